/*
 * Gives typed access to the views of the act_address_book layout, plus a nested binding for its
 * top-title include. Both inflate methods end in bind, and bind can also be called on an existing
 * view tree. bind looks up each id in a fixed order and passes the results to the private
 * constructor, so every public field is set once and is never null. The root RelativeLayout also
 * serves as relJieping, so that field and getRoot return the same view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Only bind can create instances, because the constructor is private. The fields are final, so
 * they keep the views found at bind time even if the tree changes later.
 */
public final class ActAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final LinearLayout llNoneBook;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relEmpty;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout relJieping;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCheckAll;

  @NonNull
  public final RelativeLayout rlRewardTip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvTip;

  private ActAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnInvite,
      @NonNull TextView btnOpen, @NonNull CheckBox cbCheckAll, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout linLoading, @NonNull LinearLayout llNoneBook,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshList,
      @NonNull RelativeLayout relEmpty, @NonNull RelativeLayout relJieping,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCheckAll,
      @NonNull RelativeLayout rlRewardTip, @NonNull RelativeLayout rlTop,
      @NonNull TextView tipMessage, @NonNull TextView tvCheckCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.animationView = animationView;
    this.btnInvite = btnInvite;
    this.btnOpen = btnOpen;
    this.cbCheckAll = cbCheckAll;
    this.imgEmpty = imgEmpty;
    this.linLoading = linLoading;
    this.llNoneBook = llNoneBook;
    this.recyclerList = recyclerList;
    this.refreshList = refreshList;
    this.relEmpty = relEmpty;
    this.relJieping = relJieping;
    this.rlBottom = rlBottom;
    this.rlCheckAll = rlCheckAll;
    this.rlRewardTip = rlRewardTip;
    this.rlTop = rlTop;
    this.tipMessage = tipMessage;
    this.tvCheckCount = tvCheckCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout parameters and stays
    // detached; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // from it without adding the view; adding happens just below, and only when asked.
    View root = inflater.inflate(R.layout.act_address_book, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActAddressBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the listed order, so when several views are absent only the first one is
    // reported. Code after this block runs only after a break, since the block otherwise ends in a
    // return.
    missingId: {
      id = R.id.activity_top_title;
      // findViewById searches rootView and every view below it, so a match can sit at any depth.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.animation_view;
      // The cast assumes the view with this id is a LottieAnimationView; a view of another class
      // fails with ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = (TextView) rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = (TextView) rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      CheckBox cbCheckAll = (CheckBox) rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = (LinearLayout) rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.ll_none_book;
      LinearLayout llNoneBook = (LinearLayout) rootView.findViewById(id);
      if (llNoneBook == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = (RelativeLayout) rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root itself is cast to RelativeLayout, so a
      // root of another class fails with ClassCastException.
      RelativeLayout relJieping = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_check_all;
      RelativeLayout rlCheckAll = (RelativeLayout) rootView.findViewById(id);
      if (rlCheckAll == null) {
        break missingId;
      }

      id = R.id.rl_reward_tip;
      RelativeLayout rlRewardTip = (RelativeLayout) rootView.findViewById(id);
      if (rlRewardTip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tip_message;
      TextView tipMessage = (TextView) rootView.findViewById(id);
      if (tipMessage == null) {
        break missingId;
      }

      id = R.id.tv_check_count;
      TextView tvCheckCount = (TextView) rootView.findViewById(id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActAddressBookBinding((RelativeLayout) rootView, binding_activityTopTitle,
          animationView, btnInvite, btnOpen, cbCheckAll, imgEmpty, linLoading, llNoneBook,
          recyclerList, refreshList, relEmpty, relJieping, rlBottom, rlCheckAll, rlRewardTip, rlTop,
          tipMessage, tvCheckCount, tvTip);
    }
    // Converts the numeric id to its full package:type/entry resource name, so the message names
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time, so a layout that lacks a required id fails at once instead
    // of leaving a null field for later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
