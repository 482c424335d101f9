/*
 * Gives typed access to the views of the activity_video_joiner layout, whose root is a
 * RelativeLayout. Among its seven children are a Button and a SwipeMenuRecyclerView. inflate
 * creates the tree from the layout resource and passes it straight to bind, while bind accepts any
 * tree already built from the same layout. bind resolves the seven ids one after another and
 * builds an instance only if each is found. Otherwise it raises a NullPointerException naming the
 * first id that was absent.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.tencentvideo.SwipeMenuRecyclerView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityVideoJoinerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final Button segmentPreview;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so the factory methods below are the only way to get an instance,
   * and bind has checked every argument before calling it.
   */
  private ActivityVideoJoinerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLl,
      @NonNull TextView backTv, @NonNull FrameLayout layoutTitle, @NonNull Button segmentPreview,
      @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView, @NonNull TextView titleTv,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.backTv = backTv;
    this.layoutTitle = layoutTitle;
    this.segmentPreview = segmentPreview;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.titleTv = titleTv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoJoinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoJoinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here yields matching layout params without attaching. Attachment happens
    // only in the branch below.
    View root = inflater.inflate(R.layout.activity_video_joiner, parent, false);
    // addView is called on parent directly, so true is only valid together with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoJoinerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor and leaves id set to the view that was not
    // found. For example, if back_ll, back_tv and layout_title resolve but segment_preview is
    // absent, the error names segment_preview, and the last three ids go unchecked.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLl = (LinearLayout) rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = (TextView) rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = (FrameLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.segment_preview;
      Button segmentPreview = (Button) rootView.findViewById(id);
      if (segmentPreview == null) {
        break missingId;
      }

      id = R.id.swipe_menu_recycler_view;
      // The view with this id must be a SwipeMenuRecyclerView, otherwise the cast throws
      // ClassCastException rather than the missing-view exception.
      SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with any other root type fails at
      // this point even if all seven children exist.
      return new ActivityVideoJoinerBinding((RelativeLayout) rootView, backLl, backTv, layoutTitle,
          segmentPreview, swipeMenuRecyclerView, titleTv, tvTip);
    }
    // The numeric id is turned into its qualified resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
