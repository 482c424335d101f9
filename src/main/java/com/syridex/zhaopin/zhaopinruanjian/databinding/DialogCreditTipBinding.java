/*
 * Wraps the dialog_credit_tip layout and exposes its close image, rel_info container, tip text and
 * root. Both inflate overloads end in bind. bind looks up the three children by id in order, stops
 * at the first missing one and reports its resource name in a NullPointerException.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogCreditTipBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts it to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseTipClose;

  @NonNull
  public final RelativeLayout relInfo;

  @NonNull
  public final TextView textCreditTip;

  /**
   * Stores references without checks, relying on bind to have rejected null views first.
   */
  private DialogCreditTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCloseTipClose, @NonNull RelativeLayout relInfo,
      @NonNull TextView textCreditTip) {
    this.rootView = rootView;
    this.imgCloseTipClose = imgCloseTipClose;
    this.relInfo = relInfo;
    this.textCreditTip = textCreditTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_credit_tip, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If rel_info is missing, the break leaves id at R.id.rel_info, and text_credit_tip is never
    // looked up.
    missingId: {
      id = R.id.img_close_tip_close;
      ImageView imgCloseTipClose = rootView.findViewById(id);
      if (imgCloseTipClose == null) {
        break missingId;
      }

      id = R.id.rel_info;
      RelativeLayout relInfo = rootView.findViewById(id);
      if (relInfo == null) {
        break missingId;
      }

      id = R.id.text_credit_tip;
      TextView textCreditTip = rootView.findViewById(id);
      if (textCreditTip == null) {
        break missingId;
      }

      return new DialogCreditTipBinding((RelativeLayout) rootView, imgCloseTipClose, relInfo,
          textCreditTip);
    }
    // Converts that leftover id into its resource name. It throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
