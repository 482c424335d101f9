/*
 * Binds item_address to typed fields: inflate builds the tree and hands its root to bind, which
 * looks up a check box, a nested RelativeLayout and a text view, then casts the root to
 * RelativeLayout and builds the holder, throwing on the first view that is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Instances just hold the found views; each field is set once in the private constructor, which
 * only bind reaches.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAddressChoice;

  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final TextView tvAddress;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAddressChoice,
      @NonNull RelativeLayout relAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.cbAddressChoice = cbAddressChoice;
    this.relAddress = relAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent for layout params and nothing is attached, so the
    // caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cb_address_choice;
      CheckBox cbAddressChoice = rootView.findViewById(id);
      if (cbAddressChoice == null) {
        break missingId;
      }

      // rel_address is looked up by id rather than taken from the root, so it is a separate view
      // unless the root itself carries that id.
      id = R.id.rel_address;
      RelativeLayout relAddress = rootView.findViewById(id);
      if (relAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemAddressBinding((RelativeLayout) rootView, cbAddressChoice, relAddress, tvAddress);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // tv_address reports that name even though the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
