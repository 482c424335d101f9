/*
 * Wraps the item_full_screen_video_list_activity2 layout in typed references to thirty-one views.
 * inflate builds the tree from that layout, optionally adds it to a parent, and passes its root to
 * bind. bind searches for thirty views by ID, one after another, and takes the root itself as
 * relPraise; the first ID that yields no view stops the search and raises a NullPointerException
 * naming it. Two fields use the project's own view classes, SyridexFlowlayoutLineUtils and
 * SSBFullScreenVideoListView, so the views under those IDs must be of those classes.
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

public final class ItemFullScreenVideoListActivity2Binding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and relPraise holds the same object because bind
   * reuses the root for that field.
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

  @NonNull
  public final RelativeLayout relPraise;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComment;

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

  @NonNull
  public final ViewFlipper vf;

  @NonNull
  public final SSBFullScreenVideoListView videoViewFullScreenList;

  /**
   * Private, so bind is the only source of instances and every argument arrives already checked
   * non-null.
   */
  private ItemFullScreenVideoListActivity2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAttention, @NonNull ImageView imgGuidePosition,
      @NonNull ImageView imgHead, @NonNull ImageView imgMore, @NonNull ImageView ivGaode,
      @NonNull ImageView ivResumeGif, @NonNull ImageView ivWechat, @NonNull LinearLayout linCity,
      @NonNull SyridexFlowlayoutLineUtils linPositionLable, @NonNull LinearLayout linRightView,
      @NonNull LinearLayout llResumeGo, @NonNull LinearLayout llTopic,
      @NonNull LinearLayout llWechat, @NonNull RelativeLayout relHead,
      @NonNull RelativeLayout relMore, @NonNull RelativeLayout relPosition,
      @NonNull RelativeLayout relPositionContent, @NonNull RelativeLayout relPraise,
      @NonNull TextView tvCity, @NonNull TextView tvComment, @NonNull TextView tvMore,
      @NonNull TextView tvNamePositionTitle, @NonNull TextView tvPosition,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as relPraise; either reaches the item's root.
    return rootView;
  }

  @NonNull
  public static ItemFullScreenVideoListActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenVideoListActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params because attach is false here; the
    // explicit addView below is what attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_full_screen_video_list_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenVideoListActivity2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break out of this block leaves id naming the
    // first view not found. For example, if lin_city is missing, the seven image lookups before it
    // succeed, all later searches are skipped, and the exception names lin_city.
    missingId: {
      // Views are searched in the same order as the fields are declared, so this first lookup is
      // the one reported when several views are missing at once.
      id = R.id.img_attention;
      ImageView imgAttention = rootView.findViewById(id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.img_guide_position;
      ImageView imgGuidePosition = rootView.findViewById(id);
      if (imgGuidePosition == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_gaode;
      ImageView ivGaode = rootView.findViewById(id);
      if (ivGaode == null) {
        break missingId;
      }

      id = R.id.iv_resume_gif;
      ImageView ivResumeGif = rootView.findViewById(id);
      if (ivResumeGif == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.lin_city;
      LinearLayout linCity = rootView.findViewById(id);
      if (linCity == null) {
        break missingId;
      }

      id = R.id.lin_position_lable;
      // The found view must be a SyridexFlowlayoutLineUtils. Any other class under this ID
      // throws ClassCastException from the inferred type, not the missing-view exception.
      SyridexFlowlayoutLineUtils linPositionLable = rootView.findViewById(id);
      if (linPositionLable == null) {
        break missingId;
      }

      id = R.id.lin_right_view;
      LinearLayout linRightView = rootView.findViewById(id);
      if (linRightView == null) {
        break missingId;
      }

      id = R.id.ll_resume_go;
      LinearLayout llResumeGo = rootView.findViewById(id);
      if (llResumeGo == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = rootView.findViewById(id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.rel_more;
      RelativeLayout relMore = rootView.findViewById(id);
      if (relMore == null) {
        break missingId;
      }

      id = R.id.rel_position;
      RelativeLayout relPosition = rootView.findViewById(id);
      if (relPosition == null) {
        break missingId;
      }

      id = R.id.rel_position_content;
      RelativeLayout relPositionContent = rootView.findViewById(id);
      if (relPositionContent == null) {
        break missingId;
      }

      // relPraise is not searched for: the root itself, cast to RelativeLayout, fills this field,
      // and id is left unchanged, so no break can report it. A root of another class throws
      // ClassCastException here.
      RelativeLayout relPraise = (RelativeLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name_position_title;
      TextView tvNamePositionTitle = rootView.findViewById(id);
      if (tvNamePositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_scroll;
      TextView tvScroll = rootView.findViewById(id);
      if (tvScroll == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_video_describe;
      TextView tvVideoDescribe = rootView.findViewById(id);
      if (tvVideoDescribe == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = rootView.findViewById(id);
      if (vf == null) {
        break missingId;
      }

      id = R.id.video_view_full_screen_list;
      // Like lin_position_lable, this lookup casts to a project view class, so a different view
      // type under this ID throws ClassCastException instead of breaking out.
      SSBFullScreenVideoListView videoViewFullScreenList = rootView.findViewById(id);
      if (videoViewFullScreenList == null) {
        break missingId;
      }

      // Reaching here means all thirty searches found a view. Many neighbouring arguments share a
      // type, so an order that differs from the constructor's parameters would still compile but
      // wire views to the wrong fields.
      return new ItemFullScreenVideoListActivity2Binding((RelativeLayout) rootView, imgAttention,
          imgGuidePosition, imgHead, imgMore, ivGaode, ivResumeGif, ivWechat, linCity,
          linPositionLable, linRightView, llResumeGo, llTopic, llWechat, relHead, relMore,
          relPosition, relPositionContent, relPraise, tvCity, tvComment, tvMore, tvNamePositionTitle,
          tvPosition, tvPositionTitle, tvPraise, tvScroll, tvShare, tvTopic, tvVideoDescribe, vf,
          videoViewFullScreenList);
    }
    // Only reached through a break; getResourceName converts the stored numeric ID into its
    // resource name, and the NullPointerException carries it so the missing view can be located in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
