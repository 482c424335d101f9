/*
 * Binds a layout made of a LinearLayout root and one TextView found by R.id.btn_request. inflate
 * creates the views and passes the root to bind, which performs the single lookup. bind then
 * either builds the instance or reports the missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogEquipmentIdentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any view with this id that is a TextView or a subclass, such as Button,
   * passes bind.
   */
  @NonNull
  public final TextView btnRequest;

  private LayoutDialogEquipmentIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRequest) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEquipmentIdentificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEquipmentIdentificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent, so bind receives the layout's own root.
    // attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.layout_dialog_equipment_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEquipmentIdentificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This is the only lookup, so when the break fires id already holds btn_request and the
      // message names it.
      id = R.id.btn_request;
      TextView btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      return new LayoutDialogEquipmentIdentificationBinding((LinearLayout) rootView, btnRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
