/*
 * Shows and edits the signed-in user's resume. Each onResume fetches the resume JSON, parses it
 * into myResumeModel and detailBean, and setData fills every section from them: profile, salary,
 * expected positions and regions, part-time job, highlights, experience, education, honors, videos
 * and photos. While filling the screen, setData also caches lists, ids and strings in fields,
 * which the jumpTo methods later pack into intents for the edit screens. Photos are added by
 * camera or gallery through UploadImageHelper, whose upload callbacks post the uploaded URLs to
 * the server and then call getData again. Two switches toggle the full-time and part-time resumes,
 * and a share dialog builds a web link from the encrypted uid.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.adapters.ExperienceAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.photoselected.SyridexTencentPhotosActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.views.dialog.SharePictureAndPosterDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityMyResumeNewBinding;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SyridexMyResumeActivityNew extends SyridexBaseActivity {

    /**
     * Request codes passed to ActivityCompat.requestPermissions; MY_PERMISSIONS_REQUEST_STORAGE is
     * also reused as the startActivityForResult code of the gallery picker, so the same value
     * comes back through onActivityResult.
     */
    private static final String TAG = SyridexMyResumeActivityNew.class.getSimpleName();
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;

    private ActivityMyResumeNewBinding binding;
    /**
     * uid and resume are read once in getBeforeData; uid feeds the share link, the picture share
     * and switchResume, and resume is passed as the resume id to several edit screens.
     */
    private String uid = null;
    private String resume = null;
    private String school = null;
    /**
     * Education values cached by setData and sent by jumpToEducation; start and end hold
     * "YYYY.MM.DD" forms built from the server dates, not the four-digit years shown on screen.
     */
    private String edu = null;
    private String major = null;
    private String start = null;
    private String end = null;
    /**
     * Full-time expected positions as four parallel lists, where index i of each refers to the
     * same entry: lists holds getPosition, lists1 getPosition1, listsId and listsId1 the matching
     * ids. They are cleared and refilled together in setData.
     */
    private ArrayList<String> lists = new ArrayList<>();
    private ArrayList<String> lists1 = new ArrayList<>();

    private ArrayList<Integer> listsId = new ArrayList<>();
    private ArrayList<Integer> listsId1 = new ArrayList<>();
    /**
     * Parallel lists for the "ever done" positions; jumpToUpdataExperience and jumpToExperience
     * both read them, and lists1_do also supplies the tag texts in flowlayoutExperience.
     */
    private ArrayList<String> lists_do = new ArrayList<>();
    private ArrayList<String> lists1_do = new ArrayList<>();

    private ArrayList<Integer> listsId_do = new ArrayList<>();
    private ArrayList<Integer> listsId1_do = new ArrayList<>();

    /**
     * Parallel lists for part-time expected positions (first-level name, second-level name and
     * their ids), sent by jumpToPartTimeJob under the same pos/pos1/posId/posId1 keys the
     * full-time screen uses.
     */
    private ArrayList<String> lists_part = new ArrayList<>();
    private ArrayList<String> lists1_part = new ArrayList<>();
    private ArrayList<Integer> listsId_part = new ArrayList<>();
    private ArrayList<Integer> listsId1_part = new ArrayList<>();
    /**
     * Photo list handed to the photo viewer; initPhotoList rebuilds it with an empty map at index
     * 0, so the photo at gallery position p sits at index p + 1.
     */
    private ArrayList<Map<String, Object>> photos;
    /**
     * Server photos from the last fetch; their count decides the next index used by the batch
     * upload and is passed to the picker as photoSize.
     */
    private List<SyridexMyResumeModelNew.DetailBean.PhotosBean> mPhotos;
    private SyridexMyResumeModelNew.DetailBean detailBean;
    private String partTimeExpectRegions;

    private String url;
    private UploadImageHelper uploadImageHelper;
    private String myUpLoadUrl;
    private String eidoss;
    private String fromResumeModel;
    private SyridexMyResumeModelNew myResumeModel;
    private String partTimeResumeCity;

    private ExperienceAdapter experienceAdapter;
    private ExperienceAdapter honderAdapter;

    /**
     * Both flags are set in setData, and switchPartTimeResume needs both of them true, plus a
     * non-zero partTimeResumeId, before it will send a visibility change.
     */
    private boolean isHavePartPosition;
    private boolean isHavePartRegion;
    private int partTimeResumeId;
    private SharePictureAndPosterDialog dialog2;
    private UMWeb web;
    /**
     * Passed to the education and work-experience screens as flagEducation and flagExperience;
     * flagEducation needs both education dates, and flagExperience needs at least one work
     * experience.
     */
    private boolean flagEducation;
    private boolean flagExperience;
    /**
     * Built by initShareData and reused by the share-statistics callbacks, so initShareData must
     * run before the dialog buttons are clicked.
     */
    private String shareUrl;
    /**
     * Raw response JSON from the last getData; the picture-share screen gets it whole as
     * "content".
     */
    private String resumeStr;
    private String expectRegions;
    private String schoolCode;
    private String specialtyCode;
    /**
     * Extras returned by onActivityReenter from the photo viewer; the exit shared-element callback
     * reads "index" once and then clears this field so a later transition does not reuse it.
     */
    private Bundle transitionState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order matters: the binding must exist before any view is touched, getBeforeData
        // needs it to label the buttons, and the upload helper must exist before a photo dialog
        // can call genTemPhotoPath. The data itself is loaded later, in onResume.
        super.onCreate(savedInstanceState);
        binding = ActivityMyResumeNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initAnimation();
        getBeforeData();
        initUploadImageHelper();
        testListener();
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
        // Plays a looping loader from the assets "peter/" folder; it keeps running until
        // releaseAnimation is called after a successful fetch.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);//设置动画循环播放
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        // Hides the loading overlay and stops the animation; getData calls this only when the
        // response status is 1, so on any other status the loader stays on screen.
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    private void getBeforeData() {
        Intent intent = getIntent();
        // The "fromResumeModel" flag means this screen was opened from the resume template list:
        // the preview button is hidden, and btnResumeModel reads "生成简历" and closes this screen
        // instead of opening the template list (see jumpToResumeModel).
        this.uid = SyridexUtil.getEid(this);
        this.resume = SyridexUtil.getResumeId(this);
        fromResumeModel = intent.getStringExtra("flag");
        if (!TextUtils.isEmpty(fromResumeModel) && "fromResumeModel".equals(fromResumeModel)) {
            binding.btnReviewResume.setVisibility(View.GONE);
            binding.btnResumeModel.setText("生成简历");
        } else {
            binding.btnReviewResume.setVisibility(View.VISIBLE);
            binding.btnResumeModel.setText("简历模板");
        }
    }

    void initUploadImageHelper() {
        uploadImageHelper = new UploadImageHelper(this);
        // Wires the upload pipeline: a cropped camera image goes to doOSSSetting as a single file
        // path, and a list of gallery results goes to doOSSSetting2. Their success callbacks then
        // register the URLs with the server through the matching postMessageToOSS overload.
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onCropResult(Uri cropOutUri) {
                uploadImageHelper.doOSSSetting(cropOutUri.getPath(), SyridexMyResumeActivityNew.this);

            }

            @Override
            public void onActionImageResult(Uri data, String path) {

            }

            @Override
            public void onResults(List<String> data) {
                uploadImageHelper.doOSSSetting2(data);
            }

            @Override
            public void onUploadSuccess(String url) {
                // The single uploaded URL is kept in myUpLoadUrl before it is sent to the server.
                myUpLoadUrl = url;
                postMessageToOSS(myUpLoadUrl);
            }

            @Override
            public void onUploadSuccess(List<String> urls) {
                postMessageToOSS(urls);
            }

            @Override
            public void onUploadError(Throwable e) {
                toast("图片上传失败,请检查网络");
            }


        });
    }

    @Override
    protected void onResume() {
        // Reloads the resume every time the screen resumes, so changes made on any edit screen
        // started from here show up on return without result handling.
        super.onResume();
        getData();
        try {
            // When SyridexConstants.OSSFLAG is false, app config is fetched again using the stored
            // versionConfig; 0 is used if nothing is saved yet.
            if (!SyridexConstants.OSSFLAG) {
                SharedPreferences sp = getSharedPreferences("isfirst",
                        MODE_PRIVATE);
                int version = sp.getInt("versionConfig", 0);
                SyridexUtil.getAppConfigRepeat(this, version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void getData() {
        OkRequestParams okRequestParams = new OkRequestParams();
        // The resume id is read again from SyridexUtil at call time rather than taken from the
        // cached resume field.
        okRequestParams.put("id", SyridexUtil.getResumeId(this));
        RetrofitHelper.getServer().getResumeInfoNewRes(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A null body, an IOException (json stays null), an empty string, a failed
                        // parse or a status other than 1 all leave the screen unchanged, with no
                        // message.
                        if (responseBody == null) return;
                        String json = null;
                        try {
                            json = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        resumeStr = json;
                        if (!TextUtils.isEmpty(resumeStr)) {
                            myResumeModel = SyridexGson.fromJson(resumeStr, SyridexMyResumeModelNew.class);
                            if (myResumeModel != null) {
                                if (myResumeModel.getStatus() == 1) {
                                    releaseAnimation();
                                    detailBean = myResumeModel.getDetail();
                                    // Both adapters are rebuilt from the new detailBean on every
                                    // successful fetch, one per section key, so the lists never
                                    // show stale rows after an edit.
                                    experienceAdapter = new ExperienceAdapter(SyridexMyResumeActivityNew.this, detailBean, "experience");
                                    honderAdapter = new ExperienceAdapter(SyridexMyResumeActivityNew.this, detailBean, "honer");
                                    binding.lvExperience.setAdapter(experienceAdapter);
                                    binding.lvHoner.setAdapter(honderAdapter);
                                    binding.scrollMyresume.setVisibility(View.VISIBLE);
                                    // This local shadows the field of the same name; it is only
                                    // written to the user table column spare18 here, and the field
                                    // itself is set later in setData.
                                    int partTimeResumeId = detailBean.getPartTimeResumeId();
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare18.eq(String.valueOf(partTimeResumeId)));
                                    setData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请检查网络");
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String province;
    private String city;
    private String districtStrEnd;
    private String salaryShow;

    private void setData() {
        // Fills every resume section from detailBean. Each section shows either the data or an
        // empty placeholder, and the fields read later by the jumpTo methods are filled along the
        // way.
        if (myResumeModel != null && detailBean != null) {
            int integrity = detailBean.getIntegrity();
            // The completeness score is cached under "scoreResume" as a string; at exactly 100 the
            // hint is hidden, otherwise it shows, for example, "完善度：80%…" for an integrity of 80.
            ACache.get(getApplicationContext()).put("scoreResume", String.valueOf(integrity));
            if (100 == integrity) {
                binding.tvResumeDegree.setVisibility(View.GONE);
            } else {
                binding.tvResumeDegree.setVisibility(View.VISIBLE);
                StringBuffer sb1 = new StringBuffer();
                sb1.append("完善度：").append(integrity).append("%，继续完善简历，获得更多求职机会");
                binding.tvResumeDegree.setText(sb1);
            }
            binding.txtUsername.setText(detailBean.getName());
            Glide.with(getApplicationContext())
                    .load(detailBean.getHead())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_head).transform(new CircleCrop()))
                    .into(binding.imgUserPhoto);
            // A gender of 0 shows 男; any other value shows 女.
            binding.tvMyResumeSex.setText(detailBean.getGender() == 0 ? "男" : "女");
            binding.tvMyResumeAge.setText(detailBean.getAge() + "岁");

            String expStr = detailBean.getExpStr();
            if (TextUtils.equals(expStr, "无")) {
                binding.tvMyResumeExperience.setText("无经验");
            } else {
                binding.tvMyResumeExperience.setText(expStr);
            }

            binding.tvMyResumeEducation.setText(detailBean.getDegreeStr());
            String userProvinceStr = detailBean.getUserProvinceStr();
            if (TextUtils.isEmpty(userProvinceStr)) {
                binding.tvHometown.setVisibility(View.VISIBLE);
                binding.tvHometown.setText("家乡：" + "未选择");
                binding.tvHometown.setText(Html.fromHtml("家乡：<font color='#cccccc'>未选择</font>"));
            } else {
                binding.tvHometown.setVisibility(View.VISIBLE);
                // For the four municipalities the province equals the city, so only city and
                // district are shown, e.g. "家乡：上海-<district>"; for other provinces all three parts
                // are joined with "-".
                if (TextUtils.equals(userProvinceStr, "北京") || TextUtils.equals(userProvinceStr, "天津") ||
                        TextUtils.equals(userProvinceStr, "上海") || TextUtils.equals(userProvinceStr, "重庆")) {
                    binding.tvHometown.setText("家乡：" + detailBean.getUserCityStr() + "-" + detailBean.getUserDistrictStr());
                } else {
                    binding.tvHometown.setText("家乡：" + userProvinceStr + "-" + detailBean.getUserCityStr() + "-" + detailBean.getUserDistrictStr());
                }
            }

            // Salary has three cases: min and max both -1 means negotiable (面议); a positive min
            // shows a range such as 3000 and 5000 → "3000-5000元/月"; anything else counts as not
            // chosen and turns the edit label into the orange "去完善".
            if (detailBean.getExpectSalaryMin() == -1 && detailBean.getExpectSalaryHigh() == -1) {
                binding.tvSalary.setText("面议");
                binding.tvWanshan.setText("编辑");
                binding.tvWanshan.setTextColor(Color.parseColor("#484848"));
                binding.tvSalary.setTextColor(Color.parseColor("#484848"));
            } else if (detailBean.getExpectSalaryMin() > 0) {
                salaryShow = detailBean.getExpectSalaryMin() + "-" + detailBean.getExpectSalaryHigh() + "元/月";
                binding.tvSalary.setText(salaryShow);
                binding.tvWanshan.setText("编辑");
                binding.tvSalary.setTextColor(Color.parseColor("#484848"));
                binding.tvWanshan.setTextColor(Color.parseColor("#484848"));
            } else {
                binding.tvSalary.setText("未选择");
                binding.tvWanshan.setText("去完善");
                binding.tvSalary.setTextColor(Color.parseColor("#cccccc"));
                binding.tvWanshan.setTextColor(Color.parseColor("#f9684f"));
            }
            if (detailBean.getResumeExpectPositions() != null && detailBean.getResumeExpectPositions().size() > 0) {

                int size = detailBean.getResumeExpectPositions().size();
                String str_pos = "";

                // Joins each getPosition1 with a trailing "、" and then removes the last character,
                // e.g. ["A","B"] → "A、B、" → "A、B".
                for (int i1 = 0; i1 < size; i1++) {
                    String position1 = detailBean.getResumeExpectPositions().get(i1).getPosition1();
                    str_pos = str_pos + position1 + "、";
                }

                if (str_pos.length() > 0) {
                    String str = str_pos.substring(0, str_pos.length() - 1);
                    if (!TextUtils.isEmpty(str)) {
                        binding.tvHopePosition.setText(str);
                        binding.tvHopePosition.setTextColor(Color.parseColor("#484848"));
                    }
                }
            } else {
                binding.tvHopePosition.setText("未选择");
                binding.tvHopePosition.setTextColor(Color.parseColor("#CCCCCC"));
            }

            if (detailBean.getResumeExpectRegions() != null && detailBean.getResumeExpectRegions().size() > 0) {
                // Province and city come from the first region only; they are stored in fields so
                // jumpToResumeExpect can send them.
                province = detailBean.getResumeExpectRegions().get(0).getProvinceStr();
                city = detailBean.getResumeExpectRegions().get(0).getCityStr();
                String cityStr = detailBean.getResumeExpectRegions().get(0).getCityStr();
                int size = detailBean.getResumeExpectRegions().size();
                String str_pos1 = "";
                // An empty district in any region turns the whole result into 全市 and ends the
                // loop; otherwise the districts are joined, e.g. ["X","Y"] → "X、Y、", and the
                // trailing separator is removed below.
                for (int i = 0; i < size; i++) {
                    if (TextUtils.isEmpty(detailBean.getResumeExpectRegions().get(i).getDistrictStr())) {
                        str_pos1 = "全市";
                        break;
                    }
                    str_pos1 = str_pos1 + detailBean.getResumeExpectRegions().get(i).getDistrictStr() + "、";

                }

                if (!TextUtils.equals("全市", str_pos1)) {
                    districtStrEnd = str_pos1.substring(0, str_pos1.length() - 1);
                } else {
                    districtStrEnd = str_pos1;
                }
                // Final form is "city（districts）", e.g. "C（X、Y）" or "C（全市）"; the same string is
                // sent as "district" by jumpToResumeExpect. With no regions at all, tvArea keeps
                // its previous text.
                expectRegions = cityStr + "（" + districtStrEnd + "）";
                binding.tvArea.setText(expectRegions);
            }

            // Benefit tags are joined with "、" and the free-text expect value is appended after
            // them, e.g. tags [a,b] + "c" → "a、b、c". With no free text the trailing "、" is removed
            // instead, giving "a、b".
            String getJob_fuli = "";
            if (detailBean.getResumeExpectCommodities() != null) {
                int size = detailBean.getResumeExpectCommodities().size();
                for (int i = 0; i < size; i++) {
                    getJob_fuli = getJob_fuli + detailBean.getResumeExpectCommodities().get(i).getCommodityStr() + "、";
                }
            }
            if (!TextUtils.isEmpty(detailBean.getExpect())) {
                getJob_fuli = getJob_fuli + detailBean.getExpect();
            } else {
                if (!TextUtils.isEmpty(getJob_fuli)) {
                    if (getJob_fuli.length() > 0) {
                        getJob_fuli = getJob_fuli.substring(0, getJob_fuli.length() - 1);
                    }
                }
            }
            if (TextUtils.isEmpty(getJob_fuli)) {
                binding.tvHopeFuli.setText("未填写");
                binding.tvHopeFuli.setTextColor(Color.parseColor("#cccccc"));
            } else {
                binding.tvHopeFuli.setText(getJob_fuli);
                binding.tvHopeFuli.setTextColor(Color.parseColor("#484848"));
            }

            boolean isOpen = detailBean.isResumeIsOpen();
            if (isOpen) {
                binding.tvSwitchResume.setText("已开启");
            } else {
                binding.tvSwitchResume.setText("已隐藏");
            }
            // setCheckedImmediatelyNoEvent is used instead of the switch's change listener path;
            // the listener set in testListener sends an update request, which a screen refresh is
            // not meant to trigger.
            binding.switchResume.setCheckedImmediatelyNoEvent(isOpen);

            // Kept for switchPartTimeResume and jumpToPartTimeJob; a value of 0 is treated there
            // as "no part-time resume".
            partTimeResumeId = detailBean.getPartTimeResumeId();
            boolean partTimeResumeIsOpen = detailBean.isPartTimeResumeIsOpen();
            if (partTimeResumeIsOpen) {
                binding.tvSwitchPartTimeResume.setText("已开启");
            } else {
                binding.tvSwitchPartTimeResume.setText("已隐藏");
            }
            binding.switchPartTimeJob.setCheckedImmediatelyNoEvent(partTimeResumeIsOpen);

            // Refills the four part-time lists from the server and shows the second-level names
            // joined with "、"; the separator is added only between items, so nothing has to be
            // trimmed.
            List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> partTimeResumeExpectPositions = detailBean.getPartTimeResumeExpectPositions();
            if (partTimeResumeExpectPositions != null && partTimeResumeExpectPositions.size() > 0) {
                isHavePartPosition = true;
                lists_part.clear();
                lists1_part.clear();
                listsId_part.clear();
                listsId1_part.clear();
                StringBuffer sb = new StringBuffer();
                int size = partTimeResumeExpectPositions.size();
                for (int i = 0; i < size; i++) {
                    SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean partTimeResumeExpect = partTimeResumeExpectPositions.get(i);
                    lists_part.add(partTimeResumeExpect.getPositionFirstName());
                    lists1_part.add(partTimeResumeExpect.getPositionSecondName());
                    listsId_part.add(partTimeResumeExpect.getPositionFirst());
                    listsId1_part.add(partTimeResumeExpect.getPositionSecond());
                    sb.append(partTimeResumeExpect.getPositionSecondName());
                    if (i != size - 1) {
                        sb.append("、");
                    }
                }
                binding.tvHopePartTimeJob.setText(sb.toString());
                binding.tvHopePartTimeJob.setTextColor(Color.parseColor("#484848"));
            } else {
                isHavePartPosition = false;
                binding.tvHopePartTimeJob.setText("未选择");
                binding.tvHopePartTimeJob.setTextColor(Color.parseColor("#CCCCCC"));
            }

            // Same district rule as the full-time regions: any empty district gives 全市, otherwise
            // the joined names minus the last "、". The result, e.g. "C（X）", is cached for
            // jumpToPartTimeJob.
            List<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> partTimeResumeExpectRegions = detailBean.getPartTimeResumeExpectRegions();
            if (partTimeResumeExpectRegions != null && partTimeResumeExpectRegions.size() > 0) {
                isHavePartRegion = true;
                String partTimeResumeProvince = partTimeResumeExpectRegions.get(0).getProvinceStr();
                partTimeResumeCity = partTimeResumeExpectRegions.get(0).getCityStr();
                int size = partTimeResumeExpectRegions.size();
                String str_pos = "";
                for (int i = 0; i < size; i++) {
                    if (TextUtils.isEmpty(partTimeResumeExpectRegions.get(i).getDistrictStr())) {
                        str_pos = "全市";
                        break;
                    }
                    str_pos = str_pos + partTimeResumeExpectRegions.get(i).getDistrictStr() + "、";
                }

                String districtStr = str_pos;
                if (!TextUtils.equals("全市", districtStr)) {
                    districtStr = districtStr.substring(0, districtStr.length() - 1);
                }
                partTimeExpectRegions = partTimeResumeCity + "（" + districtStr + "）";
                binding.tvAreaPartTimeJob.setText(partTimeExpectRegions);
                binding.tvAreaPartTimeJob.setTextColor(Color.parseColor("#484848"));

            } else {
                isHavePartRegion = false;
                binding.tvAreaPartTimeJob.setText("未选择");
                binding.tvAreaPartTimeJob.setTextColor(Color.parseColor("#CCCCCC"));
            }

            // The part-time card reads "编辑" only when both positions and regions exist; the same
            // two flags gate the part-time switch.
            if (isHavePartPosition && isHavePartRegion) {
                binding.tvWanshan1.setText("编辑");
                binding.tvWanshan1.setTextColor(Color.parseColor("#484848"));
            } else {
                binding.tvWanshan1.setText("去完善");
                binding.tvWanshan1.setTextColor(Color.parseColor("#f9684f"));
            }

            String highlight = detailBean.getHighlights();
            if (!TextUtils.isEmpty(highlight)) {
                binding.llHighlight2.setVisibility(View.VISIBLE);
                binding.llHighlight.setVisibility(View.GONE);
                binding.tvHighlightShow.setText(highlight);
            } else {
                binding.llHighlight2.setVisibility(View.GONE);
                binding.llHighlight.setVisibility(View.VISIBLE);
            }
            //添加期望职位
            if (detailBean.getResumeExpectPositions() != null) {
                List<SyridexMyResumeModelNew.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions = myResumeModel.getDetail().getResumeExpectPositions();
                int size = resumeExpectPositions.size();
                lists.clear();
                lists1.clear();
                listsId.clear();
                listsId1.clear();
                for (int i = 0; i < size; i++) {
                    lists.add(resumeExpectPositions.get(i).getPosition());
                    lists1.add(resumeExpectPositions.get(i).getPosition1());
                    listsId.add(resumeExpectPositions.get(i).getPositionId());
                    listsId1.add(resumeExpectPositions.get(i).getPositionId1());
                }
            }

            // The experience block is shown if there is any work experience or any "ever done"
            // position; flagExperience tracks only the work experiences.
            if (detailBean.getResumeWorkExperiences() != null && detailBean.getResumeWorkExperiences().size() > 0) {
                binding.llExperienceDone.setVisibility(View.VISIBLE);
                binding.llExperience.setVisibility(View.GONE);
                flagExperience = true;

            } else {
                flagExperience = false;
                if (detailBean.getResumeEverPositions() != null && detailBean.getResumeEverPositions().size() > 0) {
                    binding.llExperienceDone.setVisibility(View.VISIBLE);
                    binding.llExperience.setVisibility(View.GONE);
                } else {
                    binding.llExperienceDone.setVisibility(View.GONE);
                    binding.llExperience.setVisibility(View.VISIBLE);
                }
            }

            if (detailBean.getResumeEverPositions() != null && detailBean.getResumeEverPositions().size() > 0) {
                List<SyridexMyResumeModelNew.DetailBean.ResumeEverPositionsBean> resumeEverPositions = myResumeModel.getDetail().getResumeEverPositions();
                if (resumeEverPositions != null) {
                    int size = resumeEverPositions.size();
                    if (size == 0) {
                        binding.tipWeixuanze.setVisibility(View.VISIBLE);
                        binding.tvWanshanExperience2.setVisibility(View.VISIBLE);
                        binding.flowlayoutExperience.setVisibility(View.GONE);
                    } else {
                        binding.tipWeixuanze.setVisibility(View.GONE);
                        binding.tvWanshanExperience2.setVisibility(View.GONE);
                        binding.flowlayoutExperience.setVisibility(View.VISIBLE);
                    }
                    lists_do.clear();
                    lists1_do.clear();
                    listsId_do.clear();
                    listsId1_do.clear();
                    for (int i = 0; i < size; i++) {
                        lists_do.add(resumeEverPositions.get(i).getPosition());
                        lists1_do.add(resumeEverPositions.get(i).getPosition1());
                        listsId_do.add(resumeEverPositions.get(i).getPositionId());
                        listsId1_do.add(resumeEverPositions.get(i).getPositionId1());
                    }
                    // Rebuilds the tag cloud from lists1_do, one inflated TextView per entry,
                    // after removing the old tags so repeated fetches do not add duplicates.
                    binding.flowlayoutExperience.removeAllViews();
                    if (lists_do.size() > 0) {
                        LayoutInflater mInflater = LayoutInflater.from(this);
                        binding.flowlayoutExperience.removeAllViews();
                        for (int i = 0; i < lists_do.size(); i++) {
                            TextView view = (TextView) mInflater.inflate(R.layout.biaoqian_tv_item_d7, binding.flowlayoutExperience, false);
                            view.setText(lists1_do.get(i));
                            view.setTextColor(Color.parseColor("#9c9fa6"));
                            binding.flowlayoutExperience.addView(view);
                        }

                    }
                }
            }
            if (!TextUtils.isEmpty(detailBean.getSchoolName())) {
                binding.llEducation2.setVisibility(View.VISIBLE);
                binding.llEducation.setVisibility(View.GONE);
                binding.tvSchool.setText(detailBean.getSchoolName());
                school = detailBean.getSchoolName();
                schoolCode = detailBean.getSchoolCode();
            } else {
                binding.llEducation2.setVisibility(View.GONE);
                binding.llEducation.setVisibility(View.VISIBLE);
            }

            // Major and degree are cached only when present, so an empty value from the server
            // leaves the previous cached value in place.
            if (!TextUtils.isEmpty(detailBean.getSpecialty())) {
                major = detailBean.getSpecialty();
                specialtyCode = detailBean.getSpecialtyCode();
            }
            if (!TextUtils.isEmpty(detailBean.getDegreeStr())) {
                edu = detailBean.getDegreeStr();
            }

            if (!TextUtils.isEmpty(detailBean.getEduStartDate()) && !TextUtils.isEmpty(detailBean.getEduFinishDate())) {

                // Both dates are expected as "YYYY-MM-DD hh:mm:ss": the screen shows the first
                // four characters as "YYYY—YYYY", and the date part split on "-" becomes
                // "YYYY.MM.DD" for the education editor. Shorter strings or fewer than three dash
                // parts would throw here.
                String start = detailBean.getEduStartDate().substring(0, 4);
                String end = detailBean.getEduFinishDate().substring(0, 4);
                binding.tvSchoolTime.setText(start + "—" + end);

                String[] split = detailBean.getEduStartDate().split(" ")[0].split("-");
                String[] split2 = detailBean.getEduFinishDate().split(" ")[0].split("-");
                this.start = split[0] + "." + split[1] + "." + split[2];
                this.end = split2[0] + "." + split2[1] + "." + split2[2];
                flagEducation = true;
            } else {
                flagEducation = false;
            }

            if (detailBean.getResumeHonors() == null || detailBean.getResumeHonors().size() <= 0) {
                binding.llHonerBig.setVisibility(View.VISIBLE);
                binding.llHonerBig2.setVisibility(View.GONE);
            } else {
                binding.llHonerBig.setVisibility(View.GONE);
                binding.llHonerBig2.setVisibility(View.VISIBLE);
            }
            addVideos();

            // The photo count is tinted only up to the "/", e.g. 3 photos → "3/10" with "3" in
            // orange, 10 photos → "10/10" with "10" in orange.
            mPhotos = detailBean.getPhotos();
            if (detailBean.getPhotos() == null || detailBean.getPhotos().size() <= 0) {
                binding.llAddPhoto.setVisibility(View.VISIBLE);
                binding.scrollPhoto.setVisibility(View.GONE);
                binding.tvPhotoCount.setText("0" + "/" + "10");
            } else {
                binding.llAddPhoto.setVisibility(View.GONE);
                binding.scrollPhoto.setVisibility(View.VISIBLE);
                String s = detailBean.getPhotos().size() + "" + "/" + "10";
                SpannableString spanEndString = new SpannableString(s);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#f9684f"));

                spanEndString.setSpan(foregroundColorSpan, 0, s.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvPhotoCount.setText(spanEndString);
                // The gallery is rebuilt only when photos exist; with none, the old gallery views
                // stay but are hidden with scrollPhoto.
                addGallery();
            }

        }
    }

    //设置上传视频
    private void addVideos() {
        // Shows up to four video thumbnails in one row; the header and the row both open the video
        // screen (see testListener).
        if (detailBean == null) return;
        List<SyridexMyResumeModelNew.DetailBean.VideosBean> videos = detailBean.getVideos();
        if (videos != null && videos.size() > 0) {
            binding.linVideos.setVisibility(View.VISIBLE);
            binding.llAddVideo.setVisibility(View.GONE);
            binding.linVideos.removeAllViews();
            // Four items share the screen width minus 42dp of spacing, with a 3:4 shape; e.g. on a
            // 1080px screen where dip2px(42) returns 126px, width = (1080-126)/4 = 238 and height
            // = 238*4/3 = 317.
            int itemWidth = (SyridexDensityUtil.getScreenWidthSize(this) - SyridexDensityUtil.dip2px(this, 42)) / 4;
            int itemHeight = itemWidth * 4 / 3;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            layoutParams.setMargins(0, 0, SyridexDensityUtil.dip2px(getApplicationContext(), 5), 0);
            final int size = videos.size();
            for (int i = 0; i < size; i++) {
                if (i == 4) break;
                View videoItem = LayoutInflater.from(this).inflate(R.layout.item_my_resume_video, null);
                videoItem.setLayoutParams(layoutParams);
                ImageView imgVideo = videoItem.findViewById(R.id.img_video);
                ImageView imgPlay = videoItem.findViewById(R.id.img_video_play);
                imgPlay.setVisibility(View.VISIBLE);
                String photo = videos.get(i).getPhoto();
                // A video status of 2 shows the tv_video_auth label on its thumbnail.
                if (videos.get(i).getStatus() == 2) {
                    videoItem.findViewById(R.id.tv_video_auth).setVisibility(View.VISIBLE);
                }
                // Glide.with(this) is tied to the activity lifecycle, so loading is skipped once
                // the activity is finishing.
                if (!isFinishing()) {
                    Glide.with(this).load(photo)
                            .apply(new RequestOptions()
                                    .transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(this, 10)))
                            )
                            .into(imgVideo);
                }
                binding.linVideos.addView(videoItem);
            }
        } else {
            // With no videos both the row and the add-video entry are hidden.
            binding.linVideos.setVisibility(View.GONE);
            binding.llAddVideo.setVisibility(View.GONE);
        }
    }

    //添加相册
    private void addGallery() {
        // Adds one empty placeholder ImageView per photo in order, then swaps each one for a
        // sized, clickable image when its bitmap arrives; the placeholders keep child indexes
        // equal to photo positions no matter which load finishes first.
        if (mPhotos == null) return;
        int size = mPhotos.size();
        binding.resumeGallery.removeAllViews();
        // photos must be rebuilt before the click listeners fire, because they pass it to the
        // viewer together with position + 1.
        initPhotoList();
        for (int i = 0; i < size; i++) {
            final SyridexMyResumeModelNew.DetailBean.PhotosBean photo = mPhotos.get(i);
            final ImageView view = new ImageView(getApplicationContext());
            binding.resumeGallery.addView(view);
            final int position = i;
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(photo.getPhoto() + "?x-oss-process=image/resize,p_30")
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // If the gallery was rebuilt after this load started, the child at
                            // this position is a different placeholder and the old result is
                            // dropped.
                            if (binding.resumeGallery.getChildAt(position) != view) return;
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            Context context = getApplicationContext();
                            ImageView imageView = new ImageView(context);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageBitmap(resource);
                            // The position is stored as the tag so the click handler reads the
                            // index of the view that was actually clicked.
                            imageView.setTag(position);
                            if (Build.VERSION.SDK_INT >= 21) {
                                imageView.setTransitionName("photo");
                            }
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = (int) v.getTag();
                                    Intent intent = new Intent(SyridexMyResumeActivityNew.this, SyridexPhotoShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("img_url", photos);
                                    bundle.putInt("sub", position + 1);
                                    bundle.putString("flag", "show");
                                    intent.putExtras(bundle);
                                    if (Build.VERSION.SDK_INT > 20) {
                                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(SyridexMyResumeActivityNew.this, v, "photo").toBundle());
                                    } else {
                                        startActivity(intent);
                                    }
                                }
                            });
                            // Width keeps the bitmap's aspect ratio against 100dp, e.g. a 400x300
                            // bitmap gives dip2px(133.3); the height is fixed at dip2px(105) with
                            // a 10dp right margin.
                            int imageWidth = SyridexDensityUtil.dip2px(getApplicationContext(), (float) width / height * 100.0f);
                            int imageHeight = SyridexDensityUtil.dip2px(getApplicationContext(), 105);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                            layoutParams.setMargins(0, 0, SyridexDensityUtil.dip2px(getApplicationContext(), 10), 0);
                            // Replacing the view at the same index keeps the later photos in their
                            // slots.
                            binding.resumeGallery.removeViewAt(position);
                            binding.resumeGallery.addView(imageView, position, layoutParams);

                        }
                    });
        }
    }

    /**
     * Single click handler keyed by view id; it is public and takes one View, the signature a
     * layout onClick attribute needs. Ids not listed here do nothing.
     */
    public void onClick_change_resume(View view) {
        if (view == null) return;
        int id = view.getId();
        if (id == R.id.ll_education_content
                || id == R.id.ll_add_education) {//---------教育经历
            jumpToEducation();
        } else if (id == R.id.rl_liangdian
                || id == R.id.ll_add_highlight) {//---------亮点
            jumpToHighlight();

        } else if (id == R.id.share_mine_resume) {
            SyridexUtil.updataYouMeng(this, "employee_myResume_share");
            showPicChoseDialog();
        } else if (id == R.id.rl_qiuzhi) {//---------期望职位
            jumpToResumeExpect();
        } else if (id == R.id.rl_part_time_job) {
            jumpToPartTimeJob();
        } else if (id == R.id.rl_expericen_li
                || id == R.id.flowlayout_experience
                || id == R.id.tv_wanshan_experience
                || id == R.id.rl_wanshan_experience_click) {//---------曾经做过的经历
            jumpToUpdataExperience();

        } else if (id == R.id.ll_add_experience
                || id == R.id.tv_btn_add_experience) {//---------工作经验
            jumpToExperience();

        } else if (id == R.id.img_company_resume_back) {
            finish();
        } else if (id == R.id.iv_add_photo_resume
                || id == R.id.ll_add_photo) {// 照片
            showPicChoseDialog("拍照", "相册", "取消");
        } else if (id == R.id.btn_review_resume) {
            // Opens the resume preview for the current eid parsed as an int, with 0 and "yulan" as
            // the other arguments.
            SyridexJumpUtils.doJumpToActivityResume(this, Integer.parseInt(SyridexUtil.getEid(this)), 0, "yulan");
        } else if (id == R.id.btn_resume_model) {
            jumpToResumeModel();
        } else if (id == R.id.tv_edit_info
                || id == R.id.rl_info) {
            jumpToEditUserData();
        } else if (id == R.id.tv_btn_add_honer
                || id == R.id.ll_honer) {
            SyridexJumpUtils.doJumpToActivity(this, SyridexHonerActivity.class);
        }

    }


    private void jumpToEducation() {
        // Values are null until setData has seen the matching field, so the editor may receive
        // null strings on a first or failed load.
        Bundle bundle = new Bundle();
        bundle.putString("resume", resume);
        bundle.putString("start", start);
        bundle.putString("end", end);
        bundle.putString("school", school);
        bundle.putString("school_code", schoolCode);
        bundle.putString("major", major);
        bundle.putString("major_code", specialtyCode);
        bundle.putString("edu", edu);
        bundle.putBoolean("flagEducation", flagEducation);
        Intent intent = new Intent();
        intent.setClass(SyridexMyResumeActivityNew.this,
                SyridexChangeEducationActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpToHighlight() {
        Intent intent = new Intent(this, SyridexHighLightActivity.class);
        intent.putExtra("title", "我的亮点");
        if (detailBean != null)
            intent.putExtra("content", detailBean.getHighlights());
        intent.putExtra("from", "user");
        startActivity(intent);
    }

    private void jumpToResumeExpect() {
        Intent intent = new Intent(this, SyridexChangeGetJobActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("resume", resume);
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("district", expectRegions);
        if (detailBean != null) {
            // The region and commodity lists are cast to ArrayList for
            // Bundle.putParcelableArrayList, which works only if the model returns ArrayList
            // instances of Parcelable items.
            bundle.putParcelableArrayList("ResumeExpectRegions", (ArrayList<? extends Parcelable>) detailBean.getResumeExpectRegions());
            bundle.putParcelableArrayList("resumeExpectCommodities", (ArrayList<? extends Parcelable>) detailBean.getResumeExpectCommodities());
            bundle.putString("except", detailBean.getExpect());
            bundle.putInt("salaryLow", detailBean.getExpectSalaryMin());
            bundle.putInt("salaryHigh", detailBean.getExpectSalaryHigh());
        }
        // The four parallel lists filled in setData are sent under pos, pos1, posId and posId1.
        bundle.putStringArrayList("pos", lists);
        bundle.putStringArrayList("pos1", lists1);
        bundle.putIntegerArrayList("posId", listsId);
        bundle.putIntegerArrayList("posId1", listsId1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpToPartTimeJob() {
        Intent intent = new Intent(this,
                SyridexChangePartTimeJobResumeActivity.class);
        Bundle bundle = new Bundle();
        // The part-time resume id is sent as a string; 0 is sent if setData has not run.
        bundle.putString("resume", String.valueOf(partTimeResumeId));
        bundle.putString("district", partTimeExpectRegions);
        bundle.putString("city", partTimeResumeCity);
        // Unlike jumpToResumeExpect, detailBean is not checked here, so this is reached only after
        // a successful load in the normal flow: from the card click or from the part-time prompt
        // dialog.
        bundle.putParcelableArrayList("ResumeExpectRegions", (ArrayList<? extends Parcelable>) detailBean.getPartTimeResumeExpectRegions());
        bundle.putStringArrayList("pos", lists_part);
        bundle.putStringArrayList("pos1", lists1_part);
        bundle.putIntegerArrayList("posId", listsId_part);
        bundle.putIntegerArrayList("posId1", listsId1_part);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpToUpdataExperience() {
        Intent intent1 = new Intent(this, SyridexHaveDoneActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putStringArrayList("pos", lists_do);
        bundle1.putStringArrayList("pos1", lists1_do);
        bundle1.putIntegerArrayList("posId", listsId_do);
        bundle1.putIntegerArrayList("posId1", listsId1_do);
        // Opened with result code 31, but onActivityResult does not branch on it; the screen
        // refreshes through onResume instead.
        bundle1.putInt("type", 3);
        bundle1.putInt("selectModel", 2);
        bundle1.putString("title", "曾经做过");
        bundle1.putString("resumeId", resume);
        intent1.putExtras(bundle1);
        startActivityForResult(intent1, 31);
    }

    private void jumpToExperience() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("pos", lists_do);
        bundle.putStringArrayList("pos1", lists1_do);
        bundle.putString("resumeId", resume);
        bundle.putBoolean("flagExperience", flagExperience);
        // flag 0 here opens the work editor in add mode; editExperience sends 1 together with
        // exp_id for an existing entry.
        bundle.putInt("flag", 0);
        intent.setClass(this, SyridexAddOldWorkActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpToResumeModel() {
        // When the screen was opened from the template list, this button just returns there;
        // otherwise it opens the list with the full-time readiness flag and detailBean's toString.
        if (!TextUtils.isEmpty(fromResumeModel) && "fromResumeModel".equals(fromResumeModel)) {
            finish();
        } else {
            if (myResumeModel != null && myResumeModel.getDetail() != null) {
                SyridexJumpUtils.doJumpToActivityBoolean(this, ResumeModelListActivity.class, isSelectFullTimeJob(), myResumeModel.getDetail().toString());
            }
        }

    }

    private void jumpToEditUserData() {
        Intent intent = new Intent(this, SyridexUserDataResumeActivity.class);
        Bundle bundle = new Bundle();
        if (detailBean != null) {
            bundle.putString("head", detailBean.getHead());
            bundle.putString("name", detailBean.getName());
            bundle.putInt("sex", detailBean.getGender());
            bundle.putString("birthday", detailBean.getBirthday());
            bundle.putInt("exp", detailBean.getExp());
            bundle.putString("experience", detailBean.getNewExpStr());
            bundle.putInt("degree", detailBean.getDegree());
            bundle.putString("degreeStr", detailBean.getDegreeStr());
            bundle.putInt("socialIdentity",detailBean.getSocialIdentity());
            bundle.putString("wexin", detailBean.getWeixin());
            // Hometown fields are sent only when a province exists; the parts are joined with
            // spaces and trimmed, so empty trailing parts do not leave a trailing space.
            if (!TextUtils.isEmpty(detailBean.getUserProvinceStr())) {
                String hometown = detailBean.getUserProvinceStr() + " " +
                        detailBean.getUserCityStr() + " " +
                        detailBean.getUserDistrictStr();
                hometown = hometown.trim();
                bundle.putString("hometown", hometown);
                bundle.putInt("provinceId", detailBean.getUserProvince());
                bundle.putInt("cityId", detailBean.getUserCity());
                bundle.putInt("areaId", detailBean.getUserDistrict());
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    void initPhotoList() {
        // Index 0 is an empty map, so the server photos start at index 1, matching the "sub" value
        // of position + 1 used by the gallery clicks.
        if (photos == null) photos = new ArrayList<>();
        else photos.clear();
        Map<String, Object> ipMap = new HashMap<>();
        photos.add(ipMap);
        if (mPhotos != null) {
            for (SyridexMyResumeModelNew.DetailBean.PhotosBean photo : mPhotos) {
                Map<String, Object> map = new HashMap<>();
                map.put("pid", photo.getId());
                map.put("photo", photo.getPhoto());
                map.put("pos", photo.getPos());
                photos.add(map);
            }
        }
    }

    private Dialog dialog;

    /**
     * Bottom-sheet picker for camera or gallery; the three label arguments are not applied to the
     * layout. The dialog is kept in a field because the permission flow dismisses it later.
     */
    public void showPicChoseDialog(String camera, String picture, String cancel) {
        LayoutInflater inflater_1 = getLayoutInflater();
        View view = inflater_1.inflate(R.layout.dialog_camera2, null);
        dialog = new Dialog(SyridexMyResumeActivityNew.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Setting y to the display height pushes the full-width window to the bottom, where the
        // slide animation style runs.
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        TextView tv_dialog_camera = (TextView) view.findViewById(R.id.txt_dialog_camera1);
        TextView tv_choose_gallary = (TextView) view.findViewById(R.id.txt_choose_gallary1);
        TextView tv_choose_cancel = (TextView) view.findViewById(R.id.txt_choose_cancel);
        tv_dialog_camera.setOnClickListener(v -> openCamera());

        tv_choose_gallary.setOnClickListener(v -> openGallary());
        tv_choose_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Prepares the temporary photo path after the sheet is shown and before any camera capture
        // can start.
        uploadImageHelper.genTemPhotoPath();
    }

    private void openGallary() {
        try {
            int checkPermission1 = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int checkPermission2 = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Both storage permissions must be granted; otherwise they are requested with the
            // storage code and onRequestPermissionsResult opens the picker if they are granted.
            if (checkPermission1 == PackageManager.PERMISSION_GRANTED && checkPermission2 == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, SyridexTencentPhotosActivity.class);
                // The current photo count goes to the picker as photoSize, 0 before any load.
                intent.putExtra("photoSize", mPhotos != null ? mPhotos.size() : 0);
                startActivityForResult(intent, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                ActivityCompat
                        .requestPermissions(
                                this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sheet closes whether the picker opened or a permission prompt was shown.
        dialog.dismiss();
    }

    private void openCamera() {
        try {
            int checkPermission0 = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);
            int checkPermission1 = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int checkPermission2 = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Camera capture needs camera and both storage permissions; if any is missing all
            // three are requested together.
            if (checkPermission0 == PackageManager.PERMISSION_GRANTED && checkPermission1 == PackageManager.PERMISSION_GRANTED && checkPermission2 == PackageManager.PERMISSION_GRANTED) {
                uploadImageHelper.openCameraCut();
            } else {
                ActivityCompat
                        .requestPermissions(
                                this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /**
     * Registers several uploaded URLs in one request. The endpoint and key prefix depend on
     * whether the account is a company, and indexes continue after the existing photos: with 3
     * photos, two new URLs go to userPhotos[4].photo and userPhotos[5].photo.
     */
    public void postMessageToOSS(List<String> photos) {
        eidoss = SyridexUtil.getEid(this);
        OkRequestParams okRequestParams = new OkRequestParams();
        if (SyridexUtil.checkIsCompany(getApplicationContext())) {
            url = SyridexInterfaceUrl.INSERTPHOTOS;
            okRequestParams.put("enterpriseId", eidoss);

            for (int i = 0; i < photos.size(); i++) {
                okRequestParams.put("enterprisePhotos[" + (((mPhotos == null ? 0 : mPhotos.size()) + i + 1)) + "].photo", photos.get(i));
            }


        } else {
            url = SyridexInterfaceUrl.INSERTPHOTOUSERS;
            okRequestParams.put("uid", eidoss);
            for (int i = 0; i < photos.size(); i++) {
                okRequestParams.put("userPhotos[" + (((mPhotos == null ? 0 : mPhotos.size()) + i + 1)) + "].photo", photos.get(i));
            }
        }

        RetrofitHelper.getServer().insertPhotos(url, okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        JSONObject jsonObject = null;

                        try {
                            String result = responseBody.string();
                            jsonObject = new JSONObject(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A status of -3 sends the user to the error page; any other outcome,
                        // including an unparsed body, refetches the resume.
                        if (jsonObject != null && jsonObject.optInt("status") == -3) {
                            SyridexUtil.errorPage(SyridexMyResumeActivityNew.this);
                            return;
                        }
                        getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("图片上传失败,请检查网络");
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }


    /**
     * Registers one uploaded URL, always at INSERTPHOTOUSER. The owner key (enterpriseId for
     * companies, otherwise uid) is added only when the eid is not empty.
     */
    public void postMessageToOSS(String url) {
        eidoss = SyridexUtil.getEid(this);
        Map<String, String> okRequestParams = new HashMap<>();
        try {
            okRequestParams.put("photo", url);
            if (!eidoss.equals("")) {
                if (SyridexUtil.checkIsCompany(getApplicationContext())) {
                    okRequestParams.put("enterpriseId", eidoss);
                } else {
                    okRequestParams.put("uid", eidoss);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitHelper.getServer().insertPhoto(SyridexInterfaceUrl.INSERTPHOTOUSER, okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String json = body.string();
                            JSONObject json2 = new JSONObject(json);
                            if (json2.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexMyResumeActivityNew.this);
                                return;
                            }
                            // Status is compared as the string "1" here; on success the page
                            // refetches, otherwise the server's msg is shown.
                            if (json2.optString("status").equals("1")) {
                                toast("上传照片成功!");
                                getData();// 刷新页面
                            } else {
                                toast(json2.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        toast(e.toString());
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share SDK first so a share started from this screen can
        // finish, and then to the upload helper unless the result was canceled.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }

    }


    private void showPicChoseDialog() {
        // Share data must be built before the dialog, since setShareData receives the web object
        // it creates.
        initShareData();
        dialog2 = new SharePictureAndPosterDialog(this, R.style.transparentFrameWindowStyle);
        dialog2.setFlag("myResume");
        dialog2.setShareData(web);
        dialog2.setUMShareListener(umShareListener);
        dialog2.setOnClickShareListener(new SharePictureAndPosterDialog.OnClickShareListener() {
            @Override
            public void onBuildPoster() {
            }

            @Override
            public void onBuildPicture() {
                // Picture sharing needs a loaded resume: the raw JSON from the last fetch is
                // passed as content, and uid is added as an Integer only when present.
                if (!TextUtils.isEmpty(resumeStr)) {
                    Intent intent = new Intent(SyridexMyResumeActivityNew.this, SyridexResumeSharePictureActivity.class);
                    intent.putExtra("from", "myResume");
                    intent.putExtra("content", resumeStr);
                    if (!TextUtils.isEmpty(uid))
                        intent.putExtra("uid", Integer.valueOf(uid));
                    startActivity(intent);
                    overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
                }
            }

            @Override
            public void onWxFriendClick() {
                // Each share button reports a fixed channel number (1 to 4) with shareUrl;
                // shareUrl is set by initShareData above.
                SyridexUtil.shareStatistics(SyridexMyResumeActivityNew.this, 4, 2, 1, shareUrl);
            }

            @Override
            public void onWxCircleClick() {
                SyridexUtil.shareStatistics(SyridexMyResumeActivityNew.this, 4, 2, 2, shareUrl);
            }

            @Override
            public void onQQFriendClick() {
                SyridexUtil.shareStatistics(SyridexMyResumeActivityNew.this, 4, 2, 3, shareUrl);
            }

            @Override
            public void onQQSpaceClick() {
                SyridexUtil.shareStatistics(SyridexMyResumeActivityNew.this, 4, 2, 4, shareUrl);
            }
        });
        dialog2.show();

    }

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

    private void initShareData() {
        UMImage image = null;
        String userName = "";
        // The thumbnail is the user's head image URL when present; otherwise it stays null and the
        // web share has no thumbnail.
        if (myResumeModel != null) {
            userName = detailBean.getName();//用户姓名
            String photo = detailBean.getHead();//头像
            if (!TextUtils.isEmpty(photo)) {
                try {
                    if (photo != null)
                        image = new UMImage(this, photo);//网络图片
                    else
                        image = new UMImage(this, SyridexInterfaceUrl.SHAREURL);//网络图片
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String copywriting1 = getResources().getString(R.string.share_copywriting_resume1);
        // The title template has its "name" and "position" tokens replaced with the user's name
        // and the first expected position; without such a position the title falls back to a
        // single space.
        if (myResumeModel != null && myResumeModel.getDetail().getResumeExpectPositions() != null
                && myResumeModel.getDetail().getResumeExpectPositions().size() > 0
                && myResumeModel.getDetail().getResumeExpectPositions().get(0) != null
                && !TextUtils.isEmpty(myResumeModel.getDetail().getResumeExpectPositions().get(0).getPosition1())) {
            copywriting1 = copywriting1.replace("name", userName)
                    .replace("position", myResumeModel.getDetail().getResumeExpectPositions().get(0).getPosition1());
        } else {//获取职位为空
            copywriting1 = " ";
        }
        String copywriting2 = getResources().getString(R.string.share_copywriting_resume2);
        String userId = "";
        if (!TextUtils.isEmpty(uid)) {
            // The share link is USERSHARERESUME plus the uid passed through ssbEncription; with no
            // uid nothing is appended.
            userId = SyridexUtil.ssbEncription(String.valueOf(uid));
        }
        shareUrl = SyridexInterfaceUrl.USERSHARERESUME + userId;
        web = new UMWeb(shareUrl);
        web.setTitle(copywriting1);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(copywriting2);//描述
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Actual permission state is checked again instead of reading grantResults, so the
            // camera or picker opens only if every needed permission is held. The request code
            // decides which action to continue.
            if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                uploadImageHelper.openCameraCut();
                dialog.dismiss();
            } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE
                    && PermissionChecker.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                Intent intent = new Intent(this, SyridexTencentPhotosActivity.class);
                intent.putExtra("photoSize", mPhotos != null ? mPhotos.size() : 0);
                startActivityForResult(intent, MY_PERMISSIONS_REQUEST_STORAGE);
                dialog.dismiss();
            } else {
                // Any other outcome toasts based on the first grant result only.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    toast("权限已被禁止");
                } else toast("授权失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void testListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On return from the photo viewer, the "photo" shared element is remapped to the
            // gallery child at the returned index, so the transition lands on the photo the viewer
            // ended on rather than the one first tapped.
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    super.onMapSharedElements(names, sharedElements);
                    if (transitionState != null) {
                        int index = transitionState.getInt("index", 0);
                        transitionState = null;
                        sharedElements.put("photo", binding.resumeGallery.getChildAt(index));
                    }
                }
            });
        }

        // Row positions are used directly as indexes into the detailBean lists, so these handlers
        // rely on the adapters listing items in the same order.
        binding.lvExperience.setOnItemClickListener((parent, view, position, id) -> editExperience(position));
        binding.lvHoner.setOnItemClickListener((parent, view, position, id) -> editHoner(position));
        binding.switchResume.setOnCheckedChangeListener((compoundButton, b) -> switchResume(b));

        binding.switchPartTimeJob.setOnCheckedChangeListener((compoundButton, b) -> switchPartTimeResume(b));
        binding.relMyVideoTitle.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexMyVideoActivity.class));
        binding.linVideos.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexMyVideoActivity.class));
        binding.imgUserPhoto.setOnClickListener(v -> {
            if (detailBean != null) SyridexUtil.showBigImage(this, detailBean.getHead());
        });
    }

    private void switchPartTimeResume(boolean b) {
        // The part-time switch refuses to change until a part-time resume with both positions and
        // regions exists; the prompt can reset the switch to off or open the part-time editor.
        if (partTimeResumeId == 0 || !isHavePartPosition || !isHavePartRegion) {
            cancelSubmitDialog(this, "请完善信息后再展示", "取消", "立即完善");
        } else {
            // The label is updated before the request is sent; only onError puts back the previous
            // checked state (without an event) and label, so a successful response needs no
            // handling.
            if (b) binding.tvSwitchPartTimeResume.setText("已开启");
            else binding.tvSwitchPartTimeResume.setText("已隐藏");
            OkRequestParams okRequestParams1 = new OkRequestParams();
            okRequestParams1.put("id", String.valueOf(partTimeResumeId));
            okRequestParams1.put("type", "2");
            RetrofitHelper.getServer().editJobWorkStatus(okRequestParams1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                        }


                        @Override
                        public void onError(Throwable e) {
                            binding.switchPartTimeJob.setCheckedImmediatelyNoEvent(!b);
                            binding.tvSwitchPartTimeResume.setText(b ? "已隐藏" : "已开启");
                            toast("请检查网络");
                        }

                        @Override
                        public void onComplete() {


                        }
                    });
        }
    }

    private void switchResume(boolean b) {
        // Maps the switch to workStatus "1" when on and "3" when off, then sends it with the
        // resume id and uid as AES-encrypted JSON.
        String status = "1";
        if (b) {
            binding.tvSwitchResume.setText("已开启");
            status = "1";
        } else {
            binding.tvSwitchResume.setText("已隐藏");
            status = "3";
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("workStatus", status);
            jsonObject.putOpt("id", SyridexUtil.getResumeId(this));
            jsonObject.putOpt("uid", uid);
            // Captured so the callback can store the state it sent: "1" or "0" in user-data column
            // spare13, but only when the response status is 1.
            final boolean finalB = b;
            RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            JSONObject jsonObject1 = null;
                            try {
                                String resultStr = responseBody.string();
                                jsonObject1 = new JSONObject(resultStr);
                                if (jsonObject1.optInt("status") == 1) {
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare13.eq(finalB ? "1" : "0"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (jsonObject1 != null && jsonObject1.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexMyResumeActivityNew.this);
                                return;
                            }
                            // A broadcast is sent after any response other than -3, even one that
                            // failed to parse.
                            SyridexUtil.sendBroadcast(SyridexMyResumeActivityNew.this, "action_expected_job_position_updated");

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void editHoner(int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The honor at this row is read field by field; its id and explanation are each sent under
        // two keys (id/honer_id and honorExplain/honer_content).
        bundle.putInt("id", detailBean.getResumeHonors().get(position).getId());
        bundle.putString("honorExplain", detailBean.getResumeHonors().get(position).getHonorExplain());
        bundle.putString("honer_name", detailBean.getResumeHonors().get(position).getName());
        bundle.putString("honer_time", detailBean.getResumeHonors().get(position).getAppGetTime());
        bundle.putString("honer_content", detailBean.getResumeHonors().get(position).getHonorExplain());
        bundle.putInt("honer_id", detailBean.getResumeHonors().get(position).getId());
        intent.setClass(this, SyridexHonerActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void editExperience(int position) {
        // Copies one work experience into the add-work screen in edit mode: flag 1 plus exp_id,
        // against flag 0 in jumpToExperience.
        SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean experiencesBean = detailBean.getResumeWorkExperiences().get(position);
        String positionName = experiencesBean.getPositionName();//岗位名称
        int positionId = experiencesBean.getPositionId();//岗位ID
        String enterpriseName = experiencesBean.getEnterpriseName();//公司名称
        String startDate = experiencesBean.getStartDate();//开始日期
        String finishDate = experiencesBean.getFinishDate();//结束日期
        String workContent = experiencesBean.getWorkContent();//工作内容
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("pos_name", positionName);
        bundle.putInt("pos_id", positionId);
        bundle.putString("com_name", enterpriseName);
        bundle.putString("start_time", startDate);
        bundle.putString("finish_time", finishDate);
        bundle.putString("body", workContent);
        bundle.putInt("flag", 1);
        bundle.putInt("exp_id", detailBean.getResumeWorkExperiences().get(position).getId());
        intent.setClass(this, SyridexAddOldWorkActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Blocking two-button prompt: setCancelable(false) means the user must pick a button. The
     * first button turns the part-time switch back off without an event; the second opens the
     * part-time editor.
     */
    public void cancelSubmitDialog(final Context _context, String dialog_messages, String text_not_login, String text_login) {

        final AlertDialog noLoginDialog = new AlertDialog.Builder(_context, R.style.dialog).create();
        noLoginDialog.setCancelable(false);
        noLoginDialog.show();
        Window window_not_login = noLoginDialog.getWindow();
        // The content view is set after show(), when the dialog window already exists.
        window_not_login.setContentView(R.layout.dialog_cancel_submit);
        RelativeLayout layoutNotLogin = (RelativeLayout) window_not_login
                .findViewById(R.id.rel_not_login);
        RelativeLayout layoutLogin = (RelativeLayout) window_not_login
                .findViewById(R.id.rel_goto_login);
        TextView tvTitle = (TextView) window_not_login
                .findViewById(R.id.text_un_login);
        TextView tvNotLogin = (TextView) window_not_login
                .findViewById(R.id.text_not_login);
        TextView tvLogin = (TextView) window_not_login
                .findViewById(R.id.text_goto_login);
        tvTitle.setText(dialog_messages);
        tvNotLogin.setText(text_not_login);
        tvLogin.setText(text_login);
        layoutNotLogin.setOnClickListener(v -> {
            binding.switchPartTimeJob.setCheckedImmediatelyNoEvent(false);
            noLoginDialog.dismiss();
        });
        layoutLogin.setOnClickListener(v -> {
            noLoginDialog.dismiss();
            jumpToPartTimeJob();
        });
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Copies the viewer's result extras for the exit shared-element callback in testListener.
        transitionState = new Bundle(data.getExtras());
    }

    /**
     * True only when the loaded resume has at least one expected position and at least one
     * expected region; jumpToResumeModel sends this to the template list.
     */
    private boolean isSelectFullTimeJob() {
        return myResumeModel != null && myResumeModel.getDetail() != null
                && myResumeModel.getDetail().getResumeExpectPositions() != null && myResumeModel.getDetail().getResumeExpectPositions().size() > 0
                && myResumeModel.getDetail().getResumeExpectRegions() != null && myResumeModel.getDetail().getResumeExpectRegions().size() > 0;
    }

}
