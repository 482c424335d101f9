/*
 * Maps the activity_highlight layout, whose root is a LinearLayout, onto typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each required view in a fixed
 * order, wraps the included title in an IncludeTopTitleBinding, and builds the object only when
 * none is missing.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityHighlightBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting its argument, so that argument must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btChangeText;

  @NonNull
  public final EditText edChangeComHomeIntroduce;

  /**
   * A nested binding created from the view under include_top_title.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvBlackBoard;

  @NonNull
  public final TextView tvCountLeft;

  private ActivityHighlightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btChangeText, @NonNull EditText edChangeComHomeIntroduce,
      @NonNull IncludeTopTitleBinding includeTopTitle, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvBlackBoard, @NonNull TextView tvCountLeft) {
    this.rootView = rootView;
    this.btChangeText = btChangeText;
    this.edChangeComHomeIntroduce = edChangeComHomeIntroduce;
    this.includeTopTitle = includeTopTitle;
    this.relTitle = relTitle;
    this.tvBlackBoard = tvBlackBoard;
    this.tvCountLeft = tvCountLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, so it returns the layout root. If attachToParent
   * is true, parent must be non-null because addView is called on it directly, and the root is
   * added before bind runs.
   */
  @NonNull
  public static ActivityHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are matched anywhere under the given root. The first id found missing ends the search;
   * if both rel_title and tv_count_left were absent, only rel_title would be named.
   */
  @NonNull
  public static ActivityHighlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_change_text;
      TextView btChangeText = rootView.findViewById(id);
      if (btChangeText == null) {
        break missingId;
      }

      id = R.id.ed_change_com_home_introduce;
      EditText edChangeComHomeIntroduce = rootView.findViewById(id);
      if (edChangeComHomeIntroduce == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; IncludeTopTitleBinding.bind handles its
      // children, and its exceptions propagate.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_black_board;
      TextView tvBlackBoard = rootView.findViewById(id);
      if (tvBlackBoard == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = rootView.findViewById(id);
      if (tvCountLeft == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new ActivityHighlightBinding((LinearLayout) rootView, btChangeText,
          edChangeComHomeIntroduce, binding_includeTopTitle, relTitle, tvBlackBoard, tvCountLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
