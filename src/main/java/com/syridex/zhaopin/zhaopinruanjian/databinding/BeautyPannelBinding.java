/*
 * Binds R.layout.beauty_pannel, whose root is a LinearLayout, to nine typed child fields: two
 * TXHorizontalPickerView instances, a SeekBar, a TextView and five LinearLayouts. Both inflate
 * methods delegate to bind, which looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. A constructed binding therefore always
 * holds non-null references, and getRoot returns the LinearLayout root.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.tencentvideo.TXHorizontalPickerView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Immutable after construction; only bind calls the private constructor.
 */
public final class BeautyPannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids: FirstGradePicker keeps the capital of R.id.FirstGradePicker,
   * ThirdGradleSeekbar comes from R.id.ThirdGradle_seekbar with the underscore removed, and
   * filterLl comes from filter_ll.
   */
  @NonNull
  public final TXHorizontalPickerView FirstGradePicker;

  @NonNull
  public final TextView TextSeekBarValue;

  @NonNull
  public final SeekBar ThirdGradleSeekbar;

  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final LinearLayout layoutFaceBeauty;

  @NonNull
  public final LinearLayout layoutSeekBar;

  @NonNull
  public final TXHorizontalPickerView secondGradePicker;

  /**
   * Assigns each reference without checks; bind has already rejected nulls before calling.
   */
  private BeautyPannelBinding(@NonNull LinearLayout rootView,
      @NonNull TXHorizontalPickerView FirstGradePicker, @NonNull TextView TextSeekBarValue,
      @NonNull SeekBar ThirdGradleSeekbar, @NonNull LinearLayout content1,
      @NonNull LinearLayout content2, @NonNull LinearLayout filterLl,
      @NonNull LinearLayout layoutFaceBeauty, @NonNull LinearLayout layoutSeekBar,
      @NonNull TXHorizontalPickerView secondGradePicker) {
    this.rootView = rootView;
    this.FirstGradePicker = FirstGradePicker;
    this.TextSeekBarValue = TextSeekBarValue;
    this.ThirdGradleSeekbar = ThirdGradleSeekbar;
    this.content1 = content1;
    this.content2 = content2;
    this.filterLl = filterLl;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.layoutSeekBar = layoutSeekBar;
    this.secondGradePicker = secondGradePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root, with
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.beauty_pannel, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyPannelBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the block exits with id naming the first child
    // that was not found.
    missingId: {
      id = R.id.FirstGradePicker;
      TXHorizontalPickerView FirstGradePicker = rootView.findViewById(id);
      if (FirstGradePicker == null) {
        break missingId;
      }

      id = R.id.TextSeekBarValue;
      TextView TextSeekBarValue = rootView.findViewById(id);
      if (TextSeekBarValue == null) {
        break missingId;
      }

      // Typed assignment means a non-SeekBar view under this id throws ClassCastException instead
      // of reaching the null check.
      id = R.id.ThirdGradle_seekbar;
      SeekBar ThirdGradleSeekbar = rootView.findViewById(id);
      if (ThirdGradleSeekbar == null) {
        break missingId;
      }

      id = R.id.content1;
      LinearLayout content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.filter_ll;
      LinearLayout filterLl = rootView.findViewById(id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.layoutFaceBeauty;
      LinearLayout layoutFaceBeauty = rootView.findViewById(id);
      if (layoutFaceBeauty == null) {
        break missingId;
      }

      id = R.id.layoutSeekBar;
      LinearLayout layoutSeekBar = rootView.findViewById(id);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.id.secondGradePicker;
      TXHorizontalPickerView secondGradePicker = rootView.findViewById(id);
      if (secondGradePicker == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new BeautyPannelBinding((LinearLayout) rootView, FirstGradePicker, TextSeekBarValue,
          ThirdGradleSeekbar, content1, content2, filterLl, layoutFaceBeauty, layoutSeekBar,
          secondGradePicker);
    }
    // Builds the message from the resource name of the id that failed, for example the name of
    // R.id.content2 when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
