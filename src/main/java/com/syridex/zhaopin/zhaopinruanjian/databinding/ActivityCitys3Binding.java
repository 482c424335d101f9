/*
 * Binds the activity_citys3 layout, which carries the same six ids as activity_citys2 but has a
 * RelativeLayout root and a ListView under id_area instead of a wheel. inflate leads into bind,
 * which checks each id in a fixed order. bind then either returns a complete binding or throws
 * naming the first id whose view is missing.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

import kankan.wheel.widget.WheelView;

public final class ActivityCitys3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityClose;

  @NonNull
  public final TextView cityTrue;

  /**
   * Declared as ListView, unlike the WheelView field of the same name in ActivityCitys2Binding, so
   * code that works with both layouts must treat idArea as a different widget type in each.
   */
  @NonNull
  public final ListView idArea;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final LinearLayout linCityChoices;

  /**
   * Only stores references; bind is the only caller and has already rejected any null view.
   */
  private ActivityCitys3Binding(@NonNull RelativeLayout rootView, @NonNull TextView cityClose,
      @NonNull TextView cityTrue, @NonNull ListView idArea, @NonNull WheelView idCity,
      @NonNull WheelView idProvince, @NonNull LinearLayout linCityChoices) {
    this.rootView = rootView;
    this.cityClose = cityClose;
    this.cityTrue = cityTrue;
    this.idArea = idArea;
    this.idCity = idCity;
    this.idProvince = idProvince;
    this.linCityChoices = linCityChoices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitys3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitys3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false in this call, so the result is the layout root rather than the
    // parent; adding to the parent, if requested, follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_citys3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitys3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.city_close;
      TextView cityClose = rootView.findViewById(id);
      if (cityClose == null) {
        break missingId;
      }

      id = R.id.city_true;
      TextView cityTrue = rootView.findViewById(id);
      if (cityTrue == null) {
        break missingId;
      }

      // Because the lookup is assigned to ListView, a layout that put a WheelView under id_area
      // would throw ClassCastException here rather than reach the missing-view error.
      id = R.id.id_area;
      ListView idArea = rootView.findViewById(id);
      if (idArea == null) {
        break missingId;
      }

      id = R.id.id_city;
      WheelView idCity = rootView.findViewById(id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = rootView.findViewById(id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.lin_city_choices;
      LinearLayout linCityChoices = rootView.findViewById(id);
      if (linCityChoices == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the rootView field type.
      return new ActivityCitys3Binding((RelativeLayout) rootView, cityClose, cityTrue, idArea,
          idCity, idProvince, linCityChoices);
    }
    // Reached only through a break, so id is the first failed lookup; getResourceName supplies its
    // full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
