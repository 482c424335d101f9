/*
 * Binds layout_dialog_salary_selection, whose LinearLayout root must hold two TextViews and two
 * WheelView children, to final fields. inflate builds the tree and passes it to bind. bind
 * resolves all four ids and only then calls the private constructor, so every field is non-null.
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

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogSalarySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * wheelSalaryMax and wheelSalaryMin are separate views, each found by its own id. Nothing here
   * links or orders their values.
   */
  @NonNull
  public final WheelView wheelSalaryMax;

  @NonNull
  public final WheelView wheelSalaryMin;

  private LayoutDialogSalarySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull WheelView wheelSalaryMax,
      @NonNull WheelView wheelSalaryMin) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelSalaryMax = wheelSalaryMax;
    this.wheelSalaryMin = wheelSalaryMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSalarySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSalarySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching waits for the flag so bind
    // gets the root rather than the parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_salary_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSalarySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the error path with id holding the id that failed. Checks follow
    // field order, so if both wheel_salary_max and wheel_salary_min are missing, wheel_salary_max
    // is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheel_salary_max;
      WheelView wheelSalaryMax = rootView.findViewById(id);
      if (wheelSalaryMax == null) {
        break missingId;
      }

      id = R.id.wheel_salary_min;
      WheelView wheelSalaryMin = rootView.findViewById(id);
      if (wheelSalaryMin == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutDialogSalarySelectionBinding((LinearLayout) rootView, tvCancel, tvSure,
          wheelSalaryMax, wheelSalaryMin);
    }
    // The numeric id that failed is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
