/*
 * Feedback screen where the user types a message and can attach up to MAX_PHOTOS screenshots
 * before submitting. Picking a picture first passes a storage-permission check. UploadImageHelper
 * then opens the album and uploads the chosen file, and its callback appends the uploaded address
 * to photos. photos is the single source for the thumbnail slots: every change to it is followed
 * by showPhotos, which redraws the slots and the add button. submit sends the trimmed text and the
 * addresses in list order.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityYijianfankuiBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Feedback: a text of up to 200 characters and up to three screenshots, sent with
 * insertFeedback.
 */
public class SyridexYijianFankui extends SyridexBaseActivity {

    private static final int MAX_LENGTH = 200;
    private static final int MAX_PHOTOS = 3;
    /**
     * Request code matched in onRequestPermissionsResult; its value 200 is unrelated to
     * MAX_LENGTH.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;

    private ActivityYijianfankuiBinding binding;
    private UploadImageHelper uploadImageHelper;
    /** Addresses of the uploaded screenshots, shown in slots 2 to 4. */
    private final List<String> photos = new ArrayList<>();
    /**
     * Index i of photoViews and deleteViews shows photos.get(i). Both arrays are filled in
     * initLayoutViews and hold MAX_PHOTOS entries each.
     */
    private ImageView[] photoViews;
    private ImageView[] deleteViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYijianfankuiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeToptitle.textTopTitle.setText("意见反馈");
        binding.includeToptitle.textTopRegist.setText("提交");
        binding.includeToptitle.textTopRegist.setVisibility(View.VISIBLE);
        // The arrays must exist before showPhotos runs and before bindViewListeners loops over
        // deleteViews, which onCreate's call order ensures.
        photoViews = new ImageView[]{binding.imgFankuiAdd2, binding.imgFankuiAdd3, binding.imgFankuiAdd4};
        deleteViews = new ImageView[]{binding.imgFankuiDelete2, binding.imgFankuiDelete3, binding.imgFankuiDelete4};
        binding.textInputCount.setText("0/" + MAX_LENGTH);
        showPhotos();

        // The helper only sees picker results because onActivityResult below forwards them to it.
        uploadImageHelper = new UploadImageHelper(this, "feedback");
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onCropResult(Uri uri) {
                // The cropped file is uploaded from its path; the outcome arrives later through
                // onUploadSuccess(String) or onUploadError.
                uploadImageHelper.doOSSSetting(uri.getPath(), SyridexYijianFankui.this);
            }

            @Override
            public void onActionImageResult(Uri imageUri, String filePath) {
                // A picked screenshot is uploaded as it is when the helper does not crop it.
                uploadImageHelper.doOSSSetting(filePath, SyridexYijianFankui.this);
            }

            @Override
            public void onResults(List<String> list) {

            }

            @Override
            public void onUploadSuccess(List<String> list) {

            }

            @Override
            public void onUploadSuccess(String photoUrl) {
                // An upload that finishes when all three slots are taken is dropped, so photos
                // never holds more than MAX_PHOTOS. With three already held, a new address is
                // ignored and showPhotos redraws the same three.
                if (photos.size() < MAX_PHOTOS) {
                    photos.add(photoUrl);
                }
                showPhotos();
            }

            @Override
            public void onUploadError(Throwable throwable) {
                toast("图片上传失败，请重试");
            }
        });
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeToptitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.includeToptitle.textTopRegist.setOnClickListener(v -> submit());
        binding.tvContactWe.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexContactWeActivity.class));
        binding.imgFankuiAdd1.setOnClickListener(v -> addPhoto());
        // Each delete button captures its own index, and removing an entry shifts the later photos
        // down. Deleting slot 0 of [a, b, c] leaves [b, c], which showPhotos redraws in slots 0
        // and 1.
        for (int i = 0; i < deleteViews.length; i++) {
            final int index = i;
            deleteViews[i].setOnClickListener(v -> {
                // Ignores a tap on a slot whose photo is no longer in the list.
                if (index < photos.size()) {
                    photos.remove(index);
                    showPhotos();
                }
            });
        }
        binding.editFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond the limit is cut off.
                if (s.length() > MAX_LENGTH) {
                    // Deleting inside afterTextChanged runs this watcher again with the shortened
                    // text, which passes the check and updates the counter. Pasting 250 characters
                    // leaves 200 and shows 200/200.
                    s.delete(MAX_LENGTH, s.length());
                }
                binding.textInputCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
    }

    /**
     * Fills the photo slots in order; the add button is hidden once all three are taken.
     */
    private void showPhotos() {
        for (int i = 0; i < MAX_PHOTOS; i++) {
            if (i < photos.size()) {
                photoViews[i].setVisibility(View.VISIBLE);
                deleteViews[i].setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(photos.get(i)).into(photoViews[i]);
            } else {
                photoViews[i].setVisibility(View.GONE);
                deleteViews[i].setVisibility(View.GONE);
            }
        }
        binding.imgFankuiAdd1.setVisibility(photos.size() < MAX_PHOTOS ? View.VISIBLE : View.GONE);
    }

    private void addPhoto() {
        // Both read and write storage must be granted. If either is missing, both are requested
        // and the album only opens from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
        } else {
            uploadImageHelper.openPhotoAlbum();
        }
    }

    /**
     * Sends the text and the screenshot addresses; the screen closes once the server took them.
     */
    private void submit() {
        // The text is trimmed, so a message of only spaces counts as empty.
        String content = binding.editFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入您的意见或建议");
            return;
        }
        if (!SyridexNetUtils.isNetworkAvailable(this)) {
            toast("网络开小差了~~~");
            return;
        }
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        // type is "2" for a company account and "1" for a job seeker.
        params.put("type", SyridexUtil.checkIsCompany(this) ? "2" : "1");
        params.put("content", content);
        // Screenshots go as indexed keys photos[0] to photos[2], in their on-screen order; with
        // none attached no photo key is sent.
        for (int i = 0; i < photos.size(); i++) {
            params.put("photos[" + i + "]", photos.get(i));
        }
        RetrofitHelper.getServer().insertFeedback(params)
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
                            int status = object.optInt("status");
                            // Status -3 hands over to SyridexUtil.errorPage, and 1 means accepted
                            // and closes the screen. Any other status shows the server's msg.
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexYijianFankui.this);
                            } else if (status == 1) {
                                toast("感谢您的反馈");
                                finish();
                            } else {
                                toast(object.optString("msg"));
                            }
                        } catch (Exception e) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are not passed to the helper, so backing out of the album leaves photos
        // unchanged.
        if (resultCode != RESULT_CANCELED) {
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is READ_EXTERNAL_STORAGE as requested in
        // addPhoto. A denied or empty result for this request code shows a toast, and other
        // request codes fall through untouched.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            uploadImageHelper.openPhotoAlbum();
        } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            toast("权限已被禁止");
        }
    }
}
