/*
 * Exposes typed references to the activity_syridex_attention layout: an included title binding, an
 * empty-state image and container, a support-library RecyclerView wrapped in a SmartRefreshLayout,
 * and a title bar. Both inflate overloads end in bind. bind checks the ids in alphabetical order
 * and either returns a complete instance or throws for the first absent one.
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
 * Binding for activity_syridex_attention. Instances exist only after all six lookups succeed,
 * so every field is non-null.
 */
public final class ActivitySyridexAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * The support-library RecyclerView class; a view of another RecyclerView class under this id
   * fails the cast in bind.
   */
  @NonNull
  public final RecyclerView recyclerAttention;

  /**
   * SmartRefreshLayout from the scwang library, resolved by id like the rest; nothing here
   * configures it.
   */
  @NonNull
  public final SmartRefreshLayout refreshAttention;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relTitle;

  private ActivitySyridexAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView recyclerAttention, @NonNull SmartRefreshLayout refreshAttention,
      @NonNull RelativeLayout relEmpty, @NonNull RelativeLayout relTitle) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.imgEmpty = imgEmpty;
    this.recyclerAttention = recyclerAttention;
    this.refreshAttention = refreshAttention;
    this.relEmpty = relEmpty;
    this.relTitle = relTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives container-specific layout params while
    // returning the root itself.
    View root = inflater.inflate(R.layout.activity_syridex_attention, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexAttentionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      // Plain View, since only the include's root is handed to the nested bind.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // Errors inside the include come from the nested bind and stop before img_empty is looked
      // up.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_attention;
      // The generic return is cast to RecyclerView at this assignment, so a mismatched view type
      // throws ClassCastException here.
      RecyclerView recyclerAttention = rootView.findViewById(id);
      if (recyclerAttention == null) {
        break missingId;
      }

      id = R.id.refresh_attention;
      SmartRefreshLayout refreshAttention = rootView.findViewById(id);
      if (refreshAttention == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout or this cast throws.
      return new ActivitySyridexAttentionBinding((RelativeLayout) rootView,
          binding_activityTopTitle, imgEmpty, recyclerAttention, refreshAttention, relEmpty,
          relTitle);
    }
    // For example, if only rel_empty is missing, four lookups pass, id holds R.id.rel_empty, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
