/*
 * Binds the views of the layout_dialog_share_picture layout to typed final fields: ImageViews,
 * RelativeLayout and LinearLayout rows, a btnCancle TextView and a plain viewEmpty View, all under
 * a LinearLayout root. The inflate overloads inflate the layout resource and pass the result to
 * bind. bind finds each of the eleven children by ID in a fixed order and builds the instance only
 * when all are present. Otherwise it throws a NullPointerException that names the first missing
 * resource.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutDialogSharePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final ImageView imgAddressBook;

  @NonNull
  public final ImageView imgSharePicture;

  @NonNull
  public final ImageView imgSharePictureIndicate;

  /**
   * Declared as RelativeLayout, unlike the LinearLayout rows; the lookup's result is cast to the
   * variable's type, so a view of another class under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout linAddressBook;

  @NonNull
  public final LinearLayout linQqFriend;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final RelativeLayout linSharePicture;

  @NonNull
  public final LinearLayout linWeixinCircle;

  @NonNull
  public final LinearLayout linWeixinFriend;

  /**
   * Typed as plain View, so any widget class with the view_empty ID satisfies the lookup.
   */
  @NonNull
  public final View viewEmpty;

  private LayoutDialogSharePictureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancle, @NonNull ImageView imgAddressBook,
      @NonNull ImageView imgSharePicture, @NonNull ImageView imgSharePictureIndicate,
      @NonNull RelativeLayout linAddressBook, @NonNull LinearLayout linQqFriend,
      @NonNull LinearLayout linQqSpace, @NonNull RelativeLayout linSharePicture,
      @NonNull LinearLayout linWeixinCircle, @NonNull LinearLayout linWeixinFriend,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.imgAddressBook = imgAddressBook;
    this.imgSharePicture = imgSharePicture;
    this.imgSharePictureIndicate = imgSharePictureIndicate;
    this.linAddressBook = linAddressBook;
    this.linQqFriend = linQqFriend;
    this.linQqSpace = linQqSpace;
    this.linSharePicture = linSharePicture;
    this.linWeixinCircle = linWeixinCircle;
    this.linWeixinFriend = linWeixinFriend;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to add getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added by hand below, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_dialog_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSharePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup its ID is stored in id, so a break out of this block carries the ID of
    // the first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(R.id.btn_cancle);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.img_address_book;
      ImageView imgAddressBook = rootView.findViewById(R.id.img_address_book);
      if (imgAddressBook == null) {
        break missingId;
      }

      id = R.id.img_share_picture;
      ImageView imgSharePicture = rootView.findViewById(R.id.img_share_picture);
      if (imgSharePicture == null) {
        break missingId;
      }

      id = R.id.img_share_picture_indicate;
      ImageView imgSharePictureIndicate = rootView.findViewById(R.id.img_share_picture_indicate);
      if (imgSharePictureIndicate == null) {
        break missingId;
      }

      id = R.id.lin_address_book;
      RelativeLayout linAddressBook = rootView.findViewById(R.id.lin_address_book);
      if (linAddressBook == null) {
        break missingId;
      }

      id = R.id.lin_qq_friend;
      LinearLayout linQqFriend = rootView.findViewById(R.id.lin_qq_friend);
      if (linQqFriend == null) {
        break missingId;
      }

      id = R.id.lin_qq_space;
      LinearLayout linQqSpace = rootView.findViewById(R.id.lin_qq_space);
      if (linQqSpace == null) {
        break missingId;
      }

      id = R.id.lin_share_picture;
      RelativeLayout linSharePicture = rootView.findViewById(R.id.lin_share_picture);
      if (linSharePicture == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      LinearLayout linWeixinCircle = rootView.findViewById(R.id.lin_weixin_circle);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_friend;
      LinearLayout linWeixinFriend = rootView.findViewById(R.id.lin_weixin_friend);
      if (linWeixinFriend == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a top view of any other class throws
      // ClassCastException here.
      return new LayoutDialogSharePictureBinding((LinearLayout) rootView, btnCancle, imgAddressBook,
          imgSharePicture, imgSharePictureIndicate, linAddressBook, linQqFriend, linQqSpace,
          linSharePicture, linWeixinCircle, linWeixinFriend, viewEmpty);
    }
    // Example: if img_share_picture_indicate is missing, btn_cancle, img_address_book and
    // img_share_picture are found, then id is left as R.id.img_share_picture_indicate, and its
    // full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
