/*
 * Binds the activity_syridex_invite_friend_share_picture layout: inflate builds the tree and bind
 * collects its views, binding the include_share subtree through LayoutDialogSharePicture2Binding.
 * Unlike the other fields, relJieping is not looked up but taken to be the root view itself, so
 * rootView and relJieping are one object. bind either returns a binding with every field filled or
 * throws.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexInviteFriendSharePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgQRCode;

  /**
   * Holds the nested binding for the include_share subtree, not the included view itself.
   */
  @NonNull
  public final LayoutDialogSharePicture2Binding includeShare;

  @NonNull
  public final RelativeLayout relBackground;

  /**
   * Refers to the same RelativeLayout as rootView, so a change made through either reference
   * affects the whole layout.
   */
  @NonNull
  public final RelativeLayout relJieping;

  @NonNull
  public final ScrollView scrollSharePicture;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  private ActivitySyridexInviteFriendSharePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHead, @NonNull ImageView imgQRCode,
      @NonNull LayoutDialogSharePicture2Binding includeShare,
      @NonNull RelativeLayout relBackground, @NonNull RelativeLayout relJieping,
      @NonNull ScrollView scrollSharePicture, @NonNull TextView tvInvite,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgQRCode = imgQRCode;
    this.includeShare = includeShare;
    this.relBackground = relBackground;
    this.relJieping = relJieping;
    this.scrollSharePicture = scrollSharePicture;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexInviteFriendSharePictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexInviteFriendSharePictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever attachToParent says, so root is always the
    // layout's top view, the one bind treats as relJieping.
    View root = inflater.inflate(R.layout.activity_syridex_invite_friend_share_picture, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexInviteFriendSharePictureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_QR_code;
      ImageView imgQRCode = rootView.findViewById(id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.include_share;
      View includeShare = rootView.findViewById(id);
      if (includeShare == null) {
        break missingId;
      }
      // Runs as soon as include_share is found, so any exception from the nested bind comes before
      // the checks for rel_background and later views.
      LayoutDialogSharePicture2Binding binding_includeShare = LayoutDialogSharePicture2Binding.bind(includeShare);

      id = R.id.rel_background;
      RelativeLayout relBackground = rootView.findViewById(id);
      if (relBackground == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException here, before scroll_share_picture, tv_invite and
      // tv_name are checked.
      RelativeLayout relJieping = (RelativeLayout) rootView;

      id = R.id.scroll_share_picture;
      ScrollView scrollSharePicture = rootView.findViewById(id);
      if (scrollSharePicture == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // relJieping is passed twice, once as the root and once for the relJieping field.
      return new ActivitySyridexInviteFriendSharePictureBinding(relJieping,
          imgHead, imgQRCode, binding_includeShare, relBackground, relJieping, scrollSharePicture,
          tvInvite, tvName);
    }
    // With img_QR_code missing, id was set to that id just before the break, so the message names
    // img_QR_code even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
