/*
 * Binds the activity_ssb_company_see_resume layout to ten typed fields plus its root; the children
 * include a ViewPager and five ImageViews. inflate builds the tree, and bind looks up each child
 * in turn, throwing NullPointerException named after the first absent id and otherwise returning a
 * new instance. Every field here is a plain view, so no nested bind call sits in the lookup chain.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbCompanySeeResumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackWorkDetails;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgHint;

  /**
   * Typed TextView although named as a line; the view at line_top_title must be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView lineTopTitle;

  @NonNull
  public final ImageView reportJobdetails;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final ImageView shareJobdetails;

  @NonNull
  public final TextView tvPosName;

  /**
   * A support-library ViewPager, so the layout must use android.support.v4.view.ViewPager or a
   * subclass at vp_resume_info.
   */
  @NonNull
  public final ViewPager vpResumeInfo;

  private ActivitySsbCompanySeeResumeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackWorkDetails, @NonNull ImageView imgCollection,
      @NonNull ImageView imgHint, @NonNull TextView lineTopTitle,
      @NonNull ImageView reportJobdetails, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull ImageView shareJobdetails,
      @NonNull TextView tvPosName, @NonNull ViewPager vpResumeInfo) {
    this.rootView = rootView;
    this.imgBackWorkDetails = imgBackWorkDetails;
    this.imgCollection = imgCollection;
    this.imgHint = imgHint;
    this.lineTopTitle = lineTopTitle;
    this.reportJobdetails = reportJobdetails;
    this.rlBack = rlBack;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.shareJobdetails = shareJobdetails;
    this.tvPosName = tvPosName;
    this.vpResumeInfo = vpResumeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbCompanySeeResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, the root's layout_ attributes have no parent to
    // become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbCompanySeeResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false so the result is this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_ssb_company_see_resume, parent, false);
    // Requires parent non-null here; addView appends the root after any children parent already
    // has.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does not check attachment, so the same call also serves roots inflated elsewhere, as
    // long as they come from a layout holding every id below.
    return bind(root);
  }

  @NonNull
  public static ActivitySsbCompanySeeResumeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order here decides which id a failure names: with img_collection and vp_resume_info
      // both absent, the message names img_collection.
      id = R.id.img_back_work_details;
      ImageView imgBackWorkDetails = rootView.findViewById(id);
      if (imgBackWorkDetails == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_hint;
      ImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.line_top_title;
      TextView lineTopTitle = rootView.findViewById(id);
      if (lineTopTitle == null) {
        break missingId;
      }

      id = R.id.report_jobdetails;
      ImageView reportJobdetails = rootView.findViewById(id);
      if (reportJobdetails == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.share_jobdetails;
      ImageView shareJobdetails = rootView.findViewById(id);
      if (shareJobdetails == null) {
        break missingId;
      }

      id = R.id.tv_pos_name;
      TextView tvPosName = rootView.findViewById(id);
      if (tvPosName == null) {
        break missingId;
      }

      id = R.id.vp_resume_info;
      ViewPager vpResumeInfo = rootView.findViewById(id);
      if (vpResumeInfo == null) {
        break missingId;
      }

      // Every lookup has passed by this point; only the cast to RelativeLayout can still throw,
      // with ClassCastException.
      return new ActivitySsbCompanySeeResumeBinding((RelativeLayout) rootView, imgBackWorkDetails,
          imgCollection, imgHint, lineTopTitle, reportJobdetails, rlBack, rlCompanyCommentTitle,
          shareJobdetails, tvPosName, vpResumeInfo);
    }
    // Reached only by a break; getResourceName converts the failing id into its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
