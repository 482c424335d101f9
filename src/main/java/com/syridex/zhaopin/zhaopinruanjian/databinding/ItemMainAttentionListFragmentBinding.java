/*
 * Binds the item_main_attention_list_fragment layout, the widest binding here. inflate builds the
 * tree and hands its root to bind, which resolves twenty-nine required child views by id and keeps
 * them in public final fields alongside the RelativeLayout root. Besides platform widgets, it
 * holds one SSBLittleScreenVideoListView from the app's views package. Every path to an instance
 * passes through bind, so either all fields are set or no binding exists.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.SSBLittleScreenVideoListView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds references only: it reads nothing from the views and writes nothing to them, leaving all
 * content and listeners to callers.
 */
public final class ItemMainAttentionListFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers get the concrete
   * layout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout linCompanyName;

  @NonNull
  public final LinearLayout llBottomPinglun;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llZhankai;

  @NonNull
  public final RelativeLayout relPeopleBaseInfo;

  /**
   * Typed as CardView, not RelativeLayout, despite its rel prefix. The lookup in bind uses the
   * same type, so changing the layout element's class means changing this field type too.
   */
  @NonNull
  public final CardView relVideoImage;

  @NonNull
  public final RelativeLayout rlBottomContent;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TextView tvCompanyAge;

  @NonNull
  public final TextView tvCompanyEducation;

  @NonNull
  public final TextView tvCompanyExperience;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySex;

  @NonNull
  public final TextView tvDistanceAddressPlayCount;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvNamePositionTitle;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShareVideo;

  @NonNull
  public final TextView tvShenfen;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideoDescribe;

  /**
   * Looked up under R.id.videoView, the only camel-case id in bind, so the layout must keep that
   * exact spelling for the lookup to find it.
   */
  @NonNull
  public final SSBLittleScreenVideoListView videoView;

  /**
   * Private and fed only by bind, so all twenty-nine arguments arrive non-null and in the same
   * order as the lookups.
   */
  private ItemMainAttentionListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAuth, @NonNull ImageView imgBackground, @NonNull ImageView imgHead,
      @NonNull ImageView imgMore, @NonNull LinearLayout linCompanyName,
      @NonNull LinearLayout llBottomPinglun, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llZhankai, @NonNull RelativeLayout relPeopleBaseInfo,
      @NonNull CardView relVideoImage, @NonNull RelativeLayout rlBottomContent,
      @NonNull RelativeLayout rlTopic, @NonNull TextView tvCompanyAge,
      @NonNull TextView tvCompanyEducation, @NonNull TextView tvCompanyExperience,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanySex,
      @NonNull TextView tvDistanceAddressPlayCount, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvNamePositionTitle,
      @NonNull TextView tvPinglun, @NonNull TextView tvPraise, @NonNull TextView tvShareVideo,
      @NonNull TextView tvShenfen, @NonNull TextView tvTopic, @NonNull TextView tvVideoDescribe,
      @NonNull SSBLittleScreenVideoListView videoView) {
    this.rootView = rootView;
    this.imgAuth = imgAuth;
    this.imgBackground = imgBackground;
    this.imgHead = imgHead;
    this.imgMore = imgMore;
    this.linCompanyName = linCompanyName;
    this.llBottomPinglun = llBottomPinglun;
    this.llTop = llTop;
    this.llZhankai = llZhankai;
    this.relPeopleBaseInfo = relPeopleBaseInfo;
    this.relVideoImage = relVideoImage;
    this.rlBottomContent = rlBottomContent;
    this.rlTopic = rlTopic;
    this.tvCompanyAge = tvCompanyAge;
    this.tvCompanyEducation = tvCompanyEducation;
    this.tvCompanyExperience = tvCompanyExperience;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySex = tvCompanySex;
    this.tvDistanceAddressPlayCount = tvDistanceAddressPlayCount;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvNamePositionTitle = tvNamePositionTitle;
    this.tvPinglun = tvPinglun;
    this.tvPraise = tvPraise;
    this.tvShareVideo = tvShareVideo;
    this.tvShenfen = tvShenfen;
    this.tvTopic = tvTopic;
    this.tvVideoDescribe = tvVideoDescribe;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast, not one of its children.
    return rootView;
  }

  @NonNull
  public static ItemMainAttentionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAttentionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout root even when a parent
    // is given. Attaching the root is then left to addView below.
    View root = inflater.inflate(R.layout.item_main_attention_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAttentionListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The twenty-nine lookups run in the same order as the fields. A failure at any step skips the
    // rest, so a missing view costs only the lookups before it.
    missingId: {
      id = R.id.img_auth;
      ImageView imgAuth = rootView.findViewById(id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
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

      id = R.id.lin_company_name;
      LinearLayout linCompanyName = rootView.findViewById(id);
      if (linCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pinglun;
      LinearLayout llBottomPinglun = rootView.findViewById(id);
      if (llBottomPinglun == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_zhankai;
      LinearLayout llZhankai = rootView.findViewById(id);
      if (llZhankai == null) {
        break missingId;
      }

      id = R.id.rel_people_base_info;
      RelativeLayout relPeopleBaseInfo = rootView.findViewById(id);
      if (relPeopleBaseInfo == null) {
        break missingId;
      }

      id = R.id.rel_video_image;
      // findViewById infers CardView from the variable type, so a different view class under
      // rel_video_image throws ClassCastException here instead of reaching the null check.
      CardView relVideoImage = rootView.findViewById(id);
      if (relVideoImage == null) {
        break missingId;
      }

      id = R.id.rl_bottom_content;
      RelativeLayout rlBottomContent = rootView.findViewById(id);
      if (rlBottomContent == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = rootView.findViewById(id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.tv_company_age;
      TextView tvCompanyAge = rootView.findViewById(id);
      if (tvCompanyAge == null) {
        break missingId;
      }

      id = R.id.tv_company_education;
      TextView tvCompanyEducation = rootView.findViewById(id);
      if (tvCompanyEducation == null) {
        break missingId;
      }

      id = R.id.tv_company_experience;
      TextView tvCompanyExperience = rootView.findViewById(id);
      if (tvCompanyExperience == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_sex;
      TextView tvCompanySex = rootView.findViewById(id);
      if (tvCompanySex == null) {
        break missingId;
      }

      id = R.id.tv_distance_address_play_count;
      TextView tvDistanceAddressPlayCount = rootView.findViewById(id);
      if (tvDistanceAddressPlayCount == null) {
        break missingId;
      }

      // tv_line1 to tv_line3 are three separate required views. If only tv_line2 is missing,
      // tv_line1 resolves first and the message names tv_line2.
      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_name_position_title;
      TextView tvNamePositionTitle = rootView.findViewById(id);
      if (tvNamePositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share_video;
      TextView tvShareVideo = rootView.findViewById(id);
      if (tvShareVideo == null) {
        break missingId;
      }

      id = R.id.tv_shenfen;
      TextView tvShenfen = rootView.findViewById(id);
      if (tvShenfen == null) {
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

      id = R.id.videoView;
      // The view under this id must be an SSBLittleScreenVideoListView or a subclass of it. Any
      // other class fails with ClassCastException at this assignment.
      SSBLittleScreenVideoListView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // All null checks passed. The cast of rootView to RelativeLayout is the final requirement,
      // and none of the tests above check it.
      return new ItemMainAttentionListFragmentBinding((RelativeLayout) rootView, imgAuth,
          imgBackground, imgHead, imgMore, linCompanyName, llBottomPinglun, llTop, llZhankai,
          relPeopleBaseInfo, relVideoImage, rlBottomContent, rlTopic, tvCompanyAge,
          tvCompanyEducation, tvCompanyExperience, tvCompanyName, tvCompanySex,
          tvDistanceAddressPlayCount, tvLine1, tvLine2, tvLine3, tvNamePositionTitle, tvPinglun,
          tvPraise, tvShareVideo, tvShenfen, tvTopic, tvVideoDescribe, videoView);
    }
    // For example, if img_head is absent, img_auth and img_background resolve, the break leaves id
    // at img_head, and getResourceName produces its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
