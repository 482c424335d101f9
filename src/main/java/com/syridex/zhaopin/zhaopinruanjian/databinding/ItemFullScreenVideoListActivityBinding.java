/*
 * Gives typed access to the views of the item_full_screen_video_list_activity layout. Callers get
 * an instance from one of the inflate methods, which inflate the layout and pass its root to bind,
 * or they call bind directly on a root that is already inflated. bind looks up each required child
 * by id in a fixed order. It then either builds the binding through the private constructor or
 * throws an exception naming the first id it could not find, so a finished binding never holds a
 * null view. The root must be a RelativeLayout, and it also serves as the relPraise view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.views.SSBFullScreenVideoListView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds one final reference per view and no other state, so an instance cannot change after bind
 * has built it.
 */
public final class ItemFullScreenVideoListActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as relPraise, because bind passes the root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final ImageView imgGuidePosition;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivGaode;

  @NonNull
  public final ImageView ivResumeGif;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout linCity;

  /**
   * Declared with the app's own flow-layout type, so bind must cast the found view to that type
   * before it stores it.
   */
  @NonNull
  public final SyridexFlowlayoutLineUtils linPositionLable;

  @NonNull
  public final LinearLayout linRightView;

  @NonNull
  public final LinearLayout llResumeGo;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final RelativeLayout relMore;

  @NonNull
  public final RelativeLayout relPosition;

  @NonNull
  public final RelativeLayout relPositionContent;

  /**
   * Not found by id: it is the root RelativeLayout, so anything set through relPraise applies to
   * the whole item, just as it does through getRoot().
   */
  @NonNull
  public final RelativeLayout relPraise;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanyFullName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNamePositionTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvScroll;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideoDescribe;

  /**
   * A ViewFlipper shows one of its child views at a time.
   */
  @NonNull
  public final ViewFlipper vf;

  /**
   * Declared with the app's own video view type, so the layout must put that class or a subclass
   * at video_view_full_screen_list or the cast in bind fails.
   */
  @NonNull
  public final SSBFullScreenVideoListView videoViewFullScreenList;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor only stores the references and does no checks of its own.
   */
  private ItemFullScreenVideoListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAttention, @NonNull ImageView imgGuidePosition,
      @NonNull ImageView imgHead, @NonNull ImageView imgMore, @NonNull ImageView ivGaode,
      @NonNull ImageView ivResumeGif, @NonNull ImageView ivWechat, @NonNull LinearLayout linCity,
      @NonNull SyridexFlowlayoutLineUtils linPositionLable,
      @NonNull LinearLayout linRightView, @NonNull LinearLayout llResumeGo,
      @NonNull LinearLayout llTopic, @NonNull LinearLayout llWechat, @NonNull RelativeLayout relHead,
      @NonNull RelativeLayout relMore, @NonNull RelativeLayout relPosition,
      @NonNull RelativeLayout relPositionContent, @NonNull RelativeLayout relPraise,
      @NonNull TextView tvCity, @NonNull TextView tvComment, @NonNull TextView tvCompanyFullName,
      @NonNull TextView tvMore, @NonNull TextView tvNamePositionTitle, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvPraise, @NonNull TextView tvScroll,
      @NonNull TextView tvShare, @NonNull TextView tvTopic, @NonNull TextView tvVideoDescribe,
      @NonNull ViewFlipper vf, @NonNull SSBFullScreenVideoListView videoViewFullScreenList) {
    this.rootView = rootView;
    this.imgAttention = imgAttention;
    this.imgGuidePosition = imgGuidePosition;
    this.imgHead = imgHead;
    this.imgMore = imgMore;
    this.ivGaode = ivGaode;
    this.ivResumeGif = ivResumeGif;
    this.ivWechat = ivWechat;
    this.linCity = linCity;
    this.linPositionLable = linPositionLable;
    this.linRightView = linRightView;
    this.llResumeGo = llResumeGo;
    this.llTopic = llTopic;
    this.llWechat = llWechat;
    this.relHead = relHead;
    this.relMore = relMore;
    this.relPosition = relPosition;
    this.relPositionContent = relPositionContent;
    this.relPraise = relPraise;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvCompanyFullName = tvCompanyFullName;
    this.tvMore = tvMore;
    this.tvNamePositionTitle = tvNamePositionTitle;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvPraise = tvPraise;
    this.tvScroll = tvScroll;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.tvVideoDescribe = tvVideoDescribe;
    this.vf = vf;
    this.videoViewFullScreenList = videoViewFullScreenList;
  }

  /**
   * Returns the RelativeLayout root that bind received, for the caller to attach or to show.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemFullScreenVideoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static ItemFullScreenVideoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root. The root is attached separately below, so bind always receives the item
    // root and not parent.
    View root = inflater.inflate(R.layout.item_full_screen_video_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the required ids. Each lookup is findViewById on
   * rootView, which searches rootView itself and its descendants.
   */
  @NonNull
  public static ItemFullScreenVideoListActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so when a check breaks out of this block, id still names the
    // missing view. For example, if every view up to rel_position_content is found but tv_city is
    // not, id is R.id.tv_city when control reaches the message below.
    missingId: {
      id = R.id.img_attention;
      ImageView imgAttention = (ImageView) rootView.findViewById(id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.img_guide_position;
      ImageView imgGuidePosition = (ImageView) rootView.findViewById(id);
      if (imgGuidePosition == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_gaode;
      ImageView ivGaode = (ImageView) rootView.findViewById(id);
      if (ivGaode == null) {
        break missingId;
      }

      id = R.id.iv_resume_gif;
      ImageView ivResumeGif = (ImageView) rootView.findViewById(id);
      if (ivResumeGif == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.lin_city;
      LinearLayout linCity = (LinearLayout) rootView.findViewById(id);
      if (linCity == null) {
        break missingId;
      }

      // The layout must declare SyridexFlowlayoutLineUtils or a subclass at this id, or the
      // cast throws.
      id = R.id.lin_position_lable;
      SyridexFlowlayoutLineUtils linPositionLable = (SyridexFlowlayoutLineUtils) rootView.findViewById(id);
      if (linPositionLable == null) {
        break missingId;
      }

      id = R.id.lin_right_view;
      LinearLayout linRightView = (LinearLayout) rootView.findViewById(id);
      if (linRightView == null) {
        break missingId;
      }

      id = R.id.ll_resume_go;
      LinearLayout llResumeGo = (LinearLayout) rootView.findViewById(id);
      if (llResumeGo == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = (LinearLayout) rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = (LinearLayout) rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = (RelativeLayout) rootView.findViewById(id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.rel_more;
      RelativeLayout relMore = (RelativeLayout) rootView.findViewById(id);
      if (relMore == null) {
        break missingId;
      }

      id = R.id.rel_position;
      RelativeLayout relPosition = (RelativeLayout) rootView.findViewById(id);
      if (relPosition == null) {
        break missingId;
      }

      id = R.id.rel_position_content;
      RelativeLayout relPositionContent = (RelativeLayout) rootView.findViewById(id);
      if (relPositionContent == null) {
        break missingId;
      }

      // The root layout itself is the relPraise view.
      RelativeLayout relPraise = (RelativeLayout) rootView;

      // relPraise needed no lookup, so id keeps R.id.rel_position_content until it is set again
      // here. If the root is not a RelativeLayout, the cast just above throws ClassCastException,
      // not the missing-view exception.
      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_company_full_name;
      TextView tvCompanyFullName = (TextView) rootView.findViewById(id);
      if (tvCompanyFullName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name_position_title;
      TextView tvNamePositionTitle = (TextView) rootView.findViewById(id);
      if (tvNamePositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = (TextView) rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_scroll;
      TextView tvScroll = (TextView) rootView.findViewById(id);
      if (tvScroll == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_video_describe;
      TextView tvVideoDescribe = (TextView) rootView.findViewById(id);
      if (tvVideoDescribe == null) {
        break missingId;
      }

      id = R.id.vf;
      // The cast runs before the null check, so a view of another class at R.id.vf throws
      // ClassCastException here instead of being reported as missing.
      ViewFlipper vf = (ViewFlipper) rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      id = R.id.video_view_full_screen_list;
      SSBFullScreenVideoListView videoViewFullScreenList = (SSBFullScreenVideoListView) rootView.findViewById(id);
      if (videoViewFullScreenList == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view. The root is cast again for the rootView
      // field and is the same object as relPraise.
      return new ItemFullScreenVideoListActivityBinding((RelativeLayout) rootView, imgAttention,
          imgGuidePosition, imgHead, imgMore, ivGaode, ivResumeGif, ivWechat, linCity,
          linPositionLable, linRightView, llResumeGo, llTopic, llWechat, relHead, relMore,
          relPosition, relPositionContent, relPraise, tvCity, tvComment, tvCompanyFullName, tvMore,
          tvNamePositionTitle, tvPosition, tvPositionTitle, tvPraise, tvScroll, tvShare, tvTopic,
          tvVideoDescribe, vf, videoViewFullScreenList);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_city is
    // reported by name and not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later views are missing too;
    // the method never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
