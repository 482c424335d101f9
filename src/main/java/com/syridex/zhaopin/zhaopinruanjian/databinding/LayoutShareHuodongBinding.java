/*
 * Binds layout_share_huodong, a LinearLayout root with the TextView btnCancle and two LinearLayout
 * rows, linWeixinCircle and linWeixinFriend. Callers inflate the layout or bind an existing tree;
 * both paths end in bind, which resolves the three children in order and throws naming the first
 * absent ID.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutShareHuodongBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnCancle;

  public final LinearLayout linWeixinCircle;

  public final LinearLayout linWeixinFriend;

  private LayoutShareHuodongBinding(LinearLayout rootView, TextView btnCancle,
      LinearLayout linWeixinCircle, LinearLayout linWeixinFriend) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.linWeixinCircle = linWeixinCircle;
    this.linWeixinFriend = linWeixinFriend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutShareHuodongBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutShareHuodongBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so the root's layout params are not generated
    // from any container; a true flag combined with that null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_share_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutShareHuodongBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = (TextView) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      // The row containers are cast to LinearLayout, so changing their type in the layout requires
      // changing this cast and the field together.
      LinearLayout linWeixinCircle = (LinearLayout) rootView.findViewById(id);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_friend;
      LinearLayout linWeixinFriend = (LinearLayout) rootView.findViewById(id);
      if (linWeixinFriend == null) {
        break missingId;
      }

      return new LayoutShareHuodongBinding((LinearLayout) rootView, btnCancle, linWeixinCircle,
          linWeixinFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
