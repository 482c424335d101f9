/*
 * Wraps the biaoqian_tv_report_uncheck layout, whose root TextView is exposed both through getRoot
 * and as the field tvReport. inflate builds and may attach the layout; bind wraps an existing
 * view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class BiaoqianTvReportUncheckBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, since the layout's root is this TextView.
   */
  @NonNull
  public final TextView tvReport;

  private BiaoqianTvReportUncheckBinding(@NonNull TextView rootView, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvReportUncheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvReportUncheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; inflating with false returns the TextView
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.biaoqian_tv_report_uncheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvReportUncheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the report view itself, so no child lookup is needed; the cast throws
    // ClassCastException if it is not a TextView.
    TextView tvReport = (TextView) rootView;

    return new BiaoqianTvReportUncheckBinding((TextView) rootView, tvReport);
  }
}
