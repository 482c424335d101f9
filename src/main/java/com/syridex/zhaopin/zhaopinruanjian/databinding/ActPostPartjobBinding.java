/*
 * Holds typed references to the views of the act_post_partjob layout, so callers can reach form
 * fields, rows and buttons without repeated lookups. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or passes an already inflated view
 * straight to bind. bind looks up every required view by ID in a fixed order and wraps the
 * included title view in its own IncludeTopTitleBinding. Only after all lookups succeed does it
 * build the instance. The first ID not found aborts the whole binding with a NullPointerException
 * naming that ID. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Instances can only come from bind, because the constructor is private; inflate always goes
 * through bind as well.
 */
public final class ActPostPartjobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCompanyIssueDelete;

  @NonNull
  public final TextView btnCompanyIssueSubmit;

  @NonNull
  public final CheckBox checkCheckWeixin;

  @NonNull
  public final EditText editContactPhone;

  @NonNull
  public final EditText editPositionName;

  @NonNull
  public final EditText editSalaryLow;

  @NonNull
  public final ImageView imgWordClearName;

  @NonNull
  public final ImageView imgWordClearPhone;

  /**
   * A nested binding rather than a View; the title's child views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final RelativeLayout relComContactPhone;

  @NonNull
  public final RelativeLayout relComPositionChangeCity;

  @NonNull
  public final RelativeLayout relComPositionChangeDescribe;

  /**
   * Declared as a LinearLayout although the other rel-prefixed fields are RelativeLayout; bind
   * looks it up with this type, so the layout must hold a LinearLayout under that ID.
   */
  @NonNull
  public final LinearLayout relComPositionChangeLeixing;

  @NonNull
  public final RelativeLayout relComPositionChangeName;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relYujiDaoshou;

  @NonNull
  public final RelativeLayout rlBillingCycle;

  @NonNull
  public final RelativeLayout rlJobRequirement;

  @NonNull
  public final RelativeLayout rlOperateHour;

  @NonNull
  public final TextView tvBillingCycle;

  @NonNull
  public final TextView tvComPositionChangeCity;

  @NonNull
  public final TextView tvComPositionChangeDescribe;

  @NonNull
  public final TextView tvComPositionChangeLeixing;

  @NonNull
  public final TextView tvJobRequirement;

  @NonNull
  public final TextView tvOperateHour;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView txtYuji;

  /**
   * Stores the references without checking them; bind has already rejected every null before
   * calling this.
   */
  private ActPostPartjobBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCompanyIssueDelete, @NonNull TextView btnCompanyIssueSubmit,
      @NonNull CheckBox checkCheckWeixin, @NonNull EditText editContactPhone,
      @NonNull EditText editPositionName, @NonNull EditText editSalaryLow,
      @NonNull ImageView imgWordClearName, @NonNull ImageView imgWordClearPhone,
      @NonNull IncludeTopTitleBinding includeTopTitle,
      @NonNull RelativeLayout relComContactPhone,
      @NonNull RelativeLayout relComPositionChangeCity,
      @NonNull RelativeLayout relComPositionChangeDescribe,
      @NonNull LinearLayout relComPositionChangeLeixing,
      @NonNull RelativeLayout relComPositionChangeName, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout relYujiDaoshou, @NonNull RelativeLayout rlBillingCycle,
      @NonNull RelativeLayout rlJobRequirement, @NonNull RelativeLayout rlOperateHour,
      @NonNull TextView tvBillingCycle, @NonNull TextView tvComPositionChangeCity,
      @NonNull TextView tvComPositionChangeDescribe,
      @NonNull TextView tvComPositionChangeLeixing, @NonNull TextView tvJobRequirement,
      @NonNull TextView tvOperateHour, @NonNull TextView tvSelectUnit,
      @NonNull TextView txtYuji) {
    this.rootView = rootView;
    this.btnCompanyIssueDelete = btnCompanyIssueDelete;
    this.btnCompanyIssueSubmit = btnCompanyIssueSubmit;
    this.checkCheckWeixin = checkCheckWeixin;
    this.editContactPhone = editContactPhone;
    this.editPositionName = editPositionName;
    this.editSalaryLow = editSalaryLow;
    this.imgWordClearName = imgWordClearName;
    this.imgWordClearPhone = imgWordClearPhone;
    this.includeTopTitle = includeTopTitle;
    this.relComContactPhone = relComContactPhone;
    this.relComPositionChangeCity = relComPositionChangeCity;
    this.relComPositionChangeDescribe = relComPositionChangeDescribe;
    this.relComPositionChangeLeixing = relComPositionChangeLeixing;
    this.relComPositionChangeName = relComPositionChangeName;
    this.relTitle = relTitle;
    this.relYujiDaoshou = relYujiDaoshou;
    this.rlBillingCycle = rlBillingCycle;
    this.rlJobRequirement = rlJobRequirement;
    this.rlOperateHour = rlOperateHour;
    this.tvBillingCycle = tvBillingCycle;
    this.tvComPositionChangeCity = tvComPositionChangeCity;
    this.tvComPositionChangeDescribe = tvComPositionChangeDescribe;
    this.tvComPositionChangeLeixing = tvComPositionChangeLeixing;
    this.tvJobRequirement = tvJobRequirement;
    this.tvOperateHour = tvOperateHour;
    this.tvSelectUnit = tvSelectUnit;
    this.txtYuji = txtYuji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the LayoutInflater cannot resolve the layout_* attributes of the layout's
   * root against a parent.
   */
  @NonNull
  public static ActPostPartjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPostPartjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attachToRoot stays
    // false so inflate returns the layout's own root rather than the parent; bind depends on that,
    // since it casts this view to LinearLayout.
    View root = inflater.inflate(R.layout.act_post_partjob, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so callers either get a binding whose 27 view fields are
   * all non-null or no binding at all.
   */
  @NonNull
  public static ActPostPartjobBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break leaves the block it still holds the ID that
    // failed.
    int id;
    // The labeled block gives all failed lookups one exit: each break skips the remaining lookups
    // and the constructor and goes to the error path after the block.
    missingId: {
      id = R.id.btn_company_issue_delete;
      TextView btnCompanyIssueDelete = rootView.findViewById(id);
      if (btnCompanyIssueDelete == null) {
        break missingId;
      }

      id = R.id.btn_company_issue_submit;
      TextView btnCompanyIssueSubmit = rootView.findViewById(id);
      if (btnCompanyIssueSubmit == null) {
        break missingId;
      }

      id = R.id.check_check_weixin;
      CheckBox checkCheckWeixin = rootView.findViewById(id);
      if (checkCheckWeixin == null) {
        break missingId;
      }

      id = R.id.edit_contact_phone;
      EditText editContactPhone = rootView.findViewById(id);
      if (editContactPhone == null) {
        break missingId;
      }

      id = R.id.edit_position_name;
      EditText editPositionName = rootView.findViewById(id);
      if (editPositionName == null) {
        break missingId;
      }

      id = R.id.edit_salary_low;
      EditText editSalaryLow = rootView.findViewById(id);
      if (editSalaryLow == null) {
        break missingId;
      }

      id = R.id.img_word_clear_name;
      ImageView imgWordClearName = rootView.findViewById(id);
      if (imgWordClearName == null) {
        break missingId;
      }

      id = R.id.img_word_clear_phone;
      ImageView imgWordClearPhone = rootView.findViewById(id);
      if (imgWordClearPhone == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      // Looked up as a plain View because only its nested binding needs the concrete type.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a real view.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.rel_com_contact_phone;
      RelativeLayout relComContactPhone = rootView.findViewById(id);
      if (relComContactPhone == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_city;
      RelativeLayout relComPositionChangeCity = rootView.findViewById(id);
      if (relComPositionChangeCity == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_describe;
      RelativeLayout relComPositionChangeDescribe = rootView.findViewById(id);
      if (relComPositionChangeDescribe == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_leixing;
      LinearLayout relComPositionChangeLeixing = rootView.findViewById(id);
      if (relComPositionChangeLeixing == null) {
        break missingId;
      }

      id = R.id.rel_com_position_change_name;
      RelativeLayout relComPositionChangeName = rootView.findViewById(id);
      if (relComPositionChangeName == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rel_yuji_daoshou;
      RelativeLayout relYujiDaoshou = rootView.findViewById(id);
      if (relYujiDaoshou == null) {
        break missingId;
      }

      id = R.id.rl_billing_cycle;
      RelativeLayout rlBillingCycle = rootView.findViewById(id);
      if (rlBillingCycle == null) {
        break missingId;
      }

      id = R.id.rl_job_requirement;
      RelativeLayout rlJobRequirement = rootView.findViewById(id);
      if (rlJobRequirement == null) {
        break missingId;
      }

      id = R.id.rl_operate_hour;
      RelativeLayout rlOperateHour = rootView.findViewById(id);
      if (rlOperateHour == null) {
        break missingId;
      }

      id = R.id.tv_billing_cycle;
      TextView tvBillingCycle = rootView.findViewById(id);
      if (tvBillingCycle == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change_city;
      TextView tvComPositionChangeCity = rootView.findViewById(id);
      if (tvComPositionChangeCity == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change_describe;
      TextView tvComPositionChangeDescribe = rootView.findViewById(id);
      if (tvComPositionChangeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change_leixing;
      TextView tvComPositionChangeLeixing = rootView.findViewById(id);
      if (tvComPositionChangeLeixing == null) {
        break missingId;
      }

      id = R.id.tv_job_requirement;
      TextView tvJobRequirement = rootView.findViewById(id);
      if (tvJobRequirement == null) {
        break missingId;
      }

      id = R.id.tv_operate_hour;
      TextView tvOperateHour = rootView.findViewById(id);
      if (tvOperateHour == null) {
        break missingId;
      }

      id = R.id.tv_select_unit;
      TextView tvSelectUnit = rootView.findViewById(id);
      if (tvSelectUnit == null) {
        break missingId;
      }

      id = R.id.txt_yuji;
      TextView txtYuji = rootView.findViewById(id);
      if (txtYuji == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have succeeded; the cast requires the root passed in to
      // be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActPostPartjobBinding((LinearLayout) rootView, btnCompanyIssueDelete,
          btnCompanyIssueSubmit, checkCheckWeixin, editContactPhone, editPositionName,
          editSalaryLow, imgWordClearName, imgWordClearPhone, binding_includeTopTitle,
          relComContactPhone, relComPositionChangeCity, relComPositionChangeDescribe,
          relComPositionChangeLeixing, relComPositionChangeName, relTitle, relYujiDaoshou,
          rlBillingCycle, rlJobRequirement, rlOperateHour, tvBillingCycle, tvComPositionChangeCity,
          tvComPositionChangeDescribe, tvComPositionChangeLeixing, tvJobRequirement, tvOperateHour,
          tvSelectUnit, txtYuji);
    }
    // Turns the numeric ID into its package:type/entry name for the message. For example, if only
    // txt_yuji is absent, every earlier check passes, id holds R.id.txt_yuji, and the message ends
    // in id/txt_yuji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
