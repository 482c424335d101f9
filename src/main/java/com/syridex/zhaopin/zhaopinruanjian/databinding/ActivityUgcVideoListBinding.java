/*
 * Gives typed access to the activity_ugc_video_list layout: a back row with a text, a confirm
 * button, a RecyclerView, a title text and a right-side text, all under a LinearLayout root. The
 * one-argument inflate delegates to the three-argument one, which inflates detached and then hands
 * the root to bind. bind finds the six views in a fixed order and throws with the resource name of
 * the first one missing. The private constructor is the only way to build an instance, and it
 * stores the views in final fields.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityUgcVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvRight;

  /**
   * Only bind calls this, and only once all six views have been found.
   */
  private ActivityUgcVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLl, @NonNull TextView backTv, @NonNull Button btnOk,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.backTv = backTv;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the call returns the LinearLayout root that bind casts. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_ugc_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checking follows field order: if back_tv and btn_ok were both absent, the message would name
    // back_tv.
    missingId: {
      id = R.id.back_ll;
      LinearLayout backLl = rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view is cast to the support-library RecyclerView, so a view of a different class
      // with this id throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; it is cast only here, after every child has been found.
      return new ActivityUgcVideoListBinding((LinearLayout) rootView, backLl, backTv, btnOk,
          recyclerView, titleTv, tvRight);
    }
    // getResourceName turns the last assigned id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
