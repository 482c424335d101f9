/*
 * Binds the say-hello settings layout: a RelativeLayout root with an included top title, a
 * RecyclerView, a SwitchButton and several rows and labels. inflate builds the tree and passes it
 * to bind. bind resolves seven children in order and turns the include into a nested
 * ActivityTopTitleBinding before storing everything through the private constructor.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySayHelloSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a nested binding rather than a view, so callers reach the title's inner views through
   * this object.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final RecyclerView listviewSayHello;

  @NonNull
  public final RelativeLayout relSayHelloRemind;

  @NonNull
  public final RelativeLayout relSayHelloSwitch;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * A SwitchButton from the kyleduo switchbutton library; the layout must use that class under
   * switch_resume for the cast in bind.
   */
  @NonNull
  public final SwitchButton switchResume;

  @NonNull
  public final TextView tvSayHelloRemind;

  /**
   * Arguments are positional, and the three RelativeLayout parameters in particular must keep the
   * same order as the call in bind, or the fields would point at the wrong rows.
   */
  private ActivitySayHelloSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull RecyclerView listviewSayHello, @NonNull RelativeLayout relSayHelloRemind,
      @NonNull RelativeLayout relSayHelloSwitch, @NonNull RelativeLayout relTitle,
      @NonNull SwitchButton switchResume, @NonNull TextView tvSayHelloRemind) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.listviewSayHello = listviewSayHello;
    this.relSayHelloRemind = relSayHelloRemind;
    this.relSayHelloSwitch = relSayHelloSwitch;
    this.relTitle = relTitle;
    this.switchResume = switchResume;
    this.tvSayHelloRemind = tvSayHelloRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayHelloSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayHelloSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the addView below attaches when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_say_hello_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayHelloSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The include is found first, so a layout lacking it reports activity_top_title before any
      // other id.
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // ActivityTopTitleBinding.bind does the inner lookups for the included title, so a failure
      // there surfaces from that class rather than from this block.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.listview_say_hello;
      // RecyclerView here is the support-library class; findViewById casts to it, so any other
      // class under this id throws ClassCastException.
      RecyclerView listviewSayHello = rootView.findViewById(id);
      if (listviewSayHello == null) {
        break missingId;
      }

      id = R.id.rel_say_hello_remind;
      RelativeLayout relSayHelloRemind = rootView.findViewById(id);
      if (relSayHelloRemind == null) {
        break missingId;
      }

      id = R.id.rel_say_hello_switch;
      RelativeLayout relSayHelloSwitch = rootView.findViewById(id);
      if (relSayHelloSwitch == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.switch_resume;
      SwitchButton switchResume = rootView.findViewById(id);
      if (switchResume == null) {
        break missingId;
      }

      id = R.id.tv_say_hello_remind;
      TextView tvSayHelloRemind = rootView.findViewById(id);
      if (tvSayHelloRemind == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new ActivitySayHelloSettingBinding((RelativeLayout) rootView, binding_activityTopTitle,
          listviewSayHello, relSayHelloRemind, relSayHelloSwitch, relTitle, switchResume,
          tvSayHelloRemind);
    }
    // id still holds the lookup that failed. For example, a missing tv_say_hello_remind is
    // reported after the six earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
