/*
 * Turns an inflated activity_syridex_setting tree into one object that holds its root
 * LinearLayout, a nested ActivityTopTitleBinding and eight child views. Callers use inflate, which
 * builds the tree and passes its root to bind, or call bind on a tree they already have. bind
 * looks up each id in alphabetical id order and stops at the first one it cannot find, so callers
 * either get a binding with every view in place or an exception.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binds activity_syridex_setting. The settings hub: account, privacy, contact, feedback, update
 * check and logout.
 */
public final class ActivitySyridexSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under R.id.activity_top_title; children of that included layout are
   * reached through this nested binding, not through fields of this class.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final ImageView imgUpdateDot;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvContactWe;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ActivitySyridexSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull ImageView imgUpdateDot,
      @NonNull TextView tvAccountSecurity,
      @NonNull TextView tvCheckUpdate,
      @NonNull TextView tvContactWe,
      @NonNull TextView tvFeedback,
      @NonNull TextView tvLogout,
      @NonNull TextView tvPrivacySetting,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.imgUpdateDot = imgUpdateDot;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvContactWe = tvContactWe;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params; the add happens on the next lines, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_syridex_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // first absent view; if only tv_feedback is missing, id holds R.id.tv_feedback when the block
    // exits.
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the later lookups,
      // so a failure inside it surfaces before img_update_dot is checked.
      ActivityTopTitleBinding binding_activityTopTitle =
          ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.img_update_dot;
      ImageView imgUpdateDot = rootView.findViewById(id);
      if (imgUpdateDot == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = rootView.findViewById(id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = rootView.findViewById(id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_contact_we;
      TextView tvContactWe = rootView.findViewById(id);
      if (tvContactWe == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = rootView.findViewById(id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root class throws
      // ClassCastException here, even after all lookups succeeded.
      return new ActivitySyridexSettingBinding((LinearLayout) rootView,
          binding_activityTopTitle,
          imgUpdateDot,
          tvAccountSecurity,
          tvCheckUpdate,
          tvContactWe,
          tvFeedback,
          tvLogout,
          tvPrivacySetting,
          tvVersion);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
