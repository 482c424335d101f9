/*
 * Binds a layout holding two WheelViews, one for a start year and one for an end year, plus two
 * TextViews, and exposes them as final fields. inflate inflates
 * R.layout.layout_view_year_selection, attaches it only when asked, then delegates to bind. bind
 * finds the four children in a fixed order and throws a NullPointerException naming the first
 * missing ID.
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

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutViewYearSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelYearEnd;

  @NonNull
  public final WheelView wheelYearStart;

  private LayoutViewYearSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull WheelView wheelYearEnd,
      @NonNull WheelView wheelYearStart) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelYearEnd = wheelYearEnd;
    this.wheelYearStart = wheelYearStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewYearSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewYearSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means parent only provides layout params;
    // bind always sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_view_year_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewYearSelectionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookup order is cancel, sure, end wheel, start wheel; the first null breaks out of the block
    // and skips the remaining lookups.
    missingId: {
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

      id = R.id.wheel_year_end;
      WheelView wheelYearEnd = rootView.findViewById(id);
      if (wheelYearEnd == null) {
        break missingId;
      }

      id = R.id.wheel_year_start;
      WheelView wheelYearStart = rootView.findViewById(id);
      if (wheelYearStart == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new LayoutViewYearSelectionBinding((LinearLayout) rootView, tvCancel, tvSure,
          wheelYearEnd, wheelYearStart);
    }
    // id is the ID whose lookup failed. For example, a missing wheel_year_end is reported as such
    // even though wheel_year_start was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
