/*
 * Wraps the layout_default_bubble_view layout, whose root is itself a SsbBubbleView, so there are
 * no children to look up. inflate creates that view and hands it to bind, which only checks for
 * null and casts.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.syridex.zhaopin.videorecord.views.SsbBubbleView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDefaultBubbleViewBinding implements ViewBinding {
  @NonNull
  private final SsbBubbleView rootView;

  @NonNull
  public final SsbBubbleView SingleTouchView;

  private LayoutDefaultBubbleViewBinding(@NonNull SsbBubbleView rootView) {
    this.rootView = rootView;
    // SingleTouchView and rootView hold the same object, so the field and getRoot give the same
    // view.
    this.SingleTouchView = rootView;
  }

  @Override
  @NonNull
  public SsbBubbleView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_default_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultBubbleViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument, before any cast. A
    // root that is not a SsbBubbleView throws ClassCastException on the next line instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDefaultBubbleViewBinding((SsbBubbleView) rootView);
  }
}
