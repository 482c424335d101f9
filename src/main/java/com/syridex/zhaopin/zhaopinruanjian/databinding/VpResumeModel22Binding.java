/*
 * Gives typed access to the vp_resume_model22 layout: a RelativeLayout root holding an ImageView,
 * a ListView, several LinearLayout groups, a run of TextViews and one included layout. Both
 * inflate methods delegate to bind. bind first finds the included layout's root and wraps it
 * through ItemResumeModel22Binding.bind, then looks up the other 22 views in order, and the
 * private constructor receives all of them. Any missing child stops bind with a
 * NullPointerException naming that id, so a returned binding has every view field non-null. No
 * state is kept beyond these references.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class VpResumeModel22Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the object returned by ItemResumeModel22Binding.bind for the included root, not as a
   * plain View.
   */
  @NonNull
  public final ItemResumeModel22Binding includeResumeModel;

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
   * Private so instances come only from bind, after every argument has passed its null check.
   */
  private VpResumeModel22Binding(@NonNull RelativeLayout rootView,
      @NonNull ItemResumeModel22Binding includeResumeModel, @NonNull ImageView ivHead,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpResumeModel22Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached with no parent-built LayoutParams; the caller must
    // add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpResumeModel22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutParams for the root can come from the
    // parent's type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.vp_resume_model22, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added before bind runs,
      // so it remains attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpResumeModel22Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.include_resume_model;
      // Kept as a plain View instead of cast, because it is only handed on to the nested binding's
      // bind.
      View includeResumeModel = rootView.findViewById(id);
      if (includeResumeModel == null) {
        break missingId;
      }
      // The nested bind runs before the remaining 22 lookups, so it has already been called even
      // when a later view of this layout turns out to be missing.
      ItemResumeModel22Binding binding_includeResumeModel = ItemResumeModel22Binding.bind(includeResumeModel);

      // If include_resume_model and iv_head are found but ll_city is not, the block is left with
      // id holding R.id.ll_city, and the ListView and the TextViews after it are never searched.
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = (LinearLayout) rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_fuli;
      LinearLayout llFuli = (LinearLayout) rootView.findViewById(id);
      if (llFuli == null) {
        break missingId;
      }

      id = R.id.ll_hometown;
      LinearLayout llHometown = (LinearLayout) rootView.findViewById(id);
      if (llHometown == null) {
        break missingId;
      }

      id = R.id.ll_resume1;
      LinearLayout llResume1 = (LinearLayout) rootView.findViewById(id);
      if (llResume1 == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = (LinearLayout) rootView.findViewById(id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_yixiang_position;
      LinearLayout llYixiangPosition = (LinearLayout) rootView.findViewById(id);
      if (llYixiangPosition == null) {
        break missingId;
      }

      id = R.id.lv_edu;
      // Like every lookup here, the cast assumes the class. A view of another class with this id
      // throws ClassCastException instead of the missing-view exception.
      ListView lvEdu = (ListView) rootView.findViewById(id);
      if (lvEdu == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_fuli1;
      TextView tvFuli1 = (TextView) rootView.findViewById(id);
      if (tvFuli1 == null) {
        break missingId;
      }

      id = R.id.tv_fuli2;
      TextView tvFuli2 = (TextView) rootView.findViewById(id);
      if (tvFuli2 == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = (TextView) rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = (TextView) rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_position1;
      TextView tvPosition1 = (TextView) rootView.findViewById(id);
      if (tvPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_position2;
      TextView tvPosition2 = (TextView) rootView.findViewById(id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = (TextView) rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_xueli;
      TextView tvXueli = (TextView) rootView.findViewById(id);
      if (tvXueli == null) {
        break missingId;
      }

      // Reached only when the include and all 22 other views were found. The root is cast only
      // here, after every lookup, so a root of another class fails with ClassCastException.
      return new VpResumeModel22Binding((RelativeLayout) rootView, binding_includeResumeModel,
          ivHead, llCity, llFuli, llHometown, llResume1, llSalary, llTop, llYixiangPosition, lvEdu,
          tvAge, tvCity, tvExp, tvFuli1, tvFuli2, tvHometown, tvName, tvPingjia, tvPosition1,
          tvPosition2, tvSalary, tvSex, tvXueli);
    }
    // Resolves the failing id to its package:id/entry name. In the example above the message ends
    // in id/ll_city, naming the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException carrying that name, though nothing was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
