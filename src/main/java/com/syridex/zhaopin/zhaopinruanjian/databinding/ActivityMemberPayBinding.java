/*
 * Wraps the inflated member pay layout in one object whose final fields hold its root and its
 * named child views, so callers reach each view by field instead of by repeated lookups. Both
 * inflate overloads inflate R.layout.activity_member_pay and hand the resulting view to bind. bind
 * looks up every required view by ID in a fixed order and either returns a fully populated
 * instance or throws an exception naming the first ID it could not find. The constructor is
 * private, so bind is the only way to get an instance, and none of its fields can be null. The
 * object holds nothing but these view references, and they are never reassigned.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityMemberPayBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which bind casts to RelativeLayout; it is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Lottie animation view; like every public field here it is final and set once from the lookup
   * in bind.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDayu;

  @NonNull
  public final ImageView ivHalfSale2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final ImageView ivPropChecked100;

  @NonNull
  public final ImageView ivPropChecked1000;

  @NonNull
  public final ImageView ivTipAli;

  @NonNull
  public final ImageView ivTipWechat;

  @NonNull
  public final LinearLayout linLoading;

  /**
   * lineOne and lineTwo are typed as plain View, so bind accepts any view class under their IDs.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout llKnowMember;

  @NonNull
  public final RadioButton radioAli;

  @NonNull
  public final RadioButton radioWechat;

  @NonNull
  public final RelativeLayout relMyFavorityTitle;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlChoice;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlTaocan;

  @NonNull
  public final RelativeLayout rlTaocan1;

  @NonNull
  public final RelativeLayout rlTaocan2;

  @NonNull
  public final RelativeLayout rlThree100;

  @NonNull
  public final RelativeLayout rlThree1000;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTwo100;

  @NonNull
  public final RelativeLayout rlTwo1000;

  @NonNull
  public final RelativeLayout rlWechat;

  /**
   * A SwitchButton from the kyleduo library rather than a platform widget, so its ID in the layout
   * must belong to that class.
   */
  @NonNull
  public final SwitchButton switchScore;

  @NonNull
  public final TextView tipCount;

  @NonNull
  public final TextView tvCount100;

  @NonNull
  public final TextView tvCount1000;

  @NonNull
  public final TextView tvDikouMoney;

  @NonNull
  public final TextView tvFuTitle;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPropMoney100;

  @NonNull
  public final TextView tvPropMoney1000;

  @NonNull
  public final TextView tvTipPayStyle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan100;

  @NonNull
  public final TextView tvYuan1000;

  @NonNull
  public final TextView tvYuanjiaBj;

  @NonNull
  public final TextView tvYuanjiaHj;

  @NonNull
  public final TextView tvZongji;

  /**
   * Reached only from bind, after every lookup has returned non-null, so each argument here is
   * already known to be present.
   */
  private ActivityMemberPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgBack,
      @NonNull ImageView ivDayu, @NonNull ImageView ivHalfSale2, @NonNull ImageView ivHead,
      @NonNull ImageView ivInto, @NonNull ImageView ivPropChecked100,
      @NonNull ImageView ivPropChecked1000, @NonNull ImageView ivTipAli,
      @NonNull ImageView ivTipWechat, @NonNull LinearLayout linLoading, @NonNull View lineOne,
      @NonNull View lineTwo, @NonNull LinearLayout llKnowMember, @NonNull RadioButton radioAli,
      @NonNull RadioButton radioWechat, @NonNull RelativeLayout relMyFavorityTitle,
      @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlChoice,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull RelativeLayout rlSwitch,
      @NonNull RelativeLayout rlTaocan, @NonNull RelativeLayout rlTaocan1,
      @NonNull RelativeLayout rlTaocan2, @NonNull RelativeLayout rlThree100,
      @NonNull RelativeLayout rlThree1000, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTwo100, @NonNull RelativeLayout rlTwo1000,
      @NonNull RelativeLayout rlWechat, @NonNull SwitchButton switchScore,
      @NonNull TextView tipCount, @NonNull TextView tvCount100, @NonNull TextView tvCount1000,
      @NonNull TextView tvDikouMoney, @NonNull TextView tvFuTitle, @NonNull TextView tvGoToPay,
      @NonNull TextView tvJifen, @NonNull TextView tvMoney, @NonNull TextView tvPayTitle,
      @NonNull TextView tvPropMoney100, @NonNull TextView tvPropMoney1000,
      @NonNull TextView tvTipPayStyle, @NonNull TextView tvTitle, @NonNull TextView tvYuan100,
      @NonNull TextView tvYuan1000, @NonNull TextView tvYuanjiaBj, @NonNull TextView tvYuanjiaHj,
      @NonNull TextView tvZongji) {
    // Plain reference copies with no checks; the order of these assignments does not matter
    // because none reads another field.
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgBack = imgBack;
    this.ivDayu = ivDayu;
    this.ivHalfSale2 = ivHalfSale2;
    this.ivHead = ivHead;
    this.ivInto = ivInto;
    this.ivPropChecked100 = ivPropChecked100;
    this.ivPropChecked1000 = ivPropChecked1000;
    this.ivTipAli = ivTipAli;
    this.ivTipWechat = ivTipWechat;
    this.linLoading = linLoading;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.llKnowMember = llKnowMember;
    this.radioAli = radioAli;
    this.radioWechat = radioWechat;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.rlAli = rlAli;
    this.rlChoice = rlChoice;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.rlSwitch = rlSwitch;
    this.rlTaocan = rlTaocan;
    this.rlTaocan1 = rlTaocan1;
    this.rlTaocan2 = rlTaocan2;
    this.rlThree100 = rlThree100;
    this.rlThree1000 = rlThree1000;
    this.rlTop = rlTop;
    this.rlTwo100 = rlTwo100;
    this.rlTwo1000 = rlTwo1000;
    this.rlWechat = rlWechat;
    this.switchScore = switchScore;
    this.tipCount = tipCount;
    this.tvCount100 = tvCount100;
    this.tvCount1000 = tvCount1000;
    this.tvDikouMoney = tvDikouMoney;
    this.tvFuTitle = tvFuTitle;
    this.tvGoToPay = tvGoToPay;
    this.tvJifen = tvJifen;
    this.tvMoney = tvMoney;
    this.tvPayTitle = tvPayTitle;
    this.tvPropMoney100 = tvPropMoney100;
    this.tvPropMoney1000 = tvPropMoney1000;
    this.tvTipPayStyle = tvTipPayStyle;
    this.tvTitle = tvTitle;
    this.tvYuan100 = tvYuan100;
    this.tvYuan1000 = tvYuan1000;
    this.tvYuanjiaBj = tvYuanjiaBj;
    this.tvYuanjiaHj = tvYuanjiaHj;
    this.tvZongji = tvZongji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy and not the parent it may have
    // been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent is dereferenced, so a non-null parent must be passed in that case.
   */
  @NonNull
  public static ActivityMemberPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_member_pay, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root view while still
    // placing it under parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by ID and builds the binding, or throws
   * NullPointerException naming the first ID that returned null.
   */
  @NonNull
  public static ActivityMemberPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for a chain of nested ifs: any failed lookup breaks out of it and
    // falls through to the throw, while full success returns from inside it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed; the
      // throw below uses it for its message.
      id = R.id.animation_view;
      // findViewById searches rootView itself and its descendants; the result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException instead
      // of being treated as missing.
      LottieAnimationView animationView = rootView.findViewById(id);
      // The first null stops all further lookups; if both iv_head and tv_zongji were absent, only
      // iv_head would be reported.
      if (animationView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_dayu;
      ImageView ivDayu = rootView.findViewById(id);
      if (ivDayu == null) {
        break missingId;
      }

      id = R.id.iv_half_sale2;
      ImageView ivHalfSale2 = rootView.findViewById(id);
      if (ivHalfSale2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_into;
      ImageView ivInto = rootView.findViewById(id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.iv_prop_checked_100;
      ImageView ivPropChecked100 = rootView.findViewById(id);
      if (ivPropChecked100 == null) {
        break missingId;
      }

      id = R.id.iv_prop_checked_1000;
      ImageView ivPropChecked1000 = rootView.findViewById(id);
      if (ivPropChecked1000 == null) {
        break missingId;
      }

      id = R.id.iv_tip_ali;
      ImageView ivTipAli = rootView.findViewById(id);
      if (ivTipAli == null) {
        break missingId;
      }

      id = R.id.iv_tip_wechat;
      ImageView ivTipWechat = rootView.findViewById(id);
      if (ivTipWechat == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_know_member;
      LinearLayout llKnowMember = rootView.findViewById(id);
      if (llKnowMember == null) {
        break missingId;
      }

      // The two RadioButtons are looked up separately; nothing here groups them or enforces that
      // only one is checked.
      id = R.id.radio_ali;
      RadioButton radioAli = rootView.findViewById(id);
      if (radioAli == null) {
        break missingId;
      }

      id = R.id.radio_wechat;
      RadioButton radioWechat = rootView.findViewById(id);
      if (radioWechat == null) {
        break missingId;
      }

      id = R.id.rel_my_favority_title;
      RelativeLayout relMyFavorityTitle = rootView.findViewById(id);
      if (relMyFavorityTitle == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = rootView.findViewById(id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_choice;
      RelativeLayout rlChoice = rootView.findViewById(id);
      if (rlChoice == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = rootView.findViewById(id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.rl_taocan;
      RelativeLayout rlTaocan = rootView.findViewById(id);
      if (rlTaocan == null) {
        break missingId;
      }

      id = R.id.rl_taocan1;
      RelativeLayout rlTaocan1 = rootView.findViewById(id);
      if (rlTaocan1 == null) {
        break missingId;
      }

      id = R.id.rl_taocan2;
      RelativeLayout rlTaocan2 = rootView.findViewById(id);
      if (rlTaocan2 == null) {
        break missingId;
      }

      id = R.id.rl_three_100;
      RelativeLayout rlThree100 = rootView.findViewById(id);
      if (rlThree100 == null) {
        break missingId;
      }

      id = R.id.rl_three_1000;
      RelativeLayout rlThree1000 = rootView.findViewById(id);
      if (rlThree1000 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_two_100;
      RelativeLayout rlTwo100 = rootView.findViewById(id);
      if (rlTwo100 == null) {
        break missingId;
      }

      id = R.id.rl_two_1000;
      RelativeLayout rlTwo1000 = rootView.findViewById(id);
      if (rlTwo1000 == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      // The lookup is cast to SwitchButton, so this ID must be on a view of that library class.
      id = R.id.switch_score;
      SwitchButton switchScore = rootView.findViewById(id);
      if (switchScore == null) {
        break missingId;
      }

      id = R.id.tip_count;
      TextView tipCount = rootView.findViewById(id);
      if (tipCount == null) {
        break missingId;
      }

      id = R.id.tv_count_100;
      TextView tvCount100 = rootView.findViewById(id);
      if (tvCount100 == null) {
        break missingId;
      }

      id = R.id.tv_count_1000;
      TextView tvCount1000 = rootView.findViewById(id);
      if (tvCount1000 == null) {
        break missingId;
      }

      id = R.id.tv_dikou_money;
      TextView tvDikouMoney = rootView.findViewById(id);
      if (tvDikouMoney == null) {
        break missingId;
      }

      id = R.id.tv_fu_title;
      TextView tvFuTitle = rootView.findViewById(id);
      if (tvFuTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pay;
      TextView tvGoToPay = rootView.findViewById(id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_prop_money_100;
      TextView tvPropMoney100 = rootView.findViewById(id);
      if (tvPropMoney100 == null) {
        break missingId;
      }

      id = R.id.tv_prop_money_1000;
      TextView tvPropMoney1000 = rootView.findViewById(id);
      if (tvPropMoney1000 == null) {
        break missingId;
      }

      id = R.id.tv_tip_pay_style;
      TextView tvTipPayStyle = rootView.findViewById(id);
      if (tvTipPayStyle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan_100;
      TextView tvYuan100 = rootView.findViewById(id);
      if (tvYuan100 == null) {
        break missingId;
      }

      id = R.id.tv_yuan_1000;
      TextView tvYuan1000 = rootView.findViewById(id);
      if (tvYuan1000 == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia_bj;
      TextView tvYuanjiaBj = rootView.findViewById(id);
      if (tvYuanjiaBj == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia_hj;
      TextView tvYuanjiaHj = rootView.findViewById(id);
      if (tvYuanjiaHj == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all the lookups above found a view.
      id = R.id.tv_zongji;
      TextView tvZongji = rootView.findViewById(id);
      if (tvZongji == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout's root
      // element is of another class; arguments follow the constructor's parameter order.
      return new ActivityMemberPayBinding((RelativeLayout) rootView, animationView, imgBack, ivDayu,
          ivHalfSale2, ivHead, ivInto, ivPropChecked100, ivPropChecked1000, ivTipAli, ivTipWechat,
          linLoading, lineOne, lineTwo, llKnowMember, radioAli, radioWechat, relMyFavorityTitle,
          rlAli, rlChoice, rlCompanyCommentTitle, rlSwitch, rlTaocan, rlTaocan1, rlTaocan2,
          rlThree100, rlThree1000, rlTop, rlTwo100, rlTwo1000, rlWechat, switchScore, tipCount,
          tvCount100, tvCount1000, tvDikouMoney, tvFuTitle, tvGoToPay, tvJifen, tvMoney, tvPayTitle,
          tvPropMoney100, tvPropMoney1000, tvTipPayStyle, tvTitle, tvYuan100, tvYuan1000, tvYuanjiaBj,
          tvYuanjiaHj, tvZongji);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // "package:type/entry" form, for example "<package>:id/tv_zongji" when the tv_zongji lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resolved name appended to a
    // fixed prefix, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
