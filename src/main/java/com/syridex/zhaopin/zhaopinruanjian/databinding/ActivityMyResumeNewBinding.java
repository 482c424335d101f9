/*
 * Gives a screen typed references to the views it needs from the activity_my_resume_new layout, so
 * callers use fields instead of looking up ids. Creation runs one way: inflate loads the layout
 * and hands its root to bind. bind looks up each required id under that root in turn and, only
 * when every lookup succeeds, passes the views to the private constructor, which stores them in
 * final fields. A missing view stops bind with a NullPointerException naming the id, so a binding
 * object exists only with every field set. getRoot returns the RelativeLayout at the top, which
 * the caller shows or attaches.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.views.ListViewForScrollView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Final class implementing ViewBinding, so code written against that interface can reach the root
 * through getRoot without knowing the layout. Each instance belongs to the one view tree it was
 * bound to, and instances share no state.
 */
public final class ActivityMyResumeNewBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and handed out only through getRoot. bind
   * fills it by casting its own argument to RelativeLayout, so it is the object the caller passed
   * in, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Lottie animation view looked up under animation_view. Like every public field here it is final
   * and set once from a lookup that bind has already checked for null, so callers can use it
   * without a null test for the life of the binding.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnResumeModel;

  @NonNull
  public final Button btnReviewResume;

  /**
   * Declared with the custom type SyridexFlowlayoutUtils. findViewById only returns View subtypes,
   * so this class must extend View. The flowlayout_experience element in the layout must be this
   * class or a subclass, or bind fails with a ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final SyridexFlowlayoutUtils flowlayoutExperience;

  @NonNull
  public final ImageView iconDayu1;

  @NonNull
  public final ImageView imgCompanyResumeBack;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView ivAddPhotoResume;

  /**
   * Six arrow images run from ivArrow through ivArrow6, each tied to its own id. The code relies
   * on no order among them, only on the id each field is looked up with.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  /**
   * Each LinearLayout field from here to llSalary needs its layout element to be a LinearLayout or
   * a subclass. If the element type changes in the XML but the field type does not, bind throws at
   * the matching lookup.
   */
  @NonNull
  public final LinearLayout linBasicInfo;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final LinearLayout linVideos;

  @NonNull
  public final LinearLayout llAddEducation;

  @NonNull
  public final LinearLayout llAddExperience;

  @NonNull
  public final LinearLayout llAddHighlight;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final LinearLayout llAddVideo;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llAreaPartTimeJob;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llEducation2;

  @NonNull
  public final LinearLayout llEducationContent;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llExperienceDone;

  @NonNull
  public final LinearLayout llHighlight;

  @NonNull
  public final LinearLayout llHighlight2;

  @NonNull
  public final LinearLayout llHoner;

  @NonNull
  public final LinearLayout llHonerBig;

  @NonNull
  public final LinearLayout llHonerBig2;

  @NonNull
  public final LinearLayout llHopeFuli;

  @NonNull
  public final LinearLayout llHopePartTimeJob;

  @NonNull
  public final LinearLayout llHopePosition;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPartTimeJob;

  /**
   * Typed RelativeLayout even though its ll prefix matches the LinearLayout fields around it. bind
   * casts to the field type, not to anything the name suggests, so the ll_photo2 element must stay
   * a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPhoto2;

  @NonNull
  public final LinearLayout llQiuzhi;

  @NonNull
  public final LinearLayout llSalary;

  /**
   * Uses the project's ListViewForScrollView rather than a plain ListView. lvExperience and
   * lvHoner are the only two list fields, and both have this type.
   */
  @NonNull
  public final ListViewForScrollView lvExperience;

  @NonNull
  public final ListViewForScrollView lvHoner;

  /**
   * Typed LinearLayout despite its rel prefix, as is relPreviewResume below. The other rel fields
   * are RelativeLayout, so the prefix says nothing reliable about the type.
   */
  @NonNull
  public final LinearLayout relMyResumeAll;

  @NonNull
  public final RelativeLayout relMyVideoTitle;

  @NonNull
  public final RelativeLayout relPhotoTitle;

  @NonNull
  public final LinearLayout relPreviewResume;

  @NonNull
  public final RelativeLayout relTopMessage;

  @NonNull
  public final RelativeLayout relVideos;

  /**
   * resumeGallery and resumeGalleryOut are separate LinearLayouts with separate ids. Adding
   * children to one does not affect the other unless the layout nests them.
   */
  @NonNull
  public final LinearLayout resumeGallery;

  @NonNull
  public final LinearLayout resumeGalleryOut;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final RelativeLayout rlExpericenLi;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLiangdian;

  @NonNull
  public final RelativeLayout rlPartTimeJob;

  @NonNull
  public final RelativeLayout rlQiuzhi;

  @NonNull
  public final RelativeLayout rlWanshanExperienceClick;

  /**
   * Vertical ScrollView, while scrollPhoto below is a HorizontalScrollView. These are different
   * classes, so swapping the two ids in the layout would fail the casts in bind.
   */
  @NonNull
  public final ScrollView scrollMyresume;

  @NonNull
  public final HorizontalScrollView scrollPhoto;

  @NonNull
  public final ImageView shareMineResume;

  /**
   * Two SwitchButton fields from the kyleduo switch library, switchPartTimeJob and switchResume.
   * Listeners and checked state are left to the caller, since this class only stores the
   * references.
   */
  @NonNull
  public final SwitchButton switchPartTimeJob;

  @NonNull
  public final SwitchButton switchResume;

  /**
   * TextView fields run from here to the end of the list, covering the tip, tv and txt prefixes.
   * Any element under these ids must be a TextView or a subclass; a Button qualifies because it
   * extends TextView.
   */
  @NonNull
  public final TextView tipHaveDone;

  @NonNull
  public final TextView tipWeixuanze;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaPartTimeJob;

  @NonNull
  public final TextView tvBtnAddExperience;

  @NonNull
  public final TextView tvBtnAddHoner;

  @NonNull
  public final TextView tvEditHighlight2;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducation2;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExperience2;

  @NonNull
  public final TextView tvExperienceTip;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvHighlight2;

  @NonNull
  public final TextView tvHighlightShow;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvHoner;

  @NonNull
  public final TextView tvHoner2;

  @NonNull
  public final TextView tvHopeFuli;

  @NonNull
  public final TextView tvHopePartTimeJob;

  @NonNull
  public final TextView tvHopePosition;

  @NonNull
  public final TextView tvMyResumeAge;

  @NonNull
  public final TextView tvMyResumeEducation;

  @NonNull
  public final TextView tvMyResumeExperience;

  @NonNull
  public final TextView tvMyResumeSex;

  @NonNull
  public final TextView tvPartTimeJob;

  @NonNull
  public final TextView tvPhoto2;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvQiuzhi;

  @NonNull
  public final TextView tvResumeDegree;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolTime;

  @NonNull
  public final TextView tvSwitchPartTimeResume;

  @NonNull
  public final TextView tvSwitchResume;

  @NonNull
  public final TextView tvTipInfo;

  @NonNull
  public final TextView tvWanshan;

  @NonNull
  public final TextView tvWanshan1;

  @NonNull
  public final TextView tvWanshanExperience;

  @NonNull
  public final TextView tvWanshanExperience2;

  /**
   * Last field. Fields, constructor parameters and the lookups in bind all follow the same
   * ascending order by field name, so a new view belongs at its sorted position in all three
   * places.
   */
  @NonNull
  public final TextView txtUsername;

  /**
   * Private, so bind is the only way to get an instance. It receives views that are already
   * checked non-null and stores them with no further checks. Parameters are positional and many
   * share a type, so swapping two TextView arguments in the call inside bind would still compile
   * and silently cross the fields.
   */
  private ActivityMyResumeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnResumeModel,
      @NonNull Button btnReviewResume, @NonNull SyridexFlowlayoutUtils flowlayoutExperience,
      @NonNull ImageView iconDayu1, @NonNull ImageView imgCompanyResumeBack,
      @NonNull ImageView imgUserPhoto, @NonNull ImageView ivAddPhotoResume,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6,
      @NonNull LinearLayout linBasicInfo, @NonNull LinearLayout linLoading,
      @NonNull LinearLayout linVideos, @NonNull LinearLayout llAddEducation,
      @NonNull LinearLayout llAddExperience, @NonNull LinearLayout llAddHighlight,
      @NonNull LinearLayout llAddPhoto, @NonNull LinearLayout llAddVideo,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llAreaPartTimeJob,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llEducation2,
      @NonNull LinearLayout llEducationContent, @NonNull LinearLayout llExperience,
      @NonNull LinearLayout llExperienceDone, @NonNull LinearLayout llHighlight,
      @NonNull LinearLayout llHighlight2, @NonNull LinearLayout llHoner,
      @NonNull LinearLayout llHonerBig, @NonNull LinearLayout llHonerBig2,
      @NonNull LinearLayout llHopeFuli, @NonNull LinearLayout llHopePartTimeJob,
      @NonNull LinearLayout llHopePosition, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPartTimeJob, @NonNull RelativeLayout llPhoto2,
      @NonNull LinearLayout llQiuzhi, @NonNull LinearLayout llSalary,
      @NonNull ListViewForScrollView lvExperience, @NonNull ListViewForScrollView lvHoner,
      @NonNull LinearLayout relMyResumeAll, @NonNull RelativeLayout relMyVideoTitle,
      @NonNull RelativeLayout relPhotoTitle, @NonNull LinearLayout relPreviewResume,
      @NonNull RelativeLayout relTopMessage, @NonNull RelativeLayout relVideos,
      @NonNull LinearLayout resumeGallery, @NonNull LinearLayout resumeGalleryOut,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull RelativeLayout rlExpericenLi,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlLiangdian,
      @NonNull RelativeLayout rlPartTimeJob, @NonNull RelativeLayout rlQiuzhi,
      @NonNull RelativeLayout rlWanshanExperienceClick, @NonNull ScrollView scrollMyresume,
      @NonNull HorizontalScrollView scrollPhoto, @NonNull ImageView shareMineResume,
      @NonNull SwitchButton switchPartTimeJob, @NonNull SwitchButton switchResume,
      @NonNull TextView tipHaveDone, @NonNull TextView tipWeixuanze, @NonNull TextView tvArea,
      @NonNull TextView tvAreaPartTimeJob, @NonNull TextView tvBtnAddExperience,
      @NonNull TextView tvBtnAddHoner, @NonNull TextView tvEditHighlight2,
      @NonNull TextView tvEditInfo, @NonNull TextView tvEducation, @NonNull TextView tvEducation2,
      @NonNull TextView tvExperience, @NonNull TextView tvExperience2,
      @NonNull TextView tvExperienceTip, @NonNull TextView tvHighlight,
      @NonNull TextView tvHighlight2, @NonNull TextView tvHighlightShow,
      @NonNull TextView tvHometown, @NonNull TextView tvHoner, @NonNull TextView tvHoner2,
      @NonNull TextView tvHopeFuli, @NonNull TextView tvHopePartTimeJob,
      @NonNull TextView tvHopePosition, @NonNull TextView tvMyResumeAge,
      @NonNull TextView tvMyResumeEducation, @NonNull TextView tvMyResumeExperience,
      @NonNull TextView tvMyResumeSex, @NonNull TextView tvPartTimeJob,
      @NonNull TextView tvPhoto2, @NonNull TextView tvPhotoCount, @NonNull TextView tvQiuzhi,
      @NonNull TextView tvResumeDegree, @NonNull TextView tvSalary, @NonNull TextView tvSchool,
      @NonNull TextView tvSchoolTime, @NonNull TextView tvSwitchPartTimeResume,
      @NonNull TextView tvSwitchResume, @NonNull TextView tvTipInfo, @NonNull TextView tvWanshan,
      @NonNull TextView tvWanshan1, @NonNull TextView tvWanshanExperience,
      @NonNull TextView tvWanshanExperience2, @NonNull TextView txtUsername) {
    // Each assignment copies one parameter into the field of the same name; nothing here reads or
    // changes the views themselves.
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnResumeModel = btnResumeModel;
    this.btnReviewResume = btnReviewResume;
    this.flowlayoutExperience = flowlayoutExperience;
    this.iconDayu1 = iconDayu1;
    this.imgCompanyResumeBack = imgCompanyResumeBack;
    this.imgUserPhoto = imgUserPhoto;
    this.ivAddPhotoResume = ivAddPhotoResume;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.linBasicInfo = linBasicInfo;
    this.linLoading = linLoading;
    this.linVideos = linVideos;
    this.llAddEducation = llAddEducation;
    this.llAddExperience = llAddExperience;
    this.llAddHighlight = llAddHighlight;
    this.llAddPhoto = llAddPhoto;
    this.llAddVideo = llAddVideo;
    this.llArea = llArea;
    this.llAreaPartTimeJob = llAreaPartTimeJob;
    this.llEducation = llEducation;
    this.llEducation2 = llEducation2;
    this.llEducationContent = llEducationContent;
    this.llExperience = llExperience;
    this.llExperienceDone = llExperienceDone;
    this.llHighlight = llHighlight;
    this.llHighlight2 = llHighlight2;
    this.llHoner = llHoner;
    this.llHonerBig = llHonerBig;
    this.llHonerBig2 = llHonerBig2;
    this.llHopeFuli = llHopeFuli;
    this.llHopePartTimeJob = llHopePartTimeJob;
    this.llHopePosition = llHopePosition;
    this.llInfo = llInfo;
    this.llPartTimeJob = llPartTimeJob;
    this.llPhoto2 = llPhoto2;
    this.llQiuzhi = llQiuzhi;
    this.llSalary = llSalary;
    this.lvExperience = lvExperience;
    this.lvHoner = lvHoner;
    this.relMyResumeAll = relMyResumeAll;
    this.relMyVideoTitle = relMyVideoTitle;
    this.relPhotoTitle = relPhotoTitle;
    this.relPreviewResume = relPreviewResume;
    this.relTopMessage = relTopMessage;
    this.relVideos = relVideos;
    this.resumeGallery = resumeGallery;
    this.resumeGalleryOut = resumeGalleryOut;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.rlExpericenLi = rlExpericenLi;
    this.rlInfo = rlInfo;
    this.rlLiangdian = rlLiangdian;
    this.rlPartTimeJob = rlPartTimeJob;
    this.rlQiuzhi = rlQiuzhi;
    this.rlWanshanExperienceClick = rlWanshanExperienceClick;
    this.scrollMyresume = scrollMyresume;
    this.scrollPhoto = scrollPhoto;
    this.shareMineResume = shareMineResume;
    this.switchPartTimeJob = switchPartTimeJob;
    this.switchResume = switchResume;
    this.tipHaveDone = tipHaveDone;
    this.tipWeixuanze = tipWeixuanze;
    this.tvArea = tvArea;
    this.tvAreaPartTimeJob = tvAreaPartTimeJob;
    this.tvBtnAddExperience = tvBtnAddExperience;
    this.tvBtnAddHoner = tvBtnAddHoner;
    this.tvEditHighlight2 = tvEditHighlight2;
    this.tvEditInfo = tvEditInfo;
    this.tvEducation = tvEducation;
    this.tvEducation2 = tvEducation2;
    this.tvExperience = tvExperience;
    this.tvExperience2 = tvExperience2;
    this.tvExperienceTip = tvExperienceTip;
    this.tvHighlight = tvHighlight;
    this.tvHighlight2 = tvHighlight2;
    this.tvHighlightShow = tvHighlightShow;
    this.tvHometown = tvHometown;
    this.tvHoner = tvHoner;
    this.tvHoner2 = tvHoner2;
    this.tvHopeFuli = tvHopeFuli;
    this.tvHopePartTimeJob = tvHopePartTimeJob;
    this.tvHopePosition = tvHopePosition;
    this.tvMyResumeAge = tvMyResumeAge;
    this.tvMyResumeEducation = tvMyResumeEducation;
    this.tvMyResumeExperience = tvMyResumeExperience;
    this.tvMyResumeSex = tvMyResumeSex;
    this.tvPartTimeJob = tvPartTimeJob;
    this.tvPhoto2 = tvPhoto2;
    this.tvPhotoCount = tvPhotoCount;
    this.tvQiuzhi = tvQiuzhi;
    this.tvResumeDegree = tvResumeDegree;
    this.tvSalary = tvSalary;
    this.tvSchool = tvSchool;
    this.tvSchoolTime = tvSchoolTime;
    this.tvSwitchPartTimeResume = tvSwitchPartTimeResume;
    this.tvSwitchResume = tvSwitchResume;
    this.tvTipInfo = tvTipInfo;
    this.tvWanshan = tvWanshan;
    this.tvWanshan1 = tvWanshan1;
    this.tvWanshanExperience = tvWanshanExperience;
    this.tvWanshanExperience2 = tvWanshanExperience2;
    this.txtUsername = txtUsername;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast. This is the view to pass to setContentView or to add to
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; no new view is created here.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root then gets no
   * layout params from a container, and the caller decides where it goes.
   */
  @NonNull
  public static ActivityMyResumeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyResumeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent's type for the root, without adding the root yet. When parent is null, the root's
    // layout_ attributes are not turned into layout params at all.
    View root = inflater.inflate(R.layout.activity_my_resume_new, parent, false);
    // Attaching is done here by hand after inflation, so it happens at most once. Passing
    // attachToParent as true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is raised after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Usable on its own when the hierarchy already exists, with rootView as the layout's top view.
   * It searches only under rootView, so views elsewhere in the window are never found. rootView
   * must not be null, since findViewById is called on it right away.
   */
  @NonNull
  public static ActivityMyResumeNewBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed check jump past the return straight to the throw below,
    // giving every lookup one shared error path. On success, the return inside the block exits
    // before the throw is reached.
    missingId: {
      // Lookups run in ascending field-name order, and id always holds the id of the lookup in
      // progress. For example, if both animation_view and lin_loading were absent, only
      // animation_view would be reported; lin_loading would surface on the next run, once the
      // first is fixed.
      id = R.id.animation_view;
      // findViewById searches rootView and its descendants and returns the first match. If an id
      // appears more than once under the root, only that first view is bound. The result is cast
      // to the declared local type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // Both button lookups expect Button or a subclass. An element of another type under either
      // id fails the cast at assignment rather than being reported as missing.
      id = R.id.btn_resume_model;
      Button btnResumeModel = rootView.findViewById(id);
      if (btnResumeModel == null) {
        break missingId;
      }

      id = R.id.btn_review_resume;
      Button btnReviewResume = rootView.findViewById(id);
      if (btnReviewResume == null) {
        break missingId;
      }

      // The custom flow layout is found like any platform view. Only its declared class decides
      // whether the cast at assignment succeeds.
      id = R.id.flowlayout_experience;
      SyridexFlowlayoutUtils flowlayoutExperience = rootView.findViewById(id);
      if (flowlayoutExperience == null) {
        break missingId;
      }

      id = R.id.icon_dayu1;
      ImageView iconDayu1 = rootView.findViewById(id);
      if (iconDayu1 == null) {
        break missingId;
      }

      id = R.id.img_company_resume_back;
      ImageView imgCompanyResumeBack = rootView.findViewById(id);
      if (imgCompanyResumeBack == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = rootView.findViewById(id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_add_photo_resume;
      ImageView ivAddPhotoResume = rootView.findViewById(id);
      if (ivAddPhotoResume == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow6;
      ImageView ivArrow6 = rootView.findViewById(id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.lin_basic_info;
      LinearLayout linBasicInfo = rootView.findViewById(id);
      if (linBasicInfo == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.lin_videos;
      LinearLayout linVideos = rootView.findViewById(id);
      if (linVideos == null) {
        break missingId;
      }

      id = R.id.ll_add_education;
      LinearLayout llAddEducation = rootView.findViewById(id);
      if (llAddEducation == null) {
        break missingId;
      }

      id = R.id.ll_add_experience;
      LinearLayout llAddExperience = rootView.findViewById(id);
      if (llAddExperience == null) {
        break missingId;
      }

      id = R.id.ll_add_highlight;
      LinearLayout llAddHighlight = rootView.findViewById(id);
      if (llAddHighlight == null) {
        break missingId;
      }

      id = R.id.ll_add_photo;
      LinearLayout llAddPhoto = rootView.findViewById(id);
      if (llAddPhoto == null) {
        break missingId;
      }

      id = R.id.ll_add_video;
      LinearLayout llAddVideo = rootView.findViewById(id);
      if (llAddVideo == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_area_part_time_job;
      LinearLayout llAreaPartTimeJob = rootView.findViewById(id);
      if (llAreaPartTimeJob == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_education2;
      LinearLayout llEducation2 = rootView.findViewById(id);
      if (llEducation2 == null) {
        break missingId;
      }

      id = R.id.ll_education_content;
      LinearLayout llEducationContent = rootView.findViewById(id);
      if (llEducationContent == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = rootView.findViewById(id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.ll_experience_done;
      LinearLayout llExperienceDone = rootView.findViewById(id);
      if (llExperienceDone == null) {
        break missingId;
      }

      id = R.id.ll_highlight;
      LinearLayout llHighlight = rootView.findViewById(id);
      if (llHighlight == null) {
        break missingId;
      }

      id = R.id.ll_highlight2;
      LinearLayout llHighlight2 = rootView.findViewById(id);
      if (llHighlight2 == null) {
        break missingId;
      }

      id = R.id.ll_honer;
      LinearLayout llHoner = rootView.findViewById(id);
      if (llHoner == null) {
        break missingId;
      }

      id = R.id.ll_honer_big;
      LinearLayout llHonerBig = rootView.findViewById(id);
      if (llHonerBig == null) {
        break missingId;
      }

      id = R.id.ll_honer_big2;
      LinearLayout llHonerBig2 = rootView.findViewById(id);
      if (llHonerBig2 == null) {
        break missingId;
      }

      id = R.id.ll_hope_fuli;
      LinearLayout llHopeFuli = rootView.findViewById(id);
      if (llHopeFuli == null) {
        break missingId;
      }

      id = R.id.ll_hope_part_time_job;
      LinearLayout llHopePartTimeJob = rootView.findViewById(id);
      if (llHopePartTimeJob == null) {
        break missingId;
      }

      id = R.id.ll_hope_position;
      LinearLayout llHopePosition = rootView.findViewById(id);
      if (llHopePosition == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_part_time_job;
      LinearLayout llPartTimeJob = rootView.findViewById(id);
      if (llPartTimeJob == null) {
        break missingId;
      }

      // Looked up as RelativeLayout, matching the field type rather than the ll prefix. A
      // LinearLayout here would fail the cast.
      id = R.id.ll_photo2;
      RelativeLayout llPhoto2 = rootView.findViewById(id);
      if (llPhoto2 == null) {
        break missingId;
      }

      id = R.id.ll_qiuzhi;
      LinearLayout llQiuzhi = rootView.findViewById(id);
      if (llQiuzhi == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = rootView.findViewById(id);
      if (llSalary == null) {
        break missingId;
      }

      // First of two ListViewForScrollView lookups. A view whose class is neither
      // ListViewForScrollView nor a subclass of it fails the cast, even if it is some other
      // ListView.
      id = R.id.lv_experience;
      ListViewForScrollView lvExperience = rootView.findViewById(id);
      if (lvExperience == null) {
        break missingId;
      }

      id = R.id.lv_honer;
      ListViewForScrollView lvHoner = rootView.findViewById(id);
      if (lvHoner == null) {
        break missingId;
      }

      id = R.id.rel_my_resume_all;
      LinearLayout relMyResumeAll = rootView.findViewById(id);
      if (relMyResumeAll == null) {
        break missingId;
      }

      id = R.id.rel_my_video_title;
      RelativeLayout relMyVideoTitle = rootView.findViewById(id);
      if (relMyVideoTitle == null) {
        break missingId;
      }

      id = R.id.rel_photo_title;
      RelativeLayout relPhotoTitle = rootView.findViewById(id);
      if (relPhotoTitle == null) {
        break missingId;
      }

      id = R.id.rel_preview_resume;
      LinearLayout relPreviewResume = rootView.findViewById(id);
      if (relPreviewResume == null) {
        break missingId;
      }

      id = R.id.rel_top_message;
      RelativeLayout relTopMessage = rootView.findViewById(id);
      if (relTopMessage == null) {
        break missingId;
      }

      id = R.id.rel_videos;
      RelativeLayout relVideos = rootView.findViewById(id);
      if (relVideos == null) {
        break missingId;
      }

      id = R.id.resume_gallery;
      LinearLayout resumeGallery = rootView.findViewById(id);
      if (resumeGallery == null) {
        break missingId;
      }

      id = R.id.resume_gallery_out;
      LinearLayout resumeGalleryOut = rootView.findViewById(id);
      if (resumeGalleryOut == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.rl_expericen_li;
      RelativeLayout rlExpericenLi = rootView.findViewById(id);
      if (rlExpericenLi == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_liangdian;
      RelativeLayout rlLiangdian = rootView.findViewById(id);
      if (rlLiangdian == null) {
        break missingId;
      }

      id = R.id.rl_part_time_job;
      RelativeLayout rlPartTimeJob = rootView.findViewById(id);
      if (rlPartTimeJob == null) {
        break missingId;
      }

      id = R.id.rl_qiuzhi;
      RelativeLayout rlQiuzhi = rootView.findViewById(id);
      if (rlQiuzhi == null) {
        break missingId;
      }

      id = R.id.rl_wanshan_experience_click;
      RelativeLayout rlWanshanExperienceClick = rootView.findViewById(id);
      if (rlWanshanExperienceClick == null) {
        break missingId;
      }

      // The vertical and horizontal scroll containers are looked up as their exact declared types.
      // Neither can stand in for the other.
      id = R.id.scroll_myresume;
      ScrollView scrollMyresume = rootView.findViewById(id);
      if (scrollMyresume == null) {
        break missingId;
      }

      id = R.id.scroll_photo;
      HorizontalScrollView scrollPhoto = rootView.findViewById(id);
      if (scrollPhoto == null) {
        break missingId;
      }

      id = R.id.share_mine_resume;
      ImageView shareMineResume = rootView.findViewById(id);
      if (shareMineResume == null) {
        break missingId;
      }

      // Both switch lookups expect the kyleduo SwitchButton. A view of any class outside
      // SwitchButton's hierarchy fails the cast here.
      id = R.id.switch_part_time_job;
      SwitchButton switchPartTimeJob = rootView.findViewById(id);
      if (switchPartTimeJob == null) {
        break missingId;
      }

      id = R.id.switch_resume;
      SwitchButton switchResume = rootView.findViewById(id);
      if (switchResume == null) {
        break missingId;
      }

      id = R.id.tip_have_done;
      TextView tipHaveDone = rootView.findViewById(id);
      if (tipHaveDone == null) {
        break missingId;
      }

      id = R.id.tip_weixuanze;
      TextView tipWeixuanze = rootView.findViewById(id);
      if (tipWeixuanze == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_part_time_job;
      TextView tvAreaPartTimeJob = rootView.findViewById(id);
      if (tvAreaPartTimeJob == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_experience;
      TextView tvBtnAddExperience = rootView.findViewById(id);
      if (tvBtnAddExperience == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_honer;
      TextView tvBtnAddHoner = rootView.findViewById(id);
      if (tvBtnAddHoner == null) {
        break missingId;
      }

      id = R.id.tv_edit_highlight2;
      TextView tvEditHighlight2 = rootView.findViewById(id);
      if (tvEditHighlight2 == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_education2;
      TextView tvEducation2 = rootView.findViewById(id);
      if (tvEducation2 == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_experience2;
      TextView tvExperience2 = rootView.findViewById(id);
      if (tvExperience2 == null) {
        break missingId;
      }

      id = R.id.tv_experience_tip;
      TextView tvExperienceTip = rootView.findViewById(id);
      if (tvExperienceTip == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = rootView.findViewById(id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_highlight2;
      TextView tvHighlight2 = rootView.findViewById(id);
      if (tvHighlight2 == null) {
        break missingId;
      }

      id = R.id.tv_highlight_show;
      TextView tvHighlightShow = rootView.findViewById(id);
      if (tvHighlightShow == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_honer;
      TextView tvHoner = rootView.findViewById(id);
      if (tvHoner == null) {
        break missingId;
      }

      id = R.id.tv_honer2;
      TextView tvHoner2 = rootView.findViewById(id);
      if (tvHoner2 == null) {
        break missingId;
      }

      id = R.id.tv_hope_fuli;
      TextView tvHopeFuli = rootView.findViewById(id);
      if (tvHopeFuli == null) {
        break missingId;
      }

      id = R.id.tv_hope_part_time_job;
      TextView tvHopePartTimeJob = rootView.findViewById(id);
      if (tvHopePartTimeJob == null) {
        break missingId;
      }

      id = R.id.tv_hope_position;
      TextView tvHopePosition = rootView.findViewById(id);
      if (tvHopePosition == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_age;
      TextView tvMyResumeAge = rootView.findViewById(id);
      if (tvMyResumeAge == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_education;
      TextView tvMyResumeEducation = rootView.findViewById(id);
      if (tvMyResumeEducation == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_experience;
      TextView tvMyResumeExperience = rootView.findViewById(id);
      if (tvMyResumeExperience == null) {
        break missingId;
      }

      id = R.id.tv_my_resume_sex;
      TextView tvMyResumeSex = rootView.findViewById(id);
      if (tvMyResumeSex == null) {
        break missingId;
      }

      id = R.id.tv_part_time_job;
      TextView tvPartTimeJob = rootView.findViewById(id);
      if (tvPartTimeJob == null) {
        break missingId;
      }

      id = R.id.tv_photo2;
      TextView tvPhoto2 = rootView.findViewById(id);
      if (tvPhoto2 == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_qiuzhi;
      TextView tvQiuzhi = rootView.findViewById(id);
      if (tvQiuzhi == null) {
        break missingId;
      }

      id = R.id.tv_resume_degree;
      TextView tvResumeDegree = rootView.findViewById(id);
      if (tvResumeDegree == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_school_time;
      TextView tvSchoolTime = rootView.findViewById(id);
      if (tvSchoolTime == null) {
        break missingId;
      }

      id = R.id.tv_switch_part_time_resume;
      TextView tvSwitchPartTimeResume = rootView.findViewById(id);
      if (tvSwitchPartTimeResume == null) {
        break missingId;
      }

      id = R.id.tv_switch_resume;
      TextView tvSwitchResume = rootView.findViewById(id);
      if (tvSwitchResume == null) {
        break missingId;
      }

      id = R.id.tv_tip_info;
      TextView tvTipInfo = rootView.findViewById(id);
      if (tvTipInfo == null) {
        break missingId;
      }

      id = R.id.tv_wanshan;
      TextView tvWanshan = rootView.findViewById(id);
      if (tvWanshan == null) {
        break missingId;
      }

      id = R.id.tv_wanshan1;
      TextView tvWanshan1 = rootView.findViewById(id);
      if (tvWanshan1 == null) {
        break missingId;
      }

      id = R.id.tv_wanshan_experience;
      TextView tvWanshanExperience = rootView.findViewById(id);
      if (tvWanshanExperience == null) {
        break missingId;
      }

      id = R.id.tv_wanshan_experience2;
      TextView tvWanshanExperience2 = rootView.findViewById(id);
      if (tvWanshanExperience2 == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every lookup found a view.
      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups pass. If a child is also absent,
      // a root of another type still produces the missing-view error first; otherwise it fails
      // here with a ClassCastException.
      return new ActivityMyResumeNewBinding((RelativeLayout) rootView, animationView,
          btnResumeModel, btnReviewResume, flowlayoutExperience, iconDayu1, imgCompanyResumeBack,
          imgUserPhoto, ivAddPhotoResume, ivArrow, ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivArrow6,
          linBasicInfo, linLoading, linVideos, llAddEducation, llAddExperience, llAddHighlight,
          llAddPhoto, llAddVideo, llArea, llAreaPartTimeJob, llEducation, llEducation2,
          llEducationContent, llExperience, llExperienceDone, llHighlight, llHighlight2, llHoner,
          llHonerBig, llHonerBig2, llHopeFuli, llHopePartTimeJob, llHopePosition, llInfo,
          llPartTimeJob, llPhoto2, llQiuzhi, llSalary, lvExperience, lvHoner, relMyResumeAll,
          relMyVideoTitle, relPhotoTitle, relPreviewResume, relTopMessage, relVideos, resumeGallery,
          resumeGalleryOut, rlCompanyCommentTitle, rlExpericenLi, rlInfo, rlLiangdian,
          rlPartTimeJob, rlQiuzhi, rlWanshanExperienceClick, scrollMyresume, scrollPhoto,
          shareMineResume, switchPartTimeJob, switchResume, tipHaveDone, tipWeixuanze, tvArea,
          tvAreaPartTimeJob, tvBtnAddExperience, tvBtnAddHoner, tvEditHighlight2, tvEditInfo,
          tvEducation, tvEducation2, tvExperience, tvExperience2, tvExperienceTip, tvHighlight,
          tvHighlight2, tvHighlightShow, tvHometown, tvHoner, tvHoner2, tvHopeFuli,
          tvHopePartTimeJob, tvHopePosition, tvMyResumeAge, tvMyResumeEducation,
          tvMyResumeExperience, tvMyResumeSex, tvPartTimeJob, tvPhoto2, tvPhotoCount, tvQiuzhi,
          tvResumeDegree, tvSalary, tvSchool, tvSchoolTime, tvSwitchPartTimeResume, tvSwitchResume,
          tvTipInfo, tvWanshan, tvWanshan1, tvWanshanExperience, tvWanshanExperience2, txtUsername);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // returns the full package:type/entry form, so a missing lin_loading gives
    // "<package>:id/lin_loading". If the id is unknown to the resources, it throws
    // Resources.NotFoundException, and that exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller catching only
    // ClassCastException or resource exceptions will not intercept it. No partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
