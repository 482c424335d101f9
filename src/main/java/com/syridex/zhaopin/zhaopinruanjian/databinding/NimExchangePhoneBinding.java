/*
 * Binds the nim_exchange_phone layout with the same fields, root handling and lookup order as
 * NimExchangePhoneAgreeBinding; only the inflated layout resource differs. The LinearLayout root
 * doubles as the bubble field. The inflate overloads delegate to bind, which fills each field from
 * an id lookup. Bind throws a NullPointerException with the resource name of the first absent
 * child, so a returned binding always has every field non-null.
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

public final class NimExchangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAgreeExchangePhone;

  @NonNull
  public final TextView tvAlreadyAgree;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvRefuseExchangePhone;

  @NonNull
  public final View viewLine;

  private NimExchangePhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull CardView cardImg, @NonNull ImageView imgIcon,
      @NonNull TextView tvAgreeExchangePhone, @NonNull TextView tvAlreadyAgree,
      @NonNull TextView tvChatcontent, @NonNull TextView tvRefuseExchangePhone,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cardImg = cardImg;
    this.imgIcon = imgIcon;
    this.tvAgreeExchangePhone = tvAgreeExchangePhone;
    this.tvAlreadyAgree = tvAlreadyAgree;
    this.tvChatcontent = tvChatcontent;
    this.tvRefuseExchangePhone = tvRefuseExchangePhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimExchangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root keeps no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself. When attachToParent is
    // true, the addView below attaches it after the parent has supplied layout params.
    View root = inflater.inflate(R.layout.nim_exchange_phone, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimExchangePhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // The root cast comes before every lookup, so a non-LinearLayout root gives a
      // ClassCastException rather than a missing-view error.
      LinearLayout bubble = (LinearLayout) rootView;

      // Lookups run card_img, img_icon, tv_agree_exchange_phone, tv_already_agree, tv_chatcontent,
      // tv_refuse_exchange_phone, view_line. The error reports the first absent id in this order,
      // not in layout order.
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

      id = R.id.tv_agree_exchange_phone;
      TextView tvAgreeExchangePhone = rootView.findViewById(id);
      if (tvAgreeExchangePhone == null) {
        break missingId;
      }

      id = R.id.tv_already_agree;
      TextView tvAlreadyAgree = rootView.findViewById(id);
      if (tvAlreadyAgree == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_refuse_exchange_phone;
      TextView tvRefuseExchangePhone = rootView.findViewById(id);
      if (tvRefuseExchangePhone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Both rootView and bubble refer to the same cast root.
      return new NimExchangePhoneBinding((LinearLayout) rootView, bubble, cardImg, imgIcon,
          tvAgreeExchangePhone, tvAlreadyAgree, tvChatcontent, tvRefuseExchangePhone, viewLine);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
