/*
 * Gives typed access to the three child views of the adapter_collection layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes it to bind. bind finds each child by id in
 * a fixed order and builds the instance only if all three are present; otherwise it throws, naming
 * the first missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class AdapterCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconSelected;

  @NonNull
  public final RelativeLayout relItemPosition;

  @NonNull
  public final CheckBox textJobName;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private AdapterCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconSelected, @NonNull RelativeLayout relItemPosition,
      @NonNull CheckBox textJobName) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.relItemPosition = relItemPosition;
    this.textJobName = textJobName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false, the returned view is this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.adapter_collection, parent, false);
    // A null parent combined with true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionBinding bind(@NonNull View rootView) {
    // Keeps the current id so the exception can name it once a lookup fails.
    int id;
    // A null result breaks to the code after the block. For example, if icon_selected is missing,
    // the two later lookups never run and the message names icon_selected.
    missingId: {
      id = R.id.icon_selected;
      ImageView iconSelected = rootView.findViewById(id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.rel_item_position;
      RelativeLayout relItemPosition = rootView.findViewById(id);
      if (relItemPosition == null) {
        break missingId;
      }

      id = R.id.text_job_name;
      // findViewById is generic, so the cast happens at this assignment. A view of another class
      // under this id throws ClassCastException rather than returning null.
      CheckBox textJobName = rootView.findViewById(id);
      if (textJobName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new AdapterCollectionBinding((RelativeLayout) rootView, iconSelected, relItemPosition,
          textJobName);
    }
    // Converts the id to its resource name, so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
