/*
 * Holds typed references to the views of the act_account_security layout, so callers read fields
 * instead of searching the view tree. Callers either inflate the layout, which then binds it, or
 * bind a root that is already inflated. In both cases bind finds each required view by id, wraps
 * the nested title view in its own binding, and builds the object through the private constructor.
 * If any lookup fails, no object is built and a NullPointerException names the missing resource.
 * The root must be a LinearLayout, because bind casts it.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for act_account_security, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActAccountSecurityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included title view, built in bind from the view with id activity_top_title
   * rather than kept as a raw View reference.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final LinearLayout llBindedQQ;

  @NonNull
  public final LinearLayout llBindedSina;

  @NonNull
  public final LinearLayout llBindedWechat;

  @NonNull
  public final RelativeLayout relUpdatePassword;

  @NonNull
  public final RelativeLayout relUpdatePhone;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlSina;

  @NonNull
  public final RelativeLayout rlWechat;

  /**
   * Declared as a plain View, so the layout may use any view class under tip_pass without failing
   * the assignment in bind.
   */
  @NonNull
  public final View tipPass;

  @NonNull
  public final TextView tipPhone;

  @NonNull
  public final TextView tipQq;

  @NonNull
  public final TextView tipSina;

  @NonNull
  public final TextView tipWechat;

  @NonNull
  public final TextView txtUpdatePassword;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull LinearLayout llBindedQQ,
      @NonNull LinearLayout llBindedSina, @NonNull LinearLayout llBindedWechat,
      @NonNull RelativeLayout relUpdatePassword, @NonNull RelativeLayout relUpdatePhone,
      @NonNull RelativeLayout rlCancellation, @NonNull RelativeLayout rlQq,
      @NonNull RelativeLayout rlSina, @NonNull RelativeLayout rlWechat, @NonNull View tipPass,
      @NonNull TextView tipPhone, @NonNull TextView tipQq, @NonNull TextView tipSina,
      @NonNull TextView tipWechat, @NonNull TextView txtUpdatePassword) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.llBindedQQ = llBindedQQ;
    this.llBindedSina = llBindedSina;
    this.llBindedWechat = llBindedWechat;
    this.relUpdatePassword = relUpdatePassword;
    this.relUpdatePhone = relUpdatePhone;
    this.rlCancellation = rlCancellation;
    this.rlQq = rlQq;
    this.rlSina = rlSina;
    this.rlWechat = rlWechat;
    this.tipPass = tipPass;
    this.tipPhone = tipPhone;
    this.tipQq = tipQq;
    this.tipSina = tipSina;
    this.tipWechat = tipWechat;
    this.txtUpdatePassword = txtUpdatePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against a container,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the parent only
    // supplies layout parameters and bind receives this layout's root rather than the parent. An
    // attachToParent of true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSecurityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a lookup fails it still holds that id, which the
    // code after the block turns into the error message.
    int id;
    // Each lookup runs in this order and the first null leaves the block, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the later lookups run.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.ll_binded_qq;
      LinearLayout llBindedQQ = rootView.findViewById(id);
      if (llBindedQQ == null) {
        break missingId;
      }

      id = R.id.ll_binded_sina;
      LinearLayout llBindedSina = rootView.findViewById(id);
      if (llBindedSina == null) {
        break missingId;
      }

      id = R.id.ll_binded_wechat;
      LinearLayout llBindedWechat = rootView.findViewById(id);
      if (llBindedWechat == null) {
        break missingId;
      }

      id = R.id.rel_update_password;
      RelativeLayout relUpdatePassword = rootView.findViewById(id);
      if (relUpdatePassword == null) {
        break missingId;
      }

      id = R.id.rel_update_phone;
      RelativeLayout relUpdatePhone = rootView.findViewById(id);
      if (relUpdatePhone == null) {
        break missingId;
      }

      id = R.id.rl_cancellation;
      RelativeLayout rlCancellation = rootView.findViewById(id);
      if (rlCancellation == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = rootView.findViewById(id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_sina;
      RelativeLayout rlSina = rootView.findViewById(id);
      if (rlSina == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tip_pass;
      View tipPass = rootView.findViewById(id);
      if (tipPass == null) {
        break missingId;
      }

      id = R.id.tip_phone;
      TextView tipPhone = rootView.findViewById(id);
      if (tipPhone == null) {
        break missingId;
      }

      id = R.id.tip_qq;
      TextView tipQq = rootView.findViewById(id);
      if (tipQq == null) {
        break missingId;
      }

      id = R.id.tip_sina;
      TextView tipSina = rootView.findViewById(id);
      if (tipSina == null) {
        break missingId;
      }

      id = R.id.tip_wechat;
      TextView tipWechat = rootView.findViewById(id);
      if (tipWechat == null) {
        break missingId;
      }

      id = R.id.txt_update_password;
      TextView txtUpdatePassword = rootView.findViewById(id);
      if (txtUpdatePassword == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws
      // ClassCastException after all lookups have succeeded.
      return new ActAccountSecurityBinding((LinearLayout) rootView, binding_activityTopTitle,
          llBindedQQ, llBindedSina, llBindedWechat, relUpdatePassword, relUpdatePhone,
          rlCancellation, rlQq, rlSina, rlWechat, tipPass, tipPhone, tipQq, tipSina, tipWechat,
          txtUpdatePassword);
    }
    // Reached only through a break. For example, if every view up to rl_cancellation exists but
    // rl_qq does not, id holds R.id.rl_qq and the message ends with its resource name in
    // package:type/entry form, ending in id/rl_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
