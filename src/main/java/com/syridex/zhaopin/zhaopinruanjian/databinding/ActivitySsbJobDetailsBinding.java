/*
 * Binds activity_ssb_job_details to nine typed views: five image views, two relative layouts, a
 * text view and a support ViewPager. inflate creates the tree and calls bind, and bind fetches
 * each id in turn and builds the instance through the private constructor. If any fetch returns
 * null, bind stops at once and throws a NullPointerException that names that id. No adapter or
 * listener is set on any view here.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_ssb_job_details, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActivitySsbJobDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the bind argument, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackWorkDetails;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ImageView reportJobdetails;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ImageView shareJobdetails;

  @NonNull
  public final TextView tvPosName;

  /**
   * Support-library ViewPager found by id vp_job_details and handed over with no adapter.
   */
  @NonNull
  public final ViewPager vpJobDetails;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private ActivitySsbJobDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackWorkDetails, @NonNull ImageView imgCollection,
      @NonNull ImageView imgHint, @NonNull RelativeLayout relTitle,
      @NonNull ImageView reportJobdetails, @NonNull RelativeLayout rlBack,
      @NonNull ImageView shareJobdetails, @NonNull TextView tvPosName,
      @NonNull ViewPager vpJobDetails) {
    this.rootView = rootView;
    this.imgBackWorkDetails = imgBackWorkDetails;
    this.imgCollection = imgCollection;
    this.imgHint = imgHint;
    this.relTitle = relTitle;
    this.reportJobdetails = reportJobdetails;
    this.rlBack = rlBack;
    this.shareJobdetails = shareJobdetails;
    this.tvPosName = tvPosName;
    this.vpJobDetails = vpJobDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and false for attachToRoot; addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ssb_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbJobDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the failing id in id; with img_collection
    // missing, the message names img_collection even if later views are also absent.
    missingId: {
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

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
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

      id = R.id.vp_job_details;
      ViewPager vpJobDetails = rootView.findViewById(id);
      if (vpJobDetails == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a non-LinearLayout root then throws
      // ClassCastException at this cast.
      return new ActivitySsbJobDetailsBinding((LinearLayout) rootView, imgBackWorkDetails,
          imgCollection, imgHint, relTitle, reportJobdetails, rlBack, shareJobdetails, tvPosName,
          vpJobDetails);
    }
    // Converts the id left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
