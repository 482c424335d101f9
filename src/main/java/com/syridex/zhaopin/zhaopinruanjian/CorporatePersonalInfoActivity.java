/*
 * Collects the basic profile answers, restoring earlier ones from ACache on entry and writing them
 * back before moving on. initViewBase decides the role, restores the answers and sets up the image
 * helper. bindListener wires each row to a picker whose callback updates both a field and its
 * label, while getRegisterTip loads a tip in parallel. A head photo goes through
 * UploadImageHelper: the crop is shown locally and uploaded, and headUploading blocks clickNext
 * until the upload answers. clickNext validates the answers, caches the non-empty ones and starts
 * the next form with them as extras.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexGetCityArea;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.views.dialog.SingleChoiceDialog;
import com.syridex.zhaopin.views.dialog.TimeSelectionDialog;
import com.syridex.zhaopin.views.dialog.UploadHeadDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityCorporatePersonInfoBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * First-time profile form every new user passes: head, name, gender and birthday, plus education,
 * experience and hometown for job seekers. Nothing is sent from here; the answers are kept in
 * ACache under the user_* keys and passed on as extras, and the next screen (UserInfo2Activity
 * for a job seeker, CorporatePersonalInfoActivity2 for an employer) submits them with the rest.
 */
public class CorporatePersonalInfoActivity extends SyridexSwipeCloseActivity {

    /**
     * Request codes that onRequestPermissionsResult uses to start the camera or the gallery once
     * the permissions are granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;

    /**
     * Index i holds degree id i+1: index 4 is stored as "5", and restoring "5" shows index 4
     * again.
     */
    private final String[] degreeArr = {"初中及以下", "高中", "中专/技校", "大专", "本科", "硕士及以上"};
    /**
     * Experience ids equal the index here, so "0" is the first of the twelve entries and "11" the
     * last.
     */
    private final String[] expArr = {"无经验", "1年及以下", "2年", "3年", "4年", "5年", "6年", "7年", "8年", "9年", "10年", "10年以上"};

    private ActivityCorporatePersonInfoBinding binding;
    private ACache aCache;
    /** "welcome" or "login" for an employer; passed on to the company form. */
    private String origin;
    /** True for a job seeker ("type" 1, or a job-seeker role when no type is given). */
    private boolean isUser;

    /**
     * A preset address, an uploaded address or one restored from the cache; a local crop URI is
     * only shown and never stored here.
     */
    private String head;
    /**
     * True from a crop until its upload succeeds or fails; clickNext refuses to go on while it is
     * set.
     */
    private boolean headUploading;
    /** Birthday as "yyyy-MM-dd 00:00:00", the form the resume and company forms send. */
    private String birthday;
    /** Degree id, 1 for the first entry of degreeArr. */
    private String degree;
    /** Experience id, the index in expArr. */
    private String exp;
    /**
     * Region ids as strings, null until restored or picked; clickNext puts them in the intent even
     * when they are null.
     */
    private String provinceId;
    private String cityId;
    private String areaId;

    private UploadHeadDialog headDialog;
    private UploadImageHelper uploadImageHelper;
    private TimeSelectionDialog timeDialog;
    private SyridexGetCityArea getCityArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCorporatePersonInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initViewBase();
        bindListener();
        getRegisterTip();
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        aCache = ACache.get(this);
        origin = getIntent().getStringExtra("origin");
        String type = getIntent().getStringExtra("type");
        // Any non-empty type other than "1" gives the employer form, whatever the stored role;
        // only when no type is given does the stored role decide.
        isUser = TextUtils.isEmpty(type) ? !SyridexUtil.checkIsCompany(this) : TextUtils.equals(type, "1");
        // Education and experience belong to the resume only.
        int userRows = isUser ? View.VISIBLE : View.GONE;
        binding.llUserSpecial.setVisibility(userRows);
        binding.relEducation.setVisibility(userRows);
        binding.relExperience.setVisibility(userRows);

        // An earlier visit's answers are shown again.
        head = aCache.getAsString("user_head");
        if (!TextUtils.isEmpty(head)) {
            showHead(head);
        }
        String name = aCache.getAsString("user_name");
        if (!TextUtils.isEmpty(name)) {
            binding.editName.setText(name);
            binding.editName.setSelection(name.length());
        }
        // Only a cached "1" checks female; a missing or any other value checks male, matching the
        // "0"/"1" that clickNext writes.
        if (TextUtils.equals(aCache.getAsString("user_sex"), "1")) {
            binding.radioFemale.setChecked(true);
        } else {
            binding.radioMale.setChecked(true);
        }
        birthday = aCache.getAsString("user_birthday");
        // Only the first ten characters, the yyyy-MM-dd part, are shown; the full value stays in
        // birthday, so clickNext accepts it without a new pick.
        if (!TextUtils.isEmpty(birthday) && birthday.length() >= 10) {
            binding.tvBirthday.setText(birthday.substring(0, 10));
        }
        degree = aCache.getAsString("user_education_id");
        if (!TextUtils.isEmpty(degree)) {
            // Cached ids are one-based, so one is subtracted; an id outside the array leaves the
            // label unset.
            int index = Integer.parseInt(degree) - 1;
            if (index >= 0 && index < degreeArr.length) {
                binding.tvEducation.setText(degreeArr[index]);
            }
        }
        exp = aCache.getAsString("user_experience_id");
        if (!TextUtils.isEmpty(exp)) {
            // Experience ids are the index itself, so no shift is needed.
            int index = Integer.parseInt(exp);
            if (index >= 0 && index < expArr.length) {
                binding.tvExperience.setText(expArr[index]);
            }
        }
        provinceId = aCache.getAsString("user_mCurrentProviceId");
        cityId = aCache.getAsString("user_mCurrentCityId");
        areaId = aCache.getAsString("user_mCurrentAreaId");
        String hometown = aCache.getAsString("user_hometown");
        if (!TextUtils.isEmpty(hometown)) {
            binding.tvHometwon.setText(hometown);
        }
        // Must exist before editHead, onActivityResult or the permission result use it.
        initUploadImageHelper();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        binding.imgTitleBackup.setOnClickListener(v -> onBackPressed());
        binding.layoutCompanyEditHead.setOnClickListener(v -> editHead());
        binding.imgWordClearName.setOnClickListener(v -> binding.editName.setText(""));
        binding.relBirthday.setOnClickListener(v -> editBirthday());
        binding.relEducation.setOnClickListener(v -> editDegree());
        binding.relExperience.setOnClickListener(v -> editExp());
        binding.rlHometown.setOnClickListener(v -> editHometown());
        binding.tvNext.setOnClickListener(v -> clickNext());
        SyridexUtil.setEditTextInhibitInputSpace(binding.editName);
    }

    /**
     * Fetches the registration tips. They are cached as "registerTip" for the later registration
     * screens; the first one is shown here.
     */
    private void getRegisterTip() {
        // The role picks the tip set: "1" for a job seeker, "2" for an employer.
        RetrofitHelper.getServer().getRegistrationProcessContent(isUser ? "1" : "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            if (object.optInt("status") == -3) {
                                SyridexUtil.errorPage(CorporatePersonalInfoActivity.this);
                                return;
                            }
                            JSONArray tips = object.optJSONArray("results");
                            if (tips != null && tips.length() > 0) {
                                // The whole array is cached even when its first entry is empty and
                                // nothing is shown here.
                                aCache.put("registerTip", tips);
                                String tip = tips.optString(0);
                                if (!TextUtils.isEmpty(tip)) {
                                    binding.tvUserId.setText(tip);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure is silent and nothing is cached.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showHead(String url) {
        // The placeholder shows while the image loads; the application context ties the load to
        // the app rather than this activity.
        Glide.with(getApplicationContext()).load(url)
                .apply(new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.img_no_head))
                .into(binding.ivCompanyEditHead);
    }

    /**
     * The head comes from the gallery or the camera (uploaded) or is one of the preset heads.
     */
    private void editHead() {
        // The dialog and its listener are built on the first tap and reused on every later one.
        if (headDialog == null) {
            headDialog = new UploadHeadDialog(this, R.style.transparentFrameWindowStyle);
            headDialog.setOnItemClickListener(new UploadHeadDialog.OnItemClickListener() {
                @Override
                public void onItemGallery() {
                    openGallery();
                }

                @Override
                public void onItemCamera() {
                    openCamera();
                }

                @Override
                public void onItemHead(String headUrl) {
                    // A preset head needs no upload, so head is set directly and headUploading is
                    // not touched.
                    head = headUrl;
                    showHead(headUrl);
                }
            });
        }
        // Called on every open, before the user can pick the camera option.
        uploadImageHelper.genTemPhotoPath();
        headDialog.show();
    }

    private void openCamera() {
        // The camera needs both the camera and write-storage grants; if either is missing, all
        // three permissions are requested under the camera code and the camera opens from
        // onRequestPermissionsResult instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            uploadImageHelper.openCameraCut();
        }
    }

    private void openGallery() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
        } else {
            uploadImageHelper.openPhotoAlbum();
        }
    }

    /**
     * A cropped photo is shown at once and uploaded; the head is its uploaded address.
     */
    private void initUploadImageHelper() {
        uploadImageHelper = new UploadImageHelper(this, "head");
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onCropResult(Uri uri) {
                // The crop is shown at once, but head keeps its previous value until
                // onUploadSuccess replaces it, so a failed upload can show the old head again.
                showHead(uri.toString());
                headUploading = true;
                uploadImageHelper.doOSSSetting(uri.getPath(), CorporatePersonalInfoActivity.this);
            }

            @Override
            public void onActionImageResult(Uri imageUri, String filePath) {

            }

            @Override
            public void onResults(List<String> photos) {

            }

            @Override
            public void onUploadSuccess(List<String> photos) {

            }

            @Override
            public void onUploadSuccess(String photoUrl) {
                head = photoUrl;
                headUploading = false;
            }

            @Override
            public void onUploadError(Throwable throwable) {
                headUploading = false;
                showHead(head);
                toast("头像上传失败，请重试");
            }
        });
    }

    private void editBirthday() {
        if (timeDialog == null) {
            timeDialog = new TimeSelectionDialog(this, R.style.transparentFrameWindowStyle, 80, -16);
            timeDialog.setOnItemClickListener((year, month, day) -> {
                // Each part is zero-padded, so a one-digit month or day gets a leading 0 and the
                // date is always ten characters, which the substring(0, 10) restore in
                // initViewBase relies on.
                String date = String.format("%04d-%02d-%02d", year, month, day);
                birthday = date + " 00:00:00";
                binding.tvBirthday.setText(date);
            });
        }
        timeDialog.show();
    }

    private void editDegree() {
        SingleChoiceDialog degreeDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, degreeArr, "flag");
        // Degree ids start at 1.
        degreeDialog.setOnClickListener((position, text) -> {
            binding.tvEducation.setText(text);
            degree = String.valueOf(position + 1);
        });
        degreeDialog.show();
    }

    private void editExp() {
        SingleChoiceDialog expDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, expArr);
        // Experience ids are the list positions.
        expDialog.setOnClickListener((position, text) -> {
            binding.tvExperience.setText(text);
            exp = String.valueOf(position);
        });
        expDialog.show();
    }

    /**
     * Opens the province/city/district picker, fetching the region tree first when none is
     * cached.
     */
    private void editHometown() {
        // Built once; its callback stores the three ids as strings and shows the names separated
        // by spaces.
        if (getCityArea == null) {
            getCityArea = new SyridexGetCityArea(this, new SyridexGetCityArea.Callback() {
                @Override
                public void city(String province, String city, String area, int provinceId, int cityId, int areaId) {
                    binding.tvHometwon.setText(MessageFormat.format("{0} {1} {2}", province, city, area));
                    CorporatePersonalInfoActivity.this.provinceId = String.valueOf(provinceId);
                    CorporatePersonalInfoActivity.this.cityId = String.valueOf(cityId);
                    CorporatePersonalInfoActivity.this.areaId = String.valueOf(areaId);
                }

                @Override
                public void city(String cityName) {

                }
            });
        }
        // Cached region data skips the download. Otherwise getDistrictJSON(0) fetches the data,
        // which is written to storage with its "version" saved in the isfirstCity preferences, and
        // the picker opens only after that.
        if (!TextUtils.isEmpty(SyridexUtil.readCityData(this))) {
            getCityArea.getCityArea();
            return;
        }
        SharedPreferences spApiVersion = getSharedPreferences("isfirstCity", Context.MODE_PRIVATE);
        RetrofitHelper.getServer().getDistrictJSON(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String cityData = responseBody.string();
                            SyridexUtil.writeCityData(cityData, CorporatePersonalInfoActivity.this);
                            spApiVersion.edit().putInt("version", new JSONObject(cityData).optInt("version")).apply();
                            getCityArea.getCityArea();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast shows; nothing is cached, so the next tap tries
                        // the download again.
                        toast("地址信息获取失败，请重新获取");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the answers, keeps them in the cache and goes on to the resume or company form.
     */
    private void clickNext() {
        // Checked first, so a pending upload blocks even complete answers; once the upload
        // answers, a new tap goes on.
        if (headUploading) {
            toast("头像上传中，请稍候");
            return;
        }
        String name = binding.editName.getText().toString().trim();
        // The length is counted in chars after trimming and must be two to six, and
        // SyridexUtil.isChinese must also accept the name.
        if (name.length() < 2 || name.length() > 6 || !SyridexUtil.isChinese(name)) {
            toast("请输入2~6个汉字的姓名");
            binding.editName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            toast("请选择出生日期");
            return;
        }
        // Degree and experience are required only for a job seeker, and for either role they are
        // only cached, never put in the intent.
        if (isUser && TextUtils.isEmpty(degree)) {
            toast("请选择学历");
            return;
        }
        if (isUser && TextUtils.isEmpty(exp)) {
            toast("请选择工作经验");
            return;
        }
        // 0 is male and 1 female, as the resume stores it.
        String gender = binding.radioFemale.isChecked() ? "1" : "0";

        // putCache skips empty values, so a field left blank keeps what an earlier visit stored
        // instead of clearing it.
        putCache("user_head", head);
        putCache("user_name", name);
        putCache("user_sex", gender);
        putCache("user_birthday", birthday);
        putCache("user_education_id", degree);
        putCache("user_experience_id", exp);
        putCache("user_mCurrentProviceId", provinceId);
        putCache("user_mCurrentCityId", cityId);
        putCache("user_mCurrentAreaId", areaId);
        putCache("user_hometown", binding.tvHometwon.getText().toString());

        Intent intent = new Intent(this, isUser ? UserInfo2Activity.class : CorporatePersonalInfoActivity2.class);
        intent.putExtra("head", head);
        intent.putExtra("name", name);
        intent.putExtra("gender", gender);
        intent.putExtra("birthday", birthday);
        intent.putExtra("userProvince", provinceId);
        intent.putExtra("userCity", cityId);
        intent.putExtra("userDistrict", areaId);
        if (!isUser) {
            intent.putExtra("origin", origin);
        }
        // This form stays below, so back on the next screen returns here.
        startActivity(intent);
    }

    /**
     * Null and "" are both skipped, so the cache never holds an empty answer.
     */
    private void putCache(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            aCache.put(key, value);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled camera or gallery returns RESULT_CANCELED and is dropped here; every other
        // result goes to the helper, whatever its request code.
        if (resultCode != RESULT_CANCELED) {
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts false for an empty result array and ANDs in each grant, so a single denied
        // permission fails the whole request.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            toast("权限已被禁止");
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            uploadImageHelper.openCameraCut();
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            uploadImageHelper.openPhotoAlbum();
        }
    }
}
