/*
 * Binds R.layout.activity_chang_education to typed fields with a LinearLayout root. inflate builds
 * the tree without attaching it and then calls bind. bind finds ten required ids in alphabetical
 * order of their names, wraps include_top_title in an IncludeTopTitleBinding, and passes
 * everything to the private constructor. If any id is absent, bind stops at the first one and
 * throws a NullPointerException that carries its resource name.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityChangEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of IncludeTopTitleBinding.bind for the included view, so the title's own
   * fields are reached through this object.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final RelativeLayout relChangeEducationHight;

  @NonNull
  public final RelativeLayout relChangeMajor;

  @NonNull
  public final RelativeLayout relChangePeriodTime;

  @NonNull
  public final RelativeLayout relChangeSchool;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvChangeEducationHigth;

  @NonNull
  public final TextView tvChangeMajorBei;

  @NonNull
  public final TextView tvChangeSchoolName;

  @NonNull
  public final TextView tvChangeStartTime;

  /**
   * Private and reached only from bind, so none of the stored references can be null when an
   * instance exists.
   */
  private ActivityChangEducationBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopTitleBinding includeTopTitle,
      @NonNull RelativeLayout relChangeEducationHight, @NonNull RelativeLayout relChangeMajor,
      @NonNull RelativeLayout relChangePeriodTime, @NonNull RelativeLayout relChangeSchool,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvChangeEducationHigth,
      @NonNull TextView tvChangeMajorBei, @NonNull TextView tvChangeSchoolName,
      @NonNull TextView tvChangeStartTime) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.relChangeEducationHight = relChangeEducationHight;
    this.relChangeMajor = relChangeMajor;
    this.relChangePeriodTime = relChangePeriodTime;
    this.relChangeSchool = relChangeSchool;
    this.relTitle = relTitle;
    this.tvChangeEducationHigth = tvChangeEducationHigth;
    this.tvChangeMajorBei = tvChangeMajorBei;
    this.tvChangeSchoolName = tvChangeSchoolName;
    this.tvChangeStartTime = tvChangeStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to cases where the caller attaches the root itself, such as passing getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params without attaching it; when
    // attachToParent is true, parent must be non-null, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_chang_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangEducationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The first lookup is the include, so a layout without include_top_title fails here before
      // any other id is checked.
      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      // The four rel_change ids sort as education_hight, major, period_time and school, and
      // rel_title comes after them, which fixes the order in which they are checked.
      id = R.id.rel_change_education_hight;
      RelativeLayout relChangeEducationHight = rootView.findViewById(id);
      if (relChangeEducationHight == null) {
        break missingId;
      }

      id = R.id.rel_change_major;
      RelativeLayout relChangeMajor = rootView.findViewById(id);
      if (relChangeMajor == null) {
        break missingId;
      }

      id = R.id.rel_change_period_time;
      RelativeLayout relChangePeriodTime = rootView.findViewById(id);
      if (relChangePeriodTime == null) {
        break missingId;
      }

      id = R.id.rel_change_school;
      RelativeLayout relChangeSchool = rootView.findViewById(id);
      if (relChangeSchool == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // Worked example: if tv_change_education_higth is absent, the six earlier lookups succeed
      // and the break leaves id equal to R.id.tv_change_education_higth. The message then ends in
      // ":id/tv_change_education_higth", and the last three ids are never looked up.
      id = R.id.tv_change_education_higth;
      TextView tvChangeEducationHigth = rootView.findViewById(id);
      if (tvChangeEducationHigth == null) {
        break missingId;
      }

      id = R.id.tv_change_major_bei;
      TextView tvChangeMajorBei = rootView.findViewById(id);
      if (tvChangeMajorBei == null) {
        break missingId;
      }

      id = R.id.tv_change_school_name;
      TextView tvChangeSchoolName = rootView.findViewById(id);
      if (tvChangeSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_change_start_time;
      TextView tvChangeStartTime = rootView.findViewById(id);
      if (tvChangeStartTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, which matches the type that
      // getRoot declares.
      return new ActivityChangEducationBinding((LinearLayout) rootView, binding_includeTopTitle,
          relChangeEducationHight, relChangeMajor, relChangePeriodTime, relChangeSchool, relTitle,
          tvChangeEducationHigth, tvChangeMajorBei, tvChangeSchoolName, tvChangeStartTime);
    }
    // getResourceName needs the id to exist in rootView's resources; every value assigned to id
    // comes from R.id, so the name can be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
