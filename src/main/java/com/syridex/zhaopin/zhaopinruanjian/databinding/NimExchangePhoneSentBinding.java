/*
 * Binds the nim_exchange_phone_sent layout: a LinearLayout root plus four children found by id.
 * Here bubble is a looked-up view rather than the root. The inflate overloads both end in bind,
 * which checks the children in order and casts the root only after all are found. The first
 * missing id is reported by name in a NullPointerException.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class NimExchangePhoneSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.bubble, unlike the exchange-phone bindings where bubble is the root;
   * findViewById also checks the root itself, so the root may carry that id.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  private NimExchangePhoneSentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull RelativeLayout rel, @NonNull TextView tvChatcontent,
      @NonNull TextView tvDelivered) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.rel = rel;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimExchangePhoneSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimExchangePhoneSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.nim_exchange_phone_sent, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimExchangePhoneSentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; a root that is not a LinearLayout fails on
      // this cast with a ClassCastException.
      return new NimExchangePhoneSentBinding((LinearLayout) rootView, bubble, rel, tvChatcontent,
          tvDelivered);
    }
    // id still holds the lookup that failed. For example, it is R.id.tv_chatcontent if bubble and
    // rel were found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
