/*
 * Wraps the biz_video_media_toolbar layout, a RelativeLayout holding four ImageViews and a
 * TextView exposed as fields. inflate creates the layout and may attach it to a parent before
 * handing it to bind, which looks up each child by id in field order and throws with the resource
 * name of the first one missing.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class BizVideoMediaToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by the constructor from a lookup bind has checked, so it is never null on a built
   * instance.
   */
  @NonNull
  public final ImageView backPl;

  @NonNull
  public final ImageView danmuku;

  @NonNull
  public final ImageView menuMore;

  @NonNull
  public final ImageView snapshoot;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind, which checks every view, is the only way to create an instance.
   */
  private BizVideoMediaToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPl,
      @NonNull ImageView danmuku, @NonNull ImageView menuMore, @NonNull ImageView snapshoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backPl = backPl;
    this.danmuku = danmuku;
    this.menuMore = menuMore;
    this.snapshoot = snapshoot;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BizVideoMediaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizVideoMediaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the RelativeLayout instead of the parent; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.biz_video_media_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizVideoMediaToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that the break leaves it naming the lookup that failed.
      id = R.id.back_pl;
      ImageView backPl = rootView.findViewById(id);
      if (backPl == null) {
        break missingId;
      }

      id = R.id.danmuku;
      ImageView danmuku = rootView.findViewById(id);
      if (danmuku == null) {
        break missingId;
      }

      id = R.id.menu_more;
      ImageView menuMore = rootView.findViewById(id);
      if (menuMore == null) {
        break missingId;
      }

      // If backPl, danmuku and menuMore are found but this view is not, id is R.id.snapshoot at
      // the break and title is never looked up.
      id = R.id.snapshoot;
      ImageView snapshoot = rootView.findViewById(id);
      if (snapshoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BizVideoMediaToolbarBinding((RelativeLayout) rootView, backPl, danmuku, menuMore,
          snapshoot, title);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
