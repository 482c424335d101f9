/*
 * Gathers activity_user_my_message into one object: a root LinearLayout and 56 required child
 * views, namely one AppBarLayout, 8 ImageViews, 15 RelativeLayouts, 5 LinearLayouts and 27
 * TextViews. inflate builds the tree and passes its root to bind; bind runs 56 findViewById
 * searches in alphabetical id order and returns a filled instance only when every search succeeds.
 * The first absent id ends binding with a NullPointerException whose message carries that id's
 * resource name. Instances are immutable after construction, since every field is final and set
 * once by the private constructor.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_user_my_message, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActivityUserMyMessageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this exact view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppBarLayout comes from the design support library, so this binding needs that library as well
   * as the layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The ImageView fields are typed ImageView both here and in the bind lookups, so changing the
   * widget class under one of these ids in the layout fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView imgGradeHeadV;

  @NonNull
  public final ImageView imgSettingDot;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMemberBiaozhi;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivZhankai;

  /**
   * The lin* fields are RelativeLayouts despite the prefix; each field's class is fixed by the
   * variable type used in its bind lookup, not by its name.
   */
  @NonNull
  public final RelativeLayout linInterviewCommunication;

  @NonNull
  public final RelativeLayout linJobCollection;

  @NonNull
  public final RelativeLayout linMyResume;

  @NonNull
  public final RelativeLayout linResumeDeliver;

  /**
   * The ll* fields are LinearLayouts, so LinearLayout-specific calls such as setOrientation can be
   * made on them directly.
   */
  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llFunction2;

  @NonNull
  public final LinearLayout llJoinMembership;

  @NonNull
  public final LinearLayout llSchoolEmpty;

  @NonNull
  public final LinearLayout llSex;

  /**
   * The rel* and rl* groups are both RelativeLayouts; only their ids differ, and each is found
   * separately in bind.
   */
  @NonNull
  public final RelativeLayout relClose;

  @NonNull
  public final RelativeLayout relMyBanbi;

  @NonNull
  public final RelativeLayout relMyCenterTask;

  @NonNull
  public final RelativeLayout relRewardExchange;

  @NonNull
  public final RelativeLayout relUserInvitation;

  @NonNull
  public final RelativeLayout rlBackTip;

  @NonNull
  public final RelativeLayout rlHeadCircle;

  @NonNull
  public final RelativeLayout rlMakeComplaintsAbout;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTaskEveryday;

  @NonNull
  public final RelativeLayout rlZhankai;

  /**
   * ssbId is a TextView like the tv* fields; its id is ssb_id, which sorts between the rl_* and
   * tv_* ids in bind's lookup order.
   */
  @NonNull
  public final TextView ssbId;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFensi;

  /**
   * Paired fields such as tvFensi/tvFensi2, tvGuanzhu/tvGuanzhu2, tvUsername/tvUsername2 and
   * tvZan/tvZan2 each map to their own id, so text set on one does not change the other.
   */
  @NonNull
  public final TextView tvFensi2;

  @NonNull
  public final TextView tvGotoTask;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvGuanzhu2;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvPersonalProfile;

  /**
   * Separate from tvPersonalProfile with its own id; bind needs both, so a layout that has only
   * one of them fails to bind.
   */
  @NonNull
  public final TextView tvPersonalProfileZhankai;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvResumeCompleteness;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvSetting2;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvUnmianshiCount;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsername2;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZan2;

  /**
   * Fifty-seven positional parameters, many of them sharing a type in adjacent positions; bind
   * must pass its locals in exactly this order, because a swap of two same-typed arguments
   * compiles and silently binds the wrong views.
   */
  private ActivityUserMyMessageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imgGradeHeadV, @NonNull ImageView imgSettingDot,
      @NonNull ImageView imgUserPhoto, @NonNull ImageView ivCrown, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMemberBiaozhi, @NonNull ImageView ivSex, @NonNull ImageView ivZhankai,
      @NonNull RelativeLayout linInterviewCommunication, @NonNull RelativeLayout linJobCollection,
      @NonNull RelativeLayout linMyResume, @NonNull RelativeLayout linResumeDeliver,
      @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llFunction2,
      @NonNull LinearLayout llJoinMembership, @NonNull LinearLayout llSchoolEmpty,
      @NonNull LinearLayout llSex, @NonNull RelativeLayout relClose,
      @NonNull RelativeLayout relMyBanbi, @NonNull RelativeLayout relMyCenterTask,
      @NonNull RelativeLayout relRewardExchange, @NonNull RelativeLayout relUserInvitation,
      @NonNull RelativeLayout rlBackTip, @NonNull RelativeLayout rlHeadCircle,
      @NonNull RelativeLayout rlMakeComplaintsAbout, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTaskEveryday, @NonNull RelativeLayout rlZhankai,
      @NonNull TextView ssbId, @NonNull TextView tvAge, @NonNull TextView tvFensi,
      @NonNull TextView tvFensi2, @NonNull TextView tvGotoTask, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvGuanzhu2, @NonNull TextView tvHometown, @NonNull TextView tvMessageCount,
      @NonNull TextView tvOpenMember, @NonNull TextView tvPersonalProfile,
      @NonNull TextView tvPersonalProfileZhankai, @NonNull TextView tvRegisterTime,
      @NonNull TextView tvResumeCompleteness, @NonNull TextView tvSchool,
      @NonNull TextView tvScoreCount, @NonNull TextView tvSetting2, @NonNull TextView tvSex,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvUnmianshiCount, @NonNull TextView tvUserGrade,
      @NonNull TextView tvUsername, @NonNull TextView tvUsername2, @NonNull TextView tvVideoCount,
      @NonNull TextView tvZan, @NonNull TextView tvZan2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgGradeHeadV = imgGradeHeadV;
    this.imgSettingDot = imgSettingDot;
    this.imgUserPhoto = imgUserPhoto;
    this.ivCrown = ivCrown;
    this.ivHeader = ivHeader;
    this.ivMemberBiaozhi = ivMemberBiaozhi;
    this.ivSex = ivSex;
    this.ivZhankai = ivZhankai;
    this.linInterviewCommunication = linInterviewCommunication;
    this.linJobCollection = linJobCollection;
    this.linMyResume = linMyResume;
    this.linResumeDeliver = linResumeDeliver;
    this.llAddFriend = llAddFriend;
    this.llFunction2 = llFunction2;
    this.llJoinMembership = llJoinMembership;
    this.llSchoolEmpty = llSchoolEmpty;
    this.llSex = llSex;
    this.relClose = relClose;
    this.relMyBanbi = relMyBanbi;
    this.relMyCenterTask = relMyCenterTask;
    this.relRewardExchange = relRewardExchange;
    this.relUserInvitation = relUserInvitation;
    this.rlBackTip = rlBackTip;
    this.rlHeadCircle = rlHeadCircle;
    this.rlMakeComplaintsAbout = rlMakeComplaintsAbout;
    this.rlSetting = rlSetting;
    this.rlTaskEveryday = rlTaskEveryday;
    this.rlZhankai = rlZhankai;
    this.ssbId = ssbId;
    this.tvAge = tvAge;
    this.tvFensi = tvFensi;
    this.tvFensi2 = tvFensi2;
    this.tvGotoTask = tvGotoTask;
    this.tvGuanzhu = tvGuanzhu;
    this.tvGuanzhu2 = tvGuanzhu2;
    this.tvHometown = tvHometown;
    this.tvMessageCount = tvMessageCount;
    this.tvOpenMember = tvOpenMember;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvPersonalProfileZhankai = tvPersonalProfileZhankai;
    this.tvRegisterTime = tvRegisterTime;
    this.tvResumeCompleteness = tvResumeCompleteness;
    this.tvSchool = tvSchool;
    this.tvScoreCount = tvScoreCount;
    this.tvSetting2 = tvSetting2;
    this.tvSex = tvSex;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvUnmianshiCount = tvUnmianshiCount;
    this.tvUserGrade = tvUserGrade;
    this.tvUsername = tvUsername;
    this.tvUsername2 = tvUsername2;
    this.tvVideoCount = tvVideoCount;
    this.tvZan = tvZan;
    this.tvZan2 = tvZan2;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a new container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the manual addView below attaches when asked,
    // and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_user_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMyMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break out of this block leaves id holding the first
    // absent view; if app_bar through iv_sex exist but iv_zhankai does not, id is R.id.iv_zhankai
    // at the break.
    missingId: {
      id = R.id.app_bar;
      // Assigned through findViewById's generic return, so a view of a class that is not an
      // AppBarLayout under app_bar throws ClassCastException rather than breaking out.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_grade_head_v;
      ImageView imgGradeHeadV = rootView.findViewById(id);
      if (imgGradeHeadV == null) {
        break missingId;
      }

      id = R.id.img_setting_dot;
      ImageView imgSettingDot = rootView.findViewById(id);
      if (imgSettingDot == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = rootView.findViewById(id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_member_biaozhi;
      ImageView ivMemberBiaozhi = rootView.findViewById(id);
      if (ivMemberBiaozhi == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_zhankai;
      ImageView ivZhankai = rootView.findViewById(id);
      if (ivZhankai == null) {
        break missingId;
      }

      // The four lin_* ids are looked up into RelativeLayout variables; a LinearLayout under any
      // of them would throw ClassCastException here.
      id = R.id.lin_interview_communication;
      RelativeLayout linInterviewCommunication = rootView.findViewById(id);
      if (linInterviewCommunication == null) {
        break missingId;
      }

      id = R.id.lin_job_collection;
      RelativeLayout linJobCollection = rootView.findViewById(id);
      if (linJobCollection == null) {
        break missingId;
      }

      id = R.id.lin_my_resume;
      RelativeLayout linMyResume = rootView.findViewById(id);
      if (linMyResume == null) {
        break missingId;
      }

      id = R.id.lin_resume_deliver;
      RelativeLayout linResumeDeliver = rootView.findViewById(id);
      if (linResumeDeliver == null) {
        break missingId;
      }

      // The ll_* ids are cast to LinearLayout on assignment, matching their field types.
      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = rootView.findViewById(id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_function2;
      LinearLayout llFunction2 = rootView.findViewById(id);
      if (llFunction2 == null) {
        break missingId;
      }

      id = R.id.ll_join_membership;
      LinearLayout llJoinMembership = rootView.findViewById(id);
      if (llJoinMembership == null) {
        break missingId;
      }

      id = R.id.ll_school_empty;
      LinearLayout llSchoolEmpty = rootView.findViewById(id);
      if (llSchoolEmpty == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      // The rel_* and rl_* lookups are all RelativeLayouts and run in alphabetical order: rel_*
      // first, then rl_*.
      id = R.id.rel_close;
      RelativeLayout relClose = rootView.findViewById(id);
      if (relClose == null) {
        break missingId;
      }

      id = R.id.rel_my_banbi;
      RelativeLayout relMyBanbi = rootView.findViewById(id);
      if (relMyBanbi == null) {
        break missingId;
      }

      id = R.id.rel_my_center_task;
      RelativeLayout relMyCenterTask = rootView.findViewById(id);
      if (relMyCenterTask == null) {
        break missingId;
      }

      id = R.id.rel_reward_exchange;
      RelativeLayout relRewardExchange = rootView.findViewById(id);
      if (relRewardExchange == null) {
        break missingId;
      }

      id = R.id.rel_user_invitation;
      RelativeLayout relUserInvitation = rootView.findViewById(id);
      if (relUserInvitation == null) {
        break missingId;
      }

      id = R.id.rl_back_tip;
      RelativeLayout rlBackTip = rootView.findViewById(id);
      if (rlBackTip == null) {
        break missingId;
      }

      id = R.id.rl_head_circle;
      RelativeLayout rlHeadCircle = rootView.findViewById(id);
      if (rlHeadCircle == null) {
        break missingId;
      }

      id = R.id.rl_make_complaints_about;
      RelativeLayout rlMakeComplaintsAbout = rootView.findViewById(id);
      if (rlMakeComplaintsAbout == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_task_everyday;
      RelativeLayout rlTaskEveryday = rootView.findViewById(id);
      if (rlTaskEveryday == null) {
        break missingId;
      }

      id = R.id.rl_zhankai;
      RelativeLayout rlZhankai = rootView.findViewById(id);
      if (rlZhankai == null) {
        break missingId;
      }

      // ssb_id sorts after rl_zhankai and before the tv_* ids, so it is checked at this point.
      id = R.id.ssb_id;
      TextView ssbId = rootView.findViewById(id);
      if (ssbId == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_fensi;
      TextView tvFensi = rootView.findViewById(id);
      if (tvFensi == null) {
        break missingId;
      }

      id = R.id.tv_fensi2;
      TextView tvFensi2 = rootView.findViewById(id);
      if (tvFensi2 == null) {
        break missingId;
      }

      id = R.id.tv_goto_task;
      TextView tvGotoTask = rootView.findViewById(id);
      if (tvGotoTask == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu2;
      TextView tvGuanzhu2 = rootView.findViewById(id);
      if (tvGuanzhu2 == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_open_member;
      TextView tvOpenMember = rootView.findViewById(id);
      if (tvOpenMember == null) {
        break missingId;
      }

      id = R.id.tv_personal_profile;
      TextView tvPersonalProfile = rootView.findViewById(id);
      if (tvPersonalProfile == null) {
        break missingId;
      }

      // Looked up separately from tv_personal_profile above; the absence of this id alone still
      // stops binding with this id in the message.
      id = R.id.tv_personal_profile_zhankai;
      TextView tvPersonalProfileZhankai = rootView.findViewById(id);
      if (tvPersonalProfileZhankai == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = rootView.findViewById(id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_resume_completeness;
      TextView tvResumeCompleteness = rootView.findViewById(id);
      if (tvResumeCompleteness == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_score_count;
      TextView tvScoreCount = rootView.findViewById(id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tv_setting2;
      TextView tvSetting2 = rootView.findViewById(id);
      if (tvSetting2 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_unmianshi_count;
      TextView tvUnmianshiCount = rootView.findViewById(id);
      if (tvUnmianshiCount == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username2;
      TextView tvUsername2 = rootView.findViewById(id);
      if (tvUsername2 == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // Last of the 56 searches; control only reaches the return when every one has produced a
      // non-null view.
      id = R.id.tv_zan2;
      TextView tvZan2 = rootView.findViewById(id);
      if (tvZan2 == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, and the argument order must match the constructor's
      // parameters one for one, since many neighbours share a type.
      return new ActivityUserMyMessageBinding((LinearLayout) rootView, appBar, imgGradeHeadV,
          imgSettingDot, imgUserPhoto, ivCrown, ivHeader, ivMemberBiaozhi, ivSex, ivZhankai,
          linInterviewCommunication, linJobCollection, linMyResume, linResumeDeliver, llAddFriend,
          llFunction2, llJoinMembership, llSchoolEmpty, llSex, relClose, relMyBanbi,
          relMyCenterTask, relRewardExchange, relUserInvitation, rlBackTip, rlHeadCircle,
          rlMakeComplaintsAbout, rlSetting, rlTaskEveryday, rlZhankai, ssbId, tvAge, tvFensi,
          tvFensi2, tvGotoTask, tvGuanzhu, tvGuanzhu2, tvHometown, tvMessageCount, tvOpenMember,
          tvPersonalProfile, tvPersonalProfileZhankai, tvRegisterTime, tvResumeCompleteness,
          tvSchool, tvScoreCount, tvSetting2, tvSex, tvTaskContent, tvTaskTitle, tvUnmianshiCount,
          tvUserGrade, tvUsername, tvUsername2, tvVideoCount, tvZan, tvZan2);
    }
    // Reached only through a break; getResourceName turns the last id written into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
