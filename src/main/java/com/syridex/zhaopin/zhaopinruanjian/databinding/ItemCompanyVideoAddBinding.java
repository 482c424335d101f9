/*
 * Wraps the item_company_video_add layout, whose RelativeLayout root is the only view it holds.
 * bind does no id lookup and exposes that root both through getRoot and as relRecordVideo.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCompanyVideoAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relRecordVideo;

  private ItemCompanyVideoAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relRecordVideo) {
    this.rootView = rootView;
    this.relRecordVideo = relRecordVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyVideoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyVideoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_video_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyVideoAddBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the missing-id path used by bindings with child
    // lookups, since the root is the only required view here; a null root fails at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // relRecordVideo and rootView are the same object, so changes made through either one affect
    // the single view.
    RelativeLayout relRecordVideo = (RelativeLayout) rootView;

    return new ItemCompanyVideoAddBinding((RelativeLayout) rootView, relRecordVideo);
  }
}
