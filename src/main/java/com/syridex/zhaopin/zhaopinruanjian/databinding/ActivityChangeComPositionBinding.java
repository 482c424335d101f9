/*
 * Binds the views of the activity_change_com_position layout to typed final fields, so callers
 * reach each one without their own lookups. Control enters through an inflate overload, which
 * inflates the layout and passes its root to bind, or through bind directly when a root view
 * already exists. bind looks up every required id in a fixed order, wraps the included title view
 * in its own IncludeTopTitleBinding, and only then calls the private constructor with all results.
 * If any lookup returns null, no binding is built and a NullPointerException naming that view's
 * resource is thrown. Every field is final and set once.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holder for one inflated copy of the layout; instances come only from bind, so a caller never
 * sees a half-filled binding with null fields.
 */
public final class ActivityChangeComPositionBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; its RelativeLayout type rests on the cast
   * made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCompanyIssueSubmit;

  @NonNull
  public final CheckBox cbNoBaseSalary;

  @NonNull
  public final CheckBox checkCheckWeixin;

  @NonNull
  public final EditText editContactPhone;

  @NonNull
  public final EditText editDixin;

  @NonNull
  public final EditText editHouseNumber;

  @NonNull
  public final EditText editPositionName;

  @NonNull
  public final EditText editSalaryHigh;

  @NonNull
  public final EditText editSalaryLow;

  @NonNull
  public final ImageView imgPositionInfoLocation;

  @NonNull
  public final ImageView imgWordClearHouseNumber;

  @NonNull
  public final ImageView imgWordClearName;

  @NonNull
  public final ImageView imgWordClearPhone;

  /**
   * Holds the nested binding built from the included title layout, not a raw view; the title's own
   * children are reached through that binding's fields.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final RelativeLayout layoutCompanyEditHouseNumber;

  @NonNull
  public final LinearLayout linNoBaseSalary;

  @NonNull
  public final LinearLayout linSalaryBottom;

  @NonNull
  public final RelativeLayout relActingRecruitment;

  @NonNull
  public final RelativeLayout relAssociatedVideo;

  @NonNull
  public final RelativeLayout relComContactPhone;

  @NonNull
  public final RelativeLayout relComPositionChangeCity;

  @NonNull
  public final RelativeLayout relComPositionChangeDescribe;

  @NonNull
  public final RelativeLayout relComPositionChangeEducation;

  @NonNull
  public final RelativeLayout relComPositionChangeExp;

  @NonNull
  public final RelativeLayout relComPositionChangeLeixing;

  @NonNull
  public final RelativeLayout relComPositionChangeName;

  @NonNull
  public final RelativeLayout relComPositionHighlight;

  @NonNull
  public final RelativeLayout relDixin;

  @NonNull
  public final RelativeLayout relOtherSalary;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relYujiDaoshou;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvActingRecruitment;

  @NonNull
  public final TextView tvAssociatedVideo;

  @NonNull
  public final TextView tvBaseSalaryUnit;

  @NonNull
  public final TextView tvComPositionChangeCity;

  @NonNull
  public final TextView tvComPositionChangeDescribe;

  @NonNull
  public final TextView tvComPositionChangeEducation;

  @NonNull
  public final TextView tvComPositionChangeExp;

  @NonNull
  public final TextView tvComPositionChangeLeixing;

  @NonNull
  public final TextView tvComPositionHighlight;

  @NonNull
  public final TextView tvCompanyEditHouseNumberLabel;

  @NonNull
  public final TextView txtDixin;

  @NonNull
  public final TextView txtGang;

  @NonNull
  public final TextView txtYuji;

  private ActivityChangeComPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCompanyIssueSubmit, @NonNull CheckBox cbNoBaseSalary,
      @NonNull CheckBox checkCheckWeixin, @NonNull EditText editContactPhone,
      @NonNull EditText editDixin, @NonNull EditText editHouseNumber,
      @NonNull EditText editPositionName, @NonNull EditText editSalaryHigh,
      @NonNull EditText editSalaryLow, @NonNull ImageView imgPositionInfoLocation,
      @NonNull ImageView imgWordClearHouseNumber, @NonNull ImageView imgWordClearName,
      @NonNull ImageView imgWordClearPhone, @NonNull IncludeTopTitleBinding includeTopTitle,
      @NonNull RelativeLayout layoutCompanyEditHouseNumber, @NonNull LinearLayout linNoBaseSalary,
      @NonNull LinearLayout linSalaryBottom, @NonNull RelativeLayout relActingRecruitment,
      @NonNull RelativeLayout relAssociatedVideo, @NonNull RelativeLayout relComContactPhone,
      @NonNull RelativeLayout relComPositionChangeCity,
      @NonNull RelativeLayout relComPositionChangeDescribe,
      @NonNull RelativeLayout relComPositionChangeEducation,
      @NonNull RelativeLayout relComPositionChangeExp,
      @NonNull RelativeLayout relComPositionChangeLeixing,
      @NonNull RelativeLayout relComPositionChangeName,
      @NonNull RelativeLayout relComPositionHighlight, @NonNull RelativeLayout relDixin,
      @NonNull RelativeLayout relOtherSalary, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout relYujiDaoshou, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvActingRecruitment, @NonNull TextView tvAssociatedVideo,
      @NonNull TextView tvBaseSalaryUnit, @NonNull TextView tvComPositionChangeCity,
      @NonNull TextView tvComPositionChangeDescribe, @NonNull TextView tvComPositionChangeEducation,
      @NonNull TextView tvComPositionChangeExp, @NonNull TextView tvComPositionChangeLeixing,
      @NonNull TextView tvComPositionHighlight,
      @NonNull TextView tvCompanyEditHouseNumberLabel, @NonNull TextView txtDixin,
      @NonNull TextView txtGang, @NonNull TextView txtYuji) {
    // Plain one-to-one copies with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.btnCompanyIssueSubmit = btnCompanyIssueSubmit;
    this.cbNoBaseSalary = cbNoBaseSalary;
    this.checkCheckWeixin = checkCheckWeixin;
    this.editContactPhone = editContactPhone;
    this.editDixin = editDixin;
    this.editHouseNumber = editHouseNumber;
    this.editPositionName = editPositionName;
    this.editSalaryHigh = editSalaryHigh;
    this.editSalaryLow = editSalaryLow;
    this.imgPositionInfoLocation = imgPositionInfoLocation;
    this.imgWordClearHouseNumber = imgWordClearHouseNumber;
    this.imgWordClearName = imgWordClearName;
    this.imgWordClearPhone = imgWordClearPhone;
    this.includeTopTitle = includeTopTitle;
    this.layoutCompanyEditHouseNumber = layoutCompanyEditHouseNumber;
    this.linNoBaseSalary = linNoBaseSalary;
    this.linSalaryBottom = linSalaryBottom;
    this.relActingRecruitment = relActingRecruitment;
    this.relAssociatedVideo = relAssociatedVideo;
    this.relComContactPhone = relComContactPhone;
    this.relComPositionChangeCity = relComPositionChangeCity;
    this.relComPositionChangeDescribe = relComPositionChangeDescribe;
    this.relComPositionChangeEducation = relComPositionChangeEducation;
    this.relComPositionChangeExp = relComPositionChangeExp;
    this.relComPositionChangeLeixing = relComPositionChangeLeixing;
    this.relComPositionChangeName = relComPositionChangeName;
    this.relComPositionHighlight = relComPositionHighlight;
    this.relDixin = relDixin;
    this.relOtherSalary = relOtherSalary;
    this.relTitle = relTitle;
    this.relYujiDaoshou = relYujiDaoshou;
    this.rlBottom = rlBottom;
    this.tvActingRecruitment = tvActingRecruitment;
    this.tvAssociatedVideo = tvAssociatedVideo;
    this.tvBaseSalaryUnit = tvBaseSalaryUnit;
    this.tvComPositionChangeCity = tvComPositionChangeCity;
    this.tvComPositionChangeDescribe = tvComPositionChangeDescribe;
    this.tvComPositionChangeEducation = tvComPositionChangeEducation;
    this.tvComPositionChangeExp = tvComPositionChangeExp;
    this.tvComPositionChangeLeixing = tvComPositionChangeLeixing;
    this.tvComPositionHighlight = tvComPositionHighlight;
    this.tvCompanyEditHouseNumberLabel = tvCompanyEditHouseNumberLabel;
    this.txtDixin = txtDixin;
    this.txtGang = txtGang;
    this.txtYuji = txtYuji;
  }

  /**
   * Satisfies ViewBinding; this is the view an activity passes to setContentView or a caller adds
   * to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout params from a
   * container; suited to an activity that sets it as its whole content.
   */
  @NonNull
  public static ActivityChangeComPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityChangeComPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_change_com_position, parent, false);
    // Attaching is done by hand after inflation, so bind below always receives the layout root
    // itself. This holds whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException thrown by bind, after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as by a framework that inflated the layout itself.
   * findViewById searches the root and all its descendants, so nesting depth does not matter.
   */
  @NonNull
  public static ActivityChangeComPositionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // A labeled block rather than a method return: each failed lookup jumps past the return to the
    // shared error path below, while id still holds the failing resource.
    missingId: {
      // Lookups run in a fixed order. If both this view and txt_yuji were absent, the exception
      // would name btn_company_issue_submit, because the first null ends the block.
      id = R.id.btn_company_issue_submit;
      TextView btnCompanyIssueSubmit = rootView.findViewById(id);
      if (btnCompanyIssueSubmit == null) {
        break missingId;
      }

      // findViewById is generic and casts to the local's declared type at assignment. A view with
      // this id but an unrelated class would throw ClassCastException here instead of taking the
      // break.
      id = R.id.cb_no_base_salary;
      CheckBox cbNoBaseSalary = rootView.findViewById(id);
      if (cbNoBaseSalary == null) {
        break missingId;
      }

      id = R.id.check_check_weixin;
      CheckBox checkCheckWeixin = rootView.findViewById(id);
      if (checkCheckWeixin == null) {
        break missingId;
      }

      // Each step reassigns id before the lookup, so the error path always reports the id of the
      // step that failed, never an earlier one.
      id = R.id.edit_contact_phone;
      EditText editContactPhone = rootView.findViewById(id);
      if (editContactPhone == null) {
        break missingId;
      }

      id = R.id.edit_dixin;
      EditText editDixin = rootView.findViewById(id);
      if (editDixin == null) {
        break missingId;
      }

      id = R.id.edit_house_number;
      EditText editHouseNumber = rootView.findViewById(id);
      if (editHouseNumber == null) {
        break missingId;
      }

      id = R.id.edit_position_name;
      EditText editPositionName = rootView.findViewById(id);
      if (editPositionName == null) {
        break missingId;
      }

      // The high and low salary fields are separate EditTexts; this binding reads no text from
      // them and enforces no order between their values.
      id = R.id.edit_salary_high;
      EditText editSalaryHigh = rootView.findViewById(id);
      if (editSalaryHigh == null) {
        break missingId;
      }

      id = R.id.edit_salary_low;
      EditText editSalaryLow = rootView.findViewById(id);
      if (editSalaryLow == null) {
        break missingId;
      }

      // Image views are looked up as ImageView, so a subclass such as ImageButton under this id
      // would still bind.
      id = R.id.img_position_info_location;
      ImageView imgPositionInfoLocation = rootView.findViewById(id);
      if (imgPositionInfoLocation == null) {
        break missingId;
      }

      id = R.id.img_word_clear_house_number;
      ImageView imgWordClearHouseNumber = rootView.findViewById(id);
      if (imgWordClearHouseNumber == null) {
        break missingId;
      }

      id = R.id.img_word_clear_name;
      ImageView imgWordClearName = rootView.findViewById(id);
      if (imgWordClearName == null) {
        break missingId;
      }

      id = R.id.img_word_clear_phone;
      ImageView imgWordClearPhone = rootView.findViewById(id);
      if (imgWordClearPhone == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      // The include is fetched as a plain View because only its id is needed here. Its concrete
      // type is handled inside IncludeTopTitleBinding.bind.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the included layout is itself missing a view, the
      // exception comes from the nested bind, and this method's error path is never reached.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.layout_company_edit_house_number;
      RelativeLayout layoutCompanyEditHouseNumber = rootView.findViewById(id);
      if (layoutCompanyEditHouseNumber == null) {
        break missingId;
      }

      // LinearLayout and RelativeLayout lookups differ only in the expected type; a container of
      // the wrong class fails with ClassCastException, not a missing-view error.
      id = R.id.lin_no_base_salary;
      LinearLayout linNoBaseSalary = rootView.findViewById(id);
      if (linNoBaseSalary == null) {
        break missingId;
      }

      id = R.id.lin_salary_bottom;
      LinearLayout linSalaryBottom = rootView.findViewById(id);
      if (linSalaryBottom == null) {
        break missingId;
      }

      // From here the lookups are the RelativeLayout rows; each is required, so removing any row
      // from the XML makes every bind of this layout throw.
      id = R.id.rel_acting_recruitment;
      RelativeLayout relActingRecruitment = rootView.findViewById(id);
      if (relActingRecruitment == null) {
        break missingId;
      }

      id = R.id.rel_associated_video;
      RelativeLayout relAssociatedVideo = rootView.findViewById(id);
      if (relAssociatedVideo == null) {
        break missingId;
      }

      id = R.id.rel_com_contact_phone;
      RelativeLayout relComContactPhone = rootView.findViewById(id);
      if (relComContactPhone == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_city;
      RelativeLayout relComPositionChangeCity = rootView.findViewById(id);
      if (relComPositionChangeCity == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_describe;
      RelativeLayout relComPositionChangeDescribe = rootView.findViewById(id);
      if (relComPositionChangeDescribe == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_education;
      RelativeLayout relComPositionChangeEducation = rootView.findViewById(id);
      if (relComPositionChangeEducation == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_exp;
      RelativeLayout relComPositionChangeExp = rootView.findViewById(id);
      if (relComPositionChangeExp == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_leixing;
      RelativeLayout relComPositionChangeLeixing = rootView.findViewById(id);
      if (relComPositionChangeLeixing == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_name;
      RelativeLayout relComPositionChangeName = rootView.findViewById(id);
      if (relComPositionChangeName == null) {
        break missingId;
      }

      id = R.id.rel_com_position_highlight;
      RelativeLayout relComPositionHighlight = rootView.findViewById(id);
      if (relComPositionHighlight == null) {
        break missingId;
      }

      // Lookups for related views in this group are spread across the steps in field order, not
      // kept together. Reordering steps changes only which id is reported when several are
      // missing.
      id = R.id.rel_dixin;
      RelativeLayout relDixin = rootView.findViewById(id);
      if (relDixin == null) {
        break missingId;
      }

      id = R.id.rel_other_salary;
      RelativeLayout relOtherSalary = rootView.findViewById(id);
      if (relOtherSalary == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rel_yuji_daoshou;
      RelativeLayout relYujiDaoshou = rootView.findViewById(id);
      if (relYujiDaoshou == null) {
        break missingId;
      }

      // rl_bottom is a separate id from root, so finding it does not involve the root view that is
      // cast below.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // TextView lookups begin here; btn_company_issue_submit above is also typed TextView, so a
      // Button there would bind too.
      id = R.id.tv_acting_recruitment;
      TextView tvActingRecruitment = rootView.findViewById(id);
      if (tvActingRecruitment == null) {
        break missingId;
      }

      id = R.id.tv_associated_video;
      TextView tvAssociatedVideo = rootView.findViewById(id);
      if (tvAssociatedVideo == null) {
        break missingId;
      }

      id = R.id.tv_base_salary_unit;
      TextView tvBaseSalaryUnit = rootView.findViewById(id);
      if (tvBaseSalaryUnit == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change_city;
      TextView tvComPositionChangeCity = rootView.findViewById(id);
      if (tvComPositionChangeCity == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change_describe;
      TextView tvComPositionChangeDescribe = rootView.findViewById(id);
      if (tvComPositionChangeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change_education;
      TextView tvComPositionChangeEducation = rootView.findViewById(id);
      if (tvComPositionChangeEducation == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change_exp;
      TextView tvComPositionChangeExp = rootView.findViewById(id);
      if (tvComPositionChangeExp == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change_leixing;
      TextView tvComPositionChangeLeixing = rootView.findViewById(id);
      if (tvComPositionChangeLeixing == null) {
        break missingId;
      }

      id = R.id.tv_com_position_highlight;
      TextView tvComPositionHighlight = rootView.findViewById(id);
      if (tvComPositionHighlight == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_house_number_label;
      TextView tvCompanyEditHouseNumberLabel = rootView.findViewById(id);
      if (tvCompanyEditHouseNumberLabel == null) {
        break missingId;
      }

      // txt_dixin and edit_dixin are distinct ids with distinct types, so one cannot satisfy the
      // other's lookup.
      id = R.id.txt_dixin;
      TextView txtDixin = rootView.findViewById(id);
      if (txtDixin == null) {
        break missingId;
      }

      id = R.id.txt_gang;
      TextView txtGang = rootView.findViewById(id);
      if (txtGang == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all lookups succeeded and the block is
      // left only by returning.
      id = R.id.txt_yuji;
      TextView txtYuji = rootView.findViewById(id);
      if (txtYuji == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. A root of any other class
      // passed to bind throws ClassCastException here, after every lookup has already passed.
      return new ActivityChangeComPositionBinding((RelativeLayout) rootView, btnCompanyIssueSubmit,
          cbNoBaseSalary, checkCheckWeixin, editContactPhone, editDixin, editHouseNumber,
          editPositionName, editSalaryHigh, editSalaryLow, imgPositionInfoLocation,
          imgWordClearHouseNumber, imgWordClearName, imgWordClearPhone, binding_includeTopTitle,
          layoutCompanyEditHouseNumber, linNoBaseSalary, linSalaryBottom, relActingRecruitment,
          relAssociatedVideo, relComContactPhone, relComPositionChangeCity,
          relComPositionChangeDescribe, relComPositionChangeEducation, relComPositionChangeExp,
          relComPositionChangeLeixing, relComPositionChangeName, relComPositionHighlight, relDixin,
          relOtherSalary, relTitle, relYujiDaoshou, rlBottom, tvActingRecruitment,
          tvAssociatedVideo, tvBaseSalaryUnit, tvComPositionChangeCity, tvComPositionChangeDescribe,
          tvComPositionChangeEducation, tvComPositionChangeExp, tvComPositionChangeLeixing,
          tvComPositionHighlight, tvCompanyEditHouseNumberLabel, txtDixin, txtGang, txtYuji);
    }
    // Reached only by a break, with id still holding the failed step's resource id.
    // getResourceName turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is chosen to signal a required view that is absent. The message carries
    // only the resource name, not the view's expected class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
