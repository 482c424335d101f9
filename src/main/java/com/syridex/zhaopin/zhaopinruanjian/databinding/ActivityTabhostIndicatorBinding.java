/*
 * Binds the six child views of activity_tabhost_indicator, two image views, three text views and
 * one nested RelativeLayout, to final fields of a single object. Callers either inflate through
 * one of the two inflate overloads or pass an existing tree to bind. bind looks up every id in
 * order and throws on the first one absent, so an instance exists only when every field is
 * non-null. The object keeps no other state.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityTabhostIndicatorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGotoTop;

  @NonNull
  public final ImageView imgTabhostIndicatorIcon;

  /**
   * A nested RelativeLayout distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TextView textTabhostIndicatorTitle;

  @NonNull
  public final TextView tvDotMain;

  @NonNull
  public final TextView tvUnreadMessageMain;

  /**
   * Private; bind is the only caller, and it passes only values it has already checked for null.
   */
  private ActivityTabhostIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGotoTop, @NonNull ImageView imgTabhostIndicatorIcon,
      @NonNull RelativeLayout relBottom, @NonNull TextView textTabhostIndicatorTitle,
      @NonNull TextView tvDotMain, @NonNull TextView tvUnreadMessageMain) {
    this.rootView = rootView;
    this.imgGotoTop = imgGotoTop;
    this.imgTabhostIndicatorIcon = imgTabhostIndicatorIcon;
    this.relBottom = relBottom;
    this.textTabhostIndicatorTitle = textTabhostIndicatorTitle;
    this.tvDotMain = tvDotMain;
    this.tvUnreadMessageMain = tvUnreadMessageMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabhostIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabhostIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tabhost_indicator, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabhostIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img_goto_top;
      // A view with this id but a type other than ImageView throws a ClassCastException here
      // instead of being reported as missing.
      ImageView imgGotoTop = rootView.findViewById(id);
      if (imgGotoTop == null) {
        break missingId;
      }

      id = R.id.img_tabhost_indicator_icon;
      ImageView imgTabhostIndicatorIcon = rootView.findViewById(id);
      if (imgTabhostIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.text_tabhost_indicator_title;
      TextView textTabhostIndicatorTitle = rootView.findViewById(id);
      if (textTabhostIndicatorTitle == null) {
        break missingId;
      }

      // Because the order is fixed, if both tv_dot_main and tv_unread_message_main are absent,
      // only tv_dot_main is reported.
      id = R.id.tv_dot_main;
      TextView tvDotMain = rootView.findViewById(id);
      if (tvDotMain == null) {
        break missingId;
      }

      id = R.id.tv_unread_message_main;
      TextView tvUnreadMessageMain = rootView.findViewById(id);
      if (tvUnreadMessageMain == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast even after every child was found.
      return new ActivityTabhostIndicatorBinding((RelativeLayout) rootView, imgGotoTop,
          imgTabhostIndicatorIcon, relBottom, textTabhostIndicatorTitle, tvDotMain,
          tvUnreadMessageMain);
    }
    // Reached only through a break; the message carries the full resource name of the failed id,
    // for example package:id/rel_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
