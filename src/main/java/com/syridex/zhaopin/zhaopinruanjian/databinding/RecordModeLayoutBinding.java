/*
 * Exposes the views of record_mode_layout, a LinearLayout root holding three TextViews, through
 * final fields. bind finds tv_click, tv_photo and tv_touch in that order. It throws
 * NullPointerException with the resource name of the first missing one, and otherwise builds the
 * binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class RecordModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final LinearLayout layoutRecordMode;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTouch;

  private RecordModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecordMode, @NonNull TextView tvClick, @NonNull TextView tvPhoto,
      @NonNull TextView tvTouch) {
    this.rootView = rootView;
    this.layoutRecordMode = layoutRecordMode;
    this.tvClick = tvClick;
    this.tvPhoto = tvPhoto;
    this.tvTouch = tvTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that the LinearLayout itself, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.record_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned from the root without a lookup, so the cast runs first: a root of another type
      // fails with ClassCastException before any id is checked.
      LinearLayout layoutRecordMode = (LinearLayout) rootView;

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = rootView.findViewById(id);
      if (tvTouch == null) {
        break missingId;
      }

      return new RecordModeLayoutBinding((LinearLayout) rootView, layoutRecordMode, tvClick,
          tvPhoto, tvTouch);
    }
    // Reached only through a break, when id holds the id of whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
