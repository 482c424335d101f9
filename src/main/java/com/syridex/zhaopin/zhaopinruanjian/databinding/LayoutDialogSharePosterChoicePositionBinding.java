/*
 * Binds the layout_dialog_share_poster_choice_position layout to typed final fields: a btnSure
 * ImageView and a recyclerList RecyclerView under a LinearLayout root. The inflate overloads
 * inflate the layout resource and pass it to bind, which returns an instance only when both views
 * are found. If one is missing, bind throws a NullPointerException that names it.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogSharePosterChoicePositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final RecyclerView recyclerList;

  private LayoutDialogSharePosterChoicePositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSure, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSharePosterChoicePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSharePosterChoicePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand only when attachToParent is true, which therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_share_poster_choice_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSharePosterChoicePositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows the lookup under way, so if btn_sure is missing the recycler_list lookup never
    // runs.
    missingId: {
      id = R.id.btn_sure;
      ImageView btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }

      return new LayoutDialogSharePosterChoicePositionBinding((LinearLayout) rootView, btnSure,
          recyclerList);
    }
    // Example: a layout that has btn_sure but lacks recycler_list leaves id as R.id.recycler_list,
    // so that resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
