/*
 * Binds layout_video_progress, a RelativeLayout root and one support-library RecyclerView,
 * rvVideoThumbnail. Both inflate routes end in bind, which throws if the RecyclerView is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutVideoProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The type comes from android.support.v7, so the layout must declare that same RecyclerView
   * class for the cast in bind to succeed.
   */
  public final RecyclerView rvVideoThumbnail;

  private LayoutVideoProgressBinding(RelativeLayout rootView,
      RecyclerView rvVideoThumbnail) {
    this.rootView = rootView;
    this.rvVideoThumbnail = rvVideoThumbnail;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutVideoProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVideoProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies the root's layout params; attaching follows only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVideoProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_video_thumbnail;
      RecyclerView rvVideoThumbnail = (RecyclerView) rootView.findViewById(id);
      if (rvVideoThumbnail == null) {
        break missingId;
      }

      // Only one child is required, so this is the only success path; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new LayoutVideoProgressBinding((RelativeLayout) rootView, rvVideoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
