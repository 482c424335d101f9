/*
 * Inflates or binds R.layout.biaoqian_tv_item_d7, a single-TextView layout, and wraps it so that
 * getRoot returns that view. Each inflate call routes through bind.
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

public final class BiaoqianTvItemD7Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BiaoqianTvItemD7Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqianTvItemD7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqianTvItemD7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while the parent still provides layout params. The
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.biaoqian_tv_item_d7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqianTvItemD7Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with the message "rootView", before any cast.
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new BiaoqianTvItemD7Binding((TextView) rootView);
  }
}
