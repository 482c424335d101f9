/*
 * Shows a company's home page and, for the owner, lets them add photos, share the page and edit
 * details; with the "typeFrom" extra equal to 1 it turns into a join screen for the company given
 * by "bindId". Details are fetched in getData on every onResume and stored in companyDetailsModel,
 * and setData then rebuilds each section (header, intro, benefit tags, up to four videos, the
 * photo gallery and member avatars) from that model. Photos picked by camera or gallery go through
 * UploadImageHelper, whose callbacks post the uploaded URLs to the server and then call getData to
 * redraw. Dialogs for picking photos, sharing and changing company share the dialog field and the
 * url field, and permission results resume the camera or gallery flow that asked for them.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.SyridexCompanyDetialsModel;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.photoselected.SyridexTencentPhotosActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityCorporateDetailsBinding;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Implements the share dialog's click listener so that each share target can report statistics
 * with the share url built by initShareData.
 */
public class CorporateDetailsActivity extends SyridexBaseActivity implements ShareDialog.OnClickShareListener {
    private ActivityCorporateDetailsBinding binding;
    /**
     * Intro toggle state, flipped by clickShowAllIntro. It starts false and is not reset when
     * setData redraws the intro.
     */
    private boolean introIsOpen;

    /**
     * Last details returned by getData. It is null until the first request completes, and
     * initShareData and setData check for that.
     */
    private SyridexCompanyDetialsModel companyDetailsModel;
    /**
     * The eid read from SyridexUtil in onCreate. getData sends it as "uid" when no bindId is
     * given, and initShareData encrypts it into the share link.
     */
    private String id;
    /**
     * Industry id copied from the loaded details. bindEnterprise saves it to preferences after a
     * successful join.
     */
    private int industry;
    /**
     * Photos from the last load. Their count offsets the index of newly uploaded photos and is
     * passed to the photo picker as "photoSize".
     */
    private List<SyridexCompanyDetialsModel.DetailBean.EnterprisePhotosBean> photoList;
    private List<SyridexCompanyDetialsModel.DetailBean.CommodityCustomsBean> customComidyList;
    private List<VideoListPLayModel.DetailsBean> videoList;
    /**
     * Video entries in map form. initVideoList rebuilds the list on each load, with an empty map
     * at index 0.
     */
    private List<Map<String, Object>> videos;
    /**
     * Gallery photos in map form, passed whole to the photo viewer. Index 0 holds an empty map, so
     * the photo at gallery position i sits at index i + 1.
     */
    private List<Map<String, Object>> photos;
    /**
     * Eid read fresh on each upload, used as "enterpriseId" or "uid" depending on the account
     * type.
     */
    private String eidoss;
    /**
     * Request code for the camera, read and write permission request, handled in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Used both as the storage permission request code and as the request code for starting the
     * photo picker. Picker results therefore arrive in onActivityResult under this value and are
     * handed to uploadImageHelper.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private int typeFrom; //当为1时 是企业选择加入
    /**
     * When positive, getData queries by this id instead of the user's own uid. jumpToMember and
     * bindEnterprise also send it.
     */
    private int bindId; //企业选择加入时传入的eid
    /**
     * Set to the full name in setData and inserted into the share titles.
     */
    private String shortName;
    /**
     * Shared by two flows: postMessageToOSS(List) stores the endpoint it posts to, and
     * initShareData stores the share link. The share statistics callbacks read it after
     * initShareData has just run, so they see the share link.
     */
    private String url;
    // 图片裁剪工具
    private UploadImageHelper uploadImageHelper;
    /**
     * Last single uploaded image URL, as kept by onUploadSuccess.
     */
    private String myUpLoadUrl;
    /**
     * Web share payload, rebuilt by initShareData each time the share dialog opens.
     */
    private UMWeb web;
    /**
     * Mini-program share payload, rebuilt alongside web.
     */
    private UMMin umMin;
    /**
     * Request code for the edit screen. A RESULT_OK under it shows the loading view again until
     * the reload triggered by onResume finishes.
     */
    private static final int REQUEST_CODE_EDIT_INFO = 15;

    /**
     * Bottom photo-source dialog from showPicChoseDialog2. clickCamera, clickGallary and the
     * permission result all dismiss it, so they rely on that dialog having been shown first.
     */
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCorporateDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must run after setContentView, because it uses binding views; it hides the top-right
        // button until loading ends.
        initAnimation();
        // Read once per activity instance, so getData and the share link keep using this value for
        // the activity's lifetime.
        id = SyridexUtil.getEid(this);

        // Reads the typeFrom and bindId extras. Those must be set before onResume calls getData,
        // which chooses its query from bindId.
        setTitle();
        testListener();
        initUploadImageHelper();
    }

    /**
     * Wires the helper's callbacks into the upload chain. A crop result or a multi-selection is
     * uploaded by the helper, and each success is posted to the server by the matching
     * postMessageToOSS overload, which then reloads the page.
     */
    void initUploadImageHelper() {
        uploadImageHelper = new UploadImageHelper(this);
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onCropResult(Uri uri) {
                // A single cropped camera image goes through doOSSSetting with its file path and
                // this activity.
                UploadImageHelper helper = uploadImageHelper;
                String path = uri.getPath();
                helper.doOSSSetting(path, CorporateDetailsActivity.this);
            }

            @Override
            public void onResults(List<String> selectedImageList) {
                // Gallery multi-selection goes through doOSSSetting2 with the full list of paths.
                uploadImageHelper.doOSSSetting2(selectedImageList);
            }

            @Override
            public void onUploadSuccess(String url) {
                // Kept in myUpLoadUrl and then posted as a single photo.
                myUpLoadUrl = url;
                postMessageToOSS(myUpLoadUrl);
            }

            @Override
            public void onUploadSuccess(List<String> image) {
                postMessageToOSS(image);
            }

            @Override
            public void onUploadError(Throwable throwable) {
                // Both a failed image upload and a failed post in postMessageToOSS(List) show the
                // same network toast.
                toast("图片上传失败,请检查网络");
            }

            // Left empty, so the helper's raw image result is not handled here.
            @Override
            public void onActionImageResult(Uri imgUri, String cameraPhotoPath) {

            }
        });
    }

    /**
     * Registers several uploaded photo URLs with the server as indexed form fields, choosing the
     * company or the personal endpoint by account type, then reloads the page. It also overwrites
     * the shared url field with the endpoint used.
     */
    public void postMessageToOSS(List<String> photo) {
        eidoss = SyridexUtil.getEid(this);
        OkRequestParams params = new OkRequestParams();
        // Company accounts post "enterpriseId" with enterprisePhotos fields; all others post "uid"
        // with userPhotos fields.
        if (SyridexUtil.checkIsCompany(getApplicationContext())) {
            url = SyridexInterfaceUrl.INSERTPHOTOS;
            params.put("enterpriseId", eidoss);
            for (int i = 0; i < photo.size(); i++) {
                // Indices continue after the existing photos and start from 1. With 3 photos
                // already loaded and 2 new ones, the keys are enterprisePhotos[4].photo and
                // enterprisePhotos[5].photo; with no photos loaded they are [1] and [2].
                params.put("enterprisePhotos[" + (i + 1 + (photoList == null ? 0 : photoList.size())) + "].photo", photo.get(i));

            }
        } else {
            url = SyridexInterfaceUrl.INSERTPHOTOUSERS;
            params.put("uid", eidoss);
            for (int i = 0; i < photo.size(); i++) {
                params.put("userPhotos[" + (i + 1 + (photoList == null ? 0 : photoList.size())) + "].photo", photo.get(i));

            }
        }

        // The request runs on the io scheduler and its callbacks on the main thread, so they may
        // touch views.
        RetrofitHelper
                .getServer()
                .insertPhotos(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(value.string());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that cannot be parsed leaves jsonObject null and status 0. That
                        // counts as not -3, so the page still reloads.
                        int status = jsonObject == null ? 0 : jsonObject.optInt("status");
                        if (status == -3) {
                            SyridexUtil.errorPage(CorporateDetailsActivity.this);
                        } else {
                            // Any status other than -3 reloads the details, and the new photos
                            // appear after that reload.
                            getData();
                        }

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
     * Registers one uploaded photo. It sends "photo" plus "enterpriseId" for company accounts or
     * "uid" otherwise, shows the result, and reloads on success.
     */
    public void postMessageToOSS(String photo) {

        eidoss = SyridexUtil.getEid(this);
        Map<String, String> postParams = new HashMap<>();

        try {
            postParams.put("photo", photo);


            // With an empty eid only "photo" is sent, with no owner field.
            if (!eidoss.equals("")) {
                if (SyridexUtil.checkIsCompany(getApplicationContext())) {
                    postParams.put("enterpriseId", eidoss);
                } else {
                    postParams.put("uid", eidoss);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Unlike the list overload, this one uses the fixed INSERTPHOTO endpoint and leaves the
        // url field untouched.
        RetrofitHelper.getServer().insertPhoto(SyridexInterfaceUrl.INSERTPHOTO, postParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {

                            JSONObject jsonObject = new JSONObject(value.string());
                            // The status is read twice: as an int to catch -3, which opens the
                            // error page, and as a string where only "1" counts as success. Any
                            // other value shows the server's "msg".
                            int status = jsonObject.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(CorporateDetailsActivity.this);
                            } else {
                                if (jsonObject.optString("status").equals("1")) {
                                    toast("上传照片成功!");
                                    getData();
                                } else {
                                    String failMessage = jsonObject.optString("msg");
                                    toast(failMessage);
                                }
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
    protected void initAnimation() {
        super.initAnimation();
        // The top-right button stays hidden until the first load finishes or fails
        // (releaseAnimation shows it). This way, edit or join can't be pressed while the details
        // are loading.
        binding.includeCommonTop.textTopRegist.setVisibility(View.GONE);
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    /**
     * Sets the title and reads the mode extras, both defaulting to 0. Join mode (typeFrom 1) hides
     * sharing and company switching and labels the top-right button "加入"; any other value labels
     * it "编辑".
     */
    void setTitle() {
        binding.includeCommonTop.textTopTitle.setText("企业主页");
        typeFrom = getIntent().getIntExtra("typeFrom", 0);
        bindId = getIntent().getIntExtra("bindId", 0);
        if (typeFrom == 1) {
            binding.shareMineCompany2.setVisibility(View.GONE);
            binding.llChangeCorporate.setVisibility(View.GONE);
            binding.includeCommonTop.textTopRegist.setText("加入");
        } else {
            binding.llChangeCorporate.setVisibility(View.VISIBLE);
            binding.includeCommonTop.textTopRegist.setText("编辑");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Requests the company details with either bindId or the user's uid. On success it redraws the
     * page in onComplete; on error it only ends the loading state and shows a toast. It runs on
     * every onResume and after each successful photo post.
     */
    private void getData() {
        OkRequestParams okRequestParams = new OkRequestParams();
        // A bindId of 0 or less, which is the default when no extra is given, falls back to the
        // uid query.
        if (bindId > 0) {
            okRequestParams.put("bindId", String.valueOf(bindId));
        } else {
            okRequestParams.put("uid", id);
        }
        RetrofitHelper.getServer()
                .getCompanyDetails(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexCompanyDetialsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexCompanyDetialsModel value) {
                        // This only stores the model. The screen is drawn in onComplete, which
                        // does not run when the request fails; onError only ends the loading
                        // view then.
                        companyDetailsModel = value;

                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                        toast("加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        // isDestroyed exists only from API 17, so older devices skip the check. On
                        // newer ones a response that arrives after the activity is destroyed
                        // leaves the views alone.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                                && isDestroyed()) {
                            return;
                        }
                        releaseAnimation();
                        setData();
                    }
                });
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        binding.includeCommonTop.textTopRegist.setVisibility(View.VISIBLE);
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    /**
     * Rebuilds every section from companyDetailsModel. A null model or a null detail leaves the
     * screen as it was. The photo, video and custom-benefit lists are copied into fields first,
     * because the add methods read those fields.
     */
    private void setData() {
        if (companyDetailsModel != null) {
            if (companyDetailsModel.getDetail() != null) {
                photoList = companyDetailsModel.getDetail().getEnterprisePhotos();
                videoList = companyDetailsModel.getDetail().getVideoList();
                customComidyList = companyDetailsModel.getDetail().getCommodityCustoms();
                // Runs before the rest, so the video row and its header are shown or hidden even
                // if later sections have no data.
                addVideoList();
                binding.tvCompanyHomeName.setText(companyDetailsModel.getDetail().getFullName());
                String logo = companyDetailsModel.getDetail().getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    Glide.with(this).load(logo).into(binding.imgCompanyLogo);
                }
                if (!TextUtils.isEmpty(companyDetailsModel.getDetail().getIndustryStr())) {
                    binding.tvCompanyHomeIndustry.setText(companyDetailsModel.getDetail().getIndustryStr());
                }
                industry = companyDetailsModel.getDetail().getIndustry();
                if (!TextUtils.isEmpty(companyDetailsModel.getDetail().getScaleStr())) {
                    binding.tvCompanyHomeScale.setText(companyDetailsModel.getDetail().getScaleStr());
                }

                shortName = companyDetailsModel.getDetail().getFullName();
                // City, district and street are joined with no separator; "A" + "B" + "C" gives
                // "ABC". Empty parts are skipped, and if all are empty the address view keeps its
                // previous text.
                String address = "";
                if (!TextUtils.isEmpty(companyDetailsModel.getDetail().getNewcityStr())) {
                    address += companyDetailsModel.getDetail().getNewcityStr();
                }
                if (!TextUtils.isEmpty(companyDetailsModel.getDetail().getNewdistrictStr())) {
                    address += companyDetailsModel.getDetail().getNewdistrictStr();
                }
                if (!TextUtils.isEmpty(companyDetailsModel.getDetail().getShowAddress())) {
                    address += companyDetailsModel.getDetail().getShowAddress();
                }
                if (!TextUtils.isEmpty(address)) {
                    binding.tvCompanyHomeAddress.setText(address);
                }
                String intro = companyDetailsModel.getDetail().getIntro();
                // Line count is only known after layout, so the full text is set with no ellipsis
                // and measured in post().
                if (!TextUtils.isEmpty(intro)) {
                    binding.tvCompanyHomeIntro.setVisibility(View.VISIBLE);
                    binding.tvCompanyHomeIntro.setEllipsize(null);
                    binding.tvCompanyHomeIntro.setText(intro);
                    binding.tvCompanyHomeIntro.post(() -> {
                        int tvLine = binding.tvCompanyHomeIntro.getLineCount();
                        System.out.println("tv_introduce " + tvLine);
                        // Three lines or fewer hide the expand button. Longer text is cut to 3
                        // lines with an end ellipsis and shows the button with the pull-down
                        // arrow.
                        if (tvLine <= 3) {
                            binding.btnCompanyHomeShowAllIntro.setVisibility(View.GONE);
                        } else {
                            binding.imgCompanyHomeShowAllIntro.setImageResource(R.drawable.img_pull_down);
                            binding.tvCompanyHomeIntro.setEllipsize(TextUtils.TruncateAt.END);
                            binding.tvCompanyHomeIntro.setLines(3);
                            binding.btnCompanyHomeShowAllIntro.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // With no intro, a prompt is shown instead and the expand button is hidden.
                    binding.btnCompanyHomeShowAllIntro.setVisibility(View.GONE);
                    binding.tvCompanyHomeIntro.setVisibility(View.VISIBLE);
                    binding.tvCompanyHomeIntro.setText("快点填写企业介绍，让求职者更全面了解你吧！");
                }


                // These three read companyDetailsModel.getDetail() directly, so they rely on the
                // null checks above.
                addCommodities();
                addGallery();
                addCorporateMember();
            }
        }
    }

    /**
     * Clears the tag row and fills it with the company's standard benefits first and its custom
     * benefits after, each as a tag inflated from the same layout. It rebuilds on every load, so
     * tags are not duplicated.
     */
    private void addCommodities() {
        binding.flowItemComGetJob.removeAllViews();
        int commSize = 0;
        if (companyDetailsModel.getDetail().getEnterpriseCommodities() != null && !companyDetailsModel.getDetail().getEnterpriseCommodities().isEmpty()) {
            commSize = companyDetailsModel.getDetail().getEnterpriseCommodities().size();
            for (int i = 0; i < commSize; i++) {
                TextView tv_item_tag = (TextView) getLayoutInflater()
                        .inflate(R.layout.biaoqian_tv_fuli, binding.flowItemComGetJob, false);
                tv_item_tag.setText(companyDetailsModel.getDetail().getEnterpriseCommodities().get(i).getName());
                binding.flowItemComGetJob.addView(tv_item_tag);
            }
        }
        // customComidyList was copied from the model in setData just before this call.
        if (customComidyList != null && customComidyList.size() > 0) {
            commSize = customComidyList.size();
            for (int i = 0; i < commSize; i++) {
                TextView tvItemTag = (TextView) getLayoutInflater()
                        .inflate(R.layout.biaoqian_tv_fuli, binding.flowItemComGetJob, false);
                tvItemTag.setText((customComidyList.get(i)).getName());
                binding.flowItemComGetJob.addView(tvItemTag);
            }
        }
    }

    /**
     * Rebuilds the member row with one circular avatar per user. A null user list leaves the
     * previous avatars in place.
     */
    private void addCorporateMember() {
        List<SyridexCompanyDetialsModel.DetailBean.UsersBean> users = companyDetailsModel.getDetail().getUsers();
        if (users != null) {
            binding.llCorporateMember.removeAllViews();
            int size = users.size();
            for (int i = 0; i < size; i++) {
                ImageView memberImg = new ImageView(getApplicationContext());
                // Each avatar is a 30 dp square with a 10 dp left margin, centred, and shows the
                // default head until its image loads.
                LinearLayout.LayoutParams memberParams = new LinearLayout.LayoutParams(SyridexDensityUtil.dip2px(getApplicationContext(), 30), SyridexDensityUtil.dip2px(getApplicationContext(), 30));
                memberParams.leftMargin = SyridexDensityUtil.dip2px(getApplicationContext(), 10);
                memberParams.gravity = Gravity.CENTER;
                memberImg.setLayoutParams(memberParams);
                binding.llCorporateMember.addView(memberImg);
                Glide.with(getApplicationContext())
                        .load(users.get(i).getHead())
                        .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).optionalTransform(new CircleCrop()))
                        .into(memberImg);

            }
        }
    }

    /**
     * Shows or hides the video header and row, then draws at most the first four videos as
     * thumbnails. The whole row opens the company video screen.
     */
    private void addVideoList() {
        if (videoList == null || videoList.size() == 0) {
            binding.rlTipVideolist.setVisibility(View.GONE);
            binding.llVideoList.setVisibility(View.GONE);
        } else {
            binding.rlTipVideolist.setVisibility(View.VISIBLE);
            binding.llVideoList.setVisibility(View.VISIBLE);
        }
        // The visibility change above still applies when the list is null; only the drawing is
        // skipped.
        if (videoList == null) {
            return;
        }
        initVideoList();
        int size = videoList.size();
        binding.llVideoList.removeAllViews();
        // Four cells share the screen width minus 42 dp, and each cell is 4:3 tall. On a 1080 px
        // screen where 42 dp is 126 px, the width is (1080 - 126) / 4 = 238 px and the height is
        // 238 * 4 / 3 = 317 px.
        int cellWidth = (SyridexDensityUtil.getScreenWidthSize(this) - SyridexDensityUtil.dip2px(this, 42)) / 4;
        int cellHeight = cellWidth * 4 / 3;
        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(cellWidth, cellHeight);
        videoParams.setMargins(0, 0, SyridexDensityUtil.dip2px(getApplicationContext(), 5), 0);
        for (int i = 0; i < size; i++) {
            // Returns rather than breaking, which ends the method after four thumbnails.
            if (i == 4) {
                return;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.item_video, null);
            view.setLayoutParams(videoParams);
            ImageView imgVideo = view.findViewById(R.id.img_video);
            View video_auth = view.findViewById(R.id.tv_video_auth);
            VideoListPLayModel.DetailsBean detailsBean = videoList.get(i);
            // A status of 2 shows the tv_video_auth label on that thumbnail.
            if (detailsBean.getStatus() == 2) {
                video_auth.setVisibility(View.VISIBLE);
            }
            Glide.with(this).load(detailsBean.getPhoto())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(this, 10))))
                    .into(imgVideo);
            binding.llVideoList.addView(view);
        }
    }

    /**
     * Rebuilds the photo gallery from photoList. An empty or null list hides the row. Otherwise it
     * updates the photo count, refreshes the map list used by the viewer, and places one view per
     * photo that is replaced when its bitmap arrives.
     */
    private void addGallery() {
        List<SyridexCompanyDetialsModel.DetailBean.EnterprisePhotosBean> photoList = this.photoList;
        if (photoList == null || photoList.size() == 0) {
            binding.layoutPositionDetailsPhoto3.setVisibility(View.GONE);
            return;
        } else {
            binding.layoutPositionDetailsPhoto3.setVisibility(View.VISIBLE);
        }
        // Must run before any photo is tapped, because the click handler passes photos to the
        // viewer.
        initPhotoList();
        int size = photoList.size();
        // Shows the count in full-width brackets, for example "（5张）" for five photos.
        binding.tvPhotoCount.setText("（" + size + "张）");
        binding.layoutPositionDetailsPhoto3.removeAllViews();
        for (int i = 0; i < size; i++) {
            SyridexCompanyDetialsModel.DetailBean.EnterprisePhotosBean enterprisePhotosBean = photoList.get(i);
            ImageView imageView = new ImageView(getApplicationContext());
            binding.layoutPositionDetailsPhoto3.addView(imageView);
            final ImageView placeholder = imageView;
            final int finalI = i;

            // Each photo is loaded as a bitmap, with a fixed query suffix added to its URL, into a
            // SimpleTarget instead of an ImageView. This gives the bitmap's size before a view is
            // built. Loads use the application context, so they are not tied to this activity's
            // lifecycle.
            Glide.with(getApplicationContext())
                    .asBitmap().load(enterprisePhotosBean.getPhoto() + "?x-oss-process=image/resize,p_30").into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    ImageView imageView = new ImageView(getApplicationContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageBitmap(bitmap);
                    // The tag holds the photo's gallery index, which the click handler reads back.
                    imageView.setTag(finalI);
                    if (Build.VERSION.SDK_INT >= 21) {
                        imageView.setTransitionName("photo");
                    }

                    // Opens the viewer with the whole photos list, the "yulan" flag and a 1-based
                    // position. On API 21 and later it also runs a shared-element transition from
                    // the tapped view under the name "photo".
                    imageView.setOnClickListener(v -> {
                        int index = (int) v.getTag();
                        Intent intent = new Intent(getApplicationContext(), SyridexPhotoShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("img_url", (Serializable) photos);
                        bundle.putString("flag", "yulan");
                        // The + 1 skips the empty map at index 0 of photos; tapping the first
                        // photo (tag 0) sends sub 1.
                        bundle.putInt("sub", index + 1);
                        intent.putExtras(bundle);

                        if (Build.VERSION.SDK_INT > 20) {
                            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                                    CorporateDetailsActivity.this, v, "photo"
                            );
                            startActivity(intent, options.toBundle());

                        } else {
                            startActivity(intent);

                        }


                    });
                    // The height is fixed at 100 and the width keeps the bitmap's aspect ratio. A
                    // 300 x 200 bitmap gives 300 / 200 * 100 = 150 as the width input, which is
                    // then passed through dip2px like the height.
                    int photoFinialWidth = SyridexDensityUtil.dip2px(getApplicationContext(), width / (float) height * 100);
                    int photoFinialHeight = SyridexDensityUtil.dip2px(getApplicationContext(), 100);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(photoFinialWidth, photoFinialHeight);
                    params.setMargins(0, 0, SyridexDensityUtil.dip2px(getApplicationContext(), 10), 0);
                    // The gallery row is first filled with empty placeholders, one per photo, so
                    // each bitmap can swap into its own index whenever it arrives. Images load in
                    // any order, but they still end up in list order. A bitmap whose placeholder
                    // is gone (the row was rebuilt by a reload) is dropped.
                    int slot = binding.layoutPositionDetailsPhoto3.indexOfChild(placeholder);
                    if (slot < 0) {
                        return;
                    }
                    binding.layoutPositionDetailsPhoto3.removeViewAt(slot);
                    binding.layoutPositionDetailsPhoto3.addView(imageView, slot, params);
                }
            });
        }
    }

    /**
     * Sets up the return shared-element mapping and all click handlers. It is called once from
     * onCreate.
     */
    private void testListener() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On return from the photo viewer, the "photo" transition is mapped to the gallery
            // child at the index the viewer reported. transitionState is cleared after use, so
            // only the first mapping after a reenter is redirected.
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    super.onMapSharedElements(names, sharedElements);
                    if (transitionState != null) {
                        int index = transitionState.getInt("index", 0);
                        Log.d("CorporateDetailsActivit", "onMapSharedElements");
                        transitionState = null;
                        // The index refers to a gallery position. If the gallery has fewer
                        // children, getChildAt returns null for that index.
                        sharedElements.put("photo", binding.layoutPositionDetailsPhoto3.getChildAt(index));
                    }
                }
            });
        }

        // The back arrow goes through finishActivity to get its slide-out animation; the system
        // back key uses onBackPressed instead.
        binding.includeCommonTop.imgTitleBackup.setOnClickListener(v -> finishActivity());

        // The top-right button runs either the join request or the edit screen, depending on
        // typeFrom.
        binding.includeCommonTop.textTopRegist.setOnClickListener(v -> clickEditInfo());

        binding.btnCompanyHomeShowAllIntro.setOnClickListener(view -> clickShowAllIntro());

        binding.rlTipVideolist.setOnClickListener(view -> SyridexJumpUtils.doJumpToActivity(CorporateDetailsActivity.this, SsbMyCompanyVideosActivity.class));

        binding.llVideoList.setOnClickListener(view -> SyridexJumpUtils.doJumpToActivity(CorporateDetailsActivity.this, SsbMyCompanyVideosActivity.class));

        binding.shareMineCompany2.setOnClickListener(v -> showPicChoseDialog());

        binding.llChangeCorporate.setOnClickListener(view -> showLoginDialog());

        binding.ivAddPhoto.setOnClickListener(view -> showPicChoseDialog2());

        binding.relCorporateMember.setOnClickListener(view -> jumpToMember());
    }

    /**
     * After a successful share, points are posted with the platform name, the fixed value "3" and
     * the current eid. Start, error and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SyridexUtil.postPoints(CorporateDetailsActivity.this, platform + "", "3", SyridexUtil.getEid(CorporateDetailsActivity.this));

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Returning from a saved edit shows the loading layer; the getData call in onResume then
        // hides it again when it finishes.
        if (requestCode == REQUEST_CODE_EDIT_INFO) {
            if (resultCode == RESULT_OK) {
                binding.linLoading.setVisibility(View.VISIBLE);
            }
        }

        // Results are not filtered by request code here, so uploadImageHelper must ignore codes it
        // did not start.
        if (resultCode != RESULT_CANCELED) {
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The finish is followed by a custom exit animation that slides the page out to the right.
     */
    private void finishActivity() {
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * Switches the intro between two states. From open it turns off the ellipsis, allows multiple
     * lines, shows the up arrow and hides the expand button. From closed it truncates to 3 lines
     * with an end ellipsis and shows the pull-down arrow.
     */
    private void clickShowAllIntro() {
        binding.tvCompanyHomeIntro.setEllipsize(null);
        binding.tvCompanyHomeIntro.setSingleLine(false);
        if (introIsOpen) {
            introIsOpen = false;
            binding.tvCompanyHomeIntro.setEllipsize(null);
            binding.tvCompanyHomeIntro.setSingleLine(introIsOpen);
            binding.imgCompanyHomeShowAllIntro.setImageResource(R.drawable.img_up);
            binding.btnCompanyHomeShowAllIntro.setVisibility(View.GONE);
        } else {
            introIsOpen = true;
            binding.tvCompanyHomeIntro.setEllipsize(TextUtils.TruncateAt.END);
            binding.tvCompanyHomeIntro.setLines(3);
            binding.imgCompanyHomeShowAllIntro.setImageResource(R.drawable.img_pull_down);
        }
    }

    /**
     * In join mode it sends the bind request. Otherwise it opens the edit screen with editType 2
     * for a result, so a save can show the loading layer on return.
     */
    private void clickEditInfo() {
        if (typeFrom == 1) {
            bindEnterprise();
        } else {
            Intent intent = new Intent(this, SyridexCompanyEditActivity2.class);
            intent.putExtra("editType", 2);
            startActivityForResult(intent, REQUEST_CODE_EDIT_INFO);
        }
    }

    /**
     * Opens the member list, marking whether it came from the join view or the owner's view, and
     * passes bindId as "eid" in both cases.
     */
    private void jumpToMember() {
        Intent intent = new Intent(this, SyridexEnterpriseUsersInfo.class);
        if (typeFrom == 1) {
            intent.putExtra("type", "corporateDetails");
        } else {
            intent.putExtra("type", "setting");
        }
        intent.putExtra("eid", bindId);
        startActivity(intent);
    }

    /**
     * Opens the photo picker only when both storage permissions are granted, passing the current
     * photo count. Otherwise it asks for both permissions, and onRequestPermissionsResult opens
     * the picker if they are granted.
     */
    private void clickGallary() {
        try {
            int permissionCheckAlbum = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheckAlbum == PackageManager.PERMISSION_GRANTED && permissionCheckStorage == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, SyridexTencentPhotosActivity.class);

                // The picker gets how many photos already exist, with 0 when none are loaded.
                intent.putExtra("photoSize", photoList == null ? 0 : photoList.size());
                startActivityForResult(intent, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whichever branch was taken, so the source dialog closes both when the picker opens
        // and when permissions are requested.
        dialog.dismiss();
    }

    /**
     * Starts the camera-and-crop flow only with camera and both storage permissions. Otherwise it
     * requests all three, and the permission result opens the camera if all are granted.
     */
    private void clickCamera() {
        try {
            int checkcamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);//如果没有权限就会返回-1；如果已有该权限即返回0
            int permissionCheckAlbum = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionCheckStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkcamera == PackageManager.PERMISSION_GRANTED && permissionCheckAlbum == PackageManager.PERMISSION_GRANTED && permissionCheckStorage == PackageManager.PERMISSION_GRANTED) {
                uploadImageHelper.openCameraCut();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /**
     * Rebuilds the map list the photo viewer receives, reusing the list if it exists. Each entry
     * holds the photo's id, URL and pos.
     */
    void initPhotoList() {
        if (photos == null) {
            photos = new ArrayList<>();
        } else {
            photos.clear();
        }

        photos.add(new HashMap<>());// 首位放一个空对象占位

        for (SyridexCompanyDetialsModel.DetailBean.EnterprisePhotosBean photosBean : photoList) {
            Map<String, Object> map = new HashMap<>();
            map.put("pid", photosBean.getId());
            map.put("photo", photosBean.getPhoto());
            map.put("pos", photosBean.getPos());
            photos.add(map);
        }
    }

    /**
     * Shows the camera / gallery / cancel sheet full width at the bottom of the window and stores
     * it in the dialog field that the click handlers dismiss.
     */
    public void showPicChoseDialog2() {
        View view = getLayoutInflater().inflate(R.layout.dialog_gallery_multi, null);
        dialog = new Dialog(CorporateDetailsActivity.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        //设置显示动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y offset equal to the display height, together with the window's gravity, places the
        // sheet at the bottom of the screen.
        wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        TextView txtDialogCamera = (TextView) view.findViewById(R.id.txt_dialog_camera2);
        TextView txtChooseGallary = (TextView) view.findViewById(R.id.txt_choose_gallary2);
        TextView txtChooseCancel = (TextView) view.findViewById(R.id.txt_choose_cancel2);

        txtDialogCamera.setOnClickListener(v -> clickCamera());

        txtChooseGallary.setOnClickListener(v -> clickGallary());

        txtChooseCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Prepares the helper's temporary photo path before either option can be chosen, so the
        // camera flow has a file to write to.
        uploadImageHelper.genTemPhotoPath();
    }

    /**
     * Rebuilds the video map list in the same shape as photos, with an empty map at index 0.
     */
    void initVideoList() {
        if (videos == null) {
            videos = new ArrayList<>();
        } else {
            videos.clear();
        }

        videos.add(new HashMap<>());// 首位放一个空对象占位

        for (VideoListPLayModel.DetailsBean video : videoList) {
            Map<String, Object> map = new HashMap<>();
            map.put("pid", video.getId());
            map.put("photo", video.getPhoto());
            // For videos the "pos" key holds the video URL, not a position.
            map.put("pos", video.getVideo());
            videos.add(map);
        }
    }

    /**
     * Asks the server to join the user's eid to the company with bindId. On status 1 it saves the
     * returned flags and local user data and opens the auth screen. Status -3 opens the error
     * page, any other status shows "msg", and network errors are ignored.
     */
    private void bindEnterprise() {
        OkRequestParams params = new OkRequestParams();
        params.put("id", SyridexUtil.getEid(getApplicationContext()));
        params.put("bindId", String.valueOf(bindId));
        RetrofitHelper.getServer().bindEnterprise(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String result = value.string();
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(CorporateDetailsActivity.this);
                            } else if (status == 1) {

                                // industry comes from the loaded details, so it is 0 if the join
                                // is sent before the first load completes.
                                SyridexPreferenceManager.getInstance().saveIndustryId(industry);
                                int isJumpEnterprise = jsonObject.optInt("createEnterpriseAuthVideoOff");
                                int isJoinEnterprise = jsonObject.optInt("joinEnterpriseAuthVideoOff");
                                int eid = jsonObject.optInt("enterpriseId");
                                RegularPreference.getInstance().saveisJumpEnterprise(isJumpEnterprise);
                                RegularPreference.getInstance().saveisJoinEnterprise(isJoinEnterprise);
                                RegularPreference.getInstance().saveEnterpriseAuthVideoOff(2);
                                // Marks the local user record as having a completed enterprise and
                                // stores the returned enterpriseId in spare6. Both writes happen
                                // before the auth screen starts.
                                SyridexUtil.updateSingleUserData(UserData_Table.enterprisecompleted.eq(1));
                                Intent intent = new Intent(CorporateDetailsActivity.this, SyridexHuanjingAuthActivity.class);
                                SyridexUtil.updateSingleUserData(UserData_Table.spare6.eq(String.valueOf(eid)));
                                intent.putExtra("origin", "SyridexJoinCompanyActivity");
                                startActivity(intent);

                            } else {
                                String msg = jsonObject.optString("msg");
                                toast(msg);

                            }

                        } catch (Exception e) {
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

    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        JZVideoPlayer.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds fresh share payloads from the current page, then opens the share dialog with both the
     * web and the mini-program payloads, the points listener and this activity as the click
     * listener.
     */
    private void showPicChoseDialog() {
        initShareData();
        ShareDialog shareDialog = new ShareDialog(this, R.style.transparentFrameWindowStyle);
        shareDialog.setShareData(web);
        shareDialog.setShareData(umMin);
        shareDialog.setUMShareListener(umShareListener);
        shareDialog.setOnClickShareListener(this);
        shareDialog.show();
    }

    /**
     * Fills url, umMin and web from the loaded details. The share link is SHAREENTERPRISE followed
     * by the encrypted id and "&type=2", and both payloads point to it.
     */
    private void initShareData() {

        String format1 = getResources().getString(R.string.share_copywriting_company1);
        String format2 = getResources().getString(R.string.share_copywriting_company2);
        String title = "";
        if (!TextUtils.isEmpty(shortName)) {
            // The literal word "company" in the first copy string is replaced by the company name.
            // With no name the web title stays empty.
            title = format1.replace("company", shortName);
        }
        // The link carries id as returned by SyridexUtil.ssbEncription, not the raw eid.
        String enc = SyridexUtil.ssbEncription(String.valueOf(id));
        url = SyridexInterfaceUrl.SHAREENTERPRISE + enc + "&type=2";
        umMin = new UMMin(url);
        // The mini-program thumbnail is a bitmap taken from the page's scroll view as it currently
        // looks.
        Bitmap bitmap = SyridexUtil.getScrollViewBitmap(binding.scrollCompanyHome);
        UMImage image = new UMImage(this, bitmap);
        umMin.setThumb(image); // 缩略图
        umMin.setTitle(shortName + "公司正在上啥班招聘，快来看看吧");
        umMin.setDescription("小程序描述");
        int uid = 0;
        String eid = "";
        // uid stays 0 and eid empty when no details have been loaded.
        if (companyDetailsModel != null) {
            uid = companyDetailsModel.getDetail().getUid();
            eid = companyDetailsModel.getDetail().getId();
        }
        umMin.setPath("pages/enterprise/enterprise?eid=" + eid + "&euid=" + uid + "&page=share"); //小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");// 原始ID

        web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(null);  //缩略图
        web.setDescription(format2);//描述


    }

    /**
     * Each share target reports the same first two values, its own position from 1 to 4 and the
     * share url.
     */
    @Override
    public void onWxFriendClick() {
        SyridexUtil.shareStatistics(this, 2, 4, 1, url);
    }

    @Override
    public void onWxCircleClick() {
        SyridexUtil.shareStatistics(this, 2, 4, 2, url);
    }

    @Override
    public void onQQFriendClick() {
        SyridexUtil.shareStatistics(this, 2, 4, 3, url);
    }

    @Override
    public void onQQSpaceClick() {
        SyridexUtil.shareStatistics(this, 2, 4, 4, url);
    }

    /**
     * Extras returned by the photo viewer on reenter. They are read and cleared once by the
     * shared-element callback in testListener.
     */
    private Bundle transitionState;

    @Override
    public void onActivityReenter(int requestCode, Intent data) {
        super.onActivityReenter(requestCode, data);
        transitionState = new Bundle(data.getExtras());
    }

    /**
     * Confirms a company change. Its dialog can only close through its two buttons: one dismisses
     * it, the other opens the personal info screen with origin "update" and cancels the dialog.
     */
    private void showLoginDialog() {
        SharedPreferences preferences = getSharedPreferences("role_data", MODE_PRIVATE);
        final String role = preferences.getString("role", "");
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        // Not cancelable, so back presses and outside touches do not close it.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_change_corporate);
        RelativeLayout notLoginLayout = window.findViewById(R.id.rel_not_login);
        RelativeLayout gotoLoginLayout = window.findViewById(R.id.rel_goto_login);

        notLoginLayout.setOnClickListener(view -> dialog.dismiss());
        gotoLoginLayout.setOnClickListener(view -> {
            Intent intent;

            intent = new Intent(this, CorporatePersonalInfoActivity2.class);
            intent.putExtra("origin", "update");
            startActivity(intent);
            dialog.cancel();
        });

    }


    @Override
    public void onRequestPermissionsResult(int rquestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(rquestCode, permissions, grantResults);
        try {
            int permissionCheckAlbum = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionCheckStorage = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // The camera flow needs all three permissions, the same set clickCamera asked for.
            if (rquestCode == MY_PERMISSIONS_REQUEST_CAMERA && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && permissionCheckAlbum == PackageManager.PERMISSION_GRANTED && permissionCheckStorage == PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                uploadImageHelper.openCameraCut();
                dialog.dismiss();
            } else if (rquestCode == MY_PERMISSIONS_REQUEST_STORAGE && permissionCheckAlbum == PackageManager.PERMISSION_GRANTED && permissionCheckStorage == PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                Intent intent = new Intent(this, SyridexTencentPhotosActivity.class);
                intent.putExtra("photoSize", photoList == null ? 0 : photoList.size());
                startActivityForResult(intent, MY_PERMISSIONS_REQUEST_STORAGE);
                dialog.dismiss();
            } else {
                // On failure only the first result is checked: a denied first permission shows
                // "权限已被禁止" and anything else shows "授权失败".
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    toast("权限已被禁止");
                } else {
                    toast("授权失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
