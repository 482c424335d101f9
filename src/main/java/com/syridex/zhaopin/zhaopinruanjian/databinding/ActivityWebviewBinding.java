/*
 * Binds the R.layout.activity_webview layout, whose root is a LinearLayout. inflate builds the
 * tree and hands the root to bind. bind checks four ids in order and wraps the activity_top_title
 * view in its own binding. It throws NullPointerException naming the first id it cannot find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind requires the layout root to be one; getRoot returns this narrowed
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Uses the platform android.webkit.WebView, unlike the activity_webview2 binding, so the two
   * layouts cannot swap their web_protocol view classes.
   */
  @NonNull
  public final WebView webProtocol;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull RelativeLayout relTitle, @NonNull WebView webProtocol) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.activityTopTitle = activityTopTitle;
    this.relTitle = relTitle;
    this.webProtocol = webProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The nested bind runs before rel_title and web_protocol are checked, so any exception it
      // raises comes out of this bind first.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.web_protocol;
      WebView webProtocol = rootView.findViewById(id);
      if (webProtocol == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a root of the
      // wrong type fails here with ClassCastException rather than with the missing-id message.
      return new ActivityWebviewBinding((LinearLayout) rootView, ProgressBar,
          binding_activityTopTitle, relTitle, webProtocol);
    }
    // Reached only through a break; for example, an absent rel_title yields a message ending in
    // id/rel_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
