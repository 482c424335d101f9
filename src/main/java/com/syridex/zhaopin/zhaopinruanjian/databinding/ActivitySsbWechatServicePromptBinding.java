/*
 * Binds the five child views of activity_ssb_wechat_service_prompt: two text views, two image
 * views and one LinearLayout. The inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and pass it to bind. bind looks up each id in order, throws
 * naming the first missing one, and otherwise builds an instance whose fields are all non-null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbWechatServicePromptBinding implements ViewBinding {
  /**
   * Returned by getRoot with RelativeLayout as the narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonOpenWechat;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPrompt;

  @NonNull
  public final LinearLayout linOpenWechat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind after all five lookups succeeded; stores the arguments without checks.
   */
  private ActivitySsbWechatServicePromptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonOpenWechat, @NonNull ImageView imgClose, @NonNull ImageView imgPrompt,
      @NonNull LinearLayout linOpenWechat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonOpenWechat = buttonOpenWechat;
    this.imgClose = imgClose;
    this.imgPrompt = imgPrompt;
    this.linOpenWechat = linOpenWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbWechatServicePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbWechatServicePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_ssb_wechat_service_prompt, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbWechatServicePromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_open_wechat;
      TextView buttonOpenWechat = rootView.findViewById(id);
      if (buttonOpenWechat == null) {
        break missingId;
      }

      // img_close is also looked up by the notice and tab indicator bindings; each search is
      // limited to its own rootView, so the shared id never reaches across layouts.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_prompt;
      ImageView imgPrompt = rootView.findViewById(id);
      if (imgPrompt == null) {
        break missingId;
      }

      id = R.id.lin_open_wechat;
      LinearLayout linOpenWechat = rootView.findViewById(id);
      if (linOpenWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout itself.
      return new ActivitySsbWechatServicePromptBinding((RelativeLayout) rootView, buttonOpenWechat,
          imgClose, imgPrompt, linOpenWechat, tvTitle);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
