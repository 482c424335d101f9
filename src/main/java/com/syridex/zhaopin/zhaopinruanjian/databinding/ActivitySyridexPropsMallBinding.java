/*
 * Maps activity_syridex_props_mall onto typed fields: a progress bar, a title row, a nested title
 * layout and a WebView. inflate creates the tree unattached and adds it to the parent, when asked,
 * before bind runs. bind resolves four ids in order, binding the nested title subtree as it goes.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds activity_syridex_props_mall. webProtocol is the com.tencent.smtt.sdk WebView, not
 * android.webkit.WebView, so the layout must declare that class.
 */
public final class ActivitySyridexPropsMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its class, android.widget.ProgressBar, and looked up through
   * R.id.ProgressBar with the same casing.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final WebView webProtocol;

  private ActivitySyridexPropsMallBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySyridexPropsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexPropsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_syridex_props_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexPropsMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_top_title;
      // Kept as a plain View because ActivityTopTitleBinding.bind turns it into the nested binding
      // on the next step.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.web_protocol;
      // A view of another class under web_protocol throws ClassCastException here rather than the
      // missing-view error.
      WebView webProtocol = rootView.findViewById(id);
      if (webProtocol == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySyridexPropsMallBinding((LinearLayout) rootView, ProgressBar,
          binding_activityTopTitle, relTitle, webProtocol);
    }
    // id names the lookup that failed; for example, if only rel_title is absent, the first two
    // views are found and the message names rel_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
