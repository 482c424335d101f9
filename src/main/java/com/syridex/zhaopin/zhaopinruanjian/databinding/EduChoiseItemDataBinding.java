/*
 * Binds the edu_choise_item_data layout, a LinearLayout whose one required child is the TextView
 * edu_choise_data_item. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds that TextView and returns an instance holding it, or throws naming the id if it is absent.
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

public final class EduChoiseItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eduChoiseDataItem;

  private EduChoiseItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eduChoiseDataItem) {
    this.rootView = rootView;
    this.eduChoiseDataItem = eduChoiseDataItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduChoiseItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attach false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduChoiseItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. Attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edu_choise_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduChoiseItemDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.edu_choise_data_item;
      TextView eduChoiseDataItem = rootView.findViewById(id);
      if (eduChoiseDataItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // has already passed.
      return new EduChoiseItemDataBinding((LinearLayout) rootView, eduChoiseDataItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
