/*
 * Binds the item_img layout, a RelativeLayout root with one required ImageView, ivImg. inflate
 * creates the tree, and bind looks the image up by id, throwing a NullPointerException with its
 * resource name if it is absent.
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

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view found under this id is not an ImageView, the cast throws a ClassCastException
      // rather than the missing-view error below.
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemImgBinding((RelativeLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
