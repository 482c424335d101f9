/*
 * Binds a layout whose root is a RelativeLayout holding a close ImageView, a nested RelativeLayout
 * and two TextViews. Each view goes into a public final field. inflate builds the views and passes
 * the root to bind, and bind resolves the four children by id before calling the private
 * constructor. A child missing from the root stops binding with a NullPointerException that
 * carries that child's resource name.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogAttentionWechatPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Found by R.id.rel_content, so this is a child view distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvGotoWechat;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogAttentionWechatPublicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout relContent,
      @NonNull TextView tvGotoWechat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.relContent = relContent;
    this.tvGotoWechat = tvGotoWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAttentionWechatPublicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAttentionWechatPublicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind casts the right object. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_attention_wechat_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAttentionWechatPublicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Children are resolved in this order. The first absent one leaves its id in id and skips
      // the remaining lookups.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.tv_goto_wechat;
      TextView tvGotoWechat = rootView.findViewById(id);
      if (tvGotoWechat == null) {
        break missingId;
      }

      // R.id.tv_title is the same id constant that LayoutDialogActingRecruitmentBinding uses.
      // Because findViewById searches only under this root, the two layouts do not clash.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogAttentionWechatPublicBinding((RelativeLayout) rootView, imgClose,
          relContent, tvGotoWechat, tvTitle);
    }
    // For example, if tv_goto_wechat is the first absent child, the tv_title lookup never runs and
    // the message names tv_goto_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
