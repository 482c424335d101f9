/*
 * Holds typed references to the views of the layout_dialog_type5 layout: a RelativeLayout root, a
 * close image and four text views. Both inflate overloads end in bind. bind looks up every child
 * by ID in a fixed order and either builds the holder or throws for the first child it cannot
 * find. After construction the fields never change, since all of them are final and set only by
 * the private constructor.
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

public final class LayoutDialogType5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSurePublish;

  private LayoutDialogType5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvLine,
      @NonNull TextView tvSurePublish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvSurePublish = tvSurePublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogType5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_dialog_type5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogType5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the failing ID after a break; if only
      // tv_content is absent, id is R.id.tv_content when control leaves the block.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_sure_publish;
      TextView tvSurePublish = rootView.findViewById(id);
      if (tvSurePublish == null) {
        break missingId;
      }

      return new LayoutDialogType5Binding((RelativeLayout) rootView, ivClose, tvCancel, tvContent,
          tvLine, tvSurePublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
