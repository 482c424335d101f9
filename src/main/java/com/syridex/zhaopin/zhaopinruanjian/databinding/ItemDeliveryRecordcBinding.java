/*
 * Binds the views of the item_delivery_recordc layout to typed fields so callers can use them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * checks the views in a fixed order and throws at the first one it cannot find, so a returned
 * binding has a non-null reference in every field. The root must be a LinearLayout, and it also
 * serves as the linItem view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * The constructor is private, so instances come only from bind. The fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
public final class ItemDeliveryRecordcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPositionHead;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout linBgColor;

  @NonNull
  public final LinearLayout linError;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final LinearLayout linPosition;

  @NonNull
  public final LinearLayout linSex;

  @NonNull
  public final RelativeLayout rlCorrect;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobApply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  private ItemDeliveryRecordcBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPositionHead, @NonNull ImageView ivPhone,
      @NonNull LinearLayout linBgColor, @NonNull LinearLayout linError,
      @NonNull LinearLayout linItem, @NonNull LinearLayout linPosition,
      @NonNull LinearLayout linSex, @NonNull RelativeLayout rlCorrect,
      @NonNull RelativeLayout rlName, @NonNull TextView tip, @NonNull TextView tvAge,
      @NonNull TextView tvEducation, @NonNull TextView tvExperience, @NonNull TextView tvJobApply,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvSex,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPositionHead = imgPositionHead;
    this.ivPhone = ivPhone;
    this.linBgColor = linBgColor;
    this.linError = linError;
    this.linItem = linItem;
    this.linPosition = linPosition;
    this.linSex = linSex;
    this.rlCorrect = rlCorrect;
    this.rlName = rlName;
    this.tip = tip;
    this.tvAge = tvAge;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvJobApply = tvJobApply;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRecordcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated without a parent to supply layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRecordcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Passing attachToParent through would make inflate
    // return the parent rather than the layout's root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.item_delivery_recordc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRecordcBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id still set to the lookup that failed. A successful run never
    // reaches the code after the block, because it returns from inside.
    missingId: {
      id = R.id.img_position_head;
      // findViewById searches the root and its descendants. If the view with this id is of another
      // type, the cast throws ClassCastException instead of the view being reported as missing.
      ImageView imgPositionHead = (ImageView) rootView.findViewById(id);
      if (imgPositionHead == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.lin_bg_color;
      LinearLayout linBgColor = (LinearLayout) rootView.findViewById(id);
      if (linBgColor == null) {
        break missingId;
      }

      id = R.id.lin_error;
      LinearLayout linError = (LinearLayout) rootView.findViewById(id);
      if (linError == null) {
        break missingId;
      }

      // The root is used directly, with no lookup or null check, so this entry never takes the
      // missing-view path. This cast also makes a root that is not a LinearLayout fail here,
      // before lin_position and the later views are checked.
      LinearLayout linItem = (LinearLayout) rootView;

      id = R.id.lin_position;
      LinearLayout linPosition = (LinearLayout) rootView.findViewById(id);
      if (linPosition == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = (LinearLayout) rootView.findViewById(id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.rl_correct;
      RelativeLayout rlCorrect = (RelativeLayout) rootView.findViewById(id);
      if (rlCorrect == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = (TextView) rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_job_apply;
      TextView tvJobApply = (TextView) rootView.findViewById(id);
      if (tvJobApply == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seventeen looked-up views were found.
      return new ItemDeliveryRecordcBinding((LinearLayout) rootView, imgPositionHead, ivPhone,
          linBgColor, linError, linItem, linPosition, linSex, rlCorrect, rlName, tip, tvAge,
          tvEducation, tvExperience, tvJobApply, tvName, tvName2, tvSex, tvTime);
    }
    // getResourceName gives the full package:type/entry name. For example, if tv_sex is the first
    // view missing, the message ends in id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
