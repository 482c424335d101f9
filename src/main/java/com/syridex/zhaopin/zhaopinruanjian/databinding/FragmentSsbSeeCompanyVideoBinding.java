/*
 * Binds the layout fragment_see_company_video, whose root must be a RelativeLayout, to an object
 * holding its one required child, the RecyclerView with id recycler_list; inflate builds the view
 * tree and bind checks and wraps it.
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

public final class FragmentSsbSeeCompanyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  private FragmentSsbSeeCompanyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsbSeeCompanyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsbSeeCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the false flag, inflate returns the layout's root rather than parent. parent only
    // shapes the root's layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ssb_see_company_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsbSeeCompanyVideoBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      return new FragmentSsbSeeCompanyVideoBinding((RelativeLayout) rootView, recyclerList);
    }
    // Reached only when recycler_list is absent, so id always holds that constant here and the
    // message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
