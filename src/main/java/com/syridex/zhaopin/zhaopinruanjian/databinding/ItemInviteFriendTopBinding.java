/*
 * Binds the item_invite_friend_top layout, whose only bound view is its RelativeLayout root. bind
 * needs no id lookups and exposes the root both through getRoot and as rlNoJiaru.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemInviteFriendTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNoJiaru;

  private ItemInviteFriendTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoJiaru) {
    this.rootView = rootView;
    this.rlNoJiaru = rlNoJiaru;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_invite_friend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendTopBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path. The one runtime check is this explicit null
    // test, made before the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    RelativeLayout rlNoJiaru = (RelativeLayout) rootView;

    return new ItemInviteFriendTopBinding((RelativeLayout) rootView, rlNoJiaru);
  }
}
