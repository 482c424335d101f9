/*
 * Wraps one inflated nim_recent_contacts layout and holds typed references to its
 * CoordinatorLayout root and seventeen views. One of those views, messagesListLayout, is the root
 * itself rather than a child. inflate builds the tree and passes it to bind, which resolves the
 * other sixteen views by ID and rejects the layout with a NullPointerException at the first ID it
 * cannot find. The constructor runs only after every lookup succeeds. Apart from these final
 * references, no state is kept.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class NimRecentContactsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnTopNotification;

  @NonNull
  public final TextView btnTopPromptAuto;

  @NonNull
  public final TextView btnTopPromptPublic;

  /**
   * emptyBg and emptyBg1 have different view types, RelativeLayout and ImageView, and each cast in
   * bind must match the element declared in the layout, or ClassCastException is thrown.
   */
  @NonNull
  public final RelativeLayout emptyBg;

  @NonNull
  public final ImageView emptyBg1;

  @NonNull
  public final ImageView imgCloseAuto;

  @NonNull
  public final ImageView imgCloseNotification;

  @NonNull
  public final ImageView imgClosePublic;

  @NonNull
  public final TextView messageListEmptyHint;

  /**
   * Same object as rootView and getRoot(): bind takes it straight from the root instead of
   * searching for it, so it has no lookup and no null check.
   */
  @NonNull
  public final CoordinatorLayout messagesListLayout;

  /**
   * Typed as the support-library RecyclerView, so the layout element at recycler_view must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relAutoCommunicate;

  @NonNull
  public final RelativeLayout relContactsTitle;

  @NonNull
  public final RelativeLayout relNotification;

  @NonNull
  public final RelativeLayout relPublicSubscription;

  @NonNull
  public final TextView tvScreen;

  /**
   * Private; only bind calls it, and it passes the root twice, once as rootView and once as
   * messagesListLayout.
   */
  private NimRecentContactsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnTopNotification,
      @NonNull TextView btnTopPromptAuto, @NonNull TextView btnTopPromptPublic,
      @NonNull RelativeLayout emptyBg, @NonNull ImageView emptyBg1,
      @NonNull ImageView imgCloseAuto, @NonNull ImageView imgCloseNotification,
      @NonNull ImageView imgClosePublic, @NonNull TextView messageListEmptyHint,
      @NonNull CoordinatorLayout messagesListLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relAutoCommunicate, @NonNull RelativeLayout relContactsTitle,
      @NonNull RelativeLayout relNotification, @NonNull RelativeLayout relPublicSubscription,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnTopNotification = btnTopNotification;
    this.btnTopPromptAuto = btnTopPromptAuto;
    this.btnTopPromptPublic = btnTopPromptPublic;
    this.emptyBg = emptyBg;
    this.emptyBg1 = emptyBg1;
    this.imgCloseAuto = imgCloseAuto;
    this.imgCloseNotification = imgCloseNotification;
    this.imgClosePublic = imgClosePublic;
    this.messageListEmptyHint = messageListEmptyHint;
    this.messagesListLayout = messagesListLayout;
    this.recyclerView = recyclerView;
    this.relAutoCommunicate = relAutoCommunicate;
    this.relContactsTitle = relContactsTitle;
    this.relNotification = relNotification;
    this.relPublicSubscription = relPublicSubscription;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root directly, which is the same instance as messagesListLayout.
    return rootView;
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRecentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams; attach is false so the call returns
    // the CoordinatorLayout root and not the parent.
    View root = inflater.inflate(R.layout.nim_recent_contacts, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing ID throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static NimRecentContactsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was missing.
    int id;
    // Each failed lookup breaks to the throw below the block; lookups stop at the first miss, so
    // only one missing ID is ever reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_top_notification;
      TextView btnTopNotification = (TextView) rootView.findViewById(id);
      if (btnTopNotification == null) {
        break missingId;
      }

      id = R.id.btn_top_prompt_auto;
      TextView btnTopPromptAuto = (TextView) rootView.findViewById(id);
      if (btnTopPromptAuto == null) {
        break missingId;
      }

      id = R.id.btn_top_prompt_public;
      TextView btnTopPromptPublic = (TextView) rootView.findViewById(id);
      if (btnTopPromptPublic == null) {
        break missingId;
      }

      // The entries emptyBg and emptyBg1 are used in R.id exactly as they are written, so renaming
      // them in the layout means changing them here too.
      id = R.id.emptyBg;
      RelativeLayout emptyBg = (RelativeLayout) rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.emptyBg1;
      ImageView emptyBg1 = (ImageView) rootView.findViewById(id);
      if (emptyBg1 == null) {
        break missingId;
      }

      id = R.id.img_close_auto;
      ImageView imgCloseAuto = (ImageView) rootView.findViewById(id);
      if (imgCloseAuto == null) {
        break missingId;
      }

      id = R.id.img_close_notification;
      ImageView imgCloseNotification = (ImageView) rootView.findViewById(id);
      if (imgCloseNotification == null) {
        break missingId;
      }

      id = R.id.img_close_public;
      ImageView imgClosePublic = (ImageView) rootView.findViewById(id);
      if (imgClosePublic == null) {
        break missingId;
      }

      id = R.id.message_list_empty_hint;
      TextView messageListEmptyHint = (TextView) rootView.findViewById(id);
      if (messageListEmptyHint == null) {
        break missingId;
      }

      // No lookup is done here: the root is reused, so no id is set and nothing can break out at
      // this step.
      CoordinatorLayout messagesListLayout = (CoordinatorLayout) rootView;

      // findViewById searches the root and all of its descendants, so views inside appbar_layout
      // are found as well.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_auto_communicate;
      RelativeLayout relAutoCommunicate = (RelativeLayout) rootView.findViewById(id);
      if (relAutoCommunicate == null) {
        break missingId;
      }

      id = R.id.rel_contacts_title;
      RelativeLayout relContactsTitle = (RelativeLayout) rootView.findViewById(id);
      if (relContactsTitle == null) {
        break missingId;
      }

      id = R.id.rel_notification;
      RelativeLayout relNotification = (RelativeLayout) rootView.findViewById(id);
      if (relNotification == null) {
        break missingId;
      }

      id = R.id.rel_public_subscription;
      RelativeLayout relPublicSubscription = (RelativeLayout) rootView.findViewById(id);
      if (relPublicSubscription == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = (TextView) rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a CoordinatorLayout, and it runs only
      // after all sixteen lookups have passed.
      return new NimRecentContactsBinding((CoordinatorLayout) rootView, appbarLayout,
          btnTopNotification, btnTopPromptAuto, btnTopPromptPublic, emptyBg, emptyBg1,
          imgCloseAuto, imgCloseNotification, imgClosePublic, messageListEmptyHint,
          messagesListLayout, recyclerView, relAutoCommunicate, relContactsTitle, relNotification,
          relPublicSubscription, tvScreen);
    }
    // Converts the failing integer ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
