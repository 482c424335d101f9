/*
 * Binds fifteen views of the item_fans_user layout to public fields under a LinearLayout root.
 * inflate inflates the layout and calls bind, and bind may also be given a root that was inflated
 * elsewhere. bind looks up each view in the order its fields are declared and throws at the first
 * missing one, naming it, so a returned binding holds no null fields. The layout shares ids such
 * as btn_guanzhu, iv_head and tv_name with item_fans_company. Each binding searches only its own
 * root, so they do not interfere.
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
 * The constructor is private, so instances come only from bind. The final fields keep the same
 * views for the life of the binding.
 */
public final class ItemFansUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGuanzhu;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final RelativeLayout relPeopleBaseInfo;

  @NonNull
  public final TextView tvCompanyAge;

  @NonNull
  public final TextView tvCompanyEducation;

  @NonNull
  public final TextView tvCompanyExperience;

  @NonNull
  public final TextView tvCompanySex;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references. All checks for missing views are made in bind before this runs.
   */
  private ItemFansUserBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGuanzhu,
      @NonNull ImageView ivHead, @NonNull LinearLayout linName, @NonNull RelativeLayout relItem,
      @NonNull RelativeLayout relPeopleBaseInfo, @NonNull TextView tvCompanyAge,
      @NonNull TextView tvCompanyEducation, @NonNull TextView tvCompanyExperience,
      @NonNull TextView tvCompanySex, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGuanzhu = btnGuanzhu;
    this.ivHead = ivHead;
    this.linName = linName;
    this.relItem = relItem;
    this.relPeopleBaseInfo = relPeopleBaseInfo;
    this.tvCompanyAge = tvCompanyAge;
    this.tvCompanyEducation = tvCompanyEducation;
    this.tvCompanyExperience = tvCompanyExperience;
    this.tvCompanySex = tvCompanySex;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without parent layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Passing true would make inflate return the parent, and
    // bind would then look up the views and cast the wrong root.
    View root = inflater.inflate(R.layout.item_fans_user, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansUserBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id still set to the lookup that failed. A complete run returns from
    // inside the block and never reaches the code after it.
    missingId: {
      id = R.id.btn_guanzhu;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // rather than the view being reported as missing.
      TextView btnGuanzhu = (TextView) rootView.findViewById(id);
      if (btnGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = (LinearLayout) rootView.findViewById(id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.rel_item;
      RelativeLayout relItem = (RelativeLayout) rootView.findViewById(id);
      if (relItem == null) {
        break missingId;
      }

      // Looked up on the root like the other views, so it may sit anywhere below the root, not
      // only as a direct child.
      id = R.id.rel_people_base_info;
      RelativeLayout relPeopleBaseInfo = (RelativeLayout) rootView.findViewById(id);
      if (relPeopleBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_age;
      TextView tvCompanyAge = (TextView) rootView.findViewById(id);
      if (tvCompanyAge == null) {
        break missingId;
      }

      id = R.id.tv_company_education;
      TextView tvCompanyEducation = (TextView) rootView.findViewById(id);
      if (tvCompanyEducation == null) {
        break missingId;
      }

      id = R.id.tv_company_experience;
      TextView tvCompanyExperience = (TextView) rootView.findViewById(id);
      if (tvCompanyExperience == null) {
        break missingId;
      }

      id = R.id.tv_company_sex;
      TextView tvCompanySex = (TextView) rootView.findViewById(id);
      if (tvCompanySex == null) {
        break missingId;
      }

      // The three tv_line views are checked in number order. If tv_line2 is absent, id holds
      // R.id.tv_line2 at the break, and tv_line3 is never looked up.
      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = (TextView) rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = (TextView) rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast to LinearLayout here, so
      // a root of another type fails with ClassCastException only at this point.
      return new ItemFansUserBinding((LinearLayout) rootView, btnGuanzhu, ivHead, linName, relItem,
          relPeopleBaseInfo, tvCompanyAge, tvCompanyEducation, tvCompanyExperience, tvCompanySex,
          tvLine1, tvLine2, tvLine3, tvName, tvRole, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, which ends up in the
    // NullPointerException message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
