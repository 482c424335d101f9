/*
 * Binds the item_head layout. inflate creates it, and bind finds its one required child, the
 * ImageView ivDefaultHead, under a LinearLayout root; if that child is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefaultHead;

  private ItemHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefaultHead) {
    this.rootView = rootView;
    this.ivDefaultHead = ivDefaultHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks out with id still set, and the code after the block turns it into a
      // resource name for the error message.
      id = R.id.iv_default_head;
      ImageView ivDefaultHead = (ImageView) rootView.findViewById(id);
      if (ivDefaultHead == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a missing child is reported first; a root
      // that is not a LinearLayout then raises a ClassCastException.
      return new ItemHeadBinding((LinearLayout) rootView, ivDefaultHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
