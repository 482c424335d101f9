/*
 * Binds the activity_ssb_user_part_time_job layout. It holds the RelativeLayout root, a
 * RecyclerView, a RelativeLayout, and a nested binding for an included top-title layout. inflate
 * produces the root and hands it to bind. bind checks the include first, then the list, then the
 * title container, and throws naming the first one it cannot find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbUserPartTimeJobBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A nested binding object rather than a view; the include's inner views are reached through it.
   */
  public final IncludeTopTitleBinding includeTopTitle;

  public final RecyclerView recyclerList;

  public final RelativeLayout relTitle;

  private ActivitySsbUserPartTimeJobBinding(RelativeLayout rootView,
      IncludeTopTitleBinding includeTopTitle, RecyclerView recyclerList, RelativeLayout relTitle) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.recyclerList = recyclerList;
    this.relTitle = relTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySsbUserPartTimeJobBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySsbUserPartTimeJobBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ssb_user_part_time_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySsbUserPartTimeJobBinding bind(View rootView) {
    int id;
    missingId: {
      // The include is checked before the other two ids, so if it and recycler_list are both
      // absent, only include_top_title is named in the error.
      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(R.id.include_top_title);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding before moving on to the remaining lookups.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(R.id.rel_title);
      if (relTitle == null) {
        break missingId;
      }

      // Casts the root passed to bind, which must be a RelativeLayout or this throws
      // ClassCastException.
      return new ActivitySsbUserPartTimeJobBinding((RelativeLayout) rootView,
          binding_includeTopTitle, recyclerList, relTitle);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
