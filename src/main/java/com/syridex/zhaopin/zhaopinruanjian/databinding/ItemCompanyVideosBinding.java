/*
 * Binds the item_company_videos layout to nine typed child fields, one of them a RecyclerView,
 * plus its RelativeLayout root. inflate builds the tree and passes it to bind. bind checks the
 * nine ids in alphabetical order and throws on the first absent one, so callers get either a fully
 * populated binding or an exception naming that id. The binding sets no adapter or layout manager
 * on the RecyclerView; that is left to whoever holds the binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCompanyVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout linReminderHead;

  @NonNull
  public final RecyclerView recyclerVideos;

  /**
   * Found by id among the root's views, unlike the field of the same name in the video-add item,
   * where it is that layout's own root.
   */
  @NonNull
  public final RelativeLayout relRecordVideo;

  @NonNull
  public final RelativeLayout relRemind;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvReminderNum;

  @NonNull
  public final TextView tvSeeOtherRecord;

  @NonNull
  public final TextView tvTitleName;

  private ItemCompanyVideosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull LinearLayout linReminderHead, @NonNull RecyclerView recyclerVideos,
      @NonNull RelativeLayout relRecordVideo, @NonNull RelativeLayout relRemind,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvReminderNum,
      @NonNull TextView tvSeeOtherRecord, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.linReminderHead = linReminderHead;
    this.recyclerVideos = recyclerVideos;
    this.relRecordVideo = relRecordVideo;
    this.relRemind = relRemind;
    this.relTitle = relTitle;
    this.tvReminderNum = tvReminderNum;
    this.tvSeeOtherRecord = tvSeeOtherRecord;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params from it, then adds the root only on
   * request; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemCompanyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyVideosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.lin_reminder_head;
      LinearLayout linReminderHead = (LinearLayout) rootView.findViewById(id);
      if (linReminderHead == null) {
        break missingId;
      }

      id = R.id.recycler_videos;
      // The cast requires the view under this id to be the support-library RecyclerView; a view of
      // another class fails with ClassCastException rather than the missing-id message.
      RecyclerView recyclerVideos = (RecyclerView) rootView.findViewById(id);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = R.id.rel_record_video;
      RelativeLayout relRecordVideo = (RelativeLayout) rootView.findViewById(id);
      if (relRecordVideo == null) {
        break missingId;
      }

      id = R.id.rel_remind;
      RelativeLayout relRemind = (RelativeLayout) rootView.findViewById(id);
      if (relRemind == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_reminder_num;
      TextView tvReminderNum = (TextView) rootView.findViewById(id);
      if (tvReminderNum == null) {
        break missingId;
      }

      id = R.id.tv_see_other_record;
      TextView tvSeeOtherRecord = (TextView) rootView.findViewById(id);
      if (tvSeeOtherRecord == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. For example, a layout missing only rel_remind
      // stops at the fifth lookup and never checks rel_title, tv_reminder_num, tv_see_other_record
      // or tv_title_name.
      return new ItemCompanyVideosBinding((RelativeLayout) rootView, imgRight, linReminderHead,
          recyclerVideos, relRecordVideo, relRemind, relTitle, tvReminderNum, tvSeeOtherRecord,
          tvTitleName);
    }
    // getResourceName maps the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
