/*
 * Binds the layout fragment_time, whose root is a LinearLayout, to an object holding eight views
 * found by id in bind. Four are ImageViews, and each has a matching CircleImageView whose id is
 * the same with _select added. Both inflate overloads end in bind, and bind is the one caller of
 * the private constructor, so every field of a built binding is non-null.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView timeTvCancel;

  @NonNull
  public final CircleImageView timeTvCancelSelect;

  @NonNull
  public final ImageView timeTvRepeat;

  @NonNull
  public final CircleImageView timeTvRepeatSelect;

  @NonNull
  public final ImageView timeTvReverse;

  @NonNull
  public final CircleImageView timeTvReverseSelect;

  @NonNull
  public final ImageView timeTvSpeed;

  @NonNull
  public final CircleImageView timeTvSpeedSelect;

  private FragmentTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView timeTvCancel,
      @NonNull CircleImageView timeTvCancelSelect, @NonNull ImageView timeTvRepeat,
      @NonNull CircleImageView timeTvRepeatSelect, @NonNull ImageView timeTvReverse,
      @NonNull CircleImageView timeTvReverseSelect, @NonNull ImageView timeTvSpeed,
      @NonNull CircleImageView timeTvSpeedSelect) {
    this.rootView = rootView;
    this.timeTvCancel = timeTvCancel;
    this.timeTvCancelSelect = timeTvCancelSelect;
    this.timeTvRepeat = timeTvRepeat;
    this.timeTvRepeatSelect = timeTvRepeatSelect;
    this.timeTvReverse = timeTvReverse;
    this.timeTvReverseSelect = timeTvReverseSelect;
    this.timeTvSpeed = timeTvSpeed;
    this.timeTvSpeedSelect = timeTvSpeedSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the false flag gives the root params for that container yet still
    // returns the root itself. attachToParent true with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.time_tv_cancel;
      ImageView timeTvCancel = rootView.findViewById(id);
      if (timeTvCancel == null) {
        break missingId;
      }

      id = R.id.time_tv_cancel_select;
      // findViewById infers CircleImageView from this variable, so a view with this id of another
      // class throws ClassCastException here instead of being reported as missing.
      CircleImageView timeTvCancelSelect = rootView.findViewById(id);
      if (timeTvCancelSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_repeat;
      ImageView timeTvRepeat = rootView.findViewById(id);
      if (timeTvRepeat == null) {
        break missingId;
      }

      id = R.id.time_tv_repeat_select;
      CircleImageView timeTvRepeatSelect = rootView.findViewById(id);
      if (timeTvRepeatSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_reverse;
      ImageView timeTvReverse = rootView.findViewById(id);
      if (timeTvReverse == null) {
        break missingId;
      }

      id = R.id.time_tv_reverse_select;
      CircleImageView timeTvReverseSelect = rootView.findViewById(id);
      if (timeTvReverseSelect == null) {
        break missingId;
      }

      id = R.id.time_tv_speed;
      ImageView timeTvSpeed = rootView.findViewById(id);
      if (timeTvSpeed == null) {
        break missingId;
      }

      id = R.id.time_tv_speed_select;
      CircleImageView timeTvSpeedSelect = rootView.findViewById(id);
      if (timeTvSpeedSelect == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs a LinearLayout root.
      return new FragmentTimeBinding((LinearLayout) rootView, timeTvCancel, timeTvCancelSelect,
          timeTvRepeat, timeTvRepeatSelect, timeTvReverse, timeTvReverseSelect, timeTvSpeed,
          timeTvSpeedSelect);
    }
    // id holds the first lookup that failed, in the order above. If time_tv_cancel and
    // time_tv_cancel_select are present but time_tv_repeat is absent, the message names
    // time_tv_repeat in full and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
