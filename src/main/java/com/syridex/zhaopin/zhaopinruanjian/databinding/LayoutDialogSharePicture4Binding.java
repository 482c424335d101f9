/*
 * Binds the twelve named children of the layout_dialog_share_picture4 layout, plus its
 * LinearLayout root, to typed final fields: a btnCancle TextView, two ImageViews and nine
 * LinearLayouts. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up every child by ID in a fixed order and calls the private constructor
 * only after all twelve are found. The first view that is missing stops the lookups and raises a
 * NullPointerException with that view's resource name.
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

public final class LayoutDialogSharePicture4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final ImageView imgSharePicture;

  @NonNull
  public final ImageView imgSharePoster;

  @NonNull
  public final LinearLayout linQqFriend;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linSharePicture;

  @NonNull
  public final LinearLayout linSharePoster;

  @NonNull
  public final LinearLayout linSharePoster2;

  @NonNull
  public final LinearLayout linWeixinCircle;

  @NonNull
  public final LinearLayout linWeixinFriend;

  @NonNull
  public final LinearLayout llFulljobShare;

  @NonNull
  public final LinearLayout llPartjobShare;

  /**
   * Private, so instances come only from bind; each argument is kept as given, and none of the
   * fields change afterwards.
   */
  private LayoutDialogSharePicture4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancle, @NonNull ImageView imgSharePicture,
      @NonNull ImageView imgSharePoster, @NonNull LinearLayout linQqFriend,
      @NonNull LinearLayout linQqSpace, @NonNull LinearLayout linSharePicture,
      @NonNull LinearLayout linSharePoster, @NonNull LinearLayout linSharePoster2,
      @NonNull LinearLayout linWeixinCircle, @NonNull LinearLayout linWeixinFriend,
      @NonNull LinearLayout llFulljobShare, @NonNull LinearLayout llPartjobShare) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.imgSharePicture = imgSharePicture;
    this.imgSharePoster = imgSharePoster;
    this.linQqFriend = linQqFriend;
    this.linQqSpace = linQqSpace;
    this.linSharePicture = linSharePicture;
    this.linSharePoster = linSharePoster;
    this.linSharePoster2 = linSharePoster2;
    this.linWeixinCircle = linWeixinCircle;
    this.linWeixinFriend = linWeixinFriend;
    this.llFulljobShare = llFulljobShare;
    this.llPartjobShare = llPartjobShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSharePicture4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the returned root has no layout
    // params and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSharePicture4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params even though attaching is
    // always false here; the explicit addView then attaches on request, which means a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_dialog_share_picture4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSharePicture4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup under way; a null result breaks out with it, and the
    // views already found are thrown away.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(R.id.btn_cancle);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.img_share_picture;
      ImageView imgSharePicture = rootView.findViewById(R.id.img_share_picture);
      if (imgSharePicture == null) {
        break missingId;
      }

      id = R.id.img_share_poster;
      ImageView imgSharePoster = rootView.findViewById(R.id.img_share_poster);
      if (imgSharePoster == null) {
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
      LinearLayout linSharePicture = rootView.findViewById(R.id.lin_share_picture);
      if (linSharePicture == null) {
        break missingId;
      }

      id = R.id.lin_share_poster;
      LinearLayout linSharePoster = rootView.findViewById(R.id.lin_share_poster);
      if (linSharePoster == null) {
        break missingId;
      }

      // lin_share_poster2 is its own ID, separate from lin_share_poster, so both rows must be
      // present for bind to succeed.
      id = R.id.lin_share_poster2;
      LinearLayout linSharePoster2 = rootView.findViewById(R.id.lin_share_poster2);
      if (linSharePoster2 == null) {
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

      id = R.id.ll_fulljob_share;
      LinearLayout llFulljobShare = rootView.findViewById(R.id.ll_fulljob_share);
      if (llFulljobShare == null) {
        break missingId;
      }

      id = R.id.ll_partjob_share;
      LinearLayout llPartjobShare = rootView.findViewById(R.id.ll_partjob_share);
      if (llPartjobShare == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top view is of another type fails
      // with ClassCastException even when every child is present.
      return new LayoutDialogSharePicture4Binding((LinearLayout) rootView, btnCancle,
          imgSharePicture, imgSharePoster, linQqFriend, linQqSpace, linSharePicture, linSharePoster,
          linSharePoster2, linWeixinCircle, linWeixinFriend, llFulljobShare, llPartjobShare);
    }
    // Example: if only ll_partjob_share is missing, the first eleven lookups succeed, id is left
    // as R.id.ll_partjob_share, and getResourceName turns it into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
