/*
 * Holds typed references to the RelativeLayout root and fifteen child views of the
 * activity_ssb_user_grade layout. Among them are two RecyclerViews, a Lottie animation view and
 * several image and text views. The inflate overloads both feed the root into bind. bind checks
 * the ids one after another and builds the object only after the last check passes. A missing view
 * surfaces as a NullPointerException carrying that view's resource name, so a caller never
 * receives a binding with a null field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbUserGradeBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot returns it, and the constructor does not copy or inspect
   * it.
   */
  private final RelativeLayout rootView;

  public final LottieAnimationView animationView;

  public final TextView btnInfo;

  public final ImageView imgBack;

  public final ImageView imgHead;

  public final LinearLayout linLoading;

  public final RecyclerView recyclerList;

  public final RecyclerView recyclerListDot;

  public final RelativeLayout relInfo;

  public final RelativeLayout relMyFavorityTitle;

  public final RelativeLayout relTitle;

  public final TextView tvDescribe;

  public final TextView tvName;

  public final TextView tvPayTitle;

  public final TextView tvUpgradeInstructions;

  public final View viewLine;

  /**
   * Reached only from bind, whose checks guarantee every argument here is non-null.
   */
  private ActivitySsbUserGradeBinding(RelativeLayout rootView, LottieAnimationView animationView,
      TextView btnInfo, ImageView imgBack, ImageView imgHead, LinearLayout linLoading,
      RecyclerView recyclerList, RecyclerView recyclerListDot, RelativeLayout relInfo,
      RelativeLayout relMyFavorityTitle, RelativeLayout relTitle, TextView tvDescribe,
      TextView tvName, TextView tvPayTitle, TextView tvUpgradeInstructions, View viewLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnInfo = btnInfo;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.linLoading = linLoading;
    this.recyclerList = recyclerList;
    this.recyclerListDot = recyclerListDot;
    this.relInfo = relInfo;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.relTitle = relTitle;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvPayTitle = tvPayTitle;
    this.tvUpgradeInstructions = tvUpgradeInstructions;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so this is for callers that place the root themselves,
   * for example as an activity's content.
   */
  public static ActivitySsbUserGradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySsbUserGradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root itself. Attaching is
    // done by hand just below, which keeps the return value the same in both cases.
    View root = inflater.inflate(R.layout.activity_ssb_user_grade, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySsbUserGradeBinding bind(View rootView) {
    // Updated before each lookup so the error path reports exactly which id failed.
    int id;
    // Lookups run in this order, so when several views are absent, only the first one checked
    // here, such as animation_view before btn_info, is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_info;
      TextView btnInfo = rootView.findViewById(R.id.btn_info);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(R.id.lin_loading);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      // recyclerList and recyclerListDot are separate ids, and each must be present on its own;
      // finding one does not satisfy the other.
      RecyclerView recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_list_dot;
      RecyclerView recyclerListDot = rootView.findViewById(R.id.recycler_list_dot);
      if (recyclerListDot == null) {
        break missingId;
      }

      id = R.id.rel_info;
      RelativeLayout relInfo = rootView.findViewById(R.id.rel_info);
      if (relInfo == null) {
        break missingId;
      }

      id = R.id.rel_my_favority_title;
      RelativeLayout relMyFavorityTitle = rootView.findViewById(R.id.rel_my_favority_title);
      if (relMyFavorityTitle == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(R.id.rel_title);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(R.id.tv_describe);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(R.id.tv_pay_title);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_instructions;
      TextView tvUpgradeInstructions = rootView.findViewById(R.id.tv_upgrade_instructions);
      if (tvUpgradeInstructions == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast is the last step. A tree holding every id but rooted in something other than
      // RelativeLayout fails here with ClassCastException instead of the missing-view message.
      return new ActivitySsbUserGradeBinding((RelativeLayout) rootView, animationView, btnInfo,
          imgBack, imgHead, linLoading, recyclerList, recyclerListDot, relInfo, relMyFavorityTitle,
          relTitle, tvDescribe, tvName, tvPayTitle, tvUpgradeInstructions, viewLine);
    }
    // Example: if rel_info is missing, the break leaves id as R.id.rel_info, whose resource name
    // is appended to the fixed prefix.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
