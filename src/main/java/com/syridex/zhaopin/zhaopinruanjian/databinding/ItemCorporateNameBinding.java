/*
 * Binds the item_corporate_name layout, a RelativeLayout root around a single MyTextView, and
 * exposes that view as mtvCorporateName. inflate builds the tree and calls bind, which does one
 * lookup and throws with the id's resource name if the view is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.views.MyTextView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCorporateNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyTextView, so the view under this id in the layout must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final MyTextView mtvCorporateName;

  private ItemCorporateNameBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView mtvCorporateName) {
    this.rootView = rootView;
    this.mtvCorporateName = mtvCorporateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corporate_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateNameBinding bind(@NonNull View rootView) {
    // Follows the same missing-id pattern as the larger bindings, but with only one lookup the
    // reported id can only be mtv_corporate_name.
    int id;
    missingId: {
      id = R.id.mtv_corporate_name;
      MyTextView mtvCorporateName = (MyTextView) rootView.findViewById(id);
      if (mtvCorporateName == null) {
        break missingId;
      }

      return new ItemCorporateNameBinding((RelativeLayout) rootView, mtvCorporateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
