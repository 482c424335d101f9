/*
 * Binds the three WheelView pickers and two TextViews of the activity_citys2 layout under a
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up six ids in order and constructs the binding only when all of them are present;
 * otherwise it throws with the name of the first missing id.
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

import kankan.wheel.widget.WheelView;

public final class ActivityCitys2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityClose;

  @NonNull
  public final TextView cityTrue;

  /**
   * The three pickers are stored as kankan.wheel.widget.WheelView. Because the lookup assigns to
   * that type, the layout must declare that class under each id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final WheelView idArea;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final LinearLayout linCityChoices;

  /**
   * Only stores references; bind calls it after confirming all six lookups are non-null.
   */
  private ActivityCitys2Binding(@NonNull LinearLayout rootView, @NonNull TextView cityClose,
      @NonNull TextView cityTrue, @NonNull WheelView idArea, @NonNull WheelView idCity,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitys2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitys2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters, so the returned view is the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.activity_citys2, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitys2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out here, so the return at the end of the block runs only when all
    // six views exist.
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

      id = R.id.id_area;
      WheelView idArea = rootView.findViewById(id);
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

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityCitys2Binding((LinearLayout) rootView, cityClose, cityTrue, idArea,
          idCity, idProvince, linCityChoices);
    }
    // For example, if only id_city is absent, cityClose, cityTrue and idArea pass, id is left as
    // R.id.id_city, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
