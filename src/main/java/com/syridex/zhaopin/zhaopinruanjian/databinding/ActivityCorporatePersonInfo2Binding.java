/*
 * Gives typed, final references to the views of the activity_corporate_person_info2 layout, so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up each required id under that root and hands all the
 * found views to the private constructor. The resulting object only holds these references and
 * never reassigns them. If the layout lacks any listed id, bind throws instead of returning a
 * partly filled binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Implements ViewBinding so code typed against that interface can reach the tree through getRoot.
 * Every public field below is set exactly once and is non-null on any instance bind returns.
 */
public final class ActivityCorporatePersonInfo2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose declared return type stays RelativeLayout
   * for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view object itself rather than a copy of its state, so text read or set through this
   * field acts on the displayed view.
   */
  @NonNull
  public final EditText editCompanyFullname;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final ImageView imgWordClearFullname;

  @NonNull
  public final ImageView ivCompanyContent;

  @NonNull
  public final ImageView ivCompanyEditAddressDayu;

  @NonNull
  public final ImageView ivCompanyEditCommodityDayu;

  @NonNull
  public final ImageView ivCompanyEditIndustryDayu66;

  @NonNull
  public final RelativeLayout layoutCompanyEditAddress;

  @NonNull
  public final RelativeLayout layoutCompanyEditCommodity;

  @NonNull
  public final RelativeLayout layoutCompanyEditFullName;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlCompanyContent;

  @NonNull
  public final ScrollView scrollInfo;

  @NonNull
  public final TextView tvAuthFullname;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvCompanyEditAddress;

  @NonNull
  public final TextView tvCompanyEditAddressLabel;

  @NonNull
  public final TextView tvCompanyEditCommodity;

  @NonNull
  public final TextView tvCompanyEditCommodityLabel;

  @NonNull
  public final TextView tvCompanyEditFullNameLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument first. The
   * constructor only stores the views and does no checking of its own.
   */
  private ActivityCorporatePersonInfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCompanyFullname, @NonNull ImageView imgTitleBackup,
      @NonNull ImageView imgWordClearFullname, @NonNull ImageView ivCompanyContent,
      @NonNull ImageView ivCompanyEditAddressDayu, @NonNull ImageView ivCompanyEditCommodityDayu,
      @NonNull ImageView ivCompanyEditIndustryDayu66,
      @NonNull RelativeLayout layoutCompanyEditAddress,
      @NonNull RelativeLayout layoutCompanyEditCommodity,
      @NonNull RelativeLayout layoutCompanyEditFullName, @NonNull LinearLayout llNumber,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rlCompanyContent,
      @NonNull ScrollView scrollInfo, @NonNull TextView tvAuthFullname,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvCompanyEditAddress,
      @NonNull TextView tvCompanyEditAddressLabel, @NonNull TextView tvCompanyEditCommodity,
      @NonNull TextView tvCompanyEditCommodityLabel, @NonNull TextView tvCompanyEditFullNameLabel,
      @NonNull TextView tvNext, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.editCompanyFullname = editCompanyFullname;
    this.imgTitleBackup = imgTitleBackup;
    this.imgWordClearFullname = imgWordClearFullname;
    this.ivCompanyContent = ivCompanyContent;
    this.ivCompanyEditAddressDayu = ivCompanyEditAddressDayu;
    this.ivCompanyEditCommodityDayu = ivCompanyEditCommodityDayu;
    this.ivCompanyEditIndustryDayu66 = ivCompanyEditIndustryDayu66;
    this.layoutCompanyEditAddress = layoutCompanyEditAddress;
    this.layoutCompanyEditCommodity = layoutCompanyEditCommodity;
    this.layoutCompanyEditFullName = layoutCompanyEditFullName;
    this.llNumber = llNumber;
    this.relTitle = relTitle;
    this.rlCompanyContent = rlCompanyContent;
    this.scrollInfo = scrollInfo;
    this.tvAuthFullname = tvAuthFullname;
    this.tvCompanyContent = tvCompanyContent;
    this.tvCompanyEditAddress = tvCompanyEditAddress;
    this.tvCompanyEditAddressLabel = tvCompanyEditAddressLabel;
    this.tvCompanyEditCommodity = tvCompanyEditCommodity;
    this.tvCompanyEditCommodityLabel = tvCompanyEditCommodityLabel;
    this.tvCompanyEditFullNameLabel = tvCompanyEditFullNameLabel;
    this.tvNext = tvNext;
    this.tvUserId = tvUserId;
  }

  /**
   * Returns the same object that bind received, already cast to RelativeLayout, so repeated calls
   * give one instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root that has no parent yet. Passing null and false means nothing is attached
   * and no layout params come from a parent.
   */
  @NonNull
  public static ActivityCorporatePersonInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * With false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static ActivityCorporatePersonInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given parent but told not to attach, so LayoutInflater builds layout params for
    // the root from parent. The returned value is therefore always the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_corporate_person_info2, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind. Had inflate
    // attached, it would have returned parent, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one built by inflate above. rootView
   * itself must be a RelativeLayout, because it is cast before being stored.
   */
  @NonNull
  public static ActivityCorporatePersonInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was not
    // found. Only passing every check reaches the return inside the block. Lookups run in a fixed
    // order, so when several views are absent the first in this sequence is reported: with
    // img_title_backup and tv_next both missing, the message names img_title_backup.
    missingId: {
      id = R.id.edit_company_fullname;
      EditText editCompanyFullname = rootView.findViewById(id);
      if (editCompanyFullname == null) {
        break missingId;
      }

      id = R.id.img_title_backup;
      ImageView imgTitleBackup = rootView.findViewById(id);
      if (imgTitleBackup == null) {
        break missingId;
      }

      id = R.id.img_word_clear_fullname;
      ImageView imgWordClearFullname = rootView.findViewById(id);
      if (imgWordClearFullname == null) {
        break missingId;
      }

      id = R.id.iv_company_content;
      ImageView ivCompanyContent = rootView.findViewById(id);
      if (ivCompanyContent == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_address_dayu;
      ImageView ivCompanyEditAddressDayu = rootView.findViewById(id);
      if (ivCompanyEditAddressDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_commodity_dayu;
      ImageView ivCompanyEditCommodityDayu = rootView.findViewById(id);
      if (ivCompanyEditCommodityDayu == null) {
        break missingId;
      }

      id = R.id.iv_company_edit_industry_dayu66;
      ImageView ivCompanyEditIndustryDayu66 = rootView.findViewById(id);
      if (ivCompanyEditIndustryDayu66 == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_address;
      RelativeLayout layoutCompanyEditAddress = rootView.findViewById(id);
      if (layoutCompanyEditAddress == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_commodity;
      RelativeLayout layoutCompanyEditCommodity = rootView.findViewById(id);
      if (layoutCompanyEditCommodity == null) {
        break missingId;
      }

      id = R.id.layout_company_edit_full_name;
      RelativeLayout layoutCompanyEditFullName = rootView.findViewById(id);
      if (layoutCompanyEditFullName == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rl_company_content;
      RelativeLayout rlCompanyContent = rootView.findViewById(id);
      if (rlCompanyContent == null) {
        break missingId;
      }

      id = R.id.scroll_info;
      ScrollView scrollInfo = rootView.findViewById(id);
      if (scrollInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth_fullname;
      TextView tvAuthFullname = rootView.findViewById(id);
      if (tvAuthFullname == null) {
        break missingId;
      }

      id = R.id.tv_company_content;
      TextView tvCompanyContent = rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_address;
      TextView tvCompanyEditAddress = rootView.findViewById(id);
      if (tvCompanyEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_address_label;
      TextView tvCompanyEditAddressLabel = rootView.findViewById(id);
      if (tvCompanyEditAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_commodity;
      TextView tvCompanyEditCommodity = rootView.findViewById(id);
      if (tvCompanyEditCommodity == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_commodity_label;
      TextView tvCompanyEditCommodityLabel = rootView.findViewById(id);
      if (tvCompanyEditCommodityLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_edit_full_name_label;
      TextView tvCompanyEditFullNameLabel = rootView.findViewById(id);
      if (tvCompanyEditFullNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // All lookups succeeded, but the cast still throws ClassCastException if the tree's top view
      // is not a RelativeLayout.
      return new ActivityCorporatePersonInfo2Binding((RelativeLayout) rootView, editCompanyFullname,
          imgTitleBackup, imgWordClearFullname, ivCompanyContent, ivCompanyEditAddressDayu,
          ivCompanyEditCommodityDayu, ivCompanyEditIndustryDayu66, layoutCompanyEditAddress,
          layoutCompanyEditCommodity, layoutCompanyEditFullName, llNumber, relTitle,
          rlCompanyContent, scrollInfo, tvAuthFullname, tvCompanyContent, tvCompanyEditAddress,
          tvCompanyEditAddressLabel, tvCompanyEditCommodity, tvCompanyEditCommodityLabel,
          tvCompanyEditFullNameLabel, tvNext, tvUserId);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string, so the message names the missing view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result directly, so this NullPointerException also
    // propagates out of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
