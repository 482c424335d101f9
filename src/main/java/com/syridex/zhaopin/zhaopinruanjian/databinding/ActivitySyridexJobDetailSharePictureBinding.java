/*
 * Binds the job-detail share-picture layout to typed fields so callers reach its widgets without
 * looking up ids. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up each id in a fixed order, casts each view to its declared type and passes them all to
 * the private constructor, which only stores them. The resulting object holds references into a
 * single view tree, and getRoot returns the top of that tree.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Typed view references for the layout activity_syridex_job_detail_share_picture. Instances
 * come only from bind, which either finds every view listed here or throws, so no field is null
 * after construction.
 */
public final class ActivitySyridexJobDetailSharePictureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as relJieping, because bind
   * passes the root view into both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQRCode;

  /**
   * Holds a nested binding object, not a view. The included layout's widgets are reached through
   * that binding's own fields, which bind builds from the view found at include_share.
   */
  @NonNull
  public final LayoutDialogSharePicture3Binding includeShare;

  /**
   * Declared as the project class SyridexFlowlayoutUtils, so the view at
   * layout_welfare_job_details must be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final SyridexFlowlayoutUtils layoutWelfareJobDetails;

  @NonNull
  public final LinearLayout linBuzhu;

  @NonNull
  public final LinearLayout linDixin;

  @NonNull
  public final LinearLayout linGongling;

  @NonNull
  public final LinearLayout linGuojiefei;

  @NonNull
  public final LinearLayout linJiaban;

  @NonNull
  public final LinearLayout linJixiao;

  @NonNull
  public final LinearLayout linQita;

  @NonNull
  public final LinearLayout linQuanqin;

  @NonNull
  public final LinearLayout linScaleNum;

  @NonNull
  public final LinearLayout linTicheng;

  @NonNull
  public final LinearLayout linYujidaoshou;

  /**
   * Kept as a plain View with no cast, so any widget type at line_scale_num passes bind.
   */
  @NonNull
  public final View lineScaleNum;

  @NonNull
  public final RelativeLayout relBackground;

  /**
   * Not looked up by id. bind assigns the root itself here, so relJieping == getRoot() always
   * holds.
   */
  @NonNull
  public final RelativeLayout relJieping;

  @NonNull
  public final ScrollView scrollSharePicture;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompanyDescribe;

  @NonNull
  public final TextView tvCompanyFullName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWorkDetailsBaseSalary;

  @NonNull
  public final TextView tvWorkDetailsCommission;

  @NonNull
  public final TextView tvWorkDetailsGongling;

  @NonNull
  public final TextView tvWorkDetailsGuojie;

  @NonNull
  public final TextView tvWorkDetailsJiaban;

  @NonNull
  public final TextView tvWorkDetailsJixiao;

  @NonNull
  public final TextView tvWorkDetailsOther;

  @NonNull
  public final TextView tvWorkDetailsQuanqin;

  @NonNull
  public final TextView tvWorkDetailsSalary;

  @NonNull
  public final TextView tvWorkDetailsSalaryTitle;

  @NonNull
  public final TextView tvWorkDetailsSubsidies;

  private ActivitySyridexJobDetailSharePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgQRCode, @NonNull LayoutDialogSharePicture3Binding includeShare,
      @NonNull SyridexFlowlayoutUtils layoutWelfareJobDetails, @NonNull LinearLayout linBuzhu,
      @NonNull LinearLayout linDixin, @NonNull LinearLayout linGongling,
      @NonNull LinearLayout linGuojiefei, @NonNull LinearLayout linJiaban,
      @NonNull LinearLayout linJixiao, @NonNull LinearLayout linQita, @NonNull LinearLayout linQuanqin,
      @NonNull LinearLayout linScaleNum, @NonNull LinearLayout linTicheng,
      @NonNull LinearLayout linYujidaoshou, @NonNull View lineScaleNum,
      @NonNull RelativeLayout relBackground, @NonNull RelativeLayout relJieping,
      @NonNull ScrollView scrollSharePicture, @NonNull TextView tvCity,
      @NonNull TextView tvCompanyDescribe, @NonNull TextView tvCompanyFullName,
      @NonNull TextView tvCompanyShortName, @NonNull TextView tvCompanyType,
      @NonNull TextView tvEducation, @NonNull TextView tvExperience, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvPositionName, @NonNull TextView tvSalary,
      @NonNull TextView tvWorkDetailsBaseSalary, @NonNull TextView tvWorkDetailsCommission,
      @NonNull TextView tvWorkDetailsGongling, @NonNull TextView tvWorkDetailsGuojie,
      @NonNull TextView tvWorkDetailsJiaban, @NonNull TextView tvWorkDetailsJixiao,
      @NonNull TextView tvWorkDetailsOther, @NonNull TextView tvWorkDetailsQuanqin,
      @NonNull TextView tvWorkDetailsSalary, @NonNull TextView tvWorkDetailsSalaryTitle,
      @NonNull TextView tvWorkDetailsSubsidies) {
    this.rootView = rootView;
    this.imgQRCode = imgQRCode;
    this.includeShare = includeShare;
    this.layoutWelfareJobDetails = layoutWelfareJobDetails;
    this.linBuzhu = linBuzhu;
    this.linDixin = linDixin;
    this.linGongling = linGongling;
    this.linGuojiefei = linGuojiefei;
    this.linJiaban = linJiaban;
    this.linJixiao = linJixiao;
    this.linQita = linQita;
    this.linQuanqin = linQuanqin;
    this.linScaleNum = linScaleNum;
    this.linTicheng = linTicheng;
    this.linYujidaoshou = linYujidaoshou;
    this.lineScaleNum = lineScaleNum;
    this.relBackground = relBackground;
    this.relJieping = relJieping;
    this.scrollSharePicture = scrollSharePicture;
    this.tvCity = tvCity;
    this.tvCompanyDescribe = tvCompanyDescribe;
    this.tvCompanyFullName = tvCompanyFullName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvCompanyType = tvCompanyType;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPositionName = tvPositionName;
    this.tvSalary = tvSalary;
    this.tvWorkDetailsBaseSalary = tvWorkDetailsBaseSalary;
    this.tvWorkDetailsCommission = tvWorkDetailsCommission;
    this.tvWorkDetailsGongling = tvWorkDetailsGongling;
    this.tvWorkDetailsGuojie = tvWorkDetailsGuojie;
    this.tvWorkDetailsJiaban = tvWorkDetailsJiaban;
    this.tvWorkDetailsJixiao = tvWorkDetailsJixiao;
    this.tvWorkDetailsOther = tvWorkDetailsOther;
    this.tvWorkDetailsQuanqin = tvWorkDetailsQuanqin;
    this.tvWorkDetailsSalary = tvWorkDetailsSalary;
    this.tvWorkDetailsSalaryTitle = tvWorkDetailsSalaryTitle;
    this.tvWorkDetailsSubsidies = tvWorkDetailsSubsidies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's root RelativeLayout, which is the same reference as relJieping.
    return rootView;
  }

  @NonNull
  public static ActivitySyridexJobDetailSharePictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build LayoutParams for the root. The
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexJobDetailSharePictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root rather than the
    // parent, and bind needs that root. parent, when given, still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_syridex_job_detail_share_picture, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any expected id, bind throws here and no binding is returned.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of activity_syridex_job_detail_share_picture,
   * otherwise the casts throw ClassCastException. Views are checked in a fixed order and only the
   * first absent id is reported. For example, if both tv_city and tv_salary are missing, the
   * message names tv_city.
   */
  @NonNull
  public static ActivitySyridexJobDetailSharePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and falls through to the throw after the block. Each step assigns
    // id before its lookup, so at that point id holds the id of the lookup that failed.
    missingId: {
      id = R.id.img_QR_code;
      // findViewById searches the root and its descendants. A view with this id but another type
      // throws ClassCastException at this step, before any later id is checked.
      ImageView imgQRCode = (ImageView) rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.include_share;
      View includeShare = rootView.findViewById(id);
      if (includeShare == null) {
        break missingId;
      }
      // The nested binding is built immediately, before layout_welfare_job_details is looked up.
      // Anything the nested bind throws therefore comes ahead of any missing id further down.
      LayoutDialogSharePicture3Binding binding_includeShare = LayoutDialogSharePicture3Binding.bind(includeShare);

      id = R.id.layout_welfare_job_details;
      SyridexFlowlayoutUtils layoutWelfareJobDetails = (SyridexFlowlayoutUtils) rootView.findViewById(id);
      if (layoutWelfareJobDetails == null) {
        break missingId;
      }

      id = R.id.lin_buzhu;
      LinearLayout linBuzhu = (LinearLayout) rootView.findViewById(id);
      if (linBuzhu == null) {
        break missingId;
      }

      id = R.id.lin_dixin;
      LinearLayout linDixin = (LinearLayout) rootView.findViewById(id);
      if (linDixin == null) {
        break missingId;
      }

      id = R.id.lin_gongling;
      LinearLayout linGongling = (LinearLayout) rootView.findViewById(id);
      if (linGongling == null) {
        break missingId;
      }

      id = R.id.lin_guojiefei;
      LinearLayout linGuojiefei = (LinearLayout) rootView.findViewById(id);
      if (linGuojiefei == null) {
        break missingId;
      }

      id = R.id.lin_jiaban;
      LinearLayout linJiaban = (LinearLayout) rootView.findViewById(id);
      if (linJiaban == null) {
        break missingId;
      }

      id = R.id.lin_jixiao;
      LinearLayout linJixiao = (LinearLayout) rootView.findViewById(id);
      if (linJixiao == null) {
        break missingId;
      }

      id = R.id.lin_qita;
      LinearLayout linQita = (LinearLayout) rootView.findViewById(id);
      if (linQita == null) {
        break missingId;
      }

      id = R.id.lin_quanqin;
      LinearLayout linQuanqin = (LinearLayout) rootView.findViewById(id);
      if (linQuanqin == null) {
        break missingId;
      }

      id = R.id.lin_scale_num;
      LinearLayout linScaleNum = (LinearLayout) rootView.findViewById(id);
      if (linScaleNum == null) {
        break missingId;
      }

      id = R.id.lin_ticheng;
      LinearLayout linTicheng = (LinearLayout) rootView.findViewById(id);
      if (linTicheng == null) {
        break missingId;
      }

      id = R.id.lin_yujidaoshou;
      LinearLayout linYujidaoshou = (LinearLayout) rootView.findViewById(id);
      if (linYujidaoshou == null) {
        break missingId;
      }

      id = R.id.line_scale_num;
      View lineScaleNum = rootView.findViewById(id);
      if (lineScaleNum == null) {
        break missingId;
      }

      id = R.id.rel_background;
      RelativeLayout relBackground = (RelativeLayout) rootView.findViewById(id);
      if (relBackground == null) {
        break missingId;
      }

      // This is the first cast of the root, and it sits after 16 lookups that may break first. A
      // root that is not a RelativeLayout and also lacks img_QR_code gets a NullPointerException,
      // not a ClassCastException.
      RelativeLayout relJieping = (RelativeLayout) rootView;

      id = R.id.scroll_share_picture;
      // Lookups resume after the root cast, and id still holds R.id.rel_background until the next
      // assignment.
      ScrollView scrollSharePicture = (ScrollView) rootView.findViewById(id);
      if (scrollSharePicture == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_company_describe;
      TextView tvCompanyDescribe = (TextView) rootView.findViewById(id);
      if (tvCompanyDescribe == null) {
        break missingId;
      }

      id = R.id.tv_company_full_name;
      TextView tvCompanyFullName = (TextView) rootView.findViewById(id);
      if (tvCompanyFullName == null) {
        break missingId;
      }

      id = R.id.tv_company_short_name;
      TextView tvCompanyShortName = (TextView) rootView.findViewById(id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = (TextView) rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = (TextView) rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = (TextView) rootView.findViewById(id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = (TextView) rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = (TextView) rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_work_details_base_salary;
      TextView tvWorkDetailsBaseSalary = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsBaseSalary == null) {
        break missingId;
      }

      id = R.id.tv_work_details_commission;
      TextView tvWorkDetailsCommission = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsCommission == null) {
        break missingId;
      }

      id = R.id.tv_work_details_gongling;
      TextView tvWorkDetailsGongling = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsGongling == null) {
        break missingId;
      }

      id = R.id.tv_work_details_guojie;
      TextView tvWorkDetailsGuojie = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsGuojie == null) {
        break missingId;
      }

      id = R.id.tv_work_details_jiaban;
      TextView tvWorkDetailsJiaban = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsJiaban == null) {
        break missingId;
      }

      id = R.id.tv_work_details_jixiao;
      TextView tvWorkDetailsJixiao = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsJixiao == null) {
        break missingId;
      }

      id = R.id.tv_work_details_other;
      TextView tvWorkDetailsOther = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsOther == null) {
        break missingId;
      }

      id = R.id.tv_work_details_quanqin;
      TextView tvWorkDetailsQuanqin = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsQuanqin == null) {
        break missingId;
      }

      id = R.id.tv_work_details_salary;
      TextView tvWorkDetailsSalary = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsSalary == null) {
        break missingId;
      }

      id = R.id.tv_work_details_salary_title;
      TextView tvWorkDetailsSalaryTitle = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsSalaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_details_subsidies;
      TextView tvWorkDetailsSubsidies = (TextView) rootView.findViewById(id);
      if (tvWorkDetailsSubsidies == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root appears twice in the arguments, once
      // cast here for rootView and once as relJieping.
      return new ActivitySyridexJobDetailSharePictureBinding((RelativeLayout) rootView,
          imgQRCode, binding_includeShare, layoutWelfareJobDetails, linBuzhu, linDixin,
          linGongling, linGuojiefei, linJiaban, linJixiao, linQita, linQuanqin, linScaleNum,
          linTicheng, linYujidaoshou, lineScaleNum, relBackground, relJieping, scrollSharePicture,
          tvCity, tvCompanyDescribe, tvCompanyFullName, tvCompanyShortName, tvCompanyType,
          tvEducation, tvExperience, tvPeopleCount, tvPositionName, tvSalary,
          tvWorkDetailsBaseSalary, tvWorkDetailsCommission, tvWorkDetailsGongling,
          tvWorkDetailsGuojie, tvWorkDetailsJiaban, tvWorkDetailsJixiao, tvWorkDetailsOther,
          tvWorkDetailsQuanqin, tvWorkDetailsSalary, tvWorkDetailsSalaryTitle,
          tvWorkDetailsSubsidies);
    }
    // getResourceName returns a name of the form package:id/entry. For example, a missing tv_city
    // gives a message ending in :id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so a caller
    // that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
