/*
 * Keeps typed references to the views of the vp_resume_model_sec layout: two ListViews and two
 * TextViews under a LinearLayout root. Either inflate overload builds the layout and passes its
 * root to bind. bind casts the root first, then checks each required id in turn. It returns a
 * binding only when every view is found; otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class VpResumeModelSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a looked-up child: this holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llResume1;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final ListView lvReward;

  @NonNull
  public final TextView tipExp;

  @NonNull
  public final TextView tipHoner;

  private VpResumeModelSecBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResume1, @NonNull ListView lvExp, @NonNull ListView lvReward,
      @NonNull TextView tipExp, @NonNull TextView tipHoner) {
    this.rootView = rootView;
    this.llResume1 = llResume1;
    this.lvExp = lvExp;
    this.lvReward = lvReward;
    this.tipExp = tipExp;
    this.tipHoner = tipHoner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpResumeModelSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpResumeModelSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_resume_model_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as lv_exp, lv_reward, tip_exp, tip_honer. With tip_exp and tip_honer both missing,
   * the break happens with id equal to R.id.tip_exp, so only tip_exp is named.
   */
  @NonNull
  public static VpResumeModelSecBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Runs before any lookup and without setting id, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout llResume1 = (LinearLayout) rootView;

      id = R.id.lv_exp;
      ListView lvExp = rootView.findViewById(id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.lv_reward;
      ListView lvReward = rootView.findViewById(id);
      if (lvReward == null) {
        break missingId;
      }

      id = R.id.tip_exp;
      TextView tipExp = rootView.findViewById(id);
      if (tipExp == null) {
        break missingId;
      }

      id = R.id.tip_honer;
      TextView tipHoner = rootView.findViewById(id);
      if (tipHoner == null) {
        break missingId;
      }

      return new VpResumeModelSecBinding((LinearLayout) rootView, llResume1, lvExp, lvReward,
          tipExp, tipHoner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
