/*
 * Shows one resume template's preview and decides, when its button is pressed, whether the user
 * may use it, must upgrade membership, or must first complete the resume. onCreate reads the
 * chosen template, its templateType and a flag from the launching intent, fills the header,
 * images, usage count and button, then wires the back and use buttons. Pressing use runs
 * clickUser, which opens a membership page, shows one of two dialogs, or fetches the full resume
 * with getMyResumeData and opens ResumeModelActivity with it. The improve-resume dialog leads
 * through getData to SyridexChangeGetJobActivity, whose result can set flag so the next press
 * passes the first check. A CloseResumeDetailEvent posted on EventBus closes the screen.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CloseResumeDetailEvent;
import com.syridex.zhaopin.models.ResumeListModel;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityResumeDetailBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ResumeModelDetailActivity extends SyridexBaseActivity{
    private ActivityResumeDetailBinding binding;
    /**
     * Static, so one cache handle is shared by all instances; it is set in initLayoutViews and
     * read by clickUser for the stored resume score.
     */
    private static ACache aCache;
    /**
     * Passed on unchanged to SyridexUtil.memberResumeTemplate and to ResumeModelActivity.
     */
    private int templateType;
    private ResumeListModel.ObjBean data;
    /**
     * True lets clickUser go on to the membership and score checks; false makes it show the
     * improve-resume dialog. Read from the intent, and it can be replaced later by
     * onActivityResult.
     */
    private boolean flag;
    /**
     * Filled by getMyResumeData's onNext and read in its onComplete; it keeps the last successful
     * response.
     */
    private SyridexMyResumeModelNew2 myResumeModel;
    /**
     * Built in getData as the city followed by its districts in brackets, e.g. "City（A、B）", and
     * sent under the key district.
     */
    private String expectRegions;
    private String districtStrEnd;
    private SyridexMyResumeModelNew myResumeModelNew;
    /**
     * Position names and ids from the resume's expected positions; cleared and refilled on each
     * getData response before being put in the bundle.
     */
    private ArrayList<String> lists = new ArrayList<>();
    private ArrayList<String> lists1 = new ArrayList<>();
    private ArrayList<Integer> listsId = new ArrayList<>();
    private ArrayList<Integer> listsId1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResumeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Registered here and unregistered in onDestroy, so onEvent can close this screen while it
        // exists.
        EventBus.getDefault().register(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        aCache = ACache.get(getApplicationContext());
        binding.includeCommonTop.textTopRegist.setVisibility(View.GONE);
        // Missing extras give templateType 0, flag false and data null; with null data the header,
        // images and button are left as in the layout.
        templateType = getIntent().getIntExtra("templateType",0);
        data = (ResumeListModel.ObjBean) getIntent().getSerializableExtra("resumeListData");
        flag = getIntent().getBooleanExtra("flag",false);
        if (data != null){
            binding.includeCommonTop.textTopTitle.setText(data.getName());
            Glide.with(getApplicationContext()).load(data.getFirstUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(binding.iv1);
            Glide.with(getApplicationContext()).load(data.getSecondUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(binding.iv2);
            binding.tvTitle.setText(data.getName());
            binding.tvCount.setText(intChange2Str(data.getUserCount()));
            // Type 1 is a member template: its level badge is shown, and the button becomes an
            // upgrade prompt unless the user's member level is 1 or their grade reaches the
            // template's memberType. E.g. grade 2 on a V3 template shows the upgrade text.
            if (data.getType() == 1){
                binding.tvType.setVisibility(View.GONE);
                binding.llMember.setVisibility(View.VISIBLE);
                binding.tvLevel.setText("V"+data.getMemberType());
                if (SyridexPreferenceManager.getInstance().getUserMemberLevel() != 1 && SyridexPreferenceManager.getInstance().getApplyJobGrade() < data.getMemberType()){
                    binding.btnEnter.setText("开通会员解锁所有模板");
                    binding.btnEnter.setBackgroundResource(R.drawable.bg_king_jianbian);
                }else {
                    binding.btnEnter.setText("立即使用");
                    binding.btnEnter.setBackgroundResource(R.drawable.bg_red_jianbian);
                }
            }else {
                binding.tvType.setVisibility(View.VISIBLE);
                binding.llMember.setVisibility(View.GONE);
                binding.btnEnter.setText("立即使用");
                binding.btnEnter.setBackgroundResource(R.drawable.bg_red_jianbian);
            }
        }
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeCommonTop.imgTitleBackup.setOnClickListener((v)->{
            finish();
        });
        binding.btnEnter.setOnClickListener((v)->{
            clickUser();
        });
    }

    /**
     * Formats a usage count: 0 or below gives an empty string, 9999 gives "9999次使用", and 12345
     * becomes 1.2345, rounded half-up to one place, giving "1.2万次使用".
     */
    private String intChange2Str(int param) {
        String intStr = "";
        if (param <= 0) {
            intStr = "";
        } else if (param < 10000) {
            intStr = param + "次使用";
        } else {
            // Dividing by 10000d keeps the fraction as a double before rounding.
            BigDecimal decimal = new BigDecimal(param/10000d);
            intStr = decimal.setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue() + "万次使用";
        }
        return intStr;
    }

    private void clickUser(){
        // Ignores a tap that follows the previous one too closely, so one press cannot start two
        // requests or dialogs.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        if (flag){
            // Same membership test as in initLayoutViews, so the action matches the button label
            // the user sees.
            if (data.getType() == 1){
                if (SyridexPreferenceManager.getInstance().getUserMemberLevel() != 1 && SyridexPreferenceManager.getInstance().getApplyJobGrade() < data.getMemberType()){
                    SyridexJumpUtils.doJumpToActivityWebView(this,MemberUserIntroActivity.class, SyridexInterfaceUrl.PERMEMBERHOME);
                }else {
                    // The cached score is required: when it is missing nothing happens; at 80 or
                    // above the template use is reported and the resume is fetched; below 80
                    // showTip lets the user go ahead or edit first. E.g. a score of 75 shows the
                    // dialog.
                    if (!TextUtils.isEmpty(aCache.getAsString("scoreResume"))) {
                        if (Integer.parseInt(aCache.getAsString("scoreResume")) >= 80) {
                            SyridexUtil.memberResumeTemplate("1",""+templateType);
                            getMyResumeData(null,0);
                        } else {
                            showTip();
                        }
                    }
                }
            }else {
                // Non-member templates skip the membership check and go straight to the same score
                // check.
                if (!TextUtils.isEmpty(aCache.getAsString("scoreResume"))) {
                    if (Integer.parseInt(aCache.getAsString("scoreResume")) >= 80) {
                        SyridexUtil.memberResumeTemplate("1",""+templateType);
                        getMyResumeData(null,0);
                    } else {
                        showTip();
                    }
                }
            }
        }else {
            // With flag false the resume is not ready for templates, so the user is offered to
            // complete it instead.
            showImproveResumeTip("简历模板暂时仅支持全职简历，请完善简历信息后继续使用","取消","去完善");
        }
    }

    /**
     * Builds the dialog from dialog_resume_tip with the caller's title and button texts; the left
     * button only closes it, the right one calls getData, which closes it after opening the edit
     * screen and leaves it open if the request fails.
     */
    public void showImproveResumeTip(String titleStr,String leftStr, String rightStr) {
        AlertDialog mLoginDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        mLoginDialog.setCancelable(true);
        mLoginDialog.show();
        Window window = mLoginDialog.getWindow();
        window.setContentView(R.layout.dialog_resume_tip);
        RelativeLayout rl_create = (RelativeLayout)window.findViewById(R.id.rl_create);
        RelativeLayout rl_gotoResume = (RelativeLayout)window.findViewById(R.id.rl_goto_resume);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        TextView textNotLogin = (TextView)window.findViewById(R.id.text_not_login);
        TextView textGotoLogin = (TextView)window.findViewById(R.id.text_goto_login);
        tvTitle.setText(titleStr);
        textNotLogin.setText(leftStr);
        textGotoLogin.setText(rightStr);
        rl_create.setOnClickListener((v)->{
            mLoginDialog.dismiss();
        });
        rl_gotoResume.setOnClickListener((v)->{
            getData(mLoginDialog);
        });
    }

    /**
     * Shown when the score is under 80: rl_create goes ahead through getMyResumeData, which closes
     * the dialog once the resume loads; rl_goto_resume opens the resume editor marked
     * fromResumeModel. Button texts stay as the layout sets them.
     */
    public void showTip() {
        AlertDialog mLoginDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        mLoginDialog.setCancelable(true);
        mLoginDialog.show();
        Window window = mLoginDialog.getWindow();
        window.setContentView(R.layout.dialog_resume_tip);
        RelativeLayout rl_create = (RelativeLayout)window.findViewById(R.id.rl_create);
        RelativeLayout rl_gotoResume = (RelativeLayout)window.findViewById(R.id.rl_goto_resume);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(Html.fromHtml("完善<font color='#fb6749'>亮点/教育经历/工作经历/荣誉</font><br/>生成简历效果更好哦～"));

        rl_create.setOnClickListener((v)->{
            getMyResumeData(mLoginDialog,0);
        });
        rl_gotoResume.setOnClickListener((v)->{
            SyridexJumpUtils.doJumpToActivityFlag(this, SyridexMyResumeActivityNew.class,"fromResumeModel");
            mLoginDialog.dismiss();
        });
    }

    /**
     * Any non-null CloseResumeDetailEvent finishes this screen.
     */
    @Subscribe
    public void onEvent(CloseResumeDetailEvent message) {
        if (message != null){
            finish();
        }
    }

    /**
     * Loads the full resume for the id from SyridexUtil.getResumeId. Only type 0 opens
     * ResumeModelActivity, and mLoginDialog is null when called straight from clickUser.
     */
    private void getMyResumeData(AlertDialog mLoginDialog,int type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", SyridexUtil.getResumeId(this));
        Log.e(TAG, "getData: "+map.toString() );
        RetrofitHelper.getServer().getResumeInfoNew2(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexMyResumeModelNew2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexMyResumeModelNew2 resumeModel) {
                        // Only stored here; the next screen is opened once the stream completes.
                        ResumeModelDetailActivity.this.myResumeModel = resumeModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure two toasts appear and any dialog is closed; myResumeModel
                        // keeps any earlier value.
                        ResumeModelDetailActivity.this.toast("请检查网络");
                        ResumeModelDetailActivity.this.toast(e.getMessage());
                        if (mLoginDialog != null){
                            mLoginDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Without a response nothing opens and the dialog stays; with one,
                        // ResumeModelActivity receives the resume, the template name and
                        // templateType.
                        if (ResumeModelDetailActivity.this.myResumeModel != null){
                            if (type == 0){
                                Intent intent = new Intent(ResumeModelDetailActivity.this,ResumeModelActivity.class);
                                intent.putExtra("resumeData", ResumeModelDetailActivity.this.myResumeModel);
                                intent.putExtra("name",data.getName());
                                intent.putExtra("templateType",templateType);
                                ResumeModelDetailActivity.this.startActivity(intent);
                            }
                            if (mLoginDialog != null){
                                mLoginDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the resume as raw JSON, then opens SyridexChangeGetJobActivity for request 1000 with
     * the expectation fields in a bundle; onActivityResult reads its answer.
     */
    private void getData(AlertDialog mLoginDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("id", SyridexUtil.getResumeId(this));
        RetrofitHelper.getServer().getResumeInfoNewRes(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                String backStr = "";
                JSONObject cityListJson = null;
                try {
                    backStr = responseBody.string();
                    cityListJson = new JSONObject(backStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An unreadable body or non-JSON text stops here with no message, and the dialog
                // stays open.
                if (cityListJson == null) {
                    return;
                }
                // Status -3 sends the user to SyridexUtil.errorPage instead of the edit screen.
                if (cityListJson.optInt("status") == -3) {
                    SyridexUtil.errorPage(ResumeModelDetailActivity.this);
                    return;
                }
                // The same text is parsed again, this time into the typed model, now that the
                // status check passed.
                myResumeModelNew = SyridexGson.fromJson(backStr, SyridexMyResumeModelNew.class);
                Intent intentGetJob = new Intent(ResumeModelDetailActivity.this, SyridexChangeGetJobActivity.class);

                Bundle bundle = new Bundle();
                SyridexMyResumeModelNew.DetailBean detail = myResumeModelNew.getDetail();
                if (detail != null) {
                    if (detail.getResumeExpectRegions() != null && !detail.getResumeExpectRegions().isEmpty()) {
                        // The city comes from the first region only; the districts of all regions
                        // are joined.
                        String cityName = detail.getResumeExpectRegions().get(0).getCityStr();
                        String districtStr = "";
                        int length = detail.getResumeExpectRegions().size();
                        // An empty district in any region means the whole city, so the join stops
                        // and "全市" replaces what was built; otherwise each district is followed by
                        // "、". E.g. districts A and B give "A、B、".
                        for (int j = 0; j < length; j++) {
                            if (TextUtils.isEmpty(detail.getResumeExpectRegions().get(j).getDistrictStr())) {
                                districtStr = "全市";
                                break;
                            } else {
                                districtStr += detail.getResumeExpectRegions().get(j).getDistrictStr() + "、";
                            }
                        }
                        // Drops the trailing "、": "A、B、" becomes "A、B", giving an expectRegions
                        // value like "City（A、B）".
                        if (!TextUtils.equals("全市", districtStr)) {
                            districtStrEnd = districtStr.substring(0, districtStr.length() - 1);
                        } else {
                            districtStrEnd = districtStr;
                        }
                        expectRegions = cityName + "（" + districtStrEnd + "）";
                    }
                    bundle.putString("resume", detail.getId() + "");
                    bundle.putString("province", detail.getProvinceStr());
                    bundle.putString("city", detail.getCityStr());
                    // expectRegions is a field, so with no regions it still holds what an earlier
                    // response built, or null.
                    bundle.putString("district", expectRegions);
                    bundle.putParcelableArrayList("ResumeExpectRegions", (ArrayList) detail.getResumeExpectRegions());
                    bundle.putParcelableArrayList("resumeExpectCommodities", (ArrayList) detail.getResumeExpectCommodities());
                    bundle.putString("except", detail.getExpect());
                    bundle.putInt("salaryLow", detail.getExpectSalaryMin());
                    bundle.putInt("salaryHigh", detail.getExpectSalaryHigh());
                    List<SyridexMyResumeModelNew.DetailBean.ResumeExpectPositionsBean> list = detail.getResumeExpectPositions();
                    int len = list.size();
                    // The lists are fields reused across responses, so they are emptied first;
                    // each then gets one entry per expected position in the same order, so index i
                    // of all four describes one position.
                    lists.clear();
                    lists1.clear();
                    listsId.clear();
                    listsId1.clear();
                    for (int i = 0; i < len; i++) {
                        lists.add(list.get(i).getPosition());
                        lists1.add(list.get(i).getPosition1());
                        listsId.add(list.get(i).getPositionId());
                        listsId1.add(list.get(i).getPositionId1());
                    }
                    bundle.putStringArrayList("pos", lists);
                    bundle.putStringArrayList("pos1", lists1);
                    bundle.putIntegerArrayList("posId", listsId);
                    bundle.putIntegerArrayList("posId1", listsId1);
                }
                // When detail is null the bundle is empty, but the screen still opens.
                intentGetJob.putExtras(bundle);
                startActivityForResult(intentGetJob, 1000);
                if (mLoginDialog != null){
                    mLoginDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                ResumeModelDetailActivity.this.toast("请检查网络");
                ResumeModelDetailActivity.this.toast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 from request 1000 updates flag; a missing flag extra reads as
        // false.
        if (requestCode == 1000 && resultCode == 100) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    flag = bundle.getBoolean("flag");
                }
            }
        }
    }
}
