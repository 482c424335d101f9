/*
 * Collects typed, final references to every required view of the activity_corporate_person_info
 * layout, among them a text field, a radio group with two radio buttons, and several rows, labels
 * and icons. Either inflate overload produces the root and passes it to bind. bind resolves each
 * id beneath that root and only then calls the private constructor with all of them. Nothing is
 * kept beyond these references, and none are reassigned afterward. If even one id is absent from
 * the tree, bind fails with an exception that names it rather than returning an instance with
 * gaps.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Satisfies ViewBinding, so code using that interface reaches the tree through getRoot. The public
 * fields give direct access to the live views, and each is non-null on any instance bind returns.
 */
public final class ActivityCorporatePersonInfoBinding implements ViewBinding {
  /**
   * Kept private and reachable only via getRoot, whose return type stays RelativeLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under edit_name. Like every field here, it refers to the view object itself, so changes
   * made through it act on the displayed view.
   */
  @NonNull
  public final EditText editName;

  /**
   * The group and the two radio buttons below are each found by their own id under the root. All
   * three must therefore exist in the layout for bind to succeed.
   */
  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final ImageView imgWordClearName;

  @NonNull
  public final ImageView ivCompanyEditHead;

  @NonNull
  public final ImageView ivCompanyEditHeadDayu;

  @NonNull
  public final ImageView ivDayuBirthday;

  @NonNull
  public final ImageView ivDayuEducation;

  @NonNull
  public final ImageView ivDayuExperience;

  @NonNull
  public final ImageView ivDayuHometown;

  @NonNull
  public final LinearLayout layoutCompanyEditBaseInfo;

  @NonNull
  public final RelativeLayout layoutCompanyEditHead;

  @NonNull
  public final RelativeLayout layoutCompanyEditName;

  @NonNull
  public final LinearLayout llUserSpecial;

  /**
   * findViewById searches rootView and all of its descendants, so these buttons are found wherever
   * they sit in the tree, whether inside groupSex or not.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RelativeLayout relBirthday;

  @NonNull
  public final RelativeLayout relEducation;

  @NonNull
  public final RelativeLayout relExperience;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlCompanyEditHead;

  @NonNull
  public final RelativeLayout rlHometown;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final ScrollView scrollInfo;

  @NonNull
  public final TextView tipHometown;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCompanyEditHeadLabel;

  @NonNull
  public final TextView tvCompanyEditNameLabel;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvHometwon;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only bind calls this, after confirming that each view exists. The constructor merely stores
   * the root plus its thirty-three view arguments.
   */
  private ActivityCorporatePersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editName, @NonNull RadioGroup groupSex, @NonNull ImageView imgTitleBackup,
      @NonNull ImageView imgWordClearName, @NonNull ImageView ivCompanyEditHead,
      @NonNull ImageView ivCompanyEditHeadDayu, @NonNull ImageView ivDayuBirthday,
      @NonNull ImageView ivDayuEducation, @NonNull ImageView ivDayuExperience,
      @NonNull ImageView ivDayuHometown, @NonNull LinearLayout layoutCompanyEditBaseInfo,
      @NonNull RelativeLayout layoutCompanyEditHead, @NonNull RelativeLayout layoutCompanyEditName,
      @NonNull LinearLayout llUserSpecial, @NonNull RadioButton radioFemale,
      @NonNull RadioButton radioMale, @NonNull RelativeLayout relBirthday,
      @NonNull RelativeLayout relEducation, @NonNull RelativeLayout relExperience,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rlCompanyEditHead,
      @NonNull RelativeLayout rlHometown, @NonNull RelativeLayout rlSex,
      @NonNull ScrollView scrollInfo, @NonNull TextView tipHometown, @NonNull TextView tvBirthday,
      @NonNull TextView tvCompanyEditHeadLabel, @NonNull TextView tvCompanyEditNameLabel,
      @NonNull TextView tvEducation, @NonNull TextView tvExperience, @NonNull TextView tvHometwon,
      @NonNull TextView tvNext, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.editName = editName;
    this.groupSex = groupSex;
    this.imgTitleBackup = imgTitleBackup;
    this.imgWordClearName = imgWordClearName;
    this.ivCompanyEditHead = ivCompanyEditHead;
    this.ivCompanyEditHeadDayu = ivCompanyEditHeadDayu;
    this.ivDayuBirthday = ivDayuBirthday;
    this.ivDayuEducation = ivDayuEducation;
    this.ivDayuExperience = ivDayuExperience;
    this.ivDayuHometown = ivDayuHometown;
    this.layoutCompanyEditBaseInfo = layoutCompanyEditBaseInfo;
    this.layoutCompanyEditHead = layoutCompanyEditHead;
    this.layoutCompanyEditName = layoutCompanyEditName;
    this.llUserSpecial = llUserSpecial;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.relBirthday = relBirthday;
    this.relEducation = relEducation;
    this.relExperience = relExperience;
    this.relTitle = relTitle;
    this.rlCompanyEditHead = rlCompanyEditHead;
    this.rlHometown = rlHometown;
    this.rlSex = rlSex;
    this.scrollInfo = scrollInfo;
    this.tipHometown = tipHometown;
    this.tvBirthday = tvBirthday;
    this.tvCompanyEditHeadLabel = tvCompanyEditHeadLabel;
    this.tvCompanyEditNameLabel = tvCompanyEditNameLabel;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvHometwon = tvHometwon;
    this.tvNext = tvNext;
    this.tvUserId = tvUserId;
  }

  /**
   * Hands back the object that was passed to bind, so every call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a root with no parent: null and false mean the root is neither attached nor given
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityCorporatePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView being called.
   */
  @NonNull
  public static ActivityCorporatePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout's own root. When parent is
    // given, it only supplies the layout params that root receives.
    View root = inflater.inflate(R.layout.activity_corporate_person_info, parent, false);
    // Attaching separately keeps root pointing at the layout root. Letting inflate attach would
    // return parent and make bind search the parent's tree instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one produced by inflate here. The root must
   * itself be a RelativeLayout, because it is cast before construction.
   */
  @NonNull
  public static ActivityCorporatePersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break exits with id set to the view that was
    // not found. The return inside the block is reached only after all thirty-three lookups
    // succeed. Order decides the report when several views are missing: with both group_sex and
    // tv_user_id absent, the exception names group_sex.
    missingId: {
      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.group_sex;
      RadioGroup groupSex = rootView.findViewById(id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.img_title_backup;
      ImageView imgTitleBackup = rootView.findViewById(id);
      if (imgTitleBackup == null) {
        break missingId;
      }

      id = R.id.img_word_clear_name;
      ImageView imgWordClearName = rootView.findViewById(id);
      if (imgWordClearName == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_head;
      ImageView ivCompanyEditHead = rootView.findViewById(id);
      if (ivCompanyEditHead == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_head_dayu;
      ImageView ivCompanyEditHeadDayu = rootView.findViewById(id);
      if (ivCompanyEditHeadDayu == null) {
        break missingId;
      }

      id = R.id.iv_dayu_birthday;
      ImageView ivDayuBirthday = rootView.findViewById(id);
      if (ivDayuBirthday == null) {
        break missingId;
      }

      id = R.id.iv_dayu_education;
      ImageView ivDayuEducation = rootView.findViewById(id);
      if (ivDayuEducation == null) {
        break missingId;
      }

      id = R.id.iv_dayu_experience;
      ImageView ivDayuExperience = rootView.findViewById(id);
      if (ivDayuExperience == null) {
        break missingId;
      }

      id = R.id.iv_dayu_hometown;
      ImageView ivDayuHometown = rootView.findViewById(id);
      if (ivDayuHometown == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_base_info;
      LinearLayout layoutCompanyEditBaseInfo = rootView.findViewById(id);
      if (layoutCompanyEditBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_head;
      RelativeLayout layoutCompanyEditHead = rootView.findViewById(id);
      if (layoutCompanyEditHead == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_name;
      RelativeLayout layoutCompanyEditName = rootView.findViewById(id);
      if (layoutCompanyEditName == null) {
        break missingId;
      }

      id = R.id.ll_user_special;
      LinearLayout llUserSpecial = rootView.findViewById(id);
      if (llUserSpecial == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = rootView.findViewById(id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.rel_birthday;
      RelativeLayout relBirthday = rootView.findViewById(id);
      if (relBirthday == null) {
        break missingId;
      }

      id = R.id.rel_education;
      RelativeLayout relEducation = rootView.findViewById(id);
      if (relEducation == null) {
        break missingId;
      }

      id = R.id.rel_experience;
      RelativeLayout relExperience = rootView.findViewById(id);
      if (relExperience == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rl_company_edit_head;
      RelativeLayout rlCompanyEditHead = rootView.findViewById(id);
      if (rlCompanyEditHead == null) {
        break missingId;
      }

      id = R.id.rl_hometown;
      RelativeLayout rlHometown = rootView.findViewById(id);
      if (rlHometown == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.scroll_info;
      ScrollView scrollInfo = rootView.findViewById(id);
      if (scrollInfo == null) {
        break missingId;
      }

      id = R.id.tip_hometown;
      TextView tipHometown = rootView.findViewById(id);
      if (tipHometown == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_head_label;
      TextView tvCompanyEditHeadLabel = rootView.findViewById(id);
      if (tvCompanyEditHeadLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_name_label;
      TextView tvCompanyEditNameLabel = rootView.findViewById(id);
      if (tvCompanyEditNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_hometwon;
      TextView tvHometwon = rootView.findViewById(id);
      if (tvHometwon == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // Every id resolved, but the RelativeLayout cast still throws ClassCastException if the
      // tree's top view is of another type.
      return new ActivityCorporatePersonInfoBinding((RelativeLayout) rootView, editName, groupSex,
          imgTitleBackup, imgWordClearName, ivCompanyEditHead, ivCompanyEditHeadDayu, ivDayuBirthday,
          ivDayuEducation, ivDayuExperience, ivDayuHometown, layoutCompanyEditBaseInfo,
          layoutCompanyEditHead, layoutCompanyEditName, llUserSpecial, radioFemale, radioMale,
          relBirthday, relEducation, relExperience, relTitle, rlCompanyEditHead, rlHometown, rlSex,
          scrollInfo, tipHometown, tvBirthday, tvCompanyEditHeadLabel, tvCompanyEditNameLabel,
          tvEducation, tvExperience, tvHometwon, tvNext, tvUserId);
    }
    // Only reached via a break. getResourceName maps the stored numeric id to its
    // package:type/name form, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result directly, so this NullPointerException also
    // propagates out of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
