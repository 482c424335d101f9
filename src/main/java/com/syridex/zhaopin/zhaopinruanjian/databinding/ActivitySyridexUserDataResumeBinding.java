/*
 * Gathers the views of activity_syridex_user_data_resume into one object: a RadioGroup and four
 * RadioButtons, an EditText, image and layout containers, text rows, and a nested
 * IncludeTopTitleBinding for the included title view. inflate builds the tree and hands its root
 * to bind. bind looks up twenty ids in alphabetical id order, builds the nested binding as soon as
 * its view is found, and stops at the first absent id with a NullPointerException naming it. The
 * root itself must be a LinearLayout, or the final cast fails.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_syridex_user_data_resume, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActivitySyridexUserDataResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held next to the four RadioButton fields; which buttons the group actually contains is set by
   * the layout, not by this class.
   */
  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final ImageView imgWordClearName;

  @NonNull
  public final ImageView imgWordClearName2;

  /**
   * Wraps the view under R.id.include_top_title; views inside that included layout are reached
   * through this binding's own fields.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final ImageView ivCompanyEditHead;

  @NonNull
  public final RelativeLayout layoutCompanyEditHead;

  /**
   * The four layoutCreateResume* fields are typed as plain View, so only View-level calls such as
   * listeners or visibility work on them without a cast.
   */
  @NonNull
  public final View layoutCreateResumeBrithday;

  @NonNull
  public final View layoutCreateResumeDegree;

  @NonNull
  public final View layoutCreateResumeExp;

  @NonNull
  public final View layoutCreateResumeHometown;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioStudent;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final RadioButton radioWorker;

  /**
   * Typed EditText despite its tv prefix; the lookup in bind assigns it to an EditText variable,
   * so the layout must declare an EditText or a subclass under this id.
   */
  @NonNull
  public final EditText tvCompanyEditName;

  @NonNull
  public final TextView tvCreateResumeBirthday;

  @NonNull
  public final TextView tvCreateResumeDegree;

  @NonNull
  public final TextView tvCreateResumeExp;

  @NonNull
  public final TextView tvCreateResumeHometown;

  @NonNull
  public final TextView tvInfoWechat;

  /**
   * Private; bind is its only caller, and it passes views already checked against null, in
   * parameter order.
   */
  private ActivitySyridexUserDataResumeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupSex, @NonNull ImageView imgWordClearName,
      @NonNull ImageView imgWordClearName2, @NonNull IncludeTopTitleBinding includeTopTitle,
      @NonNull ImageView ivCompanyEditHead, @NonNull RelativeLayout layoutCompanyEditHead,
      @NonNull View layoutCreateResumeBrithday, @NonNull View layoutCreateResumeDegree,
      @NonNull View layoutCreateResumeExp, @NonNull View layoutCreateResumeHometown,
      @NonNull RadioButton radioMan, @NonNull RadioButton radioStudent,
      @NonNull RadioButton radioWoman, @NonNull RadioButton radioWorker,
      @NonNull EditText tvCompanyEditName, @NonNull TextView tvCreateResumeBirthday,
      @NonNull TextView tvCreateResumeDegree, @NonNull TextView tvCreateResumeExp,
      @NonNull TextView tvCreateResumeHometown, @NonNull TextView tvInfoWechat) {
    this.rootView = rootView;
    this.groupSex = groupSex;
    this.imgWordClearName = imgWordClearName;
    this.imgWordClearName2 = imgWordClearName2;
    this.includeTopTitle = includeTopTitle;
    this.ivCompanyEditHead = ivCompanyEditHead;
    this.layoutCompanyEditHead = layoutCompanyEditHead;
    this.layoutCreateResumeBrithday = layoutCreateResumeBrithday;
    this.layoutCreateResumeDegree = layoutCreateResumeDegree;
    this.layoutCreateResumeExp = layoutCreateResumeExp;
    this.layoutCreateResumeHometown = layoutCreateResumeHometown;
    this.radioMan = radioMan;
    this.radioStudent = radioStudent;
    this.radioWoman = radioWoman;
    this.radioWorker = radioWorker;
    this.tvCompanyEditName = tvCompanyEditName;
    this.tvCreateResumeBirthday = tvCreateResumeBirthday;
    this.tvCreateResumeDegree = tvCreateResumeDegree;
    this.tvCreateResumeExp = tvCreateResumeExp;
    this.tvCreateResumeHometown = tvCreateResumeHometown;
    this.tvInfoWechat = tvInfoWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexUserDataResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexUserDataResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below; the inflater always gets false, and
    // bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_syridex_user_data_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexUserDataResumeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out leaves the failing id behind; if
    // group_sex and both img_word_clear_name ids exist but include_top_title does not, id is
    // R.id.include_top_title at the break.
    missingId: {
      id = R.id.group_sex;
      RadioGroup groupSex = rootView.findViewById(id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.img_word_clear_name;
      ImageView imgWordClearName = rootView.findViewById(id);
      if (imgWordClearName == null) {
        break missingId;
      }

      id = R.id.img_word_clear_name2;
      ImageView imgWordClearName2 = rootView.findViewById(id);
      if (imgWordClearName2 == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found, before
      // iv_company_edit_head and the rest are looked up, so its own work runs even if a later
      // lookup fails.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.iv_company_edit_head;
      ImageView ivCompanyEditHead = rootView.findViewById(id);
      if (ivCompanyEditHead == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_head;
      RelativeLayout layoutCompanyEditHead = rootView.findViewById(id);
      if (layoutCompanyEditHead == null) {
        break missingId;
      }

      id = R.id.layout_create_resume_brithday;
      // Lookups into a View variable accept any view class under these ids, unlike the typed
      // lookups, which throw ClassCastException on a class mismatch.
      View layoutCreateResumeBrithday = rootView.findViewById(id);
      if (layoutCreateResumeBrithday == null) {
        break missingId;
      }

      id = R.id.layout_create_resume_degree;
      View layoutCreateResumeDegree = rootView.findViewById(id);
      if (layoutCreateResumeDegree == null) {
        break missingId;
      }

      id = R.id.layout_create_resume_exp;
      View layoutCreateResumeExp = rootView.findViewById(id);
      if (layoutCreateResumeExp == null) {
        break missingId;
      }

      id = R.id.layout_create_resume_hometown;
      View layoutCreateResumeHometown = rootView.findViewById(id);
      if (layoutCreateResumeHometown == null) {
        break missingId;
      }

      id = R.id.radio_man;
      RadioButton radioMan = rootView.findViewById(id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_student;
      RadioButton radioStudent = rootView.findViewById(id);
      if (radioStudent == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      RadioButton radioWoman = rootView.findViewById(id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.radio_worker;
      RadioButton radioWorker = rootView.findViewById(id);
      if (radioWorker == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_name;
      // Assignment to EditText casts the generic findViewById result, so a plain TextView under
      // tv_company_edit_name throws ClassCastException rather than reaching the null check.
      EditText tvCompanyEditName = rootView.findViewById(id);
      if (tvCompanyEditName == null) {
        break missingId;
      }

      id = R.id.tv_create_resume_birthday;
      TextView tvCreateResumeBirthday = rootView.findViewById(id);
      if (tvCreateResumeBirthday == null) {
        break missingId;
      }

      id = R.id.tv_create_resume_degree;
      TextView tvCreateResumeDegree = rootView.findViewById(id);
      if (tvCreateResumeDegree == null) {
        break missingId;
      }

      id = R.id.tv_create_resume_exp;
      TextView tvCreateResumeExp = rootView.findViewById(id);
      if (tvCreateResumeExp == null) {
        break missingId;
      }

      id = R.id.tv_create_resume_hometown;
      TextView tvCreateResumeHometown = rootView.findViewById(id);
      if (tvCreateResumeHometown == null) {
        break missingId;
      }

      id = R.id.tv_info_wechat;
      TextView tvInfoWechat = rootView.findViewById(id);
      if (tvInfoWechat == null) {
        break missingId;
      }

      // Arguments are positional and several neighbours share a type, for example radioMan,
      // radioStudent, radioWoman and radioWorker, so swapping two of them still compiles but binds
      // the wrong views; keep this list in the constructor's parameter order.
      return new ActivitySyridexUserDataResumeBinding((LinearLayout) rootView, groupSex,
          imgWordClearName, imgWordClearName2, binding_includeTopTitle, ivCompanyEditHead,
          layoutCompanyEditHead, layoutCreateResumeBrithday, layoutCreateResumeDegree,
          layoutCreateResumeExp, layoutCreateResumeHometown, radioMan, radioStudent, radioWoman,
          radioWorker, tvCompanyEditName, tvCreateResumeBirthday, tvCreateResumeDegree,
          tvCreateResumeExp, tvCreateResumeHometown, tvInfoWechat);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the last
    // id written, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
