/*
 * Lets the user edit a long job or company description, limited to 2000 characters. onCreate reads
 * the extras through setTitle, which also wires every click handler, then attaches the counter
 * watcher and starts the template fetch. On save, text that passes the checks is either posted to
 * the server by pustData (tab == 1) or handed back to the caller with result code 21, and the
 * screen closes either way. Templates from getJobProfileTemplate are kept in stringList, which the
 * change button steps through using the start counter.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.JobProfileTemplateModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangeIntroduceBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONObject;

//编辑职位描述
public class SyridexChangeIntroduceActivity extends SyridexSwipeCloseActivity {
    private ActivityChangeIntroduceBinding binding;

    /**
     * A value of 1 makes save send the text to the server through pustData; any other value
     * returns it to the caller as the "content" extra.
     */
    private int tab = 0;
    private String id;//公司简介id
    private String content;//编辑的内容
    private String title;//标题
    private String url;//接口
    private JobProfileTemplateModel jobProfileTemplateModel;
    /**
     * Starts empty, so the change button shows nothing until a fetch returns a non-empty result
     * that replaces this list.
     */
    private List<JobProfileTemplateModel.ResultBean> stringList = new ArrayList<>();
    /**
     * Counts change-button clicks. It starts at 1 because index 0 is already shown after the
     * fetch. With 3 templates, successive clicks show indexes 1, 2, 0, 1 and so on.
     */
    private int start=1;
    /**
     * The position is sent as positionId only when it is above zero. A missing extra reads as 0,
     * so the templates are then fetched without it.
     */
    private int positionId1;
    //示例公司简介，点击"换一换"时随机展示
    private final String[] tipData = {"蓝海集团成立于2015年8月，公司现有员工100余人，已开设青岛、北京、上海等多家分公司。蓝海深耕基础岗位招聘行业，致力于打造一个真实、高效、有趣的短视频招聘平台，服务4亿基础岗位求职者，让求职变得更简单、更快乐。",
            "明远商务成立于2017年，目前已经有员工近百人，主要经营公司注册、代理记账、工商登记和报税等业务，能够为员工提供销售、财务方面领域的专业培训。",
            "金穗食府创立于1998年，二十多年坚持用心做，真实料，放心吃。目前已经发展成为旗下拥有“金穗面馆 · 家宴”、“金穗面馆 · 快厨”、“街角小栈”、“香脆煎饺”等四个品牌30多家分店的全国餐饮连锁企业。"};

    /**
     * Returns 0, 1 or 2, one valid index for each of the three tipData examples. It may repeat the
     * example already on screen.
     */
    public int getRandomCount() {
        return (new Random().nextInt(3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // setTitle runs before the watcher is attached, so prefilling the editor there does not
        // fire the watcher. The counter is therefore set by hand inside setTitle.
        setTitle();
        binding.edChangeComHomeIntroduce.addTextChangedListener(watcher);
        // The fetch starts after setTitle so that positionId1 has already been read from the
        // extras.
        getJobProfileTemplate();
    }

    private void setTitle() {
        // The code expects the launching intent to carry extras, since values are read from this
        // bundle directly.
        Bundle bundle = getIntent().getExtras();
        content = bundle.getString("content");
        title = bundle.getString("title");
        tab = bundle.getInt("tab");
        positionId1 = bundle.getInt("positionId1");
        if ("企业简介".equals(title) || "公司介绍".equals(title)) {
            // url and id are read only for these titles. pustData sends both, so the tab == 1 save
            // path depends on them being set here.
            url = bundle.getString("url");
            id = bundle.getString("id");
        }
        binding.includeCommonTop.textTopTitle.setText(title);
        binding.includeCommonTop.textTopRegist.setText("保存");
        if (!TextUtils.isEmpty(content)) {
            // For example, a 120-character content shows "120/2000". The over-limit colouring is
            // applied only by the watcher.
            binding.tvChangeNameNum.setText(MessageFormat.format("{0}/2000", content.length()));
            binding.edChangeComHomeIntroduce.setText(content);
            binding.edChangeComHomeIntroduce.setSelection(content.length());
        } else {
            binding.tvChangeNameNum.setText("0/2000");
        }
        // Only 公司介绍 shows the example panel; 企业简介 still reads url and id but hides the panel.
        if (TextUtils.equals(title,"公司介绍")) {
            binding.edChangeComHomeIntroduce.setHint("80%的求职者都想看的信息，可以描述公司简介、企业文化、企业愿景等...");
            binding.llBottom.setVisibility(View.VISIBLE);
            // the first example shows under 示例 until 换一换 picks another
            binding.tvTip.setText(tipData[0]);
        } else {
            binding.edChangeComHomeIntroduce.setHint("");
            binding.llBottom.setVisibility(View.GONE);
        }
        //返回
        binding.includeCommonTop.imgTitleBackup.setOnClickListener(
                (View arg0) -> {
                    finish();
                    overridePendingTransition(0, R.anim.base_slide_right_out);
                });

        // Checks run in this order: over 2000 characters, then empty, then emoji. Under 职位描述,
        // empty text only shows a toast. Under any other title, empty text is saved or returned
        // without the emoji check.
        binding.includeCommonTop.textTopRegist.setOnClickListener(
                (View arg2) -> {
                    String s = binding.edChangeComHomeIntroduce.getText().toString();
                    if (s.length() > 2000) {
                        if (TextUtils.equals(title, "职位描述")){
                            toast("请输入2000字以内的职位描述");
                        }else {
                            toast("请输入2000字的企业介绍");
                        }
                    } else if (s.length() == 0) {
                        if (TextUtils.equals(title, "职位描述")){
                            toast("请输入2000字以内的职位描述");
                        }else {
                            if ( tab == 1){
                                pustData(s);
                            }else{
                                Intent intent = new Intent();
                                intent.putExtra("content", s);
                                setResult(21,intent);
                            }
                            // The screen closes right after pustData subscribes. The response is
                            // therefore handled after finish, without the user waiting for it.
                            finish();
                            overridePendingTransition(0, R.anim.base_slide_right_out);
                        }
                    } else {
                        if (!SyridexUtil.containsEmoji(s)) {
                            if ( tab == 1){
                                pustData(s);
                            }else{
                                Intent intent = new Intent();
                                intent.putExtra("content", s);
                                setResult(21,intent);
                            }
                            finish();
                            overridePendingTransition(0, R.anim.base_slide_right_out);
                        } else {
                            toast("不能包含表情");
                        }
                    }
                });

        // Swaps the example text for a random one of the three, which may be the same one again.
        binding.tvHuan.setOnClickListener((View)-> binding.tvTip.setText(tipData[getRandomCount()]));

        // With one template it always shows index 0. With several it shows start % size. With
        // none, nothing changes, but start still grows.
        binding.tvChange.setOnClickListener((View)->{
            int size = stringList.size();
            if (size == 1){
                binding.txtInto.setText(stringList.get(0).getContent());
            }else if (size > 1){
                binding.txtInto.setText(stringList.get(start % size).getContent());
            }
            start++;
        });

        // Copies the shown template into the editor. If the editor already has text,
        // SyridexUtil.showIntoTip receives the editor and the template text to confirm the
        // replacement.
        binding.linXuanyong.setOnClickListener((View)->{
            if(!TextUtils.isEmpty(binding.edChangeComHomeIntroduce.getText().toString())){
                SyridexUtil.showIntoTip(this, binding.edChangeComHomeIntroduce,"您已填写过职位描述，是否全部替换","取消","确认替换",binding.txtInto.getText().toString());
            }else{
                binding.edChangeComHomeIntroduce.setText(binding.txtInto.getText().toString());
                binding.edChangeComHomeIntroduce.setSelection(binding.txtInto.getText().toString().length());
            }
        });
    }

    /**
     * Posts the id and the intro text to the url taken from the extras. Only a response whose
     * status is -3 has an effect, opening SyridexUtil.errorPage. Request errors and parse failures
     * are ignored.
     */
    private void pustData(String s) {
        OkRequestParams params = new OkRequestParams();
        params.put("id",id);
        params.put("intro",s);
        RetrofitHelper.getServer().getResponseBody(url,params)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String s = body.string();
                            // optInt gives 0 when "status" is absent, so only an explicit -3
                            // reaches errorPage.
                            if (new JSONObject(s).optInt("status")== -3){
                                SyridexUtil.errorPage(SyridexChangeIntroduceActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Throwable e) { }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Rewrites the counter after every edit. Past 2000 characters, only the count before "/" turns
     * orange-red. For 2005 characters, "2005/2000" gets a span over indexes 0 to 4.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String mTagName = s.length() + "/2000";
            if (s.length() > 2000) {
                SpannableString spanString = new SpannableString(mTagName);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FB6749"));
                spanString.setSpan(span, 0, mTagName.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                binding.tvChangeNameNum.setText (spanString);
            } else {
                binding.tvChangeNameNum.setText(mTagName);
            }

        }
    };

    //获取职位描述
    private void getJobProfileTemplate() {
        // Fetches the description templates for this position and shows the first one in the tip
        // area.
        OkRequestParams params = new OkRequestParams();
        if (positionId1 > 0){
            params.put("positionId",String.valueOf(positionId1));
        }
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.GETJOBPROFILETEMPLATE,params)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String s = body.string();
                            jobProfileTemplateModel = SyridexGson.fromJson(s, JobProfileTemplateModel.class);
                            // A non-empty result replaces stringList, even when the first
                            // template's content is blank and the tip area is hidden. A null or
                            // empty result hides the tip area and leaves stringList unchanged.
                            if (jobProfileTemplateModel != null && jobProfileTemplateModel.getResult() != null && jobProfileTemplateModel.getResult().size() > 0) {
                                String content = jobProfileTemplateModel.getResult().get(0).getContent();
                                if (!TextUtils.isEmpty(content)) {
                                    binding.txtInto.setVisibility(View.VISIBLE);
                                    binding.relTip.setVisibility(View.VISIBLE);
                                    binding.txtInto.setText(content);
                                } else {
                                    binding.txtInto.setVisibility(View.GONE);
                                    binding.relTip.setVisibility(View.GONE);
                                }
                                stringList = jobProfileTemplateModel.getResult();
                            }else {
                                binding.txtInto.setVisibility(View.GONE);
                                binding.relTip.setVisibility(View.GONE);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Throwable e) { }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
