/*
 * Wraps the activity_paster_edit layout in a holder with seventeen final child-view fields under a
 * RelativeLayout root. Several fields are custom views from the tencentvideo package, such as
 * RangeSeekBar, TCLayerViewGroup and VideoProgressView. The inflate overloads load the layout and
 * defer to bind, which resolves each child by id in field order and only then calls the private
 * constructor. If any lookup yields null, bind stops there and throws a NullPointerException
 * naming that id, so a constructed holder always has every field set.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.FloatTextProgressBar;
import com.syridex.zhaopin.tencentvideo.RangeSeekBar;
import com.syridex.zhaopin.tencentvideo.TCLayerViewGroup;
import com.syridex.zhaopin.tencentvideo.TCPasterSelectView;
import com.syridex.zhaopin.tencentvideo.VideoProgressView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityPasterEditBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Button pasterBtnAdd;

  @NonNull
  public final TCLayerViewGroup pasterContainer;

  @NonNull
  public final FrameLayout pasterFlPlayer;

  @NonNull
  public final FrameLayout pasterFlVideoView;

  @NonNull
  public final LinearLayout pasterLlRange;

  @NonNull
  public final RangeSeekBar pasterSbBar;

  @NonNull
  public final TextView pasterTvTime;

  @NonNull
  public final TextView pasterTvTip;

  @NonNull
  public final FloatTextProgressBar pbPlayer;

  @NonNull
  public final TCPasterSelectView tcpasterSelectView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoProgressView videoProgressView;

  @NonNull
  public final LinearLayout wordLlContainer;

  /**
   * Parameters are matched by position and many share a type: five TextViews, three LinearLayouts
   * and two FrameLayouts. A reordering still compiles yet puts views in the wrong fields, so the
   * call at the end of bind must follow this order.
   */
  private ActivityPasterEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLl, @NonNull ImageView btnPlay, @NonNull Button pasterBtnAdd,
      @NonNull TCLayerViewGroup pasterContainer, @NonNull FrameLayout pasterFlPlayer,
      @NonNull FrameLayout pasterFlVideoView, @NonNull LinearLayout pasterLlRange,
      @NonNull RangeSeekBar pasterSbBar, @NonNull TextView pasterTvTime,
      @NonNull TextView pasterTvTip, @NonNull FloatTextProgressBar pbPlayer,
      @NonNull TCPasterSelectView tcpasterSelectView, @NonNull TextView tvBack,
      @NonNull TextView tvDone, @NonNull TextView tvTitle,
      @NonNull VideoProgressView videoProgressView, @NonNull LinearLayout wordLlContainer) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.btnPlay = btnPlay;
    this.pasterBtnAdd = pasterBtnAdd;
    this.pasterContainer = pasterContainer;
    this.pasterFlPlayer = pasterFlPlayer;
    this.pasterFlVideoView = pasterFlVideoView;
    this.pasterLlRange = pasterLlRange;
    this.pasterSbBar = pasterSbBar;
    this.pasterTvTime = pasterTvTime;
    this.pasterTvTip = pasterTvTip;
    this.pbPlayer = pbPlayer;
    this.tcpasterSelectView = tcpasterSelectView;
    this.tvBack = tvBack;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.videoProgressView = videoProgressView;
    this.wordLlContainer = wordLlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paster_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasterEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every null check breaks out of this labeled block with id naming the view just searched; for
    // example, a layout lacking paster_sb_bar passes the first seven lookups and leaves the block
    // with id equal to R.id.paster_sb_bar.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLl = (LinearLayout) rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = (ImageView) rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.paster_btn_add;
      Button pasterBtnAdd = (Button) rootView.findViewById(id);
      if (pasterBtnAdd == null) {
        break missingId;
      }

      id = R.id.paster_container;
      // A cast to a custom class relies on the layout declaring TCLayerViewGroup or a subclass for
      // this id; otherwise ClassCastException is thrown instead of the missing-view error.
      TCLayerViewGroup pasterContainer = (TCLayerViewGroup) rootView.findViewById(id);
      if (pasterContainer == null) {
        break missingId;
      }

      id = R.id.paster_fl_player;
      FrameLayout pasterFlPlayer = (FrameLayout) rootView.findViewById(id);
      if (pasterFlPlayer == null) {
        break missingId;
      }

      id = R.id.paster_fl_video_view;
      FrameLayout pasterFlVideoView = (FrameLayout) rootView.findViewById(id);
      if (pasterFlVideoView == null) {
        break missingId;
      }

      id = R.id.paster_ll_range;
      LinearLayout pasterLlRange = (LinearLayout) rootView.findViewById(id);
      if (pasterLlRange == null) {
        break missingId;
      }

      id = R.id.paster_sb_bar;
      RangeSeekBar pasterSbBar = (RangeSeekBar) rootView.findViewById(id);
      if (pasterSbBar == null) {
        break missingId;
      }

      id = R.id.paster_tv_time;
      TextView pasterTvTime = (TextView) rootView.findViewById(id);
      if (pasterTvTime == null) {
        break missingId;
      }

      id = R.id.paster_tv_tip;
      TextView pasterTvTip = (TextView) rootView.findViewById(id);
      if (pasterTvTip == null) {
        break missingId;
      }

      id = R.id.pb_player;
      // FloatTextProgressBar follows the same rule: the cast checks the class and the if below
      // checks presence.
      FloatTextProgressBar pbPlayer = (FloatTextProgressBar) rootView.findViewById(id);
      if (pbPlayer == null) {
        break missingId;
      }

      id = R.id.tcpaster_select_view;
      TCPasterSelectView tcpasterSelectView = (TCPasterSelectView) rootView.findViewById(id);
      if (tcpasterSelectView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_progress_view;
      // As with the other lookups, this returns the first view in the root's tree carrying the id,
      // so a duplicated id would bind only that first match.
      VideoProgressView videoProgressView = (VideoProgressView) rootView.findViewById(id);
      if (videoProgressView == null) {
        break missingId;
      }

      id = R.id.word_ll_container;
      LinearLayout wordLlContainer = (LinearLayout) rootView.findViewById(id);
      if (wordLlContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen locals are non-null; the root cast requires the layout's
      // top element to be a RelativeLayout.
      return new ActivityPasterEditBinding((RelativeLayout) rootView, backLl, btnPlay, pasterBtnAdd,
          pasterContainer, pasterFlPlayer, pasterFlVideoView, pasterLlRange, pasterSbBar,
          pasterTvTime, pasterTvTip, pbPlayer, tcpasterSelectView, tvBack, tvDone, tvTitle,
          videoProgressView, wordLlContainer);
    }
    // Only the break path arrives here; getResourceName converts the stored numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
