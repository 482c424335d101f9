/*
 * Wraps an inflated time-selection layout as a ViewBinding that exposes three WheelView columns,
 * their three LinearLayout containers and two TextViews as final fields. An instance comes either
 * from inflate, which inflates R.layout.layout_view_time_selection and hands the root to bind, or
 * from bind on a root the caller already has. bind looks up all eight children by ID in a fixed
 * order. It stops at the first one it cannot find and throws a NullPointerException naming that
 * ID's resource. Only when every lookup succeeds is the binding built.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutViewTimeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  private LayoutViewTimeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llMonth, @NonNull LinearLayout llYear,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull WheelView wheelDay,
      @NonNull WheelView wheelMonth, @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false: here parent only supplies layout params, and
    // attaching is left to addView below so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_view_time_selection, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTimeSelectionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw, so no views after the first missing one are looked up.
    missingId: {
      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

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

      id = R.id.wheel_day;
      WheelView wheelDay = rootView.findViewById(id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = rootView.findViewById(id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = rootView.findViewById(id);
      if (wheelYear == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here,
      // even after all eight lookups succeeded.
      return new LayoutViewTimeSelectionBinding((LinearLayout) rootView, llDay, llMonth, llYear,
          tvCancel, tvSure, wheelDay, wheelMonth, wheelYear);
    }
    // Example: if wheel_month is absent, id still holds R.id.wheel_month, so the message names
    // that resource and not any view checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
