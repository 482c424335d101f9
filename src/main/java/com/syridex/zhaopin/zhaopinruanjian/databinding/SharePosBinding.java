/*
 * Gives typed access to the share_pos layout: two image views, six text views and the root
 * LinearLayout, which is also exposed as llSharePos. Inflation always ends in bind, which resolves
 * each view by id in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Fields are final, and the binding
 * keeps no state beyond these view references.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class SharePosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llSharePos;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only bind calls this, after every argument has been found, which is what backs the non-null
   * annotations on the public fields.
   */
  private SharePosBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llSharePos, @NonNull TextView tvCity,
      @NonNull TextView tvContent, @NonNull TextView tvEnterprise, @NonNull TextView tvHighlight,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.llSharePos = llSharePos;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvEnterprise = tvEnterprise;
    this.tvHighlight = tvHighlight;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional add happens next through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.share_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Cast after iv_head and iv_qr_code are checked but before the text views, so for a root
      // that is not a LinearLayout a missing image view is still reported, while a missing text
      // view is masked by a ClassCastException.
      LinearLayout llSharePos = (LinearLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = (TextView) rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = (TextView) rootView.findViewById(id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new SharePosBinding((LinearLayout) rootView, ivHead, ivQrCode, llSharePos, tvCity,
          tvContent, tvEnterprise, tvHighlight, tvName, tvPosition);
    }
    // id is the last value assigned before the break; with tv_enterprise absent and every earlier
    // view present, the message names id/tv_enterprise, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
