/*
 * Shows a person's video homepage from two intent extras, "eid" and "videoPlayType". initView
 * builds the layout: type 2 gets the company layout with a tabbed pager and a share button, and
 * any other value gets the job-seeker layout with a single video fragment. setupUserInfo then
 * fetches the profile on an IO thread and fills the header on the main thread. It stores the
 * follow state and, for companies, the detail model and full name. Those fields drive the follow
 * toggle, the company-detail jump and the share dialog. The share dialog rebuilds its URL on each
 * open, and the four share-statistics callbacks reuse it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.adapters.VideoListHomepagePagerAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.fragments.SyridexHomepageVideoFragment;
import com.syridex.zhaopin.models.MyVideoUserInfoModel;
import com.syridex.zhaopin.models.MyVideoUserInfoModel2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes2;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.ShadowDrawableUtil;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentVideoPlayListHomepageBinding;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业个人主页视频
 */
public class SyridexEnterpriseHomeVideoActivity extends SyridexBaseFragmentActivity implements ShareDialog.OnClickShareListener {
    /**
     * Inflated in onCreate before any other step runs. Every view access in this class goes
     * through it, so nothing may read it before setContentView.
     */
    private FragmentVideoPlayListHomepageBinding binding;
    /**
     * Read from the intent, 0 when the extra is missing. initView treats only 2 as the company
     * page, while setupUserInfo treats only 1 as the job-seeker request. cancelGuanzhu and
     * goToGuanzhu also send this value as the target's type.
     */
    private int videoPlayType; // 视频类别 1：返回个人主页（学生），2：返回对应企业主页作品页面（企业）
    //某个人的ID主页人的ID
    private int eid;
    /**
     * Describes the logged-in viewer, not the profile owner. It is set once in initView and then
     * picks the "type"/"fromType" request value, hides the jump arrow and blocks
     * jumpToCompanyDetail.
     */
    private boolean isCompany;
    /**
     * Set only by the company response, so it stays null on job-seeker pages; initShareData falls
     * back to empty text when it is null or empty.
     */
    private String fullname;
    /**
     * Created only for the company layout; the job-seeker layout uses a fragment in
     * frame_container instead.
     */
    private VideoListHomepagePagerAdapter pagerAdapter;
    /**
     * 0 means not followed and any other value means followed. It is set from each successful
     * profile response and changed afterwards only when a follow or unfollow call returns no == 1.
     * clickAttention reads it to choose which of the two requests to send.
     */
    private int isAttention;
    /**
     * Set only by the company response. While it is null, showPicChoseDialog and
     * jumpToCompanyDetail return without doing anything.
     */
    private MyVideoUserInfoModel.DetailBean videoUserInfoModelDetail;
    // 用于分享到微信小程序的UMMin
    private UMMin umMin;
    /**
     * Built by initShareData, which runs before the dialog opens. It is then read by the four
     * share-click callbacks at the end of the class for statistics.
     */
    private String url;
    /**
     * Remembers whether the collapsed title bar is showing, so the offset listener changes views
     * only on a transition instead of on every scroll frame.
     */
    private boolean isShowTop;
    /**
     * Link card handed to the share dialog; initShareData rebuilds it each time the dialog opens.
     */
    private UMWeb web;


    /**
     * 分享的回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Concatenating with an empty string turns the SHARE_MEDIA enum into its name and the
            // int id into text.
            SyridexUtil.postPoints(SyridexEnterpriseHomeVideoActivity.this, platform+"", "9", eid+"");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run first so the window exists before the binding's root is set as
        // content.
        super.onCreate(savedInstanceState);
        binding = FragmentVideoPlayListHomepageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置沉浸式背景,字体颜色
        Eyes2.setStatusBarLightMode(this);

        // The extras must be read before initView and setupUserInfo, which both branch on
        // videoPlayType and send eid. Moving this call later would build the layout and request as
        // if both were 0.
        getBeforeData();
        initView();
        bindViewListener();
        // The request starts after the listeners are wired. Until it returns, isAttention is 0, so
        // an early tap on the follow button sends a follow request.
        setupUserInfo();

    }

    /**
     * Copies the two extras into fields; with no intent both keep their default of 0.
     */
    private void getBeforeData() {
        Intent intent = getIntent();
        if (intent != null) {
            //某个人的ID,主页人的ID
            eid = intent.getIntExtra("eid", 0);
            //视频类别 1：返回个人主页（学生），2：返回对应企业主页作品页面（企业）
            videoPlayType = intent.getIntExtra("videoPlayType", 0);
        }
    }

    /**
     * Chooses between the two layouts once and attaches their content. The company branch uses a
     * pager and tab strip. The other branch uses a fragment in frame_container and hides the
     * registration time and share button.
     */
    private void initView() {
        // Applies a shadow on all sides to the company card, which only the company layout makes
        // visible.
        ShadowDrawableUtil.setShadowDrawable(binding.rlCompany, ShadowDrawableUtil.TypeEnum.All);

        //当前登录用户是否是企业用户
        isCompany = SyridexUtil.checkIsCompany(this);
        // A company viewer gets no jump arrow because jumpToCompanyDetail refuses company users
        // anyway.
        if (isCompany) {
            binding.imgJump.setVisibility(View.GONE);
        } else {
            binding.imgJump.setVisibility(View.VISIBLE);
        }

        //企业主页
        if (videoPlayType == 2) {
            // Company layout: tabs, pager, company card and the auth badge are shown. The plain
            // video count and the fragment container are hidden.
            binding.tabStripVideoPosition.setVisibility(View.VISIBLE);
            binding.vpVideoPosition.setVisibility(View.VISIBLE);
            binding.tvVideoCount.setVisibility(View.GONE);
            binding.frameContainer.setVisibility(View.GONE);
            binding.rlCompany.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.VISIBLE);

            // The adapter receives eid. setViewPager comes after setAdapter so the strip is bound
            // to a pager that already has an adapter. setupUserInfo later rewrites the texts of
            // tabs 0 and 1 of this strip.
            pagerAdapter = new VideoListHomepagePagerAdapter(getSupportFragmentManager(), this, eid);
            binding.vpVideoPosition.setAdapter(pagerAdapter);
            binding.tabStripVideoPosition.setViewPager(binding.vpVideoPosition);
        } else {//个人主页
            // Job-seeker layout: pager and company views are hidden, and the video count line and
            // fragment container are shown instead.
            binding.tabStripVideoPosition.setVisibility(View.GONE);
            binding.rlCompany.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(View.GONE);
            binding.vpVideoPosition.setVisibility(View.GONE);
            binding.tvVideoCount.setVisibility(View.VISIBLE);
            binding.frameContainer.setVisibility(View.VISIBLE);
            binding.tvRegisterTime.setVisibility(View.GONE);
            // Hiding share here keeps it hidden on job-seeker pages, since the offset listener
            // re-shows it only when videoPlayType is 2.
            binding.imgShare.setVisibility(View.GONE);

            //根据主页人id获取对应主页视频数据
            SyridexHomepageVideoFragment syridexHomepageVideoFragment = new SyridexHomepageVideoFragment();
            //传递参数
            Bundle bundle = new Bundle();
            // The owner id is passed under the key "euid", alongside a fixed "fromType" of
            // "jobUser".
            bundle.putInt("euid", eid);
            bundle.putString("fromType", "jobUser");
            syridexHomepageVideoFragment.setArguments(bundle);

            // replace() swaps out whatever fragment sits in frame_container, so a recreated
            // activity running onCreate again does not stack a second fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, syridexHomepageVideoFragment).commit();
        }

    }

    private void bindViewListener() {
        //back
        binding.imgBack.setOnClickListener(view -> finish());
        // Both back views only finish the activity; imgBack is the one the offset listener hides
        // and re-shows.
        binding.imgBack2.setOnClickListener(view -> finish());

        //公司详情
        binding.rlCompany.setOnClickListener(view -> jumpToCompanyDetail());

        //改变标题显示隐藏
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the header is fully expanded and reaches minus the total
            // range when collapsed, so i is the scroll distance left. With a range of 600, an
            // offset of -560 gives i = 40, which is under 50, so the title bar appears. An offset
            // of -500 gives i = 100 and hides it again.
            int i = binding.appbarLayout.getTotalScrollRange() - Math.abs(verticalOffset);
            //如果剩余滚动距离小于50，就显示标题栏
            if (i < 50 && !isShowTop) {
                //显示标题
                isShowTop = true;
                // Alpha switches between 1 and 0 instead of visibility, so rlTopHide keeps its
                // space in the layout.
                binding.rlTopHide.setAlpha(1);
                binding.imgBack.setVisibility(View.GONE);
                // While the title bar is up, the floating back and share views are hidden.
                binding.imgShare.setVisibility(View.GONE);
            }
            //如果不小于50，就隐藏标题栏
            else if (i >= 50 && isShowTop) {
                //隐藏标题
                isShowTop = false;
                binding.rlTopHide.setAlpha(0);
                binding.imgBack.setVisibility(View.VISIBLE);
                // Share returns only on the company page, matching initView, which hides it for
                // job seekers.
                if (videoPlayType == 2) {
                    binding.imgShare.setVisibility(View.VISIBLE);
                }
            }
        });

        //关注
        binding.linAttention.setOnClickListener(view -> clickAttention());
        //分享
        binding.imgShare.setOnClickListener(v -> showPicChoseDialog());
    }


    /**
     * Builds one request and then branches. Type 1 calls getMyVideoDetails and fills the
     * job-seeker header. Anything else adds status 1 and calls getEnterpriseUserInfo, which also
     * stores the detail, the full name and the tab counts.
     */
    private void setupUserInfo() {
        // The meaning of "uid" flips with the page. For a job-seeker page, seeId is the viewer and
        // uid is the owner. For a company page, euid is the owner and uid is the viewer. For
        // example, a job seeker viewing company 42 sends euid 42, uid = own id, type 1, toType 2.
        OkRequestParams okRequestParams = new OkRequestParams();
        //(学生)
        if (videoPlayType == 1) {
            //当前登录用户id
            okRequestParams.put("seeId", SyridexUtil.getEid(this));
            //主页人的ID
            okRequestParams.put("uid", String.valueOf(eid));
        } else {
            //企业用户id
            okRequestParams.put("euid", String.valueOf(eid));
            //当前登录用户id
            okRequestParams.put("uid", SyridexUtil.getEid(this));
        }
        //  登录用户的类型 不能传0 1 求职者 2 企业
        okRequestParams.put("type", isCompany ? "2" : "1");
        //视频类别 1：返回个人主页（学生），2：返回对应企业主页作品页面（企业）
        okRequestParams.put("toType", String.valueOf(videoPlayType));

        // Job-seeker pages show the image badge tvUserGrade2, while company pages show the text
        // badge tvUserGrade.
        if (videoPlayType == 1) {
            binding.tvUserGrade.setVisibility(View.GONE);
            binding.tvUserGrade2.setVisibility(View.VISIBLE);

            // subscribeOn runs the request on the IO scheduler, and observeOn delivers onNext and
            // onError on the main thread, which the view updates below require.
            RetrofitHelper.getServer()
                    .getMyVideoDetails(okRequestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyVideoUserInfoModel2>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(MyVideoUserInfoModel2 model) {
                            // A null model is ignored. no == 1 fills the header, no == -3 opens
                            // the error page, and any other code leaves the layout as built by
                            // initView.
                            if (model != null) {
                                int no = model.getNo();

                                if (no == 1) {
                                    MyVideoUserInfoModel2.DetailsBean detail = model.getDetails();
                                    if (detail != null) {
                                        //头像
                                        String head = detail.getHead();
                                        //头像背景
                                        RequestOptions options = new RequestOptions()
                                                .placeholder(R.color.color_gray_alpha40)
                                                .transform(new BlurTransformation(100, 1));

                                        // The same head URL is loaded twice: blurred as the header
                                        // background (radius 100, sampling 1) and circle-cropped
                                        // as the avatar. This branch uses the application context,
                                        // so the loads follow the application lifecycle rather
                                        // than the activity's.
                                        Glide.with(getApplicationContext())
                                                .load(head)
                                                .apply(options)
                                                .into(binding.imgHeadBackground);
                                        RequestOptions options2 = new RequestOptions()
                                                //占位图
                                                .placeholder(R.drawable.img_no_head)
                                                //圆形头像
                                                .transform(new CircleCrop());

                                        Glide.with(getApplicationContext())
                                                .load(head)
                                                .apply(options2)
                                                .into(binding.imgHead);

                                        //用户名称
                                        String name = detail.getName();
                                        binding.tvNamePositionTitle.setText(name);
                                        binding.tvTitle.setText(name);

                                        //上啥班ID
                                        if (!TextUtils.isEmpty(detail.getGlobalCode())) {
                                            // The ID line is updated only when the code is
                                            // non-empty; otherwise it keeps the text from the
                                            // layout.
                                            binding.ssbId.setText(MessageFormat.format("上啥班ID：{0}", detail.getGlobalCode()));
                                        }

                                        //等级
                                        int grade = detail.getApplyJobGrade() - 1;
                                        // Grades start at 1. Grade 1 gives index 0, the v1 label,
                                        // and grade 9 gives index 8, the v9 label. A grade of 0 or
                                        // above 9 fails the range check and leaves the badge
                                        // background unchanged.
                                        if (grade >= 0 && grade < gradeList.length) {
                                            binding.tvUserGrade2.setBackgroundResource(gradeList[grade]);
                                        }

                                        //性别
                                        if (detail.getGender() == 1) {
                                            // Gender 1 shows female; any other value, including 0
                                            // for a missing field, shows male.
                                            binding.ivSex.setImageResource(R.drawable.icon_nv);
                                            binding.tvCompanySex.setText("女");
                                        } else {
                                            binding.ivSex.setImageResource(R.drawable.icon_nan);
                                            binding.tvCompanySex.setText("男");
                                        }

                                        //年龄
                                        int age = detail.getAge();
                                        // A non-positive age hides the age view instead of showing
                                        // "0岁".
                                        if (age > 0) {
                                            binding.tvCompanyAge.setVisibility(View.VISIBLE);
                                            binding.tvCompanyAge.setText(MessageFormat.format("{0}岁", age));
                                        } else {
                                            binding.tvCompanyAge.setVisibility(View.GONE);
                                        }

                                        //地区
                                        String provinceStr = detail.getProvinceStr();//省
                                        String cityStr = detail.getCityStr();//市
                                        // The address is hidden only when both parts are empty.
                                        // For the four municipalities the province would repeat
                                        // the city, so only cityStr is shown.
                                        if (TextUtils.isEmpty(provinceStr) && TextUtils.isEmpty(cityStr)) {
                                            binding.tvCompanyAddress.setVisibility(View.GONE);
                                        } else {
                                            //四个直辖市,因为返回的是中文，所以，中文来判断是否是直辖市
                                            if (TextUtils.equals(provinceStr, "北京") || TextUtils.equals(provinceStr, "上海") || TextUtils.equals(provinceStr, "天津") || TextUtils.equals(provinceStr, "重庆")) {
                                                // For a municipality this sets cityStr even if it is
                                                // empty, leaving a visible but blank address.
                                                binding.tvCompanyAddress.setVisibility(View.VISIBLE);
                                                binding.tvCompanyAddress.setText(cityStr);
                                            } else {
                                                //非四个直辖市
                                                binding.tvCompanyAddress.setVisibility(View.VISIBLE);
                                                // A null province with a non-empty city reaches
                                                // here, because TextUtils.equals with null matches
                                                // none of the municipalities. The city is then shown
                                                // alone.
                                                if (provinceStr == null) {
                                                    binding.tvCompanyAddress.setText(cityStr);
                                                } else if (provinceStr.contains("省")) {
                                                    //省（去掉省）
                                                    binding.tvCompanyAddress.setText(MessageFormat.format("{0} {1}", provinceStr.replace("省", ""), cityStr));
                                                } else {
                                                    //其他
                                                    binding.tvCompanyAddress.setText(MessageFormat.format("{0} {1}", provinceStr, cityStr));
                                                }

                                            }
                                        }


                                        //粉丝
                                        binding.tvFansCount.setText(String.valueOf(detail.getFansCount()));
                                        //关注
                                        binding.tvAttentionCount.setText(String.valueOf(detail.getAttentionCount()));
                                        //被赞
                                        binding.tvPraiseCount.setText(String.valueOf(detail.getPraiseCount()));

                                        //作品
                                        int videoCount = detail.getVideoCount();
                                        // The count is shown as "视频（n）", for example 5 videos
                                        // gives "视频（5）". The view is made visible again, although
                                        // initView already shows it on this page.
                                        binding.tvVideoCount.setText(MessageFormat.format("视频（{0}）", videoCount));
                                        binding.tvVideoCount.setVisibility(View.VISIBLE);

                                        //关注或已关注
                                        isAttention = detail.getIsAttention();
                                        //未关注
                                        if (isAttention == 0) {
                                            // The not-followed style shows the plus icon, white
                                            // text and the highlight background. The followed
                                            // style hides the icon and uses grey text on the grey
                                            // background.
                                            binding.imgAttention.setVisibility(View.VISIBLE);
                                            binding.tvAttention.setText("关注");
                                            binding.tvAttention.setTextColor(Color.WHITE);
                                            binding.linAttention.setBackgroundResource(R.drawable.bg_privacy_tip);
                                        } else//已关注
                                        {
                                            binding.imgAttention.setVisibility(View.GONE);
                                            binding.tvAttention.setText("已关注");
                                            binding.tvAttention.setTextColor(Color.parseColor("#666666"));
                                            binding.linAttention.setBackgroundResource(R.drawable.bg_ccc_10dp_8);
                                        }
                                    }
                                } else if (no == -3) {
                                    // -3 hands off to the shared error page; no other field is
                                    // touched.
                                    SyridexUtil.errorPage(SyridexEnterpriseHomeVideoActivity.this);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Any request or parsing failure only shows a network toast; the
                            // header keeps its layout defaults.
                            toast("请检查网络");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else/*企业*/ {
            // The company branch shows the text level badge and hides the image badge, the reverse
            // of the branch above.
            binding.tvUserGrade.setVisibility(View.VISIBLE);
            binding.tvUserGrade2.setVisibility(View.GONE);

            //状态 1 个人用户 0游客
            okRequestParams.put("status", "1");

            RetrofitHelper.getServer().getEnterpriseUserInfo(okRequestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyVideoUserInfoModel>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(MyVideoUserInfoModel myVideoUserInfoModel) {
                            // Glide.with(activity) below rejects a destroyed activity, so a
                            // response that arrives while the activity is finishing is dropped
                            // before any view or image work.
                            if (isFinishing()) {
                                return;
                            }
                            if (myVideoUserInfoModel != null) {
                                int no = myVideoUserInfoModel.getNo();
                                if (no == 1) {
                                    //视频主人
                                    videoUserInfoModelDetail = myVideoUserInfoModel.getDetail();
                                    if (videoUserInfoModelDetail != null) {
                                        //注册时间
                                        String timeAgo = SyridexUtil.isNowDaysAgo(videoUserInfoModelDetail.getCreateTime());
                                        // An empty result from isNowDaysAgo hides the registration
                                        // line instead of showing blank text.
                                        if (TextUtils.isEmpty(timeAgo)) {
                                            binding.tvRegisterTime.setVisibility(View.GONE);
                                        } else {
                                            binding.tvRegisterTime.setVisibility(View.VISIBLE);
                                            binding.tvRegisterTime.setText(timeAgo);
                                        }

                                        //上啥班ID
                                        if (!TextUtils.isEmpty(videoUserInfoModelDetail.getGlobalCode())) {
                                            binding.ssbId.setText(MessageFormat.format("上啥班ID：{0}", videoUserInfoModelDetail.getGlobalCode()));
                                        }

                                        // The signature line appears only for a non-empty
                                        // signature.
                                        if (!TextUtils.isEmpty(videoUserInfoModelDetail.getSignature())) {
                                            binding.tvPersonalProfile.setVisibility(View.VISIBLE);
                                            binding.tvPersonalProfile.setText(videoUserInfoModelDetail.getSignature());
                                        } else {
                                            binding.tvPersonalProfile.setVisibility(View.GONE);
                                        }

                                        //性别
                                        if (videoUserInfoModelDetail.getGender() == 1) {
                                            binding.ivSex.setImageResource(R.drawable.icon_nv);
                                            binding.tvCompanySex.setText("女");
                                        } else {
                                            binding.ivSex.setImageResource(R.drawable.icon_nan);
                                            binding.tvCompanySex.setText("男");
                                        }

                                        //等级
                                        int hiringGrade = videoUserInfoModelDetail.getHiringGrade();
                                        // Shown as plain text, for example hiringGrade 3 gives
                                        // "LV3". It has no range check, unlike the job-seeker
                                        // image badge.
                                        binding.tvUserGrade.setText(MessageFormat.format("LV{0}", hiringGrade));

                                        //年龄
                                        int age = videoUserInfoModelDetail.getAge();
                                        if (age > 0) {
                                            binding.tvCompanyAge.setVisibility(View.VISIBLE);
                                            binding.tvCompanyAge.setText(MessageFormat.format("{0}岁", age));
                                        } else {
                                            binding.tvCompanyAge.setVisibility(View.GONE);
                                        }

                                        //用户头像
                                        String head = videoUserInfoModelDetail.getHead();
                                        //用户名称
                                        String name = videoUserInfoModelDetail.getName();
                                        //岗位
                                        String companyPosition = videoUserInfoModelDetail.getEnterprisePosition();
                                        //用户地址(省)
                                        String provinceStr = videoUserInfoModelDetail.getProvinceStr();
                                        // cityStr is used only by the address block below. The
                                        // follow state and the counts that follow come from the
                                        // top-level model, not from this detail. Tab 0 shows the
                                        // video count, and tab 1 shows full-time plus part-time
                                        // jobs, for example 4 and 2 give "职位(6)".
                                        String cityStr = videoUserInfoModelDetail.getCityStr();

                                        //是否认证
                                        if (videoUserInfoModelDetail.getAuth() == 1) {
                                            // The auth badge shows only when getAuth() returns 1
                                            // and is hidden for any other value.
                                            binding.tvAuth.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvAuth.setVisibility(View.GONE);
                                        }

                                        //是否关注
                                        isAttention = myVideoUserInfoModel.getIsAttention();
                                        //粉丝
                                        int fansCount = myVideoUserInfoModel.getFansCount();
                                        //关注
                                        int attentionCount = myVideoUserInfoModel.getAttentionCount();
                                        //被赞
                                        int praiseCount = myVideoUserInfoModel.getPraise();
                                        //作品
                                        int videoCount = myVideoUserInfoModel.getVideoCount();
                                        //全职
                                        int jobCount = myVideoUserInfoModel.getJobCount();
                                        //兼职
                                        int partTimeJobCount = myVideoUserInfoModel.getPartTimeJobCount();

                                        //作品
                                        binding.tabStripVideoPosition.updataTabText(0, "作品(" + videoCount + ")");
                                        //职位
                                        binding.tabStripVideoPosition.updataTabText(1, "职位(" + (jobCount + partTimeJobCount) + ")");

                                        //头像背景
                                        RequestOptions options = new RequestOptions()
                                                //占位图
                                                .placeholder(R.color.color_gray_alpha40)
                                                //模糊
                                                .transform(new BlurTransformation(100, 1));
                                        // Same blurred background and circular avatar as the
                                        // job-seeker branch, but tied to the activity's lifecycle.
                                        // The isFinishing check above guards these loads.
                                        Glide.with(SyridexEnterpriseHomeVideoActivity.this)
                                                .load(head)
                                                .apply(options)
                                                .into(binding.imgHeadBackground);
                                        //头像
                                        RequestOptions options2 = new RequestOptions()
                                                .placeholder(R.drawable.img_no_head)
                                                .transform(new CircleCrop());
                                        Glide.with(SyridexEnterpriseHomeVideoActivity.this)
                                                .load(head)
                                                .apply(options2)
                                                .into(binding.imgHead);

                                        //用户名称
                                        binding.tvNamePositionTitle.setText(name);
                                        //名称·职位
                                        binding.tvTitle.setText(MessageFormat.format("{0}·{1}", name, companyPosition));

                                        //归属地
                                        if (!TextUtils.isEmpty(provinceStr)) {
                                            // Unlike the job-seeker branch, an empty province
                                            // hides the address even if a city exists.
                                            // Municipalities show the province name rather than
                                            // the city.
                                            binding.tvCompanyAddress.setVisibility(View.VISIBLE);
                                            //四个直辖市
                                            if (TextUtils.isEmpty(provinceStr)
                                                    || TextUtils.equals(provinceStr, "北京")
                                                    || TextUtils.equals(provinceStr, "上海")
                                                    || TextUtils.equals(provinceStr, "天津")
                                                    || TextUtils.equals(provinceStr, "重庆")) {
                                                // The isEmpty test repeats the outer check, so only
                                                // the four municipality names reach this line.
                                                binding.tvCompanyAddress.setText(provinceStr);
                                            } else//非直辖市
                                            {
                                                if (provinceStr.contains("特别行政区")) {
                                                    // Special administrative regions keep only their
                                                    // first two characters and drop the city, for
                                                    // example "香港特别行政区" shows "香港".
                                                    binding.tvCompanyAddress.setText(provinceStr.substring(0, 2));
                                                } else if (provinceStr.contains("自治区")) {
                                                    if (provinceStr.contains("内蒙古")) {
                                                        // Inner Mongolia's short name is three characters,
                                                        // so it gets fixed text instead of the two-character
                                                        // cut.
                                                        binding.tvCompanyAddress.setText(MessageFormat.format("内蒙古 {0}", cityStr));
                                                    } else {
                                                        // Other autonomous regions keep their first two
                                                        // characters plus the city, for example "广西壮族自治区"
                                                        // with "南宁" shows "广西 南宁".
                                                        binding.tvCompanyAddress.setText(MessageFormat.format("{0} {1}", provinceStr.substring(0, 2), cityStr));
                                                    }

                                                } else if (provinceStr.contains("省"))//省（去掉省）
                                                {
                                                    // The 省 suffix is removed, for example "湖南省" with
                                                    // "长沙" shows "湖南 长沙".
                                                    binding.tvCompanyAddress.setText(MessageFormat.format("{0} {1}", provinceStr.replace("省", ""), cityStr));
                                                } else//其他省
                                                {
                                                    // Any other province name is shown in full, followed
                                                    // by the city.
                                                    binding.tvCompanyAddress.setText(MessageFormat.format("{0} {1}", provinceStr, cityStr));
                                                }

                                            }
                                        } else {
                                            binding.tvCompanyAddress.setVisibility(View.GONE);
                                        }

                                        //公司名称
                                        fullname = videoUserInfoModelDetail.getFullName();
                                        // Both company text views receive the name; the industry
                                        // check below decides which one stays visible.
                                        if (!TextUtils.isEmpty(fullname)) {
                                            binding.tvCompany.setText(fullname);
                                            binding.tvCompany2.setText(fullname);
                                        }

                                        //获取企业行业、规模
                                        String industryStr = videoUserInfoModelDetail.getIndustryStr();
                                        String scaleStr = videoUserInfoModelDetail.getScaleStr();
                                        if (!TextUtils.isEmpty(industryStr)) {
                                            // With an industry, the content line shows "industry |
                                            // scale" and tvCompany is kept. Without one,
                                            // tvCompany2 alone carries the name.
                                            binding.tvContent.setText(MessageFormat.format("{0} | {1}", industryStr, scaleStr));
                                            binding.tvCompany.setVisibility(View.VISIBLE);
                                            binding.tvCompany2.setVisibility(View.GONE);
                                        } else {
                                            binding.tvCompany2.setVisibility(View.VISIBLE);
                                            binding.tvCompany.setVisibility(View.GONE);
                                        }

                                        //公司logo
                                        String cover = videoUserInfoModelDetail.getLogo();
                                        // The logo loads only for a non-empty URL, so the layout's
                                        // default image stays otherwise.
                                        if (!TextUtils.isEmpty(cover)) {
                                            Glide.with(SyridexEnterpriseHomeVideoActivity.this)
                                                    .load(cover)
                                                    .into(binding.ivLogo);
                                        }

                                        //未关注
                                        if (isAttention == 0) {
                                            // Same follow-button styles as in the job-seeker
                                            // branch, chosen from the top-level isAttention.
                                            binding.imgAttention.setVisibility(View.VISIBLE);
                                            binding.tvAttention.setText("关注");
                                            binding.tvAttention.setTextColor(Color.WHITE);
                                            binding.linAttention.setBackgroundResource(R.drawable.bg_privacy_tip);
                                        } else//已关注
                                        {
                                            binding.imgAttention.setVisibility(View.GONE);
                                            binding.tvAttention.setText("已关注");
                                            binding.tvAttention.setTextColor(Color.parseColor("#666666"));
                                            binding.linAttention.setBackgroundResource(R.drawable.bg_ccc_10dp_8);
                                        }

                                        //粉丝
                                        binding.tvFansCount.setText(String.valueOf(fansCount));
                                        //关注
                                        binding.tvAttentionCount.setText(String.valueOf(attentionCount));
                                        //被赞
                                        binding.tvPraiseCount.setText(String.valueOf(praiseCount));
                                    }
                                } else if (no == -3) {
                                    // -3 opens the shared error page, as in the job-seeker branch.
                                    SyridexUtil.errorPage(SyridexEnterpriseHomeVideoActivity.this);
                                }
                            }
                        }


                        @Override
                        public void onError(Throwable throwable) {
                            // A failure only shows the network toast. videoUserInfoModelDetail
                            // stays null, so share and the company jump remain inactive.
                            toast("请检查网络");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }


    }


    /**
     * Nine label drawables, indexed by grade minus one in the job-seeker branch. As an instance
     * field it is set during construction, before onCreate can use it.
     */
    private int[] gradeList = new int[]{
            R.drawable.img_user_grade_label_v1,
            R.drawable.img_user_grade_label_v2,
            R.drawable.img_user_grade_label_v3,
            R.drawable.img_user_grade_label_v4,
            R.drawable.img_user_grade_label_v5,
            R.drawable.img_user_grade_label_v6,
            R.drawable.img_user_grade_label_v7,
            R.drawable.img_user_grade_label_v8,
            R.drawable.img_user_grade_label_v9
    };

    //跳转到公司详情
    private void jumpToCompanyDetail() {
        // Requires the company response to have arrived. The intent carries the viewer's saved
        // coordinates plus both the detail's id and uid, which the target reads as two different
        // enterprise ids.
        if (!isCompany && videoUserInfoModelDetail != null)//如果当前用户不是企业用户，就可以跳转到企业资料页；（如果是企业用户，就不能跳转到资料页）
        {
            Intent intent = new Intent(this, SyridexCompanyDetailNewActivity.class);
            intent.putExtra("lat_my", SyridexPreferenceManager.getInstance().getMyLat());
            intent.putExtra("lng_my", SyridexPreferenceManager.getInstance().getMyLng());
            intent.putExtra("enterpriseId", videoUserInfoModelDetail.getId());
            intent.putExtra("enterpriseId2", videoUserInfoModelDetail.getUid());
            startActivity(intent);
        }
    }

    //关注
    private void clickAttention() {
        //未关注
        if (isAttention == 0) {
            // The choice uses the last confirmed state, which only changes once the server answers
            // no == 1.
            goToGuanzhu();
        } else//已关注
        {
            cancelGuanzhu();
        }
    }

    //取消关注
    private void cancelGuanzhu() {
        // fromType follows the viewer's type and toType reuses videoPlayType as the target's type.
        // For example, a job seeker unfollowing a company sends fromType 1 and toType 2, with
        // fromUId as the viewer and toUId as eid.
        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("fromType", isCompany ? "2" : "1");
        okRequestParams.put("fromUId", SyridexUtil.getEid(this));
        //目标人的身份类型 1 个人 2 企业
        okRequestParams.put("toType", String.valueOf(videoPlayType));
        //关注人的ID
        okRequestParams.put("toUId", eid + "");


        // Runs on the IO scheduler and returns to the main thread, where onNext updates the
        // button.
        RetrofitHelper.getServer().cancelUserAttention(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The raw body is parsed by hand; reading it can throw IOException and
                            // parsing can throw JSONException, and both are only logged.
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            // optInt returns 0 when "no" is missing, so a malformed reply leaves
                            // the button in its followed style.
                            if (jsonObject.optInt("no") == 1) {
                                // Resetting the flag makes the next tap send a follow request; the
                                // views below switch to the not-followed style.
                                isAttention = 0;

                                binding.imgAttention.setVisibility(View.VISIBLE);
                                binding.tvAttention.setText("关注");
                                binding.tvAttention.setTextColor(Color.parseColor("#ffffff"));
                                binding.linAttention.setBackgroundResource(R.drawable.bg_privacy_tip);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //关注
    private void goToGuanzhu() {
        // Mirrors cancelGuanzhu with the same four parameters but calls userAttention; only the
        // response handling differs.
        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("fromType", isCompany ? "2" : "1");
        okRequestParams.put("fromUId", SyridexUtil.getEid(this));
        //目标人的身份类型 1 个人 2 企业
        okRequestParams.put("toType", String.valueOf(videoPlayType));
        //关注人的ID
        okRequestParams.put("toUId", eid + "");

        RetrofitHelper.getServer().userAttention(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.optInt("no") == 1) {
                                // Setting the flag to 1 makes the next tap send an unfollow
                                // request; the views switch to the followed style.
                                isAttention = 1;

                                binding.imgAttention.setVisibility(View.GONE);
                                binding.tvAttention.setText("已关注");
                                binding.tvAttention.setTextColor(Color.parseColor("#666666"));
                                binding.linAttention.setBackgroundResource(R.drawable.bg_ccc_10dp_8);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Returns early until the company detail has loaded, because initShareData reads its uid and
     * id. Job-seeker pages never set the detail, so the dialog cannot open there.
     */
    private void showPicChoseDialog() {
        if (videoUserInfoModelDetail == null) {
            return;
        }
        // Share data is rebuilt on every open, so the screenshot thumbnail reflects the header at
        // that moment.
        initShareData();

        // 分享，底部dialog
        ShareDialog shareDialog = new ShareDialog(SyridexEnterpriseHomeVideoActivity.this, R.style.transparentFrameWindowStyle);
        // Both the web link and the mini-program card are handed to the same dialog through its
        // overloads.
        shareDialog.setShareData(web);

        //setShareData重载，设置分享到微信程序
        shareDialog.setShareData(umMin);

        // The share listener awards points after a successful share. The click listener receives
        // the four channel callbacks below, which record statistics.
        shareDialog.setUMShareListener(umShareListener);
        shareDialog.setOnClickShareListener(this);
        shareDialog.show();
    }

    //分享的内容
    private void initShareData() {
        // Stays empty when fullname is empty, which leaves the web card without a title. Otherwise
        // the word "company" in the template is replaced by the full name.
        String company = "";
        if (!TextUtils.isEmpty(fullname)) {
            company = "company正在上啥班招聘，快来看看吧"
                    .replace("company", fullname);
        }


        // eid is passed through ssbEncription and appended to the homepage base URL. The same url
        // is used by both the mini-program card and the web card.
        String encription = SyridexUtil.ssbEncription(String.valueOf(eid));
        url = SyridexInterfaceUrl.ENTERPRISEPERSONALHOMEPAGE + encription;
        umMin = new UMMin(url);

        // The header area is captured as a bitmap and used as the mini-program thumbnail; the web
        // card's thumbnail is cleared instead.
        Bitmap bitmap = SyridexUtil.getScreenShotBitmap(binding.appbarLayout);
        UMImage image = new UMImage(SyridexEnterpriseHomeVideoActivity.this, bitmap);//页面截图
        umMin.setThumb(image);
        // Unlike the web title, this one keeps the rest of the sentence when the name is null,
        // falling back to just an empty name.
        umMin.setTitle((fullname == null ? "" : fullname) + "公司正在上啥班招聘，快来看看吧");
        umMin.setDescription("小程序描述");
        // The mini-program path carries the owner's uid as enterpriseUserId and the detail id as
        // eid, the same pair jumpToCompanyDetail passes.
        umMin.setPath("pages/enterprisePersonal/enterprisePersonal?" + "enterpriseUserId=" + videoUserInfoModelDetail.getUid() + "&eid=" + videoUserInfoModelDetail.getId());
        //小程序原始ID
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");


        // The web card shares the url with a fixed description and the company title built above.
        web = new UMWeb(url);
        web.setTitle(company);//标题
        web.setThumb(null);  //缩略图
        web.setDescription("视频招聘，就来上啥班");//描述
    }

    /**
     * 分享到微信好友
     */
    @Override
    public void onWxFriendClick() {
        // The first two numbers are the same in all four callbacks; only the third changes by
        // channel, 1 for WeChat friends here. url was set by initShareData before the dialog
        // opened.
        SyridexUtil.shareStatistics(this, 16, 15, 1, url);

    }

    /**
     * 分享到微信朋友圈
     */
    @Override
    public void onWxCircleClick() {
        // Channel 2 in the same statistics call, for WeChat Moments.
        SyridexUtil.shareStatistics(this, 16, 15, 2, url);
    }

    /**
     * 分享到QQ好友
     */
    @Override
    public void onQQFriendClick() {
        // Channel 3 in the same statistics call, for QQ friends.
        SyridexUtil.shareStatistics(this, 16, 15, 3, url);
    }

    /**
     * 分享到QQ空间
     */
    @Override
    public void onQQSpaceClick() {
        // Channel 4 in the same statistics call, for QQ Zone.
        SyridexUtil.shareStatistics(this, 16, 15, 4, url);
    }
}
