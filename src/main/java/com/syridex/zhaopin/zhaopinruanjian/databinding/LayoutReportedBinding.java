/*
 * Wraps layout_reported, a RelativeLayout root with an icon ImageView, a close view typed as a
 * plain View, and an info TextView. inflate builds the view tree and forwards it to bind, which
 * checks the three children in order before constructing the holder.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutReportedBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView iconHaveReported;

  /**
   * Typed only as View, so any widget class under this ID satisfies the binding.
   */
  public final View lrClose;

  public final TextView tvInfo;

  private LayoutReportedBinding(RelativeLayout rootView,
      ImageView iconHaveReported, View lrClose, TextView tvInfo) {
    this.rootView = rootView;
    this.iconHaveReported = iconHaveReported;
    this.lrClose = lrClose;
    this.tvInfo = tvInfo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutReportedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReportedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReportedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon_have_reported;
      ImageView iconHaveReported = (ImageView) rootView.findViewById(id);
      if (iconHaveReported == null) {
        break missingId;
      }

      id = R.id.lr_close;
      // There is no cast here, unlike the icon and text lookups, so this step can fail only when
      // the view is absent, not when the widget type is wrong.
      View lrClose = rootView.findViewById(id);
      if (lrClose == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new LayoutReportedBinding((RelativeLayout) rootView, iconHaveReported, lrClose,
          tvInfo);
    }
    // id names the first lookup that failed, since the checks run icon, close, info and stop at
    // the first null; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
