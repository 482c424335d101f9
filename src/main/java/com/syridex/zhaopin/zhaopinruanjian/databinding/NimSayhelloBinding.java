/*
 * Wraps one inflated nim_sayhello layout and holds final references to its LinearLayout root and
 * two TextViews. inflate builds the tree and passes it to bind, which looks up both TextViews by
 * ID and throws a NullPointerException naming the first one that is missing. The private
 * constructor runs only after both lookups succeed.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class NimSayhelloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSayHelloContent;

  @NonNull
  public final TextView tvSayhelloSet;

  /**
   * Private; bind is the only caller, and it calls this only after both views are known to be
   * non-null.
   */
  private NimSayhelloBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSayHelloContent, @NonNull TextView tvSayhelloSet) {
    this.rootView = rootView;
    this.tvSayHelloContent = tvSayHelloContent;
    this.tvSayhelloSet = tvSayhelloSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimSayhelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimSayhelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens separately below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_sayhello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimSayhelloBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order; if both IDs are absent, only tv_say_hello_content is
      // reported, because the block is left at the first miss.
      id = R.id.tv_say_hello_content;
      TextView tvSayHelloContent = (TextView) rootView.findViewById(id);
      if (tvSayHelloContent == null) {
        break missingId;
      }

      id = R.id.tv_sayhello_set;
      TextView tvSayhelloSet = (TextView) rootView.findViewById(id);
      if (tvSayhelloSet == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NimSayhelloBinding((LinearLayout) rootView, tvSayHelloContent, tvSayhelloSet);
    }
    // id still holds the ID that failed, because it is assigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
