/*
 * Tells the user that a feature's quota has run out and offers three prop cards to buy for it,
 * plus a free option. The type given at construction picks the title, the product group gid and
 * the free button's text. initViewData then posts gid and the user's eid, and the reply fills in
 * the card prices, the point deduction line and goods. onClick reads the gid, goods,
 * wechatSubscribe and shareTask values set there. Buying first asks the server through
 * passCityAndMember and only then opens PropPayActivity; otherwise showErrorTip offers
 * MemberIntroActivity.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.interfacessb.OnBuyMemberPropCardInterface;
import com.syridex.zhaopin.models.PropPayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.MemberIntroActivity;
import com.syridex.zhaopin.zhaopinruanjian.PropPayActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SsbWechatServiceNoticeActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LoyoutDialogBuyPropCardBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 像拨打电话这些特定的道具卡功能使用
 */
public class BuyPropCardDialog extends Dialog implements View.OnClickListener {

    /**
     * Host context, which several paths cast to Activity, so it must be one. Only the three- and
     * four-argument constructors set it, and onCreate needs it.
     */
    private Context mContext;

    private LoyoutDialogBuyPropCardBinding binding;
    /**
     * Current user's id, read in onCreate and sent as uid with the product request.
     */
    private String eid;

    /**
     * type selects the quota case, with 1 and 5 sharing one case. gid is the product group derived
     * from it in initViewData and reused in the pay intent.
     */
    private int type, gid;
    private OnBuyMemberPropCardInterface clickInterface;

    /**
     * Product details from the last successful reply. Until then it is null, and the pay intent
     * carries only the id.
     */
    private PropPayModel.GoodsBean goods;
    /**
     * 0 means the share reward is still open; the three-argument constructor leaves it at 0.
     */
    private int shareTask;
    /**
     * 0 means not yet subscribed. It is re-read from preferences each time initViewData runs and
     * is checked before shareTask, both for the button text and in the click handler.
     */
    private int wechatSubscribe;

    public BuyPropCardDialog(Context context) {
        super(context);
    }

    /**
     * Non-cancelable variant: back and outside taps are ignored, so the dialog closes only through
     * its buttons. The window is centred and wraps its content.
     */
    public BuyPropCardDialog(Context context, int themeResId,int type) {
        super(context, themeResId);
        this.mContext=context;
        this.type=type;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Same window setup as the three-argument constructor, but back and outside taps cancel it. It
     * also records the share-task state that decides the free button.
     */
    public BuyPropCardDialog(Context context, int themeResId,int type, int shareTask) {
        super(context, themeResId);
        this.mContext=context;
        this.type=type;
        this.shareTask=shareTask;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    protected BuyPropCardDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is created before bindViewListener and initViewData, both of which use it, so
        // initViewData cannot run before onCreate.
        binding = LoyoutDialogBuyPropCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViewListener();
        eid=SyridexUtil.getEid(mContext);

        // Strikes through the three original prices so they read as crossed-out list prices beside
        // the current ones.
        binding.tvOriginalPrice1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginalPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginalPrice3.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        initViewData(type);
    }

    public void setOnClickInterface(OnBuyMemberPropCardInterface clickInterface){
        this.clickInterface=clickInterface;
    }


    /**
     * Maps type to a title and gid, then loads the matching products: 1 or 5 gives gid 2, 2 gives
     * 3, 3 gives 4, and 4 gives 1. Any other type keeps the layout's title and leaves gid
     * unchanged, which is 0 on the first run.
     */
    public void initViewData(int type) {
        wechatSubscribe= SyridexPreferenceManager.getInstance().getWechatSubscribe();

        if(type==1||type==5) {
            binding.tvTitle.setText("每日刷新次数不足");
            gid=2;
            // The free button is chosen the same way in each case that has one: an unsubscribed
            // user comes first, then an unclaimed share task, and otherwise the button is hidden.
            // With wechatSubscribe 1 and shareTask 0, the share text shows.
            if(wechatSubscribe==0){
                binding.btnRedClick.setText("免费刷新20次");
            }else if(shareTask==0){
                binding.btnRedClick.setText("分享免费得2张");
            }else {
                binding.btnRedClick.setVisibility(View.GONE);
            }

        }else if(type==2) {
            binding.tvTitle.setText("拨打电话次数不足");
            gid=3;
            if(wechatSubscribe==0){
                binding.btnRedClick.setText("免费打5次");
            }else if(shareTask==0){
                binding.btnRedClick.setText("分享免费得1张");
            }else {
                binding.btnRedClick.setVisibility(View.GONE);
            }

        }else if(type==3){
            binding.tvTitle.setText("每日聊天次数不足");
            gid=4;
            if(wechatSubscribe==0){
                binding.btnRedClick.setText("免费聊20次");
            }else if(shareTask==0){
                binding.btnRedClick.setText("分享免费得2张");
            }else {
                binding.btnRedClick.setVisibility(View.GONE);
            }

        }else if(type==4){
            binding.tvTitle.setText("职位发布次数不足");
            gid=1;   //发布职位
            // The job-posting case never offers a free option, and onClick ignores the red button
            // for type 4.
            binding.btnRedClick.setVisibility(View.GONE);
        }

        OkRequestParams params = new OkRequestParams();
        params.put("gid", String.valueOf(gid));
        params.put("uid", eid);

        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // views can be updated. onError does nothing, so on failure the dialog keeps its layout
        // defaults.
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.GETPROPPRODUCTINFO,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            Gson gson=new Gson();
                            // responseBody.string() reads the whole body once. A read failure
                            // lands in the IOException catch and leaves the views unchanged.
                            PropPayModel model = gson.fromJson(responseBody.string(), PropPayModel.class);

                            // Only no == 1 counts as success; any other reply leaves goods null
                            // and the views untouched.
                            if(model!=null&&model.getNo()==1){
                                goods = model.getGoods();

                                int enterPriseScore = (int) model.getEnterpriseScore();
                                // Example: a score of 250 shows the prefix, then 2.5 and 元,
                                // because 250/100f makes 100 points one yuan. A score of zero or
                                // below shows the no-deduction text instead.
                                if (enterPriseScore > 0) {
                                    StringBuffer sb = new StringBuffer();
                                    sb.append("可以使用");
                                    sb.append(enterPriseScore);
                                    sb.append("班币抵扣");
                                    // beforeAmount is copied before the amount is appended, so the
                                    // colour span covers only the amount and "元".
                                    String beforeAmount = sb.toString();
                                    sb.append(enterPriseScore/100f);
                                    sb.append("元");
                                    String deduction = sb.toString();
                                    SpannableString ss = new SpannableString(deduction);
                                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")), beforeAmount.length(), deduction.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    binding.tvIntegralDeduction.setText(ss);
                                } else {
                                    binding.tvIntegralDeduction.setText("暂无班币可进行抵扣");
                                }

                                List<PropPayModel.ListBean> prodList = model.getList();
                                // The three price slots are filled only when exactly three
                                // products come back; any other count leaves all three as laid
                                // out.
                                if (prodList != null && prodList.size() == 3) {
                                    PropPayModel.ListBean bean1 = prodList.get(0);
                                    // Prices are cast to int, so any fraction is dropped: 19.9
                                    // shows as ¥19.
                                    binding.tvPrice1.setText("¥" + (int) bean1.getPresentPrice());
                                    binding.tvOriginalPrice1.setText("¥" + (int) bean1.getOriginalPrice());
                                    binding.tvPropCard1.setText(bean1.getProductName());

                                    PropPayModel.ListBean bean2 = prodList.get(1);
                                    binding.tvPrice2.setText("¥" + (int) bean2.getPresentPrice());
                                    binding.tvOriginalPrice2.setText("¥" + (int) bean2.getOriginalPrice());
                                    binding.tvPropCard2.setText(bean2.getProductName());

                                    PropPayModel.ListBean bean3 = prodList.get(2);
                                    binding.tvPrice3.setText("¥" + (int) bean3.getPresentPrice());
                                    binding.tvOriginalPrice3.setText("¥" + (int) bean3.getOriginalPrice());
                                    binding.tvPropCard3.setText(bean3.getProductName());

                                }
                            }

                        } catch (IOException e) {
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

    private void bindViewListener(){
        binding.imgClose.setOnClickListener(this);

        binding.btnUpgradeTipsClick.setOnClickListener(this);
        binding.btnRedClick.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id=v.getId();
        if(id==R.id.img_close) {
            // For type 3, closing finishes the host Activity instead of dismissing the dialog,
            // which needs mContext to be an Activity.
            if (type == 3){
                ((Activity) mContext).finish();
            }else {
                dismiss();
            }
        }else if(id==R.id.btn_upgrade_tips_click){
            // For type 3 the dialog stays open while the purchase check runs.
            if(type!=3){
                dismiss();
            }

            //付款页面
            Intent intent = new Intent(mContext, PropPayActivity.class);
            // The pay screen receives gid as a string under id, plus the product details once the
            // product reply has arrived.
            intent.putExtra("id", String.valueOf(gid));
            if (goods != null) {
                intent.putExtra("name", goods.getName());
                intent.putExtra("description", goods.getDescription());
                intent.putExtra("imgUrl", goods.getImageUrl());
            }
            // The pay screen is not started here; passCityAndMember starts it only if the server
            // allows the purchase.
            passCityAndMember(String.valueOf(gid),intent);

        }else if(id==R.id.btn_red_click) {
            // Mirrors the text chosen in initViewData: subscription first, then share. When both
            // are done the button is hidden, and neither branch would run.
            if (type != 4){
                if (wechatSubscribe == 0) {
                    if (type != 3) {
                        dismiss();
                    }
                    Intent intent1 = new Intent(mContext, SsbWechatServiceNoticeActivity.class);
                    // The notice screen gets the raw type under from.
                    intent1.putExtra("from", type);
                    mContext.startActivity(intent1);
                } else if (shareTask == 0) {
                    // The share path does nothing, not even dismiss, until a listener has been set
                    // through setOnClickInterface.
                    if (clickInterface != null) {
                        dismiss();
                        clickInterface.onShareGetReward();
                    }
                }
            }
        }

    }

    /**
     * Asks the server whether this user may buy product id. If no == 1, the pay intent starts on
     * the host Activity for a result with request code 1; any other value shows showErrorTip. Read
     * and parse failures are only printed and onError does nothing, so nothing appears in those
     * cases.
     */
    private void passCityAndMember(String id, Intent intent) {
        RetrofitHelper.getServer().passCityAndMember(id, SyridexUtil.getEid(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            JSONObject jsonObject = new JSONObject(body);
                            int no = jsonObject.optInt("no");
                            if (no == 1) {//可以购买
                                ((Activity)mContext).startActivityForResult(intent, 1);
                            } else {
                                String errorTip = "该道具仅限会员购买哦";
                                // A non-empty msg from the server replaces the default
                                // members-only tip.
                                if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                    errorTip = jsonObject.optString("msg");
                                }

                                showErrorTip(mContext,errorTip, "我知道了", "开通会员");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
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
     * The mContext parameter shadows the field of the same name; passCityAndMember passes the
     * field in.
     */
    private void showErrorTip(Context mContext, String errorTip, String cancelText, String sureText) {
        // Not cancelable, so only the two buttons close it.
        final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.dialog).create();
        dialog.setCancelable(false);
        // show() comes before setContentView, so the custom layout replaces the content the
        // AlertDialog builds when shown. The findViewById calls then find the new views.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.publish_dialog);
        TextView tv_publish_content = (TextView) window.findViewById(R.id.tv_publish_content);
        TextView tv_cancel_publish = (TextView) window.findViewById(R.id.tv_cancel_publish);
        TextView tv_sure_publish = (TextView) window.findViewById(R.id.tv_sure_publish);
        tv_publish_content.setText(errorTip);
        tv_cancel_publish.setText(cancelText);
        tv_sure_publish.setText(sureText);
        //点击取消
        tv_cancel_publish.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //点击确定
        tv_sure_publish.setOnClickListener(v -> {
            // The membership level is read at tap time and passed to the intro screen under
            // membershipLevel.
            int memberShipLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();
            Intent intent = new Intent(mContext, MemberIntroActivity.class);
            intent.putExtra("membershipLevel", memberShipLevel);
            mContext.startActivity(intent);
            dialog.dismiss();
        });
    }



}
