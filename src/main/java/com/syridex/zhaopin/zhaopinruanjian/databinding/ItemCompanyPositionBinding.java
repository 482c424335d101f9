/*
 * Wraps one inflated item_company_position layout and holds typed references to thirty of its
 * child views plus its RelativeLayout root, so callers reach each view through a field instead of
 * repeated lookups. Both inflate methods build the view tree from the layout and pass it to bind,
 * the one place where references are resolved. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name, so an instance exists only when every child was found.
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

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * All fields are final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ItemCompanyPositionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comJobId;

  @NonNull
  public final ImageView iconComStop;

  @NonNull
  public final ImageView iconDayu;

  @NonNull
  public final ImageView imgRefreshIndicate;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linDelete2;

  @NonNull
  public final LinearLayout linOffline;

  @NonNull
  public final LinearLayout linOnline;

  @NonNull
  public final LinearLayout linPart;

  @NonNull
  public final LinearLayout linRefresh;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout linToudi;

  @NonNull
  public final LinearLayout linUpdate;

  @NonNull
  public final LinearLayout linUpdate2;

  /**
   * Typed as plain View, so bind accepts any widget class under this id without a cast; the same
   * holds for viewRefresh.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relPostBody;

  @NonNull
  public final RelativeLayout rlPartjobOffline;

  @NonNull
  public final TextView textComJobname;

  @NonNull
  public final TextView textComSalary;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvJobType3;

  @NonNull
  public final TextView tvOfflineTip;

  @NonNull
  public final TextView tvPostPosition;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvResumeCount;

  @NonNull
  public final TextView tvResumeCountTip;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final View viewRefresh;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * references are stored as given with no further checks.
   */
  private ItemCompanyPositionBinding(@NonNull RelativeLayout rootView, @NonNull TextView comJobId,
      @NonNull ImageView iconComStop, @NonNull ImageView iconDayu, @NonNull ImageView imgRefreshIndicate,
      @NonNull LinearLayout linAll, @NonNull LinearLayout linDelete, @NonNull LinearLayout linDelete2,
      @NonNull LinearLayout linOffline, @NonNull LinearLayout linOnline, @NonNull LinearLayout linPart,
      @NonNull LinearLayout linRefresh, @NonNull LinearLayout linShare, @NonNull LinearLayout linToudi,
      @NonNull LinearLayout linUpdate, @NonNull LinearLayout linUpdate2, @NonNull View line,
      @NonNull RelativeLayout relPostBody, @NonNull RelativeLayout rlPartjobOffline,
      @NonNull TextView textComJobname, @NonNull TextView textComSalary, @NonNull TextView tvExtension,
      @NonNull TextView tvJobType, @NonNull TextView tvJobType3, @NonNull TextView tvOfflineTip,
      @NonNull TextView tvPostPosition, @NonNull TextView tvRefresh, @NonNull TextView tvResumeCount,
      @NonNull TextView tvResumeCountTip, @NonNull TextView tvSalary, @NonNull View viewRefresh) {
    this.rootView = rootView;
    this.comJobId = comJobId;
    this.iconComStop = iconComStop;
    this.iconDayu = iconDayu;
    this.imgRefreshIndicate = imgRefreshIndicate;
    this.linAll = linAll;
    this.linDelete = linDelete;
    this.linDelete2 = linDelete2;
    this.linOffline = linOffline;
    this.linOnline = linOnline;
    this.linPart = linPart;
    this.linRefresh = linRefresh;
    this.linShare = linShare;
    this.linToudi = linToudi;
    this.linUpdate = linUpdate;
    this.linUpdate2 = linUpdate2;
    this.line = line;
    this.relPostBody = relPostBody;
    this.rlPartjobOffline = rlPartjobOffline;
    this.textComJobname = textComJobname;
    this.textComSalary = textComSalary;
    this.tvExtension = tvExtension;
    this.tvJobType = tvJobType;
    this.tvJobType3 = tvJobType3;
    this.tvOfflineTip = tvOfflineTip;
    this.tvPostPosition = tvPostPosition;
    this.tvRefresh = tvRefresh;
    this.tvResumeCount = tvResumeCount;
    this.tvResumeCountTip = tvResumeCountTip;
    this.tvSalary = tvSalary;
    this.viewRefresh = viewRefresh;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params for
   * the root; use the three-argument form when the item will go into a known container.
   */
  @NonNull
  public static ItemCompanyPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used directly for
   * addView.
   */
  @NonNull
  public static ItemCompanyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it yet; any add happens just below, and the tree is bound after
    // it is built either way.
    View root = inflater.inflate(R.layout.item_company_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, at creation, rather than later when a field
    // is first used.
    return bind(root);
  }

  /**
   * Expects a root that is a RelativeLayout; a root of another type ends in ClassCastException at
   * the constructor call, after all thirty lookups have passed.
   */
  @NonNull
  public static ItemCompanyPositionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each findViewById so that, on
    // a break, it names exactly the view that was missing.
    int id;
    // Labeled block used as an early exit: every failed lookup breaks out to the throw below, and
    // the only normal exit is the return at its end. For example, if lin_share and tv_salary were
    // both absent, the lookup order reaches lin_share first, so the message names lin_share.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are missing.
      id = R.id.com_job_id;
      TextView comJobId = (TextView) rootView.findViewById(id);
      if (comJobId == null) {
        break missingId;
      }

      id = R.id.icon_com_stop;
      ImageView iconComStop = (ImageView) rootView.findViewById(id);
      if (iconComStop == null) {
        break missingId;
      }

      id = R.id.icon_dayu;
      ImageView iconDayu = (ImageView) rootView.findViewById(id);
      if (iconDayu == null) {
        break missingId;
      }

      id = R.id.img_refresh_indicate;
      ImageView imgRefreshIndicate = (ImageView) rootView.findViewById(id);
      if (imgRefreshIndicate == null) {
        break missingId;
      }

      id = R.id.lin_all;
      LinearLayout linAll = (LinearLayout) rootView.findViewById(id);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.lin_delete;
      LinearLayout linDelete = (LinearLayout) rootView.findViewById(id);
      if (linDelete == null) {
        break missingId;
      }

      id = R.id.lin_delete2;
      LinearLayout linDelete2 = (LinearLayout) rootView.findViewById(id);
      if (linDelete2 == null) {
        break missingId;
      }

      id = R.id.lin_offline;
      LinearLayout linOffline = (LinearLayout) rootView.findViewById(id);
      if (linOffline == null) {
        break missingId;
      }

      id = R.id.lin_online;
      LinearLayout linOnline = (LinearLayout) rootView.findViewById(id);
      if (linOnline == null) {
        break missingId;
      }

      id = R.id.lin_part;
      LinearLayout linPart = (LinearLayout) rootView.findViewById(id);
      if (linPart == null) {
        break missingId;
      }

      id = R.id.lin_refresh;
      LinearLayout linRefresh = (LinearLayout) rootView.findViewById(id);
      if (linRefresh == null) {
        break missingId;
      }

      id = R.id.lin_share;
      LinearLayout linShare = (LinearLayout) rootView.findViewById(id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lin_toudi;
      LinearLayout linToudi = (LinearLayout) rootView.findViewById(id);
      if (linToudi == null) {
        break missingId;
      }

      id = R.id.lin_update;
      LinearLayout linUpdate = (LinearLayout) rootView.findViewById(id);
      if (linUpdate == null) {
        break missingId;
      }

      id = R.id.lin_update2;
      LinearLayout linUpdate2 = (LinearLayout) rootView.findViewById(id);
      if (linUpdate2 == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so for this id only the presence of a view is checked.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rel_post_body;
      RelativeLayout relPostBody = (RelativeLayout) rootView.findViewById(id);
      if (relPostBody == null) {
        break missingId;
      }

      id = R.id.rl_partjob_offline;
      RelativeLayout rlPartjobOffline = (RelativeLayout) rootView.findViewById(id);
      if (rlPartjobOffline == null) {
        break missingId;
      }

      id = R.id.text_com_jobname;
      TextView textComJobname = (TextView) rootView.findViewById(id);
      if (textComJobname == null) {
        break missingId;
      }

      id = R.id.text_com_salary;
      TextView textComSalary = (TextView) rootView.findViewById(id);
      if (textComSalary == null) {
        break missingId;
      }

      id = R.id.tv_extension;
      TextView tvExtension = (TextView) rootView.findViewById(id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = (TextView) rootView.findViewById(id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_job_type3;
      TextView tvJobType3 = (TextView) rootView.findViewById(id);
      if (tvJobType3 == null) {
        break missingId;
      }

      id = R.id.tv_offline_tip;
      TextView tvOfflineTip = (TextView) rootView.findViewById(id);
      if (tvOfflineTip == null) {
        break missingId;
      }

      id = R.id.tv_post_position;
      TextView tvPostPosition = (TextView) rootView.findViewById(id);
      if (tvPostPosition == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_resume_count;
      TextView tvResumeCount = (TextView) rootView.findViewById(id);
      if (tvResumeCount == null) {
        break missingId;
      }

      id = R.id.tv_resume_count_tip;
      TextView tvResumeCountTip = (TextView) rootView.findViewById(id);
      if (tvResumeCountTip == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = (TextView) rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      View viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the cast of the root is the last step.
      return new ItemCompanyPositionBinding((RelativeLayout) rootView, comJobId, iconComStop,
          iconDayu, imgRefreshIndicate, linAll, linDelete, linDelete2, linOffline, linOnline,
          linPart, linRefresh, linShare, linToudi, linUpdate, linUpdate2, line, relPostBody,
          rlPartjobOffline, textComJobname, textComSalary, tvExtension, tvJobType, tvJobType3,
          tvOfflineTip, tvPostPosition, tvRefresh, tvResumeCount, tvResumeCountTip, tvSalary,
          viewRefresh);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, a caller that catches that type also catches layout
    // mismatches; the layout must keep every listed id for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
