/*
 * Wraps the layout_dialog_video_share layout and keeps direct references to its cancel TextView
 * and seven LinearLayout rows, so callers can attach listeners without repeating lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by ID
 * and creates an instance only when every one is present. All fields are final and set once, so a
 * binding always matches the tree it was bound to.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogVideoShareBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top element must be a LinearLayout
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linDeleteVideo;

  @NonNull
  public final LinearLayout linQqFriend;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linSaveLocal;

  @NonNull
  public final LinearLayout linWeixinCircle;

  @NonNull
  public final LinearLayout linWeixinFriend;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private LayoutDialogVideoShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linDeleteVideo,
      @NonNull LinearLayout linQqFriend, @NonNull LinearLayout linQqSpace,
      @NonNull LinearLayout linSaveLocal, @NonNull LinearLayout linWeixinCircle,
      @NonNull LinearLayout linWeixinFriend) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.linBottom = linBottom;
    this.linDeleteVideo = linDeleteVideo;
    this.linQqFriend = linQqFriend;
    this.linQqSpace = linQqSpace;
    this.linSaveLocal = linSaveLocal;
    this.linWeixinCircle = linWeixinCircle;
    this.linWeixinFriend = linWeixinFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from the
    // parent's type and still return the root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_video_share, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVideoShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this labeled
    // block with id still set, so the exception below names only the first missing view in lookup
    // order. For example, if lin_qq_space is absent, id holds R.id.lin_qq_space and the later rows
    // are never searched.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = (TextView) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = (LinearLayout) rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_delete_video;
      LinearLayout linDeleteVideo = (LinearLayout) rootView.findViewById(id);
      if (linDeleteVideo == null) {
        break missingId;
      }

      id = R.id.lin_qq_friend;
      LinearLayout linQqFriend = (LinearLayout) rootView.findViewById(id);
      if (linQqFriend == null) {
        break missingId;
      }

      id = R.id.lin_qq_space;
      LinearLayout linQqSpace = (LinearLayout) rootView.findViewById(id);
      if (linQqSpace == null) {
        break missingId;
      }

      id = R.id.lin_save_local;
      LinearLayout linSaveLocal = (LinearLayout) rootView.findViewById(id);
      if (linSaveLocal == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      LinearLayout linWeixinCircle = (LinearLayout) rootView.findViewById(id);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_friend;
      LinearLayout linWeixinFriend = (LinearLayout) rootView.findViewById(id);
      if (linWeixinFriend == null) {
        break missingId;
      }

      return new LayoutDialogVideoShareBinding((LinearLayout) rootView, btnCancle, linBottom,
          linDeleteVideo, linQqFriend, linQqSpace, linSaveLocal, linWeixinCircle,
          linWeixinFriend);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
