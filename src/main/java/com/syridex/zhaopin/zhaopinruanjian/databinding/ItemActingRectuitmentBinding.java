/*
 * Binds item_acting_rectuitment to typed fields. bind needs a RelativeLayout root, which it stores
 * as both rootView and relCompany, and one tv_fullname text view; it throws when that view is
 * absent.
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

public final class ItemActingRectuitmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relCompany;

  @NonNull
  public final TextView tvFullname;

  private ItemActingRectuitmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relCompany, @NonNull TextView tvFullname) {
    this.rootView = rootView;
    this.relCompany = relCompany;
    this.tvFullname = tvFullname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActingRectuitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActingRectuitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // inflate still returns the layout root; attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_acting_rectuitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root to RelativeLayout before the missing-id block, so a root of another type
   * fails with ClassCastException before any lookup runs; relCompany and rootView are then one
   * object.
   */
  @NonNull
  public static ItemActingRectuitmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.

    RelativeLayout relCompany = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_fullname;
      TextView tvFullname = rootView.findViewById(id);
      if (tvFullname == null) {
        break missingId;
      }

      return new ItemActingRectuitmentBinding((RelativeLayout) rootView, relCompany, tvFullname);
    }
    // Only tv_fullname can be missing, so id here is always that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
