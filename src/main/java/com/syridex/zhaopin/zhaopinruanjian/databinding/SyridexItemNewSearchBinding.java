/*
 * Wraps a view tree inflated from the syridex_item_new_search layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up the delete image and two text
 * views by id. On the first id not found, it throws a NullPointerException carrying that id's
 * resource name.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binds the three views of the syridex_item_new_search layout; once bind returns, every field
 * is non-null.
 */
public final class SyridexItemNewSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteItem;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView wantItem;

  private SyridexItemNewSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeleteItem, @NonNull TextView tvLine1, @NonNull TextView wantItem) {
    this.rootView = rootView;
    this.imgDeleteItem = imgDeleteItem;
    this.tvLine1 = tvLine1;
    this.wantItem = wantItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyridexItemNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyridexItemNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent;
    // attachToParent then decides whether addView runs, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.syridex_item_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyridexItemNewSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so at most one missing id is
      // reported per call.
      id = R.id.img_delete_item;
      ImageView imgDeleteItem = (ImageView) rootView.findViewById(id);
      if (imgDeleteItem == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.want_item;
      TextView wantItem = (TextView) rootView.findViewById(id);
      if (wantItem == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all three lookups succeed, so a wrong root type
      // shows up as a ClassCastException only when no view is missing.
      return new SyridexItemNewSearchBinding((RelativeLayout) rootView, imgDeleteItem, tvLine1,
          wantItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
