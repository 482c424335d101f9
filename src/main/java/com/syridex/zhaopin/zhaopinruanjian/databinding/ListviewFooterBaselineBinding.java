/*
 * Binds a footer whose RelativeLayout root contains one TextView, pull_to_refresh_loadmore_text.
 * inflate inflates R.layout.listview_footer_baseline, optionally adds it to parent, and calls
 * bind. bind checks for the text view, builds the binding on success, and throws a
 * NullPointerException with the resource name on failure.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ListviewFooterBaselineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pullToRefreshLoadmoreText;

  private ListviewFooterBaselineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pullToRefreshLoadmoreText) {
    this.rootView = rootView;
    this.pullToRefreshLoadmoreText = pullToRefreshLoadmoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterBaselineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBaselineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand lets bind always receive this layout's root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_footer_baseline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBaselineBinding bind(@NonNull View rootView) {
    // The search starts at rootView and covers only this footer's views.
    TextView pullToRefreshLoadmoreText = rootView.findViewById(R.id.pull_to_refresh_loadmore_text);
    if (pullToRefreshLoadmoreText == null) {
      // The message carries the resource name rather than the raw integer ID.
      String missingId = rootView.getResources().getResourceName(R.id.pull_to_refresh_loadmore_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or a ClassCastException is raised here.
    return new ListviewFooterBaselineBinding((RelativeLayout) rootView, pullToRefreshLoadmoreText);
  }
}
