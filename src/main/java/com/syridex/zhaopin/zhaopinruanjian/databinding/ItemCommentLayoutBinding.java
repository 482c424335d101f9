/*
 * Holds references to the root and nine views of the item_comment_layout layout, among them a
 * CardView and two ImageViews. bind looks up eight child views by id in declaration order and
 * takes the root itself as relCommentItem. The first absent child stops the lookups and is named
 * in a NullPointerException. The inflate methods inflate the layout detached, add it to the parent
 * when asked, and then call bind.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardVideoCover;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Typed RelativeLayout. If the view with id lin_content is of another type, the lookup in bind
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout linContent;

  /**
   * Filled from the root, not by id, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout relCommentItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardVideoCover, @NonNull ImageView imgHead,
      @NonNull ImageView imgVideoCover, @NonNull RelativeLayout linContent,
      @NonNull RelativeLayout relCommentItem, @NonNull TextView tvContent,
      @NonNull TextView tvDateTime, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardVideoCover = cardVideoCover;
    this.imgHead = imgHead;
    this.imgVideoCover = imgVideoCover;
    this.linContent = linContent;
    this.relCommentItem = relCommentItem;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so root is always the layout's
    // own top view. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_video_cover;
      CardView cardVideoCover = rootView.findViewById(id);
      if (cardVideoCover == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = rootView.findViewById(id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.lin_content;
      RelativeLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      // No lookup and no change to id. The root is cast to RelativeLayout and throws
      // ClassCastException for any other root type.
      RelativeLayout relCommentItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView and relCommentItem receive the same root.
      return new ItemCommentLayoutBinding((RelativeLayout) rootView, cardVideoCover, imgHead,
          imgVideoCover, linContent, relCommentItem, tvContent, tvDateTime, tvName, tvTime);
    }
    // The four lookups before relCommentItem and the four after share this one exit. For example,
    // a missing tv_date_time leaves id at R.id.tv_date_time after tv_content passes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
