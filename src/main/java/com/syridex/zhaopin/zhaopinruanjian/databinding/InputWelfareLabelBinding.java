/*
 * Binds the four views of the input_welfare_label layout, an EditText, an ImageView and two
 * TextViews, to public final fields. Unlike a RelativeLayout-rooted layout, this one has a
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind finds each id
 * under the root in a fixed order and builds the binding only when all four are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class InputWelfareLabelBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() hands callers a LinearLayout without a cast. bind's cast
   * throws ClassCastException if the root is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWelfare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtWechatTiAgree;

  private InputWelfareLabelBinding(@NonNull LinearLayout rootView, @NonNull EditText etWelfare,
      @NonNull ImageView ivClose, @NonNull TextView tvSave, @NonNull TextView txtWechatTiAgree) {
    this.rootView = rootView;
    this.etWelfare = etWelfare;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
    this.txtWechatTiAgree = txtWechatTiAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputWelfareLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputWelfareLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params, since attachToRoot is false.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_welfare_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputWelfareLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the failed lookup's id, which the message after the block turns
    // into a resource name.
    missingId: {
      id = R.id.et_welfare;
      EditText etWelfare = rootView.findViewById(id);
      if (etWelfare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.txt_wechat_ti_agree;
      TextView txtWechatTiAgree = rootView.findViewById(id);
      if (txtWechatTiAgree == null) {
        break missingId;
      }

      // Built only when all four lookups succeeded. The root is cast after the lookups, so a
      // missing child is reported before a wrong root type.
      return new InputWelfareLabelBinding((LinearLayout) rootView, etWelfare, ivClose, tvSave,
          txtWechatTiAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
