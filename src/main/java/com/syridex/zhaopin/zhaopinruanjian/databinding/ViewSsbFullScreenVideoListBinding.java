/*
 * Binds the view_ssb_full_screen_video_list layout to typed fields: top and bottom bars, a
 * ProgressBar and a SeekBar, current and total texts, start, fullscreen, back, thumb and loading
 * images, retry views, and a FrameLayout surface container. inflate builds the tree and passes it
 * to bind, which checks sixteen ids in a fixed order and throws, naming the first absent one.
 * relPraise is not looked up: bind assigns the root itself to it, so relPraise and getRoot return
 * the same RelativeLayout.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ViewSsbFullScreenVideoListBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout for this field and again for relPraise.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Same object as rootView. bind fills it by casting the root, with no id lookup, so it can never
   * trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout relPraise;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView total;

  /**
   * Private, so instances come only from bind. rootView and relPraise receive the same object
   * here.
   */
  private ViewSsbFullScreenVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView imgLoading,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout relPraise, @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull ImageView thumb, @NonNull TextView total) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.imgLoading = imgLoading;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.relPraise = relPraise;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSsbFullScreenVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSsbFullScreenVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ssb_full_screen_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSsbFullScreenVideoListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // No id and no null check here. If the root is not a RelativeLayout, this cast fails with
      // ClassCastException before the remaining ids are checked.
      RelativeLayout relPraise = (RelativeLayout) rootView;

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // Typed as FrameLayout, so the surface_container id must sit on a FrameLayout or a subclass
      // of it.
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as relPraise.
      return new ViewSsbFullScreenVideoListBinding((RelativeLayout) rootView, backTiny,
          bottomProgress, bottomSeekProgress, clarity, current, fullscreen, imgLoading,
          layoutBottom, layoutTop, relPraise, retryBtn, retryLayout, start, startLayout,
          surfaceContainer, thumb, total);
    }
    // id still holds the lookup that broke out. For example, a missing start image yields a name
    // ending in id/start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
