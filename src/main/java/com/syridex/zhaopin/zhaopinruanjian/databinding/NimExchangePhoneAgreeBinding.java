/*
 * Binds the nim_exchange_phone_agree layout, whose LinearLayout root serves both as rootView and
 * as the bubble field, and exposes a CardView, an ImageView, four TextViews and a plain View found
 * by id. Both inflate overloads funnel into bind. Bind casts the root first, then searches the
 * children in a fixed order. The first absent id stops it with a NullPointerException carrying
 * that id's resource name, so callers either get every field set or no binding at all.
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

public final class NimExchangePhoneAgreeBinding implements ViewBinding {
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

  private NimExchangePhoneAgreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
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
  public static NimExchangePhoneAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimExchangePhoneAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against it; attaching is
    // left to the explicit addView so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.nim_exchange_phone_agree, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimExchangePhoneAgreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // bubble needs no lookup because it is the root itself. A root that is not a LinearLayout
      // throws a ClassCastException here, before any child is searched.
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

      // rootView is cast again here; it is the same instance already held as bubble.
      return new NimExchangePhoneAgreeBinding((LinearLayout) rootView, bubble, cardImg, imgIcon,
          tvAgreeExchangePhone, tvAlreadyAgree, tvChatcontent, tvRefuseExchangePhone, viewLine);
    }
    // id is the last value assigned before the break. For example, it is R.id.tv_already_agree
    // when card_img, img_icon and tv_agree_exchange_phone were found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
