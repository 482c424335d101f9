/*
 * Wraps the comment list layout in typed fields: a SmartRefreshLayout, a RecyclerView, an
 * ImageView, two RelativeLayouts and a nested title binding. Callers get an instance from inflate,
 * which inflates the layout and passes the root on, or from bind directly with a root they already
 * have. Bind checks each id in turn and either returns a complete binding or throws
 * NullPointerException for the first missing one.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of activity_syridex_comment. All fields are final and non-null, so an
 * instance exists only if every listed view was found.
 */
public final class ActivitySyridexCommentBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the given root to that type before passing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SmartRefreshLayout refreshComment;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relTitle;

  private ActivitySyridexCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView recyclerComment, @NonNull SmartRefreshLayout refreshComment,
      @NonNull RelativeLayout relEmpty, @NonNull RelativeLayout relTitle) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.imgEmpty = imgEmpty;
    this.recyclerComment = recyclerComment;
    this.refreshComment = refreshComment;
    this.relEmpty = relEmpty;
    this.relTitle = relTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given, but the view is attached only by
    // the explicit addView below. That call requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_syridex_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexCommentBinding bind(@NonNull View rootView) {
    // Last id looked up; when a check fails, it names the view the error message reports.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The nested title binding is built from the included view, and its own children are found
      // by that class's bind.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      // The cast to RecyclerView assumes the view under this id has that type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerComment = (RecyclerView) rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.refresh_comment;
      SmartRefreshLayout refreshComment = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshComment == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = (RelativeLayout) rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      return new ActivitySyridexCommentBinding((RelativeLayout) rootView,
          binding_activityTopTitle, imgEmpty, recyclerComment, refreshComment, relEmpty, relTitle);
    }
    // Example: if refresh_comment is absent, id was last set to R.id.refresh_comment, so the
    // message carries that resource name and rel_empty and rel_title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
