/*
 * Binds the views of the activity_user_my_message2 layout to typed, final fields, so callers can
 * reach each one without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass a root that is already inflated
 * straight to bind. bind finds each required view by id under the root, in a fixed order, and then
 * hands all of them to the private constructor in a single call. The first view it cannot find
 * stops the binding with a NullPointerException that names that id. A finished binding only holds
 * references, and getRoot returns its root.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gavin.view.flexible.FlexibleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.views.ObservableScrollView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds one final reference for each looked-up view, plus the root. The constructor is private and
 * only bind calls it, so each instance comes from a bind where every lookup succeeded, and no
 * field is null. The fields never change after construction. If a caller later removes or replaces
 * a view in the hierarchy, the binding still points at the old object.
 */
public final class ActivityUserMyMessage2Binding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout. It is kept private and exposed only through
   * getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the third-party FlexibleLayout. bind casts whatever view carries R.id.flexible to
   * this type, so the layout must declare that id on a FlexibleLayout or a subclass of it.
   */
  @NonNull
  public final FlexibleLayout flexible;

  @NonNull
  public final HorizontalScrollView hlcTop;

  @NonNull
  public final ImageView imgGradeHeadV;

  @NonNull
  public final ImageView imgInterview;

  @NonNull
  public final ImageView imgSettingDot;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMemberBiaozhi;

  /**
   * Despite the iv prefix, this field and ivPaishe2 are TextViews, which matches the type bind
   * looks them up as. Code that treats them as ImageViews will not compile.
   */
  @NonNull
  public final TextView ivPaishe;

  @NonNull
  public final TextView ivPaishe2;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivZhankai;

  @NonNull
  public final LinearLayout linCount;

  /**
   * This field and the next three lin fields are RelativeLayouts, while linCount above is a
   * LinearLayout. The prefix does not determine the view type.
   */
  @NonNull
  public final RelativeLayout linInterviewCommunication;

  @NonNull
  public final RelativeLayout linJobCollection;

  @NonNull
  public final RelativeLayout linMyResume;

  @NonNull
  public final RelativeLayout linResumeDeliver;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llAgeEmpty;

  @NonNull
  public final LinearLayout llFunction1;

  @NonNull
  public final LinearLayout llFunction2;

  @NonNull
  public final LinearLayout llJoinMembership;

  @NonNull
  public final LinearLayout llJumpTopic;

  @NonNull
  public final LinearLayout llJumpTopicTip;

  @NonNull
  public final LinearLayout llSchoolEmpty;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSexHometown;

  @NonNull
  public final LinearLayout llWhole;

  /**
   * rbAll through rbSpjl are separate fields for the RadioButtons. rgSift below is bound as its
   * own RadioGroup, and bind does not check that the buttons sit inside it.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbJncy;

  @NonNull
  public final RadioButton rbLgl;

  @NonNull
  public final RadioButton rbSpjl;

  /**
   * This is the support-library RecyclerView from android.support.v7.widget, so the layout must
   * declare that same class. An AndroidX RecyclerView with this id would fail the cast in bind.
   */
  @NonNull
  public final RecyclerView recyclerVideoList;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library. It is bound like any other
   * view, and no listeners are attached here.
   */
  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RelativeLayout relMyBanbi;

  @NonNull
  public final RelativeLayout relMyCenterTask;

  @NonNull
  public final RelativeLayout relPoster;

  @NonNull
  public final RelativeLayout relRewardExchange;

  /**
   * Although its name starts with rel, this is a LinearLayout, as are relVideoEmpty and
   * relVideoEmpty2 below. The rl-prefixed rlHideTop is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout relUserInfo;

  @NonNull
  public final RelativeLayout relUserInvitation;

  @NonNull
  public final LinearLayout relVideoEmpty;

  @NonNull
  public final LinearLayout relVideoEmpty2;

  /**
   * The binding keeps no selection state. Which button is checked has to be read from the group or
   * the buttons themselves.
   */
  @NonNull
  public final RadioGroup rgSift;

  @NonNull
  public final RelativeLayout rlBackTip;

  @NonNull
  public final RelativeLayout rlHeadCircle;

  @NonNull
  public final LinearLayout rlHideTop;

  @NonNull
  public final RelativeLayout rlMakeComplaintsAbout;

  @NonNull
  public final RelativeLayout rlPaisheTip;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTaskEveryday;

  @NonNull
  public final RelativeLayout rlZhankai;

  /**
   * ObservableScrollView is the app's own class from com.syridex.zhaopin.views. The binding only
   * stores the reference.
   */
  @NonNull
  public final ObservableScrollView scrollMine;

  @NonNull
  public final TextView ssbId;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFensi;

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
  public final TextView tvJiangliTip;

  @NonNull
  public final TextView tvJiangliTip2;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvPersonalProfile;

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
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSetting2;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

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
  public final TextView tvVideoCount2;

  @NonNull
  public final TextView tvVideoPaishe;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZan2;

  /**
   * Stores each argument into its same-named field and does nothing else. The parameter order must
   * match the argument list in bind exactly. Many neighbouring parameters share a type, such as
   * the long runs of TextViews, so swapping two of them still compiles but leaves fields pointing
   * at the wrong views.
   */
  private ActivityUserMyMessage2Binding(@NonNull RelativeLayout rootView,
      @NonNull FlexibleLayout flexible, @NonNull HorizontalScrollView hlcTop,
      @NonNull ImageView imgGradeHeadV, @NonNull ImageView imgInterview,
      @NonNull ImageView imgSettingDot, @NonNull ImageView imgUserPhoto,
      @NonNull ImageView ivCrown, @NonNull ImageView ivHeader, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMemberBiaozhi, @NonNull TextView ivPaishe,
      @NonNull TextView ivPaishe2, @NonNull ImageView ivSex, @NonNull ImageView ivZhankai,
      @NonNull LinearLayout linCount, @NonNull RelativeLayout linInterviewCommunication,
      @NonNull RelativeLayout linJobCollection, @NonNull RelativeLayout linMyResume,
      @NonNull RelativeLayout linResumeDeliver, @NonNull LinearLayout llAddFriend,
      @NonNull LinearLayout llAgeEmpty, @NonNull LinearLayout llFunction1,
      @NonNull LinearLayout llFunction2, @NonNull LinearLayout llJoinMembership,
      @NonNull LinearLayout llJumpTopic, @NonNull LinearLayout llJumpTopicTip,
      @NonNull LinearLayout llSchoolEmpty, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llSexHometown, @NonNull LinearLayout llWhole,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbJncy, @NonNull RadioButton rbLgl,
      @NonNull RadioButton rbSpjl, @NonNull RecyclerView recyclerVideoList,
      @NonNull SmartRefreshLayout refreshList, @NonNull RelativeLayout relMyBanbi,
      @NonNull RelativeLayout relMyCenterTask, @NonNull RelativeLayout relPoster,
      @NonNull RelativeLayout relRewardExchange, @NonNull LinearLayout relUserInfo,
      @NonNull RelativeLayout relUserInvitation, @NonNull LinearLayout relVideoEmpty,
      @NonNull LinearLayout relVideoEmpty2, @NonNull RadioGroup rgSift,
      @NonNull RelativeLayout rlBackTip, @NonNull RelativeLayout rlHeadCircle,
      @NonNull LinearLayout rlHideTop, @NonNull RelativeLayout rlMakeComplaintsAbout,
      @NonNull RelativeLayout rlPaisheTip, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTaskEveryday, @NonNull RelativeLayout rlZhankai,
      @NonNull ObservableScrollView scrollMine, @NonNull TextView ssbId, @NonNull TextView tv1,
      @NonNull TextView tvAge, @NonNull TextView tvFensi, @NonNull TextView tvFensi2,
      @NonNull TextView tvGotoTask, @NonNull TextView tvGuanzhu, @NonNull TextView tvGuanzhu2,
      @NonNull TextView tvHometown, @NonNull TextView tvJiangliTip, @NonNull TextView tvJiangliTip2,
      @NonNull TextView tvMessageCount, @NonNull TextView tvOpenMember,
      @NonNull TextView tvPersonalProfile, @NonNull TextView tvPersonalProfileZhankai,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvResumeCompleteness,
      @NonNull TextView tvSchool, @NonNull TextView tvScoreCount, @NonNull TextView tvSetting,
      @NonNull TextView tvSetting2, @NonNull TextView tvSex, @NonNull TextView tvTaskContent,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip,
      @NonNull TextView tvUnmianshiCount, @NonNull TextView tvUserGrade,
      @NonNull TextView tvUsername, @NonNull TextView tvUsername2, @NonNull TextView tvVideoCount,
      @NonNull TextView tvVideoCount2, @NonNull TextView tvVideoPaishe, @NonNull TextView tvZan,
      @NonNull TextView tvZan2) {
    // This is the same object bind received, already cast to RelativeLayout by the caller.
    this.rootView = rootView;
    this.flexible = flexible;
    this.hlcTop = hlcTop;
    this.imgGradeHeadV = imgGradeHeadV;
    this.imgInterview = imgInterview;
    this.imgSettingDot = imgSettingDot;
    this.imgUserPhoto = imgUserPhoto;
    this.ivCrown = ivCrown;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.ivMemberBiaozhi = ivMemberBiaozhi;
    this.ivPaishe = ivPaishe;
    this.ivPaishe2 = ivPaishe2;
    this.ivSex = ivSex;
    this.ivZhankai = ivZhankai;
    this.linCount = linCount;
    this.linInterviewCommunication = linInterviewCommunication;
    this.linJobCollection = linJobCollection;
    this.linMyResume = linMyResume;
    this.linResumeDeliver = linResumeDeliver;
    this.llAddFriend = llAddFriend;
    this.llAgeEmpty = llAgeEmpty;
    this.llFunction1 = llFunction1;
    this.llFunction2 = llFunction2;
    this.llJoinMembership = llJoinMembership;
    this.llJumpTopic = llJumpTopic;
    this.llJumpTopicTip = llJumpTopicTip;
    this.llSchoolEmpty = llSchoolEmpty;
    this.llSex = llSex;
    this.llSexHometown = llSexHometown;
    this.llWhole = llWhole;
    this.rbAll = rbAll;
    this.rbJncy = rbJncy;
    this.rbLgl = rbLgl;
    this.rbSpjl = rbSpjl;
    this.recyclerVideoList = recyclerVideoList;
    this.refreshList = refreshList;
    this.relMyBanbi = relMyBanbi;
    this.relMyCenterTask = relMyCenterTask;
    this.relPoster = relPoster;
    this.relRewardExchange = relRewardExchange;
    this.relUserInfo = relUserInfo;
    this.relUserInvitation = relUserInvitation;
    this.relVideoEmpty = relVideoEmpty;
    this.relVideoEmpty2 = relVideoEmpty2;
    this.rgSift = rgSift;
    this.rlBackTip = rlBackTip;
    this.rlHeadCircle = rlHeadCircle;
    this.rlHideTop = rlHideTop;
    this.rlMakeComplaintsAbout = rlMakeComplaintsAbout;
    this.rlPaisheTip = rlPaisheTip;
    this.rlSetting = rlSetting;
    this.rlTaskEveryday = rlTaskEveryday;
    this.rlZhankai = rlZhankai;
    this.scrollMine = scrollMine;
    this.ssbId = ssbId;
    this.tv1 = tv1;
    this.tvAge = tvAge;
    this.tvFensi = tvFensi;
    this.tvFensi2 = tvFensi2;
    this.tvGotoTask = tvGotoTask;
    this.tvGuanzhu = tvGuanzhu;
    this.tvGuanzhu2 = tvGuanzhu2;
    this.tvHometown = tvHometown;
    this.tvJiangliTip = tvJiangliTip;
    this.tvJiangliTip2 = tvJiangliTip2;
    this.tvMessageCount = tvMessageCount;
    this.tvOpenMember = tvOpenMember;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvPersonalProfileZhankai = tvPersonalProfileZhankai;
    this.tvRegisterTime = tvRegisterTime;
    this.tvResumeCompleteness = tvResumeCompleteness;
    this.tvSchool = tvSchool;
    this.tvScoreCount = tvScoreCount;
    this.tvSetting = tvSetting;
    this.tvSetting2 = tvSetting2;
    this.tvSex = tvSex;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvUnmianshiCount = tvUnmianshiCount;
    this.tvUserGrade = tvUserGrade;
    this.tvUsername = tvUsername;
    this.tvUsername2 = tvUsername2;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoCount2 = tvVideoCount2;
    this.tvVideoPaishe = tvVideoPaishe;
    this.tvZan = tvZan;
    // After this last assignment every final field is set, which Java requires before the
    // constructor can return.
    this.tvZan2 = tvZan2;
  }

  /**
   * Returns the root captured at bind time. After inflate(inflater) this view has no parent, so
   * the caller must attach it, for example by passing it to an Activity's setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent the inflater has no container
   * to build LayoutParams from, so the layout_ attributes on the root element are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static ActivityUserMyMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. attachToParent is never forwarded to the inflater,
   * which always receives false. That way inflate returns the layout's own root rather than
   * parent, and bind needs that root. When parent is given, it still supplies the LayoutParams for
   * the root.
   */
  @NonNull
  public static ActivityUserMyMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_my_message2, parent, false);
    // Attaches the view by hand, only after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing required view therefore surfaces as the
    // NullPointerException from bind while the root is already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root, whether it came from inflate or from elsewhere, such as a view
   * already shown by an Activity. findViewById searches the root and all its descendants, so a
   * required view may sit at any depth. If two views share an id, bind stores whichever one
   * findViewById returns first.
   */
  @NonNull
  public static ActivityUserMyMessage2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its id.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path after
    // it. id always holds the id currently being tried, so after a break it names the view that
    // was missing. Execution cannot fall off the end of the block, because its last statement
    // returns.
    missingId: {
      id = R.id.flexible;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // that has this id but a different type throws ClassCastException instead of reaching the
      // null check.
      FlexibleLayout flexible = rootView.findViewById(id);
      if (flexible == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both hlc_top and img_interview were
      // absent, only hlc_top would appear in the message, because the break happens at the first
      // miss.
      id = R.id.hlc_top;
      HorizontalScrollView hlcTop = rootView.findViewById(id);
      if (hlcTop == null) {
        break missingId;
      }

      id = R.id.img_grade_head_v;
      ImageView imgGradeHeadV = rootView.findViewById(id);
      if (imgGradeHeadV == null) {
        break missingId;
      }

      id = R.id.img_interview;
      ImageView imgInterview = rootView.findViewById(id);
      if (imgInterview == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_member_biaozhi;
      ImageView ivMemberBiaozhi = rootView.findViewById(id);
      if (ivMemberBiaozhi == null) {
        break missingId;
      }

      // Looked up as a TextView, so the view carrying iv_paishe must be a TextView or a subclass
      // such as Button, not an ImageView.
      id = R.id.iv_paishe;
      TextView ivPaishe = rootView.findViewById(id);
      if (ivPaishe == null) {
        break missingId;
      }

      id = R.id.iv_paishe2;
      TextView ivPaishe2 = rootView.findViewById(id);
      if (ivPaishe2 == null) {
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

      id = R.id.lin_count;
      LinearLayout linCount = rootView.findViewById(id);
      if (linCount == null) {
        break missingId;
      }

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

      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = rootView.findViewById(id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_age_empty;
      LinearLayout llAgeEmpty = rootView.findViewById(id);
      if (llAgeEmpty == null) {
        break missingId;
      }

      id = R.id.ll_function1;
      LinearLayout llFunction1 = rootView.findViewById(id);
      if (llFunction1 == null) {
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

      id = R.id.ll_jump_topic;
      LinearLayout llJumpTopic = rootView.findViewById(id);
      if (llJumpTopic == null) {
        break missingId;
      }

      id = R.id.ll_jump_topic_tip;
      LinearLayout llJumpTopicTip = rootView.findViewById(id);
      if (llJumpTopicTip == null) {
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

      id = R.id.ll_sex_hometown;
      LinearLayout llSexHometown = rootView.findViewById(id);
      if (llSexHometown == null) {
        break missingId;
      }

      id = R.id.ll_whole;
      LinearLayout llWhole = rootView.findViewById(id);
      if (llWhole == null) {
        break missingId;
      }

      // The four radio buttons are looked up from the root, not from rgSift, so they are found
      // even if they are not children of that group.
      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_jncy;
      RadioButton rbJncy = rootView.findViewById(id);
      if (rbJncy == null) {
        break missingId;
      }

      id = R.id.rb_lgl;
      RadioButton rbLgl = rootView.findViewById(id);
      if (rbLgl == null) {
        break missingId;
      }

      id = R.id.rb_spjl;
      RadioButton rbSpjl = rootView.findViewById(id);
      if (rbSpjl == null) {
        break missingId;
      }

      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = rootView.findViewById(id);
      if (recyclerVideoList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      SmartRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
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

      id = R.id.rel_poster;
      RelativeLayout relPoster = rootView.findViewById(id);
      if (relPoster == null) {
        break missingId;
      }

      id = R.id.rel_reward_exchange;
      RelativeLayout relRewardExchange = rootView.findViewById(id);
      if (relRewardExchange == null) {
        break missingId;
      }

      // rel_user_info must be a LinearLayout in the layout. If it were declared as a
      // RelativeLayout, the assignment here would throw ClassCastException.
      id = R.id.rel_user_info;
      LinearLayout relUserInfo = rootView.findViewById(id);
      if (relUserInfo == null) {
        break missingId;
      }

      id = R.id.rel_user_invitation;
      RelativeLayout relUserInvitation = rootView.findViewById(id);
      if (relUserInvitation == null) {
        break missingId;
      }

      id = R.id.rel_video_empty;
      LinearLayout relVideoEmpty = rootView.findViewById(id);
      if (relVideoEmpty == null) {
        break missingId;
      }

      id = R.id.rel_video_empty2;
      LinearLayout relVideoEmpty2 = rootView.findViewById(id);
      if (relVideoEmpty2 == null) {
        break missingId;
      }

      // Each lookup is independent, so the position of rg_sift in this sequence only affects which
      // id a failure names, not whether binding succeeds.
      id = R.id.rg_sift;
      RadioGroup rgSift = rootView.findViewById(id);
      if (rgSift == null) {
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

      id = R.id.rl_hide_top;
      LinearLayout rlHideTop = rootView.findViewById(id);
      if (rlHideTop == null) {
        break missingId;
      }

      id = R.id.rl_make_complaints_about;
      RelativeLayout rlMakeComplaintsAbout = rootView.findViewById(id);
      if (rlMakeComplaintsAbout == null) {
        break missingId;
      }

      id = R.id.rl_paishe_tip;
      RelativeLayout rlPaisheTip = rootView.findViewById(id);
      if (rlPaisheTip == null) {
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

      // The custom ObservableScrollView is resolved like the framework views. A plain ScrollView
      // with this id would fail the cast.
      id = R.id.scroll_mine;
      ObservableScrollView scrollMine = rootView.findViewById(id);
      if (scrollMine == null) {
        break missingId;
      }

      id = R.id.ssb_id;
      TextView ssbId = rootView.findViewById(id);
      if (ssbId == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      id = R.id.tv_jiangli_tip;
      TextView tvJiangliTip = rootView.findViewById(id);
      if (tvJiangliTip == null) {
        break missingId;
      }

      id = R.id.tv_jiangli_tip2;
      TextView tvJiangliTip2 = rootView.findViewById(id);
      if (tvJiangliTip2 == null) {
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

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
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

      id = R.id.tv_video_count2;
      TextView tvVideoCount2 = rootView.findViewById(id);
      if (tvVideoCount2 == null) {
        break missingId;
      }

      id = R.id.tv_video_paishe;
      TextView tvVideoPaishe = rootView.findViewById(id);
      if (tvVideoPaishe == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found.
      id = R.id.tv_zan2;
      TextView tvZan2 = rootView.findViewById(id);
      if (tvZan2 == null) {
        break missingId;
      }

      // Only reached when every local is non-null. rootView is cast here, after all the lookups,
      // so a root that is not a RelativeLayout fails with ClassCastException rather than with the
      // missing-view error.
      return new ActivityUserMyMessage2Binding((RelativeLayout) rootView, flexible, hlcTop,
          imgGradeHeadV, imgInterview, imgSettingDot, imgUserPhoto, ivCrown, ivHeader, ivIcon,
          ivMemberBiaozhi, ivPaishe, ivPaishe2, ivSex, ivZhankai, linCount,
          linInterviewCommunication, linJobCollection, linMyResume, linResumeDeliver, llAddFriend,
          llAgeEmpty, llFunction1, llFunction2, llJoinMembership, llJumpTopic, llJumpTopicTip,
          llSchoolEmpty, llSex, llSexHometown, llWhole, rbAll, rbJncy, rbLgl, rbSpjl,
          recyclerVideoList, refreshList, relMyBanbi, relMyCenterTask, relPoster,
          relRewardExchange, relUserInfo, relUserInvitation, relVideoEmpty, relVideoEmpty2, rgSift,
          rlBackTip, rlHeadCircle, rlHideTop, rlMakeComplaintsAbout, rlPaisheTip, rlSetting,
          rlTaskEveryday, rlZhankai, scrollMine, ssbId, tv1, tvAge, tvFensi, tvFensi2, tvGotoTask,
          tvGuanzhu, tvGuanzhu2, tvHometown, tvJiangliTip, tvJiangliTip2, tvMessageCount,
          tvOpenMember, tvPersonalProfile, tvPersonalProfileZhankai, tvRegisterTime,
          tvResumeCompleteness, tvSchool, tvScoreCount, tvSetting, tvSetting2, tvSex,
          tvTaskContent, tvTaskTitle, tvTitle, tvTitleTip, tvUnmianshiCount, tvUserGrade,
          tvUsername, tvUsername2, tvVideoCount, tvVideoCount2, tvVideoPaishe, tvZan, tvZan2);
    }
    // Reached only through a break, when id still holds the failed lookup. getResourceName turns
    // the int into the full resource name in the form package:type/entry; for a missing hlc_top it
    // returns a name ending in id/hlc_top. This local String reuses the label's name, which Java
    // allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name, so the log points
    // straight at the layout entry. The method throws instead of returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
