/*
 * Wraps R.layout.biaoqian_chat_blue, whose whole layout is one TextView root with no children to
 * look up. Both inflate methods end in bind, which checks for null and casts the root.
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

public final class BiaoqianChatBlueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BiaoqianChatBlueBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianChatBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianChatBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.biaoqian_chat_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianChatBlueBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is not enforced at runtime: a cast accepts null, so without this
    // check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    return new BiaoqianChatBlueBinding((TextView) rootView);
  }
}
