/*
 * Holds typed references to the views of the R.layout.activity_video_record layout, so callers can
 * reach them without repeated lookups. Callers get an instance from an inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a tree that is
 * already inflated. bind looks up each required id in a fixed order. It stops at the first id that
 * yields null and throws an exception naming that id; only when every lookup succeeds does it call
 * the private constructor, which just stores the references. All fields are final, so the
 * references never change after construction.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.BeautySettingPannel;
import com.syridex.zhaopin.videorecord.views.CountDownTimerView;
import com.syridex.zhaopin.videorecord.views.RecordButton;
import com.syridex.zhaopin.videorecord.views.RecordRightLayout;
import com.syridex.zhaopin.views.ScrollerSelectIndication;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The constructor is private and bind is its only caller, so any instance that exists implies
 * every listed id was found in the bound tree with a compatible type.
 */
public final class ActivityVideoRecordBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeautySettingPannel beautyPannel;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView btnDeleteLastPart;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CountDownTimerView countdownTimerView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuideQuickAnswer;

  @NonNull
  public final ImageView imgQuickAnswer;

  @NonNull
  public final ImageView imgRecordGuide;

  @NonNull
  public final ImageView ivLocalVideo;

  /**
   * lineLvjing, lineMeifu and lineMopi are typed as plain View, so any view class in the layout
   * satisfies them and their lookups can fail only through absence, never through type.
   */
  @NonNull
  public final View lineLvjing;

  @NonNull
  public final View lineMeifu;

  @NonNull
  public final View lineMopi;

  @NonNull
  public final LinearLayout llBackClose;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llMeiyan;

  @NonNull
  public final LinearLayout llPaishe;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final RelativeLayout recordBottomLayout;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordRightLayout recordRightLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout relAlbum;

  @NonNull
  public final RelativeLayout relDeleteLastPart;

  @NonNull
  public final RelativeLayout relQuickAnswer;

  @NonNull
  public final RelativeLayout relRecordVideoFinish;

  /**
   * Typed LinearLayout, unlike the other fields with the same prefix, so the layout must supply a
   * LinearLayout or a subclass under rel_switch or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout relSwitch;

  @NonNull
  public final RelativeLayout relUploadVideo;

  @NonNull
  public final RelativeLayout rlLvjing;

  @NonNull
  public final RelativeLayout rlMeifu;

  @NonNull
  public final RelativeLayout rlMopi;

  /**
   * Not looked up by id: bind stores the root view itself here, so it is the same object as
   * rootView and the value of getRoot().
   */
  @NonNull
  public final RelativeLayout rlPlayRoot;

  @NonNull
  public final RecyclerView rlvMeiyan;

  /**
   * Both ScrollerSelectIndication fields come from distinct ids, select_indication and
   * select_indication_time, and are never interchangeable.
   */
  @NonNull
  public final ScrollerSelectIndication selectIndication;

  @NonNull
  public final ScrollerSelectIndication selectIndicationTime;

  @NonNull
  public final TextView tipDelete;

  @NonNull
  public final TextView tipDone;

  @NonNull
  public final TextView tipUpload;

  @NonNull
  public final TextView tvLvjing;

  @NonNull
  public final TextView tvMeifu;

  @NonNull
  public final TextView tvMopi;

  @NonNull
  public final TextView tvQuickAnswer;

  @NonNull
  public final TextView tvQuickAnswerTitle;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTopicVideo;

  /**
   * Looked up last in bind, so its absence is reported only when every earlier id is present.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Stores each argument unchanged and checks none for null; the non-null guarantee rests entirely
   * on bind, which rejects any null lookup before calling here.
   */
  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull BeautySettingPannel beautyPannel, @NonNull ImageView btnConfirm,
      @NonNull ImageView btnDeleteLastPart, @NonNull TextView btnShare,
      @NonNull FrameLayout container, @NonNull CountDownTimerView countdownTimerView,
      @NonNull FrameLayout frameTop, @NonNull ImageView imgBack,
      @NonNull ImageView imgGuideQuickAnswer, @NonNull ImageView imgQuickAnswer,
      @NonNull ImageView imgRecordGuide, @NonNull ImageView ivLocalVideo, @NonNull View lineLvjing,
      @NonNull View lineMeifu, @NonNull View lineMopi, @NonNull LinearLayout llBackClose,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llMeiyan,
      @NonNull LinearLayout llPaishe, @NonNull FrameLayout mask, @NonNull TextView progressTime,
      @NonNull RelativeLayout recordBottomLayout, @NonNull RecordButton recordButton,
      @NonNull RecordRightLayout recordRightLayout, @NonNull RecyclerView recyclerList,
      @NonNull RelativeLayout relAlbum, @NonNull RelativeLayout relDeleteLastPart,
      @NonNull RelativeLayout relQuickAnswer, @NonNull RelativeLayout relRecordVideoFinish,
      @NonNull LinearLayout relSwitch, @NonNull RelativeLayout relUploadVideo,
      @NonNull RelativeLayout rlLvjing, @NonNull RelativeLayout rlMeifu,
      @NonNull RelativeLayout rlMopi, @NonNull RelativeLayout rlPlayRoot,
      @NonNull RecyclerView rlvMeiyan, @NonNull ScrollerSelectIndication selectIndication,
      @NonNull ScrollerSelectIndication selectIndicationTime, @NonNull TextView tipDelete,
      @NonNull TextView tipDone, @NonNull TextView tipUpload, @NonNull TextView tvLvjing,
      @NonNull TextView tvMeifu, @NonNull TextView tvMopi, @NonNull TextView tvQuickAnswer,
      @NonNull TextView tvQuickAnswerTitle, @NonNull TextView tvTab,
      @NonNull TextView tvTopicVideo, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.beautyPannel = beautyPannel;
    this.btnConfirm = btnConfirm;
    this.btnDeleteLastPart = btnDeleteLastPart;
    this.btnShare = btnShare;
    this.container = container;
    this.countdownTimerView = countdownTimerView;
    this.frameTop = frameTop;
    this.imgBack = imgBack;
    this.imgGuideQuickAnswer = imgGuideQuickAnswer;
    this.imgQuickAnswer = imgQuickAnswer;
    this.imgRecordGuide = imgRecordGuide;
    this.ivLocalVideo = ivLocalVideo;
    this.lineLvjing = lineLvjing;
    this.lineMeifu = lineMeifu;
    this.lineMopi = lineMopi;
    this.llBackClose = llBackClose;
    this.llBackground = llBackground;
    this.llMeiyan = llMeiyan;
    this.llPaishe = llPaishe;
    this.mask = mask;
    this.progressTime = progressTime;
    this.recordBottomLayout = recordBottomLayout;
    this.recordButton = recordButton;
    this.recordRightLayout = recordRightLayout;
    this.recyclerList = recyclerList;
    this.relAlbum = relAlbum;
    this.relDeleteLastPart = relDeleteLastPart;
    this.relQuickAnswer = relQuickAnswer;
    this.relRecordVideoFinish = relRecordVideoFinish;
    this.relSwitch = relSwitch;
    this.relUploadVideo = relUploadVideo;
    this.rlLvjing = rlLvjing;
    this.rlMeifu = rlMeifu;
    this.rlMopi = rlMopi;
    this.rlPlayRoot = rlPlayRoot;
    this.rlvMeiyan = rlvMeiyan;
    this.selectIndication = selectIndication;
    this.selectIndicationTime = selectIndicationTime;
    this.tipDelete = tipDelete;
    this.tipDone = tipDone;
    this.tipUpload = tipUpload;
    this.tvLvjing = tvLvjing;
    this.tvMeifu = tvMeifu;
    this.tvMopi = tvMopi;
    this.tvQuickAnswer = tvQuickAnswer;
    this.tvQuickAnswerTitle = tvQuickAnswerTitle;
    this.tvTab = tvTab;
    this.tvTopicVideo = tvTopicVideo;
    this.videoView = videoView;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout and returns the same root that was
   * given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and nothing is attached; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; with a
   * null parent and true, a NullPointerException is thrown before any binding takes place.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while still returning the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires a tree whose root is a RelativeLayout and which contains every listed id with a
   * compatible view type; otherwise it throws NullPointerException for an absent id, or
   * ClassCastException for a wrong type.
   */
  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Always holds the most recent id tried, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out to the error code
    // after the block, and only a run in which every lookup succeeds reaches the return inside it.
    missingId: {
      // Lookups follow a fixed order, so when several ids are absent only the first in this order
      // is reported; for example, with both btn_confirm and mask missing, the message names
      // btn_confirm.
      id = R.id.beauty_pannel;
      // findViewById checks the root itself and then its descendants. Its generic result is cast
      // to the declared local type at the assignment, which is where a type mismatch surfaces.
      BeautySettingPannel beautyPannel = rootView.findViewById(id);
      if (beautyPannel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete_last_part;
      ImageView btnDeleteLastPart = rootView.findViewById(id);
      if (btnDeleteLastPart == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countdown_timer_view;
      CountDownTimerView countdownTimerView = rootView.findViewById(id);
      if (countdownTimerView == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = rootView.findViewById(id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_guide_quick_answer;
      ImageView imgGuideQuickAnswer = rootView.findViewById(id);
      if (imgGuideQuickAnswer == null) {
        break missingId;
      }

      id = R.id.img_quick_answer;
      ImageView imgQuickAnswer = rootView.findViewById(id);
      if (imgQuickAnswer == null) {
        break missingId;
      }

      id = R.id.img_record_guide;
      ImageView imgRecordGuide = rootView.findViewById(id);
      if (imgRecordGuide == null) {
        break missingId;
      }

      id = R.id.iv_local_video;
      ImageView ivLocalVideo = rootView.findViewById(id);
      if (ivLocalVideo == null) {
        break missingId;
      }

      // The first of the three plain View lookups; see the field note on why type cannot make them
      // fail.
      id = R.id.line_lvjing;
      View lineLvjing = rootView.findViewById(id);
      if (lineLvjing == null) {
        break missingId;
      }

      id = R.id.line_meifu;
      View lineMeifu = rootView.findViewById(id);
      if (lineMeifu == null) {
        break missingId;
      }

      id = R.id.line_mopi;
      View lineMopi = rootView.findViewById(id);
      if (lineMopi == null) {
        break missingId;
      }

      id = R.id.ll_back_close;
      LinearLayout llBackClose = rootView.findViewById(id);
      if (llBackClose == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_meiyan;
      LinearLayout llMeiyan = rootView.findViewById(id);
      if (llMeiyan == null) {
        break missingId;
      }

      id = R.id.ll_paishe;
      LinearLayout llPaishe = rootView.findViewById(id);
      if (llPaishe == null) {
        break missingId;
      }

      id = R.id.mask;
      FrameLayout mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = rootView.findViewById(id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.record_bottom_layout;
      RelativeLayout recordBottomLayout = rootView.findViewById(id);
      if (recordBottomLayout == null) {
        break missingId;
      }

      id = R.id.record_button;
      RecordButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_right_layout;
      RecordRightLayout recordRightLayout = rootView.findViewById(id);
      if (recordRightLayout == null) {
        break missingId;
      }

      // The first of two RecyclerView lookups; the other, rlv_meiyan, comes later under its own
      // id.
      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rel_album;
      RelativeLayout relAlbum = rootView.findViewById(id);
      if (relAlbum == null) {
        break missingId;
      }

      id = R.id.rel_delete_last_part;
      RelativeLayout relDeleteLastPart = rootView.findViewById(id);
      if (relDeleteLastPart == null) {
        break missingId;
      }

      id = R.id.rel_quick_answer;
      RelativeLayout relQuickAnswer = rootView.findViewById(id);
      if (relQuickAnswer == null) {
        break missingId;
      }

      id = R.id.rel_record_video_finish;
      RelativeLayout relRecordVideoFinish = rootView.findViewById(id);
      if (relRecordVideoFinish == null) {
        break missingId;
      }

      id = R.id.rel_switch;
      LinearLayout relSwitch = rootView.findViewById(id);
      if (relSwitch == null) {
        break missingId;
      }

      id = R.id.rel_upload_video;
      RelativeLayout relUploadVideo = rootView.findViewById(id);
      if (relUploadVideo == null) {
        break missingId;
      }

      id = R.id.rl_lvjing;
      RelativeLayout rlLvjing = rootView.findViewById(id);
      if (rlLvjing == null) {
        break missingId;
      }

      id = R.id.rl_meifu;
      RelativeLayout rlMeifu = rootView.findViewById(id);
      if (rlMeifu == null) {
        break missingId;
      }

      id = R.id.rl_mopi;
      RelativeLayout rlMopi = rootView.findViewById(id);
      if (rlMopi == null) {
        break missingId;
      }

      // The root is cast directly instead of being found. A root that is not a RelativeLayout
      // fails here with ClassCastException, after the rl_mopi check but before the remaining
      // lookups.
      RelativeLayout rlPlayRoot = (RelativeLayout) rootView;

      // Resumes the id lookups after rlPlayRoot, which needed no id check.
      id = R.id.rlv_meiyan;
      RecyclerView rlvMeiyan = rootView.findViewById(id);
      if (rlvMeiyan == null) {
        break missingId;
      }

      id = R.id.select_indication;
      ScrollerSelectIndication selectIndication = rootView.findViewById(id);
      if (selectIndication == null) {
        break missingId;
      }

      id = R.id.select_indication_time;
      ScrollerSelectIndication selectIndicationTime = rootView.findViewById(id);
      if (selectIndicationTime == null) {
        break missingId;
      }

      id = R.id.tip_delete;
      TextView tipDelete = rootView.findViewById(id);
      if (tipDelete == null) {
        break missingId;
      }

      id = R.id.tip_done;
      TextView tipDone = rootView.findViewById(id);
      if (tipDone == null) {
        break missingId;
      }

      id = R.id.tip_upload;
      TextView tipUpload = rootView.findViewById(id);
      if (tipUpload == null) {
        break missingId;
      }

      id = R.id.tv_lvjing;
      TextView tvLvjing = rootView.findViewById(id);
      if (tvLvjing == null) {
        break missingId;
      }

      id = R.id.tv_meifu;
      TextView tvMeifu = rootView.findViewById(id);
      if (tvMeifu == null) {
        break missingId;
      }

      id = R.id.tv_mopi;
      TextView tvMopi = rootView.findViewById(id);
      if (tvMopi == null) {
        break missingId;
      }

      id = R.id.tv_quick_answer;
      TextView tvQuickAnswer = rootView.findViewById(id);
      if (tvQuickAnswer == null) {
        break missingId;
      }

      id = R.id.tv_quick_answer_title;
      TextView tvQuickAnswerTitle = rootView.findViewById(id);
      if (tvQuickAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_topic_video;
      TextView tvTopicVideo = rootView.findViewById(id);
      if (tvTopicVideo == null) {
        break missingId;
      }

      // The final lookup; passing it means all the id checks in this block have succeeded.
      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The same root object is passed twice, as
      // rootView and as rlPlayRoot.
      return new ActivityVideoRecordBinding((RelativeLayout) rootView, beautyPannel, btnConfirm,
          btnDeleteLastPart, btnShare, container, countdownTimerView, frameTop, imgBack,
          imgGuideQuickAnswer, imgQuickAnswer, imgRecordGuide, ivLocalVideo, lineLvjing, lineMeifu,
          lineMopi, llBackClose, llBackground, llMeiyan, llPaishe, mask, progressTime,
          recordBottomLayout, recordButton, recordRightLayout, recyclerList, relAlbum,
          relDeleteLastPart, relQuickAnswer, relRecordVideoFinish, relSwitch, relUploadVideo,
          rlLvjing, rlMeifu, rlMopi, rlPlayRoot, rlvMeiyan, selectIndication, selectIndicationTime,
          tipDelete, tipDone, tipUpload, tvLvjing, tvMeifu, tvMopi, tvQuickAnswer,
          tvQuickAnswerTitle, tvTab, tvTopicVideo, videoView);
    }
    // Turns the numeric id left by the break into its resource name, in the platform's
    // package:type/entry form; for example, a missing mask view yields a name ending in id/mask.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as NullPointerException rather than a dedicated exception type, with
    // the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
