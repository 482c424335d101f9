/*
 * Binds the R.layout.activity_webview2 layout. inflate builds the tree and passes its root to
 * bind, which finds each required id in turn and either builds the binding or throws, naming the
 * first absent id. Two ids point at sub-layouts, so bind wraps those views in their own binding
 * objects and exposes the wrappers instead of the raw views.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebview2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field reuses its type's name, ProgressBar; it holds the view found under R.id.ProgressBar.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  /**
   * A nested binding, not a view; its own fields give access to the views inside
   * activity_top_title.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SharePosBinding sharePos;

  /**
   * This WebView is the class from com.tencent.smtt.sdk, not android.webkit, so the layout must
   * declare that class under web_protocol or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView webProtocol;

  private ActivityWebview2Binding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull RelativeLayout rl1, @NonNull SharePosBinding sharePos,
      @NonNull WebView webProtocol) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.activityTopTitle = activityTopTitle;
    this.rl1 = rl1;
    this.sharePos = sharePos;
    this.webProtocol = webProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself, not parent, is returned and can be passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_webview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview2Binding bind(@NonNull View rootView) {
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
      // The nested bind runs right away, before rl1 and the later ids are checked, so any
      // exception it throws propagates out of this bind in place of the missing-id message.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.share_pos;
      View sharePos = rootView.findViewById(id);
      if (sharePos == null) {
        break missingId;
      }
      // Same pattern as activity_top_title: the raw view is checked for null first and only then
      // wrapped.
      SharePosBinding binding_sharePos = SharePosBinding.bind(sharePos);

      id = R.id.web_protocol;
      WebView webProtocol = rootView.findViewById(id);
      if (webProtocol == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of any other type fails with
      // ClassCastException only after all lookups succeed.
      return new ActivityWebview2Binding((RelativeLayout) rootView, ProgressBar,
          binding_activityTopTitle, rl1, binding_sharePos, webProtocol);
    }
    // id still holds the id whose lookup broke out of the block, giving its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
