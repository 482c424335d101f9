/*
 * Binds the nim_exchange_wechat_agree layout, whose LinearLayout root is also exposed as bubble,
 * together with a CardView, an ImageView, two TextViews and a plain View found by id. The inflate
 * overloads delegate to bind. Bind casts the root, searches the five children in order and throws
 * a NullPointerException naming the first one it cannot find. Every returned binding therefore has
 * all fields set.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class NimExchangeWechatAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvCopyWechat;

  @NonNull
  public final View viewLine;

  private NimExchangeWechatAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull CardView cardImg, @NonNull ImageView imgIcon,
      @NonNull TextView tvChatcontent, @NonNull TextView tvCopyWechat, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cardImg = cardImg;
    this.imgIcon = imgIcon;
    this.tvChatcontent = tvChatcontent;
    this.tvCopyWechat = tvCopyWechat;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimExchangeWechatAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimExchangeWechatAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, is what bind gets. The
    // parent only resolves the root's layout params, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.nim_exchange_wechat_agree, parent, false);
    // attachToParent true assumes a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimExchangeWechatAgreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // No lookup for bubble: the root is cast directly, so a non-LinearLayout root throws a
      // ClassCastException before any child is searched.
      LinearLayout bubble = (LinearLayout) rootView;

      id = R.id.card_img;
      CardView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // tv_copy_wechat is searched after tv_chatcontent, so when both are absent the error names
      // tv_chatcontent.
      id = R.id.tv_copy_wechat;
      TextView tvCopyWechat = rootView.findViewById(id);
      if (tvCopyWechat == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same instance as bubble.
      return new NimExchangeWechatAgreeBinding((LinearLayout) rootView, bubble, cardImg, imgIcon,
          tvChatcontent, tvCopyWechat, viewLine);
    }
    // Only reached through a break, with id holding the failed lookup; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
