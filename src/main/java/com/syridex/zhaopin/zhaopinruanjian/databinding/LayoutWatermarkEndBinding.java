/*
 * Binds a RelativeLayout root holding one ImageView child and exposes both as fields. inflate
 * inflates R.layout.layout_watermark_end and passes the result to bind. bind needs only the
 * lin_center lookup to succeed, because the second field is the root itself.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutWatermarkEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView linCenter;

  @NonNull
  public final RelativeLayout relWatermark;

  private LayoutWatermarkEndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView linCenter, @NonNull RelativeLayout relWatermark) {
    this.rootView = rootView;
    this.linCenter = linCenter;
    this.relWatermark = relWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.layout_watermark_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkEndBinding bind(@NonNull View rootView) {
    // This is the only child lookup. If it is missing, the resource name of lin_center goes into
    // the NullPointerException message.
    ImageView linCenter = rootView.findViewById(R.id.lin_center);
    if (linCenter == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lin_center);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // relWatermark is the root, not a child, so it always refers to the same view as rootView and
    // cannot be missing.
    RelativeLayout relWatermark = (RelativeLayout) rootView;

    // Both casts require the root to be a RelativeLayout, or ClassCastException is thrown.
    return new LayoutWatermarkEndBinding((RelativeLayout) rootView, linCenter, relWatermark);
  }
}
