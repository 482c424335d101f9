/*
 * Binds layout_dialog_request_location, a RelativeLayout root with two required TextViews, to
 * final fields. inflate builds the tree, and bind looks up both views and builds an instance only
 * if both are present.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogRequestLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView tvContent;

  private LayoutDialogRequestLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnKnow, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the root itself, which bind needs. addView
    // then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRequestLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is btn_know, then tv_content, so a layout lacking both reports btn_know in the
    // NullPointerException.
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutDialogRequestLocationBinding((RelativeLayout) rootView, btnKnow, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
