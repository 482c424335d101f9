/*
 * Holder for R.layout.biaoqian_tv_item_chat, whose whole layout is one TextView returned by
 * getRoot. The view is inflated detached and added to a parent only on request, and bind does the
 * null check and cast.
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

public final class BiaoqianTvItemChatBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BiaoqianTvItemChatBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The return type is TextView, so callers can set text without casting.
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biaoqian_tv_item_chat, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItemChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new BiaoqianTvItemChatBinding((TextView) rootView);
  }
}
