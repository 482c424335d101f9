/*
 * Collects the views of activity_syridex_offline: a list, a switch row and an info text, plus a
 * nested title layout bound through ActivityTopTitleBinding. inflate creates the tree unattached,
 * adds it to the parent if asked, and passes it to bind. bind looks up each of six ids in turn and
 * binds the title subtree as soon as it is found. It builds an instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent id.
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
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binds activity_syridex_offline, whose root is a RelativeLayout. activityTopTitle holds the
 * binding of a nested layout rather than a single view.
 */
public final class ActivitySyridexOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final RecyclerView recyclerOfflineList;

  @NonNull
  public final RelativeLayout relOfflineReplySwitch;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * A SwitchButton from the com.kyleduo.switchbutton library; the layout must use that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchButton switchResume;

  @NonNull
  public final TextView tvOfflineInfo;

  /**
   * Only bind calls this. relOfflineReplySwitch and relTitle share the RelativeLayout type, so
   * their order in that call must follow this list.
   */
  private ActivitySyridexOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull RecyclerView recyclerOfflineList,
      @NonNull RelativeLayout relOfflineReplySwitch, @NonNull RelativeLayout relTitle,
      @NonNull SwitchButton switchResume, @NonNull TextView tvOfflineInfo) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.recyclerOfflineList = recyclerOfflineList;
    this.relOfflineReplySwitch = relOfflineReplySwitch;
    this.relTitle = relTitle;
    this.switchResume = switchResume;
    this.tvOfflineInfo = tvOfflineInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, when given, only supplies the root's LayoutParams, and
    // it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_syridex_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_top_title;
      // Found as a plain View because its subtree is handed to ActivityTopTitleBinding.bind rather
      // than stored directly.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // Runs before the later lookups; anything it throws comes from that class, not from the
      // missing-view path here.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.recycler_offline_list;
      RecyclerView recyclerOfflineList = rootView.findViewById(id);
      if (recyclerOfflineList == null) {
        break missingId;
      }

      id = R.id.rel_offline_reply_switch;
      RelativeLayout relOfflineReplySwitch = rootView.findViewById(id);
      if (relOfflineReplySwitch == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.switch_resume;
      SwitchButton switchResume = rootView.findViewById(id);
      if (switchResume == null) {
        break missingId;
      }

      id = R.id.tv_offline_info;
      TextView tvOfflineInfo = rootView.findViewById(id);
      if (tvOfflineInfo == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new ActivitySyridexOfflineBinding((RelativeLayout) rootView,
          binding_activityTopTitle, recyclerOfflineList, relOfflineReplySwitch, relTitle,
          switchResume, tvOfflineInfo);
    }
    // id still holds the failed lookup, so the message names the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
