/*
 * Wraps the want_item_filter layout, whose LinearLayout root holds one required MyTextView.
 * inflate creates the layout and hands its root to bind. bind finds that view by id and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.views.MyTextView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class WantItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView mytextWant;

  private WantItemFilterBinding(@NonNull LinearLayout rootView, @NonNull MyTextView mytextWant) {
    this.rootView = rootView;
    this.mytextWant = mytextWant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WantItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WantItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.want_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only error this method raises itself names mytext_want.
   */
  @NonNull
  public static WantItemFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.mytext_want;
      MyTextView mytextWant = rootView.findViewById(id);
      if (mytextWant == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout but
      // contains mytext_want fails here with ClassCastException.
      return new WantItemFilterBinding((LinearLayout) rootView, mytextWant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
