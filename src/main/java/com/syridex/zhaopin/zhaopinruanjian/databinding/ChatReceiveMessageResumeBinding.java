/*
 * Holds typed references to the views of the chat_receive_message_resume layout, whose root is a
 * CardView. Both inflate overloads build the view tree from that layout and pass it to bind. bind
 * looks up each child by id, stops at the first id that finds no view, and otherwise hands every
 * view to the private constructor. Callers get the root through getRoot and reach the children
 * through public final fields, which never change after construction. A missing id ends in a
 * NullPointerException naming that resource, so no binding is ever returned with a null field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ChatReceiveMessageResumeBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored as the CardView that bind casts the given root to; getRoot
   * returns this same reference.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by R.id.btn_report_prompt_xiaxian; like every public field here it is non-null once
   * bind returns, so callers need no null checks.
   */
  @NonNull
  public final TextView btnReportPromptXiaxian;

  /**
   * The three cover cards pair by number with imgVideoCover1 to imgVideoCover3, and each is found
   * by its own id.
   */
  @NonNull
  public final CardView cardVideoCover1;

  @NonNull
  public final CardView cardVideoCover2;

  @NonNull
  public final CardView cardVideoCover3;

  /**
   * Typed as the project's SyridexFlowlayoutLineUtils view, so the element under flow_item_label
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SyridexFlowlayoutLineUtils flowItemLabel;

  /**
   * frameCompanyHead and frameCompanyHead2 are separate FrameLayouts with separate ids; bind
   * requires both, so a layout that has only one of them fails.
   */
  @NonNull
  public final FrameLayout frameCompanyHead;

  @NonNull
  public final FrameLayout frameCompanyHead2;

  /**
   * Three ImageViews share the company_head prefix; each is checked on its own, and all three must
   * exist.
   */
  @NonNull
  public final ImageView imgCompanyHead;

  @NonNull
  public final ImageView imgCompanyHead2;

  @NonNull
  public final ImageView imgCompanyHeadMember;

  @NonNull
  public final ImageView imgEducation;

  /**
   * imgError and imgLoading are plain ImageViews bound by id; this class sets no image or
   * visibility on them or on any other view.
   */
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgVideoCover1;

  @NonNull
  public final ImageView imgVideoCover2;

  @NonNull
  public final ImageView imgVideoCover3;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout linChatTopCom;

  /**
   * The RelativeLayout fields are containers found by id just like the leaf views; bind does not
   * check how they nest, only that each id resolves to some view in the tree.
   */
  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relEducationWork;

  @NonNull
  public final RelativeLayout relExpectPosition;

  @NonNull
  public final RelativeLayout relHighlight;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final RelativeLayout relPeopleBaseInfo;

  @NonNull
  public final RelativeLayout relPeopleBaseInfo2;

  @NonNull
  public final RelativeLayout relPositionDistance;

  @NonNull
  public final RelativeLayout relResume;

  /**
   * Named with the rel prefix but held as a FrameLayout, matching the cast in bind; a
   * RelativeLayout under rel_video_show would fail that cast.
   */
  @NonNull
  public final FrameLayout relVideoShow;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlNone;

  @NonNull
  public final TextView title;

  /**
   * TextViews are kept only as references; text, visibility and click handling are left to
   * whatever code receives the binding.
   */
  @NonNull
  public final TextView tvAgeTalking;

  @NonNull
  public final TextView tvComPositionArea;

  @NonNull
  public final TextView tvCompanyAge;

  @NonNull
  public final TextView tvCompanyEducation;

  @NonNull
  public final TextView tvCompanyEducation2;

  @NonNull
  public final TextView tvCompanyExperience;

  @NonNull
  public final TextView tvCompanyHometown;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySex;

  @NonNull
  public final TextView tvDistanceTalking;

  @NonNull
  public final TextView tvEducationWork;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvExpect2;

  @NonNull
  public final TextView tvExpectPosition1;

  @NonNull
  public final TextView tvExperienceTalking;

  @NonNull
  public final TextView tvHighlightContent;

  @NonNull
  public final TextView tvHighlightJian;

  /**
   * Seven tv_line TextViews: tv_line1 to tv_line4 plus tv_line12, tv_line22 and tv_line32. The
   * suffixed names are distinct ids, each looked up separately rather than in a loop.
   */
  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine12;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine22;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine32;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvNameTalking;

  @NonNull
  public final TextView tvPositionDistance;

  @NonNull
  public final TextView tvSexTalking;

  @NonNull
  public final TextView tvWork;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type under view_line is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance; it receives views already checked for
   * null and stores them in the same order as the field list.
   */
  private ChatReceiveMessageResumeBinding(@NonNull CardView rootView,
      @NonNull TextView btnReportPromptXiaxian, @NonNull CardView cardVideoCover1,
      @NonNull CardView cardVideoCover2, @NonNull CardView cardVideoCover3,
      @NonNull SyridexFlowlayoutLineUtils flowItemLabel, @NonNull FrameLayout frameCompanyHead,
      @NonNull FrameLayout frameCompanyHead2, @NonNull ImageView imgCompanyHead,
      @NonNull ImageView imgCompanyHead2, @NonNull ImageView imgCompanyHeadMember,
      @NonNull ImageView imgEducation, @NonNull ImageView imgError, @NonNull ImageView imgLoading,
      @NonNull ImageView imgVideoCover1, @NonNull ImageView imgVideoCover2,
      @NonNull ImageView imgVideoCover3, @NonNull ImageView imgVideoPlay, @NonNull ImageView iv1,
      @NonNull LinearLayout linChatTopCom, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relEducationWork, @NonNull RelativeLayout relExpectPosition,
      @NonNull RelativeLayout relHighlight, @NonNull RelativeLayout relName,
      @NonNull RelativeLayout relPeopleBaseInfo, @NonNull RelativeLayout relPeopleBaseInfo2,
      @NonNull RelativeLayout relPositionDistance, @NonNull RelativeLayout relResume,
      @NonNull FrameLayout relVideoShow, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlNone, @NonNull TextView title, @NonNull TextView tvAgeTalking,
      @NonNull TextView tvComPositionArea, @NonNull TextView tvCompanyAge,
      @NonNull TextView tvCompanyEducation, @NonNull TextView tvCompanyEducation2,
      @NonNull TextView tvCompanyExperience, @NonNull TextView tvCompanyHometown,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanySex,
      @NonNull TextView tvDistanceTalking, @NonNull TextView tvEducationWork,
      @NonNull TextView tvExpect, @NonNull TextView tvExpect2, @NonNull TextView tvExpectPosition1,
      @NonNull TextView tvExperienceTalking, @NonNull TextView tvHighlightContent,
      @NonNull TextView tvHighlightJian, @NonNull TextView tvLine1, @NonNull TextView tvLine12,
      @NonNull TextView tvLine2, @NonNull TextView tvLine22, @NonNull TextView tvLine3,
      @NonNull TextView tvLine32, @NonNull TextView tvLine4, @NonNull TextView tvNameTalking,
      @NonNull TextView tvPositionDistance, @NonNull TextView tvSexTalking, @NonNull TextView tvWork,
      @NonNull View viewLine) {
    // Plain assignment with no checks; the non-null guarantee of each field rests on bind having
    // tested every view before this call.
    this.rootView = rootView;
    this.btnReportPromptXiaxian = btnReportPromptXiaxian;
    this.cardVideoCover1 = cardVideoCover1;
    this.cardVideoCover2 = cardVideoCover2;
    this.cardVideoCover3 = cardVideoCover3;
    this.flowItemLabel = flowItemLabel;
    this.frameCompanyHead = frameCompanyHead;
    this.frameCompanyHead2 = frameCompanyHead2;
    this.imgCompanyHead = imgCompanyHead;
    this.imgCompanyHead2 = imgCompanyHead2;
    this.imgCompanyHeadMember = imgCompanyHeadMember;
    this.imgEducation = imgEducation;
    this.imgError = imgError;
    this.imgLoading = imgLoading;
    this.imgVideoCover1 = imgVideoCover1;
    this.imgVideoCover2 = imgVideoCover2;
    this.imgVideoCover3 = imgVideoCover3;
    this.imgVideoPlay = imgVideoPlay;
    this.iv1 = iv1;
    this.linChatTopCom = linChatTopCom;
    this.relBottom = relBottom;
    this.relEducationWork = relEducationWork;
    this.relExpectPosition = relExpectPosition;
    this.relHighlight = relHighlight;
    this.relName = relName;
    this.relPeopleBaseInfo = relPeopleBaseInfo;
    this.relPeopleBaseInfo2 = relPeopleBaseInfo2;
    this.relPositionDistance = relPositionDistance;
    this.relResume = relResume;
    this.relVideoShow = relVideoShow;
    this.rlCenter = rlCenter;
    this.rlNone = rlNone;
    this.title = title;
    this.tvAgeTalking = tvAgeTalking;
    this.tvComPositionArea = tvComPositionArea;
    this.tvCompanyAge = tvCompanyAge;
    this.tvCompanyEducation = tvCompanyEducation;
    this.tvCompanyEducation2 = tvCompanyEducation2;
    this.tvCompanyExperience = tvCompanyExperience;
    this.tvCompanyHometown = tvCompanyHometown;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySex = tvCompanySex;
    this.tvDistanceTalking = tvDistanceTalking;
    this.tvEducationWork = tvEducationWork;
    this.tvExpect = tvExpect;
    this.tvExpect2 = tvExpect2;
    this.tvExpectPosition1 = tvExpectPosition1;
    this.tvExperienceTalking = tvExperienceTalking;
    this.tvHighlightContent = tvHighlightContent;
    this.tvHighlightJian = tvHighlightJian;
    this.tvLine1 = tvLine1;
    this.tvLine12 = tvLine12;
    this.tvLine2 = tvLine2;
    this.tvLine22 = tvLine22;
    this.tvLine3 = tvLine3;
    this.tvLine32 = tvLine32;
    this.tvLine4 = tvLine4;
    this.tvNameTalking = tvNameTalking;
    this.tvPositionDistance = tvPositionDistance;
    this.tvSexTalking = tvSexTalking;
    this.tvWork = tvWork;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding with a return type narrower than View, so callers get CardView methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With no parent, the root's own layout_
   * attributes produce no LayoutParams, so whoever adds it somewhere must supply them.
   */
  @NonNull
  public static ChatReceiveMessageResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates chat_receive_message_resume and binds it. When attachToParent is true a non-null
   * parent is required, because the root is added with parent.addView.
   */
  @NonNull
  public static ChatReceiveMessageResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate the root's LayoutParams without attaching
    // it. Attachment is done separately below so that root stays the inflated CardView, rather
    // than the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.chat_receive_message_resume, parent, false);
    // With attachToParent false and a null parent nothing is added; this is the path the
    // one-argument inflate takes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-id failure happens with the view already added to
    // the parent.
    return bind(root);
  }

  /**
   * Checks that the given tree contains every required id and builds the binding from it. rootView
   * itself must be a CardView, but that is checked only by the cast at the end, after all lookups
   * have passed.
   */
  @NonNull
  public static ChatReceiveMessageResumeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block: a failed lookup breaks out of it to the error code below, skipping the
    // return. The label shares its name with the String declared after it, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in alphabetical id order, and that order only decides which id is reported
      // when several are missing. For example, with card_video_cover2 and img_error both absent,
      // the checks pass btn_report_prompt_xiaxian and card_video_cover1, break at
      // card_video_cover2, and never try img_error.
      id = R.id.btn_report_prompt_xiaxian;
      // findViewById checks rootView itself and then its descendants. A view found under the id
      // but of another type throws ClassCastException here instead of reaching the missing-id
      // message.
      TextView btnReportPromptXiaxian = (TextView) rootView.findViewById(id);
      if (btnReportPromptXiaxian == null) {
        break missingId;
      }

      id = R.id.card_video_cover1;
      CardView cardVideoCover1 = (CardView) rootView.findViewById(id);
      if (cardVideoCover1 == null) {
        break missingId;
      }

      id = R.id.card_video_cover2;
      CardView cardVideoCover2 = (CardView) rootView.findViewById(id);
      if (cardVideoCover2 == null) {
        break missingId;
      }

      id = R.id.card_video_cover3;
      CardView cardVideoCover3 = (CardView) rootView.findViewById(id);
      if (cardVideoCover3 == null) {
        break missingId;
      }

      id = R.id.flow_item_label;
      SyridexFlowlayoutLineUtils flowItemLabel = (SyridexFlowlayoutLineUtils) rootView.findViewById(id);
      if (flowItemLabel == null) {
        break missingId;
      }

      id = R.id.frame_company_head;
      FrameLayout frameCompanyHead = (FrameLayout) rootView.findViewById(id);
      if (frameCompanyHead == null) {
        break missingId;
      }

      id = R.id.frame_company_head2;
      FrameLayout frameCompanyHead2 = (FrameLayout) rootView.findViewById(id);
      if (frameCompanyHead2 == null) {
        break missingId;
      }

      id = R.id.img_company_head;
      ImageView imgCompanyHead = (ImageView) rootView.findViewById(id);
      if (imgCompanyHead == null) {
        break missingId;
      }

      id = R.id.img_company_head2;
      ImageView imgCompanyHead2 = (ImageView) rootView.findViewById(id);
      if (imgCompanyHead2 == null) {
        break missingId;
      }

      id = R.id.img_company_head_member;
      ImageView imgCompanyHeadMember = (ImageView) rootView.findViewById(id);
      if (imgCompanyHeadMember == null) {
        break missingId;
      }

      id = R.id.img_education;
      ImageView imgEducation = (ImageView) rootView.findViewById(id);
      if (imgEducation == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = (ImageView) rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_video_cover1;
      ImageView imgVideoCover1 = (ImageView) rootView.findViewById(id);
      if (imgVideoCover1 == null) {
        break missingId;
      }

      id = R.id.img_video_cover2;
      ImageView imgVideoCover2 = (ImageView) rootView.findViewById(id);
      if (imgVideoCover2 == null) {
        break missingId;
      }

      id = R.id.img_video_cover3;
      ImageView imgVideoCover3 = (ImageView) rootView.findViewById(id);
      if (imgVideoCover3 == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = (ImageView) rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lin_chat_top_com;
      LinearLayout linChatTopCom = (LinearLayout) rootView.findViewById(id);
      if (linChatTopCom == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_education_work;
      RelativeLayout relEducationWork = (RelativeLayout) rootView.findViewById(id);
      if (relEducationWork == null) {
        break missingId;
      }

      id = R.id.rel_expect_position;
      RelativeLayout relExpectPosition = (RelativeLayout) rootView.findViewById(id);
      if (relExpectPosition == null) {
        break missingId;
      }

      id = R.id.rel_highlight;
      RelativeLayout relHighlight = (RelativeLayout) rootView.findViewById(id);
      if (relHighlight == null) {
        break missingId;
      }

      id = R.id.rel_name;
      RelativeLayout relName = (RelativeLayout) rootView.findViewById(id);
      if (relName == null) {
        break missingId;
      }

      id = R.id.rel_people_base_info;
      RelativeLayout relPeopleBaseInfo = (RelativeLayout) rootView.findViewById(id);
      if (relPeopleBaseInfo == null) {
        break missingId;
      }

      id = R.id.rel_people_base_info2;
      RelativeLayout relPeopleBaseInfo2 = (RelativeLayout) rootView.findViewById(id);
      if (relPeopleBaseInfo2 == null) {
        break missingId;
      }

      id = R.id.rel_position_distance;
      RelativeLayout relPositionDistance = (RelativeLayout) rootView.findViewById(id);
      if (relPositionDistance == null) {
        break missingId;
      }

      id = R.id.rel_resume;
      RelativeLayout relResume = (RelativeLayout) rootView.findViewById(id);
      if (relResume == null) {
        break missingId;
      }

      id = R.id.rel_video_show;
      FrameLayout relVideoShow = (FrameLayout) rootView.findViewById(id);
      if (relVideoShow == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = (RelativeLayout) rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_none;
      RelativeLayout rlNone = (RelativeLayout) rootView.findViewById(id);
      if (rlNone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_age_talking;
      TextView tvAgeTalking = (TextView) rootView.findViewById(id);
      if (tvAgeTalking == null) {
        break missingId;
      }

      id = R.id.tv_com_position_area;
      TextView tvComPositionArea = (TextView) rootView.findViewById(id);
      if (tvComPositionArea == null) {
        break missingId;
      }

      id = R.id.tv_company_age;
      TextView tvCompanyAge = (TextView) rootView.findViewById(id);
      if (tvCompanyAge == null) {
        break missingId;
      }

      id = R.id.tv_company_education;
      TextView tvCompanyEducation = (TextView) rootView.findViewById(id);
      if (tvCompanyEducation == null) {
        break missingId;
      }

      id = R.id.tv_company_education2;
      TextView tvCompanyEducation2 = (TextView) rootView.findViewById(id);
      if (tvCompanyEducation2 == null) {
        break missingId;
      }

      id = R.id.tv_company_experience;
      TextView tvCompanyExperience = (TextView) rootView.findViewById(id);
      if (tvCompanyExperience == null) {
        break missingId;
      }

      id = R.id.tv_company_hometown;
      TextView tvCompanyHometown = (TextView) rootView.findViewById(id);
      if (tvCompanyHometown == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_sex;
      TextView tvCompanySex = (TextView) rootView.findViewById(id);
      if (tvCompanySex == null) {
        break missingId;
      }

      id = R.id.tv_distance_talking;
      TextView tvDistanceTalking = (TextView) rootView.findViewById(id);
      if (tvDistanceTalking == null) {
        break missingId;
      }

      id = R.id.tv_education_work;
      TextView tvEducationWork = (TextView) rootView.findViewById(id);
      if (tvEducationWork == null) {
        break missingId;
      }

      id = R.id.tv_expect;
      TextView tvExpect = (TextView) rootView.findViewById(id);
      if (tvExpect == null) {
        break missingId;
      }

      id = R.id.tv_expect2;
      TextView tvExpect2 = (TextView) rootView.findViewById(id);
      if (tvExpect2 == null) {
        break missingId;
      }

      id = R.id.tv_expect_position1;
      TextView tvExpectPosition1 = (TextView) rootView.findViewById(id);
      if (tvExpectPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_experience_talking;
      TextView tvExperienceTalking = (TextView) rootView.findViewById(id);
      if (tvExperienceTalking == null) {
        break missingId;
      }

      id = R.id.tv_highlight_content;
      TextView tvHighlightContent = (TextView) rootView.findViewById(id);
      if (tvHighlightContent == null) {
        break missingId;
      }

      id = R.id.tv_highlight_jian;
      TextView tvHighlightJian = (TextView) rootView.findViewById(id);
      if (tvHighlightJian == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line12;
      TextView tvLine12 = (TextView) rootView.findViewById(id);
      if (tvLine12 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = (TextView) rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line22;
      TextView tvLine22 = (TextView) rootView.findViewById(id);
      if (tvLine22 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = (TextView) rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line32;
      TextView tvLine32 = (TextView) rootView.findViewById(id);
      if (tvLine32 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = (TextView) rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_name_talking;
      TextView tvNameTalking = (TextView) rootView.findViewById(id);
      if (tvNameTalking == null) {
        break missingId;
      }

      id = R.id.tv_position_distance;
      TextView tvPositionDistance = (TextView) rootView.findViewById(id);
      if (tvPositionDistance == null) {
        break missingId;
      }

      id = R.id.tv_sex_talking;
      TextView tvSexTalking = (TextView) rootView.findViewById(id);
      if (tvSexTalking == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = (TextView) rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The one lookup without a cast, so only absence, never type, can fail here.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView to CardView is the
      // single type check on the root, and a root of any other class throws ClassCastException
      // here.
      return new ChatReceiveMessageResumeBinding((CardView) rootView, btnReportPromptXiaxian,
          cardVideoCover1, cardVideoCover2, cardVideoCover3, flowItemLabel, frameCompanyHead,
          frameCompanyHead2, imgCompanyHead, imgCompanyHead2, imgCompanyHeadMember, imgEducation,
          imgError, imgLoading, imgVideoCover1, imgVideoCover2, imgVideoCover3, imgVideoPlay, iv1,
          linChatTopCom, relBottom, relEducationWork, relExpectPosition, relHighlight, relName,
          relPeopleBaseInfo, relPeopleBaseInfo2, relPositionDistance, relResume, relVideoShow,
          rlCenter, rlNone, title, tvAgeTalking, tvComPositionArea, tvCompanyAge,
          tvCompanyEducation, tvCompanyEducation2, tvCompanyExperience, tvCompanyHometown,
          tvCompanyName, tvCompanySex, tvDistanceTalking, tvEducationWork, tvExpect, tvExpect2,
          tvExpectPosition1, tvExperienceTalking, tvHighlightContent, tvHighlightJian, tvLine1,
          tvLine12, tvLine2, tvLine22, tvLine3, tvLine32, tvLine4, tvNameTalking,
          tvPositionDistance, tvSexTalking, tvWork, viewLine);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName gives
    // the full package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException in place of a binding with a null field; concat
    // appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
