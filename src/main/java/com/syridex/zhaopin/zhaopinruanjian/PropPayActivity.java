/*
 * Shows a prop-purchase screen with three packages loaded from the server, lets the user offset
 * the price with enterprise points (班币, counted at 100 points per yuan), and pays through WeChat,
 * Alipay or a points-only exchange. onCreate reads the intent extras, starts the loading animation
 * and fetches the packages; the fetch fills the price fields and makes the second package the
 * current selection. Package taps and the points switch rewrite basePrimary, scorePrimary,
 * productId, goodsId and propCount, and the pay button picks a payment path from those shared
 * fields. Each path ends with a server-confirmed status of 1, which posts EventBus events, returns
 * result code 2 with propCount and finishes; WeChat completion arrives as a WXPayEvent, Alipay
 * completion through mHandler.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.syridex.zhaopin.alipay.PayResult;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.ClosePostJobTypeEvent;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.event.PropPayAddDetailEvent;
import com.syridex.zhaopin.event.WXPayEvent;
import com.syridex.zhaopin.models.AliPayResultModel;
import com.syridex.zhaopin.models.PropPayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityPropPayBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 道具购买
 */

public class PropPayActivity extends SyridexBaseActivity {
    /**
     * Generated view binding, inflated in onCreate before any other method runs; every view access
     * in this class goes through it.
     */
    private ActivityPropPayBinding binding;

    /**
     * imgUrl, name and description come from the intent extras and are only used to fill the
     * header views.
     */
    private String imgUrl;
    private String name;
    private String description;
    //获取商品ID，用于提交参数
    private String productId;
    //商品ID
    private int goodsId;
    //获取得到数据的实体类
    private PropPayModel propPayModel;
    //购买道具的基本价格
    private float basePrimary = 200f;
    //通过积分抵扣的优惠 默认为0元，没有优惠，
    private float scorePrimary = 0.0f;
    /**
     * Points balance from the server; every deduction is derived as enterpriseScore / 100, so 1500
     * points become 15.0 yuan.
     */
    private float enterpriseScore;
    /**
     * Original and present prices for the packages at list index 0, 1 and 2; the present price is
     * what basePrimary copies when a package is chosen, while the original price is only
     * displayed. Both are cut to int for display, so 99.9 shows as 99.
     */
    private float originalPrice1 = 0f;
    private float presentPrice1 = 0f;
    private float originalPrice2 = 0f;
    private float presentPrice2 = 0f;
    private float originalPrice3 = 0f;
    private float presentPrice3 = 0f;

    /**
     * Tag that the Alipay worker thread puts on its Message and that mHandler switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;//微信的api
    /**
     * Set from the WeChat signing response and read again when a WXPayEvent arrives; if no WeChat
     * order was signed in this activity it is still null at that point.
     */
    private String orderSn;
    //当前购买的道具数量，作为结果返回
    private int propCount;

    /**
     * Order matters: the binding must exist before getBeforeData and initAnimation touch views,
     * and EventBus is registered here so a WXPayEvent can reach onEvent while the screen is alive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPropPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Paired with the unregister in onDestroy; the subscriber stays registered for the whole
        // life of the activity.
        EventBus.getDefault().register(this);
        //获取前一个页面传递过来的信息
        getBeforeData();
        //初始化界面动画
        initAnimation();
        //绑定Listerner
        bindViewListeners();

        //获取购买道具的基本信息，（道具套餐）
        getPropProductInfo();
    }


    /**
     * Creates and registers the WeChat API object used later by WechatPay, then fills the header
     * from the extras; an empty or missing extra leaves the layout's default text or image.
     */
    private void getBeforeData() {
        //微信注册ID
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // productId first holds the "id" extra, which getPropProductInfo sends as gid; after a
        // successful load it is overwritten with the id of the selected package.
        productId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");
        imgUrl = getIntent().getStringExtra("imgUrl");
        if (!TextUtils.isEmpty(imgUrl)){
            Glide.with(this).load(imgUrl).into(binding.ivBiao);
        }
        if (!TextUtils.isEmpty(name)){
            binding.tvTitle.setText(name);
        }
        if (!TextUtils.isEmpty(description)){
            binding.tvFuTitle.setText(description);
        }

    }

    /**
     * Loops a loading animation from the assets folder until releaseAnimation hides the loading
     * layer.
     */
    @Override
    protected void initAnimation() {
        super.initAnimation();
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    /**
     * Hides linLoading and stops the looping animation started in initAnimation.
     */
    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }



    /**
     * Wires the points switch and the two payment radios; the package cards and pay button are
     * handled in onViewClicked instead.
     */
    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.switchScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Switch on: the whole balance becomes the deduction. With basePrimary 200 and
                // 1500 points, scorePrimary is 15.0 and tvMoney shows "185"; with 25000 points
                // scorePrimary is 250, the price is covered, tvMoney shows "0" and the label shows
                // 200.0. scorePrimary itself is not capped, so later code compares it with
                // basePrimary again.
                if (b) {
                    scorePrimary = enterpriseScore / 100;
                    DecimalFormat df = new DecimalFormat("##.##");
                    binding.tvDikouMoney.setText("班币已抵扣" + scorePrimary + "元");
                    if (basePrimary - scorePrimary >= 0) {
                        String money = df.format(basePrimary - scorePrimary);
                        binding.tvMoney.setText(money);
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText("班币已抵扣" + scorePrimary + "元");

                    } else {
                        binding.tvMoney.setText("0");
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText("班币已抵扣" + basePrimary + "元");
                    }

                } else {
                    // Switch off: zeroing scorePrimary makes the pay paths send the full price and
                    // no deduction.
                    scorePrimary = 0.0f;
                    DecimalFormat df = new DecimalFormat("##.##");
                    String money = df.format(basePrimary + scorePrimary);
                    binding.tvMoney.setText(money);
                    binding.tvDikouMoney.setVisibility(View.GONE);
                }
            }
        });
        // Each radio unchecks the other. setChecked only notifies on a real change, so checking
        // WeChat unchecks Alipay, whose listener then calls setChecked(true) on WeChat without
        // firing again; one of the two stays checked.
        binding.radioWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.radioAli.setChecked(!b);
            }
        });
        binding.radioAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.radioWechat.setChecked(!b);
            }
        });
    }

    /**
     * 获取购买道具的商品信息
     */
    private void getPropProductInfo() {
        // Posts the product id and user id, parses the JSON on the main thread and fills all three
        // package cards; the points display is computed here for the default package.
        OkRequestParams params = new OkRequestParams();
        params.put("gid", productId);
        params.put("uid", SyridexUtil.getEid(PropPayActivity.this));
        RetrofitHelper.getServer()
                .getResponseBody(SyridexInterfaceUrl.GETPROPPRODUCTINFO, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once, so the string is kept in result for
                            // parsing.
                            String result = responseBody.string();
                            propPayModel = SyridexGson.fromJson(result, PropPayModel.class);
                            if (propPayModel != null) {
                                if (propPayModel.getList() != null) {
                                    if (propPayModel.getList().size() > 0) {
                                        // Index 0 fills the first card, index 1 the middle card
                                        // and index 2 the third card; the views named 100, plain
                                        // and 1000 follow that order.
                                        presentPrice1 = propPayModel.getList().get(0).getPresentPrice();
                                        originalPrice1 = propPayModel.getList().get(0).getOriginalPrice();
                                        binding.tvCount100.setText("" + propPayModel.getList().get(0).getGoodsNum() + "张");
                                        binding.tvPropMoney100.setText("" + (int) presentPrice1);
                                        binding.tvYuanjia100.setText("¥" + (int) originalPrice1);
                                        binding.tvYouxiaoqi100.setText("有效期" + "" + (propPayModel.getList().get(0).getValidityTime() + "天"));
                                        presentPrice2 = propPayModel.getList().get(1).getPresentPrice();
                                        originalPrice2 = propPayModel.getList().get(1).getOriginalPrice();
                                        binding.tvCount.setText("" + propPayModel.getList().get(1).getGoodsNum() + "张");
                                        binding.tvPropMoney.setText("" + (int) presentPrice2);
                                        binding.tvYuanjia.setText("¥" + (int) originalPrice2);
                                        binding.tvYouxiaoqi.setText("有效期" + "" + (propPayModel.getList().get(1).getValidityTime() + "天"));
                                        // The middle package becomes the current selection: its
                                        // count, id, goods id and present price feed the pay
                                        // requests until another card is tapped.
                                        propCount = propPayModel.getList().get(1).getGoodsNum();
                                        productId = propPayModel.getList().get(1).getId() + "";
                                        goodsId = propPayModel.getList().get(1).getGoodsId();
                                        basePrimary = presentPrice2;
                                        presentPrice3 = propPayModel.getList().get(2).getPresentPrice();
                                        originalPrice3 = propPayModel.getList().get(2).getOriginalPrice();
                                        binding.tvCount1000.setText("" + propPayModel.getList().get(2).getGoodsNum() + "张");
                                        binding.tvPropMoney1000.setText("" + (int) presentPrice3);
                                        binding.tvYuanjia1000.setText("¥" + (int) originalPrice3);
                                        binding.tvYouxiaoqi1000.setText("有效期" + "" + (propPayModel.getList().get(2).getValidityTime() + "天"));
                                    }

                                }
                                // With a positive balance the switch is turned on and shown, the
                                // middle card is highlighted, and the deduction is computed as in
                                // the switch listener; setChecked may also fire that listener,
                                // which writes the same values.
                                enterpriseScore = propPayModel.getEnterpriseScore();
                                if (enterpriseScore > 0) {
                                    binding.switchScore.setChecked(true);
                                    binding.switchScore.setVisibility(View.VISIBLE);
                                    binding.rlTaocan2.setBackgroundResource(R.drawable.bg_hong_circle);
                                    //默认开启班币抵扣
                                    scorePrimary = enterpriseScore / 100;
                                    DecimalFormat df = new DecimalFormat("##.##");
                                    // Example: price 200 and 1500 points give tvMoney "185" and
                                    // "可用1500班币抵扣15.0元" in tvJifen.
                                    if (basePrimary - scorePrimary >= 0) {
                                        String money = df.format(basePrimary - scorePrimary);
                                        binding.tvMoney.setText(money);
                                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                                        binding.tvDikouMoney.setText("班币已抵扣" + scorePrimary + "元");
                                        binding.tvJifen.setText("可用" + (int)enterpriseScore +"班币" + "抵扣" + scorePrimary + "元");
                                    } else {
                                        // Here the balance covers the price, so only price×100
                                        // points are reported as used: price 200 gives
                                        // "可用20000班币抵扣200.0元" and tvMoney "0".
                                        String money = df.format(basePrimary - scorePrimary);
                                        binding.tvMoney.setText("0");
                                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                                        binding.tvDikouMoney.setText("班币已抵扣" + basePrimary + "元");
                                        binding.tvJifen.setText("可用" + (int)(basePrimary*100) +"班币" + "抵扣" + basePrimary + "元");
                                    }
                                } else {
                                    // No balance: the switch is hidden and the raw float price is
                                    // shown, for example "200.0".
                                    binding.tvJifen.setText("暂无班币可进行抵扣");
                                    binding.switchScore.setVisibility(View.GONE);
                                    binding.tvMoney.setText("" + basePrimary);
                                }

                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without the package list the screen cannot price anything, so a failed
                        // request closes it.
                        toast("获取道具信息失败");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops onEvent from receiving events after the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微信支付的事件拦截
     **/
    @Subscribe
    public void onEvent(WXPayEvent xxPayEvent) {
        // Any non-null WXPayEvent, whatever it carries, triggers a server query for orderSn on the
        // WeChat endpoint; the server's status decides success or failure.
        if (xxPayEvent != null) {
            noticeServiceAli(orderSn,true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Dispatches taps by view id. The three package cases set the highlight and check mark, copy
     * the package's present price into basePrimary, take the package's count and ids, and
     * recompute the payable amount and points labels.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_taocan1:
                binding.rlTaocan1.setBackgroundResource(R.drawable.bg_hong_circle);
                binding.rlTaocan2.setBackgroundResource(R.drawable.bg_hui_circle);
                binding.rlTaocan3.setBackgroundResource(R.drawable.bg_hui_circle);
                binding.ivPropChecked100.setVisibility(View.VISIBLE);
                binding.ivPropChecked.setVisibility(View.GONE);
                binding.ivPropChecked1000.setVisibility(View.GONE);
                // basePrimary is set before the model check, so a tap before the package list has
                // loaded sets the price to 0.
                basePrimary = presentPrice1;
                if (propPayModel != null) {
                    if (propPayModel.getList() != null) {
                        if (propPayModel.getList().size() > 0) {
                            propCount = propPayModel.getList().get(0).getGoodsNum();
                            productId = propPayModel.getList().get(0).getId() + "";
                            goodsId = propPayModel.getList().get(0).getGoodsId();
                        }

                    }

                }
                //判断是否有货币抵扣
                if (scorePrimary > 0) {
                    // Example with the switch on: price 100 and scorePrimary 15.0 give tvMoney
                    // "85"; price 100 and scorePrimary 150 give tvMoney "0" and
                    // "可用10000班币抵扣100.0元".
                    if (basePrimary - scorePrimary >= 0) {
                        DecimalFormat df = new DecimalFormat("##.##");
                        String money = df.format(basePrimary - scorePrimary);
                        binding.tvMoney.setText(money);
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText("班币已抵扣" + scorePrimary + "元");
                        // tvJifen shows the whole balance and its yuan value, not the amount
                        // capped at the price.
                        binding.tvJifen.setText("可用" + (int) enterpriseScore + "班币" + "抵扣" + enterpriseScore/100 + "元");
                    } else {
                        binding.tvMoney.setText("0");
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText("班币已抵扣" + basePrimary + "元");
                        binding.tvJifen.setText("可用" + (int)(basePrimary*100) +"班币" + "抵扣" + basePrimary + "元");
                    }
                } else {
                    // No deduction in use: the full price is shown and the deduction label is
                    // hidden. tvJifen still says what the balance could cover, capped at the
                    // price: 500 points at price 50 show "抵扣5.0元", 8000 points at price 50 show
                    // 5000 points and 50.0元.
                    binding.tvMoney.setText("" + basePrimary);
                    binding.tvDikouMoney.setVisibility(View.GONE);
                    binding.tvDikouMoney.setText("班币已抵扣" + basePrimary + "元");

                    if (basePrimary>enterpriseScore/100) {
                        binding.tvJifen.setText("可用" + (int)enterpriseScore +"班币" + "抵扣" + enterpriseScore/100 + "元");
                        binding.tvMoney.setText("" + basePrimary);

                    } else {
                        binding.tvJifen.setText("可用" + (int)(basePrimary*100 )+"班币" + "抵扣" + basePrimary + "元");
                        binding.tvMoney.setText("" +basePrimary);

                    }
                    // Runs last so a zero balance always overrides the text set above.
                    if (enterpriseScore <= 0) {
                        binding.tvJifen.setText("暂无班币可进行抵扣");
                    }
                }

                break;
            // Same steps as the first package, using index 1 and presentPrice2.
            case R.id.rl_taocan2:
                binding.rlTaocan2.setBackgroundResource(R.drawable.bg_hong_circle);
                binding.rlTaocan1.setBackgroundResource(R.drawable.bg_hui_circle);
                binding.rlTaocan3.setBackgroundResource(R.drawable.bg_hui_circle);
                binding.ivPropChecked.setVisibility(View.VISIBLE);
                binding.ivPropChecked100.setVisibility(View.GONE);
                binding.ivPropChecked1000.setVisibility(View.GONE);
                basePrimary = presentPrice2;
                if (propPayModel != null) {
                    if (propPayModel.getList() != null) {
                        if (propPayModel.getList().size() > 0) {
                            propCount = propPayModel.getList().get(1).getGoodsNum();
                            productId = propPayModel.getList().get(1).getId() + "";
                            goodsId = propPayModel.getList().get(1).getGoodsId();
                        }

                    }

                }
                //判断是否有货币抵扣
                if (scorePrimary > 0) {
                    if (basePrimary - scorePrimary >= 0) {
                        DecimalFormat df = new DecimalFormat("##.##");
                        String money = df.format(basePrimary - scorePrimary);
                        binding.tvMoney.setText(money);
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText("班币已抵扣" + scorePrimary + "元");
                        binding.tvJifen.setText("可用" + (int) enterpriseScore + "班币" + "抵扣" + enterpriseScore/100 + "元");
                    } else {
                        binding.tvMoney.setText("0");
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText("班币已抵扣" + basePrimary + "元");
                        binding.tvJifen.setText("可用" + (int)(basePrimary*100) +"班币" + "抵扣" + basePrimary + "元");
                    }
                } else {
                    binding.tvMoney.setText("" + basePrimary);
                    binding.tvDikouMoney.setVisibility(View.GONE);
                    binding.tvDikouMoney.setText("班币已抵扣" + basePrimary + "元");
                    if (basePrimary>enterpriseScore/100) {
                        binding.tvJifen.setText("可用" + (int)enterpriseScore +"班币" + "抵扣" + enterpriseScore/100 + "元");
                    } else {
                        binding.tvJifen.setText("可用" + (int)(basePrimary*100 )+"班币" + "抵扣" + basePrimary + "元");
                    }
                    if (enterpriseScore <= 0) {
                        binding.tvJifen.setText("暂无班币可进行抵扣");
                    }
                }
                break;
            // Same steps as the first package, using index 2 and presentPrice3.
            case R.id.rl_taocan3:
                binding.rlTaocan3.setBackgroundResource(R.drawable.bg_hong_circle);
                binding.rlTaocan1.setBackgroundResource(R.drawable.bg_hui_circle);
                binding.rlTaocan2.setBackgroundResource(R.drawable.bg_hui_circle);
                binding.ivPropChecked1000.setVisibility(View.VISIBLE);
                binding.ivPropChecked.setVisibility(View.GONE);
                binding.ivPropChecked100.setVisibility(View.GONE);
                basePrimary = presentPrice3;
                if (propPayModel != null) {
                    if (propPayModel.getList() != null) {
                        if (propPayModel.getList().size() > 0) {
                            propCount = propPayModel.getList().get(2).getGoodsNum();
                            productId = propPayModel.getList().get(2).getId() + "";
                            goodsId = propPayModel.getList().get(2).getGoodsId();
                        }

                    }

                }
                //判断是否有货币抵扣
                if (scorePrimary > 0) {
                    if (basePrimary - scorePrimary >= 0) {
                        DecimalFormat df = new DecimalFormat("##.##");
                        String money = df.format(basePrimary - scorePrimary);
                        binding.tvMoney.setText(money);
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText("班币已抵扣" + scorePrimary + "元");
                        binding.tvJifen.setText("可用" + (int) enterpriseScore + "班币" + "抵扣" + enterpriseScore/100 + "元");
                    } else {
                        binding.tvMoney.setText("0");
                        binding.tvDikouMoney.setVisibility(View.VISIBLE);
                        binding.tvDikouMoney.setText("班币已抵扣" + basePrimary + "元");
                        binding.tvJifen.setText("可用" + (int)(basePrimary*100) +"班币" + "抵扣" + basePrimary + "元");
                    }
                } else {
                    binding.tvMoney.setText("" + basePrimary);
                    binding.tvDikouMoney.setVisibility(View.GONE);
                    binding.tvDikouMoney.setText("班币已抵扣" + basePrimary + "元");
                    if (basePrimary>enterpriseScore/100) {
                        binding.tvJifen.setText("可用" + (int)enterpriseScore +"班币" + "抵扣" + enterpriseScore/100 + "元");
                    } else {
                        binding.tvJifen.setText("可用" + (int)(basePrimary*100 )+"班币" + "抵扣" + basePrimary + "元");
                    }
                    if (enterpriseScore <= 0) {
                        binding.tvJifen.setText("暂无班币可进行抵扣");
                    }
                }
                break;
            case R.id.tv_go_to_pay:
                // When points exceed the price, nothing is paid with money and a confirmation
                // dialog starts the points-only exchange. Example: price 50 and scorePrimary 80
                // ask "是否确认使用5000班币兑换". A deduction equal to the price goes on to WeChat or Alipay
                // with a payable amount of "0".
                if (scorePrimary>0){
                    if (basePrimary - scorePrimary < 0) {
                        //不需要道具资金支付，可以用班币完全兑换
                        buyMember(PropPayActivity.this, "是否确认使用"  + (int) (basePrimary*100)+ "班币兑换 ", "取消", "确认兑换");

                    }else {
                        // WeChat when its radio is checked, otherwise Alipay; the radio listeners
                        // keep one of the two checked.
                        if (binding.radioWechat.isChecked()) {
                            //弹起微信支付
                            getWXPaySign();
                        } else {
                            //弹起支付宝支付
                            getPaySign(false);
                        }
                    }

                }else {
                    if (binding.radioWechat.isChecked()) {
                        //弹起微信支付
                        getWXPaySign();
                    } else {
                        //弹起支付宝支付
                        getPaySign(false);
                    }
                }
                break;
            // Tapping a payment row sets both radios directly so the chosen method is explicit.
            case R.id.rl_wechat:
                binding.radioWechat.setChecked(true);
                binding.radioAli.setChecked(false);
                break;
            case R.id.rl_ali:
                binding.radioAli.setChecked(true);
                binding.radioWechat.setChecked(false);
                break;
        }
    }

    /**
     * 调起微信支付
     */
    private void getWXPaySign() {
        // Requests a signed WeChat order. orderMoney is the package price, districtMoney the
        // points deduction and payMoney their difference; this path is reached only when that
        // difference is not negative, so 200 and 15.0 send "185".
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(PropPayActivity.this));
        params.put("districtMoney", scorePrimary + "");
        params.put("orderMoney", basePrimary + "");
        params.put("orderCatalog", "2");
        params.put("productNum", "1");
        params.put("productId", productId);
        // orderFrom is "1" when checkIsCompany is true and "2" otherwise.
        params.put("orderFrom", SyridexUtil.checkIsCompany(PropPayActivity.this) ? "1" : "2");
        DecimalFormat df = new DecimalFormat("##.##");
        String money = df.format(basePrimary - scorePrimary);
        params.put("payMoney", money);
        RetrofitHelper.getServer()
                .getResponseBody(SyridexInterfaceUrl.GETPREPAYIDSIGN, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            JSONObject jsonObject = new JSONObject(result);
                            // Only a response with no == 1 and a non-empty sign launches WeChat;
                            // orderSn is stored first because onEvent needs it to query the
                            // result. Any other response shows the server's msg when there is one.
                            if (jsonObject.optInt("no") == 1) {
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
                        // A failed request shows a toast and leaves the screen open so the user
                        // can retry.
                        toast("支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 支付宝加载器
     */
    private void getPaySign(boolean isOkOk) {
        // Builds one order request for two flows. With isOkOk true it calls the points exchange
        // endpoint with districtMoney set to the full price; with false it asks for an Alipay
        // order string with districtMoney set to scorePrimary.
        OkRequestParams params = new OkRequestParams();
        params.put("order.uid", SyridexUtil.getEid(PropPayActivity.this));
        params.put("order.orderMoney", basePrimary + "");
        params.put("orderCatalog", "2");
        params.put("productNum", "1");
        params.put("terminal", "2");
        params.put("propProduct.id", productId);
        params.put("gmId", "" + goodsId);
        params.put("order.orderFrom", SyridexUtil.checkIsCompany(PropPayActivity.this) ? "1" : "2");
        // The payable amount never goes below 0: price 50 with scorePrimary 80 sends "0", price
        // 200 with 15.0 sends "185".
        if (basePrimary - scorePrimary > 0) {
            DecimalFormat df = new DecimalFormat("##.##");
            String money = df.format(basePrimary - scorePrimary);
            params.put("order.payMoney", money);

        } else {
            params.put("order.payMoney", "0");
        }
        String url = "";
        if (isOkOk) {
            url = SyridexInterfaceUrl.SCOREEXCHANG;
            params.put("order.districtMoney", basePrimary + "");
        } else {
            url = SyridexInterfaceUrl.SIGNPRAMS;
            params.put("order.districtMoney", scorePrimary + "");
        }
        RetrofitHelper.getServer()
                .getResponseBody(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("no") == 1) {
                                int status = jsonObject.optInt("status");
                                // For the points exchange the server settles at once, so status 1
                                // completes the purchase here; for Alipay the response only
                                // carries orderStr, which is handed to aliPay.
                                if (isOkOk) {
                                    if (status == 1) {
                                        toast("支付成功");

                                        // The same completion steps as noticeServiceAli;
                                        // PropPayAddDetailEvent is posted sticky so a subscriber
                                        // that registers later still receives it.
                                        EventBus.getDefault().post(new ClosePostJobTypeEvent());
                                        EventBus.getDefault().post(new PositionManageEvent());
                                        EventBus.getDefault().postSticky(new PropPayAddDetailEvent());
                                        Intent intent = new Intent();
                                        intent.putExtra("propCount", "" + propCount);
                                        // Result code 2 carries the bought count as a string extra
                                        // named propCount.
                                        setResult(2, intent);
                                        finish();
                                    } else {
                                        toast("支付失败");
                                    }

                                } else {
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
     * 调起微信支付
     *
     * @param jsonObject
     */
    private void WechatPay(JSONObject jsonObject) {
        // Copies the signing response into a WeChat PayReq; optString yields an empty string for a
        // missing key. sendReq only hands the request to WeChat, and the outcome comes back later
        // as a WXPayEvent.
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
     * 支付宝支付业务
     */
    public void aliPay(String orderInfo) {
        // On an empty order string a warning dialog is shown and confirming it closes the
        // activity.
        if (TextUtils.isEmpty("YOUR_ALIPAY_APP_ID") || TextUtils.isEmpty(orderInfo)) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            finish();
                        }
                    }).show();
            return;
        }

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and the
        // result map is passed to mHandler on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PropPayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                //最终原始的支付宝调起支付宝支付的返回结果,调取
                Log.i("msp", result.toString());

                // The map travels in msg.obj and is cast back in handleMessage, tagged with
                // SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as a field during activity construction, so the no-argument Handler is bound to the
     * main looper and toasts and network calls start from the main thread.
     */
    private Handler mHandler = new Handler() {
        //随便给一个标记，SDK_PAY_FLAG
        public void handleMessage(Message msg) {
            PayResult payResult;
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Only resultStatus "9000" goes on to server verification: the result JSON is
                    // parsed to read out_trade_no, which noticeServiceAli queries. Any other
                    // status just shows a failure toast.
                    payResult = new PayResult((Map<String, String>) msg.obj);
                    String Separate =payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为 "9000"则
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AliPayResultModel result=  SyridexGson.fromJson(Separate,AliPayResultModel.class);
                        if (result!=null){
                            String orderNum = result.getAlipay_trade_app_pay_response().getOut_trade_no();
                            //通知服务器查询支付结果
                            noticeServiceAli(orderNum,false);

                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(PropPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * 通知服务器查询支付结果
     * @param orderNum
     * @param isWechat
     */
    private void noticeServiceAli(String orderNum,boolean isWechat) {
        // Asks the server whether the order was paid; isWechat picks the WeChat endpoint with
        // orderSn, otherwise the Alipay endpoint. Only no == 1 with status 1 completes the
        // purchase; every other response or error shows a failure toast.
        OkRequestParams params = new OkRequestParams();
        params.put("out_trade_no",orderNum);
        String url = "";
        if (isWechat){
            url = SyridexInterfaceUrl.GETWXPAYFINDRESULT;
            params.put("orderSn",orderNum);
        }else {
            url = SyridexInterfaceUrl.GETPAYRESULT;
            params.put("out_trade_no",orderNum);
        }
        RetrofitHelper.getServer()
                .getPayResult(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            JSONObject jsonObject = new JSONObject(result);
                            // Completion posts the three events, returns code 2 with propCount and
                            // finishes, the same as the points exchange in getPaySign.
                            if (jsonObject.optInt("no") == 1) {
                                int status = jsonObject.optInt("status");
                                if (status == 1) {
                                    toast("支付成功");
                                    EventBus.getDefault().post(new ClosePostJobTypeEvent());
                                    EventBus.getDefault().post(new PositionManageEvent());
                                    EventBus.getDefault().postSticky(new PropPayAddDetailEvent());
                                    Intent intent = new Intent();
                                    intent.putExtra("propCount", "" + propCount);
                                    setResult(2, intent);
                                    finish();
                                }else {
                                    toast("支付失败");
                                }

                            } else {
                                toast("支付失败");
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
     * 班币兑换确认对话框
     *
     * @param context
     * @param content
     * @param left
     * @param right
     */
    private void buyMember(Context context, String content, String left, String right){
        // Shows a non-cancelable confirmation dialog for the points-only exchange; confirm calls
        // getPaySign(true) and closes it, cancel only closes it.
        AlertDialog dlg = new AlertDialog.Builder(context, R.style.dialog)
                .create();
        dlg.setCancelable(false);// 设置点击屏幕Dialog不消失
        // 设置点击外部区域Dialog不消失
        dlg.show();// 显示
        // show() runs before setContentView so the dialog window exists; its content is then
        // replaced with the publish_dialog layout.
        Window window = dlg.getWindow();
        window.setContentView(R.layout.publish_dialog);
        TextView tv_publish_content = window.findViewById(R.id.tv_publish_content);
        TextView tv_cancel_publish = window.findViewById(R.id.tv_cancel_publish);
        TextView tv_send_move = window.findViewById(R.id.tv_sure_publish);
        tv_publish_content.setText(content);
        tv_cancel_publish.setText(left);
        tv_send_move.setText(right);
        tv_cancel_publish.setOnClickListener(v -> dlg.dismiss());
        tv_send_move.setOnClickListener(v -> {
            //确定兑换
            getPaySign(true);
            dlg.dismiss();
        });
    }


}
