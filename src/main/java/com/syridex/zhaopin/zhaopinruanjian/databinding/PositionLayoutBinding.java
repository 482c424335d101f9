/*
 * Wraps the position_layout layout: a LinearLayout root with one required TextView,
 * tv_position_dingwei_name. Both inflate paths go through bind, which fails with a
 * NullPointerException naming that id when it cannot be found under the root.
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

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class PositionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPositionDingweiName;

  private PositionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPositionDingweiName) {
    this.rootView = rootView;
    this.tvPositionDingweiName = tvPositionDingweiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the inflated LinearLayout itself; the
    // optional attach step is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_position_dingwei_name;
      TextView tvPositionDingweiName = rootView.findViewById(id);
      if (tvPositionDingweiName == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new PositionLayoutBinding((LinearLayout) rootView, tvPositionDingweiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
