/*
 * Wraps one inflated nim_sayhello_recevied layout and holds final references to its LinearLayout
 * root and two TextViews. It looks up the same two R.id entries as the nim_sayhello binding,
 * because ID constants are shared across layouts, but it inflates a different layout resource.
 * bind checks both IDs in turn and throws a NullPointerException naming the first one that is
 * missing. Only when both are found does it build the instance.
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

public final class NimSayhelloReceviedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSayHelloContent;

  @NonNull
  public final TextView tvSayhelloSet;

  /**
   * Private; instances come only from bind, after both TextViews have been found.
   */
  private NimSayhelloReceviedBinding(@NonNull LinearLayout rootView,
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
  public static NimSayhelloReceviedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimSayhelloReceviedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only thing separating this path from the nim_sayhello binding;
    // attach is false here, and parent, which must be non-null when attachToParent is true, is
    // added to separately.
    View root = inflater.inflate(R.layout.nim_sayhello_recevied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimSayhelloReceviedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and every descendant, so each TextView can sit at any depth
      // in the layout.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new NimSayhelloReceviedBinding((LinearLayout) rootView, tvSayHelloContent,
          tvSayhelloSet);
    }
    // getResourceName gives the readable package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
