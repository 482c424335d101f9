/*
 * Binds the compose_record_btn layout to typed fields: a RelativeLayout root and three ImageViews.
 * Both inflate overloads end in bind, which can also take a view inflated elsewhere. bind builds
 * an instance only once every child has been found, so no field of a constructed object is null.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ComposeRecordBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordPause;

  @NonNull
  public final ImageView ivRecordRing;

  private ComposeRecordBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecordPause, @NonNull ImageView ivRecordRing) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.ivRecordPause = ivRecordPause;
    this.ivRecordRing = ivRecordRing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeRecordBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ComposeRecordBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_record_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeRecordBtnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. With
    // iv_record_pause absent, id ends as R.id.iv_record_pause and iv_record_ring is never
    // searched.
    missingId: {
      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_pause;
      ImageView ivRecordPause = (ImageView) rootView.findViewById(id);
      if (ivRecordPause == null) {
        break missingId;
      }

      id = R.id.iv_record_ring;
      ImageView ivRecordRing = (ImageView) rootView.findViewById(id);
      if (ivRecordRing == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ComposeRecordBtnBinding((RelativeLayout) rootView, ivRecord, ivRecordPause,
          ivRecordRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
