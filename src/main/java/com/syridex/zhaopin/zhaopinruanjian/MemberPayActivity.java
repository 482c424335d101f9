/*
 * Runs the membership purchase screen. It loads two member packages and the user's coin balance
 * from the server, lets the user pick a package, and can take coins off the price at 100 coins per
 * yuan. Payment goes through WeChat, Alipay, or an exchange paid fully in coins. The prices, the
 * chosen package and the deduction live in fields shared by the click handler, the coin switch
 * listener and the network callbacks. WeChat results arrive as a WXPayEvent and Alipay results
 * through mHandler, and both ask the server to confirm the order before isMember is set and
 * close() picks where to go.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.alipay.PayResult;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CloseMemberUserEvent;
import com.syridex.zhaopin.event.CloseMemberUserIntroEvent;
import com.syridex.zhaopin.event.WXPayEvent;
import com.syridex.zhaopin.models.AliPayResultModel;
import com.syridex.zhaopin.models.MemberProductModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityMemberPayBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Screen for buying a membership package. The field values only make sense after
 * getMemberProductInfo has completed; before that every price is 0.
 */
public class MemberPayActivity extends SyridexBaseActivity {
    private ActivityMemberPayBinding binding;
    /**
     * Id of the selected package. It is sent as memberProduct.id or productId when an order is
     * created, and is updated whenever a package is tapped.
     */
    private int memberTypeId;
    /**
     * Member level of the selected package. It is sent as gmId, and company accounts also store it
     * as the membership level after a confirmed purchase.
     */
    private int memberLevelId;
    /**
     * Coin balance from the server. It holds the enterprise score for company accounts and the
     * user score otherwise; dividing by 100 gives its value in yuan.
     */
    private float enterpriseScore;
    /**
     * Intent extra that close() checks for the value "noMember" to decide whether to jump to
     * MemberUserActivity.
     */
    private String from;
    private ShareDialog dialog2;
    private IWXAPI api;
    /**
     * Order number returned with the WeChat sign. It is kept until the WXPayEvent arrives, so the
     * server can be asked about that exact order.
     */
    private String orderSn;
    /**
     * Price in yuan of the package currently selected. Every displayed total and every order
     * amount is computed from it.
     */
    private float basePrimary = 0f;
    /**
     * Price of the first package (list index 0), copied into basePrimary when that package is
     * chosen.
     */
    private float basePrimaryLow = 0f;
    /**
     * Price of the second package (list index 1), copied into basePrimary when that package is
     * chosen.
     */
    private float basePrimaryHight = 0f;
    /**
     * Coin deduction in yuan. It is 0 while the switch is off and enterpriseScore / 100 while it
     * is on, so checks of scorePrimary > 0 act as "deduction is active".
     */
    private float scorePrimary = 0f;
    /**
     * Initial package from the intent extra "flag": 1 selects the second package, and any other
     * value, including a missing extra, selects the first.
     */
    private int flag;
    /**
     * True for company accounts. It decides the subtitle texts, whether the member intro section
     * is visible, and where close() navigates.
     */
    private boolean isCompany;
    /**
     * Server response kept from onNext so that onComplete and the package click handlers can read
     * the package list from it.
     */
    private MemberProductModel memberProductModelOut;
    private float originalPriceHj = 0f;
    private float presentPriceHj = 0f;
    private float originalPriceBj = 0f;
    private float presentPriceBj = 0f;
    /**
     * Share payload built by initShareData just before the share dialog opens.
     */
    private UMWeb web;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set to true only after the server confirms a payment or coin exchange, and read by close()
     * to choose the next screen.
     */
    private boolean isMember = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflated once here; every later method reaches its views through this
        // field.
        binding = ActivityMemberPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        // Registration is needed so onEvent receives the WXPayEvent after a WeChat payment, and it
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
        initAnimation();
        initLayoutViews();
        bindViewListeners();
        // The product request runs last. Its onComplete replaces the basePrimary value that
        // initLayoutViews set from still-zero package prices.
        getMemberProductInfo();
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
        binding.animationView.setImageAssetsFolder("jdoe/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        isCompany = SyridexUtil.checkIsCompany(getApplicationContext());

        from = getIntent().getStringExtra("from");

        if (isCompany) {
            binding.llKnowMember.setVisibility(View.VISIBLE);
        } else {
            binding.llKnowMember.setVisibility(View.GONE);
        }

        // Creates the WeChat API handle that WechatPay later uses to send the payment request, and
        // registers the app id with it.
        api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        Glide.with(getApplicationContext())
                .load(SyridexUtil.getUserHead())
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_head).transform(new CircleCrop()))
                .into(binding.ivHead);

        binding.tvTitle.setText(SyridexUtil.getUserName());

        flag = getIntent().getIntExtra("flag", 0);
        // Flag 1 highlights the second package. basePrimaryHight is still 0 at this point, because
        // the product request has not returned yet.
        if (flag == 1) {
            binding.rlTaocan2.setBackgroundResource(R.drawable.bg_hong_circle);
            binding.rlTaocan1.setBackgroundResource(R.drawable.bg_hui_circle);
            binding.ivPropChecked100.setVisibility(View.GONE);
            binding.ivPropChecked1000.setVisibility(View.VISIBLE);
            basePrimary = basePrimaryHight;
            // Company accounts see a "quarterly membership not opened" subtitle. close() and the
            // payment callbacks later compare against this exact text to tell the second package
            // apart.
            if (isCompany) {
                binding.tvFuTitle.setText("当前尚未开通季度会员");
            } else {
                // Non-company users see a subtitle based on the stored member flag instead of the
                // package.
                if (SyridexPreferenceManager.getInstance().getisMember()) {
                    binding.tvFuTitle.setText("尊享会员");
                } else {
                    binding.tvFuTitle.setText("普通用户");
                }
            }
        } else {
            // Any flag other than 1 highlights the first package, with the "monthly membership not
            // opened" subtitle for companies.
            binding.rlTaocan1.setBackgroundResource(R.drawable.bg_hong_circle);
            binding.rlTaocan2.setBackgroundResource(R.drawable.bg_hui_circle);
            binding.ivPropChecked100.setVisibility(View.VISIBLE);
            binding.ivPropChecked1000.setVisibility(View.GONE);
            basePrimary = basePrimaryLow;
            if (isCompany) {
                binding.tvFuTitle.setText("当前尚未开通月度会员");
            } else {
                if (SyridexPreferenceManager.getInstance().getisMember()) {
                    binding.tvFuTitle.setText("尊享会员");
                } else {
                    binding.tvFuTitle.setText("普通用户");
                }
            }
        }

    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // 积分抵扣监听
        binding.switchScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on converts coins to yuan. For example, 1500 coins give 15.0;
                // with a 30.0 package the total reads "¥30" minus 15, which "##.##" formats as
                // "¥15".
                if (isChecked) {
                    scorePrimary = enterpriseScore / 100;
                    DecimalFormat df = new DecimalFormat("##.##");
                    binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(scorePrimary)));
                    if (basePrimary - scorePrimary >= 0f) {
                        String vPrice = df.format(basePrimary - scorePrimary);
                        binding.tvMoney.setText(MessageFormat.format("¥{0}", vPrice));
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(scorePrimary)));
                    } else {
                        binding.tvMoney.setText("¥0");
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(basePrimary)));
                    }
                } else {
                    // Turning the switch off clears the deduction, so the full package price is
                    // shown and every later order carries a deduction of 0.
                    scorePrimary = 0f;
                    DecimalFormat df = new DecimalFormat("##.##");
                    String vPrice = df.format(basePrimary - scorePrimary);
                    binding.tvMoney.setText(MessageFormat.format("¥{0}", vPrice));
                    binding.tvDikouMoney.setVisibility(View.GONE);
                }
            }
        });

        // 微信、支付宝单选监听
        binding.radioWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking one radio unchecks the other. Each listener only changes the other button,
            // and setChecked does nothing when the state is already the same, so the two listeners
            // do not loop.
            binding.radioAli.setChecked(!isChecked);
        });

        binding.radioAli.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.radioWechat.setChecked(!isChecked);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity stops receiving payment
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the two member packages and the coin balance, then fills in prices, the initial
     * selection and the coin deduction.
     */
    private void getMemberProductInfo() {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(getApplicationContext()));
        if(SyridexUtil.checkIsCompany(getApplicationContext())) {
            // The group value asks for company packages ("2") or personal packages ("3").
            params.put("group", "2");
        } else {
            params.put("group", "3");
        }

        // Runs on the IO scheduler and delivers on the main thread, so the callbacks can update
        // views directly.
        RetrofitHelper.getServer().getMemberProductInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberProductModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberProductModel memberProductModel) {
                        memberProductModelOut = memberProductModel;
                    }

                    // On failure nothing is shown, and prices, ids and the balance keep their
                    // default of 0.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onComplete() {
                        // onComplete reads the model that onNext stored, so it only fills anything
                        // in when a response arrived.
                        if (null != memberProductModelOut) {
                            if (memberProductModelOut.getMembers() != null && memberProductModelOut.getMembers().size() > 0) {
                                binding.tvCount100.setText(memberProductModelOut.getMembers().get(0).getMemberName());
                                // Package 0's server prices feed the first package's labels, and
                                // the value shown in tvPropMoney100 becomes basePrimaryLow.
                                presentPriceHj = memberProductModelOut.getMembers().get(0).getOriginalPrice();
                                binding.tvYuanjiaHj.setText("" + presentPriceHj);
                                originalPriceHj = memberProductModelOut.getMembers().get(0).getPresentPrice();
                                binding.tvPropMoney100.setText("" + originalPriceHj);
                                basePrimaryLow = originalPriceHj;
                                // Package 1 is read without its own size check, and its present
                                // price becomes basePrimaryHight.
                                binding.tvCount1000.setText(memberProductModelOut.getMembers().get(1).getMemberName());
                                originalPriceBj = memberProductModelOut.getMembers().get(1).getOriginalPrice();
                                binding.tvYuanjiaBj.setText("" + originalPriceBj);
                                presentPriceBj =  memberProductModelOut.getMembers().get(1).getPresentPrice();
                                binding.tvPropMoney1000.setText("" + presentPriceBj);
                                basePrimaryHight = presentPriceBj;
                                // The initial selection follows flag in the same way as in
                                // initLayoutViews, and the now-known price is copied into
                                // basePrimary.
                                if (flag != 1) {
                                    memberTypeId = memberProductModelOut.getMembers().get(0).getId();
                                    memberLevelId = memberProductModelOut.getMembers().get(0).getMemberLevelId();
                                    basePrimary = originalPriceHj;
                                } else {
                                    memberTypeId = memberProductModelOut.getMembers().get(1).getId();
                                    memberLevelId = memberProductModelOut.getMembers().get(1).getMemberLevelId();
                                    basePrimary = presentPriceBj;
                                }
                            }
                            if (memberProductModelOut.getUser() != null) {
                                // The company check picks which balance field is used as the coin
                                // balance.
                                if (SyridexUtil.checkIsCompany(getApplicationContext())) {
                                    enterpriseScore = memberProductModelOut.getUser().getEnterpriseScore();
                                } else {
                                    enterpriseScore = memberProductModelOut.getUser().getUserScore();
                                }
                                // A positive balance turns the switch on by default. Calling
                                // setChecked(true) may also run the switch listener, which
                                // computes the same totals as the lines below.
                                if (enterpriseScore > 0f) {
                                    binding.switchScore.setChecked(true);
                                    binding.switchScore.setVisibility(View.VISIBLE);
                                    scorePrimary = enterpriseScore / 100;
                                    DecimalFormat df = new DecimalFormat("##.##");
                                    if (basePrimary - scorePrimary >= 0f) {
                                        String vPrice = df.format(basePrimary - scorePrimary);
                                        binding.tvMoney.setText(MessageFormat.format("¥{0}", vPrice));
                                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                                        binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(scorePrimary)));
                                        // The hint states the whole balance and its yuan value,
                                        // for example "1500 coins can deduct 15".
                                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) enterpriseScore), String.valueOf(scorePrimary)));
                                    } else {
                                        df.format(basePrimary - scorePrimary);
                                        binding.tvMoney.setText("¥0");
                                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                                        binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(basePrimary)));
                                        // When the balance is worth more than the package, the
                                        // hint shows only the coins the package needs. For a price
                                        // of 10, that is (int)(10 * 100) = 1000 coins deducting 10
                                        // yuan.
                                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) (basePrimary * 100)), String.valueOf(basePrimary)));
                                    }
                                } else {
                                    // With no coins, the switch is hidden, and the total shows
                                    // originalPriceHj without any deduction.
                                    binding.tvMoney.setText(MessageFormat.format("¥{0}", String.valueOf(originalPriceHj)));
                                    binding.tvJifen.setText("暂无班币可进行抵扣");
                                    binding.switchScore.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from other apps to the share SDK so share callbacks such as
        // umShareListener can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        DecimalFormat df = new DecimalFormat("##.##");
        switch (view.getId()) {
            case R.id.img_back:
                close();
                break;

            // Selecting the first package switches the highlight, sets the price to basePrimaryLow
            // and points the order ids at list index 0.
            case R.id.rl_taocan1:
                binding.rlTaocan1.setBackgroundResource(R.drawable.bg_hong_circle);
                binding.rlTaocan2.setBackgroundResource(R.drawable.bg_hui_circle);
                binding.ivPropChecked100.setVisibility(View.VISIBLE);
                binding.ivPropChecked1000.setVisibility(View.GONE);
                basePrimary = basePrimaryLow;
                if (isCompany) {
                    binding.tvFuTitle.setText("当前尚未开通月度会员");
                } else {
                    if (SyridexPreferenceManager.getInstance().getisMember()) {
                        binding.tvFuTitle.setText("尊享会员");
                    } else {
                        binding.tvFuTitle.setText("普通用户");
                    }
                }

                // The ids are only updated once the package list has loaded; until then they stay
                // at their previous values.
                if (memberProductModelOut != null && memberProductModelOut.getMembers() != null && memberProductModelOut.getMembers().size() > 0) {
                    memberTypeId = memberProductModelOut.getMembers().get(0).getId();
                    memberLevelId = memberProductModelOut.getMembers().get(0).getMemberLevelId();
                }

                // With the deduction active the totals are recomputed for the new price in the
                // same way as the switch listener, including the cap at the package price when
                // coins exceed it.
                if (scorePrimary > 0f) {
                    if (basePrimary - scorePrimary >= 0f) {
                        String vPrice = df.format(basePrimary - scorePrimary);
                        binding.tvMoney.setText(MessageFormat.format("¥{0}", vPrice));
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(scorePrimary)));
                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) enterpriseScore), String.valueOf(enterpriseScore / 100)));
                    } else {
                        binding.tvMoney.setText("¥0");
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(basePrimary)));
                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) (basePrimary * 100)), String.valueOf(basePrimary)));
                    }
                } else {
                    // Without the deduction the full price is shown. The hint still states what
                    // the balance could cover, capped by the price: with a price of 30 and 1500
                    // coins it offers 1500 coins for 15 yuan, and with a price of 10 it offers
                    // 1000 coins for 10 yuan.
                    binding.tvMoney.setText(MessageFormat.format("¥{0}", String.valueOf(basePrimary)));
                    binding.tvDikouMoney.setVisibility(View.GONE);
                    binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(basePrimary)));
                    if (basePrimary > enterpriseScore / 100) {
                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) enterpriseScore), String.valueOf(enterpriseScore / 100)));
                    } else {
                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) (basePrimary * 100)), String.valueOf(basePrimary)));
                    }
                }

                break;

            // Selecting the second package mirrors the first case, using basePrimaryHight and list
            // index 1.
            case R.id.rl_taocan2:
                binding.rlTaocan2.setBackgroundResource(R.drawable.bg_hong_circle);
                binding.rlTaocan1.setBackgroundResource(R.drawable.bg_hui_circle);
                binding.ivPropChecked100.setVisibility(View.GONE);
                binding.ivPropChecked1000.setVisibility(View.VISIBLE);
                basePrimary = basePrimaryHight;
                if (isCompany) {
                    binding.tvFuTitle.setText("当前尚未开通季度会员");
                } else {
                    if (SyridexPreferenceManager.getInstance().getisMember()) {
                        binding.tvFuTitle.setText("尊享会员");
                    } else {
                        binding.tvFuTitle.setText("普通用户");
                    }
                }
                if (memberProductModelOut != null && memberProductModelOut.getMembers() != null && memberProductModelOut.getMembers().size() > 0) {
                    memberTypeId = memberProductModelOut.getMembers().get(1).getId();
                    memberLevelId = memberProductModelOut.getMembers().get(1).getMemberLevelId();
                }

                if (scorePrimary > 0f) {
                    if (basePrimary - scorePrimary >= 0f) {
                        String vPrice = df.format(basePrimary - scorePrimary);
                        binding.tvMoney.setText(MessageFormat.format("¥{0}", vPrice));
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(scorePrimary)));
                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) enterpriseScore), String.valueOf(enterpriseScore / 100)));
                    } else {
                        binding.tvMoney.setText("¥0");
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(basePrimary)));
                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", (int) (basePrimary * 100), basePrimary));
                    }
                } else {
                    binding.tvMoney.setText(MessageFormat.format("¥{0}", String.valueOf(basePrimary)));
                    binding.tvDikouMoney.setVisibility(View.GONE);
                    binding.tvDikouMoney.setText(MessageFormat.format("班币已抵扣{0}元", String.valueOf(basePrimary)));
                    if (basePrimary > enterpriseScore / 100) {
                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) enterpriseScore), String.valueOf(enterpriseScore / 100)));
                    } else {
                        binding.tvJifen.setText(MessageFormat.format("可用{0}班币抵扣{1}元", String.valueOf((int) (basePrimary * 100)), String.valueOf(basePrimary)));
                    }
                }

                break;

            case R.id.tv_go_to_pay:
                // When the coins cover the whole price, the user confirms in a dialog and the
                // coin-exchange request is sent. Otherwise the remaining amount goes to the chosen
                // provider. This split means the WeChat and Alipay requests always carry a
                // non-negative pay amount.
                if (scorePrimary > 0f && basePrimary - scorePrimary <= 0f) { // 全额积分兑换
                    buyMember(MemberPayActivity.this, "是否确认使用" + (int) (basePrimary * 100) + "班币兑换 ", "取消", "确认兑换");
                } else { // 其它方式支付
                    // WeChat is used when its radio is checked; in every other case the Alipay
                    // sign request is used.
                    if (binding.radioWechat.isChecked()) {
                        getWXPaySign();
                    } else {
                        getPaySign(false);
                    }
                }
                break;

            // Tapping a whole payment row checks its radio explicitly, and the radio listeners
            // keep the pair consistent.
            case R.id.rl_wechat:
                binding.radioWechat.setChecked(true);
                binding.radioAli.setChecked(false);
                break;

            case R.id.rl_ali:
                binding.radioAli.setChecked(true);
                binding.radioWechat.setChecked(false);
                break;

            case R.id.ll_know_member:
                // Toggles the member intro image, then picks the arrow icon from the visibility it
                // has just set.
                binding.ivInto.setVisibility(binding.ivInto.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.ivDayu.setImageResource(binding.ivInto.getVisibility() == View.VISIBLE ? R.drawable.ic_shou_pay : R.drawable.ic_fang_pay);
                break;

        }
    }

    /**
     * Creates an order on the server. With isOnlyScore it exchanges coins directly through
     * SCOREEXCHANG; otherwise it asks SIGNPRAMS for an Alipay order string.
     */
    private void getPaySign(boolean isOnlyScore) {
        OkRequestParams params = new OkRequestParams();
        // Both branches send the same order fields and differ only in districtMoney: the coin
        // exchange sends the full package price, and the Alipay order sends the coin deduction.
        if (isOnlyScore) {
            params.put("order.uid", SyridexUtil.getEid(this));
            params.put("order.orderMoney", "" + basePrimary);
            params.put("orderCatalog", "1");
            params.put("productNum", "1");
            params.put("terminal", "2");
            params.put("memberProduct.id", "" + memberTypeId);
            params.put("gmId", "" + memberLevelId);
            params.put("order.orderFrom", !SyridexUtil.checkIsCompany(this) ? "2" : "1");
            // payMoney is clamped at 0 and formatted to at most two decimals. For example, 30 - 15
            // gives "15", and 10 - 15 gives "0".
            if (basePrimary - scorePrimary > 0f) {
                DecimalFormat df = new DecimalFormat("##.##");
                params.put("order.payMoney", df.format(basePrimary - scorePrimary));
            } else {
                params.put("order.payMoney", "0");
            }
            params.put("order.districtMoney", "" + basePrimary);
        } else {
            params.put("order.uid", SyridexUtil.getEid(this));
            params.put("order.orderMoney", "" + basePrimary);
            params.put("orderCatalog", "1");
            params.put("productNum", "1");
            params.put("terminal", "2");
            params.put("memberProduct.id", "" + memberTypeId);
            params.put("gmId", "" + memberLevelId);
            params.put("order.orderFrom", !SyridexUtil.checkIsCompany(this) ? "2" : "1");
            if (basePrimary - scorePrimary > 0f) {
                DecimalFormat df = new DecimalFormat("##.##");
                params.put("order.payMoney", df.format(basePrimary - scorePrimary));
            } else {
                params.put("order.payMoney", "0");
            }
            params.put("order.districtMoney", "" + scorePrimary);

        }

        String url = isOnlyScore ? SyridexInterfaceUrl.SCOREEXCHANG : SyridexInterfaceUrl.SIGNPRAMS;

        RetrofitHelper.getServer().getResponseBody(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        try {
                            String result = s.string();
                            JSONObject jsonObject = new JSONObject(result);
                            // A "no" of 1 means the request was accepted. Any other value shows
                            // the server's msg, if one is present.
                            if (jsonObject.optInt("no") == 1) {
                                int status = jsonObject.optInt("status");
                                // For a coin exchange the response already holds the final status,
                                // so a status of 1 completes the purchase here without a separate
                                // confirmation call.
                                if (isOnlyScore) {
                                    if (status == 1) {
                                        isMember = true;
                                        SyridexPreferenceManager.getInstance().setUserMemberLevel(1);
                                        String endTime = jsonObject.optString("endTime");
                                        String remark = jsonObject.optString("remark");
                                        if (SyridexUtil.checkIsCompany(getApplicationContext())) {
                                            // Company accounts get the shared member tip, which
                                            // receives whether the second (quarterly) package was
                                            // bought, and the level is stored locally.
                                            SyridexUtil.showMemberTip(MemberPayActivity.this, binding.tvFuTitle.getText().toString().equals("当前尚未开通季度会员"));
                                            SyridexPreferenceManager.getInstance().setMemberShipLevel(memberLevelId);
                                        } else if (!TextUtils.isEmpty(endTime)) {
                                            // Keeps only the first ten characters of endTime for
                                            // the dialog. A shorter string throws, the catch below
                                            // handles it, and no dialog is shown.
                                            endTime = endTime.substring(0, 10);
                                            showMemberTipUser(MemberPayActivity.this, endTime, remark, true);
                                        }
                                    } else {
                                        toast("支付失败");
                                    }
                                } else {
                                    // For Alipay the server returns a signed order string, which
                                    // is handed to the Alipay SDK; an empty string does nothing.
                                    String orderStr = jsonObject.optString("orderStr");
                                    if (!TextUtils.isEmpty(orderStr)) {
                                        aliPay(orderStr);
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                    toast(jsonObject.optString("msg"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server for a WeChat prepay signature for the selected package and the remaining
     * amount, then launches WeChat with it.
     */
    private void getWXPaySign() {
        // orderMoney--会员总价； districtMoney--积分抵扣价格 ；productId--会员类型id
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("districtMoney", "" + scorePrimary);
        params.put("orderMoney", "" + basePrimary);
        params.put("orderCatalog", "1");
        params.put("productNum", "1");
        params.put("productId", "" + memberTypeId);
        params.put("orderFrom", !SyridexUtil.checkIsCompany(this) ? "2" : "1");
        DecimalFormat df = new DecimalFormat("##.##");
        // This amount is not clamped here. It is non-negative only because onViewClicked sends
        // full coin coverage down the coin-exchange path instead.
        params.put("payMoney", df.format(basePrimary - scorePrimary));

        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.GETPREPAYIDSIGN, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        try {
                            String result = s.string();
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("no") == 1) {
                                // The payment is launched only when a sign is present, and orderSn
                                // is saved first so the later WXPayEvent can confirm this order.
                                if (!TextUtils.isEmpty(jsonObject.optString("sign"))) {
                                    orderSn = jsonObject.optString("orderSn");
                                    WechatPay(jsonObject);
                                }
                            } else {
                                if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                    toast(jsonObject.optString("msg"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts the Alipay payment. An empty order string shows a warning dialog whose button closes
     * the screen.
     */
    public void aliPay(final String orderInfo) {
        if (TextUtils.isEmpty("YOUR_ALIPAY_APP_ID") || TextUtils.isEmpty(orderInfo)) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            finish();
                        }
                    }).show();
            return;
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes paying, so it runs on a worker thread and
                // passes its result map back through mHandler.
                PayTask alipay = new PayTask(MemberPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it uses the
     * main looper and can show toasts and make network calls that update the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // PayResult splits the SDK's result map into the status code and the raw JSON
                    // result text.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the trade number is taken from the Alipay result JSON and
                        // sent to noticeServiceAli, which asks the server to confirm. The client's
                        // own success status alone does not make the user a member.
                        AliPayResultModel aliPayResultModel = SyridexGson.fromJson(resultInfo, AliPayResultModel.class);
                        if (null != aliPayResultModel) {
                            String out_trade_no = aliPayResultModel.getAlipay_trade_app_pay_response().getOut_trade_no();
                            noticeServiceAli(out_trade_no, false);
                        }
                    } else {
                        Toast.makeText(MemberPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        isMember = false;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Receives the WeChat payment event posted elsewhere and confirms the order saved in orderSn
     * with the server. The event carries no status, so the server's reply decides the outcome.
     */
    @Subscribe
    public void onEvent(WXPayEvent wxPayEvent) {
        if (null != wxPayEvent) {
            noticeServiceAli(orderSn, true);
        }
    }

    /**
     * Fills a WeChat PayReq from the fields of the server's prepay response and sends it through
     * the api registered in initLayoutViews.
     */
    private void WechatPay(JSONObject jsonObject) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = jsonObject.optString("partnerid");
        request.prepayId = jsonObject.optString("prepayid");
        request.packageValue = jsonObject.optString("package");
        request.nonceStr = jsonObject.optString("noncestr");
        request.timeStamp = jsonObject.optString("timestamp");
        request.sign = jsonObject.optString("sign");
        api.sendReq(request);
    }

    /**
     * Asks the server whether an order was paid. A flag of true queries a WeChat order by orderSn,
     * and false queries an Alipay order by out_trade_no.
     */
    private void noticeServiceAli(String out_trade_no, boolean flag) {
        OkRequestParams params = new OkRequestParams();
        String url = "";
        if (flag) {
            params.put("orderSn", out_trade_no);
            url = SyridexInterfaceUrl.GETWXPAYFINDRESULT;
        } else {
            params.put("out_trade_no", out_trade_no);
            url = SyridexInterfaceUrl.GETPAYRESULT;
        }

        RetrofitHelper.getServer().getPayResult(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        try {
                            String result = s.string();
                            JSONObject jsonObject = new JSONObject(result);
                            // Membership is granted only when both "no" and "status" are 1. Every
                            // other response, a network error, or a parse failure leaves isMember
                            // false or unchanged.
                            if (jsonObject.optInt("no") == 1) {
                                int status = jsonObject.optInt("status");
                                if (status == 1) {
                                    toast("支付成功");
                                    isMember = true;
                                    SyridexPreferenceManager.getInstance().setUserMemberLevel(1);
                                    String endTime = jsonObject.optString("endTime");
                                    String remark = jsonObject.optString("remark");
                                    // After success, companies get the shared member tip and a
                                    // stored level, and other users get showMemberTipUser with the
                                    // date cut to its first ten characters.
                                    if (SyridexUtil.checkIsCompany(getApplicationContext())) {
                                        SyridexUtil.showMemberTip(MemberPayActivity.this, (binding.tvFuTitle.getText().toString().equals("当前尚未开通季度会员")));
                                        SyridexPreferenceManager.getInstance().setMemberShipLevel(memberLevelId);
                                    } else if (!TextUtils.isEmpty(endTime)) {
                                        endTime = endTime.substring(0, 10);
                                        showMemberTipUser(MemberPayActivity.this, endTime, remark, true);
                                    }
                                } else {
                                    toast("支付失败");
                                    isMember = false;
                                }
                            } else {
                                toast("支付失败");
                                isMember = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("支付失败");
                        isMember = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    close();
                    return true;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    // 关闭页面，开通成功时跳转会员页
    private void close() {
        // A company that has paid goes to MemberActivity. The level extra is 2 when the subtitle
        // still holds the quarterly text of the second package, and 1 otherwise.
        if (isCompany) {
            if (isMember) { // 付费成功跳到会员制
                Intent intent = new Intent(this, MemberActivity.class);
                intent.putExtra("membershipLevel", binding.tvFuTitle.getText().toString().equals("当前尚未开通季度会员") ? 2 : 1);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            // A paying user who arrived with from equal to "noMember" closes that intro screen
            // through the EventBus before opening MemberUserActivity. Every other case simply
            // finishes.
            if (isMember) {
                if (!TextUtils.isEmpty(from) && "noMember".equals(from)) {
                    // 从是否会员点进来会关闭“是否会员”
                    EventBus.getDefault().post(new CloseMemberUserIntroEvent());
                    SyridexJumpUtils.doJumpToActivity(this, MemberUserActivity.class);
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    // 确定购买对话框
    private void buyMember(Context context, String tvContent, String tvCancel, String tvSure) {
        // The dialog is shown before its content view is set, so the window is available when the
        // layout is replaced.
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.publish_dialog);

        TextView dialog_content = window.findViewById(R.id.tv_publish_content);
        TextView btnCancel = window.findViewById(R.id.tv_cancel_publish);
        TextView btnSure = window.findViewById(R.id.tv_sure_publish);
        dialog_content.setText(tvContent);
        btnCancel.setText(tvCancel);
        btnSure.setText(tvSure);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPaySign(true);
                alertDialog.dismiss();
            }
        });
    }

    //用户充值会员后弹框通知
    public void showMemberTipUser(final Activity context, String times, String zengTime, boolean isMember) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_member_tip_user);
        TextView zengsong = window.findViewById(R.id.tv_member_times);
        TextView tv_member_zengsong = window.findViewById(R.id.tv_member_zengsong);
        TextView btn_look = window.findViewById(R.id.btn_look);
        TextView btn_zengsong = window.findViewById(R.id.btn_zengsong);
        zengsong.setText(MessageFormat.format("会员有效期至 {0}", times));
        if (isMember) {
            tv_member_zengsong.setVisibility(View.VISIBLE);
            btn_zengsong.setVisibility(View.VISIBLE);
            tv_member_zengsong.setText(zengTime);
        } else {
            tv_member_zengsong.setVisibility(View.GONE);
            btn_zengsong.setVisibility(View.GONE);
        }
        btn_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells other screens to close, opens MemberUserActivity and finishes the given
                // activity, so the user ends up on the member page.
                EventBus.getDefault().post(new CloseMemberUserEvent());
                Intent intent = new Intent(context, MemberUserActivity.class);
                context.startActivity(intent);
                context.finish();
                dialog.dismiss();
            }
        });
        btn_zengsong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button opens the invite share dialog.
                showPicChoseDialog();
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the share payload first, because the ShareDialog receives web right after it is
     * created.
     */
    private void showPicChoseDialog() {
        initShareData();
        dialog2 = new ShareDialog(this, R.style.transparentFrameWindowStyle, binding.tvFuTitle, isMember);
        dialog2.setShareData(web);
        dialog2.setUMShareListener(umShareListener);
        dialog2.show();
    }

    //初始化分享数据
    private void initShareData() {
        //分享的文案
        String shareContent = getResources().getString(R.string.share_copywriting_invite_friend_user2);
        String shareTitle = getResources().getString(R.string.share_copywriting_invite_friend_user1);
        String encryptEid_urlEncode = SyridexUtil.ssbEncription(String.valueOf(SyridexUtil.getEid(getApplicationContext())));
        // 邀请好友链接
        final String path = SyridexInterfaceUrl.GETQRCODEINVITEFRIEND;
        final String invitePic = path + "?uid=" + encryptEid_urlEncode + "&type=" + (isCompany ? "2" : "1");
        // The thumbnail stays null if building the image throws, and the share then goes out
        // without one.
        UMImage thumb = null;
        try {
            thumb = new UMImage(this, SyridexInterfaceUrl.SHAREURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        web = new UMWeb(invitePic);
        web.setTitle(shareTitle);
        web.setThumb(thumb); // 缩略图
        web.setDescription(shareContent);//介绍

    }

    /**
     * Share callbacks. Only a successful share does anything: it reports points for the platform
     * used, with the code "3" and the user's id.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SyridexUtil.postPoints(MemberPayActivity.this, "" + share_media, "3", SyridexUtil.getEid(MemberPayActivity.this));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

}
