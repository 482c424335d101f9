/*
 * Wraps one inflated nim_send_message_auto_communicate layout and holds final references to its
 * LinearLayout root and a single TextView. inflate builds the tree and passes it to bind, which
 * looks up the TextView and throws a NullPointerException naming its ID if it is absent.
 * Otherwise, bind returns the new binding.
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

public final class NimSendMessageAutoCommunicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoAutoCommunicate;

  /**
   * Private; the only caller is bind, after its null check.
   */
  private NimSendMessageAutoCommunicateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoAutoCommunicate) {
    this.rootView = rootView;
    this.tvGoAutoCommunicate = tvGoAutoCommunicate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimSendMessageAutoCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimSendMessageAutoCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to create matching LayoutParams; the view is attached separately, and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.nim_send_message_auto_communicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimSendMessageAutoCommunicateBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used by the larger
    // bindings, and the error path is inline.
    int id = R.id.tv_go_auto_communicate;
    TextView tvGoAutoCommunicate = (TextView) rootView.findViewById(id);
    if (tvGoAutoCommunicate == null) {
      // Turns the integer ID into its readable package:type/entry name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout, or it throws
    // ClassCastException.
    return new NimSendMessageAutoCommunicateBinding((LinearLayout) rootView, tvGoAutoCommunicate);
  }
}
