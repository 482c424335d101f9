/*
 * Wraps the item_friend_top layout in typed references. inflate builds the tree and passes its
 * root to bind, which finds the one_key_guanzhu and one_key_say_hello views in that order and
 * reuses the root as rlTopGuanzhu. If either lookup fails, bind throws a NullPointerException
 * naming the first missing ID.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemFriendTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView oneKeyGuanzhu;

  @NonNull
  public final TextView oneKeySayHello;

  /**
   * The root view itself, so it and rootView always refer to the same object.
   */
  @NonNull
  public final RelativeLayout rlTopGuanzhu;

  private ItemFriendTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView oneKeyGuanzhu,
      @NonNull TextView oneKeySayHello, @NonNull RelativeLayout rlTopGuanzhu) {
    this.rootView = rootView;
    this.oneKeyGuanzhu = oneKeyGuanzhu;
    this.oneKeySayHello = oneKeySayHello;
    this.rlTopGuanzhu = rlTopGuanzhu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.one_key_guanzhu;
      TextView oneKeyGuanzhu = rootView.findViewById(id);
      // Breaking here skips the second lookup, so if both views are missing only one_key_guanzhu
      // is reported.
      if (oneKeyGuanzhu == null) {
        break missingId;
      }

      id = R.id.one_key_say_hello;
      TextView oneKeySayHello = rootView.findViewById(id);
      if (oneKeySayHello == null) {
        break missingId;
      }

      // Taken from the root without a search, so it can never be the missing ID reported.
      RelativeLayout rlTopGuanzhu = (RelativeLayout) rootView;

      return new ItemFriendTopBinding((RelativeLayout) rootView, oneKeyGuanzhu, oneKeySayHello,
          rlTopGuanzhu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
