/*
 * Binds the item_company_video layout, whose root is a CardView, to typed references for five
 * children: three images, one LinearLayout and one text view. inflate builds the tree and calls
 * bind. bind resolves each id in order and throws on the first absent one, naming it, so a
 * returned binding has no null field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemCompanyVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot with CardView as its declared type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCoverVideoFirst;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPhotoFirst;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvName;

  private ItemCompanyVideoBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCoverVideoFirst, @NonNull ImageView ivHead,
      @NonNull ImageView ivPhotoFirst, @NonNull LinearLayout linItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCoverVideoFirst = imgCoverVideoFirst;
    this.ivHead = ivHead;
    this.ivPhotoFirst = ivPhotoFirst;
    this.linItem = linItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it is used only to build layout
   * params for the root.
   */
  @NonNull
  public static ItemCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below reports whichever id failed.
    int id;
    missingId: {
      id = R.id.img_cover_video_first;
      ImageView imgCoverVideoFirst = (ImageView) rootView.findViewById(id);
      if (imgCoverVideoFirst == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_photo_first;
      ImageView ivPhotoFirst = (ImageView) rootView.findViewById(id);
      if (ivPhotoFirst == null) {
        break missingId;
      }

      id = R.id.lin_item;
      LinearLayout linItem = (LinearLayout) rootView.findViewById(id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after all five lookups
      // have succeeded.
      return new ItemCompanyVideoBinding((CardView) rootView, imgCoverVideoFirst, ivHead,
          ivPhotoFirst, linItem, tvName);
    }
    // Converts the failed id to its resource name. For example, with iv_head absent, bind stops at
    // the second lookup and never checks iv_photo_first, lin_item or tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
