/*
 * Binds the eleven child views of activity_ssb_wechat_service_notice: eight text views, two image
 * views and one nested RelativeLayout. Both inflate overloads end in bind, which looks up every id
 * in a fixed order and throws on the first one missing. Only when all are present does bind call
 * the private constructor, so each public field of a returned instance is non-null and fixed for
 * the life of the object.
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

public final class ActivitySsbWechatServiceNoticeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonNotOpen;

  @NonNull
  public final TextView buttonOpen;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGiftAnim;

  /**
   * A second RelativeLayout inside the tree, separate from rootView; getRoot returns only the
   * outer one.
   */
  @NonNull
  public final RelativeLayout relGiftBad;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so only bind creates instances, and it does so after checking every argument for
   * null.
   */
  private ActivitySsbWechatServiceNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonNotOpen, @NonNull TextView buttonOpen, @NonNull ImageView imgClose,
      @NonNull ImageView imgGiftAnim, @NonNull RelativeLayout relGiftBad,
      @NonNull TextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.buttonNotOpen = buttonNotOpen;
    this.buttonOpen = buttonOpen;
    this.imgClose = imgClose;
    this.imgGiftAnim = imgGiftAnim;
    this.relGiftBad = relGiftBad;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbWechatServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbWechatServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is always this layout's root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_ssb_wechat_service_notice, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbWechatServiceNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_not_open;
      TextView buttonNotOpen = rootView.findViewById(id);
      if (buttonNotOpen == null) {
        break missingId;
      }

      id = R.id.button_open;
      TextView buttonOpen = rootView.findViewById(id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gift_anim;
      ImageView imgGiftAnim = rootView.findViewById(id);
      if (imgGiftAnim == null) {
        break missingId;
      }

      id = R.id.rel_gift_bad;
      RelativeLayout relGiftBad = rootView.findViewById(id);
      if (relGiftBad == null) {
        break missingId;
      }

      // tv_content is also looked up by the video publish layout's binding; findViewById only
      // searches this rootView's subtree, so the shared id resolves to whichever view this layout
      // holds.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException even after every
      // child lookup succeeded.
      return new ActivitySsbWechatServiceNoticeBinding((RelativeLayout) rootView, buttonNotOpen,
          buttonOpen, imgClose, imgGiftAnim, relGiftBad, tvContent, tvContent1, tvContent2,
          tvContent3, tvTitle, tvTitle2);
    }
    // id still holds the lookup that broke out, so with both tv_content1 and tv_title missing, the
    // message names tv_content1, which comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
