/*
 * Wraps the share_picture layout so callers reach its image view and five text views through typed
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each child by id, stops at the first one absent, and only then
 * calls the private constructor, so every public field of a returned instance is non-null. The
 * root LinearLayout is held twice: as rootView, returned by getRoot, and as linShareWhole.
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

public final class SharePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linShareWhole;

  @NonNull
  public final TextView tvBaseMoney;

  @NonNull
  public final TextView tvCityMore;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPositionShare;

  /**
   * Private so that instances come only from bind, which has already found every view passed in.
   */
  private SharePictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout linShareWhole, @NonNull TextView tvBaseMoney,
      @NonNull TextView tvCityMore, @NonNull TextView tvCompanyName, @NonNull TextView tvMoney,
      @NonNull TextView tvPositionShare) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.linShareWhole = linShareWhole;
    this.tvBaseMoney = tvBaseMoney;
    this.tvCityMore = tvCityMore;
    this.tvCompanyName = tvCompanyName;
    this.tvMoney = tvMoney;
    this.tvPositionShare = tvPositionShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params and leaves the add to the
    // next step; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Each found view is cast to its field type, so a view with this id but another class raises
      // ClassCastException rather than the missing-view error.
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The root itself becomes this field, cast before the remaining lookups, so a root that is
      // not a LinearLayout throws ClassCastException even if a later view would be missing.
      LinearLayout linShareWhole = (LinearLayout) rootView;

      id = R.id.tv_base_money;
      TextView tvBaseMoney = (TextView) rootView.findViewById(id);
      if (tvBaseMoney == null) {
        break missingId;
      }

      id = R.id.tv_city_more;
      TextView tvCityMore = (TextView) rootView.findViewById(id);
      if (tvCityMore == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_position_share;
      TextView tvPositionShare = (TextView) rootView.findViewById(id);
      if (tvPositionShare == null) {
        break missingId;
      }

      return new SharePictureBinding((LinearLayout) rootView, ivHead, linShareWhole, tvBaseMoney,
          tvCityMore, tvCompanyName, tvMoney, tvPositionShare);
    }
    // Reached only through a break, when id still holds the first lookup that failed; for example,
    // a missing tv_city_more gives a message ending in id/tv_city_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
