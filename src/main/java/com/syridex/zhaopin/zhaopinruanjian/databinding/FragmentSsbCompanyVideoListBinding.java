/*
 * Gives typed access to the views of the layout fragment_ssb_company_video_list. Each inflate
 * overload turns the layout into a view tree and hands its root to bind, which looks up seven
 * child views by id and stores them in public final fields. bind is the one route to the private
 * constructor, so every instance holds a non-null reference in each field. A layout missing any of
 * those ids yields an exception instead of a binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragmentSsbCompanyVideoListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the View return type declared by
   * ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linReminderHead;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SmartRefreshLayout refreshVideo;

  @NonNull
  public final RelativeLayout relVideoEmpty;

  @NonNull
  public final TextView tvReminderNum;

  @NonNull
  public final TextView tvVideoRecord;

  @NonNull
  public final TextView tvVideoSeeOther;

  private FragmentSsbCompanyVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linReminderHead, @NonNull RecyclerView recyclerVideoList,
      @NonNull SmartRefreshLayout refreshVideo, @NonNull RelativeLayout relVideoEmpty,
      @NonNull TextView tvReminderNum, @NonNull TextView tvVideoRecord,
      @NonNull TextView tvVideoSeeOther) {
    this.rootView = rootView;
    this.linReminderHead = linReminderHead;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshVideo = refreshVideo;
    this.relVideoEmpty = relVideoEmpty;
    this.tvReminderNum = tvReminderNum;
    this.tvVideoRecord = tvVideoRecord;
    this.tvVideoSeeOther = tvVideoSeeOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsbCompanyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsbCompanyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. The false flag
    // makes inflate return the layout's own root rather than the parent, and any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_ssb_company_video_list, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsbCompanyVideoListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.lin_reminder_head;
      LinearLayout linReminderHead = rootView.findViewById(id);
      if (linReminderHead == null) {
        break missingId;
      }

      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = rootView.findViewById(id);
      if (recyclerVideoList == null) {
        break missingId;
      }

      id = R.id.refresh_video;
      SmartRefreshLayout refreshVideo = rootView.findViewById(id);
      if (refreshVideo == null) {
        break missingId;
      }

      id = R.id.rel_video_empty;
      RelativeLayout relVideoEmpty = rootView.findViewById(id);
      if (relVideoEmpty == null) {
        break missingId;
      }

      id = R.id.tv_reminder_num;
      TextView tvReminderNum = rootView.findViewById(id);
      if (tvReminderNum == null) {
        break missingId;
      }

      id = R.id.tv_video_record;
      TextView tvVideoRecord = rootView.findViewById(id);
      if (tvVideoRecord == null) {
        break missingId;
      }

      id = R.id.tv_video_see_other;
      TextView tvVideoSeeOther = rootView.findViewById(id);
      if (tvVideoSeeOther == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException after
      // all seven lookups have passed.
      return new FragmentSsbCompanyVideoListBinding((RelativeLayout) rootView, linReminderHead,
          recyclerVideoList, refreshVideo, relVideoEmpty, tvReminderNum, tvVideoRecord,
          tvVideoSeeOther);
    }
    // Only a break reaches here, with id left at the lookup that failed. If the first four views
    // are found but tv_reminder_num is not, id is that constant and getResourceName puts its full
    // package:type/entry name in the message. Later lookups never run, so only the first missing
    // id in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
