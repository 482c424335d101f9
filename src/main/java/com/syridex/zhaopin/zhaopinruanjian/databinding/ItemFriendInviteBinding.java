/*
 * Wraps the item_friend_invite layout in typed view references. inflate builds the tree and passes
 * its root to bind, which looks up six child views by ID in order and takes the root itself as
 * llBottom. The first ID not found ends the lookups with a NullPointerException naming it, so a
 * returned instance has every field set.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemFriendInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final CheckBox cbCheckFriend;

  @NonNull
  public final ImageView ivIsFriend;

  /**
   * Not searched for: bind stores the root here, so this and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final TextView tvAgainInvite;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvName;

  private ItemFriendInviteBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull CheckBox cbCheckFriend, @NonNull ImageView ivIsFriend,
      @NonNull RelativeLayout llBottom, @NonNull TextView tvAgainInvite, @NonNull TextView tvBeizhu,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cbCheckFriend = cbCheckFriend;
    this.ivIsFriend = ivIsFriend;
    this.llBottom = llBottom;
    this.tvAgainInvite = tvAgainInvite;
    this.tvBeizhu = tvBeizhu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_invite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cb_check_friend;
      // The CheckBox type is inferred from the assignment, so another view class under this ID
      // throws ClassCastException rather than breaking out.
      CheckBox cbCheckFriend = rootView.findViewById(id);
      if (cbCheckFriend == null) {
        break missingId;
      }

      id = R.id.iv_is_friend;
      ImageView ivIsFriend = rootView.findViewById(id);
      if (ivIsFriend == null) {
        break missingId;
      }

      // No lookup and no change to id here; the root is reused, so a break from a later step never
      // reports this view's ID.
      RelativeLayout llBottom = (RelativeLayout) rootView;

      id = R.id.tv_again_invite;
      TextView tvAgainInvite = rootView.findViewById(id);
      if (tvAgainInvite == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFriendInviteBinding((RelativeLayout) rootView, bottom, cbCheckFriend, ivIsFriend,
          llBottom, tvAgainInvite, tvBeizhu, tvName);
    }
    // getResourceName turns the last ID set before the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
