/*
 * Gives typed access to the six child views of the dialog_city_choice layout, whose root is a
 * RelativeLayout: three support-library RecyclerViews, a RelativeLayout and two TextViews. Either
 * inflate method creates the layout and passes its root to bind. bind resolves each id in order,
 * throws on the first that is missing, and otherwise builds the binding through the private
 * constructor. The final fields keep the views that were found at bind time.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogCityChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the support-library RecyclerView, so the view with id recycler_area in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerArea;

  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final RecyclerView recyclerProvince;

  @NonNull
  public final RelativeLayout relCancelSure;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private; bind passes it only views that have all been checked as non-null.
   */
  private DialogCityChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerArea, @NonNull RecyclerView recyclerCity,
      @NonNull RecyclerView recyclerProvince, @NonNull RelativeLayout relCancelSure,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.recyclerArea = recyclerArea;
    this.recyclerCity = recyclerCity;
    this.recyclerProvince = recyclerProvince;
    this.relCancelSure = relCancelSure;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which leaves the root detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; the attach step below
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_city_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Order is recycler_area, recycler_city, recycler_province, rel_cancel_sure, tv_cancel,
    // tv_sure. If recycler_city is absent, the break leaves id on it and the remaining four are
    // not looked up.
    missingId: {
      id = R.id.recycler_area;
      RecyclerView recyclerArea = rootView.findViewById(id);
      if (recyclerArea == null) {
        break missingId;
      }

      id = R.id.recycler_city;
      RecyclerView recyclerCity = rootView.findViewById(id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.recycler_province;
      RecyclerView recyclerProvince = rootView.findViewById(id);
      if (recyclerProvince == null) {
        break missingId;
      }

      id = R.id.rel_cancel_sure;
      RelativeLayout relCancelSure = rootView.findViewById(id);
      if (relCancelSure == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast fails if the root is not a RelativeLayout.
      return new DialogCityChoiceBinding((RelativeLayout) rootView, recyclerArea, recyclerCity,
          recyclerProvince, relCancelSure, tvCancel, tvSure);
    }
    // Converts the failed id to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
