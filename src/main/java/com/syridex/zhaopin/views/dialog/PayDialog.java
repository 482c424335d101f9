/*
 * Shows a bottom payment sheet for a membership purchase. It displays the member name, the
 * original price struck through, the discounted price, a points deduction and a choice between two
 * payment methods. Points convert at 100 to one unit of currency, and the payable amount is the
 * discounted price minus that deduction, floored at zero. The score switch recomputes these
 * figures and tells the listener whether points are used. Taps on the payment rows and the pay
 * button are only forwarded to OnClickPayListener and are skipped when none is set. close posts
 * CloseMemberUserEvent, opens MemberUserActivity and finishes the host, so the context must be an
 * Activity.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.syridex.zhaopin.event.CloseMemberUserEvent;
import com.syridex.zhaopin.zhaopinruanjian.MemberUserActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.text.DecimalFormat;
import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

public class PayDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout rl_wechat;
    private RelativeLayout rl_ali;
    private TextView tv_go_to_pay;
    private RadioButton radio_wechat, radio_ali;
    private TextView tv_yuanjia_hj;
    private TextView tv_prop_money_100;
    private TextView tv_count_100;
    private TextView tip_song;
    private TextView tv_jifen, tv_dikou_money;
    private OnClickPayListener onClickPayListener;
    private TextView tv_money;
    private UMShareListener umShareListener;
    private SwitchButton switch_score;
    private UMWeb web;
    private UMMin umMin;
    private UMImage imgWeb;
    private String memberName;
    private double originalPrice;//原价
    private double presentPrice;//打折后价格
    private Context context;
    /**
     * The points balance. It is divided by 100 to get the deduction, and a balance of 0 or less
     * hides the score switch.
     */
    private int enterpriseScore;
    private float scorePrimary = 0f;//用户积分抵扣的现金，默认0
    private boolean isMember;
    private TextView tvFuTitle;

    public PayDialog(Context context, int theme, String memberName, double originalPrice, double presentPrice, int enterpriseScore) {
        super(context, theme);
        this.context = context;
        this.memberName = memberName;
        this.originalPrice = originalPrice;
        this.presentPrice = presentPrice;
        this.enterpriseScore = enterpriseScore;
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        // Casts the context to Activity, so any other Context throws ClassCastException here. The
        // y offset is the display height in pixels.
        lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();//距离底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_pay);
        initViews();
        initClickListener();
    }

    public void setOnClickPayListener(OnClickPayListener onClickPayListener) {
        this.onClickPayListener = onClickPayListener;
    }

    public void setUMShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }


    private void initViews() {

        rl_wechat = (RelativeLayout) findViewById(R.id.rl_wechat);
        rl_ali = (RelativeLayout) findViewById(R.id.rl_ali);
        tv_go_to_pay = (TextView) findViewById(R.id.tv_go_to_pay);
        radio_wechat = (RadioButton) findViewById(R.id.radio_wechat);
        radio_ali = (RadioButton) findViewById(R.id.radio_ali);
        tv_yuanjia_hj = (TextView) findViewById(R.id.tv_yuanjia_hj);
        tv_prop_money_100 = (TextView) findViewById(R.id.tv_prop_money_100);
        tv_count_100 = (TextView) findViewById(R.id.tv_count_100);
        tip_song = (TextView) findViewById(R.id.tip_song);
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        tv_dikou_money = (TextView) findViewById(R.id.tv_dikou_money);
        tv_money = (TextView) findViewById(R.id.tv_money);
        switch_score = (SwitchButton) findViewById(R.id.switch_score);
        // With an empty name the layout's own text stays. A name outside the three cases leaves
        // tip_song as the layout defines it.
        if (!TextUtils.isEmpty(memberName)) {
            tv_count_100.setText(memberName);
            switch (memberName) {
                case "季度会员":
                    tip_song.setText("送1月会员");
                    tip_song.setVisibility(View.VISIBLE);
                    break;
                case "年度会员":
                    tip_song.setVisibility(View.VISIBLE);
                    tip_song.setText("限时送半年");
                    break;
                case "月度会员":
                    tip_song.setVisibility(View.GONE);
                    break;

            }
        }
        tv_yuanjia_hj.setText("￥" + originalPrice);
        // Strikes through the original price so it contrasts with the discounted price.
        tv_yuanjia_hj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_prop_money_100.setText("" + presentPrice);

        // Any positive balance turns the deduction on by default. This setChecked runs before
        // initClickListener attaches its listener, so it does not call onUserScore.
        if (enterpriseScore > 0) {
            switch_score.setChecked(true);
            switch_score.setVisibility(View.VISIBLE);
            // Uses float division, so 250 points give 2.5.
            scorePrimary = enterpriseScore / 100f;
            DecimalFormat df = new DecimalFormat("##.##");
            // When the deduction is within the price, the sheet shows the difference with at most
            // two decimals. For example, price 9.9 and 250 points show ¥7.4.
            if (presentPrice - scorePrimary >= 0) {
                String format = df.format(presentPrice - scorePrimary);
                tv_money.setText(MessageFormat.format("¥{0}", format));
                tv_dikou_money.setVisibility(View.VISIBLE);
                tv_dikou_money.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(scorePrimary)));
                tv_jifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf(enterpriseScore), String.valueOf(scorePrimary)));
            } else {
                String format = df.format(presentPrice - scorePrimary);
                // When the deduction exceeds the price, the amount due is 0 and the deduction
                // shown is capped at presentPrice. For example, price 5.0 with 2000 points shows
                // 500 points deducting 5.0.
                tv_money.setText("¥" + "0");

                tv_dikou_money.setVisibility(View.VISIBLE);
                tv_dikou_money.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(presentPrice)));
                tv_jifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) (presentPrice * 100)), String.valueOf(presentPrice)));
            }
        } else {
            // With no points, the full discounted price is due and the switch is hidden, so the
            // deduction cannot be toggled.
            tv_money.setText(MessageFormat.format("¥{0}", String.valueOf(presentPrice)));

            tv_jifen.setText("暂无班币可进行抵扣");
            switch_score.setVisibility(View.GONE);
        }
    }

    private void initClickListener() {
        rl_wechat.setOnClickListener(this);
        rl_ali.setOnClickListener(this);
        tv_go_to_pay.setOnClickListener(this);
        switch_score.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Repeats the initViews arithmetic so the figures match whichever way the switch
                // is flipped.
                if (isChecked) {
                    scorePrimary = enterpriseScore / 100f;
                    DecimalFormat df = new DecimalFormat("##.##");

                    tv_dikou_money.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(scorePrimary)));
                    if (presentPrice - scorePrimary >= 0) {
                        String format = df.format(presentPrice - scorePrimary);
                        tv_money.setText(MessageFormat.format("¥{0}", format));
                        tv_dikou_money.setVisibility(View.VISIBLE);
                        tv_dikou_money.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(scorePrimary)));
                    } else {
                        tv_money.setText("¥" + "0");
                        tv_dikou_money.setVisibility(View.VISIBLE);
                        tv_dikou_money.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(presentPrice)));
                    }
                    // Only the on/off state goes to the listener. The amount stays in
                    // scorePrimary.
                    if (onClickPayListener != null) {
                        onClickPayListener.onUserScore(true);
                    }
                } else {
                    // Turning points off resets the deduction to zero and shows the full price in
                    // the same two-decimal format.
                    scorePrimary = 0f;
                    DecimalFormat df = new DecimalFormat("##.##");
                    String format = df.format(presentPrice - scorePrimary);
                    tv_money.setText(MessageFormat.format("¥{0}", format));
                    tv_dikou_money.setVisibility(View.GONE);
                    if (onClickPayListener != null) {
                        onClickPayListener.onUserScore(false);
                    }
                }
            }
        });
    }
    public void setShareData(UMWeb web) {
        this.web = web;
    }

    public void setShareData(UMMin umMin) {
        this.umMin = umMin;
    }

    public void setShareData(UMImage imageWeb) {
        this.imgWeb = imageWeb;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wechat:
                // The two radios are kept exclusive by hand. The listener hears the method choice
                // at once, not when paying.
                radio_wechat.setChecked(true);
                radio_ali.setChecked(false);
                if (onClickPayListener != null) {
                    onClickPayListener.onWechatPay();
                }
                break;
            case R.id.rl_ali:
                radio_wechat.setChecked(false);
                radio_ali.setChecked(true);
                if (onClickPayListener != null) {
                    onClickPayListener.onAliPay();
                }
                break;
            case R.id.tv_go_to_pay:
                if (onClickPayListener != null) {
                    // Pay only forwards the tap, and the dialog stays open.
                    onClickPayListener.onConfirmPay();
                }
                break;
        }
    }
    public void close() {
        // Posts the event before launching MemberUserActivity, then finishes the host Activity.
        EventBus.getDefault().post(new CloseMemberUserEvent());
        Intent intent = new Intent(context, MemberUserActivity.class);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public void setVisible(int visible, int start, int end, int v) {
    }

    /**
     * Callbacks for the two method rows, the pay button and the score switch state.
     */
    public interface OnClickPayListener {
        void onAliPay();

        void onWechatPay();

        void onConfirmPay();

        void onUserScore(boolean isChecked);
    }
}
