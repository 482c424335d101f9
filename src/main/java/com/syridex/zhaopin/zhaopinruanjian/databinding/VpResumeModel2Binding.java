/*
 * Wraps an inflated resume layout so callers reach its views through typed final fields instead of
 * repeated lookups. Both inflate overloads inflate R.layout.vp_resume_model2 and pass the root to
 * bind. bind finds every required child by id, binds the included block through its own nested
 * binding, and only then calls the private constructor. bind succeeds completely or not at all:
 * the first absent id stops the lookups and no instance is returned, so every field of a
 * constructed object holds a non-null view. The root must be a LinearLayout, because getRoot
 * returns it and llResume1 exposes it.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class VpResumeModel2Binding implements ViewBinding {
  /**
   * This is the same object as llResume1, because bind casts the inflated root to LinearLayout for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding is built from the view found under include_resume_model, so the included
   * block's children are reached through it and not through fields of this class.
   */
  @NonNull
  public final ItemResumeModel2Binding includeResumeModel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llFuli;

  @NonNull
  public final LinearLayout llHometown;

  @NonNull
  public final LinearLayout llResume1;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llYixiangPosition;

  @NonNull
  public final ListView lvEdu;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvFuli1;

  @NonNull
  public final TextView tvFuli2;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvPosition1;

  @NonNull
  public final TextView tvPosition2;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvXueli;

  /**
   * The constructor is private, so bind is the only way to create an instance. It only stores
   * references that bind has already checked for null, and its parameter order must match the new
   * expression in bind.
   */
  private VpResumeModel2Binding(@NonNull LinearLayout rootView,
      @NonNull ItemResumeModel2Binding includeResumeModel, @NonNull ImageView ivHead,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llFuli, @NonNull LinearLayout llHometown,
      @NonNull LinearLayout llResume1, @NonNull LinearLayout llSalary, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llYixiangPosition, @NonNull ListView lvEdu, @NonNull TextView tvAge,
      @NonNull TextView tvCity, @NonNull TextView tvExp, @NonNull TextView tvFuli1,
      @NonNull TextView tvFuli2, @NonNull TextView tvHometown, @NonNull TextView tvName,
      @NonNull TextView tvPingjia, @NonNull TextView tvPosition1, @NonNull TextView tvPosition2,
      @NonNull TextView tvSalary, @NonNull TextView tvSex, @NonNull TextView tvXueli) {
    this.rootView = rootView;
    this.includeResumeModel = includeResumeModel;
    this.ivHead = ivHead;
    this.llCity = llCity;
    this.llFuli = llFuli;
    this.llHometown = llHometown;
    this.llResume1 = llResume1;
    this.llSalary = llSalary;
    this.llTop = llTop;
    this.llYixiangPosition = llYixiangPosition;
    this.lvEdu = lvEdu;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvExp = tvExp;
    this.tvFuli1 = tvFuli1;
    this.tvFuli2 = tvFuli2;
    this.tvHometown = tvHometown;
    this.tvName = tvName;
    this.tvPingjia = tvPingjia;
    this.tvPosition1 = tvPosition1;
    this.tvPosition2 = tvPosition2;
    this.tvSalary = tvSalary;
    this.tvSex = tvSex;
    this.tvXueli = tvXueli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater generates no layout params for the root, so the root's layout_*
   * attributes are not applied until a container supplies params when the view is added.
   */
  @NonNull
  public static VpResumeModel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpResumeModel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, so the returned view is the layout root
    // itself. parent is still passed so the root gets layout params that suit it. Attaching is
    // done by hand below, and parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.vp_resume_model2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are missing. If both tv_name and tv_sex
   * are absent, the error names tv_name, because the block exits at the first miss.
   */
  @NonNull
  public static VpResumeModel2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.include_resume_model;
      View includeResumeModel = rootView.findViewById(id);
      if (includeResumeModel == null) {
        break missingId;
      }
      ItemResumeModel2Binding binding_includeResumeModel = ItemResumeModel2Binding.bind(includeResumeModel);

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_fuli;
      LinearLayout llFuli = rootView.findViewById(id);
      if (llFuli == null) {
        break missingId;
      }

      id = R.id.ll_hometown;
      LinearLayout llHometown = rootView.findViewById(id);
      if (llHometown == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root itself. If the layout's root is not
      // a LinearLayout, this cast throws a ClassCastException instead of the missing-view error.
      LinearLayout llResume1 = (LinearLayout) rootView;

      id = R.id.ll_salary;
      LinearLayout llSalary = rootView.findViewById(id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_yixiang_position;
      LinearLayout llYixiangPosition = rootView.findViewById(id);
      if (llYixiangPosition == null) {
        break missingId;
      }

      id = R.id.lv_edu;
      ListView lvEdu = rootView.findViewById(id);
      if (lvEdu == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_fuli1;
      TextView tvFuli1 = rootView.findViewById(id);
      if (tvFuli1 == null) {
        break missingId;
      }

      id = R.id.tv_fuli2;
      TextView tvFuli2 = rootView.findViewById(id);
      if (tvFuli2 == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_position1;
      TextView tvPosition1 = rootView.findViewById(id);
      if (tvPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_position2;
      TextView tvPosition2 = rootView.findViewById(id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_xueli;
      TextView tvXueli = rootView.findViewById(id);
      if (tvXueli == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The same root is passed twice, once
      // as rootView and once as llResume1.
      return new VpResumeModel2Binding((LinearLayout) rootView, binding_includeResumeModel, ivHead,
          llCity, llFuli, llHometown, llResume1, llSalary, llTop, llYixiangPosition, lvEdu, tvAge,
          tvCity, tvExp, tvFuli1, tvFuli2, tvHometown, tvName, tvPingjia, tvPosition1, tvPosition2,
          tvSalary, tvSex, tvXueli);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
