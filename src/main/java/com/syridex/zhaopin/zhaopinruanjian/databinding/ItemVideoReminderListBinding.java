/*
 * Wraps the item_video_reminder_list layout in an object with one final field per view: a
 * RelativeLayout root, an ImageView, three RelativeLayouts found by ID and thirteen TextViews.
 * inflate builds the view tree and hands it to bind. bind fetches seventeen children by ID in a
 * fixed order, stops at the first one missing and throws a NullPointerException with its resource
 * name. relRemind is not looked up but taken as the root itself, so it and getRoot() return the
 * same object.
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

public final class ItemVideoReminderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout relExpectPosition;

  @NonNull
  public final RelativeLayout relPeopleBaseInfo;

  /**
   * Same object as rootView and as getRoot(): bind assigns the root itself here rather than
   * looking up an ID.
   */
  @NonNull
  public final RelativeLayout relRemind;

  @NonNull
  public final RelativeLayout relRemindContent;

  @NonNull
  public final TextView tvCompanyAge;

  @NonNull
  public final TextView tvCompanyEducation;

  @NonNull
  public final TextView tvCompanyExperience;

  @NonNull
  public final TextView tvCompanySex;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvExpectPosition1;

  @NonNull
  public final TextView tvExpectPosition2;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemVideoReminderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHead, @NonNull RelativeLayout relExpectPosition,
      @NonNull RelativeLayout relPeopleBaseInfo, @NonNull RelativeLayout relRemind,
      @NonNull RelativeLayout relRemindContent, @NonNull TextView tvCompanyAge,
      @NonNull TextView tvCompanyEducation, @NonNull TextView tvCompanyExperience,
      @NonNull TextView tvCompanySex, @NonNull TextView tvExpect, @NonNull TextView tvExpectPosition1,
      @NonNull TextView tvExpectPosition2, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvName, @NonNull TextView tvRemind,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.relExpectPosition = relExpectPosition;
    this.relPeopleBaseInfo = relPeopleBaseInfo;
    this.relRemind = relRemind;
    this.relRemindContent = relRemindContent;
    this.tvCompanyAge = tvCompanyAge;
    this.tvCompanyEducation = tvCompanyEducation;
    this.tvCompanyExperience = tvCompanyExperience;
    this.tvCompanySex = tvCompanySex;
    this.tvExpect = tvExpect;
    this.tvExpectPosition1 = tvExpectPosition1;
    this.tvExpectPosition2 = tvExpectPosition2;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvName = tvName;
    this.tvRemind = tvRemind;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved into layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent. If
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_video_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReminderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // exception reports the earliest, starting with img_head.
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rel_expect_position;
      RelativeLayout relExpectPosition = rootView.findViewById(id);
      if (relExpectPosition == null) {
        break missingId;
      }

      id = R.id.rel_people_base_info;
      RelativeLayout relPeopleBaseInfo = rootView.findViewById(id);
      if (relPeopleBaseInfo == null) {
        break missingId;
      }

      // id is not updated for this step. If the root is not a RelativeLayout, the cast fails with
      // ClassCastException rather than the NullPointerException below. The next step reassigns id
      // before any break, so the message stays accurate.
      RelativeLayout relRemind = (RelativeLayout) rootView;

      id = R.id.rel_remind_content;
      RelativeLayout relRemindContent = rootView.findViewById(id);
      if (relRemindContent == null) {
        break missingId;
      }

      // From here, thirteen TextView lookups follow, and each can end bind with the same
      // missing-view exception.
      id = R.id.tv_company_age;
      TextView tvCompanyAge = rootView.findViewById(id);
      if (tvCompanyAge == null) {
        break missingId;
      }

      id = R.id.tv_company_education;
      TextView tvCompanyEducation = rootView.findViewById(id);
      if (tvCompanyEducation == null) {
        break missingId;
      }

      id = R.id.tv_company_experience;
      TextView tvCompanyExperience = rootView.findViewById(id);
      if (tvCompanyExperience == null) {
        break missingId;
      }

      id = R.id.tv_company_sex;
      TextView tvCompanySex = rootView.findViewById(id);
      if (tvCompanySex == null) {
        break missingId;
      }

      id = R.id.tv_expect;
      TextView tvExpect = rootView.findViewById(id);
      if (tvExpect == null) {
        break missingId;
      }

      id = R.id.tv_expect_position1;
      TextView tvExpectPosition1 = rootView.findViewById(id);
      if (tvExpectPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_expect_position2;
      TextView tvExpectPosition2 = rootView.findViewById(id);
      if (tvExpectPosition2 == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and, through relRemind, as a
      // view field.
      return new ItemVideoReminderListBinding((RelativeLayout) rootView, imgHead,
          relExpectPosition, relPeopleBaseInfo, relRemind, relRemindContent, tvCompanyAge,
          tvCompanyEducation, tvCompanyExperience, tvCompanySex, tvExpect, tvExpectPosition1,
          tvExpectPosition2, tvLine1, tvLine2, tvLine3, tvName, tvRemind, tvTime);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null; for
    // example, tv_time if every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
