package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.datas.SyridexCompanyIndustryData;
import com.syridex.zhaopin.event.LoginEvent;
import com.syridex.zhaopin.event.UpdataPhotoEvent;
import com.syridex.zhaopin.models.SyridexCompanyHomeInfoModel;
import com.syridex.zhaopin.models.SyridexIndustryModel;
import com.syridex.zhaopin.photoselected.SyridexTencentPhotosActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.views.dialog.SingleChoiceDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityCompanyEditBinding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业编辑主页页面
 */

public class SyridexCompanyEditActivity2 extends SyridexSwipeCloseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * View binding inflated in onCreate. Every view access goes through it, so it must be assigned
     * before initAnimation and getBeforeData touch any view.
     */
    private ActivityCompanyEditBinding binding;
    /**
     * Permission request codes, matched in onRequestPermissionsResult. The STORAGE value also
     * serves as the request code when the multi-photo picker is started, so its result reaches
     * onActivityResult under that same number.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE2 = 300;
    private static final String TAG = "CompanyEditActivity";
    /**
     * Extras returned by the photo viewer in onActivityReenter. The exit shared-element callback
     * reads it once and then sets it back to null.
     */
    private Bundle transitionState;
    /**
     * Created in initUploadImageHelper. It opens the camera or album, crops the image and uploads
     * it, and onActivityResult forwards every non-cancelled result to it.
     */
    private UploadImageHelper uploadImageHelper;
    /**
     * From the intent, defaulting to 1. It selects the save endpoint in postData, shows the
     * gallery when it is 2, and decides what the back action and a successful save do.
     */
    private int editType;
    /**
     * The initial 0 is replaced in getBeforeData by the intent value, which defaults to 1. The
     * value 3 adds bindId to the detail request, and any positive value is sent on save as
     * enterpriseEntryAuthStatus.
     */
    private int enterpriseStatus = 0;
    /**
     * Passed on to SyridexCompanyAuthActivity after a successful save when editType is 1 or 3.
     */
    private String origin;

    /**
     * Holds the latest getIndustries response. onNext stores it and onComplete reads it.
     */
    private SyridexIndustryModel industryModel;
    /**
     * Enterprise id string from SyridexUtil.getEid. getData and the success path of postData parse
     * it with Integer.parseInt, so a non-numeric value throws; in getData the outer catch absorbs
     * it and no request is sent.
     */
    private String id;
    /**
     * Read again from SyridexUtil.getEid at the start of each postMessageToOSS call.
     */
    private String eidoss;
    /**
     * Taken from the save response. showUnPassed passes it as bindId to CorporateDetailsActivity.
     */
    private int enterpriseId;
    /**
     * Intent extra "eid", defaulting to 0. It is sent as bindId in the detail request and on save
     * when enterpriseStatus is 3 (detail request) or 3 or 6 (save).
     */
    private int eid;
    /**
     * Form values that postData sends. They start from the intent's company name and the loaded
     * detail, and each editor or child screen overwrites them.
     */
    private String fullName;
    /**
     * Industry id parsed from industryIdArr at the chosen index. After a successful save it is
     * also written to SyridexPreferenceManager.
     */
    private int industry;
    private String logo;
    private String intro;
    /**
     * One-based scale code: position 2 ("100-499人") in the scale dialog gives 3. The loaded detail
     * can also set it directly.
     */
    private int scale;
    private String province;
    private String city;
    private String district;
    private String street;
    private String address;
    /**
     * Coordinates kept as strings. setData fills them only when both loaded values are non-zero,
     * and postData sends them only when both are non-empty.
     */
    private String lng;
    private String lat;
    /**
     * Top-level status of the last save response. backup reads it, and when it equals 3 the back
     * action does nothing.
     */
    private int status;
    /**
     * Parallel arrays: the name shown at index i in the industry dialog has its id at the same
     * index in industryIdArr.
     */
    private String[] industryArr;
    private String[] industryIdArr;

    /**
     * Gallery entries from the loaded detail. addGallery draws them in order, deletions remove
     * entries by index, and their count offsets the index of each newly uploaded photo.
     */
    private List<SyridexCompanyHomeInfoModel.EnterprisePhotosBean> photoList;
    /**
     * Selected benefit ids. setData fills it from the detail, and the benefits screen replaces the
     * whole list.
     */
    private List<Integer> commodityIds = new ArrayList<>();
    /**
     * Maps handed to SyridexPhotoShowActivity. Entry 0 is an empty map, so photo i sits at index i
     * + 1.
     */
    private ArrayList<Map<String, Object>> photos;

    /**
     * The picture chooser currently shown. openCamera, both openGallary methods and the permission
     * grant branches dismiss it, so they expect a chooser to have been shown first.
     */
    private Dialog dialog;
    /**
     * Spinner shown while postData waits for the server. onNext and onError dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Set when the logo is tapped. The crop callback then shows the image in the logo view, and
     * the upload callback stores the returned URL as logo.
     */
    private boolean isLogo;

    /**
     * have* means the field has a value; is* means its text is within the length limit. The emoji
     * flag marks emoji in the house number. Both save paths and the focus listeners read these
     * flags.
     */
    private boolean haveFullName;
    private boolean haveIndustry;
    private boolean haveScale;
    private boolean haveAddress;
    private boolean haveFuli;
    private boolean isFullName;
    private boolean haveHouseNumber;
    private boolean isHouseNumber;
    private boolean isHouseNumberEmoji;

    /**
     * Starts true and is recomputed on each benefits result. isChanged treats false as an edit.
     */
    private boolean isFuliUnchanged = true;
    /**
     * Preferences file "industry". It stores industry_version, which setIndustry sends to the
     * server so the cached list is refreshed only when the version differs.
     */
    private SharedPreferences versionSp = null;
    private SharedPreferences.Editor editor = null;

    private int authRefuseReason;//认证被拒原因
    private int auth;//认证状态
    /**
     * Read once in getBeforeData. The value 2 locks the full name the same way auth values 1, 3
     * and 5 do.
     */
    private int enterpriseCompleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below depend on their order: getBeforeData fills editType before initViewBase
        // reads it, and the name watcher is added after getBeforeData sets the intent name, so the
        // flags for that name are set by hand.
        super.onCreate(savedInstanceState);
        // Pan mode keeps the focused field visible above the keyboard without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActivityCompanyEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Registration is needed for the UpdataPhotoEvent subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        initAnimation();
        getBeforeData();
        initViewBase();

        bindListener();

        initUploadImageHelper();

        // Opcode 1 fills the whole form; postMessageToOSS later uses 2 to refresh only the
        // gallery.
        getData(1);
        testListener();
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
        // The save button stays hidden while the loading animation runs, so saving cannot start
        // while the data is loading.
        binding.includeCommonTop.textTopRegist.setVisibility(View.GONE);
        // Loads the frames from the "peter/" assets folder and loops until releaseAnimation
        // cancels it.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        // Restores the save button and removes the loading view once the first response or error
        // arrives.
        binding.includeCommonTop.textTopRegist.setVisibility(View.VISIBLE);
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    void initUploadImageHelper() {
        // Crop results are uploaded straight away. The logo path sets logo on success, and the
        // multi-photo path registers the uploaded URLs through postMessageToOSS(List).
        uploadImageHelper = new UploadImageHelper(this, "");
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onCropResult(Uri resultCropUri) {
                // Only the logo preview is updated locally. Gallery photos appear after the server
                // round trip and getData(2).
                if (isLogo) {
                    Glide.with(getApplicationContext()).load(resultCropUri).into(binding.imgCompanyLogo);
                }
                uploadImageHelper.doOSSSetting(resultCropUri.getPath(), SyridexCompanyEditActivity2.this);
            }

            @Override
            public void onUploadSuccess(String url) {
                if (isLogo) {
                    logo = url;
                }
            }

            @Override
            public void onActionImageResult(Uri cameraUri, String filePath) {
            }

            // Multi-selected local paths are uploaded together; onUploadSuccess(List) then
            // receives their remote URLs.
            @Override
            public void onResults(List<String> result) {
                uploadImageHelper.doOSSSetting2(result);
            }

            @Override
            public void onUploadSuccess(List<String> result) {
                postMessageToOSS(result);
            }
            @Override
            public void onUploadError(Throwable t) {
                // Upload failures only send an analytics event with the exception text; no toast
                // is shown.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("errorMessage", t.toString());
                MobclickAgent.onEvent(SyridexCompanyEditActivity2.this, "upload_oss_error", hashMap);
            }
        });
    }

    private void getBeforeData() {
        // Reads the enterprise id and the industry preferences before the intent extras, because
        // setIndustry and getIndustryFromHttp later use versionSp and editor.
        id = SyridexUtil.getEid(this);
        versionSp = this.getSharedPreferences("industry", Context.MODE_PRIVATE);
        editor = versionSp.edit();

        editType = getIntent().getIntExtra("editType", 1);
        enterpriseStatus = getIntent().getIntExtra("enterpriseStatus", 1);
        eid = getIntent().getIntExtra("eid", 0);
        origin = getIntent().getStringExtra("origin");
        String companyName = getIntent().getStringExtra("companyName");
        // The intent name goes into three views: the edit field, the read-only label and the
        // change-company row. setData later picks which of them stays visible.
        binding.editCompanyFullname.setText(companyName);
        binding.tvAuthFullname.setText(companyName);
        binding.tvChangeCompanyName.setText(companyName);
        fullName = companyName;

        // Set by hand because the text watcher is not attached yet, so setText above does not
        // update the flags.
        haveFullName = true;
        isFullName = true;

        enterpriseCompleted = SyridexUtil.getEnterpriseCompleted(this);

    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        // Sets the title and the save label. Tapping the save label runs clickSaveData.
        binding.includeCommonTop.textTopTitle.setText("编辑企业主页");
        binding.includeCommonTop.textTopRegist.setText("保存");

        //编辑页显示企业相册
        if (editType == 2) {
            binding.linCompanyGallery.setVisibility(View.VISIBLE);
            binding.includeCommonTop.textTopTitle.setText("编辑企业主页");
        }

        // Built once here and reused on every save. It is cancelable, but cancelling does not stop
        // the request.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("发布中...");
        progressDialog.setCancelable(true);
    }

    @Override
    public void bindListener() {
        // Back tap and the hardware back button both go through backup.
        binding.includeCommonTop.imgTitleBackup.setOnClickListener(view -> backup());

        binding.includeCommonTop.textTopRegist.setOnClickListener(view -> clickSaveData());

        // Blocks space input in the full name field.
        SyridexUtil.setEditTextInhibitInputSpace(binding.editCompanyFullname);

        // Focus is sent back to the house number while its text is present but over 30 characters
        // or contains emoji, so the user cannot move on with an invalid address.
        binding.editCompanyFullname.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && haveHouseNumber) {
                if (!isHouseNumber) {
                    binding.editHouseNumber.requestFocus();
                    toast("请输入0~30个字符");
                } else if (isHouseNumberEmoji) {
                    toast(getResources().getString(R.string.emoji));
                    binding.editHouseNumber.requestFocus();
                }
            }
        });

        // 当文本改变后实时获取文本信息
        binding.editCompanyFullname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // fullName changes only while the text has 1 to 40 characters. If the text grows
                // to 41 characters, isFullName turns false and fullName keeps the 40-character
                // value. If it is cleared, haveFullName turns false and fullName keeps its last
                // value.
                int length = charSequence.length();
                if (length > 0) {
                    binding.imgWordClearFullname.setVisibility(View.VISIBLE);
                    haveFullName = true;
                    if (length > 40) {
                        isFullName = false;
                    } else {
                        isFullName = true;
                        fullName = charSequence.toString();
                    }
                } else {
                    haveFullName = false;
                    binding.imgWordClearFullname.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.imgWordClearFullname.setOnClickListener(view -> binding.editCompanyFullname.setText(""));

        binding.editHouseNumber.setOnFocusChangeListener((v, hasFocus) -> {
            // Mirror of the name focus rule: the house number cannot take focus while a name is
            // present and over 40 characters.
            if (hasFocus && haveFullName) {
                if (!isFullName) {
                    binding.editCompanyFullname.requestFocus();
                    toast("请输入3~40个字符");
                }
            }
        });

        // 当文本改变后实时获取文本信息
        binding.editHouseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A length over 30 only marks the field invalid. Within 30, the emoji flag is
                // recomputed. An empty field clears haveHouseNumber, which skips both checks on
                // save.
                int length = charSequence.length();
                if (length > 0) {
                    binding.imgWordClearHouseNumber.setVisibility(View.VISIBLE);
                    haveHouseNumber = true;
                    if (length > 30) {
                        isHouseNumber = false;
                    } else {
                        isHouseNumber = true;
                        // The flag holds whether the text contains emoji. Whenever it is
                        // true, save and focus changes are blocked with the emoji message. It is
                        // updated only while the length is at most 30.
                        isHouseNumberEmoji = SyridexUtil.containsEmoji(charSequence.toString());
                    }
                } else {
                    binding.imgWordClearHouseNumber.setVisibility(View.GONE);
                    haveHouseNumber = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.imgWordClearHouseNumber.setOnClickListener(view -> {
            // Clearing the text also runs the watcher, which hides the clear icon and clears
            // haveHouseNumber.
            binding.editHouseNumber.setText("");
            binding.imgWordClearHouseNumber.setVisibility(View.GONE);
        });

        // Opens a confirmation dialog that can lead to CorporatePersonalInfoActivity2 with origin
        // "update".
        binding.tvChangeCompany.setOnClickListener(createCompanyClick -> showLoginDialog());

        binding.imgCompanyLogo.setOnClickListener(view -> {
            // Marks the following crop and upload as the logo, then opens the chooser with camera
            // and album options.
            isLogo = true;
            showPicChoseDialog("拍照", "相册", "取消");
        });
    }

    private void getData(int opType) {
        // opType only affects what setData redraws. The request is the same for 1 and 2: the id,
        // plus bindId when enterpriseStatus is 3.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("id", Integer.parseInt(id));
            if (enterpriseStatus == 3) {
                jsonObject.putOpt("bindId", eid);
            }

            // The JSON body is encrypted with AESEncryptUtils before it is sent, and the work is
            // done on the io scheduler with results delivered on the main thread.
            RetrofitHelper.getServer().getCompanyDetailsRresponse(AESEncryptUtils.encryptAES(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Runs on every response, including gallery refreshes with opType 2,
                            // so the save button shows again and the loading view stays hidden.
                            releaseAnimation();
                            JSONObject jsonObject = null;
                            try {
                                String json = responseBody.string();
                                jsonObject = new JSONObject(json);
                                // The outer JSON is parsed into the model, then its detail string
                                // is decrypted with a key built from three parts and parsed into
                                // Detail. Any failure returns before setData, and the form keeps
                                // its current contents.
                                infoModel = SyridexGson.fromJson(json, SyridexCompanyHomeInfoModel.class);
                                infoModel.setDetail(SyridexGson.fromJson(AESEncryptUtils.decryptAES(infoModel.getDetailStr(), SyridexConstants.AESPASS + SyridexUtil.getAesPass() + SyridexConstants.CONTENTLAST), SyridexCompanyHomeInfoModel.Detail.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }

                            // A status of -3 sends the user to SyridexUtil.errorPage and skips the
                            // form fill.
                            if (jsonObject.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexCompanyEditActivity2.this);
                                return;
                            }

                            if (infoModel != null) {
                                authRefuseReason = infoModel.getDetail().getAuthRefuseReason();
                                auth = infoModel.getDetail().getAuth();

                                // The full name row is disabled when auth is 1, 3 or 5, or when
                                // enterpriseCompleted is 2. setData applies the same test to
                                // choose which name view is visible.
                                if (auth == 1 || auth == 3 || auth == 5 || enterpriseCompleted == 2) {
                                    binding.layoutCompanyEditFullName.setEnabled(false);
                                } else {
                                    binding.layoutCompanyEditFullName.setEnabled(true);
                                }
                            }

                            // Runs after the auth fields above are set, because setData reads auth
                            // when it chooses the name views.
                            setData(opType);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Failure hides the animation and shows a retry toast. The form keeps
                            // the intent name and nothing else.
                            releaseAnimation();
                            toast("加载失败，请稍后重试");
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


    /**
     * Latest decoded detail response. setData reads it, and each getData response replaces it.
     */
    private SyridexCompanyHomeInfoModel infoModel;
    /**
     * Snapshot of the detail that isChanged compares against. Only the opType 1 path of setData
     * assigns it.
     */
    private SyridexCompanyHomeInfoModel.Detail infoModelDetail;

    /**
     * Free-text benefit names, counted with commodityIds in the "已选择N项" label and sent joined in
     * postData.
     */
    private List<String> commodityCustom = new ArrayList<>();

    private void setData(int opType) {
        if (infoModel != null && infoModel.getDetail() != null) {
            // The gallery is redrawn for both opTypes. With opType 2 it stops here, so unsaved
            // form edits are not overwritten by the refresh.
            photoList = infoModel.getDetail().getEnterprisePhotos();
            addGallery();

            if (opType == 2) {
                return;
            }

            infoModelDetail = infoModel.getDetail();
            commodityCustom = infoModelDetail.getCommodityCustom();

            // An empty server name keeps the intent name and its flags.
            if (!TextUtils.isEmpty(infoModelDetail.getFullName())) {
                fullName = infoModelDetail.getFullName();

                haveFullName = true;
                isFullName = true;

                // The name is editable only on the edit screen (editType 2) and only while it is
                // not locked. Otherwise it is shown as text next to the change-company row.
                if (editType == 2 && auth != 1 && auth != 3 && auth != 5 && enterpriseCompleted != 2) {
                    binding.relChangeCompany.setVisibility(View.GONE);
                    binding.layoutCompanyEditFullName.setVisibility(View.VISIBLE);
                    binding.tvAuthFullname.setVisibility(View.GONE);
                    binding.editCompanyFullname.setVisibility(View.VISIBLE);
                    // The watcher is attached by now, so this setText also updates haveFullName
                    // and isFullName.
                    binding.editCompanyFullname.setText(fullName);
                } else {
                    binding.tvAuthFullname.setVisibility(View.VISIBLE);
                    binding.relChangeCompany.setVisibility(View.VISIBLE);
                    binding.layoutCompanyEditFullName.setVisibility(View.GONE);
                    binding.editCompanyFullname.setVisibility(View.GONE);
                    binding.tvAuthFullname.setText(fullName);
                    binding.tvChangeCompanyName.setText(fullName);
                }
            }

            // The server logo replaces any local value, even when it is empty; only a non-empty
            // URL is loaded into the view.
            logo = infoModelDetail.getLogo();
            if (!TextUtils.isEmpty(logo)) {
                Glide.with(getApplicationContext()).load(logo).into(binding.imgCompanyLogo);
            }

            // The id and the label are copied only when the label text is present, and
            // haveIndustry follows the same check.
            if (!TextUtils.isEmpty(infoModelDetail.getIndustryStr())) {
                industry = infoModelDetail.getIndustry();
                binding.tvCompanyEditIndustry.setText(infoModelDetail.getIndustryStr());
                haveIndustry = true;
            }

            if (!TextUtils.isEmpty(infoModelDetail.getScaleStr())) {
                scale = infoModelDetail.getScale();
                binding.tvCompanyEditScale.setText(infoModelDetail.getScaleStr());
                haveScale = true;
            }

            // The label joins province, city, district and street with no separators. A non-empty
            // result reveals the house number row and marks the address as present.
            StringBuilder addressSb = new StringBuilder();

            if (!TextUtils.isEmpty(infoModelDetail.getProvinceStr())) {
                province = infoModelDetail.getProvinceStr();
                addressSb.append(province);
            }
            if (!TextUtils.isEmpty(infoModelDetail.getCityStr())) {
                city = infoModelDetail.getCityStr();
                addressSb.append(city);
            }
            if (!TextUtils.isEmpty(infoModelDetail.getDistrictStr())) {
                district = infoModelDetail.getDistrictStr();
                addressSb.append(district);
            }
            if (!TextUtils.isEmpty(infoModelDetail.getStreet())) {
                street = infoModelDetail.getStreet();
                addressSb.append(street);
            }
            if (!TextUtils.isEmpty(addressSb.toString())) {
                binding.imgCompanyInfoLocation.setVisibility(View.GONE);
                binding.layoutCompanyEditHouseNumber.setVisibility(View.VISIBLE);
                binding.tvCompanyEditAddress.setText(addressSb.toString());
                haveAddress = true;
            }
            // The loaded door number goes into the house number field, so its watcher validates it
            // like typed text.
            if (!TextUtils.isEmpty(infoModelDetail.getAddress())) {
                address = infoModelDetail.getAddress();
                binding.editHouseNumber.setText(address);
            }

            if (infoModelDetail.getLng() != 0.0 && infoModelDetail.getLat() != 0.0) {
                lng = String.valueOf(infoModelDetail.getLng());
                lat = String.valueOf(infoModelDetail.getLat());
            }

            if (!TextUtils.isEmpty(infoModelDetail.getIntro())) {
                intro = infoModelDetail.getIntro();
                binding.tvCompanyEditIntro.setText(intro);
            }

            // Marks benefits present and rebuilds commodityIds from the detail. The label counts
            // ids plus custom names: 3 ids and 2 custom names show 5.
            if (infoModelDetail.getEnterpriseCommodities() != null && !infoModelDetail.getEnterpriseCommodities().isEmpty()) {
                int size = infoModelDetail.getEnterpriseCommodities().size();
                haveFuli = true;
                commodityIds.clear();
                for (int i = 0; i < size; i++) {
                    commodityIds.add(infoModelDetail.getEnterpriseCommodities().get(i).getCommodityId());
                }
                int total = commodityIds.size() + infoModelDetail.getCommodityCustom().size();
                binding.tvCompanyEditCommodity.setText(MessageFormat.format("已选择{0}项", String.valueOf(total)));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-cancelled results go to the image helper first; the switch below then handles the
        // child screens started with request code 28.
        if (resultCode != RESULT_CANCELED) {
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }

        // All three child screens use request 28, and the resultCode tells them apart: 17 returns
        // benefit lists, 21 returns intro text and 25 returns address parts.
        switch (requestCode) {
            case 28:
                switch (resultCode) {
                    case 17:
                        Bundle extras = data.getExtras();
                        commodityIds = extras.getIntegerArrayList("expectArray");
                        haveFuli = true;
                        // Compares the label as it stood before this update with the new total
                        // count.
                        commodityCustom = extras.getStringArrayList("commodityCustom");
                        // With "已选择5项" shown before and 3 ids plus 2 custom names returned, the
                        // total is 5, the label matches and isFuliUnchanged stays true; a total of
                        // 6 would make it false.
                        int total = commodityIds.size() + commodityCustom.size();
                        isFuliUnchanged = TextUtils.equals(binding.tvCompanyEditCommodity.getText(), "已选择" + total + "项");
                        binding.tvCompanyEditCommodity.setText(MessageFormat.format("已选择{0}项", String.valueOf(total)));
                        break;
                    case 21:
                        intro = data.getStringExtra("content");
                        binding.tvCompanyEditIntro.setText(intro);
                        break;
                    case 25:
                        province = data.getStringExtra("provinceStr");
                        city = data.getStringExtra("cityStr");
                        district = data.getStringExtra("districtStr");
                        street = data.getStringExtra("street");
                        address = data.getStringExtra("address");
                        lng = data.getStringExtra("lng");
                        lat = data.getStringExtra("lat");
                        // The address counts as present only when the returned street is
                        // non-empty.
                        haveAddress = !TextUtils.isEmpty(street);

                        // Each non-empty part is saved in RegularPreference for later screens.
                        if (!TextUtils.isEmpty(province)) {
                            RegularPreference.getInstance().saveProvinceEnterprise(province);
                        }
                        if (!TextUtils.isEmpty(city)) {
                            RegularPreference.getInstance().saveCityEnterprise(city);
                        }
                        if (!TextUtils.isEmpty(district)) {
                            RegularPreference.getInstance().saveDistrictEnterprise(district);
                        }
                        if (!TextUtils.isEmpty(street)) {
                            RegularPreference.getInstance().saveStreetEnterprise(street);
                        }
                        // A returned door number fills the field, moves focus there and puts the
                        // cursor at the end.
                        if (!TextUtils.isEmpty(address)) {
                            binding.editHouseNumber.setText(address);
                            binding.editHouseNumber.requestFocus();
                            binding.editHouseNumber.setSelection(binding.editHouseNumber.getText().length());
                        }

                        // For the four listed municipalities the province is left out of the
                        // label, and a city equal to its district is written only once. For other
                        // provinces only the duplicate city and district are collapsed.
                        if (TextUtils.equals("北京市", province) || TextUtils.equals("天津市", province) || TextUtils.equals("上海市", province) || TextUtils.equals("重庆市", province)) {
                            if (TextUtils.equals(city, district)) {
                                binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}{2}", city, street, address));
                            } else {
                                binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}{2}{3}", city, district, street, address));
                            }
                        } else if (TextUtils.equals(city, district)) {
                            binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}{2}{3}", province, city, street, address));
                        } else {
                            binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}{2}{3}{4}", province, city, district, street, address));
                        }

                        binding.imgCompanyInfoLocation.setVisibility(View.GONE);
                        // A non-empty label is saved to preferences and reveals the house number
                        // row.
                        if (!TextUtils.isEmpty(binding.tvCompanyEditAddress.getText().toString())) {
                            RegularPreference.getInstance().saveEnterpriseAddress(binding.tvCompanyEditAddress.getText().toString());
                            binding.layoutCompanyEditHouseNumber.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }

    private void openCamera() {
        // The camera needs camera, read and write storage. If any is missing, they are requested
        // with code 100, and onRequestPermissionsResult opens the camera once all are granted.
        try {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                uploadImageHelper.openCameraCut();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chooser is dismissed in both branches, so a permission prompt shows without it.
        dialog.dismiss();
    }

    private void openGallary1() {
        // Album for the single logo image. Missing storage permissions are requested with code
        // 200, whose grant opens the album.
        try {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED)) {
                uploadImageHelper.openPhotoAlbum();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    private void openGallary2() {
        // Multi-photo picker. It receives the current photo count and is started with request code
        // 200. Missing permissions use code 300, whose grant starts the same picker.
        try {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED)) {
                Intent intentPhotos = new Intent(this, SyridexTencentPhotosActivity.class);
                intentPhotos.putExtra("photoSize", photoList == null ? 0 : photoList.size());
                startActivityForResult(intentPhotos, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    private void clickSaveData() {
        // Quick repeat taps are ignored.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }

        // Checks run in a fixed order: house number length, house number emoji, name length. Each
        // failure focuses the field, shows a toast and stops.
        if (haveHouseNumber) {
            if (!isHouseNumber) {
                binding.editHouseNumber.requestFocus();

                toast("请输入0~30个字符详细地址");
                return;
            }

            if (isHouseNumberEmoji) {
                toast(getResources().getString(R.string.emoji));
                binding.editHouseNumber.requestFocus();
                return;
            }
        }

        if (haveFullName && !isFullName) {
            binding.editCompanyFullname.requestFocus();
            toast("请输入3~40个字符");
            return;
        }

        // Missing name, address or benefits are shown in red. Industry and scale are not required
        // on this path.
        if (!haveFullName) {
            binding.editCompanyFullname.setHint("请输入0~20个字符的企业全称");
            binding.editCompanyFullname.setHintTextColor(Color.parseColor("#FF1C1C"));
        }
        if (!haveAddress) {
            binding.tvCompanyEditAddress.setTextColor(Color.parseColor("#FF1C1C"));
        }
        if (!haveFuli) {
            binding.tvCompanyEditCommodity.setTextColor(Color.parseColor("#FF1C1C"));
        }

        // Posts only when the name, address and benefits are all present.
        if (haveFullName && haveAddress && haveFuli) {
            postData();
        }
    }

    //更换企业的提示登录dialog
    private void showLoginDialog() {
        // Non-cancelable dialog with two buttons: one closes it, the other opens
        // CorporatePersonalInfoActivity2 and cancels the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_change_corporate);
        //取消视图
        RelativeLayout relNotLogin = (RelativeLayout) window.findViewById(R.id.rel_not_login);
        //去登录页
        RelativeLayout relGotoLogin = (RelativeLayout) window.findViewById(R.id.rel_goto_login);

        relNotLogin.setOnClickListener(view -> dialog.dismiss());

        relGotoLogin.setOnClickListener(view -> {
            Intent intent = new Intent(SyridexCompanyEditActivity2.this, CorporatePersonalInfoActivity2.class);
            intent.putExtra("origin", "update");
            startActivity(intent);
            dialog.cancel();
        });
    }

    // 企业信息各条目的点击事件
    public void onClick2(View v) {
        // Every row click is blocked first while the name or the house number holds invalid text,
        // with the same messages as on save.
        if (haveFullName && !isFullName) {
            binding.editCompanyFullname.requestFocus();
            toast("请输入3~40个字符");
            return;
        }

        if (haveHouseNumber) {
            if (!isHouseNumber) {
                binding.editHouseNumber.requestFocus();
                toast("请输入0~30个字符");
                return;
            }

            if (isHouseNumberEmoji) {
                toast(getResources().getString(R.string.emoji));
                binding.editHouseNumber.requestFocus();
                return;
            }
        }

        // The dialog position maps to the scale code as position + 1, so "0-19人" is 1 and
        // "1000人以上" is 5.
        String[] dataScava = {"0-19人", "20-99人", "100-499人", "500-999人", "1000人以上"};

        switch (v.getId()) {
            case R.id.layout_company_edit_scale:
                if (SyridexUtil.isFastDoubleClick()) {
                    return;
                }

                SingleChoiceDialog scaleDialog = new SingleChoiceDialog(this,
                        R.style.transparentFrameWindowStyle, dataScava);
                scaleDialog.setOnClickListener(new SingleChoiceDialog.OnClickListener() {
                    @Override
                    public void onClick(int position, String text) {
                        binding.tvCompanyEditScale.setText(text);
                        binding.tvCompanyEditScale.setTextColor(Color.parseColor("#333333"));
                        // The chosen text replaces the red warning color with the normal text
                        // color.
                        scale = position + 1;
                        haveScale = true;
                    }
                });
                scaleDialog.show();
                break;
            case R.id.layout_company_edit_industry:
                if (SyridexUtil.isFastDoubleClick()) {
                    return;
                }

                // Reads the cached industry list, or fetches it first when the cache is empty.
                setIndustry();
                break;
            case R.id.layout_company_edit_intro:
                // Opens the intro editor with the current text and the change endpoint. Its result
                // (resultCode 21) updates intro.
                Intent intent2 = new Intent();
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "公司介绍");
                bundle2.putString("id", id);
                bundle2.putInt("tab", 0);
                bundle2.putString("content", intro);
                bundle2.putString("url", SyridexInterfaceUrl.CHANGECOMPANYHOME);
                intent2.putExtras(bundle2);
                intent2.setClass(this, SyridexChangeIntroduceActivity.class);
                startActivityForResult(intent2, 28);
                break;
            case R.id.layout_company_edit_commodity:
                // Passes the current ids and custom names. The returned lists replace both in
                // onActivityResult.
                Intent intent = new Intent(this, SyridexMyExpectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "企业福利");
                bundle.putIntegerArrayList("expectArray", (ArrayList<Integer>) commodityIds);
                bundle.putIntegerArrayList("commodityCustom", (ArrayList) commodityCustom);
                intent.putExtras(bundle);
                startActivityForResult(intent, 28);
                break;
            case R.id.layout_company_edit_address:
                if (SyridexUtil.isFastDoubleClick()) {
                    return;
                }

                // Opens the address picker. Its result (resultCode 25) fills province through lat.
                Intent intent1 = new Intent(this, SyridexChangeAddressActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", id);
                bundle1.putInt("type", 0);
                bundle1.putString("name", "企业地址");
                intent1.putExtras(bundle1);
                startActivityForResult(intent1, 28);
                break;
            case R.id.btn_add_photo:
                // Camera in this chooser still crops a single image, while the album picks
                // several.
                showPicChoseDialog2();
                break;
            case R.id.text_top_regist:
                if (SyridexUtil.isFastDoubleClick()) {
                    return;
                }

                // Stricter than clickSaveData: industry and scale must also be present before
                // postData runs.
                if (!haveFullName) {
                    binding.editCompanyFullname.setHint("请输入0~20个字符的企业全称");
                    binding.editCompanyFullname.setHintTextColor(Color.parseColor("#FF1C1C"));
                }
                if (!haveIndustry) {
                    binding.tvCompanyEditIndustry.setTextColor(Color.parseColor("#FF1C1C"));
                }
                if (!haveScale) {
                    binding.tvCompanyEditScale.setTextColor(Color.parseColor("#FF1C1C"));
                }
                if (!haveAddress) {
                    binding.tvCompanyEditAddress.setTextColor(Color.parseColor("#FF1C1C"));
                }
                if (!haveFuli) {
                    binding.tvCompanyEditCommodity.setTextColor(Color.parseColor("#FF1C1C"));
                }

                if (haveFullName && haveIndustry && haveScale && haveAddress && haveFuli) {
                    postData();
                }
                break;
        }
    }

    void initPhotoList() {
        // Reuses the list so the instance already passed to the viewer keeps the same identity.
        if (photos == null) {
            photos = new ArrayList<>();
        } else {
            photos.clear();
        }
        // Placeholder at index 0, so the viewer's "sub" value of position + 1 points at the right
        // photo.
        photos.add(new HashMap<>());

        if (photoList != null) {
            for (SyridexCompanyHomeInfoModel.EnterprisePhotosBean bean : photoList) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("pid", bean.getId());
                // The same resize suffix used for the thumbnails is used for the viewer entries.
                map.put("photo", bean.getPhoto() + "?x-oss-process=image/resize,p_30");
                map.put("pos", bean.getPos());
                photos.add(map);
            }
        }
    }

    /**
     * 提交数据
     */
    private void postData() {
        // Builds a flat form map. Which fields go in depends on editType, enterpriseStatus and
        // which values are non-empty.
        Map<String, String> params = new HashMap<>();
        String url;
        // editType 3, 4 and 1 each have their own endpoint; any other value, including 2, uses
        // CHANGECOMPANYHOME.
        if (editType == 3) {
            url = SyridexInterfaceUrl.CHANGECOMPANYHOMEBIND;
        } else if (editType == 4) {
            url = SyridexInterfaceUrl.VERIFICATIONBINDENTERPRISE;
        } else if (editType == 1) {
            url = SyridexInterfaceUrl.BINDENTERPRISESTATUS;
        } else {
            url = SyridexInterfaceUrl.CHANGECOMPANYHOME;
        }

        if (!TextUtils.isEmpty(logo)) {
            params.put("logo", logo);
        }

        // editType 4 sends no profile fields: only logo, the status fields, id and
        // commodityCustom.
        if (editType != 4) {
            params.put("fullName", fullName);
            if (!TextUtils.isEmpty(intro)) {
                params.put("intro", intro);
            } else {
                // Intro is always sent, as an empty string when it is unset.
                params.put("intro", "");
            }
            params.put("industry", String.valueOf(industry));
            params.put("scale", String.valueOf(scale));
            // Ids are sent as indexed keys: [5, 9] becomes enterpriseCommodities[0].commodityId=5
            // and enterpriseCommodities[1].commodityId=9.
            if (commodityIds != null && !commodityIds.isEmpty()) {
                int commonditySize = commodityIds.size();
                for (int i = 0; i < commonditySize; i++) {
                    params.put("enterpriseCommodities[" + i + "].commodityId", String.valueOf(commodityIds.get(i)));
                }
            }

            if (!TextUtils.isEmpty(city)) {
                // The two special administrative regions are sent without their "特别行政区" suffix.
                if (TextUtils.equals(city, "香港特别行政区") || TextUtils.equals(city, "澳门特别行政区")) {
                    params.put("cityStr", city.replace("特别行政区", ""));
                } else {
                    params.put("cityStr", city);
                }
            }

            if (!TextUtils.isEmpty(district)) {
                params.put("districtStr", district);
            }

            if (!TextUtils.isEmpty(street)) {
                params.put("street", street);
            }
            // The door number is read from the field and trimmed, not taken from the address
            // field, so typed edits are included.
            String trim = binding.editHouseNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                params.put("Doorplate", trim);
            }
            if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                params.put("lng", String.valueOf(lng));
                params.put("lat", String.valueOf(lat));
            }

            try {
                if (!TextUtils.isEmpty(province)) {
                    // Municipality names are cut at "市", so "上海市" is sent as "上海". Other provinces
                    // are sent unchanged.
                    if (TextUtils.equals("北京市", province) || TextUtils.equals("天津市", province) || TextUtils.equals("上海市", province) || TextUtils.equals("重庆市", province)) {
                        params.put("provinceStr", province.split("市")[0]);
                    } else {
                        params.put("provinceStr", province);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (editType == 1) {
            params.put("status", String.valueOf(1));
        }

        if (enterpriseStatus > 0) {
            params.put("enterpriseEntryAuthStatus", String.valueOf(enterpriseStatus));

            // Status 3 or 6 also asks the server to unbind users and passes eid as bindId.
            if (enterpriseStatus == 3 || enterpriseStatus == 6) {
                params.put("unbindUsers", String.valueOf(1));
                params.put("bindId", String.valueOf(eid));
            }
        }

        params.put("id", id);

        // List.toString gives "[A, B]"; removing the brackets sends "A, B". An empty or null list
        // sends "".
        if (commodityCustom != null && commodityCustom.size() > 0) {
            String substring = commodityCustom.toString();
            params.put("commodityCustom", substring.substring(1, substring.length() - 1));
        } else {
            params.put("commodityCustom", "");
        }
        progressDialog.show();
        RetrofitHelper.getServer().updateEnterpriseAll(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        progressDialog.dismiss();
                        JSONObject jsonObject;
                        try {
                            String content = responseBody.string();
                            jsonObject = new JSONObject(content);
                            // status is stored in the field so backup can read it later. status1
                            // is checked first and overrides a success status.
                            status = jsonObject.optInt("status", 0);
                            enterpriseId = jsonObject.optInt("enterpriseId", 0);

                            int status1 = jsonObject.optInt("status1", 0);
                            if (status1 == 2) {
                                toast("当前企业已被冻结，请联系客服解冻");
                            } else if (status1 == 4) {
                                toast("当前企业用户数已达上限");
                            } else if (status == 1) {
                                // On success the app posts a login event, updates the cached
                                // user's city and stores the industry id before any navigation.
                                EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(id)));
                                SyridexUtil.updateSingleUserData(UserData_Table.city.eq(city));
                                SyridexPreferenceManager.getInstance().saveIndustryId(industry);

                                int completeEnterpriseInfo = jsonObject.optInt("completeEnterpriseInfo");
                                int score = jsonObject.optInt("score");

                                // When the response reports the profile as completed, the score
                                // screen opens with the returned score.
                                if (completeEnterpriseInfo == 1) {
                                    SyridexJumpUtils.doJumpToActivityScore(SyridexCompanyEditActivity2.this, SyridexDailyLoginActivity.class, "other", "完善企业信息", score);
                                }

                                // New or bound enterprises (editType 1 or 3) are marked completed
                                // locally and sent to the auth screen, and this screen finishes.
                                if (editType == 1 || editType == 3) {
                                    Log.d(TAG, "新增");
                                    setResult(RESULT_OK);
                                    SyridexUtil.updateSingleUserData(UserData_Table.enterprisecompleted.eq(1));
                                    Intent intentToAuth = new Intent(SyridexCompanyEditActivity2.this, SyridexCompanyAuthActivity.class);
                                    intentToAuth.putExtra("origin", origin);
                                    startActivity(intentToAuth);
                                    finish();
                                } else {
                                    Log.d(TAG, "编辑");

                                    // When authRefuseReason is 106, a rename prompt is shown
                                    // instead of closing. The closing is left to showUnPassed.
                                    if (authRefuseReason == 106) {
                                        showUnPassed("企业名称已修改，是否重新提交认证", "取消", "提交");
                                    } else {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }
                            } else if (SyridexCompanyEditActivity2.this.status == 3) {
                                SyridexUtil.showCompanyVerb(SyridexCompanyEditActivity2.this, "企业刚刚被注册，请勿重复提交", "我知道了");
                            } else if (SyridexCompanyEditActivity2.this.status == 1107) {
                                showUnPassed("当前企业已存在，是否加入", "取消", "确认");
                            } else {
                                // Other statuses show the sensitive-word prompt when a "words"
                                // array is present, otherwise the server's msg.
                                JSONArray jsonArray = jsonObject.optJSONArray("words");
                                if (jsonArray != null) {
                                    SyridexUtil.showSensitivePrompt(SyridexCompanyEditActivity2.this);
                                } else {
                                    toast(jsonObject.optString("msg"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network failures dismiss the spinner and report the sent parameters with
                        // the error to analytics; no toast is shown.
                        progressDialog.dismiss();
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("errorParams", params.toString());
                        hashMap.put("errorMessage", throwable.toString());
                        MobclickAgent.onEvent(SyridexCompanyEditActivity2.this, "error_enterprise_info", hashMap);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showUnPassed(String title, String left, String right) {
        // One dialog serves two prompts, and the title text tells them apart. A title containing
        // "企业名称已修改" makes both buttons close the screen. Any other title makes confirm open
        // CorporateDetailsActivity and cancel just close the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_tip_center);

        RelativeLayout relCancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout relGotoShenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView textNotLogin = (TextView) window.findViewById(R.id.text_not_login);
        TextView textGotoLogin = (TextView) window.findViewById(R.id.text_goto_login);

        TextView message = (TextView) window.findViewById(R.id.text_state_title);
        message.setText(title);
        textNotLogin.setText(left);
        textGotoLogin.setText(right);

        relCancel.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(title) && title.contains("企业名称已修改")) {
                finish();
            }
            dialog.dismiss();
        });

        relGotoShenhe.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(title) && title.contains("企业名称已修改")) {
                // Confirming the rename prompt opens the auth screen when the refusal reason is
                // 106, otherwise it sets RESULT_OK; both paths finish.
                if (authRefuseReason == 106) {
                    SyridexJumpUtils.doJumpToActivity(SyridexCompanyEditActivity2.this, SyridexCompanyAuthActivity.class);
                } else {
                    setResult(RESULT_OK);
                }
                finish();
            } else {
                Intent intent = new Intent(SyridexCompanyEditActivity2.this, CorporateDetailsActivity.class);
                intent.putExtra("uid", SyridexUtil.getEid(this));
                intent.putExtra("typeFrom", 1);
                intent.putExtra("bindId", enterpriseId);
                intent.putExtra("type", "editEnterprise");
                intent.putExtra("authRefuseReason", authRefuseReason);
                startActivity(intent);
            }
            dialog.cancel();
        });
    }

    //选择行业，本地无数据时从网络获取
    private void setIndustry() {
        // Cached rows from the local table show a dialog at once, and the list is refreshed in the
        // background with the stored version.
        List<SyridexCompanyIndustryData> all = SQLite.select().from(SyridexCompanyIndustryData.class).queryList();
        if (all != null && all.size() > 0) {
            int size = all.size();
            industryArr = new String[size];
            industryIdArr = new String[size];
            for (int i = 0; i < size; i++) {
                industryArr[i] = all.get(i).industry_name;
                industryIdArr[i] = all.get(i).industry_id;
            }
            SingleChoiceDialog industryDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, industryArr);
            industryDialog.setOnClickListener((position, text) -> {
                binding.tvCompanyEditIndustry.setText(text);
                binding.tvCompanyEditIndustry.setTextColor(Color.parseColor("#333333"));
                // The position maps through the parallel id array to the numeric industry id.
                industry = Integer.parseInt(industryIdArr[position]);
                haveIndustry = true;
            });
            industryDialog.show();
            int initVersion = versionSp.getInt("industry_version", 0);
            getIndustryFromHttp(initVersion);
        } else {
            // With no cache, version -1 makes getIndustryFromHttp both fill the cache and show the
            // dialog.
            getIndustryFromHttp(-1);
        }
    }

    public void getIndustryFromHttp(final int version) {
        // -1 is sent as "0" so the server returns the full list; the -1 itself is kept to decide
        // later whether to show a dialog.
        String industryVersion = version == -1 ? "0" : String.valueOf(version);
        RetrofitHelper.getServer().getIndustries(industryVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexIndustryModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(SyridexIndustryModel syridexIndustryModel) {
                        industryModel = syridexIndustryModel;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // All work happens in onComplete, after onNext has stored the model. An
                        // empty or missing result list changes nothing.
                        if (industryModel != null && industryModel.getResults() != null && industryModel.getResults().size() != 0) {
                            // The cache is rewritten only when the server version differs: a
                            // stored 4 with server 4 keeps the table, server 5 replaces both the
                            // table and the stored version.
                            if (version != industryModel.getVersion()) {
                                editor.putInt("industry_version", industryModel.getVersion());
                                editor.commit();
                                SQLite.delete(SyridexCompanyIndustryData.class).execute();
                                // One row object is reused for every insert, with its fields
                                // overwritten before each insert.
                                SyridexCompanyIndustryData data = new SyridexCompanyIndustryData();
                                int size = industryModel.getResults().size();
                                for (int i = 0; i < size; i++) {
                                    data.industry_id = industryModel.getResults().get(i).getId();
                                    data.industry_name = industryModel.getResults().get(i).getName();
                                    data.insert();
                                }
                            }

                            // Only the empty-cache path shows a dialog here. The cached path
                            // already showed one from local data.
                            if (version == -1) {
                                List<SyridexIndustryModel.Results> results = industryModel.getResults();
                                int size = results.size();
                                industryArr = new String[size];
                                industryIdArr = new String[size];
                                for (int i = 0; i < size; i++) {
                                    industryArr[i] = results.get(i).getName();
                                    industryIdArr[i] = results.get(i).getId();

                                }
                                SingleChoiceDialog industryDialog = new SingleChoiceDialog(SyridexCompanyEditActivity2.this,
                                        R.style.transparentFrameWindowStyle, industryArr);
                                industryDialog.setOnClickListener(new SingleChoiceDialog.OnClickListener() {
                                    @Override
                                    public void onClick(int position, String text) {
                                        binding.tvCompanyEditIndustry.setText(text);
                                        binding.tvCompanyEditIndustry.setTextColor(Color.parseColor("#333333"));
                                        industry = Integer.parseInt(industryIdArr[position]);
                                        haveIndustry = true;
                                    }
                                });
                                industryDialog.show();
                            }
                        }
                    }
                });
    }

    @Override
    public void showPicChoseDialog(String item1, String item2, String item3) {
        //定义Dialog布局和参数
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_camera2, null);
        // Bottom sheet: the y offset of the full display height pushes it to the bottom, and it
        // spans the full width.
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        params.x = 0;
        params.y = getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        //定义选择框
        TextView txtCamera = (TextView) dialogView.findViewById(R.id.txt_dialog_camera1);
        TextView txtAlbum = (TextView) dialogView.findViewById(R.id.txt_choose_gallary1);
        TextView txtCancel = (TextView) dialogView.findViewById(R.id.txt_choose_cancel);

        txtCamera.setOnClickListener(v -> openCamera());

        txtAlbum.setOnClickListener(v -> openGallary1());

        txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The temp photo path is created whenever the chooser opens, before the camera can be
        // picked.
        uploadImageHelper.genTemPhotoPath();
    }

    public void showPicChoseDialog2() {
        //定义Dialog布局和参数
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_gallery_multi, null);
        // Same bottom-sheet layout as the logo chooser, but its album button opens the multi-photo
        // picker.
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        params.x = 0;
        params.y = getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        //定义选择框
        TextView txtCamera = (TextView) dialogView.findViewById(R.id.txt_dialog_camera2);
        TextView txtAlbum = (TextView) dialogView.findViewById(R.id.txt_choose_gallary2);
        TextView txtCancel = (TextView) dialogView.findViewById(R.id.txt_choose_cancel2);

        txtCamera.setOnClickListener(v -> openCamera());

        txtAlbum.setOnClickListener(v -> openGallary2());

        txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        uploadImageHelper.genTemPhotoPath();
    }


    void showCloseDialog() {
        //放弃填写提示
        SyridexUtil.showUnPassed(this, null, "大人，您居然忍心舍弃填写的成果？", "忍痛舍弃", "继续填写");
    }

    void backup() {
        // New enterprises (editType 1) always get the discard prompt. While status is 3 the back
        // action does nothing. On the edit screen the prompt appears only if isChanged reports an
        // edit, and other types just finish.
        if (editType == 1) {
            showCloseDialog();
        } else if (status != 3) {
            if (editType == 2) {
                if (isChanged()) {
                    showCloseDialog();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        backup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求config
        try {
            // Requests the app config again on every resume while SyridexConstants.OSSFLAG is
            // false, passing the stored config version.
            if (!SyridexConstants.OSSFLAG) {
                SharedPreferences isfirst = getSharedPreferences("isfirst", Context.MODE_PRIVATE);
                int configVersion = isfirst.getInt("versionConfig", 0);//获取version config版本号
                SyridexUtil.getAppConfigRepeat(this, configVersion);//重新获取config数据
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // The actual permission state is checked again instead of grantResults, so the
            // matching action (camera, album or picker) runs only when all of its permissions are
            // now held.
            if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                uploadImageHelper.openCameraCut();
                dialog.dismiss();
            } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                uploadImageHelper.openPhotoAlbum();
                dialog.dismiss();
            } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE2 && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                Intent intentPhotos = new Intent(this, SyridexTencentPhotosActivity.class);
                intentPhotos.putExtra("photoSize", photoList == null ? 0 : photoList.size());
                startActivityForResult(intentPhotos, MY_PERMISSIONS_REQUEST_STORAGE);
                dialog.dismiss();
            } else {
                // Any other case shows "权限已被禁止" when the first result was denied, else "授权失败". An
                // empty grantResults throws and the exception is caught.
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

    private void addGallery() {
        binding.linGalleryUpdate.setVisibility(View.VISIBLE);

        // No photos hides the row and shows 0 of 10.
        if (photoList == null || photoList.size() == 0) {
            binding.linGalleryUpdate.setVisibility(View.GONE);
            binding.tvCompanyGallerySelected.setText("(0/10)");
            return;
        }

        int size = photoList.size();
        initPhotoList();
        binding.tvCompanyGallerySelected.setText(size + "/" + 10);
        // Old thumbnails are removed before the redraw. Their pending loads then find no slot and
        // do nothing.
        binding.linGalleryUpdate.removeAllViews();

        for (int i = 0; i < size; i++) {
            final SyridexCompanyHomeInfoModel.EnterprisePhotosBean bean = photoList.get(i);
            final int photoIndex = i;
            // 先放占位视图，图片加载完成后替换到同一位置
            ImageView img = new ImageView(getApplicationContext());
            binding.linGalleryUpdate.addView(img);
            Glide.with(getApplicationContext()).asBitmap().load(bean.getPhoto() + "?x-oss-process=image/resize,p_30").into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int w = resource.getWidth();
                    int h = resource.getHeight();

                    RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.companyedit_add_photo, null);
                    ImageView imgPhoto = relativeLayout.findViewById(R.id.img_photo);
                    ImageView imgClose = relativeLayout.findViewById(R.id.img_close);

                    // Both views are tagged with the photo's index. The viewer opens at index + 1
                    // in photos, and delete sends index + 1 as pos.
                    imgClose.setTag(photoIndex);
                    imgPhoto.setTag(photoIndex);

                    imgPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();

                            Intent intent = new Intent(SyridexCompanyEditActivity2.this, SyridexPhotoShowActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("img_url", photos);
                            bundle.putInt("sub", position + 1);
                            bundle.putString("flag", "show");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });

                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final int position = (int) view.getTag();

                            if (photoList != null && photoList.size() > 0) {
                                int pid = photoList.get(photoIndex).getId();
                                deletePhoto(pid, photoIndex + 1);
                            }
                        }
                    });

                    imgPhoto.setImageBitmap(resource);
                    // Height is fixed at 100dp and the width follows the aspect ratio: a 300x200
                    // bitmap gives 150dp.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SyridexDensityUtil.dip2px(getApplicationContext(), (float) w / h * 100f), SyridexDensityUtil.dip2px(getApplicationContext(), 100));
                    layoutParams.setMargins(0, 0, SyridexDensityUtil.dip2px(getApplicationContext(), 10), 0);
                    // A negative index means the placeholder was removed by a later redraw, so
                    // this result is dropped.
                    int slot = binding.linGalleryUpdate.indexOfChild(img);
                    if (slot < 0) {
                        return;
                    }
                    binding.linGalleryUpdate.removeViewAt(slot);
                    binding.linGalleryUpdate.addView(relativeLayout, slot, layoutParams);
                }
            });
        }
    }

    private void deletePhoto(final int id, final int pos) {
        // pos is one-based, matching the gallery tag plus one. On success the entry at pos - 1 is
        // removed locally and the gallery is redrawn without a reload.
        String uid = SyridexUtil.getEid(this);
        OkRequestParams params = new OkRequestParams();
        params.put("enterpriseId", uid);
        params.put("id", String.valueOf(id));
        params.put("pos", String.valueOf(pos));
        RetrofitHelper.getServer().deletePhoto("api/enterprise/deletePhoto.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            int status = new JSONObject(responseBody.string()).optInt("status");
                            // A status of -3 opens the error page and leaves the list unchanged.
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexCompanyEditActivity2.this);
                                return;
                            }

                            if (status == 1) {
                                photoList.remove(pos - 1);
                                addGallery();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        toast("删除失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void postMessageToOSS(List<String> photo) {
        // Indexes continue after the existing photos: with 3 loaded and 2 new, the keys are [4]
        // and [5]. Company accounts use the enterprise endpoint and keys; other accounts use the
        // user endpoint.
        eidoss = SyridexUtil.getEid(this);

        String url;
        OkRequestParams params = new OkRequestParams();
        if (SyridexUtil.checkIsCompany(getApplicationContext())) {
            url = SyridexInterfaceUrl.INSERTPHOTOS;
            params.put("enterpriseId", eidoss);
            int size = photo.size();
            for (int i = 0; i < size; i++) {
                params.put("enterprisePhotos[" + (i + 1 + (photoList == null ? 0 : photoList.size())) + "].photo", photo.get(i));
            }
        } else {
            url = SyridexInterfaceUrl.INSERTPHOTOUSERS;
            params.put("uid", eidoss);
            int size = photo.size();
            for (int i = 0; i < size; i++) {
                params.put("userPhotos[" + (i + 1 + (photoList == null ? 0 : photoList.size())) + "].photo", photo.get(i));
            }
        }

        RetrofitHelper.getServer().insertPhotos(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(responseBody.string());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        if (jsonObject.optInt("status") == -3) {
                            SyridexUtil.errorPage(SyridexCompanyEditActivity2.this);
                            return;
                        }

                        // On any status other than -3, the gallery is reloaded through getData(2).
                        getData(2);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void postMessageToOSS(String photo) {
        // Registers one uploaded photo. The id goes in as enterpriseId or uid depending on account
        // type, and an empty id sends neither.
        eidoss = SyridexUtil.getEid(this);

        Map<String, String> params = new HashMap<String, String>();
        try {
            params.put("photo", photo);
            if (!eidoss.equals("")) {
                if (SyridexUtil.checkIsCompany(getApplicationContext())) {
                    params.put("enterpriseId", eidoss);
                } else {
                    params.put("uid", eidoss);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitHelper.getServer().insertPhoto(SyridexInterfaceUrl.INSERTPHOTO, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());

                            if (jsonObject.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexCompanyEditActivity2.this);
                                return;
                            }

                            // The status is compared as the string "1". Success toasts and reloads
                            // the gallery; any other status shows the server msg.
                            if (jsonObject.optString("status").equals("1")) {
                                toast("上传照片成功!");

                                getData(2);
                            } else {
                                toast(jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        toast(throwable.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Subscribe
    public void onEvent(UpdataPhotoEvent event) {
        // The event position is used directly as the list index. A bad index or a null list
        // throws, which is caught here and leaves the gallery unchanged.
        try {
            int position = event.getPosition();
            photoList.remove(position);

            addGallery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isChanged() {
        try {
            // Compares the shown texts with the loaded snapshot, and the benefits flag. Any
            // exception, such as a snapshot that was never loaded, counts as changed, so leaving
            // asks for confirmation.
            if (binding.tvAuthFullname.getText().toString().equals(infoModelDetail.getFullName()) &&
                    binding.tvCompanyEditIndustry.getText().toString().equals(infoModelDetail.getIndustryStr()) &&
                    binding.tvCompanyEditScale.getText().toString().equals(infoModelDetail.getScaleStr()) &&
                    binding.tvCompanyEditAddress.getText().toString().equals(infoModelDetail.getShowAddress()) &&
                    binding.tvCompanyEditIntro.getText().toString().equals(infoModelDetail.getIntro()) &&
                    isFuliUnchanged) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    // --------------------------回到相册页面局部刷新---------------------------
    private void testListener() {
        // The shared-element callback exists only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    super.onMapSharedElements(names, sharedElements);
                    if (transitionState != null) {
                        // Maps the returning "photo" transition onto the gallery child at the
                        // index the viewer reported. Index 0 is the fallback when it is absent.
                        int index = transitionState.getInt("index", 0);
                        transitionState = null;
                        sharedElements.put("photo", binding.linGalleryUpdate.getChildAt(index));
                    }
                }
            });
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Copies the returned extras so the exit callback can read the photo index during the
        // reenter transition.
        transitionState = new Bundle(data.getExtras());
    }
}
