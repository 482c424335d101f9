/*
 * Ties the views of the activity_syridex_resume_share_picture layout to typed final fields, so
 * callers can reach them without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already-inflated root to bind. Both paths
 * end in bind, which finds every required view by id and stops at the first one that is absent; if
 * none is absent, it passes them all to the private constructor. The object holds nothing beyond
 * these references, and getRoot returns the top RelativeLayout. The include_share subtree is
 * wrapped by its own LayoutDialogSharePicture3Binding rather than kept as a plain view.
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
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once, so a binding keeps pointing at the views it found even if the hierarchy is later
 * changed; no lookup is ever repeated.
 */
public final class ActivitySyridexResumeSharePictureBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to RelativeLayout, and it is the same object later
   * stored in relJieping.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both flow fields are declared as SyridexFlowlayoutUtils, so the views with these ids must be
   * of that class, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final SyridexFlowlayoutUtils flowHaveDone;

  @NonNull
  public final SyridexFlowlayoutUtils flowlayoutOldwork;

  @NonNull
  public final ImageView imgBackTop;

  @NonNull
  public final ImageView imgPreviewPhoto;

  @NonNull
  public final ImageView imgQRCode;

  /**
   * Declared as TextView, matching its lookup in bind; the img prefix says nothing about its type,
   * and the same holds for imgResumeLiangdian.
   */
  @NonNull
  public final TextView imgResumeHometown;

  @NonNull
  public final TextView imgResumeLiangdian;

  /**
   * A nested binding, not a View: the inner views of the included share layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutDialogSharePicture3Binding includeShare;

  @NonNull
  public final LinearLayout linBasicInfo;

  @NonNull
  public final LinearLayout linMajor;

  @NonNull
  public final LinearLayout linMyResumeEdu;

  @NonNull
  public final LinearLayout linMyResumeHoner;

  @NonNull
  public final LinearLayout linMyResumeOldwork;

  @NonNull
  public final LinearLayout llGetJobCity;

  @NonNull
  public final RelativeLayout relBackground;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relEdu;

  @NonNull
  public final RelativeLayout relHaveDone;

  /**
   * Declared as LinearLayout despite the rel prefix, as are relInfoLiangdian and
   * relMyResumeGetJob, so the layout must use that class for these ids.
   */
  @NonNull
  public final LinearLayout relInfoHometown;

  @NonNull
  public final LinearLayout relInfoLiangdian;

  /**
   * Not found by id. bind fills it with the root view itself, so this field and getRoot() return
   * one and the same object.
   */
  @NonNull
  public final RelativeLayout relJieping;

  @NonNull
  public final RelativeLayout relMyExpect;

  @NonNull
  public final LinearLayout relMyResumeGetJob;

  @NonNull
  public final RelativeLayout relPreviewBasic;

  @NonNull
  public final RelativeLayout relQiuzhiHope;

  @NonNull
  public final RelativeLayout relWorkHistory;

  @NonNull
  public final RelativeLayout rlHoner;

  @NonNull
  public final RelativeLayout rlSalary;

  @NonNull
  public final ScrollView scrollSharePicture;

  @NonNull
  public final TextView textHometown;

  @NonNull
  public final TextView textOldExp;

  @NonNull
  public final TextView textOldHigh;

  @NonNull
  public final TextView tipEduJingli;

  @NonNull
  public final TextView tipHoner;

  @NonNull
  public final TextView tipSalary;

  @NonNull
  public final TextView tvComResumeExpectLabel;

  @NonNull
  public final TextView tvGetJobCity;

  @NonNull
  public final TextView tvHaveDoneName;

  @NonNull
  public final TextView tvMyResumeAge;

  @NonNull
  public final TextView tvMyResumeEducation;

  @NonNull
  public final TextView tvMyResumeEducationTime;

  @NonNull
  public final TextView tvMyResumeExperience;

  @NonNull
  public final TextView tvMyResumeMajor;

  @NonNull
  public final TextView tvMyResumeSchool;

  @NonNull
  public final TextView tvMyResumeSex;

  @NonNull
  public final TextView tvMyResumeUername;

  @NonNull
  public final TextView tvOldExpName;

  @NonNull
  public final TextView tvOldWorkName;

  @NonNull
  public final TextView tvSalary;

  /**
   * Declared as plain View, so a widget of any class with this id satisfies bind, and the same
   * holds for viewLine.
   */
  @NonNull
  public final View viewCircle2;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references. All null checks happen in bind before this runs, which is what allows
   * every parameter to carry the NonNull mark.
   */
  private ActivitySyridexResumeSharePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull SyridexFlowlayoutUtils flowHaveDone,
      @NonNull SyridexFlowlayoutUtils flowlayoutOldwork, @NonNull ImageView imgBackTop,
      @NonNull ImageView imgPreviewPhoto, @NonNull ImageView imgQRCode,
      @NonNull TextView imgResumeHometown, @NonNull TextView imgResumeLiangdian,
      @NonNull LayoutDialogSharePicture3Binding includeShare, @NonNull LinearLayout linBasicInfo,
      @NonNull LinearLayout linMajor, @NonNull LinearLayout linMyResumeEdu,
      @NonNull LinearLayout linMyResumeHoner, @NonNull LinearLayout linMyResumeOldwork,
      @NonNull LinearLayout llGetJobCity, @NonNull RelativeLayout relBackground,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout relEdu,
      @NonNull RelativeLayout relHaveDone, @NonNull LinearLayout relInfoHometown,
      @NonNull LinearLayout relInfoLiangdian, @NonNull RelativeLayout relJieping,
      @NonNull RelativeLayout relMyExpect, @NonNull LinearLayout relMyResumeGetJob,
      @NonNull RelativeLayout relPreviewBasic, @NonNull RelativeLayout relQiuzhiHope,
      @NonNull RelativeLayout relWorkHistory, @NonNull RelativeLayout rlHoner,
      @NonNull RelativeLayout rlSalary, @NonNull ScrollView scrollSharePicture,
      @NonNull TextView textHometown, @NonNull TextView textOldExp, @NonNull TextView textOldHigh,
      @NonNull TextView tipEduJingli, @NonNull TextView tipHoner, @NonNull TextView tipSalary,
      @NonNull TextView tvComResumeExpectLabel, @NonNull TextView tvGetJobCity,
      @NonNull TextView tvHaveDoneName, @NonNull TextView tvMyResumeAge,
      @NonNull TextView tvMyResumeEducation, @NonNull TextView tvMyResumeEducationTime,
      @NonNull TextView tvMyResumeExperience, @NonNull TextView tvMyResumeMajor,
      @NonNull TextView tvMyResumeSchool, @NonNull TextView tvMyResumeSex,
      @NonNull TextView tvMyResumeUername, @NonNull TextView tvOldExpName,
      @NonNull TextView tvOldWorkName, @NonNull TextView tvSalary, @NonNull View viewCircle2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flowHaveDone = flowHaveDone;
    this.flowlayoutOldwork = flowlayoutOldwork;
    this.imgBackTop = imgBackTop;
    this.imgPreviewPhoto = imgPreviewPhoto;
    this.imgQRCode = imgQRCode;
    this.imgResumeHometown = imgResumeHometown;
    this.imgResumeLiangdian = imgResumeLiangdian;
    this.includeShare = includeShare;
    this.linBasicInfo = linBasicInfo;
    this.linMajor = linMajor;
    this.linMyResumeEdu = linMyResumeEdu;
    this.linMyResumeHoner = linMyResumeHoner;
    this.linMyResumeOldwork = linMyResumeOldwork;
    this.llGetJobCity = llGetJobCity;
    this.relBackground = relBackground;
    this.relContent = relContent;
    this.relEdu = relEdu;
    this.relHaveDone = relHaveDone;
    this.relInfoHometown = relInfoHometown;
    this.relInfoLiangdian = relInfoLiangdian;
    this.relJieping = relJieping;
    this.relMyExpect = relMyExpect;
    this.relMyResumeGetJob = relMyResumeGetJob;
    this.relPreviewBasic = relPreviewBasic;
    this.relQiuzhiHope = relQiuzhiHope;
    this.relWorkHistory = relWorkHistory;
    this.rlHoner = rlHoner;
    this.rlSalary = rlSalary;
    this.scrollSharePicture = scrollSharePicture;
    this.textHometown = textHometown;
    this.textOldExp = textOldExp;
    this.textOldHigh = textOldHigh;
    this.tipEduJingli = tipEduJingli;
    this.tipHoner = tipHoner;
    this.tipSalary = tipSalary;
    this.tvComResumeExpectLabel = tvComResumeExpectLabel;
    this.tvGetJobCity = tvGetJobCity;
    this.tvHaveDoneName = tvHaveDoneName;
    this.tvMyResumeAge = tvMyResumeAge;
    this.tvMyResumeEducation = tvMyResumeEducation;
    this.tvMyResumeEducationTime = tvMyResumeEducationTime;
    this.tvMyResumeExperience = tvMyResumeExperience;
    this.tvMyResumeMajor = tvMyResumeMajor;
    this.tvMyResumeSchool = tvMyResumeSchool;
    this.tvMyResumeSex = tvMyResumeSex;
    this.tvMyResumeUername = tvMyResumeUername;
    this.tvOldExpName = tvOldExpName;
    this.tvOldWorkName = tvOldWorkName;
    this.tvSalary = tvSalary;
    this.viewCircle2 = viewCircle2;
    this.viewLine = viewLine;
  }

  /**
   * Implements ViewBinding, with the return type narrowed to RelativeLayout to match the cast
   * applied to the root in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With a null parent, LayoutInflater does not turn
   * the root's layout attributes into LayoutParams, so the caller must supply them when adding the
   * view.
   */
  @NonNull
  public static ActivitySyridexResumeSharePictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexResumeSharePictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build layout params, and
    // attaching is done by hand below. With attachToRoot true, inflater.inflate would return the
    // parent rather than the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_syridex_resume_share_picture, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable mark; otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view has been added. A missing id therefore still throws, even
    // though the view already sits inside parent.
    return bind(root);
  }

  /**
   * Checks and wraps an existing hierarchy. Each view is searched for in rootView's subtree in the
   * fixed order below, so when several are absent the error names the earliest one. For example,
   * if both lin_major and view_line are missing, the message names lin_major.
   */
  @NonNull
  public static ActivitySyridexResumeSharePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves this block with id still holding the failed lookup, and control falls to
    // the throw that follows. Only a complete pass reaches the return inside the block.
    missingId: {
      id = R.id.flow_have_done;
      // The result of findViewById is cast to the declared type. A view that has this id but
      // belongs to another class throws ClassCastException here rather than being reported as
      // missing.
      SyridexFlowlayoutUtils flowHaveDone = rootView.findViewById(id);
      if (flowHaveDone == null) {
        break missingId;
      }

      id = R.id.flowlayout_oldwork;
      SyridexFlowlayoutUtils flowlayoutOldwork = rootView.findViewById(id);
      if (flowlayoutOldwork == null) {
        break missingId;
      }

      id = R.id.img_back_top;
      ImageView imgBackTop = rootView.findViewById(id);
      if (imgBackTop == null) {
        break missingId;
      }

      id = R.id.img_preview_photo;
      ImageView imgPreviewPhoto = rootView.findViewById(id);
      if (imgPreviewPhoto == null) {
        break missingId;
      }

      id = R.id.img_QR_code;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.img_resume_hometown;
      TextView imgResumeHometown = rootView.findViewById(id);
      if (imgResumeHometown == null) {
        break missingId;
      }

      id = R.id.img_resume_liangdian;
      TextView imgResumeLiangdian = rootView.findViewById(id);
      if (imgResumeLiangdian == null) {
        break missingId;
      }

      id = R.id.include_share;
      View includeShare = rootView.findViewById(id);
      if (includeShare == null) {
        break missingId;
      }
      // The included view is found by id first and then handed to the nested binding's bind. That
      // call does its own lookups inside this subtree and can fail on its own inner ids.
      LayoutDialogSharePicture3Binding binding_includeShare = LayoutDialogSharePicture3Binding.bind(includeShare);

      id = R.id.lin_basic_info;
      LinearLayout linBasicInfo = rootView.findViewById(id);
      if (linBasicInfo == null) {
        break missingId;
      }

      id = R.id.lin_major;
      LinearLayout linMajor = rootView.findViewById(id);
      if (linMajor == null) {
        break missingId;
      }

      id = R.id.lin_my_resume_edu;
      LinearLayout linMyResumeEdu = rootView.findViewById(id);
      if (linMyResumeEdu == null) {
        break missingId;
      }

      id = R.id.lin_my_resume_honer;
      LinearLayout linMyResumeHoner = rootView.findViewById(id);
      if (linMyResumeHoner == null) {
        break missingId;
      }

      id = R.id.lin_my_resume_oldwork;
      LinearLayout linMyResumeOldwork = rootView.findViewById(id);
      if (linMyResumeOldwork == null) {
        break missingId;
      }

      id = R.id.ll_getJob_city;
      LinearLayout llGetJobCity = rootView.findViewById(id);
      if (llGetJobCity == null) {
        break missingId;
      }

      id = R.id.rel_background;
      RelativeLayout relBackground = rootView.findViewById(id);
      if (relBackground == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_edu;
      RelativeLayout relEdu = rootView.findViewById(id);
      if (relEdu == null) {
        break missingId;
      }

      id = R.id.rel_have_done;
      RelativeLayout relHaveDone = rootView.findViewById(id);
      if (relHaveDone == null) {
        break missingId;
      }

      id = R.id.rel_info_hometown;
      LinearLayout relInfoHometown = rootView.findViewById(id);
      if (relInfoHometown == null) {
        break missingId;
      }

      id = R.id.rel_info_liangdian;
      LinearLayout relInfoLiangdian = rootView.findViewById(id);
      if (relInfoLiangdian == null) {
        break missingId;
      }

      // The root is used directly, with no id lookup and no null check. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException before any later missing view can be
      // reported.
      RelativeLayout relJieping = (RelativeLayout) rootView;

      id = R.id.rel_my_expect;
      RelativeLayout relMyExpect = rootView.findViewById(id);
      if (relMyExpect == null) {
        break missingId;
      }

      id = R.id.rel_my_resume_getJob;
      LinearLayout relMyResumeGetJob = rootView.findViewById(id);
      if (relMyResumeGetJob == null) {
        break missingId;
      }

      id = R.id.rel_preview_basic;
      RelativeLayout relPreviewBasic = rootView.findViewById(id);
      if (relPreviewBasic == null) {
        break missingId;
      }

      id = R.id.rel_qiuzhi_hope;
      RelativeLayout relQiuzhiHope = rootView.findViewById(id);
      if (relQiuzhiHope == null) {
        break missingId;
      }

      id = R.id.rel_work_history;
      RelativeLayout relWorkHistory = rootView.findViewById(id);
      if (relWorkHistory == null) {
        break missingId;
      }

      id = R.id.rl_honer;
      RelativeLayout rlHoner = rootView.findViewById(id);
      if (rlHoner == null) {
        break missingId;
      }

      id = R.id.rl_salary;
      RelativeLayout rlSalary = rootView.findViewById(id);
      if (rlSalary == null) {
        break missingId;
      }

      id = R.id.scroll_share_picture;
      ScrollView scrollSharePicture = rootView.findViewById(id);
      if (scrollSharePicture == null) {
        break missingId;
      }

      id = R.id.text_hometown;
      TextView textHometown = rootView.findViewById(id);
      if (textHometown == null) {
        break missingId;
      }

      id = R.id.text_old_exp;
      TextView textOldExp = rootView.findViewById(id);
      if (textOldExp == null) {
        break missingId;
      }

      id = R.id.text_old_high;
      TextView textOldHigh = rootView.findViewById(id);
      if (textOldHigh == null) {
        break missingId;
      }

      id = R.id.tip_edu_jingli;
      TextView tipEduJingli = rootView.findViewById(id);
      if (tipEduJingli == null) {
        break missingId;
      }

      id = R.id.tip_honer;
      TextView tipHoner = rootView.findViewById(id);
      if (tipHoner == null) {
        break missingId;
      }

      id = R.id.tip_salary;
      TextView tipSalary = rootView.findViewById(id);
      if (tipSalary == null) {
        break missingId;
      }

      id = R.id.tv_com_resume_expect_label;
      TextView tvComResumeExpectLabel = rootView.findViewById(id);
      if (tvComResumeExpectLabel == null) {
        break missingId;
      }

      id = R.id.tv_getJob_city;
      TextView tvGetJobCity = rootView.findViewById(id);
      if (tvGetJobCity == null) {
        break missingId;
      }

      id = R.id.tv_have_done_name;
      TextView tvHaveDoneName = rootView.findViewById(id);
      if (tvHaveDoneName == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_age;
      TextView tvMyResumeAge = rootView.findViewById(id);
      if (tvMyResumeAge == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_education;
      TextView tvMyResumeEducation = rootView.findViewById(id);
      if (tvMyResumeEducation == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_education_time;
      TextView tvMyResumeEducationTime = rootView.findViewById(id);
      if (tvMyResumeEducationTime == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_experience;
      TextView tvMyResumeExperience = rootView.findViewById(id);
      if (tvMyResumeExperience == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_major;
      TextView tvMyResumeMajor = rootView.findViewById(id);
      if (tvMyResumeMajor == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_school;
      TextView tvMyResumeSchool = rootView.findViewById(id);
      if (tvMyResumeSchool == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_sex;
      TextView tvMyResumeSex = rootView.findViewById(id);
      if (tvMyResumeSex == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_uername;
      TextView tvMyResumeUername = rootView.findViewById(id);
      if (tvMyResumeUername == null) {
        break missingId;
      }

      id = R.id.tv_old_exp_name;
      TextView tvOldExpName = rootView.findViewById(id);
      if (tvOldExpName == null) {
        break missingId;
      }

      id = R.id.tv_old_work_name;
      TextView tvOldWorkName = rootView.findViewById(id);
      if (tvOldWorkName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.view_circle2;
      View viewCircle2 = rootView.findViewById(id);
      if (viewCircle2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the root field,
      // and relJieping carries the same reference.
      return new ActivitySyridexResumeSharePictureBinding((RelativeLayout) rootView,
          flowHaveDone, flowlayoutOldwork, imgBackTop, imgPreviewPhoto, imgQRCode,
          imgResumeHometown, imgResumeLiangdian, binding_includeShare, linBasicInfo, linMajor,
          linMyResumeEdu, linMyResumeHoner, linMyResumeOldwork, llGetJobCity, relBackground,
          relContent, relEdu, relHaveDone, relInfoHometown, relInfoLiangdian, relJieping,
          relMyExpect, relMyResumeGetJob, relPreviewBasic, relQiuzhiHope, relWorkHistory, rlHoner,
          rlSalary, scrollSharePicture, textHometown, textOldExp, textOldHigh, tipEduJingli,
          tipHoner, tipSalary, tvComResumeExpectLabel, tvGetJobCity, tvHaveDoneName, tvMyResumeAge,
          tvMyResumeEducation, tvMyResumeEducationTime, tvMyResumeExperience, tvMyResumeMajor,
          tvMyResumeSchool, tvMyResumeSex, tvMyResumeUername, tvOldExpName, tvOldWorkName, tvSalary,
          viewCircle2, viewLine);
    }
    // Maps the numeric id left by the failed lookup back to its resource name for the message.
    // This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding in which a field is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
