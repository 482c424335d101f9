/*
 * Gives typed access to the views of the item_fullscreen_video_comment layout. Either inflate
 * method inflates the layout and calls bind. bind looks up five children by id, uses the root
 * RelativeLayout itself as relComment, and builds the binding only when every lookup finds a view;
 * otherwise it throws an exception naming the first missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemFullscreenVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead1;

  /**
   * The root RelativeLayout, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout relComment;

  @NonNull
  public final RelativeLayout relComment1;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private; bind passes non-null views only.
   */
  private ItemFullscreenVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHead1, @NonNull RelativeLayout relComment,
      @NonNull RelativeLayout relComment1, @NonNull TextView tvComment1,
      @NonNull TextView tvName1, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.imgHead1 = imgHead1;
    this.relComment = relComment;
    this.relComment1 = relComment1;
    this.tvComment1 = tvComment1;
    this.tvName1 = tvName1;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static ItemFullscreenVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_fullscreen_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenVideoCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and id names the one that failed, for example R.id.tv_name1 when
    // the earlier three views were found.
    missingId: {
      id = R.id.img_head1;
      ImageView imgHead1 = (ImageView) rootView.findViewById(id);
      if (imgHead1 == null) {
        break missingId;
      }

      // The root layout itself is the relComment view.
      RelativeLayout relComment = (RelativeLayout) rootView;

      id = R.id.rel_comment1;
      RelativeLayout relComment1 = (RelativeLayout) rootView.findViewById(id);
      if (relComment1 == null) {
        break missingId;
      }

      // The root was not looked up, so id is set again before this search.
      id = R.id.tv_comment1;
      TextView tvComment1 = (TextView) rootView.findViewById(id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ItemFullscreenVideoCommentBinding((RelativeLayout) rootView, imgHead1, relComment,
          relComment1, tvComment1, tvName1, tvPraise);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
