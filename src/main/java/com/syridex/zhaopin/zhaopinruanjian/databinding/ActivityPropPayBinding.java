/*
 * Binds the activity_prop_pay layout to typed, final fields so callers reach each child view
 * without repeated lookups. The static inflate methods build the view tree and hand it to bind.
 * bind searches the tree for each required id in a fixed order and passes every result to the
 * private constructor in that same order. The first lookup that returns null stops the search and
 * ends in a NullPointerException naming that resource, so an instance exists only when all 59
 * child views were found. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds one reference per id looked up in bind, plus the root. Every field is final and set only
 * by the constructor, so the references stay pointed at the same view objects for the life of the
 * binding.
 */
public final class ActivityPropPayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns this exact instance: the view that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBiao;

  @NonNull
  public final ImageView ivPropChecked;

  /**
   * ivPropChecked, ivPropChecked100 and ivPropChecked1000 sit under three separate ids, as do the
   * other fields that share a prefix and differ by suffix. Adding or removing a variant means
   * changing the field, the constructor parameter, the constructor call and the lookup together.
   */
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
   * Declared as plain View, so only View members are reachable through this field and lineTwo
   * without a cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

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
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlOne100;

  @NonNull
  public final RelativeLayout rlOne1000;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlTaocan;

  @NonNull
  public final RelativeLayout rlTaocan1;

  @NonNull
  public final RelativeLayout rlTaocan2;

  @NonNull
  public final RelativeLayout rlTaocan3;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlThree100;

  @NonNull
  public final RelativeLayout rlThree1000;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final RelativeLayout rlTwo100;

  @NonNull
  public final RelativeLayout rlTwo1000;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final SwitchButton switchScore;

  @NonNull
  public final TextView tvCount;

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
  public final TextView tvMoneyLeft;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPropMoney;

  @NonNull
  public final TextView tvPropMoney100;

  @NonNull
  public final TextView tvPropMoney1000;

  @NonNull
  public final TextView tvTipPayStyle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouxiaoqi;

  @NonNull
  public final TextView tvYouxiaoqi100;

  @NonNull
  public final TextView tvYouxiaoqi1000;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvYuan100;

  @NonNull
  public final TextView tvYuan1000;

  @NonNull
  public final TextView tvYuanjia;

  @NonNull
  public final TextView tvYuanjia100;

  @NonNull
  public final TextView tvYuanjia1000;

  @NonNull
  public final TextView tvZongji;

  /**
   * Private, so bind is the only way to build an instance. Its 60 parameters are matched by
   * position. With 25 TextView and 21 RelativeLayout parameters, swapping two arguments of the
   * same type in bind's call still compiles but wires a field to the wrong view.
   */
  private ActivityPropPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgBack,
      @NonNull ImageView ivBiao, @NonNull ImageView ivPropChecked,
      @NonNull ImageView ivPropChecked100, @NonNull ImageView ivPropChecked1000,
      @NonNull ImageView ivTipAli, @NonNull ImageView ivTipWechat,
      @NonNull LinearLayout linLoading, @NonNull View lineOne, @NonNull View lineTwo,
      @NonNull RadioButton radioAli, @NonNull RadioButton radioWechat,
      @NonNull RelativeLayout relMyFavorityTitle, @NonNull RelativeLayout rlAli,
      @NonNull RelativeLayout rlChoice, @NonNull RelativeLayout rlCompanyCommentTitle,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlOne100,
      @NonNull RelativeLayout rlOne1000, @NonNull RelativeLayout rlSwitch,
      @NonNull RelativeLayout rlTaocan, @NonNull RelativeLayout rlTaocan1,
      @NonNull RelativeLayout rlTaocan2, @NonNull RelativeLayout rlTaocan3,
      @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlThree100,
      @NonNull RelativeLayout rlThree1000, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTwo, @NonNull RelativeLayout rlTwo100,
      @NonNull RelativeLayout rlTwo1000, @NonNull RelativeLayout rlWechat,
      @NonNull SwitchButton switchScore, @NonNull TextView tvCount, @NonNull TextView tvCount100,
      @NonNull TextView tvCount1000, @NonNull TextView tvDikouMoney, @NonNull TextView tvFuTitle,
      @NonNull TextView tvGoToPay, @NonNull TextView tvJifen, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLeft, @NonNull TextView tvPayTitle, @NonNull TextView tvPropMoney,
      @NonNull TextView tvPropMoney100, @NonNull TextView tvPropMoney1000,
      @NonNull TextView tvTipPayStyle, @NonNull TextView tvTitle, @NonNull TextView tvYouxiaoqi,
      @NonNull TextView tvYouxiaoqi100, @NonNull TextView tvYouxiaoqi1000, @NonNull TextView tvYuan,
      @NonNull TextView tvYuan100, @NonNull TextView tvYuan1000, @NonNull TextView tvYuanjia,
      @NonNull TextView tvYuanjia100, @NonNull TextView tvYuanjia1000, @NonNull TextView tvZongji) {
    // Plain stores with no null checks; the @NonNull promise rests on bind having rejected every
    // null before calling.
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgBack = imgBack;
    this.ivBiao = ivBiao;
    this.ivPropChecked = ivPropChecked;
    this.ivPropChecked100 = ivPropChecked100;
    this.ivPropChecked1000 = ivPropChecked1000;
    this.ivTipAli = ivTipAli;
    this.ivTipWechat = ivTipWechat;
    this.linLoading = linLoading;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.radioAli = radioAli;
    this.radioWechat = radioWechat;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.rlAli = rlAli;
    this.rlChoice = rlChoice;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.rlOne = rlOne;
    this.rlOne100 = rlOne100;
    this.rlOne1000 = rlOne1000;
    this.rlSwitch = rlSwitch;
    this.rlTaocan = rlTaocan;
    this.rlTaocan1 = rlTaocan1;
    this.rlTaocan2 = rlTaocan2;
    this.rlTaocan3 = rlTaocan3;
    this.rlThree = rlThree;
    this.rlThree100 = rlThree100;
    this.rlThree1000 = rlThree1000;
    this.rlTop = rlTop;
    this.rlTwo = rlTwo;
    this.rlTwo100 = rlTwo100;
    this.rlTwo1000 = rlTwo1000;
    this.rlWechat = rlWechat;
    this.switchScore = switchScore;
    this.tvCount = tvCount;
    this.tvCount100 = tvCount100;
    this.tvCount1000 = tvCount1000;
    this.tvDikouMoney = tvDikouMoney;
    this.tvFuTitle = tvFuTitle;
    this.tvGoToPay = tvGoToPay;
    this.tvJifen = tvJifen;
    this.tvMoney = tvMoney;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvPayTitle = tvPayTitle;
    this.tvPropMoney = tvPropMoney;
    this.tvPropMoney100 = tvPropMoney100;
    this.tvPropMoney1000 = tvPropMoney1000;
    this.tvTipPayStyle = tvTipPayStyle;
    this.tvTitle = tvTitle;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.tvYouxiaoqi100 = tvYouxiaoqi100;
    this.tvYouxiaoqi1000 = tvYouxiaoqi1000;
    this.tvYuan = tvYuan;
    this.tvYuan100 = tvYuan100;
    this.tvYuan1000 = tvYuan1000;
    this.tvYuanjia = tvYuanjia;
    this.tvYuanjia100 = tvYuanjia100;
    this.tvYuanjia1000 = tvYuanjia1000;
    this.tvZongji = tvZongji;
  }

  /**
   * Satisfies ViewBinding and returns the root already narrowed to RelativeLayout, the type bind
   * cast it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams from the root's layout
   * attributes and the view is left detached for the caller to add.
   */
  @NonNull
  public static ActivityPropPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is given only
    // so the inflater can build the root's LayoutParams from it. Attaching is done separately
    // below, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_prop_pay, parent, false);
    // With attachToParent true, a null parent reaches addView and throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the new view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view that holds the expected ids, not only on one built by inflate. findViewById
   * checks rootView itself and then its descendants, so where two views share an id only the match
   * it returns is bound. Example: if R.id.rl_top were absent, the 28 earlier lookups would succeed
   * and the 29th would break out with id still set to R.id.rl_top. The message would then end in
   * that resource's full name, in the form package:id/rl_top.
   */
  @NonNull
  public static ActivityPropPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each break skips the return, so control falls through to the throw only with id left on the
    // lookup that failed. A later missing view is never reported while an earlier one is missing.
    missingId: {
      id = R.id.animation_view;
      // findViewById is generic, so this assignment carries an implicit cast. A view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_biao;
      ImageView ivBiao = rootView.findViewById(id);
      if (ivBiao == null) {
        break missingId;
      }

      id = R.id.iv_prop_checked;
      ImageView ivPropChecked = rootView.findViewById(id);
      if (ivPropChecked == null) {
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
      // Assigned to View, so this lookup and the one for line_two are the only ones here that
      // cannot fail on type, only on absence.
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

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

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      // The _100 and _1000 lookups are independent of rl_one. A layout variant lacking any single
      // one of them fails the whole bind.
      id = R.id.rl_one_100;
      RelativeLayout rlOne100 = rootView.findViewById(id);
      if (rlOne100 == null) {
        break missingId;
      }

      id = R.id.rl_one_1000;
      RelativeLayout rlOne1000 = rootView.findViewById(id);
      if (rlOne1000 == null) {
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

      id = R.id.rl_taocan3;
      RelativeLayout rlTaocan3 = rootView.findViewById(id);
      if (rlTaocan3 == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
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

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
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

      id = R.id.switch_score;
      // SwitchButton comes from the imported library; the layout must declare that class or a
      // subclass under this id, or the implicit cast throws.
      SwitchButton switchScore = rootView.findViewById(id);
      if (switchScore == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_money_left;
      TextView tvMoneyLeft = rootView.findViewById(id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_prop_money;
      TextView tvPropMoney = rootView.findViewById(id);
      if (tvPropMoney == null) {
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

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = rootView.findViewById(id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi_100;
      TextView tvYouxiaoqi100 = rootView.findViewById(id);
      if (tvYouxiaoqi100 == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi_1000;
      TextView tvYouxiaoqi1000 = rootView.findViewById(id);
      if (tvYouxiaoqi1000 == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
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

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = rootView.findViewById(id);
      if (tvYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia_100;
      TextView tvYuanjia100 = rootView.findViewById(id);
      if (tvYuanjia100 == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia_1000;
      TextView tvYuanjia1000 = rootView.findViewById(id);
      if (tvYuanjia1000 == null) {
        break missingId;
      }

      id = R.id.tv_zongji;
      TextView tvZongji = rootView.findViewById(id);
      if (tvZongji == null) {
        break missingId;
      }

      // Reached only when all 59 lookups found a view. The cast of the root to RelativeLayout
      // comes last, so a root of another type throws ClassCastException only after every child
      // lookup has succeeded. The arguments must follow the constructor's parameter order one for
      // one.
      return new ActivityPropPayBinding((RelativeLayout) rootView, animationView, imgBack, ivBiao,
          ivPropChecked, ivPropChecked100, ivPropChecked1000, ivTipAli, ivTipWechat, linLoading,
          lineOne, lineTwo, radioAli, radioWechat, relMyFavorityTitle, rlAli, rlChoice,
          rlCompanyCommentTitle, rlOne, rlOne100, rlOne1000, rlSwitch, rlTaocan, rlTaocan1,
          rlTaocan2, rlTaocan3, rlThree, rlThree100, rlThree1000, rlTop, rlTwo, rlTwo100,
          rlTwo1000, rlWechat, switchScore, tvCount, tvCount100, tvCount1000, tvDikouMoney,
          tvFuTitle, tvGoToPay, tvJifen, tvMoney, tvMoneyLeft, tvPayTitle, tvPropMoney,
          tvPropMoney100, tvPropMoney1000, tvTipPayStyle, tvTitle, tvYouxiaoqi, tvYouxiaoqi100,
          tvYouxiaoqi1000, tvYuan, tvYuan100, tvYuan1000, tvYuanjia, tvYuanjia100, tvYuanjia1000,
          tvZongji);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message;
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a binding
    // with an unfilled field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
