/*
 * Exposes the views of act_user_info2 as typed fields: two CheckBoxes, a SwitchButton from an
 * outside library, and several row layouts and text views. Callers obtain an instance through
 * inflate, which inflates the layout and calls bind, or through bind on a root that already
 * exists. bind resolves each id in turn and builds the binding only when all fourteen views are
 * present. The first absent one is reported by name in a NullPointerException.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for act_user_info2, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActUserInfo2Binding implements ViewBinding {
  /**
   * Root view and the only member that is not public; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFullTimeJob;

  @NonNull
  public final CheckBox cbPartTimeJob;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final LinearLayout llIsfullwork;

  @NonNull
  public final RelativeLayout rlGzyq;

  @NonNull
  public final RelativeLayout rlQwcs;

  @NonNull
  public final RelativeLayout rlQwfl;

  @NonNull
  public final RelativeLayout rlQwzw;

  /**
   * The view under switch_lxfs must be a SwitchButton or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchLxfs;

  @NonNull
  public final TextView tvGzyq;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQwcs;

  @NonNull
  public final TextView tvQwfl;

  @NonNull
  public final TextView tvQwzw;

  /**
   * Private, so the only path to an instance runs through the null checks in bind.
   */
  private ActUserInfo2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFullTimeJob,
      @NonNull CheckBox cbPartTimeJob, @NonNull ImageView imgTitleBackup,
      @NonNull LinearLayout llIsfullwork, @NonNull RelativeLayout rlGzyq,
      @NonNull RelativeLayout rlQwcs, @NonNull RelativeLayout rlQwfl,
      @NonNull RelativeLayout rlQwzw, @NonNull SwitchButton switchLxfs, @NonNull TextView tvGzyq,
      @NonNull TextView tvNext, @NonNull TextView tvQwcs, @NonNull TextView tvQwfl,
      @NonNull TextView tvQwzw) {
    this.rootView = rootView;
    this.cbFullTimeJob = cbFullTimeJob;
    this.cbPartTimeJob = cbPartTimeJob;
    this.imgTitleBackup = imgTitleBackup;
    this.llIsfullwork = llIsfullwork;
    this.rlGzyq = rlGzyq;
    this.rlQwcs = rlQwcs;
    this.rlQwfl = rlQwfl;
    this.rlQwzw = rlQwzw;
    this.switchLxfs = switchLxfs;
    this.tvGzyq = tvGzyq;
    this.tvNext = tvNext;
    this.tvQwcs = tvQwcs;
    this.tvQwfl = tvQwfl;
    this.tvQwzw = tvQwzw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and adds the root afterwards, so bind
    // is handed this layout's root and not the parent; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.act_user_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfo2Binding bind(@NonNull View rootView) {
    // The last id tried; after a break it identifies the missing view for the error message.
    int id;
    // Lookups run in a fixed order and the block is left at the first null, so once one fails the
    // later views are not searched.
    missingId: {
      id = R.id.cb_full_time_job;
      CheckBox cbFullTimeJob = rootView.findViewById(id);
      if (cbFullTimeJob == null) {
        break missingId;
      }

      id = R.id.cb_part_time_job;
      CheckBox cbPartTimeJob = rootView.findViewById(id);
      if (cbPartTimeJob == null) {
        break missingId;
      }

      id = R.id.img_title_backup;
      ImageView imgTitleBackup = rootView.findViewById(id);
      if (imgTitleBackup == null) {
        break missingId;
      }

      id = R.id.ll_isfullwork;
      LinearLayout llIsfullwork = rootView.findViewById(id);
      if (llIsfullwork == null) {
        break missingId;
      }

      id = R.id.rl_gzyq;
      RelativeLayout rlGzyq = rootView.findViewById(id);
      if (rlGzyq == null) {
        break missingId;
      }

      id = R.id.rl_qwcs;
      RelativeLayout rlQwcs = rootView.findViewById(id);
      if (rlQwcs == null) {
        break missingId;
      }

      id = R.id.rl_qwfl;
      RelativeLayout rlQwfl = rootView.findViewById(id);
      if (rlQwfl == null) {
        break missingId;
      }

      id = R.id.rl_qwzw;
      RelativeLayout rlQwzw = rootView.findViewById(id);
      if (rlQwzw == null) {
        break missingId;
      }

      id = R.id.switch_lxfs;
      SwitchButton switchLxfs = rootView.findViewById(id);
      if (switchLxfs == null) {
        break missingId;
      }

      id = R.id.tv_gzyq;
      TextView tvGzyq = rootView.findViewById(id);
      if (tvGzyq == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_qwcs;
      TextView tvQwcs = rootView.findViewById(id);
      if (tvQwcs == null) {
        break missingId;
      }

      id = R.id.tv_qwfl;
      TextView tvQwfl = rootView.findViewById(id);
      if (tvQwfl == null) {
        break missingId;
      }

      id = R.id.tv_qwzw;
      TextView tvQwzw = rootView.findViewById(id);
      if (tvQwzw == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise the cast throws ClassCastException, even
      // though all lookups passed.
      return new ActUserInfo2Binding((LinearLayout) rootView, cbFullTimeJob, cbPartTimeJob,
          imgTitleBackup, llIsfullwork, rlGzyq, rlQwcs, rlQwfl, rlQwzw, switchLxfs, tvGzyq, tvNext,
          tvQwcs, tvQwfl, tvQwzw);
    }
    // For example, if only tv_qwzw, the last lookup, is missing, all thirteen earlier views are
    // found, id holds R.id.tv_qwzw, and the message ends in id/tv_qwzw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
