/*
 * Binds layout_dialog_share_down, a LinearLayout root with one TextView and four LinearLayout
 * children, to final fields. It uses the same field names and ids as LayoutDialogShareBinding but
 * reads a different layout and shares no type with it, so neither can stand in for the other.
 * inflate builds the tree, and bind resolves all five ids before constructing.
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

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogShareDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final LinearLayout linQqFriend;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linWeixinCircle;

  @NonNull
  public final LinearLayout linWeixinFriend;

  private LayoutDialogShareDownBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull LinearLayout linQqFriend, @NonNull LinearLayout linQqSpace,
      @NonNull LinearLayout linWeixinCircle, @NonNull LinearLayout linWeixinFriend) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.linQqFriend = linQqFriend;
    this.linQqSpace = linQqSpace;
    this.linWeixinCircle = linWeixinCircle;
    this.linWeixinFriend = linWeixinFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_share_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first null. If lin_weixin_circle and
    // lin_weixin_friend are both missing, only lin_weixin_circle is reported.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.lin_qq_friend;
      LinearLayout linQqFriend = rootView.findViewById(id);
      if (linQqFriend == null) {
        break missingId;
      }

      id = R.id.lin_qq_space;
      LinearLayout linQqSpace = rootView.findViewById(id);
      if (linQqSpace == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      LinearLayout linWeixinCircle = rootView.findViewById(id);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_friend;
      LinearLayout linWeixinFriend = rootView.findViewById(id);
      if (linWeixinFriend == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new LayoutDialogShareDownBinding((LinearLayout) rootView, btnCancle, linQqFriend,
          linQqSpace, linWeixinCircle, linWeixinFriend);
    }
    // The id that failed is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
