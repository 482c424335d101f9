/*
 * Binds activity_syridex_video_play_list to a comment text view and its edit icon, a close image,
 * a guide image, a RecyclerView inside a SmartRefreshLayout, and a bottom input container. bind
 * casts the root first. It then checks seven ids in order of resource name and throws naming the
 * first one it cannot find. A returned binding therefore has every field set. container is the
 * root reused, not a separate lookup.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the list, refresh, comment-input and guide views of activity_syridex_video_play_list.
 * container is the root itself, not a separate child.
 */
public final class ActivitySyridexVideoPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so both fields refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The cast accepts a TextView or any subclass of it at edit_comment.
   */
  @NonNull
  public final TextView editComment;

  @NonNull
  public final ImageView imgCommentEdit;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SmartRefreshLayout refreshVideoList;

  @NonNull
  public final RelativeLayout relBottomInput;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every argument.
   */
  private ActivitySyridexVideoPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView editComment,
      @NonNull ImageView imgCommentEdit, @NonNull ImageView imgFinish, @NonNull ImageView imgGuide,
      @NonNull RecyclerView recyclerVideoList, @NonNull SmartRefreshLayout refreshVideoList,
      @NonNull RelativeLayout relBottomInput) {
    this.rootView = rootView;
    this.container = container;
    this.editComment = editComment;
    this.imgCommentEdit = imgCommentEdit;
    this.imgFinish = imgFinish;
    this.imgGuide = imgGuide;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshVideoList = refreshVideoList;
    this.relBottomInput = relBottomInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_syridex_video_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexVideoPlayListBinding bind(@NonNull View rootView) {
    // The root layout itself doubles as the container view.
    RelativeLayout container = (RelativeLayout) rootView;

    // The root was already cast above, so a root of the wrong type fails before any of these
    // lookups.
    int id;
    // id is set before each lookup, so at a break it names the view that was missing. For example,
    // with img_guide absent, edit_comment, img_comment_edit and img_finish are found, the next
    // check breaks, and the later three are never looked up.
    missingId: {
      id = R.id.edit_comment;
      TextView editComment = (TextView) rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.img_comment_edit;
      ImageView imgCommentEdit = (ImageView) rootView.findViewById(id);
      if (imgCommentEdit == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so the same img_finish id appears in other
      // bindings. Each bind searches only under its own root.
      id = R.id.img_finish;
      ImageView imgFinish = (ImageView) rootView.findViewById(id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = (ImageView) rootView.findViewById(id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = (RecyclerView) rootView.findViewById(id);
      if (recyclerVideoList == null) {
        break missingId;
      }

      id = R.id.refresh_video_list;
      SmartRefreshLayout refreshVideoList = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshVideoList == null) {
        break missingId;
      }

      id = R.id.rel_bottom_input;
      RelativeLayout relBottomInput = (RelativeLayout) rootView.findViewById(id);
      if (relBottomInput == null) {
        break missingId;
      }

      // Arguments must match the constructor order. Several neighbours share a type, such as the
      // three ImageViews, so a swap would compile but bind the wrong views.
      return new ActivitySyridexVideoPlayListBinding((RelativeLayout) rootView, container,
          editComment, imgCommentEdit, imgFinish, imgGuide, recyclerVideoList, refreshVideoList,
          relBottomInput);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
