/*
 * Collects a logo, full name, industry and size for a company the recruiter hires for, then saves
 * it. Tapping the logo opens showPicChoseDialog, which opens the camera or the album through
 * UploadImageHelper once the needed permissions are granted. The helper's callback shows the
 * cropped picture and uploads it, and only a successful upload sets logo. The industry picker
 * loads its choices from the server and stores the chosen id; the size picker stores a 1-based
 * index into SCALES. save checks the fields in order, posts them, and returns the new id and name
 * to the caller.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexIndustryModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.views.dialog.SingleChoiceDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbActingRecruitmentCompanyBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Adds a company the recruiter hires for ("代招"): logo, full name, industry and size, saved with
 * actingRecruitEnterpriseSave. Returns result code 100 with actingRecruitEnterpriseId and
 * actingRecruitEnterpriseName to the job form.
 */
public class SsbActingRecruitmentCompanyActivity extends SyridexBaseActivity {

    /**
     * The result code the job form checks for a newly saved company.
     */
    private static final int RESULT_CREATED = 100;
    /**
     * The request codes tell onRequestPermissionsResult which picker to open once access is
     * granted.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_STORAGE = 2;
    /**
     * The chosen index plus one is what gets sent: "100-499人" is index 2, so scale 3 is sent.
     */
    private static final String[] SCALES = {"0-19人", "20-99人", "100-499人", "500-999人", "1000人以上"};

    private ActivitySsbActingRecruitmentCompanyBinding binding;
    private UploadImageHelper uploadImageHelper;
    private Dialog picDialog;
    /**
     * Holds the uploaded picture's URL once the upload succeeds. save sends it even while it is
     * still empty.
     */
    private String logo = "";
    /**
     * The chosen industry's id. While it is empty, save refuses to submit.
     */
    private String industry = "";
    /**
     * Zero means no size chosen yet, because picked sizes are always 1 to 5.
     */
    private int scale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbActingRecruitmentCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initUploadImageHelper();
        initLayoutViews();
        bindViewListeners();
    }

    private void initUploadImageHelper() {
        // The helper must exist before bindViewListeners, because the logo dialog and the
        // permission result both call it.
        uploadImageHelper = new UploadImageHelper(this, "");
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onCropResult(Uri resultCropUri) {
                // The preview is shown right away from the crop. logo changes only on upload
                // success, so after a failed upload it keeps its previous value.
                Glide.with(getApplicationContext()).load(resultCropUri).into(binding.imgCompanyLogo);
                // Uploads the cropped file by its path. onUploadSuccess or onUploadError reports
                // the outcome.
                uploadImageHelper.doOSSSetting(resultCropUri.getPath(), SsbActingRecruitmentCompanyActivity.this);
            }

            @Override
            public void onUploadSuccess(String url) {
                logo = url;
            }

            @Override
            public void onActionImageResult(Uri cameraUri, String filePath) {
            }

            @Override
            public void onResults(List<String> result) {
            }

            @Override
            public void onUploadSuccess(List<String> result) {
            }

            @Override
            public void onUploadError(Throwable t) {
                toast("图片上传失败，请重试");
            }
        });
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeCommonTop.textTopTitle.setText("新增代招企业");
        binding.includeCommonTop.textTopRegist.setVisibility(View.GONE);
        binding.imgWordClearFullname.setVisibility(View.GONE);
        binding.buttonOpen.setText("保存");
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeCommonTop.imgTitleBackup.setOnClickListener(v -> finish());
        binding.relCompanyLogo.setOnClickListener(v -> showPicChoseDialog("拍照", "相册", "取消"));
        binding.imgWordClearFullname.setOnClickListener(v -> binding.editCompanyFullname.setText(""));
        binding.editCompanyFullname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, so text made only of spaces still shows the clear button.
                binding.imgWordClearFullname.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.layoutCompanyEditScale.setOnClickListener(v -> {
            // A new dialog is built on each tap; its rows are the SCALES labels.
            SingleChoiceDialog dialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, SCALES);
            dialog.setOnClickListener((position, text) -> {
                binding.tvCompanyEditScale.setText(text);
                // Sizes are 1-based, as in the company form.
                scale = position + 1;
            });
            dialog.show();
        });
        binding.layoutCompanyEditIndustry.setOnClickListener(v -> chooseIndustry());
        binding.buttonOpen.setOnClickListener(v -> save());
    }

    /** Offers the camera or the album for the logo. */
    public void showPicChoseDialog(String camera, String album, String cancel) {
        // The view and the dialog are rebuilt on every call, and picDialog always points at the
        // newest one.
        View view = getLayoutInflater().inflate(R.layout.dialog_camera2, null);
        picDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        picDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView txtCamera = view.findViewById(R.id.txt_dialog_camera1);
        TextView txtAlbum = view.findViewById(R.id.txt_choose_gallary1);
        TextView txtCancel = view.findViewById(R.id.txt_choose_cancel);
        txtCamera.setText(camera);
        txtAlbum.setText(album);
        txtCancel.setText(cancel);
        txtCamera.setOnClickListener(v -> {
            picDialog.dismiss();
            // The camera path needs both camera and storage access; the album path below needs
            // storage access only.
            if (granted(Manifest.permission.CAMERA) && granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                uploadImageHelper.openCameraCut();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);
            }
        });
        txtAlbum.setOnClickListener(v -> {
            picDialog.dismiss();
            if (granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                uploadImageHelper.openPhotoAlbum();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
            }
        });
        txtCancel.setOnClickListener(v -> picDialog.dismiss());
        picDialog.setCanceledOnTouchOutside(true);
        picDialog.show();
        // Runs every time the dialog opens, before the user has tapped either button.
        uploadImageHelper.genTemPhotoPath();
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any permission is denied, the user is told and no picker opens.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                toast("请开启相机和存储权限");
                return;
            }
        }
        // The request code chooses which picker opens after all permissions are granted.
        if (requestCode == REQUEST_CAMERA) {
            uploadImageHelper.openCameraCut();
        } else if (requestCode == REQUEST_STORAGE) {
            uploadImageHelper.openPhotoAlbum();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are not passed on, so the helper only handles results from a finished
        // pick or crop.
        if (resultCode != RESULT_CANCELED) {
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The industry dictionary (getIndustries), then a one-of picker. */
    private void chooseIndustry() {
        // Ignores a second tap in quick succession, so one tap does not send the dictionary
        // request twice.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        RetrofitHelper.getServer().getIndustries("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexIndustryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SyridexIndustryModel model) {
                        // A null or empty dictionary shows no picker and no message.
                        if (model == null || model.getResults() == null || model.getResults().isEmpty()) {
                            return;
                        }
                        final List<SyridexIndustryModel.Results> results = model.getResults();
                        // names is built in the same order as results, so the picked position maps
                        // straight back to results.get(position).
                        String[] names = new String[results.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = results.get(i).getName();
                        }
                        SingleChoiceDialog dialog = new SingleChoiceDialog(SsbActingRecruitmentCompanyActivity.this,
                                R.style.transparentFrameWindowStyle, names);
                        dialog.setOnClickListener((position, text) -> {
                            binding.tvCompanyEditIndustry.setText(text);
                            // Only the id is kept for saving; the name is just shown on screen.
                            industry = results.get(position).getId();
                        });
                        dialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void save() {
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        final String fullName = binding.editCompanyFullname.getText().toString().trim();
        // The length is measured after trimming: "AB" fails, 40 characters pass and 41 fail.
        if (fullName.length() < 3 || fullName.length() > 40) {
            toast("请输入3-40个字符的公司全称");
            return;
        }
        if (SyridexUtil.containsEmoji(fullName)) {
            toast(getResources().getString(R.string.emoji));
            return;
        }
        if (TextUtils.isEmpty(industry)) {
            toast("请选择所属行业");
            return;
        }
        // Only the first missing or invalid field is reported, in the order name, emoji, industry,
        // size.
        if (scale == 0) {
            toast("请选择公司规模");
            return;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(this));
        params.put("fullName", fullName);
        params.put("logo", logo);
        params.put("industry", industry);
        params.put("scale", String.valueOf(scale));
        RetrofitHelper.getServer().actingRecruitEnterpriseSave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            // Either no == 1 or status == 1 counts as success.
                            if (json.optInt("no") == 1 || json.optInt("status") == 1) {
                                Intent data = new Intent();
                                // -1 is returned when the reply has no "id" field.
                                data.putExtra("actingRecruitEnterpriseId", json.optInt("id", -1));
                                data.putExtra("actingRecruitEnterpriseName", fullName);
                                setResult(RESULT_CREATED, data);
                                finish();
                                // Replaces the default close animation with a slide to the right.
                                overridePendingTransition(0, R.anim.base_slide_right_out);
                            } else {
                                toast(json.optString("msg"));
                            }
                        } catch (Exception e) {
                            // If reading or parsing the reply fails, the exception is only printed
                            // and the form stays open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
