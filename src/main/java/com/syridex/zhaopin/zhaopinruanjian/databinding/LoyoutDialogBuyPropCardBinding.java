/*
 * Binds the loyout_dialog_buy_prop_card layout, rooted at a RelativeLayout, to 17 typed fields.
 * These are two TextViews named as click targets, a close ImageView, a title, an
 * integral-deduction text, and three numbered sets each made of a RelativeLayout, an
 * original-price text, a price text and a prop-card text. Both inflate overloads inflate the
 * layout unattached and end in bind. bind resolves each id under the given root and either builds
 * the binding or throws naming the first missing id. Several ids here (btn_red_click, img_close,
 * tv_title, tv_integral_deduction) also appear in the buy-member layout, and each binding only
 * searches within its own root view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LoyoutDialogBuyPropCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRedClick;

  @NonNull
  public final TextView btnUpgradeTipsClick;

  @NonNull
  public final ImageView imgClose;

  /**
   * The suffixes 1, 2 and 3 pair up across relPrice, tvOriginalPrice, tvPrice and tvPropCard, and
   * each numbered set uses its own distinct ids.
   */
  @NonNull
  public final RelativeLayout relPrice1;

  @NonNull
  public final RelativeLayout relPrice2;

  @NonNull
  public final RelativeLayout relPrice3;

  @NonNull
  public final TextView tvIntegralDeduction;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvOriginalPrice3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPropCard1;

  @NonNull
  public final TextView tvPropCard2;

  @NonNull
  public final TextView tvPropCard3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances are created only by bind once all 17 views are known
   * to be present.
   */
  private LoyoutDialogBuyPropCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRedClick, @NonNull TextView btnUpgradeTipsClick,
      @NonNull ImageView imgClose, @NonNull RelativeLayout relPrice1,
      @NonNull RelativeLayout relPrice2, @NonNull RelativeLayout relPrice3,
      @NonNull TextView tvIntegralDeduction, @NonNull TextView tvOriginalPrice1,
      @NonNull TextView tvOriginalPrice2, @NonNull TextView tvOriginalPrice3,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPropCard1, @NonNull TextView tvPropCard2, @NonNull TextView tvPropCard3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRedClick = btnRedClick;
    this.btnUpgradeTipsClick = btnUpgradeTipsClick;
    this.imgClose = imgClose;
    this.relPrice1 = relPrice1;
    this.relPrice2 = relPrice2;
    this.relPrice3 = relPrice3;
    this.tvIntegralDeduction = tvIntegralDeduction;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvOriginalPrice3 = tvOriginalPrice3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPropCard1 = tvPropCard1;
    this.tvPropCard2 = tvPropCard2;
    this.tvPropCard3 = tvPropCard3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyoutDialogBuyPropCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyoutDialogBuyPropCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here, and attaching is handled by the
    // check below so bind always gets the detached root.
    View root = inflater.inflate(R.layout.loyout_dialog_buy_prop_card, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyoutDialogBuyPropCardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. Later
    // lookups are skipped, so only the first gap in the declared order is reported.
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

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rel_price1;
      RelativeLayout relPrice1 = rootView.findViewById(id);
      if (relPrice1 == null) {
        break missingId;
      }

      id = R.id.rel_price2;
      RelativeLayout relPrice2 = rootView.findViewById(id);
      if (relPrice2 == null) {
        break missingId;
      }

      id = R.id.rel_price3;
      RelativeLayout relPrice3 = rootView.findViewById(id);
      if (relPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_integral_deduction;
      TextView tvIntegralDeduction = rootView.findViewById(id);
      if (tvIntegralDeduction == null) {
        break missingId;
      }

      id = R.id.tv_original_price1;
      TextView tvOriginalPrice1 = rootView.findViewById(id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_original_price2;
      TextView tvOriginalPrice2 = rootView.findViewById(id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_original_price3;
      TextView tvOriginalPrice3 = rootView.findViewById(id);
      if (tvOriginalPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_prop_card1;
      TextView tvPropCard1 = rootView.findViewById(id);
      if (tvPropCard1 == null) {
        break missingId;
      }

      id = R.id.tv_prop_card2;
      TextView tvPropCard2 = rootView.findViewById(id);
      if (tvPropCard2 == null) {
        break missingId;
      }

      id = R.id.tv_prop_card3;
      TextView tvPropCard3 = rootView.findViewById(id);
      if (tvPropCard3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if every lookup found its view. The cast requires rootView to be a
      // RelativeLayout.
      return new LoyoutDialogBuyPropCardBinding((RelativeLayout) rootView, btnRedClick,
          btnUpgradeTipsClick, imgClose, relPrice1, relPrice2, relPrice3, tvIntegralDeduction,
          tvOriginalPrice1, tvOriginalPrice2, tvOriginalPrice3, tvPrice1, tvPrice2, tvPrice3,
          tvPropCard1, tvPropCard2, tvPropCard3, tvTitle);
    }
    // Converts the id left by the break into its resource name. For example, a missing rel_price2
    // yields a name ending in ":id/rel_price2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
