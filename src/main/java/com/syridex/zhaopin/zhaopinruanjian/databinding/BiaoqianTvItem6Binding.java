/*
 * Holder for R.layout.biaoqian_tv_item6, a layout that is a single TextView with nothing else
 * bound, so getRoot is its only accessor. inflate builds the view and always finishes in bind.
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

public final class BiaoqianTvItem6Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BiaoqianTvItem6Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view unattached, with no parent to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biaoqian_tv_item6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItem6Binding bind(@NonNull View rootView) {
    // Rejects a null view with the message "rootView" before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new BiaoqianTvItem6Binding((TextView) rootView);
  }
}
