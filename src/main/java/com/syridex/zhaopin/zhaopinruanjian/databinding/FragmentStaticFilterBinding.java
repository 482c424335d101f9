/*
 * Binds the layout fragment_static_filter to an object with one required child, the RecyclerView
 * filter_rv_list; bind accepts only a RelativeLayout root and throws if that id is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class FragmentStaticFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filterRvList;

  private FragmentStaticFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filterRvList) {
    this.rootView = rootView;
    this.filterRvList = filterRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root, with parent used only for its layout
    // params. A true attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_static_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticFilterBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.filter_rv_list;
      RecyclerView filterRvList = rootView.findViewById(id);
      if (filterRvList == null) {
        break missingId;
      }

      return new FragmentStaticFilterBinding((RelativeLayout) rootView, filterRvList);
    }
    // With a single lookup, any break leaves id at filter_rv_list, so that is the only name this
    // message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
