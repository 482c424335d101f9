/*
 * Wraps the item_friend_load layout, whose root doubles as the rlLoad field, in typed references.
 * inflate builds the tree from that layout and hands the root to bind, which needs just one
 * lookup, tv_see_more_friend, and throws a NullPointerException naming that ID if it is absent.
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

public final class ItemFriendLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoad;

  @NonNull
  public final TextView tvSeeMoreFriend;

  private ItemFriendLoadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLoad,
      @NonNull TextView tvSeeMoreFriend) {
    this.rootView = rootView;
    this.rlLoad = rlLoad;
    this.tvSeeMoreFriend = tvSeeMoreFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlLoad is the root cast to RelativeLayout, not a searched view, so a root of another class
      // throws ClassCastException before any lookup runs.
      RelativeLayout rlLoad = (RelativeLayout) rootView;

      id = R.id.tv_see_more_friend;
      TextView tvSeeMoreFriend = rootView.findViewById(id);
      if (tvSeeMoreFriend == null) {
        break missingId;
      }

      return new ItemFriendLoadBinding((RelativeLayout) rootView, rlLoad, tvSeeMoreFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
