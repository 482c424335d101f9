/*
 * Binds layout_view_time_selection2, a LinearLayout root holding the TextViews tvCancel and tvSure
 * plus two WheelView pickers, wheelMonth and wheelYear. Whether the layout is inflated here or
 * passed in, bind resolves the four views in order and either returns a holder with all fields set
 * or throws a NullPointerException that names the first absent ID.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutViewTimeSelection2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvSure;

  /**
   * WheelView comes from com.syridex.zhaopin.views; the cast in bind needs the view under
   * wheel_month to be that class.
   */
  public final WheelView wheelMonth;

  public final WheelView wheelYear;

  private LayoutViewTimeSelection2Binding(LinearLayout rootView,
      TextView tvCancel, TextView tvSure, WheelView wheelMonth,
      WheelView wheelYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutViewTimeSelection2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutViewTimeSelection2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if present, is used here only for the root's layout params; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.layout_view_time_selection2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutViewTimeSelection2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = (WheelView) rootView.findViewById(id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      // Checked last, so if both wheels are missing the error reports wheel_month, not wheel_year.
      WheelView wheelYear = (WheelView) rootView.findViewById(id);
      if (wheelYear == null) {
        break missingId;
      }

      return new LayoutViewTimeSelection2Binding((LinearLayout) rootView, tvCancel, tvSure,
          wheelMonth, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
