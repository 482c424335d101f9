/*
 * Wraps the system_notification_message_activity layout: a LinearLayout root holding an
 * AppBarLayout with a Toolbar, and a FrameLayout container for a MessageListView. Calls go through
 * inflate, which inflates and then binds, or straight to bind with an existing root. bind finds
 * four children by ID and uses the root itself as messageActivityLayout, so that field and
 * getRoot() are the same object. It returns a binding only when all four lookups succeed, and
 * otherwise throws with the first ID it could not find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.ui.listview.MessageListView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class SystemNotificationMessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Assigned from the root in bind, not found by ID, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final MessageListView messageListView;

  @NonNull
  public final Toolbar toolbar;

  private SystemNotificationMessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull MessageListView messageListView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNotificationMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNotificationMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its root; a given parent
    // only supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.system_notification_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNotificationMessageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out to the error
      // path; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      // This lookup is typed as MessageListView, so the view with this ID must be that class or a
      // subclass of it.
      id = R.id.messageListView;
      MessageListView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      // toolbar is checked last; if only the toolbar is absent, the three views already found are
      // discarded and the message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new SystemNotificationMessageActivityBinding((LinearLayout) rootView, appBarLayout,
          messageActivityLayout, messageActivityListViewContainer, messageListView, toolbar);
    }
    // The resource name for the failed ID is in package:type/entry form and is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
