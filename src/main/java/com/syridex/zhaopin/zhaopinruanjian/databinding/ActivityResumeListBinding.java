/*
 * Binds the resume list layout: a LinearLayout root holding a GridView, the shared top bar include
 * and a RelativeLayout title row. inflate creates the tree and delegates to bind, which resolves
 * these three views and builds the binding only once all of them exist.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityResumeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvResumeModel;

  @NonNull
  public final IncludeCommonTopBinding includeCommonTop;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  private ActivityResumeListBinding(@NonNull LinearLayout rootView, @NonNull GridView gvResumeModel,
      @NonNull IncludeCommonTopBinding includeCommonTop,
      @NonNull RelativeLayout rlCompanyCommentTitle) {
    this.rootView = rootView;
    this.gvResumeModel = gvResumeModel;
    this.includeCommonTop = includeCommonTop;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_resume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.gv_resume_model;
      // The grid is checked first, so a layout missing several views reports gv_resume_model
      // before the others.
      GridView gvResumeModel = rootView.findViewById(id);
      if (gvResumeModel == null) {
        break missingId;
      }

      id = R.id.include_common_top;
      // The included top bar is found by its include id and passed on to
      // IncludeCommonTopBinding.bind for its own lookups.
      View includeCommonTop = rootView.findViewById(id);
      if (includeCommonTop == null) {
        break missingId;
      }
      IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityResumeListBinding((LinearLayout) rootView, gvResumeModel,
          binding_includeCommonTop, rlCompanyCommentTitle);
    }
    // Only reached after a break. For example, if rl_company_comment_title is missing, the first
    // two lookups succeeded and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
