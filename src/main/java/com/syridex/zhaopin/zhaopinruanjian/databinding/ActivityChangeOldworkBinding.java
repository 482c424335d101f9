/*
 * Maps the views of the activity_change_oldwork layout onto typed final fields, so a screen can
 * reach each one without its own lookup. Both inflate overloads create the layout and hand its
 * root to bind, which can also be called on a view inflated elsewhere. bind finds every required
 * id under that root, wraps the nested title include in ActivityTopTitleRegistBinding, and passes
 * the results to the private constructor. If any view is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Only bind constructs instances, since the constructor is private, so each public field refers to
 * a view that was present under the root when bind ran.
 */
public final class ActivityChangeOldworkBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but the binding of the included title layout, built from whichever view carries
   * activity_top_title; the title's own views are reached through it.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding activityTopTitle;

  @NonNull
  public final Button btnDeleteExperience;

  @NonNull
  public final Button btnSaveExperience;

  @NonNull
  public final EditText edChangeOldworkBody;

  @NonNull
  public final LinearLayout llPreviewResume;

  @NonNull
  public final RelativeLayout relChangeOldworkCompanyname;

  @NonNull
  public final RelativeLayout relChangeOldworkEndTime;

  @NonNull
  public final RelativeLayout relChangeOldworkPosition;

  @NonNull
  public final RelativeLayout relChangeOldworkStartTime;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlHideResume;

  /**
   * Typed as the third-party SwitchButton, so the view at switch_hide_resume must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchHideResume;

  @NonNull
  public final TextView tvChangeOldworkCompanyname;

  @NonNull
  public final TextView tvChangeOldworkEndTime;

  @NonNull
  public final TextView tvChangeOldworkPosition;

  @NonNull
  public final TextView tvChangeOldworkStartTime;

  @NonNull
  public final TextView tvWorkContentNum;

  /**
   * Only stores the references; bind has already rejected every null before calling it.
   */
  private ActivityChangeOldworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleRegistBinding activityTopTitle, @NonNull Button btnDeleteExperience,
      @NonNull Button btnSaveExperience, @NonNull EditText edChangeOldworkBody,
      @NonNull LinearLayout llPreviewResume, @NonNull RelativeLayout relChangeOldworkCompanyname,
      @NonNull RelativeLayout relChangeOldworkEndTime,
      @NonNull RelativeLayout relChangeOldworkPosition,
      @NonNull RelativeLayout relChangeOldworkStartTime, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout rlHideResume, @NonNull SwitchButton switchHideResume,
      @NonNull TextView tvChangeOldworkCompanyname, @NonNull TextView tvChangeOldworkEndTime,
      @NonNull TextView tvChangeOldworkPosition, @NonNull TextView tvChangeOldworkStartTime,
      @NonNull TextView tvWorkContentNum) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.btnDeleteExperience = btnDeleteExperience;
    this.btnSaveExperience = btnSaveExperience;
    this.edChangeOldworkBody = edChangeOldworkBody;
    this.llPreviewResume = llPreviewResume;
    this.relChangeOldworkCompanyname = relChangeOldworkCompanyname;
    this.relChangeOldworkEndTime = relChangeOldworkEndTime;
    this.relChangeOldworkPosition = relChangeOldworkPosition;
    this.relChangeOldworkStartTime = relChangeOldworkStartTime;
    this.relTitle = relTitle;
    this.rlHideResume = rlHideResume;
    this.switchHideResume = switchHideResume;
    this.tvChangeOldworkCompanyname = tvChangeOldworkCompanyname;
    this.tvChangeOldworkEndTime = tvChangeOldworkEndTime;
    this.tvChangeOldworkPosition = tvChangeOldworkPosition;
    this.tvChangeOldworkStartTime = tvChangeOldworkStartTime;
    this.tvWorkContentNum = tvWorkContentNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; without a parent, the XML root's layout_
   * attributes have no container to build params from.
   */
  @NonNull
  public static ActivityChangeOldworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since attaching calls parent.addView;
   * a null parent requires the flag to be false.
   */
  @NonNull
  public static ActivityChangeOldworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching, so inflate returns the layout's own root,
    // which bind needs, rather than parent; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_change_oldwork, parent, false);
    // Adding after inflation places root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout for the final cast to succeed. findViewById searches
   * its whole subtree, so views inside the include are visible here too. Example: a layout lacking
   * tv_work_content_num passes every earlier lookup and then throws with that id.
   */
  @NonNull
  public static ActivityChangeOldworkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out and is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path,
    // while id still holds the id that failed.
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      // An absent include takes no break but still ends the block without returning, so the error
      // path runs with id still set to activity_top_title.
      if (activityTopTitle != null) {
        ActivityTopTitleRegistBinding binding_activityTopTitle = ActivityTopTitleRegistBinding.bind(activityTopTitle);
        // Lookups run in alphabetical order of the id names, so when several views are missing,
        // the reported one is the earliest alphabetically.
        id = R.id.btn_delete_experience;
        Button btnDeleteExperience = (Button) rootView.findViewById(id);
        if (btnDeleteExperience == null) {
          break missingId;
        }

        id = R.id.btn_save_experience;
        Button btnSaveExperience = (Button) rootView.findViewById(id);
        if (btnSaveExperience == null) {
          break missingId;
        }

        id = R.id.ed_change_oldwork_body;
        EditText edChangeOldworkBody = (EditText) rootView.findViewById(id);
        if (edChangeOldworkBody == null) {
          break missingId;
        }

        id = R.id.ll_preview_resume;
        LinearLayout llPreviewResume = (LinearLayout) rootView.findViewById(id);
        if (llPreviewResume == null) {
          break missingId;
        }

        id = R.id.rel_change_oldwork_companyname;
        RelativeLayout relChangeOldworkCompanyname = (RelativeLayout) rootView.findViewById(id);
        if (relChangeOldworkCompanyname == null) {
          break missingId;
        }

        id = R.id.rel_change_oldwork_endTime;
        RelativeLayout relChangeOldworkEndTime = (RelativeLayout) rootView.findViewById(id);
        if (relChangeOldworkEndTime == null) {
          break missingId;
        }

        id = R.id.rel_change_oldwork_position;
        RelativeLayout relChangeOldworkPosition = (RelativeLayout) rootView.findViewById(id);
        if (relChangeOldworkPosition == null) {
          break missingId;
        }

        id = R.id.rel_change_oldwork_startTime;
        RelativeLayout relChangeOldworkStartTime = (RelativeLayout) rootView.findViewById(id);
        if (relChangeOldworkStartTime == null) {
          break missingId;
        }

        id = R.id.rel_title;
        RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
        if (relTitle == null) {
          break missingId;
        }

        id = R.id.rl_hide_resume;
        RelativeLayout rlHideResume = (RelativeLayout) rootView.findViewById(id);
        if (rlHideResume == null) {
          break missingId;
        }

        id = R.id.switch_hide_resume;
        SwitchButton switchHideResume = (SwitchButton) rootView.findViewById(id);
        if (switchHideResume == null) {
          break missingId;
        }

        id = R.id.tv_change_oldwork_companyname;
        TextView tvChangeOldworkCompanyname = (TextView) rootView.findViewById(id);
        if (tvChangeOldworkCompanyname == null) {
          break missingId;
        }

        id = R.id.tv_change_oldwork_endTime;
        TextView tvChangeOldworkEndTime = (TextView) rootView.findViewById(id);
        if (tvChangeOldworkEndTime == null) {
          break missingId;
        }

        id = R.id.tv_change_oldwork_position;
        TextView tvChangeOldworkPosition = (TextView) rootView.findViewById(id);
        if (tvChangeOldworkPosition == null) {
          break missingId;
        }

        id = R.id.tv_change_oldwork_startTime;
        TextView tvChangeOldworkStartTime = (TextView) rootView.findViewById(id);
        if (tvChangeOldworkStartTime == null) {
          break missingId;
        }

        id = R.id.tv_work_content_num;
        TextView tvWorkContentNum = (TextView) rootView.findViewById(id);
        if (tvWorkContentNum == null) {
          break missingId;
        }

        // Reached only when all lookups found a view; the root cast throws ClassCastException if
        // bind was given some other view type.
        return new ActivityChangeOldworkBinding((RelativeLayout) rootView, binding_activityTopTitle,
            btnDeleteExperience, btnSaveExperience, edChangeOldworkBody, llPreviewResume,
            relChangeOldworkCompanyname, relChangeOldworkEndTime, relChangeOldworkPosition,
            relChangeOldworkStartTime, relTitle, rlHideResume, switchHideResume,
            tvChangeOldworkCompanyname, tvChangeOldworkEndTime, tvChangeOldworkPosition,
            tvChangeOldworkStartTime, tvWorkContentNum);
      }
    }
    // getResourceName yields a string of the form package:id/entry; an id with no resource entry
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
