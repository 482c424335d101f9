/*
 * Ties the six views of the activity_syridex_reward_tip layout, whose root must be a
 * RelativeLayout, to typed final fields. Both inflate methods inflate without attaching and then
 * call bind. bind looks the views up by id in a fixed order and either passes them all to the
 * private constructor or throws, naming the first id that was not found.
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

public final class ActivitySyridexRewardTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgReward;

  /**
   * Declared as RelativeLayout despite its lin prefix, matching its lookup in bind.
   */
  @NonNull
  public final RelativeLayout linScore;

  @NonNull
  public final TextView rewardContent;

  @NonNull
  public final TextView rewardTip;

  @NonNull
  public final TextView rewardTitle;

  private ActivitySyridexRewardTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgReward, @NonNull RelativeLayout linScore,
      @NonNull TextView rewardContent, @NonNull TextView rewardTip, @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgReward = imgReward;
    this.linScore = linScore;
    this.rewardContent = rewardContent;
    this.rewardTip = rewardTip;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexRewardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root and not the parent. When asked,
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_syridex_reward_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexRewardTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Ids are checked in the order below, so if both img_reward and reward_title are missing, the
    // message names img_reward.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_reward;
      ImageView imgReward = rootView.findViewById(id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.lin_score;
      RelativeLayout linScore = rootView.findViewById(id);
      if (linScore == null) {
        break missingId;
      }

      id = R.id.reward_content;
      TextView rewardContent = rootView.findViewById(id);
      if (rewardContent == null) {
        break missingId;
      }

      id = R.id.reward_tip;
      TextView rewardTip = rootView.findViewById(id);
      if (rewardTip == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = rootView.findViewById(id);
      if (rewardTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups have found a view; the cast requires the layout root to
      // be a RelativeLayout.
      return new ActivitySyridexRewardTipBinding((RelativeLayout) rootView, imgClose, imgReward,
          linScore, rewardContent, rewardTip, rewardTitle);
    }
    // The id left by the failed lookup is mapped back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
