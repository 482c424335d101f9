/*
 * Binds layout_dialog_operate_activity, whose RelativeLayout root must contain two ImageViews, to
 * final fields. inflate creates the tree and calls bind. bind finds both children by id and builds
 * the instance only when both exist.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogOperateActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOperateActivity;

  private LayoutDialogOperateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgOperateActivity) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgOperateActivity = imgOperateActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOperateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOperateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout parameters here. Attaching is a separate step so bind
    // always receives the inflated root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_operate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOperateActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits this block with id set to the id that failed. img_close is checked
    // first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_operate_activity;
      ImageView imgOperateActivity = rootView.findViewById(id);
      if (imgOperateActivity == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws.
      return new LayoutDialogOperateActivityBinding((RelativeLayout) rootView, imgClose,
          imgOperateActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
