/*
 * Wraps one inflated item_full_screen_video_list_activity4 layout as typed view references, so
 * callers use fields instead of calling findViewById themselves. Either inflate overload creates
 * the tree and hands its root to bind. bind checks each required id under the root in a fixed
 * order, including tv_company_full_name between tv_comment and tv_more, and throws on the first
 * one it cannot find. Otherwise it passes every reference to the private constructor. All fields
 * are final and non-null after construction, and getRoot returns the RelativeLayout that bind
 * received, so the binding stays attached to that single tree.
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

public final class ItemFullScreenVideoListActivity4Binding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts its argument to RelativeLayout, so any other root
   * type fails with ClassCastException before the binding exists.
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
   * This field uses a project view class. findViewById's generic result is cast to it on
   * assignment, so a layout with another class at this id throws ClassCastException rather than
   * failing the null check.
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
   * bind does not look this view up by id but stores the root here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout relPraise;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComment;

  /**
   * This is the one text view this layout requires beyond the others. If it is missing, bind
   * throws naming tv_company_full_name.
   */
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

  @NonNull
  public final ViewFlipper vf;

  @NonNull
  public final SSBFullScreenVideoListView videoViewFullScreenList;

  private ItemFullScreenVideoListActivity4Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAttention, @NonNull ImageView imgGuidePosition,
      @NonNull ImageView imgHead, @NonNull ImageView imgMore, @NonNull ImageView ivGaode,
      @NonNull ImageView ivResumeGif, @NonNull ImageView ivWechat, @NonNull LinearLayout linCity,
      @NonNull SyridexFlowlayoutLineUtils linPositionLable,
      @NonNull LinearLayout linRightView, @NonNull LinearLayout llResumeGo,
      @NonNull LinearLayout llTopic, @NonNull LinearLayout llWechat,
      @NonNull RelativeLayout relHead, @NonNull RelativeLayout relMore,
      @NonNull RelativeLayout relPosition, @NonNull RelativeLayout relPositionContent,
      @NonNull RelativeLayout relPraise, @NonNull TextView tvCity, @NonNull TextView tvComment,
      @NonNull TextView tvCompanyFullName, @NonNull TextView tvMore,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenVideoListActivity4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater cannot build layout params for the root, so the
    // root's layout_ attributes from XML are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenVideoListActivity4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. parent is still supplied so the root
    // receives layout params generated from it. Attachment happens manually below so that bind
    // gets the inflated root rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_full_screen_video_list_activity4, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenVideoListActivity4Binding bind(@NonNull View rootView) {
    // Records the id being looked up. After a break it still holds the id of the missing view,
    // which the message after the block reports.
    int id;
    // Labeled block: every failed lookup breaks out to the throw that follows, and the return at
    // its end is the only normal way out.
    missingId: {
      // findViewById searches the root and its descendants, and lookups stop at the first miss in
      // this order. For example, if tv_comment and tv_company_full_name were both absent, only
      // tv_comment would be named.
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

      // Reuses the root, so there is nothing to check for null here. As in the final constructor
      // call, the cast throws ClassCastException when the root is not a RelativeLayout.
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

      // The lookup sits between tv_comment and tv_more, so it is reported only when every earlier
      // view is present.
      id = R.id.tv_company_full_name;
      TextView tvCompanyFullName = rootView.findViewById(id);
      if (tvCompanyFullName == null) {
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
      // This is the final required lookup; reaching the return below means no view was missing.
      SSBFullScreenVideoListView videoViewFullScreenList = rootView.findViewById(id);
      if (videoViewFullScreenList == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Adjacent parameters of the same
      // type, such as tvComment, tvCompanyFullName and tvMore, could be swapped without a compile
      // error and would then bind the wrong views.
      return new ItemFullScreenVideoListActivity4Binding((RelativeLayout) rootView, imgAttention,
          imgGuidePosition, imgHead, imgMore, ivGaode, ivResumeGif, ivWechat, linCity,
          linPositionLable, linRightView, llResumeGo, llTopic, llWechat, relHead, relMore,
          relPosition, relPositionContent, relPraise, tvCity, tvComment, tvCompanyFullName, tvMore,
          tvNamePositionTitle, tvPosition, tvPositionTitle, tvPraise, tvScroll, tvShare, tvTopic,
          tvVideoDescribe, vf, videoViewFullScreenList);
    }
    // This line is reached only through a break. getResourceName converts the saved int id into
    // its package:type/entry name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so bind and both inflate overloads either
    // return a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
