/*
 * Binds a RelativeLayout footer holding one TextView, pull_to_refresh_loadmore_text. inflate
 * inflates R.layout.listview_footer_baseline2 and hands the root to bind, attaching it to parent
 * only on request. bind finds the text view, or throws a NullPointerException naming the ID when
 * it is absent.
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

public final class ListviewFooterBaseline2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pullToRefreshLoadmoreText;

  private ListviewFooterBaseline2Binding(@NonNull RelativeLayout rootView,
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
  public static ListviewFooterBaseline2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBaseline2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflation from attaching; when attachToParent is true, addView attaches instead,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.listview_footer_baseline2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBaseline2Binding bind(@NonNull View rootView) {
    // This ID is resolved inside this layout's own tree, so the same ID in other footer layouts
    // does not interfere.
    TextView pullToRefreshLoadmoreText = rootView.findViewById(R.id.pull_to_refresh_loadmore_text);
    if (pullToRefreshLoadmoreText == null) {
      // Turns the numeric ID into its resource name so the exception says which view is missing.
      String missingId = rootView.getResources().getResourceName(R.id.pull_to_refresh_loadmore_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root; any other type throws ClassCastException.
    return new ListviewFooterBaseline2Binding((RelativeLayout) rootView, pullToRefreshLoadmoreText);
  }
}
