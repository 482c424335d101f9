/*
 * Binds the loyout_dialog_buy_member layout, whose root is a RelativeLayout, to 22 typed fields.
 * These are two TextViews named as click targets, three CardViews, two ImageViews, two nested
 * RelativeLayouts, eleven more TextViews and two plain Views. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and always finish in bind. bind resolves the
 * views one id at a time in a fixed order and constructs the binding only after every one is
 * found. Otherwise it throws with the name of the first id that was absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LoyoutDialogBuyMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRedClick;

  @NonNull
  public final TextView btnUpgradeTipsClick;

  /**
   * The three CardView fields come from the support library's CardView, so the layout must use
   * that same class for these ids or the assignment in bind fails.
   */
  @NonNull
  public final CardView cardMonthlyMember;

  @NonNull
  public final CardView cardQuarterMember;

  @NonNull
  public final CardView cardYearMember;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is a separate view from imgClose, with its own id img_close2. Both must exist in the
   * layout.
   */
  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final RelativeLayout relAllInfo;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntegralDeduction;

  @NonNull
  public final TextView tvMonthlyMemberInfo;

  @NonNull
  public final TextView tvMonthlyMemberName;

  @NonNull
  public final TextView tvQuarterMemberInfo;

  @NonNull
  public final TextView tvQuarterMemberName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearMemberInfo;

  @NonNull
  public final TextView tvYearMemberName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * reference has been checked.
   */
  private LoyoutDialogBuyMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRedClick, @NonNull TextView btnUpgradeTipsClick,
      @NonNull CardView cardMonthlyMember, @NonNull CardView cardQuarterMember,
      @NonNull CardView cardYearMember, @NonNull ImageView imgClose, @NonNull ImageView imgClose2,
      @NonNull RelativeLayout relAllInfo, @NonNull RelativeLayout relContent,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvInfo,
      @NonNull TextView tvIntegralDeduction, @NonNull TextView tvMonthlyMemberInfo,
      @NonNull TextView tvMonthlyMemberName, @NonNull TextView tvQuarterMemberInfo,
      @NonNull TextView tvQuarterMemberName, @NonNull TextView tvTitle,
      @NonNull TextView tvYearMemberInfo, @NonNull TextView tvYearMemberName,
      @NonNull View viewLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.btnRedClick = btnRedClick;
    this.btnUpgradeTipsClick = btnUpgradeTipsClick;
    this.cardMonthlyMember = cardMonthlyMember;
    this.cardQuarterMember = cardQuarterMember;
    this.cardYearMember = cardYearMember;
    this.imgClose = imgClose;
    this.imgClose2 = imgClose2;
    this.relAllInfo = relAllInfo;
    this.relContent = relContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvInfo = tvInfo;
    this.tvIntegralDeduction = tvIntegralDeduction;
    this.tvMonthlyMemberInfo = tvMonthlyMemberInfo;
    this.tvMonthlyMemberName = tvMonthlyMemberName;
    this.tvQuarterMemberInfo = tvQuarterMemberInfo;
    this.tvQuarterMemberName = tvQuarterMemberName;
    this.tvTitle = tvTitle;
    this.tvYearMemberInfo = tvYearMemberInfo;
    this.tvYearMemberName = tvYearMemberName;
    this.viewLine = viewLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyoutDialogBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyoutDialogBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. The parent only provides layout params, and
    // attaching, if wanted, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.loyout_dialog_buy_member, parent, false);
    // A true attachToParent with a null parent ends in addView being called on null, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyoutDialogBuyMemberBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Lookups run in the order the fields are declared, and only the first absent id is reported.
    // For example, if both tv_content2 and tv_title were missing, the exception would name
    // tv_content2, because it is checked earlier; fixing it would then surface tv_title.
    missingId: {
      id = R.id.btn_red_click;
      TextView btnRedClick = rootView.findViewById(id);
      if (btnRedClick == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_tips_click;
      TextView btnUpgradeTipsClick = rootView.findViewById(id);
      if (btnUpgradeTipsClick == null) {
        break missingId;
      }

      id = R.id.card_monthly_member;
      CardView cardMonthlyMember = rootView.findViewById(id);
      if (cardMonthlyMember == null) {
        break missingId;
      }

      id = R.id.card_quarter_member;
      CardView cardQuarterMember = rootView.findViewById(id);
      if (cardQuarterMember == null) {
        break missingId;
      }

      id = R.id.card_year_member;
      CardView cardYearMember = rootView.findViewById(id);
      if (cardYearMember == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close2;
      ImageView imgClose2 = rootView.findViewById(id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = R.id.rel_all_info;
      RelativeLayout relAllInfo = rootView.findViewById(id);
      if (relAllInfo == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_integral_deduction;
      TextView tvIntegralDeduction = rootView.findViewById(id);
      if (tvIntegralDeduction == null) {
        break missingId;
      }

      id = R.id.tv_monthly_member_info;
      TextView tvMonthlyMemberInfo = rootView.findViewById(id);
      if (tvMonthlyMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_monthly_member_name;
      TextView tvMonthlyMemberName = rootView.findViewById(id);
      if (tvMonthlyMemberName == null) {
        break missingId;
      }

      id = R.id.tv_quarter_member_info;
      TextView tvQuarterMemberInfo = rootView.findViewById(id);
      if (tvQuarterMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_quarter_member_name;
      TextView tvQuarterMemberName = rootView.findViewById(id);
      if (tvQuarterMemberName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_member_info;
      TextView tvYearMemberInfo = rootView.findViewById(id);
      if (tvYearMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_year_member_name;
      TextView tvYearMemberName = rootView.findViewById(id);
      if (tvYearMemberName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. Any view found under rootView, including
      // rootView itself, satisfies an id.
      return new LoyoutDialogBuyMemberBinding((RelativeLayout) rootView, btnRedClick,
          btnUpgradeTipsClick, cardMonthlyMember, cardQuarterMember, cardYearMember, imgClose,
          imgClose2, relAllInfo, relContent, tvContent1, tvContent2, tvInfo, tvIntegralDeduction,
          tvMonthlyMemberInfo, tvMonthlyMemberName, tvQuarterMemberInfo, tvQuarterMemberName,
          tvTitle, tvYearMemberInfo, tvYearMemberName, viewLine, viewVerticalLine);
    }
    // Resolves the id that triggered the break into its "package:id/name" form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
