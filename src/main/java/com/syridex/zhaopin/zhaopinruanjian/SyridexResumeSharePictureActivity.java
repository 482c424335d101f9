/*
 * Builds a shareable picture of one resume and sends it to WeChat or QQ through the Umeng share
 * SDK. onCreate runs initLayoutViews, bindViewListeners and initViewData in that order, because
 * initViewData reads the "from", "content" and "uid" extras that initLayoutViews stores in fields.
 * initViewData parses the JSON resume into a DetailBean and fills or hides each section of the
 * layout, and onCreate then draws a QR code built from the uid. When a platform button is tapped,
 * the share bar records a statistic and, if that app is installed, captures the scroll view as a
 * bitmap into the web field and shares it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.SyridexCompanyViewResumeModel;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexQRCodeUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.SyridexSeeResumView;
import com.syridex.zhaopin.views.SyridexSeeResumView2;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexResumeSharePictureBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.text.MessageFormat;
import java.util.List;

public class SyridexResumeSharePictureActivity extends SyridexBaseActivity {
    private ActivitySyridexResumeSharePictureBinding binding;

    /**
     * Read from the "uid" extra and 0 when the extra is absent; it only feeds the QR code content
     * built in onCreate.
     */
    private int uid;
    /**
     * Set from SyridexUtil.checkIsCompany; it picks the first statistics code in oepnShare, 10
     * when true and 11 otherwise.
     */
    private boolean isCompany;
    /**
     * Decides which model class the resume JSON is parsed into; any value other than "resume" or
     * "myResume", including null, leaves the page with its layout defaults.
     */
    private String from;
    private String resumeStr;
    /**
     * Image handed to ShareAction; it stays null until the first share and is rebuilt by
     * initShareData on every share, so the picture matches the layout at that moment.
     */
    private UMImage web;
    /**
     * Every callback is empty, so start, success, error and cancel of a share give no feedback on
     * this screen.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexResumeSharePictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initViewData and before the QR code is built, since those read the from,
        // resumeStr and uid fields it sets.
        initLayoutViews();
        bindViewListeners();
        initViewData();
        //背景图片要根据手机屏幕的分辨率的变换而变换
        int screenWidthSize = SyridexDensityUtil.getScreenWidthSize(this);    //获取手机屏幕的宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.relBackground.getLayoutParams();
        // Keeps the banner at a 360:177 width-to-height ratio; multiplying before dividing keeps
        // integer precision, e.g. width 1000 gives 177000 / 360 = 491, while 1000 / 360 * 177
        // would give 2 * 177 = 354.
        layoutParams.height = screenWidthSize * 177 / 360;
        binding.relBackground.setLayoutParams(layoutParams);

        String ssid = SyridexUtil.ssbEncription(String.valueOf(uid));
        // The QR content is the USERSHARERESUME constant followed by the ssbEncription result of
        // the uid as text, drawn as a 240 by 240 bitmap; with no uid extra the value 0 is used.
        Bitmap bitmap = SyridexQRCodeUtil.createQRImage(SyridexInterfaceUrl.USERSHARERESUME + ssid, 240, 240);
        binding.imgQRCode.setImageBitmap(bitmap);
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        resumeStr = intent.getStringExtra("content");        //分享简历的内容
        uid = intent.getIntExtra("uid", 0);
        isCompany = SyridexUtil.checkIsCompany(this);
        // Only the included share bar is recoloured; the rest of its layout keeps its own styling.
        binding.includeShare.linLayout.setBackgroundResource(R.color.color_share_picture);    //include的layout控件
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // The tags 1 to 4 passed to oepnShare distinguish WeChat friend, WeChat moments, QQ friend
        // and QZone in the share statistics.
        binding.includeShare.linWeixinFriend.setOnClickListener(view -> {
            //微信好友
            oepnShare(1, SHARE_MEDIA.WEIXIN,
                    "当前手机没有安装微信客户端");
        });
        binding.includeShare.linWeixinCircle.setOnClickListener(view -> {
            //微信朋友圈
            oepnShare(2, SHARE_MEDIA.WEIXIN_CIRCLE,
                    "当前手机没有安装微信客户端");
        });
        binding.includeShare.linQqFriend.setOnClickListener(view -> {
            //qq好友
            oepnShare(3, SHARE_MEDIA.QQ,
                    "当前手机没有安装QQ客户端");
        });
        binding.includeShare.linQqSpace.setOnClickListener(view -> {
            //qq空间
            oepnShare(4, SHARE_MEDIA.QZONE,
                    "当前手机没有安装QQ客户端");
        });
        // Cancel closes the page with the same slide-down exit animation as the back key.
        binding.includeShare.btnCancle.setOnClickListener(view -> {
            //取消
            backFinish();
        });
    }

    /**
     * 分享
     */
    private void oepnShare(int tag, SHARE_MEDIA mShareMedia, String prompt) {
        // The statistic is recorded before the install check, so a tap is counted even when the
        // target app is missing and nothing is shared.
        SyridexUtil.shareStatistics(this, isCompany ? 10 : 11, 9,
                tag, "");    //记录分享统计
        // Only when the platform app is installed is the bitmap captured and the share started;
        // otherwise the platform-specific prompt is shown as a centred toast.
        if (UMShareAPI.get(this).isInstall(this, mShareMedia)) {
            // The bitmap is taken now rather than in onCreate, so it includes images such as the
            // avatar that Glide loads asynchronously after the layout is first drawn.
            initShareData();
            new ShareAction(this).setPlatform(mShareMedia)
                    .setCallback(umShareListener)
                    .withMedia(web)
                    .share();
        } else {
            ToastUtil.showCenter(this, prompt);
        }
    }

    private void backFinish() {
        finish();
        // Called after finish so the closing page slides out downwards; 0 means the page
        // underneath gets no enter animation.
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }


    /**
     * 初始化页内数据
     */
    private void initViewData() {
        // Stays null when "from" is unknown or the content is empty, and then nothing below runs
        // and every view keeps its layout value.
        SyridexMyResumeModelNew.DetailBean detail = null;
        if ((TextUtils.equals(from, "resume") || TextUtils.equals(from, "myResume"))
                && !TextUtils.isEmpty(resumeStr)) {
            if (TextUtils.equals(from, "resume")) {
                // Both model classes return the same DetailBean type from getDetail, so all
                // binding code below is shared by the company-view and own-resume cases.
                detail = new Gson().fromJson(resumeStr,
                        SyridexCompanyViewResumeModel.class).getDetail();
            } else if (TextUtils.equals(from, "myResume")) {
                detail = new Gson().fromJson(resumeStr, SyridexMyResumeModelNew.class).getDetail();

            }
            if (detail != null) {
                //姓名
                String name = detail.getName();
                binding.tvMyResumeUername.setText(name);

                //头像
                String head = detail.getHead();
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_wait_head)
                        .transform(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The appended query asks the image server for a 50 percent scaled copy; the
                // placeholder shows while loading, CircleCrop makes the avatar round and ALL
                // caches both the fetched data and the transformed result on disk.
                Glide.with(getApplicationContext()).load(head + "?x-oss-process=image/resize,p_50")
                        .apply(requestOptions).into(binding.imgPreviewPhoto);

                //性别
                if (detail.getGender() == 0) {
                    binding.tvMyResumeSex.setText("男");
                } else {
                    binding.tvMyResumeSex.setText("女");
                }
                //年龄
                int age = detail.getAge();
                // Age 0 is treated as unknown and leaves the layout text; otherwise 25 becomes
                // "25岁".
                if (age != 0) {
                    binding.tvMyResumeAge.setText(MessageFormat.format("{0}岁", age));
                }
                //学历
                String degreeStr = detail.getDegreeStr();
                if (!TextUtils.isEmpty(degreeStr)) {
                    binding.tvMyResumeEducation.setText(degreeStr);
                }
                //经验
                String expStr = detail.getExpStr();
                if (!TextUtils.isEmpty(expStr)) {
                    binding.tvMyResumeExperience.setText(MessageFormat.format("{0}经验", expStr));
                }
                //籍贯
                String userProvinceStr = detail.getUserProvinceStr();
                // The hometown row is hidden when the province is empty and shown otherwise, so
                // the row always reflects the current resume.
                if (TextUtils.isEmpty(userProvinceStr)) {
                    binding.relInfoHometown.setVisibility(View.GONE);
                } else {
                    binding.relInfoHometown.setVisibility(View.VISIBLE);
                    //省是直辖市
                    if (TextUtils.equals(userProvinceStr, "北京") ||
                            TextUtils.equals(userProvinceStr, "天津") ||
                            TextUtils.equals(userProvinceStr, "上海") ||
                            TextUtils.equals(userProvinceStr, "重庆")) {
                        binding.textHometown.setText(MessageFormat.format("{0}-{1}",
                                detail.getUserCityStr(),
                                detail.getUserDistrictStr()));
                    } else {
                        binding.textHometown.setText(MessageFormat.format("{0}-{1}-{2}",
                                userProvinceStr,
                                detail.getUserCityStr(),
                                detail.getUserDistrictStr()));
                    }
                }
                //亮点
                String highlights = detail.getHighlights();
                if (!TextUtils.isEmpty(highlights)) {
                    binding.textOldHigh.setText(highlights);
                } else {
                    // Shown instead of an empty field when the resume has no highlights.
                    binding.textOldHigh.setText("亮点太多，Ta想亲自跟您说，快去聊吧");
                }
                //期望工作职位
                List<SyridexMyResumeModelNew.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions = detail.getResumeExpectPositions();
                if (resumeExpectPositions != null) {
                    int positionsCount = resumeExpectPositions.size();
                    // Tags are appended without clearing flowlayoutOldwork first, so this relies
                    // on initViewData running once per activity instance.
                    if (positionsCount > 0) {
                        LayoutInflater mInflater = LayoutInflater.from(this);
                        for (int i1 = 0; i1 < positionsCount; i1++) {
                            // Inflating with attachToRoot false lets the item take layout params
                            // from the flow layout while addView does the actual attaching.
                            TextView textView = (TextView) mInflater.inflate(R.layout.biaoqian_tv_item12,
                                    binding.flowlayoutOldwork, false);
                            textView.setText(resumeExpectPositions.get(i1).getPosition1());
                            binding.flowlayoutOldwork.addView(textView);
                        }
                    }
                }
                //求职城市
                //regionList是一个简历期望可以同时设置多个城市（二级）+区县（三级）的list集合/cityStr求职城市（二级）/districtStr求职城市（三级）
                List regionList = detail.getResumeExpectRegions();
                String cityStr = detail.getCityStr();
                String districtStr = detail.getDistrictStr();
                //期望城市+城市下期望区域--同时有的
                if (regionList != null && regionList.size() > 0) {
                    int allRegionNum = regionList.size();
                    StringBuilder stringBuilder = new StringBuilder();
                    // lastCity is the city of the current group and bracketOpen tells whether a
                    // "(" was written for it and still needs its ")".
                    String lastCity = null;
                    boolean bracketOpen = false;
                    for (int i1 = 0; i1 < allRegionNum; i1++) {
                        SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean region =
                                (SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean) regionList.get(i1);
                        String city = region.getCityStr();
                        if (i1 == 0 || !TextUtils.equals(city, lastCity)) {
                            //新的城市
                            if (bracketOpen) {
                                stringBuilder.append(")");
                                bracketOpen = false;
                            }
                            if (i1 > 0) {
                                stringBuilder.append("、");
                            }
                            stringBuilder.append(city);
                            lastCity = city;
                        }
                        String district = region.getDistrictStr();
                        if (district != null) {
                            // The first district of a group opens the bracket and later districts
                            // of the same group are joined with "、".
                            stringBuilder.append(bracketOpen ? "、" : "(").append(district);
                            bracketOpen = true;
                        }
                    }
                    // Closes the bracket of the last group, which the loop only closes when a new
                    // city starts.
                    if (bracketOpen) {
                        stringBuilder.append(")");
                    }
                    binding.tvGetJobCity.setText(stringBuilder.toString());
                } else {
                    //期望城市
                    if (!TextUtils.isEmpty(cityStr)) {
                        if (!TextUtils.isEmpty(districtStr)) {
                            binding.tvGetJobCity.setText(MessageFormat.format("{0}({1})", cityStr, districtStr));
                        } else {
                            binding.tvGetJobCity.setText(cityStr);
                        }
                    } else if (!TextUtils.isEmpty(districtStr)) {
                        binding.tvGetJobCity.setText(districtStr);
                    }
                }
                //期望
                String expect = "";
                if (detail.getResumeExpectCommodities() != null) {
                    int count = detail.getResumeExpectCommodities().size();
                    for (int i1 = 0; i1 < count; i1++) {
                        expect = expect + detail.getResumeExpectCommodities().get(i1).getCommodityStr() + "、";
                    }
                }
                if (!TextUtils.isEmpty(detail.getExpect())) {
                    expect = expect + detail.getExpect();
                } else if (!TextUtils.isEmpty(expect) && expect.length() > 0) {
                    expect = expect.substring(0, expect.length() - 1);
                }
                // The expectation row is hidden when neither commodities nor free text produced
                // anything.
                if (!TextUtils.isEmpty(expect)) {
                    binding.relMyExpect.setVisibility(View.VISIBLE);
                    binding.textOldExp.setText(expect);
                } else {
                    binding.relMyExpect.setVisibility(View.GONE);
                }
                //期望薪资
                //薪资范围
                if (detail.getExpectSalaryMin() == -1 && detail.getExpectSalaryHigh() == -1) {
                    binding.rlSalary.setVisibility(View.VISIBLE);
                    binding.tvSalary.setText("面议");
                } else if (detail.getExpectSalaryMin() > 0) {
                    binding.rlSalary.setVisibility(View.VISIBLE);
                    binding.tvSalary.setText(MessageFormat.format("{0}-{1}元/月", detail.getExpectSalaryMin(), detail.getExpectSalaryHigh()));
                } else {
                    binding.rlSalary.setVisibility(View.GONE);
                }
                //曾做过的工作
                List<SyridexMyResumeModelNew.DetailBean.ResumeEverPositionsBean> resumeEverPositions = detail.getResumeEverPositions();
                if (resumeEverPositions != null && resumeEverPositions.size() > 0) {
                    binding.relHaveDone.setVisibility(View.VISIBLE);
                    int count = resumeEverPositions.size();
                    LayoutInflater mInflater = LayoutInflater.from(this);
                    // Cleared first so the past-position tags match the current list exactly.
                    binding.flowHaveDone.removeAllViews();
                    for (int i1 = 0; i1 < count; i1++) {
                        TextView textView = (TextView) mInflater.inflate(R.layout.biaoqian_tv_item_qiuzhi,
                                binding.flowHaveDone, false);
                        textView.setText(resumeEverPositions.get(i1).getPosition1());
                        binding.flowHaveDone.addView(textView);
                    }
                } else {
                    binding.relHaveDone.setVisibility(View.GONE);
                }
                //工作经历
                if ((detail.getResumeEverPositions() != null &&
                        detail.getResumeEverPositions().size() > 0) ||
                        (detail.getResumeWorkExperiences() != null &&
                                detail.getResumeWorkExperiences().size() > 0)) {
                    binding.relWorkHistory.setVisibility(View.VISIBLE);
                } else {
                    binding.relWorkHistory.setVisibility(View.GONE);
                }
                if (detail.getResumeWorkExperiences() != null &&
                        detail.getResumeWorkExperiences().size() > 0) {
                    int oldworkSize = detail.getResumeWorkExperiences().size();
                    List oldworkList = detail.getResumeWorkExperiences();
                    System.out.println(oldworkList.size() + "size");
                    binding.linMyResumeOldwork.removeAllViews();
                    for (int n = 0; n < oldworkSize; n++) {
                        // The first entry gets 0 and every later one 30, passed to the
                        // SyridexSeeResumView constructor so entries after the first are set
                        // apart.
                        int heigth = 0;
                        if (n > 0) {
                            heigth = 30;
                        }
                        SyridexSeeResumView oldworkView = new SyridexSeeResumView(this, heigth);
                        // Fields left null when the bean returns null are passed to setUI as null.
                        String eName = null, pName = null, wConten = null;

                        if (((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getEnterpriseName() != null) {
                            eName = ((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getEnterpriseName();
                        }
                        if (((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getPositionName() != null) {
                            pName = ((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getPositionName();
                        }
                        if (((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getWorkContent() != null) {
                            wConten = ((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getWorkContent();
                        }
                        // setUI is only called when both dates exist; otherwise the view is still
                        // added with whatever its default content is.
                        if (((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getStartDate() != null &&
                                ((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getFinishDate() != null) {
                            // The date part before the first space is split on "-", so "2019-03-01
                            // 00:00:00" gives year 2019 and month 03; each date must contain at
                            // least a year and a month or indexing [1] throws.
                            String[] startArrays = ((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getStartDate().split(" ")[0].split("-");
                            String[] endArrays = ((SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean) oldworkList.get(n)).getFinishDate().split(" ");
                            String[] endArrays2 = endArrays[0].split("-");
                            //结束日期为1970-11-11表示至今
                            if (endArrays[0].equals("1970-11-11")) {
                                oldworkView.setUI(startArrays[0] + "." + startArrays[1] + "- 至今",
                                        eName, pName, wConten);
                            } else {
                                oldworkView.setUI(startArrays[0] + "." + startArrays[1] +
                                                "-" + endArrays2[0] + "." + endArrays2[1],
                                        eName, pName, wConten);
                            }
                        }
                        binding.linMyResumeOldwork.addView(oldworkView);
                    }
                }

                //教育经历
                if (detail.getEduStartDate() != null && detail.getEduFinishDate() != null &&
                        detail.getSchoolName() != null) {
                    binding.relEdu.setVisibility(View.VISIBLE);
                    binding.linMyResumeEdu.setVisibility(View.VISIBLE);
                    String sData = null, eData = null;
                    if (detail.getEduStartDate() != null && detail.getEduFinishDate() != null) {
                        String[] startArrays = detail.getEduStartDate().split(" ")[0].split("-");
                        String[] endArrays = detail.getEduFinishDate().split(" ")[0].split("-");
                        sData = startArrays[0];
                        eData = endArrays[0];
                        binding.tvMyResumeEducationTime.setVisibility(View.VISIBLE);
                        binding.tvMyResumeEducationTime.setText(sData + " - " + eData);
                    } else {
                        binding.tvMyResumeEducationTime.setVisibility(View.GONE);
                    }
                    if (detail.getSchoolName() != null) {
                        String sName = detail.getSchoolName();
                        binding.tvMyResumeSchool.setText(sName);
                    }
                    // The major row is hidden when the specialty is empty, independently of the
                    // rest of the education block.
                    String major = detail.getSpecialty();
                    if (!TextUtils.isEmpty(major)) {
                        binding.linMajor.setVisibility(View.VISIBLE);
                        binding.tvMyResumeMajor.setText(major);
                    } else {
                        binding.linMajor.setVisibility(View.GONE);
                    }
                } else {
                    binding.relEdu.setVisibility(View.GONE);
                    binding.linMyResumeEdu.setVisibility(View.GONE);
                }

                //荣誉证书
                if (detail.getResumeHonors() != null &&
                        detail.getResumeHonors().size() > 0) {
                    binding.rlHoner.setVisibility(View.VISIBLE);
                    binding.linMyResumeHoner.setVisibility(View.VISIBLE);
                    int honerSize = detail.getResumeHonors().size();
                    List honerList = detail.getResumeHonors();
                    System.out.println(honerList.size() + "size");
                    binding.linMyResumeHoner.removeAllViews();
                    for (int n = 0; n < honerSize; n++) {
                        int heigth = 0;
                        if (n > 0) {
                            heigth = 30;
                        }
                        SyridexSeeResumView2 honerView = new SyridexSeeResumView2(this, heigth);
                        // Each element of the untyped list is cast to ResumeHonorsBean before its
                        // name, explanation and getAppGetTime value are read.
                        String honerName = ((SyridexMyResumeModelNew.DetailBean.ResumeHonorsBean) honerList.get(n)).getName();
                        String honerShow = ((SyridexMyResumeModelNew.DetailBean.ResumeHonorsBean) honerList.get(n)).getHonorExplain();
                        honerView.setUI(honerName, ((SyridexMyResumeModelNew.DetailBean.ResumeHonorsBean) honerList.get(n)).getAppGetTime(), honerShow);
                        binding.linMyResumeHoner.addView(honerView);
                    }
                } else {
                    binding.rlHoner.setVisibility(View.GONE);
                    binding.linMyResumeHoner.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initShareData() {
        // The bitmap is built from the scroll view by SyridexUtil.getScrollViewBitmap and wrapped
        // as a UMImage for ShareAction.
        Bitmap shareScrollBitmap = SyridexUtil.getScrollViewBitmap(binding.scrollSharePicture);
        web = new UMImage(SyridexResumeSharePictureActivity.this, shareScrollBitmap);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the back key the same slide-down exit animation as the cancel button.
        overridePendingTransition(0, R.anim.base_slide_bottom_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //交给友盟处理分享回调
        try {
            // Passes the result to the Umeng SDK so the platform app's reply can complete the
            // share flow; any exception is only printed, so a failure there does not close the
            // activity.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
