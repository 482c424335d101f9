/*
 * Wraps one inflated nim_recent_contact_list_item_user layout and holds typed, final references to
 * its LinearLayout root and sixteen child views, so callers need no repeated findViewById lookups.
 * Both inflate overloads build the view tree and pass it to bind, which can also be called
 * directly on a view tree that already exists. bind resolves every child by ID and throws a
 * NullPointerException naming the first ID it cannot find. Only when every lookup succeeds does it
 * run the private constructor, so an instance never holds a null view. The object keeps no other
 * state, and the views it points to stay owned by their view hierarchy.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Immutable once built: every field is final and assigned once in the constructor, from views that
 * bind has already checked.
 */
public final class NimRecentContactListItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SyridexFlowlayoutLineUtils flowItemLabel;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final FrameLayout portraitPanel;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCommunicatePosition;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEnterprisePosition;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final ImageView unreadNumberExplosion;

  /**
   * Cast from the view at unread_number_tip in the same way, so the layout must declare a DropFake
   * there.
   */
  @NonNull
  public final DropFake unreadNumberTip;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the parameters follow the field order.
   */
  private NimRecentContactListItemUserBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout contentLayout,
      @NonNull SyridexFlowlayoutLineUtils flowItemLabel, @NonNull HeadImageView imgHead,
      @NonNull ImageView imgMsgStatus, @NonNull FrameLayout portraitPanel, @NonNull View topLine,
      @NonNull TextView tvCommunicatePosition, @NonNull TextView tvDateTime,
      @NonNull TextView tvEnterprisePosition, @NonNull TextView tvMark, @NonNull TextView tvMessage,
      @NonNull TextView tvNickname, @NonNull TextView tvOnlineState,
      @NonNull ImageView unreadNumberExplosion, @NonNull DropFake unreadNumberTip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.flowItemLabel = flowItemLabel;
    this.imgHead = imgHead;
    this.imgMsgStatus = imgMsgStatus;
    this.portraitPanel = portraitPanel;
    this.topLine = topLine;
    this.tvCommunicatePosition = tvCommunicatePosition;
    this.tvDateTime = tvDateTime;
    this.tvEnterprisePosition = tvEnterprisePosition;
    this.tvMark = tvMark;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.unreadNumberExplosion = unreadNumberExplosion;
    this.unreadNumberTip = unreadNumberTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRecentContactListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams that suit the
    // parent's type, while still returning the item root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.nim_recent_contact_list_item_user, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable annotation,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing ID throws while the view is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static NimRecentContactListItemUserBinding bind(@NonNull View rootView) {
    // id is always set before each lookup, so after a break out of the block it still holds the ID
    // of the view that was missing.
    int id;
    // In this labeled block, a failed lookup jumps to the throw after the block, and reaching the
    // end returns the binding. Lookups run in field order and stop at the first miss, so if both
    // img_head and tv_nickname are absent, only img_head is reported.
    missingId: {
      id = R.id.bottom_line;
      // findViewById checks rootView itself and searches its descendants at any depth, so nesting
      // inside content_layout or portrait_panel does not matter.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.flow_item_label;
      SyridexFlowlayoutLineUtils flowItemLabel = (SyridexFlowlayoutLineUtils) rootView.findViewById(id);
      if (flowItemLabel == null) {
        break missingId;
      }

      id = R.id.img_head;
      HeadImageView imgHead = (HeadImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = (ImageView) rootView.findViewById(id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.portrait_panel;
      FrameLayout portraitPanel = (FrameLayout) rootView.findViewById(id);
      if (portraitPanel == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_communicate_position;
      TextView tvCommunicatePosition = (TextView) rootView.findViewById(id);
      if (tvCommunicatePosition == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = (TextView) rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_position;
      TextView tvEnterprisePosition = (TextView) rootView.findViewById(id);
      if (tvEnterprisePosition == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = (TextView) rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = (TextView) rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.unread_number_explosion;
      ImageView unreadNumberExplosion = (ImageView) rootView.findViewById(id);
      if (unreadNumberExplosion == null) {
        break missingId;
      }

      id = R.id.unread_number_tip;
      DropFake unreadNumberTip = (DropFake) rootView.findViewById(id);
      if (unreadNumberTip == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new NimRecentContactListItemUserBinding((LinearLayout) rootView, bottomLine,
          contentLayout, flowItemLabel, imgHead, imgMsgStatus, portraitPanel, topLine,
          tvCommunicatePosition, tvDateTime, tvEnterprisePosition, tvMark, tvMessage, tvNickname,
          tvOnlineState, unreadNumberExplosion, unreadNumberTip);
    }
    // getResourceName turns the integer ID into its full package:type/entry form, so the message
    // shows a readable resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
