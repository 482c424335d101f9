/*
 * Binds the views of the include_workplaza_city_and_sift layout, including a RadioGroup with three
 * RadioButtons, to public final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required id under the root in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id. The root must be a RelativeLayout, because bind casts it to that type once to
 * fill relIncludeSift and again for the constructor, so relIncludeSift and getRoot() are the same
 * object.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Created only through bind, so no field is ever null once a caller holds an instance.
 */
public final class IncludeWorkplazaCityAndSiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCityCondition;

  @NonNull
  public final ImageView imgSiftCondition;

  @NonNull
  public final RadioButton rbDistance;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RelativeLayout relCityCondition;

  /**
   * Not found by id but set to the root view itself, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout relIncludeSift;

  @NonNull
  public final RelativeLayout relSiftCondition;

  /**
   * Held alongside rbDistance, rbNew and rbRecommend, which bind looks up separately from the
   * root. The binding does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgSiftRule;

  @NonNull
  public final TextView tvCityCondition;

  @NonNull
  public final TextView tvCityConditionNum;

  @NonNull
  public final TextView tvSiftCondition;

  private IncludeWorkplazaCityAndSiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCityCondition, @NonNull ImageView imgSiftCondition,
      @NonNull RadioButton rbDistance, @NonNull RadioButton rbNew, @NonNull RadioButton rbRecommend,
      @NonNull RelativeLayout relCityCondition, @NonNull RelativeLayout relIncludeSift,
      @NonNull RelativeLayout relSiftCondition, @NonNull RadioGroup rgSiftRule,
      @NonNull TextView tvCityCondition, @NonNull TextView tvCityConditionNum,
      @NonNull TextView tvSiftCondition) {
    this.rootView = rootView;
    this.imgCityCondition = imgCityCondition;
    this.imgSiftCondition = imgSiftCondition;
    this.rbDistance = rbDistance;
    this.rbNew = rbNew;
    this.rbRecommend = rbRecommend;
    this.relCityCondition = relCityCondition;
    this.relIncludeSift = relIncludeSift;
    this.relSiftCondition = relSiftCondition;
    this.rgSiftRule = rgSiftRule;
    this.tvCityCondition = tvCityCondition;
    this.tvCityConditionNum = tvCityConditionNum;
    this.tvSiftCondition = tvSiftCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object as relIncludeSift.
    return rootView;
  }

  @NonNull
  public static IncludeWorkplazaCityAndSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWorkplazaCityAndSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent, without
    // attaching it. The explicit addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_workplaza_city_and_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWorkplazaCityAndSiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it holding the id of the view that
    // was null. That id is what the message after the block reports.
    missingId: {
      id = R.id.img_city_condition;
      ImageView imgCityCondition = rootView.findViewById(id);
      if (imgCityCondition == null) {
        break missingId;
      }

      id = R.id.img_sift_condition;
      ImageView imgSiftCondition = rootView.findViewById(id);
      if (imgSiftCondition == null) {
        break missingId;
      }

      id = R.id.rb_distance;
      RadioButton rbDistance = rootView.findViewById(id);
      if (rbDistance == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = rootView.findViewById(id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_recommend;
      RadioButton rbRecommend = rootView.findViewById(id);
      if (rbRecommend == null) {
        break missingId;
      }

      id = R.id.rel_city_condition;
      RelativeLayout relCityCondition = rootView.findViewById(id);
      if (relCityCondition == null) {
        break missingId;
      }

      // Taken from the root with no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before rel_sift_condition and the later ids are checked.
      RelativeLayout relIncludeSift = (RelativeLayout) rootView;

      id = R.id.rel_sift_condition;
      RelativeLayout relSiftCondition = rootView.findViewById(id);
      if (relSiftCondition == null) {
        break missingId;
      }

      id = R.id.rg_sift_rule;
      RadioGroup rgSiftRule = rootView.findViewById(id);
      if (rgSiftRule == null) {
        break missingId;
      }

      id = R.id.tv_city_condition;
      TextView tvCityCondition = rootView.findViewById(id);
      if (tvCityCondition == null) {
        break missingId;
      }

      id = R.id.tv_city_condition_num;
      TextView tvCityConditionNum = rootView.findViewById(id);
      if (tvCityConditionNum == null) {
        break missingId;
      }

      id = R.id.tv_sift_condition;
      TextView tvSiftCondition = rootView.findViewById(id);
      if (tvSiftCondition == null) {
        break missingId;
      }

      // Reached only when all eleven lookups above returned non-null.
      return new IncludeWorkplazaCityAndSiftBinding((RelativeLayout) rootView, imgCityCondition,
          imgSiftCondition, rbDistance, rbNew, rbRecommend, relCityCondition, relIncludeSift,
          relSiftCondition, rgSiftRule, tvCityCondition, tvCityConditionNum, tvSiftCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if both rb_new and
    // tv_sift_condition are absent, the message names rb_new, because its break comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
