/*
 * Binds the views of activity_change_getjob to typed fields, among them a nested binding for the
 * shared title view and a SyridexFlowlayoutUtils container. inflate creates the layout tree and
 * passes it to bind. bind finds each view by id in order, wraps the title view through
 * ActivityTopTitleBinding.bind, and constructs the binding only when all lookups succeed.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_change_getjob, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActivityChangeGetjobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view; callers reach the title's own views through it.
   */
  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  /**
   * Typed as SyridexFlowlayoutUtils, so the view found under flowlayout_change_qiwang_bq must be
   * that class or a subclass.
   */
  @NonNull
  public final SyridexFlowlayoutUtils flowlayoutChangeQiwangBq;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final RelativeLayout relChangeExp1;

  @NonNull
  public final TextView tvChangeFuli;

  @NonNull
  public final TextView tvChangeSalary;

  @NonNull
  public final TextView tvChangeWorkcity;

  @NonNull
  public final TextView tvMyQiwang;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityChangeGetjobBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle,
      @NonNull SyridexFlowlayoutUtils flowlayoutChangeQiwangBq, @NonNull ImageView ivRedPoint,
      @NonNull RelativeLayout relChangeExp1, @NonNull TextView tvChangeFuli,
      @NonNull TextView tvChangeSalary, @NonNull TextView tvChangeWorkcity,
      @NonNull TextView tvMyQiwang, @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.flowlayoutChangeQiwangBq = flowlayoutChangeQiwangBq;
    this.ivRedPoint = ivRedPoint;
    this.relChangeExp1 = relChangeExp1;
    this.tvChangeFuli = tvChangeFuli;
    this.tvChangeSalary = tvChangeSalary;
    this.tvChangeWorkcity = tvChangeWorkcity;
    this.tvMyQiwang = tvMyQiwang;
    this.tvWorkCity = tvWorkCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGetjobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGetjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind receives this layout's root; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_getjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGetjobBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // Built right after its view is found and before the other lookups, so an exception thrown
      // here ends bind before those lookups run.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.flowlayout_change_qiwang_bq;
      SyridexFlowlayoutUtils flowlayoutChangeQiwangBq = rootView.findViewById(id);
      if (flowlayoutChangeQiwangBq == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.rel_change_exp1;
      RelativeLayout relChangeExp1 = rootView.findViewById(id);
      if (relChangeExp1 == null) {
        break missingId;
      }

      id = R.id.tv_change_fuli;
      TextView tvChangeFuli = rootView.findViewById(id);
      if (tvChangeFuli == null) {
        break missingId;
      }

      id = R.id.tv_change_salary;
      TextView tvChangeSalary = rootView.findViewById(id);
      if (tvChangeSalary == null) {
        break missingId;
      }

      id = R.id.tv_change_workcity;
      TextView tvChangeWorkcity = rootView.findViewById(id);
      if (tvChangeWorkcity == null) {
        break missingId;
      }

      id = R.id.tv_my_qiwang;
      TextView tvMyQiwang = rootView.findViewById(id);
      if (tvMyQiwang == null) {
        break missingId;
      }

      id = R.id.tv_work_city;
      TextView tvWorkCity = rootView.findViewById(id);
      if (tvWorkCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangeGetjobBinding((LinearLayout) rootView, binding_activityTopTitle,
          flowlayoutChangeQiwangBq, ivRedPoint, relChangeExp1, tvChangeFuli, tvChangeSalary,
          tvChangeWorkcity, tvMyQiwang, tvWorkCity);
    }
    // For example, if activity_top_title exists but tv_change_salary does not, the lookups stop
    // there and the message ends in id/tv_change_salary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
