/*
 * Binds the views of the layout_dialog_fullscreen_video_comment layout to thirteen public final
 * fields. The layout has a LinearLayout root holding a SmartRefreshLayout, a RecyclerView, four
 * ImageViews, three TextViews and three RelativeLayouts. inflate creates the views and hands the
 * root to bind. bind looks up twelve children by id in a fixed order and assigns the root itself
 * to relContainer partway through. The first absent child stops binding, and its resource name is
 * reported in a NullPointerException.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogFullscreenVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than EditText, so bind accepts any TextView with this id. Code that
   * needs EditText methods has to cast.
   */
  @NonNull
  public final TextView editComment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCommentEdit;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView ivBiaoqing;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Found by its own id, like recyclerList. bind does not require either view to sit inside the
   * other.
   */
  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relBottomInput;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root rather than
   * through a lookup.
   */
  @NonNull
  public final LinearLayout relContainer;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvSendComment;

  private LayoutDialogFullscreenVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editComment, @NonNull ImageView imgClose,
      @NonNull ImageView imgCommentEdit, @NonNull ImageView imgEmpty,
      @NonNull ImageView ivBiaoqing, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshList, @NonNull RelativeLayout relBottomInput,
      @NonNull LinearLayout relContainer, @NonNull RelativeLayout relEmpty,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.imgClose = imgClose;
    this.imgCommentEdit = imgCommentEdit;
    this.imgEmpty = imgEmpty;
    this.ivBiaoqing = ivBiaoqing;
    this.recyclerList = recyclerList;
    this.refreshList = refreshList;
    this.relBottomInput = relBottomInput;
    this.relContainer = relContainer;
    this.relEmpty = relEmpty;
    this.relTitle = relTitle;
    this.tvCommentNumber = tvCommentNumber;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFullscreenVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFullscreenVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not parent, which bind needs for its cast. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_fullscreen_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFullscreenVideoCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, and each failure breaks out with id naming that view. Later ids
      // are never checked.
      id = R.id.edit_comment;
      TextView editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_comment_edit;
      ImageView imgCommentEdit = rootView.findViewById(id);
      if (imgCommentEdit == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.iv_biaoqing;
      ImageView ivBiaoqing = rootView.findViewById(id);
      if (ivBiaoqing == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rel_bottom_input;
      RelativeLayout relBottomInput = rootView.findViewById(id);
      if (relBottomInput == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, after eight lookups have succeeded. A
      // root that is not a LinearLayout throws ClassCastException at this point, and the remaining
      // four ids are never checked.
      LinearLayout relContainer = (LinearLayout) rootView;

      id = R.id.rel_empty;
      RelativeLayout relEmpty = rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = rootView.findViewById(id);
      if (tvSendComment == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once through relContainer
      // from the earlier cast, so both fields hold the same object.
      return new LayoutDialogFullscreenVideoCommentBinding((LinearLayout) rootView, editComment,
          imgClose, imgCommentEdit, imgEmpty, ivBiaoqing, recyclerList, refreshList,
          relBottomInput, relContainer, relEmpty, relTitle, tvCommentNumber, tvSendComment);
    }
    // id holds the first id whose lookup returned null. For example, if rel_empty and
    // tv_send_comment are both absent, the message names only rel_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
