/*
 * Holds references to the views of the item_city_area_choice layout: an image view, a text view
 * and the root under a second name. bind looks up the two child views by id, throws on the first
 * absent one, and stores the root as both rootView and relItem. The inflate methods only inflate
 * the layout and then call bind.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCityAreaChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoice;

  /**
   * Taken from the root, not by id, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvCityName;

  private ItemCityAreaChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChoice, @NonNull RelativeLayout relItem,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.imgChoice = imgChoice;
    this.relItem = relItem;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityAreaChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityAreaChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true. That case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_city_area_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityAreaChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_choice;
      ImageView imgChoice = rootView.findViewById(id);
      if (imgChoice == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step never breaks out. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout relItem = (RelativeLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCityAreaChoiceBinding((RelativeLayout) rootView, imgChoice, relItem,
          tvCityName);
    }
    // If img_choice is absent, the method stops before tv_city_name is looked up, so id and the
    // message name img_choice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
