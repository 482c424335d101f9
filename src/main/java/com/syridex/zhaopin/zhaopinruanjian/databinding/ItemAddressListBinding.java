/*
 * Binds item_address_list, whose root is a LinearLayout, to an image view and two text views;
 * inflate builds the tree and bind finds each view, returning the holder or throwing on the first
 * one that is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationSelected;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvNameAddress;

  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationSelected, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvNameAddress) {
    this.rootView = rootView;
    this.ivLocationSelected = ivLocationSelected;
    this.tvLocationAddress = tvLocationAddress;
    this.tvNameAddress = tvNameAddress;
  }

  /**
   * The return type is the concrete LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; adding to it is a separate step, so
    // inflate returns the root, not the parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    // For example, a layout lacking both text views reports tv_location_address, since the check
    // for tv_name_address is never reached.
    missingId: {
      id = R.id.iv_location_selected;
      ImageView ivLocationSelected = rootView.findViewById(id);
      if (ivLocationSelected == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_address;
      TextView tvNameAddress = rootView.findViewById(id);
      if (tvNameAddress == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException only once every id has been found.
      return new ItemAddressListBinding((LinearLayout) rootView, ivLocationSelected,
          tvLocationAddress, tvNameAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
