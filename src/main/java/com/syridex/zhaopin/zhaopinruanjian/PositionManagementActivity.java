/*
 * Shows a company's job postings in a two-page pager, with full-time at index 0 and part-time at
 * index 1, and puts each page's job count in its tab title. On create it registers with EventBus
 * and chains two requests: the full-time fetch runs first, and only when it completes with a model
 * does the part-time fetch run. The part-time fetch hides the loading animation, writes the tab
 * titles and, on the first load, picks the tab. Later PositionManageEvent and RefreshCountEvent
 * posts refresh the data or the refresh-quota text. BindWeChatAccountEvent starts a binding
 * request whose reply may open a rebind screen, show a prompt or send a WeChat subscribe request.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.syridex.zhaopin.company.AutoRefreshPositionActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.event.BindWeChatAccountEvent;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.event.RefreshCountEvent;
import com.syridex.zhaopin.fragments.FullTimePositionFragment;
import com.syridex.zhaopin.fragments.PartTimePositionFragment;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CompanyPositionRoot;
import com.syridex.zhaopin.models.PartTimePositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActPositionManagementBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class PositionManagementActivity extends FragmentActivity implements IWXAPIEventHandler {

    private ActPositionManagementBinding binding;

    /**
     * Holds the pager's pages by index, full-time at 0 and part-time at 1, because the adapter's
     * getItem reads this list directly. It is filled once in initCredits.
     */
    private final List<Fragment> jobManageFramentList = new ArrayList<>();

    /**
     * Both counts feed the tab titles and the first-load tab choice. They start at 0 and keep
     * their last value if a later fetch brings no data.
     */
    private int fullTimeJobCount;
    private int partTimeJobCount;

    private PartTimePositionModel partTimePositionModel;
    private CompanyPositionRoot positonModel;

    /**
     * These three are copied from the full-time response and passed on to PostJobTypeActivity by
     * releasePosition. They stay at 0 or null until the full-time fetch has completed.
     */
    private int releaseJobCount;
    private int memberShipLevel;
    private CompanyPositionRoot.UsePropResultsBean usePropResults;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPositionManagementBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Eyes.setStatusBarLightMode(this);
        initAnimation();
        // Registration comes before the first fetch so that events posted while the requests run
        // are delivered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViewBase();
        bindListener();
        initCredits();
        // Passing true marks this as the first load, so the part-time fetch that follows may
        // switch the pager to whichever tab has jobs.
        getPositionData(true);
    }

    protected void initAnimation() {
        // The Lottie animation loads its JSON and its image folder from assets and loops until
        // releaseAnimation cancels it.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    protected void releaseAnimation() {
        // Called from either fetch's onError and from the part-time onComplete. A failed full-time
        // fetch therefore also clears the overlay, even though no part-time fetch runs.
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    /**
     * 初始化基本View
     */
    public void initViewBase() {
        binding.includeTopTitle2.textTopTitle2.setText("职位管理");
        binding.includeTopTitle2.imgTopShare2.setVisibility(View.GONE);

        // Sets the adapter before initCredits fills the fragment list. This relies on the pager
        // asking for pages only after onCreate has added both fragments.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.vpPositionManagement.setAdapter(pagerAdapter);
        binding.drivingTabs.setViewPager(binding.vpPositionManagement);

    }

    private void initCredits() {

        FullTimePositionFragment fullTimePositionFragment = new FullTimePositionFragment();
        Bundle bundle = new Bundle();
        // The "type" argument matches each fragment's pager index, 0 for full-time and 1 for
        // part-time.
        bundle.putInt("type", 0);
        fullTimePositionFragment.setArguments(bundle);
        jobManageFramentList.add(fullTimePositionFragment);

        PartTimePositionFragment partTimePositionFragment = new PartTimePositionFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        partTimePositionFragment.setArguments(bundle1);
        jobManageFramentList.add(partTimePositionFragment);
    }

    /**
     * isAuto is true only on the first load from onCreate. It is passed inverted as keepTab to the
     * part-time fetch, so only the first load lets that fetch choose the tab, and later refreshes
     * keep the tab the user is on.
     */
    private void getPositionData(boolean isAuto) {
        String uid = SyridexUtil.getEid(null);
        RetrofitHelper.getServer().getJobs(uid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyPositionRoot>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyPositionRoot list) {
                        // Only stores the result. The counts and the chained part-time fetch wait
                        // for onComplete, so they run once per request.
                        positonModel = list;
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                    }

                    @Override
                    public void onComplete() {
                        // positonModel keeps any earlier result, so on a refresh that delivers
                        // nothing the previous model is reused. If it is still null, the part-time
                        // fetch is skipped and the loading overlay stays up.
                        if (positonModel != null) {
                            releaseJobCount = positonModel.getReleaseJobCount();
                            memberShipLevel = positonModel.getMemberShipLevel();
                            usePropResults = positonModel.getUsePropResults();
                            // The full-time count is the size of the results list and is read
                            // before the part-time request starts, so the tab choice in
                            // getPartTimeJobs sees the fresh value.
                            fullTimeJobCount = positonModel.getResults().size();
                            // 首次加载时，兼职数据返回后再决定显示哪个页签
                            getPartTimeJobs(!isAuto);
                        }
                    }
                });
    }

    /**
     * When keepTab is false, the pager moves to the tab that has data once both counts are in. A
     * null part-time list leaves partTimeJobCount at its previous value.
     */
    private void getPartTimeJobs(boolean keepTab) {
        String eid = SyridexUtil.getEid(this);
        RetrofitHelper.getServer().getPartTimeJobs(eid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartTimePositionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PartTimePositionModel list) {
                        partTimePositionModel = list;
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                    }

                    @Override
                    public void onComplete() {
                        // The overlay is cleared here whether or not any data arrived.
                        releaseAnimation();
                        if (partTimePositionModel != null) {
                            if (partTimePositionModel.getPartTimeJobs() != null) {
                                partTimeJobCount = partTimePositionModel.getPartTimeJobs().size();
                            }

                        }
                        // The membership and release values are copied again from the cached
                        // full-time model. A part-time-only refresh therefore still leaves
                        // releasePosition with the last known values.
                        if (positonModel != null) {
                            releaseJobCount = positonModel.getReleaseJobCount();
                            memberShipLevel = positonModel.getMemberShipLevel();
                            usePropResults = positonModel.getUsePropResults();
                        }
                        setPageTitle();
                        // 没有全职职位但有兼职职位时切到兼职页签
                        if (!keepTab) {
                            // Example: with 0 full-time and 3 part-time jobs, the pager moves to
                            // index 1. Any other mix, including both empty, moves it to index 0.
                            if (fullTimeJobCount == 0 && partTimeJobCount > 0) {
                                binding.vpPositionManagement.setCurrentItem(1);
                            } else {
                                binding.vpPositionManagement.setCurrentItem(0);
                            }
                        }
                    }
                });
    }

    /**
     * Writes the refresh-quota line, with the number in bold dark grey. A negative count, or a
     * count of 0 with a negative card count, matches no branch and leaves the text unchanged.
     */
    private void positionRefreshCount(int count, int propcount) {
        if (count > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder("您今天还可以免费刷新 " + count + " 次职位");
            //颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            int len = String.valueOf(count).length();
            // In "您今天还可以免费刷新 " the count starts at index 11. With count 3 (len 1), the span is 6
            // to 12 and covers "免费刷新 3".
            builder.setSpan(foregroundColorSpan, 6, len + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //加粗
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(boldSpan, 6, len + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvRefreshPosition.setText(builder);

        } else if (count == 0 && propcount > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder("您还有" + propcount + "张职位刷新卡可用");
            //颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            int len = String.valueOf(propcount).length();
            // The prefix "您还有" is three characters long, so the number fills 3 to 3 + len. With 12
            // cards the span is 3 to 5.
            builder.setSpan(foregroundColorSpan, 3, len + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //加粗
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(boldSpan, 3, len + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvRefreshPosition.setText(builder);
        } else if (count == 0 && propcount == 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder("您今天还可以免费刷新 " + count + "次职位");
            //颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            int len = String.valueOf(count).length();
            // The same offsets as the first branch, highlighting "免费刷新 0".
            builder.setSpan(foregroundColorSpan, 6, len + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //加粗
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            builder.setSpan(boldSpan, 6, len + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvRefreshPosition.setText(builder);

        }
    }

    //绑定监听器
    public void bindListener() {
        binding.includeTopTitle2.imgTitleBackup2.setOnClickListener(v -> finishActivity());
        // Both the auto-refresh and publish buttons start new screens without waiting for the
        // fetches. Publishing before the full-time fetch completes sends zeros and a null prop
        // result.
        binding.tvAutoRefresh.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(PositionManagementActivity.this, AutoRefreshPositionActivity.class));
        binding.btnFabuPosition.setOnClickListener(v -> releasePosition());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 关闭退出当前Activity
     */
    private void finishActivity() {
        // The title-bar back button returns result code 981 and plays the slide-out transition.
        // The hardware back key in onKeyDown sets the same code but uses no custom transition.
        setResult(981);
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    private void releasePosition() {
        Intent intent = new Intent(PositionManagementActivity.this, PostJobTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("releaseJobCount", releaseJobCount);
        bundle.putInt("memberShipLevel", memberShipLevel);
        // usePropResults is passed as JSON text; Gson turns a null value into the string "null".
        bundle.putString("usePropResults", new Gson().toJson(usePropResults));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // 设置tab中职位数量
    private void setPageTitle() {
        // Tab text uses ASCII parentheses, e.g. "全职(5)". A count of 0 shows the bare label.
        binding.drivingTabs.updataTabText(0, fullTimeJobCount != 0 ? "全职(" + fullTimeJobCount + ")" : "全职");
        binding.drivingTabs.updataTabText(1, partTimeJobCount != 0 ? "兼职(" + partTimeJobCount + ")" : "兼职");
    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Only the length of this array decides the page count of two; the labels themselves are
         * reached only through the default case.
         */
        String[] title = new String[]{"全职", "兼职"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public Fragment getItem(int position) {
            return jobManageFramentList.get(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    // These are the titles shown when the tabs are first built, in full-width
                    // parentheses. After each part-time fetch, setPageTitle overwrites them
                    // through the tab strip.
                    return fullTimeJobCount != 0 ? "全职（" + fullTimeJobCount + "）" : "全职";
                case 1:
                    return partTimeJobCount != 0 ? "兼职（" + partTimeJobCount + "）" : "兼职";
                default:
                    return title[position];
            }
        }
    }

    @Subscribe
    public void onEvent(PositionManageEvent event) {
        if (event != null) {
            // A full-time change re-runs both fetches, because getPositionData chains the
            // part-time one. A part-time change runs only the part-time fetch. Both keep the
            // current tab.
            if (event.isFullTimeJob()) {
                getPositionData(false);
            } else {
                getPartTimeJobs(true);
            }
        }
    }

    @Subscribe
    public void onEvent(RefreshCountEvent event) {
        int count = event.getCount();
        int propcount = event.getPropCount();
        // A non-negative count rewrites the quota text. The row holding it is set GONE in both
        // branches.
        if (count >= 0) {
            positionRefreshCount(count, propcount);
            binding.relRefreshPosition.setVisibility(View.GONE);
        } else {
            binding.relRefreshPosition.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(BindWeChatAccountEvent event) {
        if (event != null) {
            // Only events whose source is 1 start a binding. The "1" sent as type here matches the
            // type passed to the rebind screen for code -2.
            if (event.getFrom() == 1) {
                String tmpurl = event.getIconurl();
                String tmpnike = event.getName();
                bind(event.getOpenId(), "1", tmpnike, tmpurl);
            }
        }
    }

    private void bind(String OpenID, String type, String nickName, String thirdPartyHead) {
        OkRequestParams params = new OkRequestParams();
        // UID is always sent. The other fields are added only when non-empty, so a null or blank
        // nickname or avatar is simply left out of the request.
        params.put("UID", SyridexUtil.getEid(this));
        if (!TextUtils.isEmpty(OpenID)) {
            params.put("OpenID", OpenID);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(thirdPartyHead)) {
            params.put("thirdPartyHead", thirdPartyHead);
        }

        RetrofitHelper.getServer().thirdPartyBinding(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String json = null;
                        try {
                            json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // The reply's "no" field picks the outcome: 1 is success, 0 and -1 do
                            // nothing, -2 opens the rebind screen, and any other value shows the
                            // server's "msg" text.
                            int no = jsonObject.optInt("no");
                            switch (no) {
                                case 1:
                                    ToastUtil.showCenter(PositionManagementActivity.this, "绑定成功");
                                    boolean isSubsicribe = jsonObject.optBoolean("isSubscribed");
                                    // On success the binding and subscription flags are written
                                    // both to static fields and to preferences. The rebind result
                                    // in onActivityResult updates the same subscription state.
                                    SyridexConstants.isBind = 1;
                                    SyridexConstants.isSubscribe = isSubsicribe ? 1 : 0;
                                    SyridexPreferenceManager.getInstance().saveWechatSubscribe(isSubsicribe ? 1:0);

                                    if (isSubsicribe) {// 关注公众号成功
                                        if (SyridexUtil.checkIsCompany(PositionManagementActivity.this)) {
                                            // Server prompt text takes priority over the built-in
                                            // message, chosen separately for company and personal
                                            // accounts.
                                            String toPrompt = jsonObject.optString("toEnterprise");
                                            SyridexUtil.showPromptDialog(PositionManagementActivity.this, TextUtils.isEmpty(toPrompt) ? "关注成功\r\n未读消息、简历投递将第一时间通过服务号发送通知！" : toPrompt, "我知道了");
                                        } else {
                                            // 用户逻辑
                                            String toPrompt = jsonObject.optString("toUser");
                                            SyridexUtil.showPromptDialog(PositionManagementActivity.this, TextUtils.isEmpty(toPrompt) ? "关注成功\r\n企业的新消息将第一时间通过服务号通知！" : toPrompt, "我知道了");
                                        }
                                    } else {// 未关注时发送微信订阅消息
                                        sendWechatMessage();
                                    }
                                    break;
                                case 0:
                                case -1:
                                    break;
                                case -2:// 弹出换绑界面
                                    Intent intent = new Intent(PositionManagementActivity.this, BindErrorActivity.class);
                                    // The raw reply JSON and every binding field go to
                                    // BindErrorActivity. Its RESULT_REBOUND answer is handled in
                                    // onActivityResult under request code 9.
                                    intent.putExtra("flag", json);
                                    intent.putExtra("OpenID", OpenID);
                                    intent.putExtra("type", "1");
                                    intent.putExtra("nickName", nickName);
                                    intent.putExtra("thirdPartyHead", thirdPartyHead);
                                    startActivityForResult(intent, 9);
                                    break;
                                default:
                                    ToastUtil.showCenter(PositionManagementActivity.this, jsonObject.optString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // Any read or JSON parse failure is only printed, and no toast is
                            // shown. Only a stream error reaches onError.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showCenter(PositionManagementActivity.this, "绑定失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    // 发送微信订阅消息
    private void sendWechatMessage() {
        SubscribeMessage.Req subscribeMessage = new SubscribeMessage.Req();
        subscribeMessage.scene = 1;
        // A one-time subscribe request: scene 1, a template ID, and a URL-encoded reserved tag
        // that comes back with WeChat's reply.
        subscribeMessage.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID";
        try {
            subscribeMessage.reserved = URLEncoder.encode("ssbAndroid", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Passes this activity as the event handler. Its onReq and onResp have empty bodies, so
        // WeChat's answer to this request is not acted on here.
        api.handleIntent(getIntent(), this);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(subscribeMessage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // UMShareAPI sees every result first, and its exceptions are swallowed so the rebind
            // handling below still runs.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Request code 9 is the rebind screen started from bind. Only a RESULT_REBOUND with data
        // updates the subscription state and then prompts or sends the subscribe request, as on a
        // direct success.
        if (requestCode == 9 && resultCode == BindErrorActivity.RESULT_REBOUND && data != null) {
            boolean isSubscribe = data.getBooleanExtra("isSubscribed", false);
            SyridexPreferenceManager.getInstance().saveWechatSubscribe(isSubscribe ? 1:0);
            SyridexConstants.isSubscribe = isSubscribe ? 1 : 0;
            String toPrompt = data.getStringExtra("toPrompt");
            if (isSubscribe) {// 关注公众号成功
                if (SyridexUtil.checkIsCompany(PositionManagementActivity.this)) {
                    SyridexUtil.showPromptDialog(PositionManagementActivity.this, TextUtils.isEmpty(toPrompt) ? "关注成功\r\n未读消息、简历投递将第一时间通过服务号发送通知！" : toPrompt, "我知道了");
                } else {
                    SyridexUtil.showPromptDialog(PositionManagementActivity.this, TextUtils.isEmpty(toPrompt) ? "关注成功\r\n企业的新消息将第一时间通过服务号通知！" : toPrompt, "我知道了");
                }
            } else {// 未关注时发送微信订阅消息
                sendWechatMessage();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling the back key here gives the caller the same result code 981 as the title-bar
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(981);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
