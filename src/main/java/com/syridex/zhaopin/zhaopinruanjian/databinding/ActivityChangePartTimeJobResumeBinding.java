/*
 * Maps the views of the activity_change_part_time_job_resume layout, rooted in a LinearLayout,
 * onto typed final fields. The inflate overloads create the layout and pass its root to bind. bind
 * wraps the title include in ActivityTopTitleRegistBinding, finds each remaining id under the root
 * in alphabetical order of id names, and builds the instance only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityChangePartTimeJobResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included title layout rather than a view, built from the view that
   * carries activity_top_title.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding activityTopTitle;

  /**
   * The view with this id must be a SyridexFlowlayoutUtils or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SyridexFlowlayoutUtils flowlayoutChangeQiwangBq;

  @NonNull
  public final RelativeLayout relChangeExp;

  @NonNull
  public final RelativeLayout relChangeExp1;

  @NonNull
  public final RelativeLayout relChangeWorkcity;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tipWorkCity;

  @NonNull
  public final TextView tvChangeWorkcity;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Stores references without checks; bind is its only caller and has already ruled out nulls.
   */
  private ActivityChangePartTimeJobResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleRegistBinding activityTopTitle,
      @NonNull SyridexFlowlayoutUtils flowlayoutChangeQiwangBq,
      @NonNull RelativeLayout relChangeExp, @NonNull RelativeLayout relChangeExp1,
      @NonNull RelativeLayout relChangeWorkcity, @NonNull RelativeLayout relTitle,
      @NonNull TextView tipWorkCity, @NonNull TextView tvChangeWorkcity,
      @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.flowlayoutChangeQiwangBq = flowlayoutChangeQiwangBq;
    this.relChangeExp = relChangeExp;
    this.relChangeExp1 = relChangeExp1;
    this.relChangeWorkcity = relChangeWorkcity;
    this.relTitle = relTitle;
    this.tipWorkCity = tipWorkCity;
    this.tvChangeWorkcity = tvChangeWorkcity;
    this.tvWorkCity = tvWorkCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached because no parent is given.
   */
  @NonNull
  public static ActivityChangePartTimeJobResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityChangePartTimeJobResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the returned view is the layout's root, not parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_change_part_time_job_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePartTimeJobResumeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, skipping
    // the return.
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      // A missing include falls through without a break, so the error names activity_top_title.
      if (activityTopTitle != null) {
        ActivityTopTitleRegistBinding binding_activityTopTitle = ActivityTopTitleRegistBinding.bind(activityTopTitle);
        id = R.id.flowlayout_change_qiwang_bq;
        // Checked right after the include, so it is the first view reported when the include
        // exists but this container does not.
        SyridexFlowlayoutUtils flowlayoutChangeQiwangBq = (SyridexFlowlayoutUtils) rootView.findViewById(id);
        if (flowlayoutChangeQiwangBq == null) {
          break missingId;
        }

        id = R.id.rel_change_exp;
        RelativeLayout relChangeExp = (RelativeLayout) rootView.findViewById(id);
        if (relChangeExp == null) {
          break missingId;
        }

        id = R.id.rel_change_exp1;
        RelativeLayout relChangeExp1 = (RelativeLayout) rootView.findViewById(id);
        if (relChangeExp1 == null) {
          break missingId;
        }

        id = R.id.rel_change_workcity;
        RelativeLayout relChangeWorkcity = (RelativeLayout) rootView.findViewById(id);
        if (relChangeWorkcity == null) {
          break missingId;
        }

        id = R.id.rel_title;
        RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
        if (relTitle == null) {
          break missingId;
        }

        id = R.id.tip_work_city;
        TextView tipWorkCity = (TextView) rootView.findViewById(id);
        if (tipWorkCity == null) {
          break missingId;
        }

        id = R.id.tv_change_workcity;
        TextView tvChangeWorkcity = (TextView) rootView.findViewById(id);
        if (tvChangeWorkcity == null) {
          break missingId;
        }

        id = R.id.tv_work_city;
        TextView tvWorkCity = (TextView) rootView.findViewById(id);
        if (tvWorkCity == null) {
          break missingId;
        }

        // The root cast throws ClassCastException if bind was handed a view other than a
        // LinearLayout.
        return new ActivityChangePartTimeJobResumeBinding((LinearLayout) rootView,
            binding_activityTopTitle, flowlayoutChangeQiwangBq, relChangeExp, relChangeExp1,
            relChangeWorkcity, relTitle, tipWorkCity, tvChangeWorkcity, tvWorkCity);
      }
    }
    // Builds a message of the form Missing required view with ID: followed by the package:id/entry
    // name, for example one ending in id/rel_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
