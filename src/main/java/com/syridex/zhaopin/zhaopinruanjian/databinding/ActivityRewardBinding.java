/*
 * Exposes the views of the reward layout as typed final fields. inflate builds the tree from
 * R.layout.activity_reward and calls bind, which looks up twenty-six child views in a fixed order:
 * a LottieAnimationView, two CustomProgress views, images, linear and relative containers, and
 * text views. If all are found, the private constructor stores them; otherwise the first missing
 * id ends up in the exception message. Callers that already hold the inflated tree call bind
 * directly.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.views.CustomProgress;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LottieAnimationView, so the layout must declare this id with that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Both progress views use the project's CustomProgress class; a plain view under these ids would
   * fail the cast in bind.
   */
  @NonNull
  public final CustomProgress cpCircle;

  @NonNull
  public final CustomProgress cpCircle2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout linGradeReward;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final LinearLayout linNextGrade;

  @NonNull
  public final LinearLayout linTequan;

  /**
   * Declared as a TextView, so whatever the layout puts under line_progress must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView lineProgress;

  @NonNull
  public final TextView lineProgressBack;

  @NonNull
  public final RelativeLayout relMyFavorityTitle;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvGradeUnchain;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNextLevelTip;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPresentLevel;

  @NonNull
  public final TextView tvPresentLevelIntro;

  @NonNull
  public final TextView tvPropCount;

  @NonNull
  public final TextView tvPropTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTip;

  /**
   * There are twenty-seven positional arguments, many of the same TextView or LinearLayout type,
   * so their order must stay in step with the call at the end of bind; the compiler will not catch
   * a swap between same-typed arguments.
   */
  private ActivityRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull CustomProgress cpCircle,
      @NonNull CustomProgress cpCircle2, @NonNull ImageView imgBack,
      @NonNull ImageView ivHead, @NonNull ImageView ivLevel, @NonNull LinearLayout linGradeReward,
      @NonNull LinearLayout linLoading, @NonNull LinearLayout linNextGrade,
      @NonNull LinearLayout linTequan, @NonNull TextView lineProgress,
      @NonNull TextView lineProgressBack, @NonNull RelativeLayout relMyFavorityTitle,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvGradeUnchain,
      @NonNull TextView tvLevelTip, @NonNull TextView tvName, @NonNull TextView tvNextLevel,
      @NonNull TextView tvNextLevelTip, @NonNull TextView tvPayTitle,
      @NonNull TextView tvPresentLevel, @NonNull TextView tvPresentLevelIntro,
      @NonNull TextView tvPropCount, @NonNull TextView tvPropTip, @NonNull TextView tvScore,
      @NonNull TextView tvScoreTip) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cpCircle = cpCircle;
    this.cpCircle2 = cpCircle2;
    this.imgBack = imgBack;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.linGradeReward = linGradeReward;
    this.linLoading = linLoading;
    this.linNextGrade = linNextGrade;
    this.linTequan = linTequan;
    this.lineProgress = lineProgress;
    this.lineProgressBack = lineProgressBack;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.relTitle = relTitle;
    this.tvGradeUnchain = tvGradeUnchain;
    this.tvLevelTip = tvLevelTip;
    this.tvName = tvName;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevelTip = tvNextLevelTip;
    this.tvPayTitle = tvPayTitle;
    this.tvPresentLevel = tvPresentLevel;
    this.tvPresentLevelIntro = tvPresentLevelIntro;
    this.tvPropCount = tvPropCount;
    this.tvPropTip = tvPropTip;
    this.tvScore = tvScore;
    this.tvScoreTip = tvScoreTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below, and only when
    // attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: animation_view is
      // checked first and tv_score_tip last.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cp_circle;
      // findViewById casts to the declared CustomProgress type, so a view with this id but another
      // class throws ClassCastException rather than taking the missing-view path.
      CustomProgress cpCircle = rootView.findViewById(id);
      if (cpCircle == null) {
        break missingId;
      }

      id = R.id.cp_circle2;
      CustomProgress cpCircle2 = rootView.findViewById(id);
      if (cpCircle2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.lin_grade_reward;
      LinearLayout linGradeReward = rootView.findViewById(id);
      if (linGradeReward == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.lin_next_grade;
      LinearLayout linNextGrade = rootView.findViewById(id);
      if (linNextGrade == null) {
        break missingId;
      }

      id = R.id.lin_tequan;
      LinearLayout linTequan = rootView.findViewById(id);
      if (linTequan == null) {
        break missingId;
      }

      id = R.id.line_progress;
      // A null here means no view in the tree carries line_progress; the break leaves id set to
      // that value for the message below.
      TextView lineProgress = rootView.findViewById(id);
      if (lineProgress == null) {
        break missingId;
      }

      id = R.id.line_progress_back;
      TextView lineProgressBack = rootView.findViewById(id);
      if (lineProgressBack == null) {
        break missingId;
      }

      id = R.id.rel_my_favority_title;
      // rel_my_favority_title is looked up with its spelling exactly as declared in the layout
      // ids.
      RelativeLayout relMyFavorityTitle = rootView.findViewById(id);
      if (relMyFavorityTitle == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade_unchain;
      TextView tvGradeUnchain = rootView.findViewById(id);
      if (tvGradeUnchain == null) {
        break missingId;
      }

      id = R.id.tv_level_tip;
      TextView tvLevelTip = rootView.findViewById(id);
      if (tvLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_level_tip;
      TextView tvNextLevelTip = rootView.findViewById(id);
      if (tvNextLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_present_level;
      TextView tvPresentLevel = rootView.findViewById(id);
      if (tvPresentLevel == null) {
        break missingId;
      }

      id = R.id.tv_present_level_intro;
      TextView tvPresentLevelIntro = rootView.findViewById(id);
      if (tvPresentLevelIntro == null) {
        break missingId;
      }

      id = R.id.tv_prop_count;
      TextView tvPropCount = rootView.findViewById(id);
      if (tvPropCount == null) {
        break missingId;
      }

      id = R.id.tv_prop_tip;
      TextView tvPropTip = rootView.findViewById(id);
      if (tvPropTip == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_tip;
      TextView tvScoreTip = rootView.findViewById(id);
      if (tvScoreTip == null) {
        break missingId;
      }

      // Only reached when all twenty-six lookups returned non-null; the root is then cast to
      // RelativeLayout, which fails with ClassCastException for any other root type.
      return new ActivityRewardBinding((RelativeLayout) rootView, animationView, cpCircle,
          cpCircle2, imgBack, ivHead, ivLevel, linGradeReward, linLoading, linNextGrade, linTequan,
          lineProgress, lineProgressBack, relMyFavorityTitle, relTitle, tvGradeUnchain, tvLevelTip,
          tvName, tvNextLevel, tvNextLevelTip, tvPayTitle, tvPresentLevel, tvPresentLevelIntro,
          tvPropCount, tvPropTip, tvScore, tvScoreTip);
    }
    // Example: if lin_loading is absent, the seven earlier lookups succeeded, id holds
    // R.id.lin_loading, and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
