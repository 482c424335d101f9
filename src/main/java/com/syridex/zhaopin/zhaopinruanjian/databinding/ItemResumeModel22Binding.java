/*
 * Binds the item_resume_model22 layout to its root LinearLayout, the ll_edu container and the
 * tv_major, tv_school and tv_time text views. bind looks each child up by id, checking them one at
 * a time in that order. It builds the binding only when all four are found; otherwise it throws
 * and names the first id that is missing.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for item_resume_model22, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ItemResumeModel22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdu;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so each instance comes from bind, after every view has been
   * checked for null.
   */
  private ItemResumeModel22Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEdu,
      @NonNull TextView tvMajor, @NonNull TextView tvSchool, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llEdu = llEdu;
    this.tvMajor = tvMajor;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeModel22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeModel22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resume_model22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeModel22Binding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so after a break it names the view that failed. For
    // example, if ll_edu and tv_major are found but tv_school is not, the block exits with id set
    // to R.id.tv_school.
    int id;
    missingId: {
      id = R.id.ll_edu;
      LinearLayout llEdu = rootView.findViewById(id);
      if (llEdu == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemResumeModel22Binding((LinearLayout) rootView, llEdu, tvMajor, tvSchool,
          tvTime);
    }
    // getResourceName turns the failing id into its resource name, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
