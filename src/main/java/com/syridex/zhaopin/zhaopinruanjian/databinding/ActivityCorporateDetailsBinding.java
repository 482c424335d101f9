/*
 * Binds the views of the activity_corporate_details layout, including a Lottie animation view, a
 * custom flow layout, scroll containers and an included top bar that gets its own binding. inflate
 * builds the view tree without attaching it, adds it to the parent only when asked, and then hands
 * the root to bind. bind looks up thirty required views by ID in a fixed order and stops at the
 * first one that is absent, throwing with that ID's resource name. When all are found it passes
 * them to the private constructor. The fields are final and set once, and the object keeps no
 * state beyond these references.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.views.ScollerClickRelativeLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityCorporateDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout btnCompanyHomeShowAllIntro;

  /**
   * Typed as the custom SyridexFlowlayoutUtils, so the layout must hold a view of that class under
   * flow_item_com_getJob for bind to succeed.
   */
  @NonNull
  public final SyridexFlowlayoutUtils flowItemComGetJob;

  @NonNull
  public final ImageView imgCompanyHomeShowAllIntro;

  @NonNull
  public final ImageView imgCompanyLogo;

  /**
   * A nested binding rather than a View: the top bar's own views are reached through its fields,
   * and it is built by binding the view found under include_common_top.
   */
  @NonNull
  public final IncludeCommonTopBinding includeCommonTop;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCompanyEditIndustryDayu66;

  @NonNull
  public final LinearLayout layoutPositionDetailsPhoto3;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final LinearLayout llChangeCorporate;

  @NonNull
  public final LinearLayout llCorporateMember;

  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final RelativeLayout relCompanyLogo;

  @NonNull
  public final LinearLayout relContentInfo;

  @NonNull
  public final ScollerClickRelativeLayout relCorporateMember;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final HorizontalScrollView rlCorporateMember;

  @NonNull
  public final RelativeLayout rlTipVideolist;

  @NonNull
  public final ScrollView scrollCompanyHome;

  @NonNull
  public final ImageView shareMineCompany2;

  @NonNull
  public final TextView tipPhoto;

  @NonNull
  public final TextView tvCompanyHomeAddress;

  @NonNull
  public final TextView tvCompanyHomeIndustry;

  @NonNull
  public final TextView tvCompanyHomeIntro;

  @NonNull
  public final TextView tvCompanyHomeName;

  @NonNull
  public final TextView tvCompanyHomeScale;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * Arguments are positional and many share a type, such as the seven TextView and seven
   * LinearLayout parameters, so a reordering here or at the call in bind still compiles but wires
   * fields to the wrong views.
   */
  private ActivityCorporateDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout btnCompanyHomeShowAllIntro,
      @NonNull SyridexFlowlayoutUtils flowItemComGetJob,
      @NonNull ImageView imgCompanyHomeShowAllIntro, @NonNull ImageView imgCompanyLogo,
      @NonNull IncludeCommonTopBinding includeCommonTop, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCompanyEditIndustryDayu66,
      @NonNull LinearLayout layoutPositionDetailsPhoto3, @NonNull LinearLayout linLoading,
      @NonNull LinearLayout llChangeCorporate, @NonNull LinearLayout llCorporateMember,
      @NonNull LinearLayout llHangye, @NonNull LinearLayout llVideoList,
      @NonNull RelativeLayout relCompanyLogo, @NonNull LinearLayout relContentInfo,
      @NonNull ScollerClickRelativeLayout relCorporateMember, @NonNull RelativeLayout relTitle,
      @NonNull HorizontalScrollView rlCorporateMember, @NonNull RelativeLayout rlTipVideolist,
      @NonNull ScrollView scrollCompanyHome, @NonNull ImageView shareMineCompany2,
      @NonNull TextView tipPhoto, @NonNull TextView tvCompanyHomeAddress,
      @NonNull TextView tvCompanyHomeIndustry, @NonNull TextView tvCompanyHomeIntro,
      @NonNull TextView tvCompanyHomeName, @NonNull TextView tvCompanyHomeScale,
      @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCompanyHomeShowAllIntro = btnCompanyHomeShowAllIntro;
    this.flowItemComGetJob = flowItemComGetJob;
    this.imgCompanyHomeShowAllIntro = imgCompanyHomeShowAllIntro;
    this.imgCompanyLogo = imgCompanyLogo;
    this.includeCommonTop = includeCommonTop;
    this.ivAddPhoto = ivAddPhoto;
    this.ivArrow = ivArrow;
    this.ivCompanyEditIndustryDayu66 = ivCompanyEditIndustryDayu66;
    this.layoutPositionDetailsPhoto3 = layoutPositionDetailsPhoto3;
    this.linLoading = linLoading;
    this.llChangeCorporate = llChangeCorporate;
    this.llCorporateMember = llCorporateMember;
    this.llHangye = llHangye;
    this.llVideoList = llVideoList;
    this.relCompanyLogo = relCompanyLogo;
    this.relContentInfo = relContentInfo;
    this.relCorporateMember = relCorporateMember;
    this.relTitle = relTitle;
    this.rlCorporateMember = rlCorporateMember;
    this.rlTipVideolist = rlTipVideolist;
    this.scrollCompanyHome = scrollCompanyHome;
    this.shareMineCompany2 = shareMineCompany2;
    this.tipPhoto = tipPhoto;
    this.tvCompanyHomeAddress = tvCompanyHomeAddress;
    this.tvCompanyHomeIndustry = tvCompanyHomeIndustry;
    this.tvCompanyHomeIntro = tvCompanyHomeIntro;
    this.tvCompanyHomeName = tvCompanyHomeName;
    this.tvCompanyHomeScale = tvCompanyHomeScale;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the inflated root are not created from a container, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, so attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_corporate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the one reported is the
      // earliest: with both animation_view and tv_photo_count gone, only animation_view is named.
      id = R.id.animation_view;
      // findViewById searches the whole tree under rootView, and its result is cast to the type of
      // the local, so a view of another class under this ID throws ClassCastException here rather
      // than the missing-view error.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_company_home_show_all_intro;
      RelativeLayout btnCompanyHomeShowAllIntro = rootView.findViewById(id);
      if (btnCompanyHomeShowAllIntro == null) {
        break missingId;
      }

      id = R.id.flow_item_com_getJob;
      SyridexFlowlayoutUtils flowItemComGetJob = rootView.findViewById(id);
      if (flowItemComGetJob == null) {
        break missingId;
      }

      id = R.id.img_company_home_show_all_intro;
      ImageView imgCompanyHomeShowAllIntro = rootView.findViewById(id);
      if (imgCompanyHomeShowAllIntro == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.include_common_top;
      View includeCommonTop = rootView.findViewById(id);
      if (includeCommonTop == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so a view missing inside the top bar
      // throws from this call and the IDs after it are never checked.
      IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_industry_dayu66;
      ImageView ivCompanyEditIndustryDayu66 = rootView.findViewById(id);
      if (ivCompanyEditIndustryDayu66 == null) {
        break missingId;
      }

      id = R.id.layout_position_details_photo3;
      LinearLayout layoutPositionDetailsPhoto3 = rootView.findViewById(id);
      if (layoutPositionDetailsPhoto3 == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.ll_change_corporate;
      LinearLayout llChangeCorporate = rootView.findViewById(id);
      if (llChangeCorporate == null) {
        break missingId;
      }

      id = R.id.ll_corporate_member;
      LinearLayout llCorporateMember = rootView.findViewById(id);
      if (llCorporateMember == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(id);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.ll_video_list;
      LinearLayout llVideoList = rootView.findViewById(id);
      if (llVideoList == null) {
        break missingId;
      }

      id = R.id.rel_company_logo;
      RelativeLayout relCompanyLogo = rootView.findViewById(id);
      if (relCompanyLogo == null) {
        break missingId;
      }

      id = R.id.rel_content_info;
      LinearLayout relContentInfo = rootView.findViewById(id);
      if (relContentInfo == null) {
        break missingId;
      }

      id = R.id.rel_corporate_member;
      // Any view under rel_corporate_member that is not a ScollerClickRelativeLayout fails the
      // cast in this assignment with ClassCastException.
      ScollerClickRelativeLayout relCorporateMember = rootView.findViewById(id);
      if (relCorporateMember == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rl_corporate_member;
      HorizontalScrollView rlCorporateMember = rootView.findViewById(id);
      if (rlCorporateMember == null) {
        break missingId;
      }

      id = R.id.rl_tip_videolist;
      RelativeLayout rlTipVideolist = rootView.findViewById(id);
      if (rlTipVideolist == null) {
        break missingId;
      }

      id = R.id.scroll_company_home;
      ScrollView scrollCompanyHome = rootView.findViewById(id);
      if (scrollCompanyHome == null) {
        break missingId;
      }

      id = R.id.share_mine_company2;
      ImageView shareMineCompany2 = rootView.findViewById(id);
      if (shareMineCompany2 == null) {
        break missingId;
      }

      id = R.id.tip_photo;
      TextView tipPhoto = rootView.findViewById(id);
      if (tipPhoto == null) {
        break missingId;
      }

      id = R.id.tv_company_home_address;
      TextView tvCompanyHomeAddress = rootView.findViewById(id);
      if (tvCompanyHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_home_industry;
      TextView tvCompanyHomeIndustry = rootView.findViewById(id);
      if (tvCompanyHomeIndustry == null) {
        break missingId;
      }

      id = R.id.tv_company_home_intro;
      TextView tvCompanyHomeIntro = rootView.findViewById(id);
      if (tvCompanyHomeIntro == null) {
        break missingId;
      }

      id = R.id.tv_company_home_name;
      TextView tvCompanyHomeName = rootView.findViewById(id);
      if (tvCompanyHomeName == null) {
        break missingId;
      }

      id = R.id.tv_company_home_scale;
      TextView tvCompanyHomeScale = rootView.findViewById(id);
      if (tvCompanyHomeScale == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // Reaching this point means all thirty lookups succeeded; the root cast requires the
      // outermost view to be a RelativeLayout, so binding a view from another layout with the same
      // IDs but a different root class throws ClassCastException.
      return new ActivityCorporateDetailsBinding((RelativeLayout) rootView, animationView,
          btnCompanyHomeShowAllIntro, flowItemComGetJob, imgCompanyHomeShowAllIntro, imgCompanyLogo,
          binding_includeCommonTop, ivAddPhoto, ivArrow, ivCompanyEditIndustryDayu66,
          layoutPositionDetailsPhoto3, linLoading, llChangeCorporate, llCorporateMember, llHangye,
          llVideoList, relCompanyLogo, relContentInfo, relCorporateMember, relTitle,
          rlCorporateMember, rlTipVideolist, scrollCompanyHome, shareMineCompany2, tipPhoto,
          tvCompanyHomeAddress, tvCompanyHomeIndustry, tvCompanyHomeIntro, tvCompanyHomeName,
          tvCompanyHomeScale, tvPhotoCount);
    }
    // id is the last ID assigned before the break, so the message names the exact view that
    // failed, for example iv_arrow if that lookup returned null; getResourceName gives the full
    // package:type/entry form rather than the bare ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
