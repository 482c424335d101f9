/*
 * Binds the fragment_com_detail_position layout, whose root must be a LinearLayout, and exposes
 * its single required child, a RecyclerView from the support library. Both inflate overloads pass
 * the inflated root to bind, which finds the RecyclerView by id or throws a NullPointerException
 * naming the missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for fragment_com_detail_position, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class FragmentComDetailPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPositionList;

  private FragmentComDetailPositionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPositionList) {
    this.rootView = rootView;
    this.recyclerPositionList = recyclerPositionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComDetailPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComDetailPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_com_detail_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComDetailPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_position_list;
      // The result is cast to RecyclerView on assignment, so a different view class at
      // recycler_position_list throws ClassCastException rather than reaching the missing-id path.
      RecyclerView recyclerPositionList = rootView.findViewById(id);
      if (recyclerPositionList == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a LinearLayout fails
      // with ClassCastException even when recycler_position_list exists.
      return new FragmentComDetailPositionBinding((LinearLayout) rootView, recyclerPositionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
