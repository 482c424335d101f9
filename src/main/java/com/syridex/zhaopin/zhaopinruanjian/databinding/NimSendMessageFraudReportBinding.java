/*
 * Wraps one inflated nim_send_message_fraud_report layout and holds final references to its
 * LinearLayout root and a single TextView. inflate builds the tree and passes it to bind, which
 * returns a binding if the tv_content view exists and throws a NullPointerException naming that ID
 * if it does not.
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

public final class NimSendMessageFraudReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind calls it only after confirming that tvContent is non-null.
   */
  private NimSendMessageFraudReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimSendMessageFraudReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimSendMessageFraudReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the item root, not the parent, is returned;
    // addView then attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.nim_send_message_fraud_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimSendMessageFraudReportBinding bind(@NonNull View rootView) {
    // A single lookup, so no labeled block is needed and the error path is handled inline.
    int id = R.id.tv_content;
    TextView tvContent = (TextView) rootView.findViewById(id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout; any other root type throws ClassCastException here.
    return new NimSendMessageFraudReportBinding((LinearLayout) rootView, tvContent);
  }
}
