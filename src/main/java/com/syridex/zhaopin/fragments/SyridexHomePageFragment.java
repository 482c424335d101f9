/*
 * Renders a read-only homepage for the user whose video detail arrives in the fragment arguments.
 * The header shows avatar, background, name, counts and a follow button, above a tab strip and
 * ViewPager. onViewCreated reads the arguments, draws what the passed full-time detail already
 * holds, wires listeners, then fetches the profile, whose reply fills in or overwrites the header.
 * Follow state lives in isAttention: the follow and unfollow requests change it and broadcast an
 * AttentionTogetherUpdataEvent, and events for the shown user update it here too. Sharing builds
 * web and mini-program payloads from the loaded profile just before the share dialog opens.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.adapters.VideoListHomepagePagerAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.AttentionTogetherUpdataEvent;
import com.syridex.zhaopin.models.MyVideoUserInfoModel;
import com.syridex.zhaopin.models.PartJobDetailModel;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.ShadowDrawableUtil;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyDetailNewActivity;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业主页
 */
public class SyridexHomePageFragment extends SyridexBaseFragment implements ShareDialog.OnClickShareListener {
    private FragmentVideoPlayListHomepageBinding binding;
    private VideoListHomepagePagerAdapter pagerAdapter;
    /**
     * Set by getBeforeData: true when the full-time detail was read without an exception, false
     * when the fallback branch ran.
     */
    private boolean isFulltimeJob = true;
    /**
     * Full-time source from the arguments. Wherever both details are checked, this one is tested
     * first, and it is the only source for the immediate render and the pager adapter in initView.
     */
    private VideoListPLayModel.DetailsBean videoDetail;//全职
    private PartJobDetailModel.DetailBean.EnterpriseBeanXX.VideosBean videoDetailPart;//兼职
    private UMShareListener umShareListener;
    /**
     * 0 means not following; any other value means following. It is updated by the arguments, the
     * profile response, follow and unfollow replies, and AttentionTogetherUpdataEvents for the
     * shown user.
     */
    private int isAttention;
    /**
     * Records whether the collapsed top bar is showing, so the offset listener touches the views
     * only when the distance crosses 50, not on every scroll callback.
     */
    private boolean isShowTop;
    /**
     * Role of the signed-in viewer, set once in initView. It picks the type codes sent to the
     * server and blocks the jump to company detail for company accounts.
     */
    private boolean isCompany;
    /**
     * initShareData rebuilds web, umMin and url each time the share dialog opens. The four
     * share-click statistics report url, so it is null until then.
     */
    private UMWeb web;
    private String url;
    private String company;
    /**
     * Avatar url, first from videoDetail's user and later replaced by the profile reply. The
     * avatar click reads it when tapped, so the big-image viewer gets the latest value.
     */
    private String head;
    private int eid;
    private UMMin umMin;
    /**
     * Profile from the last reply with code 1. It stays null until then, so jumpToCompanyDetail
     * checks it before reading the enterprise ids.
     */
    private MyVideoUserInfoModel.DetailBean videoUserInfoModelDetail;

    /**
     * One share listener is made per instance and handed to every share dialog. Only a successful
     * result does anything: it posts points for the platform with the fixed code "9" and eid as
     * text, which is "0" when eid was never set.
     */
    public SyridexHomePageFragment() {
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SyridexUtil.postPoints(getContext(), share_media + "", "9", eid + "");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with unregistration in onDestroy, so events keep arriving
        // while the fragment is alive, even after its view is destroyed.
        binding = FragmentVideoPlayListHomepageBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters. getBeforeData fills the detail fields that initView, the follow calls
        // and setupUserInfo read. initView sets isCompany before setupUserInfo uses it for the
        // type parameter, and it creates the pager whose tab texts the profile reply later
        // rewrites.
        super.onViewCreated(view, savedInstanceState);
        getBeforeData();
        initView();
        bindViewListener();
        setupUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads videoDetail first. videoDetailPart is read only when that read throws; the exception
     * is printed and not rethrown.
     */
    private void getBeforeData() {
        Bundle arguments = getArguments();
        try {
            videoDetail = arguments.getParcelable("videoDetail");
            isFulltimeJob = true;
        } catch (Exception e) {
            e.printStackTrace();
            videoDetailPart = arguments.getParcelable("videoDetailPart");
            isFulltimeJob = false;
        }
    }

    private void initView() {
        // The assignment inside the condition stores the viewer role for the rest of the fragment.
        // Company viewers lose the jump arrow because jumpToCompanyDetail does nothing for them.
        if (isCompany = SyridexUtil.checkIsCompany(getActivity())) {//企业
            binding.imgJump.setVisibility(View.GONE);
        } else {//非企业
            binding.imgJump.setVisibility(View.VISIBLE);
        }

        // The share icon is hidden here and again in both branches of the scroll listener, so no
        // shown path makes it visible.
        binding.imgShare.setVisibility(View.GONE);

        ShadowDrawableUtil.setShadowDrawable(binding.rlCompany, ShadowDrawableUtil.TypeEnum.All);
        // Only a full-time detail renders at once. A part-time detail leaves the header, follow
        // button and pager unset until the profile reply arrives.
        if (videoDetail != null) {
            isAttention = videoDetail.getIsAttention();
            // control takes "not following", so an isAttention of 0 gives the white "关注" style and
            // anything else gives "已关注".
            control(isAttention == 0);

            if (videoDetail.getUser() != null) {
                // eid is set only on this path and stays 0 otherwise. It is the encrypted id in
                // the share link and the id sent with share points.
                eid = videoDetail.getUid();
                head = videoDetail.getUser().getHead();
                Glide.with(this)
                        .load(head)
                        .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transforms(new CircleCrop()))
                        .into(binding.imgHead);
                //背景图片
                Glide.with(this)
                        .load(videoDetail.getBackGroundUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.icon_bg_mine))
                        .into(binding.imgHeadBackground);

                String name = videoDetail.getUser().getName();
                binding.tvNamePositionTitle.setText(name);
                binding.tvTitle.setText(name);
            }
            // The adapter gets the whole full-time detail. An offscreen limit of 1 keeps the
            // neighbouring page alive, which covers both pages when the pager has two.
            pagerAdapter = new VideoListHomepagePagerAdapter(getChildFragmentManager(), getActivity(), videoDetail);
            binding.vpVideoPosition.setOffscreenPageLimit(1);
            binding.vpVideoPosition.setAdapter(pagerAdapter);
            // Binding the strip to the pager is what lets the profile reply rename tabs 0 and 1
            // through updataTabText.
            binding.tabStripVideoPosition.setViewPager(binding.vpVideoPosition);
        }
    }

    private void bindViewListener() {
        binding.imgBack.setOnClickListener(v -> getActivity().finish());
        binding.imgBack2.setOnClickListener(v -> getActivity().finish());
        binding.rlCompany.setOnClickListener(v -> {
            jumpToCompanyDetail();
        });
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // scrollDis is how far the header still is from fully collapsed. Example: a total
            // range of 300 and an offset of -260 give 40, which is below 50, so the top bar shows
            // and the back arrow hides. Scrolling back to an offset of -200 gives 100 and reverses
            // it.
            int scrollDis = binding.appbarLayout.getTotalScrollRange() - Math.abs(verticalOffset);
            if (scrollDis < 50 && !isShowTop) {
                isShowTop = true;
                binding.rlTopHide.setAlpha(1);
                binding.imgBack.setVisibility(View.GONE);
                binding.imgShare.setVisibility(View.GONE);

            } else if (scrollDis >= 50 && isShowTop) {
                isShowTop = false;
                binding.rlTopHide.setAlpha(0);
                binding.imgBack.setVisibility(View.VISIBLE);
                binding.imgShare.setVisibility(View.GONE);
            }
        });
        binding.linAttention.setOnClickListener(v -> {
            clickAttention();
        });

        // Passes head as it is at tap time, so after the profile reply the viewer shows the
        // profile avatar.
        binding.imgHead.setOnClickListener(v -> SyridexUtil.showBigImage(getActivity(), head));

        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicChoseDialog();
            }
        });
    }

    /**
     * Builds one profile request for the shown user. euid comes from the detail in the arguments,
     * and uid is the viewer's id from SyridexUtil.getEid. The reply is handled on the main thread,
     * so it may touch views directly.
     */
    private void setupUserInfo() {
        OkRequestParams params = new OkRequestParams();
        if (videoDetail != null)
            params.put("euid", String.valueOf(videoDetail.getUid()));
        if (videoDetailPart != null)
            params.put("euid", String.valueOf(videoDetailPart.getUid()));

        params.put("uid", SyridexUtil.getEid(getContext()));
        // Sends "2" for a company viewer and "1" otherwise, the same convention as fromType in the
        // follow requests.
        params.put("type", isCompany ? "2" : "1");
        params.put("toType", "2");
        params.put("status", "1");
        RetrofitHelper.getServer()
                .getEnterpriseUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyVideoUserInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyVideoUserInfoModel currData) {
                        if (currData != null) {
                            try {
                                // A code of 1 means success and fills the header. -3 opens the
                                // error page, and any other code is ignored. An exception thrown
                                // while filling views is caught and dropped, so views after the
                                // failing step keep their earlier state.
                                int no = currData.getNo();
                                if (no == 1) {
                                    videoUserInfoModelDetail = currData.getDetail();
                                    if (videoUserInfoModelDetail != null) {
                                        String createTime = videoUserInfoModelDetail.getCreateTime();
                                        // An empty relative-time string hides the registration
                                        // label rather than showing a blank one.
                                        String nowDaysAgo = SyridexUtil.isNowDaysAgo(createTime);
                                        if (TextUtils.isEmpty(nowDaysAgo)) {
                                            binding.tvRegisterTime.setVisibility(View.GONE);
                                        } else {
                                            binding.tvRegisterTime.setVisibility(View.VISIBLE);
                                            binding.tvRegisterTime.setText(nowDaysAgo);
                                        }
                                        if (!TextUtils.isEmpty(videoUserInfoModelDetail.getGlobalCode())) {
                                            binding.ssbId.setText("上啥班ID：" + videoUserInfoModelDetail.getGlobalCode());
                                        }
                                        String personalProfile = videoUserInfoModelDetail.getSignature();
                                        if (!TextUtils.isEmpty(personalProfile)) {
                                            binding.tvPersonalProfile.setVisibility(View.VISIBLE);
                                            binding.tvPersonalProfile.setText(personalProfile);
                                        } else {
                                            binding.tvPersonalProfile.setVisibility(View.GONE);
                                        }

                                        // Only 1 selects the female icon and text. Every other
                                        // value, including 0 or unset, falls to male.
                                        if (videoUserInfoModelDetail.getGender() == 1) {//女
                                            binding.ivSex.setImageResource(R.drawable.icon_nv);
                                            binding.tvCompanySex.setText("女");
                                        } else {//男
                                            binding.tvCompanySex.setText("男");
                                            binding.ivSex.setImageResource(R.drawable.icon_nan);
                                        }
                                        int grade = videoUserInfoModelDetail.getHiringGrade();
                                        binding.tvUserGrade.setText("LV" + grade);
                                        int age = videoUserInfoModelDetail.getAge();
                                        // An age of 0 or below hides the label, so an unknown age
                                        // never shows as "0岁".
                                        if (age > 0) {
                                            binding.tvCompanyAge.setVisibility(View.VISIBLE);
                                            binding.tvCompanyAge.setText(age + "岁");
                                        } else {
                                            binding.tvCompanyAge.setVisibility(View.GONE);
                                        }
                                        if (videoUserInfoModelDetail.getAuth() == 1) {//认证
                                            binding.tvAuth.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvAuth.setVisibility(View.GONE);
                                        }

                                        company = videoUserInfoModelDetail.getFullName();
                                        if (!TextUtils.isEmpty(company)) {
                                            binding.tvCompany.setText(company);
                                            binding.tvCompany2.setText(company);
                                        }
                                        String industryStr = videoUserInfoModelDetail.getIndustryStr();
                                        String scaleStr = videoUserInfoModelDetail.getScaleStr();
                                        // The company name shows in exactly one of two views. With
                                        // an industry, tvCompany shows and tvContent reads, for
                                        // example, "IT | 50-99". Without one, tvCompany2 shows the
                                        // name alone.
                                        if (!TextUtils.isEmpty(industryStr)) {
                                            binding.tvContent.setText(industryStr + " | " + scaleStr);
                                            binding.tvCompany.setVisibility(View.VISIBLE);
                                            binding.tvCompany2.setVisibility(View.GONE);
                                        } else {
                                            binding.tvCompany2.setVisibility(View.VISIBLE);
                                            binding.tvCompany.setVisibility(View.GONE);
                                        }
                                        //logo
                                        String logo = videoUserInfoModelDetail.getLogo();
                                        // Empty logos are skipped, so ivLogo keeps whatever it
                                        // already showed.
                                        if (!TextUtils.isEmpty(logo))
                                            Glide.with(SyridexHomePageFragment.this)
                                                    .load(logo).into(binding.ivLogo);
                                        // These overwrite the values that initView took from
                                        // videoDetail, so the profile reply wins for avatar, name
                                        // and follow state.
                                        head = videoUserInfoModelDetail.getHead();
                                        String name = videoUserInfoModelDetail.getName();
                                        String provinceStr = videoUserInfoModelDetail.getProvinceStr();
                                        String cityStr = videoUserInfoModelDetail.getCityStr();
                                        isAttention = currData.getIsAttention();
                                        int fansCount = currData.getFansCount();
                                        int atCount = currData.getAttentionCount();
                                        int praiseCount = currData.getPraise();
                                        int videoCount = currData.getVideoCount();
                                        int jobCount = currData.getJobCount();
                                        int partJobCount = currData.getPartTimeJobCount();

                                        binding.tabStripVideoPosition.updataTabText(0, "作品(" + videoCount + ")");
                                        // Positions count full-time and part-time jobs together.
                                        // Example: 0 videos, 2 jobs and 1 part-time job give
                                        // "作品(0)" and "职位(3)", and the pager switches to the
                                        // positions page.
                                        int positionCount = jobCount + partJobCount;
                                        binding.tabStripVideoPosition.updataTabText(1, "职位(" + positionCount + ")");
                                        if (videoCount == 0 && positionCount > 0) {
                                            binding.vpVideoPosition.setCurrentItem(1);
                                        }

                                        //背景图片
                                        String backGroundUrl = videoUserInfoModelDetail.getBackGroundUrl();
                                        RequestOptions optionsBack = new RequestOptions()
                                                .placeholder(R.drawable.icon_bg_mine)
                                                .transform(new CenterCrop());
                                        // The background is replaced only when a url is present,
                                        // so the image loaded in initView stays otherwise.
                                        if (!TextUtils.isEmpty(backGroundUrl)) {
                                            Glide.with(SyridexHomePageFragment.this)
                                                    .load(backGroundUrl)
                                                    .apply(optionsBack)
                                                    .into(binding.imgHeadBackground);
                                        }

                                        RequestOptions options = new RequestOptions()
                                                .placeholder(R.drawable.img_no_head)
                                                .transform(new CircleCrop());
                                        Glide.with(SyridexHomePageFragment.this)
                                                .load(head)
                                                .apply(options)
                                                .into(binding.imgHead);
                                        binding.tvNamePositionTitle.setText(name);
                                        binding.tvTitle.setText(name);
                                        //公司地址
                                        if (TextUtils.isEmpty(provinceStr) && TextUtils.isEmpty(cityStr)) {
                                            binding.tvCompanyAddress.setVisibility(View.GONE);
                                        } else if (!TextUtils.equals(provinceStr, "北京") && !TextUtils.equals(provinceStr, "上海") && !TextUtils.equals(provinceStr, "天津") && !TextUtils.equals(provinceStr, "重庆")) {
                                            binding.tvCompanyAddress.setVisibility(View.VISIBLE);
                                            // Strips "省" before formatting. Example: "广东省" becomes
                                            // "广东", and the text set here is then replaced by the
                                            // showCity result on the next lines.
                                            if (provinceStr != null && provinceStr.contains("省")) {
                                                provinceStr = provinceStr.replace("省", "");
                                                binding.tvCompanyAddress.setText(MessageFormat.format("{0} {1}", provinceStr.replace("省", ""), cityStr));
                                            }
                                            String city = SyridexUtil.showCity(provinceStr, cityStr, "", " ");
                                            binding.tvCompanyAddress.setText(city);
                                        } else {
                                            binding.tvCompanyAddress.setVisibility(View.VISIBLE);
                                            if (TextUtils.isEmpty(cityStr)) {//直辖市无区时显示省字段
                                                binding.tvCompanyAddress.setText(provinceStr);
                                            } else {//直辖市有区的情况
                                                binding.tvCompanyAddress.setText(cityStr);
                                            }
                                        }
                                        // Applies the refreshed isAttention through the same
                                        // styling the follow calls use.
                                        control(isAttention == 0);
                                        //底部数字展示
                                        binding.tvFansCount.setText(String.valueOf(fansCount));
                                        binding.tvAttentionCount.setText(String.valueOf(atCount));
                                        binding.tvPraiseCount.setText(String.valueOf(praiseCount));
                                    }
                                } else {
                                    if (no == -3) {
                                        SyridexUtil.errorPage(getActivity());
                                    }
                                }

                            } catch (Exception e) {
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures only toast, so the header keeps the argument-based
                        // state.
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses the request from the cached isAttention, so a stale value sends the opposite
     * request. The follow replies and events keep it current.
     */
    private void clickAttention() {
        if (isAttention == 0) {//关注
            goToGuanzhu();
        } else {//取关
            cancelGuanzhu();
        }
    }

    /**
     * Only non-company viewers open the company detail. The viewer's own coordinates are always
     * passed, but the two enterprise ids are added only after a profile reply has set
     * videoUserInfoModelDetail.
     */
    private void jumpToCompanyDetail() {
        if (!isCompany) {
            Intent intent = new Intent(getActivity(), SyridexCompanyDetailNewActivity.class);
            intent.putExtra("lat_my", SyridexPreferenceManager.getInstance().getMyLat());
            intent.putExtra("lng_my", SyridexPreferenceManager.getInstance().getMyLng());
            if (videoUserInfoModelDetail != null) {
                intent.putExtra("enterpriseId", videoUserInfoModelDetail.getId());
                intent.putExtra("enterpriseId2", videoUserInfoModelDetail.getUid());
            }
            startActivity(intent);
        }
    }

    /**
     * The target uid comes from videoDetail when present, otherwise from videoDetailPart. Types
     * and ids follow the same convention as the profile request.
     */
    private void goToGuanzhu() {
        OkRequestParams params = new OkRequestParams();
        params.put("fromType", isCompany ? "2" : "1");
        params.put("fromUId", SyridexUtil.getEid(getContext()));
        params.put("toType", "2");
        if (videoDetail != null)
            params.put("toUId", videoDetail.getUid() + "");
        else
            params.put("toUId", videoDetailPart.getUid() + "");

        RetrofitHelper.getServer()
                .userAttention(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody currData) {
                        try {
                            // string() reads the whole body once. A failed read or malformed JSON
                            // is printed and leaves the follow state unchanged.
                            String json = currData.string();
                            JSONObject object = new JSONObject(json);
                            int no = object.optInt("no");
                            if (no == 1) {
                                // These four view updates match control(false). The event posted
                                // next also reaches this fragment's onEvent, which applies the
                                // same state again.
                                isAttention = 1;
                                binding.imgAttention.setVisibility(View.GONE);
                                binding.tvAttention.setText("已关注");
                                binding.tvAttention.setTextColor(Color.parseColor("#666666"));
                                binding.linAttention.setBackgroundResource(R.drawable.bg_ccc_10dp_8);
                                if (videoDetail != null)
                                    EventBus.getDefault().post(new AttentionTogetherUpdataEvent(isAttention, videoDetail.getUid()));
                                else
                                    EventBus.getDefault().post(new AttentionTogetherUpdataEvent(isAttention, videoDetailPart.getUid()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Request errors are ignored, so the button keeps its earlier state and
                    // isAttention is not changed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like goToGuanzhu, the target uid comes from whichever detail was passed in.
     */
    private void cancelGuanzhu() {
        // Same parameters as goToGuanzhu, sent to the cancel endpoint.
        OkRequestParams params = new OkRequestParams();
        params.put("fromType", isCompany ? "2" : "1");
        params.put("fromUId", SyridexUtil.getEid(getContext()));
        params.put("toType", "2");
        if (videoDetail != null)
            params.put("toUId", videoDetail.getUid() + "");
        else
            params.put("toUId", videoDetailPart.getUid() + "");

        RetrofitHelper.getServer()
                .cancelUserAttention(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody currData) {
                        try {
                            String json = currData.string();
                            JSONObject object = new JSONObject(json);
                            int no = object.optInt("no");
                            if (no == 1) {
                                // Resets to 0 and restyles before broadcasting, so any screen
                                // showing this uid can update as well.
                                isAttention = 0;
                                control(true);
                                if (videoDetail != null)
                                    EventBus.getDefault().post(new AttentionTogetherUpdataEvent(isAttention, videoDetail.getUid()));
                                else
                                    EventBus.getDefault().post(new AttentionTogetherUpdataEvent(isAttention, videoDetailPart.getUid()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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

    @Subscribe
    public void onEvent(AttentionTogetherUpdataEvent event) {
        int euid = event.getEuid();
        if (videoDetail != null) {
            if (euid == videoDetail.getUid()) {
                isAttention = event.getIsAttention();
                control(isAttention == 0);
            }
        } else {
            if (euid == videoDetailPart.getUid()) {
                isAttention = event.getIsAttention();
                control(isAttention == 0);
            }
        }
    }

    /**
     * The parameter means "not following". It switches the icon, label, text colour and background
     * together, so the button never mixes the two styles.
     */
    private void control(boolean notFollowing) {
        if (notFollowing) {//未关注
            binding.imgAttention.setVisibility(View.VISIBLE);
            binding.tvAttention.setText("关注");
            binding.tvAttention.setTextColor(Color.WHITE);
            binding.linAttention.setBackgroundResource(R.drawable.bg_privacy_tip);
        } else {//已关注
            binding.imgAttention.setVisibility(View.GONE);
            binding.tvAttention.setText("已关注");
            binding.tvAttention.setTextColor(Color.parseColor("#666666"));
            binding.linAttention.setBackgroundResource(R.drawable.bg_ccc_10dp_8);
        }
    }

    //分享
    private void showPicChoseDialog() {
        // Builds the share data first, so the dialog and the statistics use the current url, title
        // and profile ids.
        initShareData();
        ShareDialog dialog = new ShareDialog(getContext(), R.style.transparentFrameWindowStyle);
        // Both payloads go to the same dialog: the web link and the mini-program card.
        dialog.setShareData(web);
        dialog.setShareData(umMin);
        dialog.setUMShareListener(umShareListener);
        dialog.setOnClickShareListener(this);
        dialog.show();
    }

    private void initShareData() {
        // The web title stays empty when no company name has loaded. The description is fixed.
        String title = "";
        String description = "视频招聘，就来上啥班兼职版";
        if (!TextUtils.isEmpty(company)) {
            title = "company正在上啥班兼职版招聘，快来看看吧".replace("company", company);
        }
        //加密企业uid
        String encEid = SyridexUtil.ssbEncription(String.valueOf(eid));
        url = SyridexInterfaceUrl.ENTERPRISEPERSONALHOMEPAGE + encEid;
        umMin = new UMMin(url);
        Bitmap screenShotBitmap = SyridexUtil.getScreenShotBitmap(binding.appbarLayout);
        UMImage thumb = new UMImage(getContext(), screenShotBitmap);
        umMin.setThumb(thumb);//缩略图
        umMin.setTitle(company + "公司正在上啥班兼职版招聘，快来看看吧");         //标题
        umMin.setDescription("小程序描述");//描述
        // The mini-program path carries the profile's uid and id, so it reads
        // videoUserInfoModelDetail, which is set only by a successful profile reply.
        umMin.setPath("pages/enterprisePersonal/enterprisePersonal?enterpriseUserId=" + videoUserInfoModelDetail.getUid() + "&eid=" + videoUserInfoModelDetail.getId());
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(null);
        web.setDescription(description);
    }

    @Override
    public void onWxFriendClick() {
        // Each of the four channel handlers sends the same first two codes and the url from
        // initShareData. Only the third argument differs, from 1 to 4.
        SyridexUtil.shareStatistics(getContext(), 16, 15, 1, url);
    }

    @Override
    public void onWxCircleClick() {
        SyridexUtil.shareStatistics(getContext(), 16, 15, 2, url);
    }

    @Override
    public void onQQFriendClick() {
        SyridexUtil.shareStatistics(getContext(), 16, 15, 3, url);
    }

    @Override
    public void onQQSpaceClick() {
        SyridexUtil.shareStatistics(getContext(), 16, 15, 4, url);
    }
}
