/*
 * Wraps the chat settings layout so callers reach its views through typed fields instead of
 * repeated lookups. A caller either inflates the layout with one of the two inflate methods or
 * hands an already inflated root to bind. Both paths end in bind, which looks up each view by id
 * in a fixed order, checks it, and only then calls the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id, so a returned binding always
 * holds every view. The top title block is wrapped in its own nested binding rather than kept as a
 * plain view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of activity_syridex_chat_set. Every field is final and non-null, so an
 * instance exists only when bind found all eleven views.
 */
public final class ActivitySyridexChatSetBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. getRoot exposes it, and bind casts the given root to this
   * type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the included title view, so that block's own views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final RelativeLayout offlineReplySetting;

  @NonNull
  public final TextView offlineReplySyridex;

  @NonNull
  public final RelativeLayout relHelloSetting;

  @NonNull
  public final RelativeLayout relSettingBlacklist;

  @NonNull
  public final RelativeLayout relSettingShowresume;

  @NonNull
  public final SwitchButton switchBlacklist;

  @NonNull
  public final SwitchButton switchResume;

  @NonNull
  public final TextView txtAboutSyridex;

  @NonNull
  public final TextView txtBlacklist;

  @NonNull
  public final TextView txtCollect;

  /**
   * Private, so bind is the only caller, and it passes each argument only after its null check.
   */
  private ActivitySyridexChatSetBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull RelativeLayout offlineReplySetting, @NonNull TextView offlineReplySyridex,
      @NonNull RelativeLayout relHelloSetting, @NonNull RelativeLayout relSettingBlacklist,
      @NonNull RelativeLayout relSettingShowresume, @NonNull SwitchButton switchBlacklist,
      @NonNull SwitchButton switchResume, @NonNull TextView txtAboutSyridex,
      @NonNull TextView txtBlacklist, @NonNull TextView txtCollect) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.offlineReplySetting = offlineReplySetting;
    this.offlineReplySyridex = offlineReplySyridex;
    this.relHelloSetting = relHelloSetting;
    this.relSettingBlacklist = relSettingBlacklist;
    this.relSettingShowresume = relSettingShowresume;
    this.switchBlacklist = switchBlacklist;
    this.switchResume = switchResume;
    this.txtAboutSyridex = txtAboutSyridex;
    this.txtBlacklist = txtBlacklist;
    this.txtCollect = txtCollect;
  }

  /**
   * Returns the same root that was inflated or passed to bind, narrowed from the interface's View
   * to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivitySyridexChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left to the lines below and done only when asked. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_syridex_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexChatSetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that was not
    // found, which the code after the block turns into the error text.
    int id;
    // Labeled block: any null check breaks out of it, skips the constructor call and falls through
    // to the throw below.
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // Reached only when the included view exists; the nested bind then looks up that view's own
      // children.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.offline_reply_setting;
      // The cast assumes the view under this id is a RelativeLayout. A view of another type fails
      // here with ClassCastException, not through the null check.
      RelativeLayout offlineReplySetting = (RelativeLayout) rootView.findViewById(id);
      if (offlineReplySetting == null) {
        break missingId;
      }

      id = R.id.offline_reply_syridex;
      TextView offlineReplySyridex = (TextView) rootView.findViewById(id);
      if (offlineReplySyridex == null) {
        break missingId;
      }

      id = R.id.rel_hello_setting;
      RelativeLayout relHelloSetting = (RelativeLayout) rootView.findViewById(id);
      if (relHelloSetting == null) {
        break missingId;
      }

      id = R.id.rel_setting_blacklist;
      RelativeLayout relSettingBlacklist = (RelativeLayout) rootView.findViewById(id);
      if (relSettingBlacklist == null) {
        break missingId;
      }

      id = R.id.rel_setting_showresume;
      RelativeLayout relSettingShowresume = (RelativeLayout) rootView.findViewById(id);
      if (relSettingShowresume == null) {
        break missingId;
      }

      id = R.id.switch_blacklist;
      SwitchButton switchBlacklist = (SwitchButton) rootView.findViewById(id);
      if (switchBlacklist == null) {
        break missingId;
      }

      id = R.id.switch_resume;
      SwitchButton switchResume = (SwitchButton) rootView.findViewById(id);
      if (switchResume == null) {
        break missingId;
      }

      id = R.id.txt_about_syridex;
      TextView txtAboutSyridex = (TextView) rootView.findViewById(id);
      if (txtAboutSyridex == null) {
        break missingId;
      }

      id = R.id.txt_blacklist;
      TextView txtBlacklist = (TextView) rootView.findViewById(id);
      if (txtBlacklist == null) {
        break missingId;
      }

      id = R.id.txt_collect;
      TextView txtCollect = (TextView) rootView.findViewById(id);
      if (txtCollect == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to LinearLayout here.
      return new ActivitySyridexChatSetBinding((LinearLayout) rootView, binding_activityTopTitle,
          offlineReplySetting, offlineReplySyridex, relHelloSetting, relSettingBlacklist,
          relSettingShowresume, switchBlacklist, switchResume, txtAboutSyridex, txtBlacklist,
          txtCollect);
    }
    // Example: if offline_reply_setting is absent, id was last set to R.id.offline_reply_setting,
    // so the message names that resource. Lookups after it are never tried, so only the first
    // missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
