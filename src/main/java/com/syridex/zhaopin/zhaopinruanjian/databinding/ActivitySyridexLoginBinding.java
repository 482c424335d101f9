/*
 * Binds the login layout to typed fields. inflate builds the view tree and bind looks up each id
 * in field order, casting each view to its declared type before the private constructor stores the
 * references. The instance then gives direct access to every listed view of one inflated tree.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.views.NoScrollViewPager;
import com.syridex.zhaopin.views.PagerSlidingTabStrip;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Typed view references for activity_syridex_login. bind either fills every field or throws,
 * so none is null once an instance exists.
 */
public final class ActivitySyridexLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginHead;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginSina;

  @NonNull
  public final ImageView imgLoginWeixin;

  @NonNull
  public final ImageView imgLoginYj;

  @NonNull
  public final LinearLayout linOutside;

  @NonNull
  public final LinearLayout llImgLoginWeixin;

  @NonNull
  public final LinearLayout llImgLoginYj;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSina;

  /**
   * tabLoginWay and vpLoginWay are project widget classes, so the views at their ids must be those
   * classes or subclasses for the casts in bind to pass.
   */
  @NonNull
  public final PagerSlidingTabStrip tabLoginWay;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLoginHead;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView txtProtol;

  @NonNull
  public final NoScrollViewPager vpLoginWay;

  /**
   * Only stores references; bind is its sole caller and passes arguments in field order.
   */
  private ActivitySyridexLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginHead, @NonNull ImageView imgLoginQq,
      @NonNull ImageView imgLoginSina, @NonNull ImageView imgLoginWeixin,
      @NonNull ImageView imgLoginYj, @NonNull LinearLayout linOutside,
      @NonNull LinearLayout llImgLoginWeixin, @NonNull LinearLayout llImgLoginYj,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llSina,
      @NonNull PagerSlidingTabStrip tabLoginWay, @NonNull TextView tvLine,
      @NonNull TextView tvLoginHead, @NonNull TextView tvYinsi, @NonNull TextView txtProtol,
      @NonNull NoScrollViewPager vpLoginWay) {
    this.rootView = rootView;
    this.imgLoginHead = imgLoginHead;
    this.imgLoginQq = imgLoginQq;
    this.imgLoginSina = imgLoginSina;
    this.imgLoginWeixin = imgLoginWeixin;
    this.imgLoginYj = imgLoginYj;
    this.linOutside = linOutside;
    this.llImgLoginWeixin = llImgLoginWeixin;
    this.llImgLoginYj = llImgLoginYj;
    this.llQq = llQq;
    this.llSina = llSina;
    this.tabLoginWay = tabLoginWay;
    this.tvLine = tvLine;
    this.tvLoginHead = tvLoginHead;
    this.tvYinsi = tvYinsi;
    this.txtProtol = txtProtol;
    this.vpLoginWay = vpLoginWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind needs,
    // while parent can still supply LayoutParams.
    View root = inflater.inflate(R.layout.activity_syridex_login, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_syridex_login, and any other root type
   * throws ClassCastException. Ids are checked in field order and only the first absent one is
   * reported.
   */
  @NonNull
  public static ActivitySyridexLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the id that was not found, and the
    // throw below reports it.
    missingId: {
      id = R.id.img_login_head;
      // A view found under this id but of another type throws ClassCastException here, ahead of
      // the checks that follow.
      ImageView imgLoginHead = (ImageView) rootView.findViewById(id);
      if (imgLoginHead == null) {
        break missingId;
      }

      id = R.id.img_login_qq;
      ImageView imgLoginQq = (ImageView) rootView.findViewById(id);
      if (imgLoginQq == null) {
        break missingId;
      }

      id = R.id.img_login_sina;
      ImageView imgLoginSina = (ImageView) rootView.findViewById(id);
      if (imgLoginSina == null) {
        break missingId;
      }

      id = R.id.img_login_weixin;
      ImageView imgLoginWeixin = (ImageView) rootView.findViewById(id);
      if (imgLoginWeixin == null) {
        break missingId;
      }

      id = R.id.img_login_yj;
      ImageView imgLoginYj = (ImageView) rootView.findViewById(id);
      if (imgLoginYj == null) {
        break missingId;
      }

      // Not looked up by id: linOutside is the root itself. The cast runs after five lookups, so a
      // non-LinearLayout root that also lacks img_login_head gets a NullPointerException instead.
      LinearLayout linOutside = (LinearLayout) rootView;

      id = R.id.ll_img_login_weixin;
      LinearLayout llImgLoginWeixin = (LinearLayout) rootView.findViewById(id);
      if (llImgLoginWeixin == null) {
        break missingId;
      }

      id = R.id.ll_img_login_yj;
      LinearLayout llImgLoginYj = (LinearLayout) rootView.findViewById(id);
      if (llImgLoginYj == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = (LinearLayout) rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_sina;
      LinearLayout llSina = (LinearLayout) rootView.findViewById(id);
      if (llSina == null) {
        break missingId;
      }

      id = R.id.tab_login_way;
      PagerSlidingTabStrip tabLoginWay = (PagerSlidingTabStrip) rootView.findViewById(id);
      if (tabLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_login_head;
      TextView tvLoginHead = (TextView) rootView.findViewById(id);
      if (tvLoginHead == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = (TextView) rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.txt_protol;
      TextView txtProtol = (TextView) rootView.findViewById(id);
      if (txtProtol == null) {
        break missingId;
      }

      id = R.id.vp_login_way;
      NoScrollViewPager vpLoginWay = (NoScrollViewPager) rootView.findViewById(id);
      if (vpLoginWay == null) {
        break missingId;
      }

      // Reached only when every id was found. The root is cast again for rootView, so it and
      // linOutside are the same object.
      return new ActivitySyridexLoginBinding((LinearLayout) rootView, imgLoginHead, imgLoginQq,
          imgLoginSina, imgLoginWeixin, imgLoginYj, linOutside, llImgLoginWeixin, llImgLoginYj,
          llQq, llSina, tabLoginWay, tvLine, tvLoginHead, tvYinsi, txtProtol, vpLoginWay);
    }
    // getResourceName yields a name such as package:id/tv_yinsi for the id that was not found, and
    // that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
