/*
 * Wraps a view tree inflated from fragment_video_play_list_homepage and holds direct references to
 * its named child views, so callers avoid repeated lookups. Control flows one way: either inflate
 * overload creates the views and hands the root to bind, and bind may also be called alone on an
 * already inflated view. bind looks up every child by resource ID. It builds the object through
 * the private constructor only when all of them are found, otherwise it throws. Instances hold no
 * state besides these final view references, and the root must be a LinearLayout.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.views.PagerSlidingTabStrip;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for fragment_video_play_list_homepage, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class FragmentVideoPlayListHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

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
  public final ImageView imgJump;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout linAttention;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlTopHide;

  @NonNull
  public final TextView ssbId;

  /**
   * A custom view from the app's own views package; findViewById returns it typed as
   * PagerSlidingTabStrip only if the layout declares that class for this ID.
   */
  @NonNull
  public final PagerSlidingTabStrip tabStripVideoPosition;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompany2;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAge;

  @NonNull
  public final TextView tvCompanySex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvNamePositionTitle;

  @NonNull
  public final TextView tvPersonalProfile;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserGrade2;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final ViewPager vpVideoPosition;

  private FragmentVideoPlayListHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout frameContainer,
      @NonNull ImageView imgAttention, @NonNull ImageView imgBack, @NonNull ImageView imgBack2,
      @NonNull ImageView imgHead, @NonNull ImageView imgHeadBackground, @NonNull ImageView imgJump,
      @NonNull ImageView imgShare, @NonNull ImageView ivLogo, @NonNull ImageView ivSex,
      @NonNull RelativeLayout linAttention, @NonNull RelativeLayout rlCompany,
      @NonNull RelativeLayout rlTopHide, @NonNull TextView ssbId,
      @NonNull PagerSlidingTabStrip tabStripVideoPosition, @NonNull TextView tvAttention,
      @NonNull TextView tvAttentionCount, @NonNull TextView tvAuth, @NonNull TextView tvCompany,
      @NonNull TextView tvCompany2, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyAge, @NonNull TextView tvCompanySex, @NonNull TextView tvContent,
      @NonNull TextView tvFansCount, @NonNull TextView tvNamePositionTitle,
      @NonNull TextView tvPersonalProfile, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvTitle, @NonNull TextView tvUserGrade,
      @NonNull TextView tvUserGrade2, @NonNull TextView tvVideoCount,
      @NonNull ViewPager vpVideoPosition) {
    // The root is stored as given; it is the same object that bind received, cast to LinearLayout.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.frameContainer = frameContainer;
    this.imgAttention = imgAttention;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.imgHead = imgHead;
    this.imgHeadBackground = imgHeadBackground;
    this.imgJump = imgJump;
    this.imgShare = imgShare;
    this.ivLogo = ivLogo;
    this.ivSex = ivSex;
    this.linAttention = linAttention;
    this.rlCompany = rlCompany;
    this.rlTopHide = rlTopHide;
    this.ssbId = ssbId;
    this.tabStripVideoPosition = tabStripVideoPosition;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvAuth = tvAuth;
    this.tvCompany = tvCompany;
    this.tvCompany2 = tvCompany2;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAge = tvCompanyAge;
    this.tvCompanySex = tvCompanySex;
    this.tvContent = tvContent;
    this.tvFansCount = tvFansCount;
    this.tvNamePositionTitle = tvNamePositionTitle;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRegisterTime = tvRegisterTime;
    this.tvTitle = tvTitle;
    this.tvUserGrade = tvUserGrade;
    this.tvUserGrade2 = tvUserGrade2;
    this.tvVideoCount = tvVideoCount;
    // The ViewPager and the tab strip above are stored separately; nothing here links them, so any
    // pairing of pages and tabs has to be set up by the caller.
    this.vpVideoPosition = vpVideoPosition;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant LinearLayout return; the view returned is the
   * same one passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentVideoPlayListHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it
   * directly; with false, parent may be null and serves only to supply layout params.
   */
  @NonNull
  public static FragmentVideoPlayListHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. bind therefore receives the LinearLayout itself. A non-null parent still
    // lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_video_play_list_homepage, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout while still
    // placing it in the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so an inflated layout that lacks one of the IDs fails
    // here rather than later with a null field.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order and stops at the
   * first one that is absent. rootView must be a LinearLayout, or the cast before construction
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentVideoPlayListHomepageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value, the ID that failed, is
    // still in scope after a break leaves the block.
    int id;
    // The labelled block acts as a single exit for every failed lookup. The only normal way out is
    // the return at its end, so falling past the block means a view was not found.
    missingId: {
      // Each step assigns id before calling findViewById, which is what lets the error path report
      // the right name. For example, if img_back is absent, id still holds R.id.img_back when
      // break runs.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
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

      id = R.id.img_jump;
      ImageView imgJump = rootView.findViewById(id);
      if (imgJump == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lin_attention;
      RelativeLayout linAttention = rootView.findViewById(id);
      if (linAttention == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout rlCompany = rootView.findViewById(id);
      if (rlCompany == null) {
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

      id = R.id.tab_strip_video_position;
      PagerSlidingTabStrip tabStripVideoPosition = rootView.findViewById(id);
      if (tabStripVideoPosition == null) {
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

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company2;
      TextView tvCompany2 = rootView.findViewById(id);
      if (tvCompany2 == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_register_time;
      TextView tvRegisterTime = rootView.findViewById(id);
      if (tvRegisterTime == null) {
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

      // This is the last lookup; only if it also succeeds does control reach the constructor call
      // below.
      id = R.id.vp_video_position;
      ViewPager vpVideoPosition = rootView.findViewById(id);
      if (vpVideoPosition == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // parameters share a type, ImageView or TextView, so a swapped pair would compile and bind
      // the wrong views.
      return new FragmentVideoPlayListHomepageBinding((LinearLayout) rootView, appbarLayout,
          frameContainer, imgAttention, imgBack, imgBack2, imgHead, imgHeadBackground, imgJump,
          imgShare, ivLogo, ivSex, linAttention, rlCompany, rlTopHide, ssbId, tabStripVideoPosition,
          tvAttention, tvAttentionCount, tvAuth, tvCompany, tvCompany2, tvCompanyAddress,
          tvCompanyAge, tvCompanySex, tvContent, tvFansCount, tvNamePositionTitle,
          tvPersonalProfile, tvPraiseCount, tvRegisterTime, tvTitle, tvUserGrade, tvUserGrade2,
          tvVideoCount, vpVideoPosition);
    }
    // Only reached after a break. getResourceName turns the failing ID into its full resource
    // name, in package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type a null field would
    // cause, but raised at bind time with the missing view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
