/*
 * Gives typed access to the six required views of act_login, plus its LinearLayout root. inflate
 * builds the tree and calls bind. bind checks each id in declaration order and either constructs
 * the binding or throws a NullPointerException naming the first id it could not find.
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
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for act_login, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginSina;

  @NonNull
  public final ImageView imgLoginYj;

  @NonNull
  public final LinearLayout llLoginWechat;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView txtProtol;

  /**
   * Reachable only from bind, so each argument here has already been checked against null.
   */
  private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoginQq,
      @NonNull ImageView imgLoginSina, @NonNull ImageView imgLoginYj,
      @NonNull LinearLayout llLoginWechat, @NonNull TextView tvYinsi, @NonNull TextView txtProtol) {
    this.rootView = rootView;
    this.imgLoginQq = imgLoginQq;
    this.imgLoginSina = imgLoginSina;
    this.imgLoginYj = imgLoginYj;
    this.llLoginWechat = llLoginWechat;
    this.tvYinsi = tvYinsi;
    this.txtProtol = txtProtol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding is done separately so
    // bind always gets this layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    int id;
    // If both img_login_qq and tv_yinsi are absent, only img_login_qq is reported, because its
    // check comes first and breaks out of the block.
    missingId: {
      id = R.id.img_login_qq;
      ImageView imgLoginQq = rootView.findViewById(id);
      if (imgLoginQq == null) {
        break missingId;
      }

      id = R.id.img_login_sina;
      ImageView imgLoginSina = rootView.findViewById(id);
      if (imgLoginSina == null) {
        break missingId;
      }

      id = R.id.img_login_yj;
      ImageView imgLoginYj = rootView.findViewById(id);
      if (imgLoginYj == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      LinearLayout llLoginWechat = rootView.findViewById(id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.txt_protol;
      TextView txtProtol = rootView.findViewById(id);
      if (txtProtol == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ActLoginBinding((LinearLayout) rootView, imgLoginQq, imgLoginSina, imgLoginYj,
          llLoginWechat, tvYinsi, txtProtol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
