/*
 * Binds the layout fragment_transition, whose root is a RelativeLayout, to an object with six
 * public final Button fields looked up by id in bind. inflate is a thin front for bind, and bind
 * throws on the first missing button, so a binding either holds all six or is never created.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragmentTransitionBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a RelativeLayout
   * rather than a View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTransitionFadeInOut;

  @NonNull
  public final Button btnTransitionLeft;

  @NonNull
  public final Button btnTransitionRotate;

  @NonNull
  public final Button btnTransitionUp;

  @NonNull
  public final Button btnTransitionZoomIn;

  @NonNull
  public final Button btnTransitionZoomOut;

  private FragmentTransitionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTransitionFadeInOut, @NonNull Button btnTransitionLeft,
      @NonNull Button btnTransitionRotate, @NonNull Button btnTransitionUp,
      @NonNull Button btnTransitionZoomIn, @NonNull Button btnTransitionZoomOut) {
    this.rootView = rootView;
    this.btnTransitionFadeInOut = btnTransitionFadeInOut;
    this.btnTransitionLeft = btnTransitionLeft;
    this.btnTransitionRotate = btnTransitionRotate;
    this.btnTransitionUp = btnTransitionUp;
    this.btnTransitionZoomIn = btnTransitionZoomIn;
    this.btnTransitionZoomOut = btnTransitionZoomOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, so inflate returns it
    // rather than parent. addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.btn_transition_fade_in_out;
      // All six button lookups share the id variable, so the throw below can tell which one
      // failed.
      Button btnTransitionFadeInOut = rootView.findViewById(id);
      if (btnTransitionFadeInOut == null) {
        break missingId;
      }

      id = R.id.btn_transition_left;
      Button btnTransitionLeft = rootView.findViewById(id);
      if (btnTransitionLeft == null) {
        break missingId;
      }

      id = R.id.btn_transition_rotate;
      Button btnTransitionRotate = rootView.findViewById(id);
      if (btnTransitionRotate == null) {
        break missingId;
      }

      id = R.id.btn_transition_up;
      Button btnTransitionUp = rootView.findViewById(id);
      if (btnTransitionUp == null) {
        break missingId;
      }

      id = R.id.btn_transition_zoom_in;
      Button btnTransitionZoomIn = rootView.findViewById(id);
      if (btnTransitionZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_transition_zoom_out;
      Button btnTransitionZoomOut = rootView.findViewById(id);
      if (btnTransitionZoomOut == null) {
        break missingId;
      }

      // Each local is non-null here, because every null lookup broke out of the block before this
      // return.
      return new FragmentTransitionBinding((RelativeLayout) rootView, btnTransitionFadeInOut,
          btnTransitionLeft, btnTransitionRotate, btnTransitionUp, btnTransitionZoomIn,
          btnTransitionZoomOut);
    }
    // id names the failed lookup. With btn_transition_fade_in_out and btn_transition_left present
    // but btn_transition_rotate absent, the message ends with btn_transition_rotate's full
    // resource name, and the up, zoom-in and zoom-out lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
