/*
 * Holds references to the root and five child views of the item_comment layout. Both inflate
 * methods inflate the layout and pass its root to bind, which can also be used on a root inflated
 * elsewhere. bind looks up the five children by id in declaration order and throws a
 * NullPointerException naming the first absent one. Only after all five are found does it cast the
 * root to RelativeLayout for the instance.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of item_comment, including a SyridexFlowlayoutUtils found by id like the
 * others.
 */
public final class ItemCommentBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SyridexFlowlayoutUtils flowlayoutItemComment;

  @NonNull
  public final ImageView imgItemCommentTouxiang;

  @NonNull
  public final TextView tvCommentBody;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvItemUsername;

  private ItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull SyridexFlowlayoutUtils flowlayoutItemComment,
      @NonNull ImageView imgItemCommentTouxiang, @NonNull TextView tvCommentBody,
      @NonNull TextView tvCommentTime, @NonNull TextView tvItemUsername) {
    this.rootView = rootView;
    this.flowlayoutItemComment = flowlayoutItemComment;
    this.imgItemCommentTouxiang = imgItemCommentTouxiang;
    this.tvCommentBody = tvCommentBody;
    this.tvCommentTime = tvCommentTime;
    this.tvItemUsername = tvItemUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the inflater returns the layout's own root rather than the
    // parent, so bind always receives the right view. Adding to parent happens only when
    // attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.flowlayout_item_comment;
      // findViewById casts to the declared type. If the view with this id is not a
      // SyridexFlowlayoutUtils, a ClassCastException is thrown here rather than the
      // missing-view error.
      SyridexFlowlayoutUtils flowlayoutItemComment = rootView.findViewById(id);
      if (flowlayoutItemComment == null) {
        break missingId;
      }

      id = R.id.img_item_comment_touxiang;
      ImageView imgItemCommentTouxiang = rootView.findViewById(id);
      if (imgItemCommentTouxiang == null) {
        break missingId;
      }

      id = R.id.tv_comment_body;
      TextView tvCommentBody = rootView.findViewById(id);
      if (tvCommentBody == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_item_username;
      TextView tvItemUsername = rootView.findViewById(id);
      if (tvItemUsername == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view. The root is cast at this point, so a
      // non-RelativeLayout root fails only once every child has been found.
      return new ItemCommentBinding((RelativeLayout) rootView, flowlayoutItemComment,
          imgItemCommentTouxiang, tvCommentBody, tvCommentTime, tvItemUsername);
    }
    // For example, with flowlayout_item_comment present but img_item_comment_touxiang absent, the
    // first break happens on the second lookup and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
