/*
 * Binds the views of the include_task_center_integral_addition layout to public final fields, so
 * callers reach each one without looking it up themselves. Both inflate overloads inflate the
 * layout and pass its root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. It looks up every required child id in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it; only when all are found does it call the
 * private constructor. The root must be a RelativeLayout, because bind casts it to that type
 * twice.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field has been
 * checked non-null before any caller sees it.
 */
public final class IncludeTaskCenterIntegralAdditionBinding implements ViewBinding {
  /**
   * Set by bind to the same object as relGradeReward, so getRoot() and relGradeReward always
   * return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this holds a view found under the root by id and stays non-null
   * for the life of the binding, because bind refuses to build the binding when any lookup returns
   * null.
   */
  @NonNull
  public final TextView btnGradeEveryday;

  @NonNull
  public final TextView btnGradeEveryweek;

  @NonNull
  public final TextView btnIntegralAddition;

  @NonNull
  public final ImageView imgGradeEveryday;

  @NonNull
  public final ImageView imgGradeEverydayFinish;

  @NonNull
  public final ImageView imgGradeEveryweek;

  @NonNull
  public final ImageView imgGradeEveryweekFinish;

  @NonNull
  public final ImageView imgIntegralAddition;

  @NonNull
  public final ImageView imgIntegralAdditionFinish;

  @NonNull
  public final RelativeLayout relGradeEveryday;

  @NonNull
  public final RelativeLayout relGradeEveryweek;

  /**
   * Unlike the other RelativeLayout fields, this is not found by id but is the root itself. Layout
   * changes made through it act on the whole bound tree.
   */
  @NonNull
  public final RelativeLayout relGradeReward;

  @NonNull
  public final RelativeLayout relGradeRewardBtn;

  @NonNull
  public final RelativeLayout relIntegralAddition;

  @NonNull
  public final TextView tvGradeEveryday;

  @NonNull
  public final TextView tvGradeEverydayInfo;

  @NonNull
  public final TextView tvGradeEverydayProgress;

  @NonNull
  public final TextView tvGradeEveryweek;

  @NonNull
  public final TextView tvGradeEveryweekInfo;

  @NonNull
  public final TextView tvGradeEveryweekProgress;

  @NonNull
  public final TextView tvGradeReward;

  @NonNull
  public final TextView tvIntegralAddition;

  @NonNull
  public final TextView tvIntegralAdditionInfo;

  @NonNull
  public final TextView tvIntegralAdditionProgress;

  @NonNull
  public final View viewLineGradeReward1;

  @NonNull
  public final View viewLineGradeReward2;

  private IncludeTaskCenterIntegralAdditionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGradeEveryday, @NonNull TextView btnGradeEveryweek,
      @NonNull TextView btnIntegralAddition, @NonNull ImageView imgGradeEveryday,
      @NonNull ImageView imgGradeEverydayFinish, @NonNull ImageView imgGradeEveryweek,
      @NonNull ImageView imgGradeEveryweekFinish, @NonNull ImageView imgIntegralAddition,
      @NonNull ImageView imgIntegralAdditionFinish, @NonNull RelativeLayout relGradeEveryday,
      @NonNull RelativeLayout relGradeEveryweek, @NonNull RelativeLayout relGradeReward,
      @NonNull RelativeLayout relGradeRewardBtn, @NonNull RelativeLayout relIntegralAddition,
      @NonNull TextView tvGradeEveryday, @NonNull TextView tvGradeEverydayInfo,
      @NonNull TextView tvGradeEverydayProgress, @NonNull TextView tvGradeEveryweek,
      @NonNull TextView tvGradeEveryweekInfo, @NonNull TextView tvGradeEveryweekProgress,
      @NonNull TextView tvGradeReward, @NonNull TextView tvIntegralAddition,
      @NonNull TextView tvIntegralAdditionInfo, @NonNull TextView tvIntegralAdditionProgress,
      @NonNull View viewLineGradeReward1, @NonNull View viewLineGradeReward2) {
    this.rootView = rootView;
    this.btnGradeEveryday = btnGradeEveryday;
    this.btnGradeEveryweek = btnGradeEveryweek;
    this.btnIntegralAddition = btnIntegralAddition;
    this.imgGradeEveryday = imgGradeEveryday;
    this.imgGradeEverydayFinish = imgGradeEverydayFinish;
    this.imgGradeEveryweek = imgGradeEveryweek;
    this.imgGradeEveryweekFinish = imgGradeEveryweekFinish;
    this.imgIntegralAddition = imgIntegralAddition;
    this.imgIntegralAdditionFinish = imgIntegralAdditionFinish;
    this.relGradeEveryday = relGradeEveryday;
    this.relGradeEveryweek = relGradeEveryweek;
    this.relGradeReward = relGradeReward;
    this.relGradeRewardBtn = relGradeRewardBtn;
    this.relIntegralAddition = relIntegralAddition;
    this.tvGradeEveryday = tvGradeEveryday;
    this.tvGradeEverydayInfo = tvGradeEverydayInfo;
    this.tvGradeEverydayProgress = tvGradeEverydayProgress;
    this.tvGradeEveryweek = tvGradeEveryweek;
    this.tvGradeEveryweekInfo = tvGradeEveryweekInfo;
    this.tvGradeEveryweekProgress = tvGradeEveryweekProgress;
    this.tvGradeReward = tvGradeReward;
    this.tvIntegralAddition = tvIntegralAddition;
    this.tvIntegralAdditionInfo = tvIntegralAdditionInfo;
    this.tvIntegralAdditionProgress = tvIntegralAdditionProgress;
    this.viewLineGradeReward1 = viewLineGradeReward1;
    this.viewLineGradeReward2 = viewLineGradeReward2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskCenterIntegralAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is built without parent layout params and is not
    // attached to anything. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCenterIntegralAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that match the
    // parent's type, while leaving the attaching to the step below. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_task_center_integral_addition, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the partly
      // usable root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCenterIntegralAdditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup just tried. A break leaves this block with id still
    // naming the view that was null. For example, if every lookup before tv_grade_reward succeeds
    // and that one fails, id equals R.id.tv_grade_reward when the message below is built.
    missingId: {
      id = R.id.btn_grade_everyday;
      TextView btnGradeEveryday = rootView.findViewById(id);
      if (btnGradeEveryday == null) {
        break missingId;
      }

      id = R.id.btn_grade_everyweek;
      TextView btnGradeEveryweek = rootView.findViewById(id);
      if (btnGradeEveryweek == null) {
        break missingId;
      }

      id = R.id.btn_integral_addition;
      TextView btnIntegralAddition = rootView.findViewById(id);
      if (btnIntegralAddition == null) {
        break missingId;
      }

      id = R.id.img_grade_everyday;
      ImageView imgGradeEveryday = rootView.findViewById(id);
      if (imgGradeEveryday == null) {
        break missingId;
      }

      id = R.id.img_grade_everyday_finish;
      ImageView imgGradeEverydayFinish = rootView.findViewById(id);
      if (imgGradeEverydayFinish == null) {
        break missingId;
      }

      id = R.id.img_grade_everyweek;
      ImageView imgGradeEveryweek = rootView.findViewById(id);
      if (imgGradeEveryweek == null) {
        break missingId;
      }

      id = R.id.img_grade_everyweek_finish;
      ImageView imgGradeEveryweekFinish = rootView.findViewById(id);
      if (imgGradeEveryweekFinish == null) {
        break missingId;
      }

      id = R.id.img_integral_addition;
      ImageView imgIntegralAddition = rootView.findViewById(id);
      if (imgIntegralAddition == null) {
        break missingId;
      }

      id = R.id.img_integral_addition_finish;
      ImageView imgIntegralAdditionFinish = rootView.findViewById(id);
      if (imgIntegralAdditionFinish == null) {
        break missingId;
      }

      id = R.id.rel_grade_everyday;
      RelativeLayout relGradeEveryday = rootView.findViewById(id);
      if (relGradeEveryday == null) {
        break missingId;
      }

      id = R.id.rel_grade_everyweek;
      RelativeLayout relGradeEveryweek = rootView.findViewById(id);
      if (relGradeEveryweek == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup. If rootView is not a RelativeLayout, this throws
      // ClassCastException before the ids after this point are checked.
      RelativeLayout relGradeReward = (RelativeLayout) rootView;

      id = R.id.rel_grade_reward_btn;
      RelativeLayout relGradeRewardBtn = rootView.findViewById(id);
      if (relGradeRewardBtn == null) {
        break missingId;
      }

      id = R.id.rel_integral_addition;
      RelativeLayout relIntegralAddition = rootView.findViewById(id);
      if (relIntegralAddition == null) {
        break missingId;
      }

      id = R.id.tv_grade_everyday;
      TextView tvGradeEveryday = rootView.findViewById(id);
      if (tvGradeEveryday == null) {
        break missingId;
      }

      id = R.id.tv_grade_everyday_info;
      TextView tvGradeEverydayInfo = rootView.findViewById(id);
      if (tvGradeEverydayInfo == null) {
        break missingId;
      }

      id = R.id.tv_grade_everyday_progress;
      TextView tvGradeEverydayProgress = rootView.findViewById(id);
      if (tvGradeEverydayProgress == null) {
        break missingId;
      }

      id = R.id.tv_grade_everyweek;
      TextView tvGradeEveryweek = rootView.findViewById(id);
      if (tvGradeEveryweek == null) {
        break missingId;
      }

      id = R.id.tv_grade_everyweek_info;
      TextView tvGradeEveryweekInfo = rootView.findViewById(id);
      if (tvGradeEveryweekInfo == null) {
        break missingId;
      }

      id = R.id.tv_grade_everyweek_progress;
      TextView tvGradeEveryweekProgress = rootView.findViewById(id);
      if (tvGradeEveryweekProgress == null) {
        break missingId;
      }

      id = R.id.tv_grade_reward;
      TextView tvGradeReward = rootView.findViewById(id);
      if (tvGradeReward == null) {
        break missingId;
      }

      id = R.id.tv_integral_addition;
      TextView tvIntegralAddition = rootView.findViewById(id);
      if (tvIntegralAddition == null) {
        break missingId;
      }

      id = R.id.tv_integral_addition_info;
      TextView tvIntegralAdditionInfo = rootView.findViewById(id);
      if (tvIntegralAdditionInfo == null) {
        break missingId;
      }

      id = R.id.tv_integral_addition_progress;
      TextView tvIntegralAdditionProgress = rootView.findViewById(id);
      if (tvIntegralAdditionProgress == null) {
        break missingId;
      }

      id = R.id.view_line_grade_reward1;
      View viewLineGradeReward1 = rootView.findViewById(id);
      if (viewLineGradeReward1 == null) {
        break missingId;
      }

      id = R.id.view_line_grade_reward2;
      View viewLineGradeReward2 = rootView.findViewById(id);
      if (viewLineGradeReward2 == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The cast here applies to the same
      // object already cast for relGradeReward.
      return new IncludeTaskCenterIntegralAdditionBinding((RelativeLayout) rootView,
          btnGradeEveryday, btnGradeEveryweek, btnIntegralAddition, imgGradeEveryday,
          imgGradeEverydayFinish, imgGradeEveryweek, imgGradeEveryweekFinish, imgIntegralAddition,
          imgIntegralAdditionFinish, relGradeEveryday, relGradeEveryweek, relGradeReward,
          relGradeRewardBtn, relIntegralAddition, tvGradeEveryday, tvGradeEverydayInfo,
          tvGradeEverydayProgress, tvGradeEveryweek, tvGradeEveryweekInfo,
          tvGradeEveryweekProgress, tvGradeReward, tvIntegralAddition, tvIntegralAdditionInfo,
          tvIntegralAdditionProgress, viewLineGradeReward1, viewLineGradeReward2);
    }
    // The id is turned back into its resource name, such as
    // com.syridex.zhaopin.zhaopinruanjian:id/tv_grade_reward, so the message points at the
    // view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, not all missing ones. The local String
    // shares its name with the block label, but Java keeps labels and variables apart, so there is
    // no clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
