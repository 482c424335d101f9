/*
 * Turns the inflated activity_syridex_my_video view tree into one object whose fields point
 * straight at its thirty-three child views, so callers need no repeated findViewById calls or
 * casts. Both inflate overloads inflate the layout unattached, add it to a parent if asked, and
 * hand the root to bind. bind looks up each id in a fixed order and calls the private constructor
 * only when every lookup has succeeded. The first absent id ends the search and raises a
 * NullPointerException that names it. The binding holds no mutable state.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds typed references to the views of activity_syridex_my_video, all resolved once in bind.
 * Every field is final and non-null. An instance exists only if every listed view was found with
 * the expected class.
 */
public final class ActivitySyridexMyVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library rather than a plain ImageView, so animation
   * calls go straight to this field.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadBackground;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout linAttention;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final LinearLayout llSexHometown;

  /**
   * The support-library android.support.v7.widget.Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar recommandToolbar;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields rlHeadCircle and rlTopHide.
   */
  @NonNull
  public final LinearLayout relUserInfo;

  @NonNull
  public final RelativeLayout rlHeadCircle;

  @NonNull
  public final RelativeLayout rlTopHide;

  @NonNull
  public final TextView ssbId;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAge;

  @NonNull
  public final TextView tvCompanySex;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvNamePositionTitle;

  @NonNull
  public final TextView tvPersonalProfile;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserGrade2;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Only bind calls this. Fifteen parameters are TextView and seven are ImageView, so swapping two
   * of the same type in the call from bind still compiles but wires the wrong view to a field;
   * keep that argument order matching this parameter list.
   */
  private ActivitySyridexMyVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgAttention,
      @NonNull ImageView imgBack, @NonNull ImageView imgBack2, @NonNull ImageView imgHead,
      @NonNull ImageView imgHeadBackground, @NonNull ImageView ivCrown, @NonNull ImageView ivSex,
      @NonNull LinearLayout linAttention, @NonNull LinearLayout linLoading,
      @NonNull LinearLayout llSexHometown, @NonNull Toolbar recommandToolbar,
      @NonNull LinearLayout relUserInfo, @NonNull RelativeLayout rlHeadCircle,
      @NonNull RelativeLayout rlTopHide, @NonNull TextView ssbId, @NonNull TextView tvAttention,
      @NonNull TextView tvAttentionCount, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyAge, @NonNull TextView tvCompanySex, @NonNull TextView tvFansCount,
      @NonNull TextView tvNamePositionTitle, @NonNull TextView tvPersonalProfile,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvSendMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserGrade2, @NonNull TextView tvVideoCount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameContainer = frameContainer;
    this.imgAttention = imgAttention;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.imgHead = imgHead;
    this.imgHeadBackground = imgHeadBackground;
    this.ivCrown = ivCrown;
    this.ivSex = ivSex;
    this.linAttention = linAttention;
    this.linLoading = linLoading;
    this.llSexHometown = llSexHometown;
    this.recommandToolbar = recommandToolbar;
    this.relUserInfo = relUserInfo;
    this.rlHeadCircle = rlHeadCircle;
    this.rlTopHide = rlTopHide;
    this.ssbId = ssbId;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAge = tvCompanyAge;
    this.tvCompanySex = tvCompanySex;
    this.tvFansCount = tvFansCount;
    this.tvNamePositionTitle = tvNamePositionTitle;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvPraiseCount = tvPraiseCount;
    this.tvSendMessage = tvSendMessage;
    this.tvTitle = tvTitle;
    this.tvUserGrade = tvUserGrade;
    this.tvUserGrade2 = tvUserGrade2;
    this.tvVideoCount = tvVideoCount;
  }

  /**
   * Returns the same object bind received, already narrowed to CoordinatorLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_ attributes have no effect until it is added
   * to a parent.
   */
  @NonNull
  public static ActivitySyridexMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivitySyridexMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching. The inflater uses parent only to build the
    // root's LayoutParams, and it returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_syridex_my_video, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind searches only below the root, so the lookups give
      // the same result either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view passed in, not only one from inflate, such as a tree set through
   * setContentView. It must be a CoordinatorLayout that contains every id below.
   */
  @NonNull
  public static ActivitySyridexMyVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message needs.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, while full success
    // returns from inside, so the error lines run only on failure.
    missingId: {
      // Example: if img_back is absent, the five earlier lookups succeed, the sixth breaks with id
      // set to R.id.img_back, and no later lookup runs.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_attention;
      ImageView imgAttention = rootView.findViewById(id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back2;
      ImageView imgBack2 = rootView.findViewById(id);
      if (imgBack2 == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_background;
      ImageView imgHeadBackground = rootView.findViewById(id);
      if (imgHeadBackground == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lin_attention;
      LinearLayout linAttention = rootView.findViewById(id);
      if (linAttention == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.ll_sex_hometown;
      LinearLayout llSexHometown = rootView.findViewById(id);
      if (llSexHometown == null) {
        break missingId;
      }

      // Assigned as the support Toolbar; a view of another class under this id throws
      // ClassCastException here instead of taking the missing-view path.
      id = R.id.recommand_toolbar;
      Toolbar recommandToolbar = rootView.findViewById(id);
      if (recommandToolbar == null) {
        break missingId;
      }

      id = R.id.rel_user_info;
      LinearLayout relUserInfo = rootView.findViewById(id);
      if (relUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_head_circle;
      RelativeLayout rlHeadCircle = rootView.findViewById(id);
      if (rlHeadCircle == null) {
        break missingId;
      }

      id = R.id.rl_top_hide;
      RelativeLayout rlTopHide = rootView.findViewById(id);
      if (rlTopHide == null) {
        break missingId;
      }

      id = R.id.ssb_id;
      TextView ssbId = rootView.findViewById(id);
      if (ssbId == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_count;
      TextView tvAttentionCount = rootView.findViewById(id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_age;
      TextView tvCompanyAge = rootView.findViewById(id);
      if (tvCompanyAge == null) {
        break missingId;
      }

      id = R.id.tv_company_sex;
      TextView tvCompanySex = rootView.findViewById(id);
      if (tvCompanySex == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_name_position_title;
      TextView tvNamePositionTitle = rootView.findViewById(id);
      if (tvNamePositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_profile;
      TextView tvPersonalProfile = rootView.findViewById(id);
      if (tvPersonalProfile == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_grade2;
      TextView tvUserGrade2 = rootView.findViewById(id);
      if (tvUserGrade2 == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root throws
      // ClassCastException even after all lookups succeed.
      return new ActivitySyridexMyVideoBinding((CoordinatorLayout) rootView, animationView,
          appbarLayout, collapsingToolbarLayout, frameContainer, imgAttention, imgBack, imgBack2,
          imgHead, imgHeadBackground, ivCrown, ivSex, linAttention, linLoading, llSexHometown,
          recommandToolbar, relUserInfo, rlHeadCircle, rlTopHide, ssbId, tvAttention,
          tvAttentionCount, tvCompanyAddress, tvCompanyAge, tvCompanySex, tvFansCount,
          tvNamePositionTitle, tvPersonalProfile, tvPraiseCount, tvSendMessage, tvTitle,
          tvUserGrade, tvUserGrade2, tvVideoCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing img_back
    // gives a message ending in id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
