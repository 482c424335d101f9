/*
 * Binds the enterprise-users layout to typed fields: a nested binding for the included top title,
 * a prompt TextView, a RecyclerView and a RelativeLayout title container. inflate passes the
 * inflated root to bind. bind resolves the views in order and throws, naming the first id that is
 * missing, so a returned instance never has a null field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexEnterpriseUsersInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Built from the included layout's root by ActivityTopTitleBinding.bind; it is not the root of
   * this layout.
   */
  public final ActivityTopTitleBinding activityTopTitle;

  public final TextView prompt;

  public final RecyclerView recyclerUsers;

  public final RelativeLayout relTitle;

  private ActivitySyridexEnterpriseUsersInfoBinding(RelativeLayout rootView,
      ActivityTopTitleBinding activityTopTitle, TextView prompt,
      RecyclerView recyclerUsers, RelativeLayout relTitle) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.prompt = prompt;
    this.recyclerUsers = recyclerUsers;
    this.relTitle = relTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySyridexEnterpriseUsersInfoBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySyridexEnterpriseUsersInfoBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. The parent only supplies
    // layout params, and the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_syridex_enterprise_users_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySyridexEnterpriseUsersInfoBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      // The include's root is fetched as a plain View and null-checked before
      // ActivityTopTitleBinding.bind wraps it. A missing include is therefore reported under
      // activity_top_title by this method.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.prompt;
      TextView prompt = (TextView) rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.recycler_users;
      RecyclerView recyclerUsers = (RecyclerView) rootView.findViewById(id);
      if (recyclerUsers == null) {
        break missingId;
      }

      id = R.id.rel_title;
      // findViewById searches only rootView's subtree, so an id that appears in other layouts
      // matches nothing outside this one.
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all four lookups pass. Any other root type
      // throws ClassCastException here.
      return new ActivitySyridexEnterpriseUsersInfoBinding((RelativeLayout) rootView,
          binding_activityTopTitle, prompt, recyclerUsers, relTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
