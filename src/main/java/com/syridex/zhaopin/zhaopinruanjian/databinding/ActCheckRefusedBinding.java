/*
 * Gives typed access to the views of the act_check_refused layout, with no nested includes: two
 * images, two linear containers, a relKefu container, and several text views. Both inflate methods
 * lead to bind. bind looks up twelve ids in order and passes them with the root to the private
 * constructor, or throws, naming the first id not found. The root must be a RelativeLayout.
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

public final class ActCheckRefusedBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type; it is a separate field from the child
   * containers, none of which is the root here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDoubt;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final LinearLayout linSwitchSignOut;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final RelativeLayout relKefu;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvModifyInfo;

  @NonNull
  public final TextView tvReasonRefused;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSwitchUser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadPic;

  /**
   * Private, so bind is the only path that fills these fields; each argument has already been
   * null-checked there.
   */
  private ActCheckRefusedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDoubt,
      @NonNull ImageView ivBusinessLicense, @NonNull LinearLayout linSwitchSignOut,
      @NonNull LinearLayout llFunction, @NonNull RelativeLayout relKefu, @NonNull TextView tvKefu,
      @NonNull TextView tvModifyInfo, @NonNull TextView tvReasonRefused, @NonNull TextView tvSignOut,
      @NonNull TextView tvSwitchUser, @NonNull TextView tvTitle, @NonNull TextView tvUploadPic) {
    this.rootView = rootView;
    this.imgDoubt = imgDoubt;
    this.ivBusinessLicense = ivBusinessLicense;
    this.linSwitchSignOut = linSwitchSignOut;
    this.llFunction = llFunction;
    this.relKefu = relKefu;
    this.tvKefu = tvKefu;
    this.tvModifyInfo = tvModifyInfo;
    this.tvReasonRefused = tvReasonRefused;
    this.tvSignOut = tvSignOut;
    this.tvSwitchUser = tvSwitchUser;
    this.tvTitle = tvTitle;
    this.tvUploadPic = tvUploadPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCheckRefusedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckRefusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to shape the root's layout parameters here; the root is added to the
    // parent below, and only if attachToParent is set.
    View root = inflater.inflate(R.layout.act_check_refused, parent, false);
    // A true attachToParent with a null parent fails at addView, before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckRefusedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups form a fixed sequence; if a layout lacks several ids, only the earliest one in
    // this order appears in the error.
    missingId: {
      id = R.id.img_doubt;
      ImageView imgDoubt = (ImageView) rootView.findViewById(id);
      if (imgDoubt == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = (ImageView) rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.lin_switch_sign_out;
      LinearLayout linSwitchSignOut = (LinearLayout) rootView.findViewById(id);
      if (linSwitchSignOut == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = (LinearLayout) rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.rel_kefu;
      // This container is found as a child and cast to RelativeLayout, unlike the root, which is
      // cast separately in the return statement.
      RelativeLayout relKefu = (RelativeLayout) rootView.findViewById(id);
      if (relKefu == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = (TextView) rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      TextView tvModifyInfo = (TextView) rootView.findViewById(id);
      if (tvModifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_reason_refused;
      TextView tvReasonRefused = (TextView) rootView.findViewById(id);
      if (tvReasonRefused == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = (TextView) rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_switch_user;
      TextView tvSwitchUser = (TextView) rootView.findViewById(id);
      if (tvSwitchUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic;
      TextView tvUploadPic = (TextView) rootView.findViewById(id);
      if (tvUploadPic == null) {
        break missingId;
      }

      // All twelve lookups succeeded when this runs; the root cast happens here, so a
      // non-RelativeLayout root fails only after every child was found.
      return new ActCheckRefusedBinding((RelativeLayout) rootView, imgDoubt, ivBusinessLicense,
          linSwitchSignOut, llFunction, relKefu, tvKefu, tvModifyInfo, tvReasonRefused, tvSignOut,
          tvSwitchUser, tvTitle, tvUploadPic);
    }
    // Converts the failing numeric id to its resource name so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
