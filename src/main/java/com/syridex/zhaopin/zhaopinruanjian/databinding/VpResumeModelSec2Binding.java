/*
 * Keeps typed references to the views of the vp_resume_model_sec2 layout: two LinearLayouts and
 * two ListViews under a LinearLayout root. Either inflate overload builds the layout and passes
 * its root to bind, which checks each required id in turn. The object is built only when all are
 * found; otherwise bind throws a NullPointerException naming the first view it could not find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class VpResumeModelSec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout llHoner;

  /**
   * Not a separate child: bind stores the root itself here, so this and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout llResume1;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final ListView lvReward;

  private VpResumeModelSec2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExp,
      @NonNull LinearLayout llHoner, @NonNull LinearLayout llResume1, @NonNull ListView lvExp,
      @NonNull ListView lvReward) {
    this.rootView = rootView;
    this.llExp = llExp;
    this.llHoner = llHoner;
    this.llResume1 = llResume1;
    this.lvExp = lvExp;
    this.lvReward = lvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpResumeModelSec2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpResumeModelSec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment is requested here even when attachToParent is true. parent only shapes the
    // layout params, and addView below attaches, so parent must then be non-null.
    View root = inflater.inflate(R.layout.vp_resume_model_sec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked as ll_exp, ll_honer, lv_exp, lv_reward. With ll_exp and lv_reward both
   * absent, the first check breaks with id equal to R.id.ll_exp, so the error names only ll_exp.
   */
  @NonNull
  public static VpResumeModelSec2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.ll_exp;
      LinearLayout llExp = rootView.findViewById(id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.ll_honer;
      LinearLayout llHoner = rootView.findViewById(id);
      if (llHoner == null) {
        break missingId;
      }

      // This cast follows two lookups, so a non-LinearLayout root containing both of them throws
      // ClassCastException here.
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

      return new VpResumeModelSec2Binding((LinearLayout) rootView, llExp, llHoner, llResume1,
          lvExp, lvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
