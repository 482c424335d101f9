/*
 * Binds the views of the activity_city_selecter layout, which places the custom ClearEditText and
 * SideBar widgets alongside a ListView under a LinearLayout root. The inflate overloads inflate
 * the layout, optionally attach it, and hand the root to bind. bind finds seven children by id and
 * uses the root itself as an eighth view. It then either builds the binding or throws with the
 * name of the first missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.views.ClearEditText;
import com.syridex.zhaopin.views.SideBar;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityCitySelecterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView citySelectBack;

  @NonNull
  public final ListView countryLvcountry;

  @NonNull
  public final TextView dialog;

  /**
   * Typed as the custom ClearEditText, so a view of another class under filter_edit would fail the
   * assignment from findViewById with ClassCastException.
   */
  @NonNull
  public final ClearEditText filterEdit;

  /**
   * Same object as rootView: bind assigns the root itself here, so this field and getRoot return
   * one instance.
   */
  @NonNull
  public final LinearLayout llCitySelecter;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityCitySelecterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView citySelectBack, @NonNull ListView countryLvcountry,
      @NonNull TextView dialog, @NonNull ClearEditText filterEdit,
      @NonNull LinearLayout llCitySelecter, @NonNull RelativeLayout rlTop, @NonNull SideBar sidrbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.citySelectBack = citySelectBack;
    this.countryLvcountry = countryLvcountry;
    this.dialog = dialog;
    this.filterEdit = filterEdit;
    this.llCitySelecter = llCitySelecter;
    this.rlTop = rlTop;
    this.sidrbar = sidrbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so nothing is attached and no parent is used to build the root's
   * layout parameters.
   */
  @NonNull
  public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city_selecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelecterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.city_select_back;
      ImageView citySelectBack = rootView.findViewById(id);
      if (citySelectBack == null) {
        break missingId;
      }

      id = R.id.country_lvcountry;
      ListView countryLvcountry = rootView.findViewById(id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      // Taken from the root instead of from findViewById, so no id is recorded at this step. A
      // root that is not a LinearLayout fails here with ClassCastException before rl_top is
      // checked.
      LinearLayout llCitySelecter = (LinearLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both constructor arguments are the same
      // object.
      return new ActivityCitySelecterBinding((LinearLayout) rootView, citySelectBack,
          countryLvcountry, dialog, filterEdit, llCitySelecter, rlTop, sidrbar, tvTitle);
    }
    // Reached only through a break. id then names the failed lookup and never the root, because
    // the root step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
