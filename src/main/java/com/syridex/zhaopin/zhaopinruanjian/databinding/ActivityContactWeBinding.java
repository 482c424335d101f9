/*
 * Binds the views of the activity_contact_we layout. inflate builds the view tree and hands its
 * root to bind, which finds each required child by ID and binds the included title bar as its own
 * binding. The result is an object holding direct references to these views, so callers do not
 * repeat the lookups. A missing view stops bind with an exception that names its ID.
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

public final class ActivityContactWeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHeadSyridex;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ActivityTopTitleBinding includeToptitle;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so bind is the only way to get an instance, and each field comes from a lookup that
   * has already passed its null check.
   */
  private ActivityContactWeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHeadSyridex, @NonNull ImageView imgQrCode,
      @NonNull ActivityTopTitleBinding includeToptitle, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvBottomInfo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.imgHeadSyridex = imgHeadSyridex;
    this.imgQrCode = imgQrCode;
    this.includeToptitle = includeToptitle;
    this.relTitle = relTitle;
    this.tvBottomInfo = tvBottomInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false passed, the parent supplies the root's layout params but does
    // not attach it; attaching is done by hand below, so attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_contact_we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactWeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_head_syridex;
      ImageView imgHeadSyridex = rootView.findViewById(id);
      if (imgHeadSyridex == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.include_toptitle;
      View includeToptitle = rootView.findViewById(id);
      if (includeToptitle == null) {
        break missingId;
      }
      // The nested binding is built at once, so a view missing inside the included title layout
      // throws from this call before the later lookups run.
      ActivityTopTitleBinding binding_includeToptitle = ActivityTopTitleBinding.bind(includeToptitle);

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info;
      TextView tvBottomInfo = rootView.findViewById(id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityContactWeBinding((RelativeLayout) rootView, imgHeadSyridex, imgQrCode,
          binding_includeToptitle, relTitle, tvBottomInfo, tvInfo);
    }
    // id still holds the ID tried last, which is the first missing one in lookup order: if
    // img_qr_code is absent, the message names it and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
