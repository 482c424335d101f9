/*
 * Binds the activity_company_my_message layout to thirteen typed views, one of them a custom
 * PagerSlidingTabStrip and one a support ViewPager. The flow is always inflate, then bind, then
 * the private constructor. bind checks each id in a fixed order and stops at the first one it
 * cannot find, so either every field is set or no instance exists and a NullPointerException names
 * the missing id. The binding sets up nothing: how the tab strip and the pager are linked is left
 * to the caller.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.PagerSlidingTabStrip;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binds activity_company_my_message. The employer's own "Mine" tab: profile head, company entries
 * and the own videos / positions pages.
 */
public final class ActivityCompanyMyMessageBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the bind argument cast to LinearLayout, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompanyHead;

  /**
   * Typed as the project's own PagerSlidingTabStrip; the generic findViewById result is cast when
   * it is assigned, so a tabs_mine element of another class gives a ClassCastException in bind.
   */
  @NonNull
  public final PagerSlidingTabStrip tabsMine;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGradeReward;

  @NonNull
  public final TextView tvMemberCenter;

  @NonNull
  public final TextView tvMyCompany;

  @NonNull
  public final TextView tvMyFavorite;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTaskCenter;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoReminder;

  /**
   * Support-library ViewPager found by id vp_mine; the binding leaves it without an adapter.
   */
  @NonNull
  public final ViewPager vpMine;

  /**
   * Reached only from bind, after all thirteen lookups have passed their null checks.
   */
  private ActivityCompanyMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompanyHead,
      @NonNull PagerSlidingTabStrip tabsMine,
      @NonNull TextView tvCompanyName,
      @NonNull TextView tvFeedback,
      @NonNull TextView tvGradeReward,
      @NonNull TextView tvMemberCenter,
      @NonNull TextView tvMyCompany,
      @NonNull TextView tvMyFavorite,
      @NonNull TextView tvSetting,
      @NonNull TextView tvTaskCenter,
      @NonNull TextView tvUsername,
      @NonNull TextView tvVideoReminder,
      @NonNull ViewPager vpMine) {
    this.rootView = rootView;
    this.imgCompanyHead = imgCompanyHead;
    this.tabsMine = tabsMine;
    this.tvCompanyName = tvCompanyName;
    this.tvFeedback = tvFeedback;
    this.tvGradeReward = tvGradeReward;
    this.tvMemberCenter = tvMemberCenter;
    this.tvMyCompany = tvMyCompany;
    this.tvMyFavorite = tvMyFavorite;
    this.tvSetting = tvSetting;
    this.tvTaskCenter = tvTaskCenter;
    this.tvUsername = tvUsername;
    this.tvVideoReminder = tvVideoReminder;
    this.vpMine = vpMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot to a container
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose; the parent lends layout params during inflation, and
    // the addView below attaches only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMyMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code with id still
    // set to the id that failed.
    missingId: {
      id = R.id.img_company_head;
      ImageView imgCompanyHead = rootView.findViewById(id);
      if (imgCompanyHead == null) {
        break missingId;
      }

      // Type mismatches are not caught here; only a null result leads to the missing-id path.
      id = R.id.tabs_mine;
      PagerSlidingTabStrip tabsMine = rootView.findViewById(id);
      if (tabsMine == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_grade_reward;
      TextView tvGradeReward = rootView.findViewById(id);
      if (tvGradeReward == null) {
        break missingId;
      }

      id = R.id.tv_member_center;
      TextView tvMemberCenter = rootView.findViewById(id);
      if (tvMemberCenter == null) {
        break missingId;
      }

      id = R.id.tv_my_company;
      TextView tvMyCompany = rootView.findViewById(id);
      if (tvMyCompany == null) {
        break missingId;
      }

      id = R.id.tv_my_favorite;
      TextView tvMyFavorite = rootView.findViewById(id);
      if (tvMyFavorite == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_task_center;
      TextView tvTaskCenter = rootView.findViewById(id);
      if (tvTaskCenter == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_video_reminder;
      TextView tvVideoReminder = rootView.findViewById(id);
      if (tvVideoReminder == null) {
        break missingId;
      }

      id = R.id.vp_mine;
      ViewPager vpMine = rootView.findViewById(id);
      if (vpMine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed; the cast is the one check of the root's own
      // type.
      return new ActivityCompanyMyMessageBinding((LinearLayout) rootView,
          imgCompanyHead,
          tabsMine,
          tvCompanyName,
          tvFeedback,
          tvGradeReward,
          tvMemberCenter,
          tvMyCompany,
          tvMyFavorite,
          tvSetting,
          tvTaskCenter,
          tvUsername,
          tvVideoReminder,
          vpMine);
    }
    // Runs only after a break; getResourceName gives the readable package:type/entry name for the
    // id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
