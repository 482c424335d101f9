/*
 * Gives typed, final access to the children of the activity_ssb_acting_recruitment_company layout.
 * The inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * each required child by id, wraps the included top view in an IncludeCommonTopBinding, and hands
 * all of them to the private constructor. An instance is created only after every lookup succeeds;
 * otherwise bind throws and nothing is returned. The references are set once at construction, so
 * one binding always describes the tree it was built from.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbActingRecruitmentCompanyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the view it receives to RelativeLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonOpen;

  @NonNull
  public final EditText editCompanyFullname;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ImageView imgWordClearFullname;

  /**
   * A nested binding rather than a view, built from the view with id include_common_top; the
   * included layout's children are reached through it.
   */
  @NonNull
  public final IncludeCommonTopBinding includeCommonTop;

  @NonNull
  public final ImageView ivCompanyEditIndustryDayu;

  @NonNull
  public final ImageView ivCompanyEditLogoDayu;

  @NonNull
  public final ImageView ivCompanyEditScaleDayu;

  @NonNull
  public final RelativeLayout layoutCompanyEditFullName;

  @NonNull
  public final RelativeLayout layoutCompanyEditIndustry;

  @NonNull
  public final RelativeLayout layoutCompanyEditScale;

  @NonNull
  public final RelativeLayout relCompanyLogo;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvCompanyEditFullNameLabel;

  @NonNull
  public final TextView tvCompanyEditIndustry;

  @NonNull
  public final TextView tvCompanyEditIndustryLabel;

  @NonNull
  public final TextView tvCompanyEditScale;

  @NonNull
  public final TextView tvCompanyEditScaleLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivitySsbActingRecruitmentCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonOpen, @NonNull EditText editCompanyFullname,
      @NonNull ImageView imgCompanyLogo, @NonNull ImageView imgWordClearFullname,
      @NonNull IncludeCommonTopBinding includeCommonTop,
      @NonNull ImageView ivCompanyEditIndustryDayu, @NonNull ImageView ivCompanyEditLogoDayu,
      @NonNull ImageView ivCompanyEditScaleDayu,
      @NonNull RelativeLayout layoutCompanyEditFullName,
      @NonNull RelativeLayout layoutCompanyEditIndustry,
      @NonNull RelativeLayout layoutCompanyEditScale, @NonNull RelativeLayout relCompanyLogo,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvCompanyEditFullNameLabel,
      @NonNull TextView tvCompanyEditIndustry, @NonNull TextView tvCompanyEditIndustryLabel,
      @NonNull TextView tvCompanyEditScale, @NonNull TextView tvCompanyEditScaleLabel) {
    this.rootView = rootView;
    this.buttonOpen = buttonOpen;
    this.editCompanyFullname = editCompanyFullname;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgWordClearFullname = imgWordClearFullname;
    this.includeCommonTop = includeCommonTop;
    this.ivCompanyEditIndustryDayu = ivCompanyEditIndustryDayu;
    this.ivCompanyEditLogoDayu = ivCompanyEditLogoDayu;
    this.ivCompanyEditScaleDayu = ivCompanyEditScaleDayu;
    this.layoutCompanyEditFullName = layoutCompanyEditFullName;
    this.layoutCompanyEditIndustry = layoutCompanyEditIndustry;
    this.layoutCompanyEditScale = layoutCompanyEditScale;
    this.relCompanyLogo = relCompanyLogo;
    this.relTitle = relTitle;
    this.tvCompanyEditFullNameLabel = tvCompanyEditFullNameLabel;
    this.tvCompanyEditIndustry = tvCompanyEditIndustry;
    this.tvCompanyEditIndustryLabel = tvCompanyEditIndustryLabel;
    this.tvCompanyEditScale = tvCompanyEditScale;
    this.tvCompanyEditScaleLabel = tvCompanyEditScaleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbActingRecruitmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller receives an unattached root and
    // places it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbActingRecruitmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; passing parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_ssb_acting_recruitment_company, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it; the
    // root goes after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySsbActingRecruitmentCompanyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block makes the return the normal exit; the code after the block runs only when
    // a break leaves it, with id still set to the lookup that failed.
    missingId: {
      id = R.id.button_open;
      // findViewById searches the root and its descendants, and its result is cast to the
      // variable's type, so a view of another class under this id raises ClassCastException
      // instead of the missing-view error.
      TextView buttonOpen = rootView.findViewById(id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.edit_company_fullname;
      EditText editCompanyFullname = rootView.findViewById(id);
      if (editCompanyFullname == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_word_clear_fullname;
      ImageView imgWordClearFullname = rootView.findViewById(id);
      if (imgWordClearFullname == null) {
        break missingId;
      }

      id = R.id.include_common_top;
      View includeCommonTop = rootView.findViewById(id);
      if (includeCommonTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before the later ids are checked.
      IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

      id = R.id.iv_company_edit_industry_dayu;
      ImageView ivCompanyEditIndustryDayu = rootView.findViewById(id);
      if (ivCompanyEditIndustryDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_logo_dayu;
      ImageView ivCompanyEditLogoDayu = rootView.findViewById(id);
      if (ivCompanyEditLogoDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_scale_dayu;
      ImageView ivCompanyEditScaleDayu = rootView.findViewById(id);
      if (ivCompanyEditScaleDayu == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_full_name;
      RelativeLayout layoutCompanyEditFullName = rootView.findViewById(id);
      if (layoutCompanyEditFullName == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_industry;
      RelativeLayout layoutCompanyEditIndustry = rootView.findViewById(id);
      if (layoutCompanyEditIndustry == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_scale;
      RelativeLayout layoutCompanyEditScale = rootView.findViewById(id);
      if (layoutCompanyEditScale == null) {
        break missingId;
      }

      id = R.id.rel_company_logo;
      RelativeLayout relCompanyLogo = rootView.findViewById(id);
      if (relCompanyLogo == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_full_name_label;
      TextView tvCompanyEditFullNameLabel = rootView.findViewById(id);
      if (tvCompanyEditFullNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_industry;
      TextView tvCompanyEditIndustry = rootView.findViewById(id);
      if (tvCompanyEditIndustry == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_industry_label;
      TextView tvCompanyEditIndustryLabel = rootView.findViewById(id);
      if (tvCompanyEditIndustryLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_scale;
      TextView tvCompanyEditScale = rootView.findViewById(id);
      if (tvCompanyEditScale == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_scale_label;
      TextView tvCompanyEditScaleLabel = rootView.findViewById(id);
      if (tvCompanyEditScaleLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is the one point where a root that is
      // not a RelativeLayout fails, with ClassCastException.
      return new ActivitySsbActingRecruitmentCompanyBinding((RelativeLayout) rootView, buttonOpen,
          editCompanyFullname, imgCompanyLogo, imgWordClearFullname, binding_includeCommonTop,
          ivCompanyEditIndustryDayu, ivCompanyEditLogoDayu, ivCompanyEditScaleDayu,
          layoutCompanyEditFullName, layoutCompanyEditIndustry, layoutCompanyEditScale,
          relCompanyLogo, relTitle, tvCompanyEditFullNameLabel, tvCompanyEditIndustry,
          tvCompanyEditIndustryLabel, tvCompanyEditScale, tvCompanyEditScaleLabel);
    }
    // getResourceName turns the id into a name of the form package:id/entry, so a failure on the
    // first lookup reports the entry button_open. The local shares the block label's name, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout that drops one of the listed ids thus fails at bind time with this message,
    // rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
