/*
 * Binds four views of the item_friend2 layout, a text button, a head image, a label and a name,
 * under a RelativeLayout root. Both inflate methods inflate the layout and pass the root to bind.
 * bind looks up btn_say_hello, iv_head, tv_label and tv_name in that order, and throws at the
 * first one missing, so a returned binding has all four fields set.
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

/**
 * Instances come only from bind, since the constructor is private. The fields are final and set
 * once.
 */
public final class ItemFriend2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSayHello;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemFriend2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnSayHello,
      @NonNull ImageView ivHead, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSayHello = btnSayHello;
    this.ivHead = ivHead;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriend2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a parent and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's RelativeLayout root rather than
    // the parent, and that root is what bind casts.
    View root = inflater.inflate(R.layout.item_friend2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriend2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_say_hello;
      // A view with this id that is not a TextView raises ClassCastException here instead of being
      // reported as missing.
      TextView btnSayHello = (TextView) rootView.findViewById(id);
      if (btnSayHello == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a root of
      // another type fails here.
      return new ItemFriend2Binding((RelativeLayout) rootView, btnSayHello, ivHead, tvLabel,
          tvName);
    }
    // For example, a missing tv_label leaves id equal to R.id.tv_label. Its full resource name,
    // ending in id/tv_label, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
