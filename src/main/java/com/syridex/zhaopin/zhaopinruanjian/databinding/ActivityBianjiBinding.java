/*
 * Binds the views of R.layout.activity_bianji to typed fields in the same way. The layout is
 * inflated detached, then bind finds seven required ids in a fixed order, wraps the
 * activity_top_title include in an ActivityTopTitleRegistBinding, and fails with the name of the
 * first id it cannot find. The root is held as a LinearLayout.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityBianjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object built by ActivityTopTitleRegistBinding.bind from the included view, not the
   * included view itself.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding activityTopTitle;

  @NonNull
  public final LinearLayout llWorked;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Typed as EditText, unlike the other tv fields, so the view with id tv_bianji must be an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvBianji;

  @NonNull
  public final TextView tvBianjiNumber;

  @NonNull
  public final TextView tvDetailsSelect;

  @NonNull
  public final RecyclerView workDetailRecycle;

  private ActivityBianjiBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleRegistBinding activityTopTitle, @NonNull LinearLayout llWorked,
      @NonNull RelativeLayout relTitle, @NonNull EditText tvBianji,
      @NonNull TextView tvBianjiNumber, @NonNull TextView tvDetailsSelect,
      @NonNull RecyclerView workDetailRecycle) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.llWorked = llWorked;
    this.relTitle = relTitle;
    this.tvBianji = tvBianji;
    this.tvBianjiNumber = tvBianjiNumber;
    this.tvDetailsSelect = tvDetailsSelect;
    this.workDetailRecycle = workDetailRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBianjiBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument form with no parent, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bianji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBianjiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The lookups run in alphabetical order of the id names, from activity_top_title to
      // work_detail_recycle. For example, if both ll_worked and tv_bianji are absent, only
      // ll_worked is reported.
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      ActivityTopTitleRegistBinding binding_activityTopTitle = ActivityTopTitleRegistBinding.bind(activityTopTitle);

      id = R.id.ll_worked;
      LinearLayout llWorked = rootView.findViewById(id);
      if (llWorked == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      // findViewById is generic, so a view found under this id that is not an EditText fails with
      // ClassCastException at this assignment instead of returning null.
      EditText tvBianji = rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_bianji_number;
      TextView tvBianjiNumber = rootView.findViewById(id);
      if (tvBianjiNumber == null) {
        break missingId;
      }

      id = R.id.tv_details_select;
      TextView tvDetailsSelect = rootView.findViewById(id);
      if (tvDetailsSelect == null) {
        break missingId;
      }

      id = R.id.work_detail_recycle;
      RecyclerView workDetailRecycle = rootView.findViewById(id);
      if (workDetailRecycle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityBianjiBinding((LinearLayout) rootView, binding_activityTopTitle, llWorked,
          relTitle, tvBianji, tvBianjiNumber, tvDetailsSelect, workDetailRecycle);
    }
    // The integer id left over from the failed step is turned into its full resource name, so the
    // exception shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
