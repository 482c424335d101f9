/*
 * Wraps one inflated copy of the activity_ssb_use_video_promotion_card layout and holds typed
 * references to eleven of its child views, one nested binding for the included title block, and
 * the root. Callers either use an inflate overload, which ends in bind, or pass an already
 * inflated root straight to bind. bind looks up the views in a fixed order. It builds the object
 * only once every one is found, and the first one absent aborts with an exception that names it.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbUseVideoPromotionCardBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a RelativeLayout; getRoot returns this same instance.
   */
  private final RelativeLayout rootView;

  public final LottieAnimationView animationView;

  public final TextView imgEmptyRecord;

  /**
   * Holds the binding that wraps the included title layout, not a plain view, so the views inside
   * the include are reached through its own fields.
   */
  public final IncludeTopTitle2Binding includeTopTitle2;

  public final LinearLayout linLoading;

  public final RecyclerView recyclerVideoList;

  public final SmartRefreshLayout refreshList;

  public final RelativeLayout relBottom;

  public final LinearLayout relEmpty;

  public final RelativeLayout relTitle;

  public final TextView tvContent;

  public final TextView tvSaveInfo;

  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private ActivitySsbUseVideoPromotionCardBinding(RelativeLayout rootView,
      LottieAnimationView animationView, TextView imgEmptyRecord,
      IncludeTopTitle2Binding includeTopTitle2, LinearLayout linLoading,
      RecyclerView recyclerVideoList, SmartRefreshLayout refreshList, RelativeLayout relBottom,
      LinearLayout relEmpty, RelativeLayout relTitle, TextView tvContent, TextView tvSaveInfo,
      View viewLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgEmptyRecord = imgEmptyRecord;
    this.includeTopTitle2 = includeTopTitle2;
    this.linLoading = linLoading;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshList = refreshList;
    this.relBottom = relBottom;
    this.relEmpty = relEmpty;
    this.relTitle = relTitle;
    this.tvContent = tvContent;
    this.tvSaveInfo = tvSaveInfo;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the XML root's
   * layout_ attributes take effect only once the view is added to some parent.
   */
  public static ActivitySsbUseVideoPromotionCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySsbUseVideoPromotionCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the root by hand below. The returned view is then the layout's
    // own root rather than parent, which the inflater returns when it attaches. Parent, if given,
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_ssb_use_video_promotion_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySsbUseVideoPromotionCardBinding bind(View rootView) {
    // Holds the resource id currently being checked, so after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block. The block can only end by returning, so
    // any code after it runs only when some view was absent.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.img_empty_record;
      TextView imgEmptyRecord = rootView.findViewById(R.id.img_empty_record);
      if (imgEmptyRecord == null) {
        break missingId;
      }

      id = R.id.include_top_title2;
      // The include's root is found as a plain View and then handed to the nested binding's bind
      // to be wrapped.
      View includeTopTitle2 = rootView.findViewById(R.id.include_top_title2);
      if (includeTopTitle2 == null) {
        break missingId;
      }
      IncludeTopTitle2Binding binding_includeTopTitle2 = IncludeTopTitle2Binding.bind(includeTopTitle2);

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(R.id.lin_loading);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = rootView.findViewById(R.id.recycler_video_list);
      if (recyclerVideoList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = rootView.findViewById(R.id.refresh_list);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(R.id.rel_bottom);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      LinearLayout relEmpty = rootView.findViewById(R.id.rel_empty);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(R.id.rel_title);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(R.id.tv_save_info);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySsbUseVideoPromotionCardBinding((RelativeLayout) rootView, animationView,
          imgEmptyRecord, binding_includeTopTitle2, linLoading, recyclerVideoList, refreshList,
          relBottom, relEmpty, relTitle, tvContent, tvSaveInfo, viewLine);
    }
    // Example: if tv_content is absent, id still holds R.id.tv_content, and getResourceName turns
    // it into its full "package:type/entry" name for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
