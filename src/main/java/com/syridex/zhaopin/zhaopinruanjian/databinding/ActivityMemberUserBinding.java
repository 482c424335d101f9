/*
 * Binds the member user layout: the two inflate overloads inflate R.layout.activity_member_user
 * and pass the view to bind, which finds four required children by ID, wraps the included title
 * bar in its own binding, and throws naming the first missing ID.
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

public final class ActivityMemberUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named exactly like its type, so inside this class the bare name ProgressBar in a
   * value position refers to the field, not the class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  /**
   * Holds a nested binding for the included title bar rather than its raw view, so callers reach
   * that layout's views through this object.
   */
  @NonNull
  public final ActivityTopTitleBlackBinding activityTopTitle;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final WebView webProtocol;

  private ActivityMemberUserBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ActivityTopTitleBlackBinding activityTopTitle,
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
  public static ActivityMemberUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same labeled-block pattern as the other bindings: a failed lookup breaks out and falls
    // through to the throw.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_top_title;
      // The included layout's root is fetched as a plain View because only its ID is needed to
      // build the nested binding.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The null check above guarantees a non-null view here; the nested binding is created before
      // the remaining lookups run.
      ActivityTopTitleBlackBinding binding_activityTopTitle = ActivityTopTitleBlackBinding.bind(activityTopTitle);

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

      // The root is cast to LinearLayout, which fails with ClassCastException if the layout's root
      // is of another class.
      return new ActivityMemberUserBinding((LinearLayout) rootView, ProgressBar,
          binding_activityTopTitle, relTitle, webProtocol);
    }
    // id still holds the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
