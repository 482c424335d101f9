/*
 * Binds the four child views of activity_ssb_video_reminder_list, one of which is an included
 * layout exposed as its own IncludeTopTitle2Binding rather than as a plain View. The inflate
 * overloads lead into bind, which looks up each id in order, throws on the first one that is
 * missing, and builds the instance only after all of them are found.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbVideoReminderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  /**
   * Holds the nested binding built from the rel_com_title view, so callers reach the included
   * layout through this object.
   */
  @NonNull
  public final IncludeTopTitle2Binding relComTitle;

  @NonNull
  public final RelativeLayout relTitle;

  private ActivitySsbVideoReminderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshList,
      @NonNull IncludeTopTitle2Binding relComTitle, @NonNull RelativeLayout relTitle) {
    // Stores the arguments without checks; bind has already rejected any null before this runs.
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshList = refreshList;
    this.relComTitle = relComTitle;
    this.relTitle = relTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbVideoReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbVideoReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching happens below so that bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_ssb_video_reminder_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbVideoReminderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      id = R.id.rel_com_title;
      // Looked up as a plain View because it is only handed to the nested bind below.
      View relComTitle = rootView.findViewById(id);
      if (relComTitle == null) {
        break missingId;
      }
      // This runs before rel_title is checked, so the nested bind has already happened even if a
      // later lookup fails; anything it throws leaves this method unchanged.
      IncludeTopTitle2Binding binding_relComTitle = IncludeTopTitle2Binding.bind(relComTitle);

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout itself.
      return new ActivitySsbVideoReminderListBinding((RelativeLayout) rootView, recyclerList,
          refreshList, binding_relComTitle, relTitle);
    }
    // The message names the first id that failed, for example package:id/rel_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
