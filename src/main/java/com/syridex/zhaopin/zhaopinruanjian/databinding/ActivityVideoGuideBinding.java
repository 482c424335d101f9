/*
 * Wraps the activity_video_guide layout, whose root is a LinearLayout, in an object that keeps one
 * typed reference for each of five child views. Callers either call inflate, which builds the view
 * tree from the layout and passes it to bind, or call bind on a tree they already have. bind finds
 * each child by id in a fixed order and reaches the private constructor only when all five exist,
 * so every field of a returned instance is filled. Otherwise it throws, naming the first id it
 * could not find.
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

public final class ActivityVideoGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTalentShow;

  @NonNull
  public final RelativeLayout rlVideoSelfinfo;

  @NonNull
  public final TextView tvJump;

  private ActivityVideoGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTalentShow,
      @NonNull RelativeLayout rlVideoSelfinfo, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlTalentShow = rlTalentShow;
    this.rlVideoSelfinfo = rlVideoSelfinfo;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, and false keeps the
    // tree detached. Attaching happens on the next lines and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_video_guide, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, and the constructor is skipped. For example, if iv_close is found but recycler_view is
    // not, the message names recycler_view, and the three ids after it are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_talent_show;
      RelativeLayout rlTalentShow = (RelativeLayout) rootView.findViewById(id);
      if (rlTalentShow == null) {
        break missingId;
      }

      id = R.id.rl_video_selfinfo;
      RelativeLayout rlVideoSelfinfo = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoSelfinfo == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = (TextView) rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // This root cast throws ClassCastException when the tree's root is not a LinearLayout. A
      // child cast above does the same when an id belongs to a view of another type.
      return new ActivityVideoGuideBinding((LinearLayout) rootView, ivClose, recyclerView,
          rlTalentShow, rlVideoSelfinfo, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
