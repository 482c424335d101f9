/*
 * Builds a shareable picture of one job posting and hands it to the Umeng share SDK. Startup runs
 * initLayoutViews, which reads the "from" and "content" intent extras into fields, and then
 * initViewData, which parses that JSON and fills the layout. initViewData also starts getQrUrl, an
 * asynchronous request whose image bytes are drawn into the QR view when the response arrives.
 * When a share button is tapped, goToShare renders the scroll view as it looks at that moment into
 * a bitmap and shares it. So anything not yet loaded, such as the QR code, is missing from that
 * picture.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.JobDetailModel;
import com.syridex.zhaopin.service.DataManager;
import com.syridex.zhaopin.service.RetrofitService;
import com.syridex.zhaopin.utils.LenientGsonConverterFactory;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexJobDetailSharePictureBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class SyridexJobDetailSharePictureActivity extends SyridexBaseActivity{

    /**
     * View binding for the share-picture layout; it is created in onCreate before any other method
     * touches views.
     */
    private ActivitySyridexJobDetailSharePictureBinding binding;

    /**
     * Value of the "from" intent extra; "myPosition" selects which JSON model initViewData parses.
     */
    private String from;
    /**
     * Raw JSON of the posting from the "content" extra; when it is empty, the whole layout is left
     * unfilled.
     */
    private String positionStr;


    /**
     * Share image rebuilt by initShareData on every share tap; it stays null until the first tap.
     */
    private UMImage web;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexJobDetailSharePictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order matters: initViewData reads the fields that initLayoutViews sets from the
        // intent, so it must run after it.
        initLayoutViews();
        bindViewListeners();
        initViewData();

    }

    /**
     * Copies a stream into a byte array in 1024-byte chunks until read returns -1; an empty stream
     * yields an empty array. The input stream is left open for the caller to close, and closing a
     * ByteArrayOutputStream has no effect, so the returned array is still complete.
     */
    public static byte[] getBytesFromInputStream(InputStream is) throws IOException
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1)
        {
            bos.write(buffer, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }

    /**
     * Asks the server for a QR image tied to a posting id and shows it. The scene string joins the
     * id with a suffix, so id 42 becomes "42_share". A new Retrofit instance is built on each
     * call, using the shared client from DataManager and the configured root URL.
     */
    void getQrUrl(int orderId) {
        OkRequestParams params = new OkRequestParams();
        params.put("page", "pages/positionDetail/positionDetail");
        params.put("scene",orderId+"_"+"share");

        LenientGsonConverterFactory converterFactory = LenientGsonConverterFactory.create();
        OkHttpClient okHttpClient = DataManager.genericClient(this).build();
        Retrofit mRetrofit = new Retrofit.Builder().baseUrl(SyridexInterfaceUrl.getRoot()).client(okHttpClient).addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        RetrofitService retrofitService = mRetrofit.create(RetrofitService.class);
        Call<ResponseBody> call = retrofitService.getUnlimitedForApp(params);
        // enqueue runs the request off the main thread, and on Android, Retrofit delivers
        // onResponse on the main thread, so the views can be touched directly in the callback.
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body means there is nothing to show, and the QR view keeps its
                    // current content.
                    if (response.body() != null) {
                        byte[] responseBody = getBytesFromInputStream(response.body().byteStream());
                        int screenWidthSize = SyridexDensityUtil.getScreenWidthSize(SyridexJobDetailSharePictureActivity.this);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.relBackground.getLayoutParams();
                        // The background block gets a fixed 177:360 height-to-width ratio using
                        // integer arithmetic; for example, a 1080-pixel-wide screen gives
                        // 1080*177/360 = 531 pixels.
                        int height = screenWidthSize * 177/360;
                        layoutParams.height = height;
                        binding.relBackground.setLayoutParams(layoutParams);
                        // Glide decodes the downloaded bytes itself; using the application context
                        // keeps the load from being tied to this activity's lifecycle.
                        Glide.with(getApplicationContext()).load(responseBody).into(binding.imgQRCode);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The body is closed in finally so the connection is released even when
                    // reading the bytes throws.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();

        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        positionStr = intent.getStringExtra("content");
        // Sets the share panel's background colour here, once, before the share buttons are wired
        // up.
        binding.includeShare.linLayout.setBackgroundResource(R.color.color_share_picture);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();

        // Each share target passes its own mark (1 to 4) for statistics, its SDK platform
        // constant, and the toast text shown when the matching app is not installed.
        binding.includeShare.linWeixinFriend.setOnClickListener(view -> {
            goToShare(1,SHARE_MEDIA.WEIXIN,"当前手机没有安装微信客户端");
        });

        binding.includeShare.linWeixinCircle.setOnClickListener(view -> {
            goToShare(2,SHARE_MEDIA.WEIXIN_CIRCLE,"当前手机没有安装微信客户端");
        });

        binding.includeShare.linQqFriend.setOnClickListener(view -> {
            goToShare(3,SHARE_MEDIA.QQ,"当前手机没有安装QQ客户端");
        });

        binding.includeShare.linQqSpace.setOnClickListener(view -> {
            goToShare(4,SHARE_MEDIA.QZONE,"当前手机没有安装QQ客户端");
        });

        binding.includeShare.btnCancle.setOnClickListener(view -> {
            cancelShare();
        });
    }

    /**
     * Fills every view from the posting JSON in one of two shapes. With from equal to
     * "myPosition", the JSON is a CompanyPositionResults; otherwise it is a JobDetailModel whose
     * fields sit under "detail". The two branches set the same views in the same order, so a
     * change to one usually needs the same change in the other. It returns early, leaving the
     * layout as inflated, when the JSON is empty or does not parse.
     */
    private void initViewData(){
        if (TextUtils.isEmpty(positionStr)) {
            return;
        }
        // TextUtils.equals is null-safe, so a missing "from" extra falls through to the
        // JobDetailModel branch.
        if (TextUtils.equals(from, "myPosition")) {
            CompanyPositionResults companyPositionResultsMy = SyridexGson.fromJson(positionStr, CompanyPositionResults.class);
            if (companyPositionResultsMy == null) {
                return;
            }
            CompanyPositionResults.EnterpriseBean mEnterprise = companyPositionResultsMy.getEnterprise();

            // Without enterprise data, the company, scale, industry and welfare views keep their
            // layout defaults, but the rest of the posting and the QR request still go ahead.
            if (mEnterprise != null) {

                String companyShortName = mEnterprise.getFullName();
                binding.tvCompanyShortName.setText(companyShortName);

                String fullName = mEnterprise.getFullName();
                binding.tvCompanyFullName.setText(fullName);

                String scaleStr = mEnterprise.getScaleStr();
                String industryStr = mEnterprise.getIndustryStr();
                // The scale and industry row hides completely when both values are empty. When
                // only one is present, the divider between them hides and just the present value
                // shows.
                if (TextUtils.isEmpty(scaleStr) && TextUtils.isEmpty(industryStr)) {
                    binding.linScaleNum.setVisibility(View.GONE);
                }else {
                    binding.linScaleNum.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(scaleStr) && !TextUtils.isEmpty(industryStr)) {
                        binding.lineScaleNum.setVisibility(View.VISIBLE);
                    }else {
                        binding.lineScaleNum.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(scaleStr)) {
                        binding.tvPeopleCount.setVisibility(View.GONE);
                    }else {
                        binding.tvPeopleCount.setVisibility(View.VISIBLE);
                        binding.tvPeopleCount.setText(scaleStr);
                    }
                    if (TextUtils.isEmpty(industryStr)) {
                        binding.tvCompanyType.setVisibility(View.GONE);
                    }else {
                        binding.tvCompanyType.setVisibility(View.VISIBLE);
                        binding.tvCompanyType.setText(industryStr);
                    }
                }

                // Welfare tags come from one string split on the enumeration comma, so "a、b、c"
                // gives three tags. String.split drops trailing empty pieces, so "a、" gives one
                // tag, but a leading separator produces an empty first tag.
                String enterpriseCommoditiesStr = mEnterprise.getEnterpriseCommoditiesStr();
                if(!TextUtils.isEmpty(enterpriseCommoditiesStr)) {
                    // The tag container is cleared only when this string is non-empty; otherwise
                    // any tags already in the layout stay, and custom tags below are appended to
                    // them.
                    binding.layoutWelfareJobDetails.removeAllViews();
                    String[] split = enterpriseCommoditiesStr.split("、");
                    TextView textView;
                    for(String comm :split) {

                            // Inflating with the parent but attachToRoot false gives the TextView
                            // layout params of the container's type without adding it yet; the
                            // addView call below adds it.
                            textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item_f5f6, binding.layoutWelfareJobDetails, false);
                            textView.setText(comm);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            textView.setTextColor(Color.parseColor("#666666"));
                            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginLayoutParams;
                            // If the inflated params do not support margins, they are wrapped in
                            // MarginLayoutParams so each tag can get 0 left, 5dp top, 10dp right
                            // and 5dp bottom spacing.
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            } else {
                                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                            }
                            marginLayoutParams.setMargins(0, SyridexDensityUtil.dip2px(this,5), SyridexDensityUtil.dip2px(this,10), SyridexDensityUtil.dip2px(this,5));
                            binding.layoutWelfareJobDetails.addView(textView, marginLayoutParams);


                    }
                }
                // Custom welfare items are appended after the split tags using the same tag style,
                // so both sources appear in one container in that order.
                if (mEnterprise.getCommodityCustoms() != null) {
                    if (mEnterprise.getCommodityCustoms().size() > 0) {
                        int size = mEnterprise.getCommodityCustoms().size();
                        TextView textView;
                        for (int i = 0; i < size; i++) {
                            textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item_f5f6, binding.layoutWelfareJobDetails, false);
                            textView.setText(mEnterprise.getCommodityCustoms().get(i).getName());
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            textView.setTextColor(Color.parseColor("#666666"));
                            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginLayoutParams;
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            } else {
                                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                            }
                            marginLayoutParams.setMargins(0, SyridexDensityUtil.dip2px(this,5), SyridexDensityUtil.dip2px(this,10), SyridexDensityUtil.dip2px(this,5));
                            binding.layoutWelfareJobDetails.addView(textView, marginLayoutParams);
                        }
                    }
                }
            }
            // The QR request starts here, before the remaining fields are filled; its result
            // arrives later on the main thread.
            int id = companyPositionResultsMy.getId();
            getQrUrl(id);

            String jobName = companyPositionResultsMy.getJobName();
            binding.tvPositionName.setText(jobName);

            String workProvinceStr = companyPositionResultsMy.getWorkProvinceStr();
            String workCityStr = companyPositionResultsMy.getWorkCityStr();
            String workDistrictStr = companyPositionResultsMy.getWorkDistrictStr();
            // With no district, the location reads province followed by city; with a district, it
            // reads city followed by district, and the province is dropped.
            if (TextUtils.isEmpty(workDistrictStr)) {
                binding.tvCity.setText(MessageFormat.format("{0}{1}",workProvinceStr,workCityStr));
            }else {
                binding.tvCity.setText(MessageFormat.format("{0}{1}", workCityStr,workDistrictStr));
            }

            String experienceStr = companyPositionResultsMy.getExperienceStr();
            // An empty experience value is replaced by a fixed placeholder word before the suffix
            // is added; education below works the same way.
            binding.tvExperience.setText(MessageFormat.format("{0}经验", TextUtils.isEmpty(experienceStr) ? "不限" : experienceStr));

            String educationStr = companyPositionResultsMy.getEducationStr();
            binding.tvEducation.setText(MessageFormat.format("{0}学历", TextUtils.isEmpty(educationStr) ? "不限" : educationStr));

            int salaryMinimum = companyPositionResultsMy.getSalaryMinimum();
            int salaryHighest = companyPositionResultsMy.getSalaryHighest();
            // MessageFormat formats integers with locale grouping, so a minimum of 8000 and a
            // maximum of 12000 show as "8,000-12,000" in an English-style locale.
            binding.tvSalary.setText(MessageFormat.format("{0}-{1}", salaryMinimum,salaryHighest));


            // 底薪 提成 补助
            int baseSalary = companyPositionResultsMy.getBaseSalary();

            // A base salary of 0 means none was given, and its row is hidden; a value such as 3000
            // is shown with a per-month unit.
            if(baseSalary == 0){
                binding.linDixin.setVisibility(View.GONE);
            }else{
                binding.linDixin.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsBaseSalary.setText(MessageFormat.format("{0}元/月",baseSalary));
            }

            String commission = companyPositionResultsMy.getCommission();
            // The commission text is set only when present; an empty value hides its row, and
            // there is no branch here that makes the row visible again.
            if(!TextUtils.isEmpty(commission)){
                binding.tvWorkDetailsCommission.setText(commission);
            }else{
                binding.linTicheng.setVisibility(View.GONE);
            }

            // Each optional pay item below follows the same rule: a non-empty value makes its row
            // visible and sets the text, and an empty or null value hides the row.
            String subsidies = companyPositionResultsMy.getSubsidies();
            if(!TextUtils.isEmpty(subsidies)){
                binding.linBuzhu.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsSubsidies.setText(subsidies);
            }else{
                binding.linBuzhu.setVisibility(View.GONE);
            }

            String incomeItem1 = companyPositionResultsMy.getIncomeItem1();
            if(!TextUtils.isEmpty(incomeItem1)){
                binding.linJixiao.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsJixiao.setText(incomeItem1);
            }else{
                binding.linJixiao.setVisibility(View.GONE);
            }

            String incomeItem2 = companyPositionResultsMy.getIncomeItem2();
            if(!TextUtils.isEmpty(incomeItem2)){
                binding.linJiaban.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsJiaban.setText(incomeItem2);
            }else{
                binding.linJiaban.setVisibility(View.GONE);
            }

            String incomeItem3 = companyPositionResultsMy.getIncomeItem3();
            if(!TextUtils.isEmpty(incomeItem3)){
                binding.linGuojiefei.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsGuojie.setText(incomeItem3);
            }else{
                binding.linGuojiefei.setVisibility(View.GONE);
            }

            String incomeItem4 = companyPositionResultsMy.getIncomeItem4();
            if(!TextUtils.isEmpty(incomeItem4)){
                binding.linGongling.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsGongling.setText(incomeItem4);
            }else{
                binding.linGongling.setVisibility(View.GONE);
            }

            String fullTime = companyPositionResultsMy.getFullTime();
            if(!TextUtils.isEmpty(fullTime)){
                binding.linQuanqin.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsQuanqin.setText(fullTime);
            }else{
                binding.linQuanqin.setVisibility(View.GONE);
            }

            String other = companyPositionResultsMy.getOther();
            if(!TextUtils.isEmpty(other)){
                binding.linQita.setVisibility(View.VISIBLE);
                // Ampersands in the other-income text are shown as colons, so "meal&300" displays
                // as "meal:300".
                String replace = other.replace("&", ":");
                binding.tvWorkDetailsOther.setText(replace);
            }else{
                binding.linQita.setVisibility(View.GONE);
            }

            // The detailed salary line repeats the same range as the header, with a currency
            // suffix added.
            binding.tvWorkDetailsSalary.setText(MessageFormat.format("{0}-{1}元", salaryMinimum, salaryHighest));


            String description = companyPositionResultsMy.getDescription();
            binding.tvCompanyDescribe.setText(description);
        }else {
            // For any other origin, the JSON is a JobDetailModel, and every posting field is read
            // from its "detail" object; a null model or a null detail leaves the layout unfilled.
            JobDetailModel jobDetailModel = SyridexGson.fromJson(positionStr, JobDetailModel.class);
            if (jobDetailModel == null) {
                return;
            }
            JobDetailModel.DetailBean detail = jobDetailModel.getDetail();
            if (detail == null) {
                return;
            }
            JobDetailModel.DetailBean.EnterpriseBeanXX enterprise = detail.getEnterprise();

            if (enterprise != null) {

                String companyShortName = enterprise.getFullName();
                binding.tvCompanyShortName.setText(companyShortName);

                String fullName = enterprise.getFullName();
                binding.tvCompanyFullName.setText(fullName);

                String scaleStr = enterprise.getScaleStr();
                String industryStr = enterprise.getIndustryStr();
                if (TextUtils.isEmpty(scaleStr) && TextUtils.isEmpty(industryStr)) {
                    binding.linScaleNum.setVisibility(View.GONE);
                }else {
                    binding.linScaleNum.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(scaleStr) && !TextUtils.isEmpty(industryStr)) {
                        binding.lineScaleNum.setVisibility(View.VISIBLE);
                    }else {
                        binding.lineScaleNum.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(scaleStr)) {
                        binding.tvPeopleCount.setVisibility(View.GONE);
                    }else {
                        binding.tvPeopleCount.setVisibility(View.VISIBLE);
                        binding.tvPeopleCount.setText(scaleStr);
                    }
                    if (TextUtils.isEmpty(industryStr)) {
                        binding.tvCompanyType.setVisibility(View.GONE);
                    }else {
                        binding.tvCompanyType.setVisibility(View.VISIBLE);
                        binding.tvCompanyType.setText(industryStr);
                    }
                }

                String enterpriseCommoditiesStr = enterprise.getEnterpriseCommoditiesStr();
                if(!TextUtils.isEmpty(enterpriseCommoditiesStr)) {
                    binding.layoutWelfareJobDetails.removeAllViews();
                    String[] split = enterpriseCommoditiesStr.split("、");
                    TextView textView;
                    for(String comm :split) {

                        textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item_f5f6, binding.layoutWelfareJobDetails, false);
                        textView.setText(comm);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        textView.setTextColor(Color.parseColor("#666666"));
                        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                        }
                        marginLayoutParams.setMargins(0, SyridexDensityUtil.dip2px(this,5), SyridexDensityUtil.dip2px(this,10), SyridexDensityUtil.dip2px(this,5));
                        binding.layoutWelfareJobDetails.addView(textView, marginLayoutParams);


                    }
                }
                if (enterprise.getCommodityCustoms() != null) {
                    if (enterprise.getCommodityCustoms().size() > 0) {
                        int size = enterprise.getCommodityCustoms().size();
                        TextView textView;
                        for (int i = 0; i < size; i++) {
                            textView = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item_f5f6, binding.layoutWelfareJobDetails, false);
                            textView.setText(enterprise.getCommodityCustoms().get(i).getName());
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            textView.setTextColor(Color.parseColor("#666666"));
                            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginLayoutParams;
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            } else {
                                marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                            }
                            marginLayoutParams.setMargins(0, SyridexDensityUtil.dip2px(this,5), SyridexDensityUtil.dip2px(this,10), SyridexDensityUtil.dip2px(this,5));
                            binding.layoutWelfareJobDetails.addView(textView, marginLayoutParams);
                        }
                    }
                }
            }
            // As in the first branch, the QR request uses the posting id and starts before the
            // remaining text fields are set.
            int id = detail.getId();
            getQrUrl(id);

            String jobName = detail.getJobName();
            binding.tvPositionName.setText(jobName);

            String workProvinceStr = detail.getWorkProvinceStr();
            String workCityStr = detail.getWorkCityStr();
            String workDistrictStr = detail.getWorkDistrictStr();
            if (TextUtils.isEmpty(workDistrictStr)) {
                binding.tvCity.setText(MessageFormat.format("{0}{1}",workProvinceStr,workCityStr));
            }else {
                binding.tvCity.setText(MessageFormat.format("{0}{1}", workCityStr,workDistrictStr));
            }

            String experienceStr = detail.getExperienceStr();
            binding.tvExperience.setText(MessageFormat.format("{0}经验", TextUtils.isEmpty(experienceStr) ? "不限" : experienceStr));

            String educationStr = detail.getEducationStr();
            binding.tvEducation.setText(MessageFormat.format("{0}学历", TextUtils.isEmpty(educationStr) ? "不限" : educationStr));

            int salaryMinimum = detail.getSalaryMinimum();
            int salaryHighest = detail.getSalaryHighest();
            binding.tvSalary.setText(MessageFormat.format("{0}-{1}", salaryMinimum,salaryHighest));

            // 底薪 提成 补助
            int baseSalary = detail.getBaseSalary();

            if(baseSalary == 0){
                binding.linDixin.setVisibility(View.GONE);
            }else{
                binding.linDixin.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsBaseSalary.setText(MessageFormat.format("{0}元/月",baseSalary));
            }

            String commission = detail.getCommission();
            if(!TextUtils.isEmpty(commission)){
                binding.tvWorkDetailsCommission.setText(commission);
            }else{
                binding.linTicheng.setVisibility(View.GONE);
            }

            String subsidies = detail.getSubsidies();
            if(!TextUtils.isEmpty(subsidies)){
                binding.linBuzhu.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsSubsidies.setText(subsidies);
            }else{
                binding.linBuzhu.setVisibility(View.GONE);
            }

            String incomeItem1 = detail.getIncomeItem1();
            if(!TextUtils.isEmpty(incomeItem1)){
                binding.linJixiao.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsJixiao.setText(incomeItem1);
            }else{
                binding.linJixiao.setVisibility(View.GONE);
            }

            String incomeItem2 = detail.getIncomeItem2();
            if(!TextUtils.isEmpty(incomeItem2)){
                binding.linJiaban.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsJiaban.setText(incomeItem2);
            }else{
                binding.linJiaban.setVisibility(View.GONE);
            }

            String incomeItem3 = detail.getIncomeItem3();
            if(!TextUtils.isEmpty(incomeItem3)){
                binding.linGuojiefei.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsGuojie.setText(incomeItem3);
            }else{
                binding.linGuojiefei.setVisibility(View.GONE);
            }

            String incomeItem4 = detail.getIncomeItem4();
            if(!TextUtils.isEmpty(incomeItem4)){
                binding.linGongling.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsGongling.setText(incomeItem4);
            }else{
                binding.linGongling.setVisibility(View.GONE);
            }

            String fullTime = detail.getFullTime();
            if(!TextUtils.isEmpty(fullTime)){
                binding.linQuanqin.setVisibility(View.VISIBLE);
                binding.tvWorkDetailsQuanqin.setText(fullTime);
            }else{
                binding.linQuanqin.setVisibility(View.GONE);
            }

            String other = detail.getOther();
            if(!TextUtils.isEmpty(other)){
                binding.linQita.setVisibility(View.VISIBLE);
                String replace = other.replace("&", ":");
                binding.tvWorkDetailsOther.setText(replace);
            }else{
                binding.linQita.setVisibility(View.GONE);
            }

            binding.tvWorkDetailsSalary.setText(MessageFormat.format("{0}-{1}元", salaryMinimum, salaryHighest));


            String description = detail.getDescription();
            binding.tvCompanyDescribe.setText(description);
        }


    }

    /**
     * Records share statistics with the target's mark before checking anything else, so taps on
     * targets that are not installed are counted too. The picture is captured only when the target
     * app is installed, so it reflects the views at tap time. The listener given to ShareAction
     * receives the SDK's start, result, error and cancel callbacks.
     */
    private void goToShare(int mark,SHARE_MEDIA share_media,String str) {
        SyridexUtil.shareStatistics(SyridexJobDetailSharePictureActivity.this,7,8,mark,"");
        if(UMShareAPI.get(SyridexJobDetailSharePictureActivity.this).isInstall(SyridexJobDetailSharePictureActivity.this, share_media)){
            initShareData();
            new ShareAction(SyridexJobDetailSharePictureActivity.this).setPlatform(share_media).setCallback(umShareListener)
                    .withMedia(web).share();
        }else{
            // When the target app is missing, only a centred toast with the caller's message is
            // shown, and no image is built.
            ToastUtil.showCenter(SyridexJobDetailSharePictureActivity.this, str);
        }
    }

    /**
     * finish is followed immediately by overridePendingTransition so that this activity leaves
     * with a slide-down animation and no enter animation for the screen underneath.
     */
    private void cancelShare(){

        finish();
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }

    /**
     * Renders the whole scroll view, including content scrolled out of sight, into one bitmap
     * through SyridexUtil and wraps it for the share SDK, replacing any earlier image.
     */
    private void initShareData() {
        Bitmap scrollViewBitmap = SyridexUtil.getScrollViewBitmap(binding.scrollSharePicture);
        web = new UMImage(SyridexJobDetailSharePictureActivity.this,scrollViewBitmap);
    }

    @Override
    public void onBackPressed() {
        // The back key uses the same slide-down exit as the cancel button.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }

    /**
     * Passed to every ShareAction; each callback body is empty, so the outcome of a share does not
     * change anything on this screen.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Forwards activity results to UMShareAPI so the share SDK can finish a share after control
     * returns from the target app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception thrown by the share SDK while handling the result is caught and printed,
        // so it does not end this activity.
        try {
            UMShareAPI.get(SyridexJobDetailSharePictureActivity.this).onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
