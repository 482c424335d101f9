/*
 * Holds the root and the single city name text view of the item_city_choice layout. bind takes the
 * root as relItem without a lookup, finds tv_city_name by id, and throws a NullPointerException
 * naming it when absent. Both inflate methods end in bind.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCityChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvCityName;

  private ItemCityChoiceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relItem,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.relItem = relItem;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast before id is first assigned. This compiles because no break can happen
      // until after id is set on the next step. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout relItem = (RelativeLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCityChoiceBinding((RelativeLayout) rootView, relItem, tvCityName);
    }
    // Only tv_city_name can be missing here, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
