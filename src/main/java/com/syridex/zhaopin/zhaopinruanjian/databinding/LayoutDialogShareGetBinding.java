/*
 * Binds layout_dialog_share_get, a LinearLayout root with three TextViews and two LinearLayout
 * children, to final fields. inflate creates the tree and passes it to bind. bind resolves the
 * five ids in order and builds an instance only when every one is found, so all public fields are
 * non-null.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogShareGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linWeixinCircle;

  /**
   * tvShareContent and tvShareTitle only refer to the layout's views; no text is set on them here.
   */
  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareTitle;

  private LayoutDialogShareGetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull LinearLayout linQqSpace, @NonNull LinearLayout linWeixinCircle,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.linQqSpace = linQqSpace;
    this.linWeixinCircle = linWeixinCircle;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout parameters. Attaching is a separate
    // step so bind gets the root, and attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_share_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareGetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the id that failed. If tv_share_content and
    // tv_share_title are both absent, tv_share_content is reported because it is checked first.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.lin_qq_space;
      LinearLayout linQqSpace = rootView.findViewById(id);
      if (linQqSpace == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      LinearLayout linWeixinCircle = rootView.findViewById(id);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = rootView.findViewById(id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException.
      return new LayoutDialogShareGetBinding((LinearLayout) rootView, btnCancle, linQqSpace,
          linWeixinCircle, tvShareContent, tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
