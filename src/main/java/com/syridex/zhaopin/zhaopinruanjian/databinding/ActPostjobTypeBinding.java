/*
 * Binds the three views of the act_postjob_type layout, ivJianzhi, ivQuanzhi and rlCancel, to
 * final fields under a RelativeLayout root. Callers get an instance from inflate or bind. bind
 * checks each ID in order and throws a NullPointerException naming the first one missing, so a
 * returned binding never holds a null view.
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

public final class ActPostjobTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJianzhi;

  @NonNull
  public final ImageView ivQuanzhi;

  @NonNull
  public final RelativeLayout rlCancel;

  private ActPostjobTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJianzhi,
      @NonNull ImageView ivQuanzhi, @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.ivJianzhi = ivJianzhi;
    this.ivQuanzhi = ivQuanzhi;
    this.rlCancel = rlCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPostjobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPostjobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind later casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.act_postjob_type, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPostjobTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor; id then holds the ID whose lookup returned null.
    missingId: {
      id = R.id.iv_jianzhi;
      ImageView ivJianzhi = rootView.findViewById(id);
      if (ivJianzhi == null) {
        break missingId;
      }

      id = R.id.iv_quanzhi;
      ImageView ivQuanzhi = rootView.findViewById(id);
      if (ivQuanzhi == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = rootView.findViewById(id);
      if (rlCancel == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, otherwise this cast throws.
      return new ActPostjobTypeBinding((RelativeLayout) rootView, ivJianzhi, ivQuanzhi, rlCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
