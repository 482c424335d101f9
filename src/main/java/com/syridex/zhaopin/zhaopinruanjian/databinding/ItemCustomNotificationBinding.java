/*
 * Binds the item_custom_notification layout, whose root is a LinearLayout, to typed fields for a
 * HeadImageView, three TextViews and two plain View lines. Either inflate overload inflates the
 * layout and hands its root to bind, which can also be used on an existing root. bind checks six
 * ids in a fixed order and turns the first missing one into a NullPointerException naming that
 * resource, so a returned binding has every child non-null.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as is topLine, so any view class under this id is accepted without a
   * cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  private ItemCustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull HeadImageView imgHead, @NonNull View topLine, @NonNull TextView tvDateTime,
      @NonNull TextView tvMessage, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.topLine = topLine;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach stays false
    // so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_custom_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomNotificationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // No cast here, so this lookup fails only when the id is absent, never because of the view's
      // type.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The layout must place a HeadImageView or subclass under img_head; any other class throws
      // ClassCastException instead of the missing-view error.
      HeadImageView imgHead = (HeadImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = (TextView) rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast assumes the layout's top element
      // is a LinearLayout.
      return new ItemCustomNotificationBinding((LinearLayout) rootView, bottomLine, imgHead,
          topLine, tvDateTime, tvMessage, tvNickName);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
