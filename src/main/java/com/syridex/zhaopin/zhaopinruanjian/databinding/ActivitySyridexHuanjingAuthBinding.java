/*
 * Binds the activity_syridex_huanjing_auth layout to a set of final, non-null view fields. inflate
 * builds the tree from that layout resource and forwards its root to bind. bind looks up ten views
 * by id in a fixed order, and only when all are found calls the private constructor with the root
 * cast to RelativeLayout. No nested layout binding is involved, so every field is a plain view,
 * one of them typed as SsbHuanjingVideoView.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.views.SsbHuanjingVideoView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexHuanjingAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStartLuzhi;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Typed as RelativeLayout despite its lin prefix; the field's type, not its name, decides what
   * class the view at lin_huanjing must be.
   */
  @NonNull
  public final RelativeLayout linHuanjing;

  /**
   * Declared as SsbHuanjingVideoView, so the view at recycler_video_demo must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SsbHuanjingVideoView recyclerVideoDemo;

  @NonNull
  public final RelativeLayout relHuanjingTip;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvFuTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtStartLuzhi;

  private ActivitySyridexHuanjingAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStartLuzhi, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout linHuanjing, @NonNull SsbHuanjingVideoView recyclerVideoDemo,
      @NonNull RelativeLayout relHuanjingTip, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvFuTitle, @NonNull TextView tvHint, @NonNull TextView tvTitle,
      @NonNull TextView txtStartLuzhi) {
    this.rootView = rootView;
    this.ivStartLuzhi = ivStartLuzhi;
    this.linBottom = linBottom;
    this.linHuanjing = linHuanjing;
    this.recyclerVideoDemo = recyclerVideoDemo;
    this.relHuanjingTip = relHuanjingTip;
    this.relTitle = relTitle;
    this.tvFuTitle = tvFuTitle;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.txtStartLuzhi = txtStartLuzhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySyridexHuanjingAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexHuanjingAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to compute layout parameters; adding to it happens
    // separately below, so the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_syridex_huanjing_auth, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexHuanjingAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_start_luzhi;
      // findViewById casts its result to the declared local type, so a view with this id but of
      // another class throws ClassCastException here instead of breaking out.
      ImageView ivStartLuzhi = rootView.findViewById(id);
      if (ivStartLuzhi == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_huanjing;
      RelativeLayout linHuanjing = rootView.findViewById(id);
      if (linHuanjing == null) {
        break missingId;
      }

      id = R.id.recycler_video_demo;
      SsbHuanjingVideoView recyclerVideoDemo = rootView.findViewById(id);
      if (recyclerVideoDemo == null) {
        break missingId;
      }

      id = R.id.rel_huanjing_tip;
      RelativeLayout relHuanjingTip = rootView.findViewById(id);
      if (relHuanjingTip == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_fu_title;
      TextView tvFuTitle = rootView.findViewById(id);
      if (tvFuTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_start_luzhi;
      TextView txtStartLuzhi = rootView.findViewById(id);
      if (txtStartLuzhi == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root itself must still be a RelativeLayout
      // or the cast throws.
      return new ActivitySyridexHuanjingAuthBinding((RelativeLayout) rootView, ivStartLuzhi,
          linBottom, linHuanjing, recyclerVideoDemo, relHuanjingTip, relTitle, tvFuTitle, tvHint,
          tvTitle, txtStartLuzhi);
    }
    // getResourceName turns the numeric id of the first absent view into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
