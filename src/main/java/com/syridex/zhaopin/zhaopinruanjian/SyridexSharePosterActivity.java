/*
 * Shows a horizontally scrolling row of recruitment poster cards for one job, fetches a QR-code
 * image for that job from the server, and shares the centred card as an image through the Umeng
 * share dialog. onCreate reads the launch Intent, builds the card list and scaler, binds clicks
 * and fills the adapter from the Intent data. onResume then either reloads the company's online
 * jobs (entry "myMessage") before asking for the QR code, or asks for it at once. The fields from,
 * isPartJob, position, details, posterPositionsModelOut and jobIdQr carry state between these
 * steps. For company accounts, sharing and switching jobs first pass the account checks in
 * nowEnterPriseState.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.syridex.zhaopin.adapters.SSBPosterAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.JobDetailModel;
import com.syridex.zhaopin.models.PartJobDetailModel;
import com.syridex.zhaopin.models.PartTimePositionModel;
import com.syridex.zhaopin.models.PosterPositionsModel;
import com.syridex.zhaopin.service.DataManager;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.service.RetrofitService;
import com.syridex.zhaopin.utils.CardScaleHelper2;
import com.syridex.zhaopin.utils.LenientGsonConverterFactory;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ChoicePositionDialog;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexSharePosterBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class SyridexSharePosterActivity extends SyridexBaseActivity
        implements ChoicePositionDialog.OnClickChoiceListener, ShareDialog.OnClickShareListener

{
    /**
     * Inflated in onCreate before getBeforeData runs, because the "myMessage" branch there already
     * toggles btnChangePosition.
     */
    private ActivitySyridexSharePosterBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Snaps the RecyclerView to one card at a time, reports the centred index and sizes the
     * neighbouring cards.
     */
    private CardScaleHelper2 mCardScaleHelper;
    //分享的背景图片
    private final int[] backgroundId = {R.drawable.img_poster88, R.drawable.img_poster22,
            R.drawable.img_poster33, R.drawable.img_poster99, R.drawable.img_poster1010,R.drawable.img_poster66
    };
    private SSBPosterAdapter posterAdapter;
    /**
     * Read once in initLayoutViews; it picks the share path in sharePoster and the statistics code
     * in the share-click callbacks.
     */
    private boolean isCompany;
    /**
     * Filled only for the "fabuposition" entry, from the publish screen's extras, and passed on to
     * the adapter in setUpData.
     */
    private String jobId, finalProvince, city, district, finalPositionName, jobName, expString;
    private String get_edu, di, gao, dixin, fullName, phone, workTime, jiesuanzhouqi, salary, isPartJob;
    //从哪里进入该界面来的
    private String from;
    /**
     * JSON text from the "content" extra; only the "jobDetail" and "position" entries set it. It
     * is parsed as a list model, a single result, or a detail model, depending on from and
     * isPartJob.
     */
    private String positionStr;
    //选择分享的职位
    private int position;
    private ShareDialog dialog;
    private ChoicePositionDialog choicePositionDialog;

    /**
     * Set only after a successful "myMessage" reload; it stays null otherwise, and the change-job
     * dialog then never opens.
     */
    private List<CompanyPositionResults> details;
    /**
     * Latest reply of the online-jobs request, read by getQrUrl and by onComplete.
     */
    private PosterPositionsModel posterPositionsModelOut;
    /**
     * Job id behind the current QR code; it stays 0 until a branch of getQrUrl or setUpData sets
     * it.
     */
    private int jobIdQr = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getBeforeData, because that method touches views through binding.
        binding = ActivitySyridexSharePosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //初始化获取从别的Activity传递过来的数据
        getBeforeData();
        //初始化布局
        initLayoutViews();
        //绑定点击事件监听器
        bindViewListeners();
        //设置数据
        setUpData();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the "myMessage" entry reloads the online
        // jobs each time instead of relying on Intent data.
        if (TextUtils.equals(from, "myMessage")) {
            //获取我的在招(重新获取数据)
            RetrofitHelper.getServer().getMyOnLineJobsV2(SyridexUtil.getEid(SyridexSharePosterActivity.this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PosterPositionsModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PosterPositionsModel posterPositionsModel) {
                            // The model is stored before getQrUrl because the "myMessage" branch
                            // there reads posterPositionsModelOut.
                            posterPositionsModelOut = posterPositionsModel;
                            getQrUrl(position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onComplete() {
                            if (posterPositionsModelOut != null) {
                                // getNo() == 1 is treated as success; any other value shows the
                                // server's message.
                                if (posterPositionsModelOut.getNo() == 1) {
                                    details = posterPositionsModelOut.getDetails();
                                    if (details != null && details.size() > 0) {
                                        CompanyPositionResults itemPosition =
                                                details.get(position < details.size() ? position : 0);
                                        posterAdapter.setData(itemPosition);
                                    }

                                } else {
                                    String msg = posterPositionsModelOut.getMsg();
                                    toast(msg);
                                }

                            }
                        }
                    });
        } else {
            // Other entries already have the job data from the Intent, so only the QR code is
            // fetched.
            getQrUrl(position);
        }
    }

    //初始化获取从别的Activity传递过来的数据
    private void getBeforeData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        isPartJob = intent.getStringExtra("isPartJob");
        position = intent.getIntExtra("position", 0);
        // Picks which extras to read from the entry point; extras of the other branches stay null.
        switch (from) {
            case "jobDetail":
            case "position":
                //职位详情、职位列表
                positionStr = intent.getStringExtra("content");
                break;
            case "myMessage":
                int positionCount = SyridexUtil.getJobCount();
                int partPositionCount = SyridexUtil.getPartTimeJobCount();
                // The change-job button is shown when online full-time plus part-time jobs exceed
                // one, e.g. 1 + 1 = 2 shows it, 1 + 0 hides it.
                if (positionCount + partPositionCount > 1) {
                    binding.btnChangePosition.setVisibility(View.VISIBLE);
                } else {
                    binding.btnChangePosition.setVisibility(View.GONE);
                }
                break;
            case "fabuposition":
                //从发布职位界面传递过来的数据
                jobId = intent.getStringExtra("id");
                finalProvince = intent.getStringExtra("finalProvince");
                city = intent.getStringExtra("city");
                district = intent.getStringExtra("district");
                finalPositionName = intent.getStringExtra("finalPositionName");
                jobName = intent.getStringExtra("jobName");
                expString = intent.getStringExtra("expString");
                get_edu = intent.getStringExtra("get_edu");
                di = intent.getStringExtra("di");
                gao = intent.getStringExtra("gao");
                dixin = intent.getStringExtra("dixin");
                phone = intent.getStringExtra("phone");
                workTime = intent.getStringExtra("workTime");
                jiesuanzhouqi = intent.getStringExtra("jiesuanzhouqi");
                salary = intent.getStringExtra("salary");
                fullName = intent.getStringExtra("fullName");
                break;
        }
    }

    /**
     * 根据职位ID获取二维码
     */
    void getQrUrl(final int pos) {
        // Builds the "scene" parameter as "<jobId>_share_<type>", with 2 for part-time and 1 for
        // full-time, and records jobIdQr; e.g. a part-time job with id 57 gives "57_share_2". It
        // then posts the parameters and hands the decoded image to the adapter.
        Gson gson = new Gson();
        OkRequestParams params = new OkRequestParams();
        // Fixed page path sent with every QR request, whatever the entry point.
        params.put("page", "pages/positionDetail/positionDetail");

        // Company accounts branch on the entry point; personal users always read positionStr as a
        // detail model.
        if (SyridexUtil.checkIsCompany(getApplicationContext())) {
            //此分支为企业
            if (from.equals("position")) {
                if (!TextUtils.isEmpty(isPartJob)) {
                    PartTimePositionModel partTimePositionModel =
                            new Gson().fromJson(positionStr, PartTimePositionModel.class);
                    // pos indexes the part-time list in the parsed model, so it must be within
                    // that list's bounds.
                    params.put("scene", partTimePositionModel.getPartTimeJobs().get(pos).getId() + "_share_2");
                    jobIdQr = partTimePositionModel.getPartTimeJobs().get(pos).getId();

                } else {
                    CompanyPositionResults positionResults = new Gson().fromJson(positionStr, CompanyPositionResults.class);
                    params.put("scene", positionResults.getId() + "_share_1");
                    jobIdQr = positionResults.getId();
                }
            } else if (from.equals("myMessage")) {
                // With no loaded jobs, no "scene" is added and the request is still sent.
                if (posterPositionsModelOut != null && posterPositionsModelOut.getDetails() != null && posterPositionsModelOut.getDetails().size() > 0) {
                    CompanyPositionResults results = posterPositionsModelOut.getDetails().get(pos);
                    int type = results.getType();
                    // Here the suffix comes from the job's own type field rather than from
                    // isPartJob.
                    params.put("scene", results.getId() + "_share_" + type);
                    jobIdQr = results.getId();
                }
            } else if (from.equals("fabuposition")) {
                //从发布职位界面传递过来的数据
                if (!TextUtils.isEmpty(isPartJob)) {
                    // A part-time job uses the "id" extra directly. For a full-time job setUpData
                    // parsed jobIdQr from the same extra.
                    params.put("scene", jobId + "_share_2");
                } else {
                    // jobIdQr was parsed from the "id" extra in setUpData, which runs in onCreate
                    // before onResume calls this method.
                    params.put("scene", jobIdQr + "_share_1");
                }
            } else if (from.equals("jobDetail")) {
                if (!TextUtils.isEmpty(isPartJob)) {
                    PartJobDetailModel partJobDetailModel =
                            SyridexGson.fromJson(positionStr, PartJobDetailModel.class);
                    params.put("scene", partJobDetailModel.getDetail().getId() + "_share_2");
                    jobIdQr = partJobDetailModel.getDetail().getId();
                } else {
                    JobDetailModel jobDetailModel = gson.fromJson(positionStr, JobDetailModel.class);
                    params.put("scene", jobDetailModel.getDetail().getId() + "_share_1");
                    jobIdQr = jobDetailModel.getDetail().getId();
                }
            }
        } else {
            //此分支为个人用户
            if (TextUtils.isEmpty(isPartJob)) {
                JobDetailModel jobDetailModel = gson.fromJson(positionStr, JobDetailModel.class);
                params.put("scene", jobDetailModel.getDetail().getId() + "_share_1");
                jobIdQr = jobDetailModel.getDetail().getId();
            } else {
                PartJobDetailModel partJobDetailModel =
                        new Gson().fromJson(positionStr, PartJobDetailModel.class);
                params.put("scene", partJobDetailModel.getDetail().getId() + "_share_2");
                jobIdQr = partJobDetailModel.getDetail().getId();
            }
        }

        RetrofitService service;
        LenientGsonConverterFactory gsonConverterFactory = LenientGsonConverterFactory.create();
        OkHttpClient.Builder builder = DataManager.genericClient(this);
        OkHttpClient mOkHttpClient = builder.build();
        // A fresh Retrofit is built per request against the root URL, with the client from
        // DataManager, the lenient Gson converter and the RxJava2 adapter.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(SyridexInterfaceUrl.getRoot())
                .client(mOkHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(RetrofitService.class);
        Call<ResponseBody> call =
                service.getUnlimitedForApp(params);
        // Retrofit on Android delivers enqueue callbacks on the main thread, so the adapter can be
        // updated directly inside them.
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        // The whole body is read into memory before decoding.
                        byte[] bytes = getBytesFromInputStream(response.body().byteStream());
                        if (bytes != null) {
                            // decodeByteArray returns null when the bytes are not a decodable
                            // image, and that value is passed to the adapter as is.
                            Bitmap bp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            posterAdapter.setDataBitmap(bp);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Copies a stream into a byte array in 1024-byte chunks until read returns -1; e.g. 2500 bytes
     * are read as 1024, 1024 and 452. An empty stream yields a zero-length array, never null.
     */
    public static byte[] getBytesFromInputStream(InputStream is)
            throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        os.close();
        return os.toByteArray();
    }

    @Override
    public void initLayoutViews() {
        // The close icon and the slide-down exit animation are used for every entry except
        // "myMessage".
        if (!TextUtils.equals(from, "myMessage")) {
            binding.imgBack.setImageResource(R.drawable.img_close_poster);
        }
        isCompany = SyridexUtil.checkIsCompany(this);
        //初始化列表
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        posterAdapter = new SSBPosterAdapter(this);
        binding.recyclerList.setAdapter(posterAdapter);

        int screenWidth = SyridexDensityUtil.getScreenWidthSize(this);
        // e.g. a 1080 px screen at 3x density: 244 dp is 732 px, so imgWidth is 348 and margin is
        // 174; imgWidth / 2 is integer division before it widens to double.
        int imgWidth = screenWidth - SyridexDensityUtil.dip2px(this, 244);
        double margin = imgWidth / 2;

        mCardScaleHelper = new CardScaleHelper2();
        // The centred card index picks the page background; indexes outside the six backgrounds
        // leave it unchanged.
        mCardScaleHelper.setOnListener(index -> {
            if (index >= 0 && index < backgroundId.length) {
                binding.relBackground.setBackgroundResource(backgroundId[index]);
            }
        });

        // With margin 174 this gives a left peek of 174 * 24 / 58 = 72 px and padding of 174 * 34
        // / 58 = 102 px.
        mCardScaleHelper.setShowLeftCardWidth((int) (margin * 24 / 58));
        mCardScaleHelper.setPagePadding((int) (margin * 34 / 58));
        // Attached after both sizes are set, so the helper works with them from the start.
        mCardScaleHelper.attachToRecyclerView(binding.recyclerList);


    }

    @Override
    public void bindViewListeners() {
        // Goes through finishActivity so the exit animation matches the back button.
        binding.imgBack.setOnClickListener(v -> finishActivity());

        // Sharing has two paths: company accounts go through the checks in nowEnterPriseState,
        // personal accounts share at once.
        binding.btnShare.setOnClickListener(v -> {
            sharePoster();

        });
        //换一个职位按钮
        binding.btnChangePosition.setOnClickListener(v -> nowEnterPriseState(2));
    }

    /**
     * Fills the adapter from the Intent data for each entry point except "myMessage", whose card
     * is filled in onResume once the online jobs arrive.
     */
    private void setUpData() {
        if (TextUtils.equals(from, "jobDetail")) {
            //从职位详情进入
            posterAdapter.setData(positionStr, isPartJob);
        } else if (TextUtils.equals(from, "position")) {
            //从职位列表进入的。
            if (!TextUtils.isEmpty(isPartJob)) {
                PartTimePositionModel partTimePositionModel =
                        new Gson().fromJson(positionStr, PartTimePositionModel.class);
                posterAdapter.setData(partTimePositionModel, position);
            } else {
                CompanyPositionResults positionResults = new Gson().fromJson(positionStr, CompanyPositionResults.class);
                posterAdapter.setData(positionResults);
            }
        } else if (TextUtils.equals(from, "fabuposition")) {
            //从发布职位界面传递过来的数据
            if (TextUtils.isEmpty(isPartJob)) {
                // The "id" extra must be a decimal integer string here, or parseInt throws
                // NumberFormatException.
                jobIdQr = Integer.parseInt(jobId);
                posterAdapter.setData(jobId, finalProvince, city, district, finalPositionName, expString,
                        get_edu, di, gao, dixin, phone, fullName);
            } else {
                // Part-time posters take the short name stored by SyridexUtil along with the
                // extras.
                posterAdapter.setData(SyridexUtil.getShortName(), jobId, jobName, workTime, jiesuanzhouqi,
                        salary, phone, isPartJob);
            }
        }
    }

    /**
     * 分享图片
     */
    private void sharePoster() {
        // Company accounts share only after the account and job checks pass.
        if (isCompany) {
            nowEnterPriseState(1);
        } else {
            // Captures the card view at the helper's current index as a bitmap, so the share shows
            // exactly what is centred on screen.
            Bitmap bitmap = SyridexUtil.loadBitmapFromView(linearLayoutManager
                    .findViewByPosition(mCardScaleHelper.getCurrentItemPos()));
            UMImage image = new UMImage(SyridexSharePosterActivity.this, bitmap);
            // The dialog is created once and reused; its data and listeners are reset on every
            // share.
            if (dialog == null)
                dialog = new ShareDialog(this, R.style.transparentFrameWindowStyle);
            dialog.setShareData(image);
            dialog.setUMShareListener(umShareListener);
            dialog.setOnClickShareListener(this);
            dialog.show();

        }

    }

    //finish掉Activity的做法
    private void finishActivity() {
        // overridePendingTransition is called right after finish so the exit animation applies to
        // this close.
        finish();
        if (!TextUtils.equals(from, "myMessage")) {
            overridePendingTransition(0, R.anim.base_slide_bottom_out);
        }
    }

    //分享结果回调
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SyridexUtil.postPoints(SyridexSharePosterActivity.this, share_media + "", "5", "");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * 判断当前企业是否认证
     */
    private void nowEnterPriseState(int where) {
        // where = 1 shares the poster, where = 2 opens the job chooser. A frozen company (2) gets
        // a notice; only enterpriseCompleted == 1 goes on to check the auth state, and any other
        // value does nothing.
        int enterpriseCompleted = SyridexUtil.getEnterpriseCompleted(this);
        String authmsgState = SyridexUtil.getAuthmsgState(this);
        // The stored auth state must be a numeric string, or parseInt throws.
        int authmsgNum = Integer.parseInt(authmsgState);
        if (enterpriseCompleted == 2) {
            ToastUtil.showCenter(this, "当前企业已被冻结，请联系客服解冻");

        } else {
            if (enterpriseCompleted == 1) {
                switch (authmsgNum) {
                    case 5:
                        // State 5 only shows a waiting notice.
                        Toast.makeText(this, "营业执照审核中，请耐心等待", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        //后台如果是审核中的，也需要请先发布职位。因为没有收到回调。
                    case 1:
                        //认证通过了。还没有提交营业执照。或提交成功了
                        if (SyridexUtil.getAllPartTimeJobCount() <= 0 &&
                                SyridexUtil.getAllJobCount() <= 0) {
                            //如果没有兼职和职位的情况下
                            showReleasePositionNew(this, PostJobTypeActivity.class
                                    , "您离成功招聘，就差一个职位啦!", "立刻发布");
                        } else {
                            //如果有职位，但是没有在招的情况下
                            if (SyridexUtil.getPartTimeJobCount() <= 0 &&
                                    SyridexUtil.getJobCount() <= 0) {
                                SyridexUtil.showUnPassed(this, PositionManagementActivity.class,
                                        "您现在还没有正在招聘的职位奥", "取消", "去管理");
                            } else {
                                if (where == 1) {
                                    MobclickAgent.onEvent(this, "enterprise_mine_sharePostet");
                                    //分享
                                    new Handler().postDelayed(() -> {
                                        try {
                                            Bitmap bitmap = SyridexUtil.loadBitmapFromView(linearLayoutManager
                                                    .findViewByPosition(mCardScaleHelper.getCurrentItemPos()));
                                            UMImage image = new UMImage(SyridexSharePosterActivity.this, bitmap);
                                            if (dialog == null)
                                                dialog = new ShareDialog(this, R.style.transparentFrameWindowStyle);
                                            dialog.setShareData(image);
                                            dialog.setUMShareListener(umShareListener);
                                            dialog.setOnClickShareListener(this);
                                            dialog.show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }, 100);
                                } else if (where == 2) {
                                    // details is filled only by a successful "myMessage" reload,
                                    // so other entries never open the chooser.
                                    if (details != null) {
                                        if (details.size() > 0) {
                                            // setData runs on every open, so the dialog shows the
                                            // current details list. show() precedes setData.
                                            if (choicePositionDialog == null) {
                                                choicePositionDialog = new ChoicePositionDialog(this, R.style.dialog);
                                                choicePositionDialog.setOnClickShareListener(this);
                                                choicePositionDialog.show();
                                                choicePositionDialog.setData(details);
                                            } else {
                                                choicePositionDialog.show();
                                                choicePositionDialog.setData(details);
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        break;
                    // States 0, 2 and 4 count as auth not finished and lead to the auth screen;
                    // unlisted states do nothing.
                    case 0:
                    case 2:
                    case 4:
                        //认证未完成
                        SyridexUtil.showUnPassed(this, SyridexCompanyAuthActivity.class,
                                "分享海报需要先提交企业认证，仅需3秒哦", "再说吧", "立刻认证");
                        break;
                    default:
                        break;
                }

            }
        }
    }


    /**
     * 提示发布职位的弹窗
     *
     * @param context ctx
     * @param cls     点击后跳转的界面
     * @param title   标题
     * @param str     按钮文字
     */
    public static void showReleasePositionNew(Context context, Class cls, String title
            , String str) {
        // Shows a non-cancelable dialog with a custom layout; the layout is set on the window
        // after show(), and the views are looked up from it.
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context
                , R.style.dialog).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_release_position);
        TextView textMsg = window.findViewById(R.id.text_realse_title);
        TextView textLogin = window.findViewById(R.id.text_goto_login);
        RelativeLayout relCancel = window.findViewById(R.id.rel_release_position);
        ImageView imgclose = window.findViewById(R.id.icon_close);
        textMsg.setText(title);
        textLogin.setText(str);

        // The close icon is the only way out without navigating, since the dialog cannot be
        // cancelled.
        imgclose.setOnClickListener(v -> alertDialog.dismiss());

        // Opens the target screen with both release counts set to 1 and request code 32; context
        // must be an Activity because of the cast.
        relCancel.setOnClickListener(v -> {
            Intent intent2 = new Intent(context, cls);
            Bundle bundle = new Bundle();
            bundle.putInt("releaseJobCount", 1);
            bundle.putInt("releasePartTimeJobCount", 1);
            intent2.putExtras(bundle);
            ((Activity) context).startActivityForResult(intent2, 32);
            alertDialog.dismiss();
        });
    }


    @Override
    public void onClickItemPosition(int position) {
        if (details != null && details.size() > 0) {
            CompanyPositionResults positionResults = details.get(position);
            // Stored so later onResume reloads and QR requests keep the chosen job.
            this.position = position;
            posterAdapter.setData(positionResults);
            getQrUrl(position);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same rule as finishActivity: the slide-down exit applies to every entry except
        // "myMessage".
        if (!TextUtils.equals(from, "myMessage")) {
            overridePendingTransition(0, R.anim.base_slide_bottom_out);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result, request code 32 included, is forwarded to the Umeng share SDK so it
            // can finish its share callbacks; its exceptions are only logged.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Statistics call: first argument 5 for companies and 12 for personal users, then 10, then the
     * channel (1 here).
     */
    @Override
    public void onWxFriendClick() {
        //微信好友点击
        SyridexUtil.shareStatistics(this,isCompany?5:12,10,1,"");
    }

    /**
     * Same statistics call as onWxFriendClick, with channel 2.
     */
    @Override
    public void onWxCircleClick() {
        //微信朋友圈点击
        SyridexUtil.shareStatistics(this,isCompany?5:12,10,2,"");
    }

    /**
     * Same statistics call as onWxFriendClick, with channel 3.
     */
    @Override
    public void onQQFriendClick() {
        //QQ好友点击
        SyridexUtil.shareStatistics(this,isCompany?5:12,10,3,"");
    }

    /**
     * Same statistics call as onWxFriendClick, with channel 4.
     */
    @Override
    public void onQQSpaceClick() {
        //QQ空间点击
        SyridexUtil.shareStatistics(this,isCompany?5:12,10,4,"");
    }
}
