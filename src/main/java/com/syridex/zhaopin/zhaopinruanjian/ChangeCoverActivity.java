/*
 * Lets the user replace a cover image and previews the current one from the "flag" extra. The
 * "拍照"/"相册" bottom sheet starts capture through UploadImageHelper, and onActivityResult forwards
 * results back to the helper. In onCropResult the callback shows a circle-cropped preview and
 * starts the upload, and onUploadSuccess then sends the returned URL to the server with
 * updateBackGround. The screen closes when the server answers with no equal to 1, or when the
 * cover area is tapped. The helper must be created in onCreate before the dialog, results or
 * callbacks use it.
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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActChangeCoverBinding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ChangeCoverActivity extends SyridexSwipeCloseActivity implements View.OnClickListener {

    private UploadImageHelper uploadImageHelper;
    /**
     * Separate request codes for the camera and album permission prompts, so a result handler can
     * tell which choice asked.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private Dialog dialog;
    /**
     * Holds the URL from the last successful upload; it is written just before being posted to the
     * server.
     */
    String head;
    private ActChangeCoverBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActChangeCoverBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        /**
         * 状态栏着色
         */
        Eyes.setStatusBarLightMode(this);

        initUploadImageHelper();

        // The extra is passed to Glide as an image source; when it is absent or empty, the view
        // keeps its layout default.
        String flag = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(flag)) {
            Glide.with(this).load(flag).into(binding.ivCover);
        }

        // Each tap calls showPicChoseDialog, which builds a fresh Dialog and overwrites the dialog
        // field.
        binding.tvChange.setOnClickListener(view -> showPicChoseDialog("拍照", "相册", "取消"));
        binding.rlCover.setOnClickListener(view -> finish());
    }


    /**
     * 初始化阿里图片上传设置
     */
    void initUploadImageHelper() {
        // All later helper calls in this class go through this one instance, created with the key
        // string given here.
        uploadImageHelper = new UploadImageHelper(this, "backGroundUrl");
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onUploadSuccess(List<String> urls) {
            }

            @Override
            public void onUploadSuccess(String url) {
                head = url;
                postBackGroud(head);
            }

            @Override
            public void onUploadError(Throwable err) {
                // Upload failures are only reported as an analytics event carrying the error text;
                // the user sees no message and the screen stays open.
                HashMap<String, String> map = new HashMap<>();
                map.put("errorMessage", err.toString());
                MobclickAgent.onEvent(ChangeCoverActivity.this, "upload_oss_error", map);
            }

            @Override
            public void onCropResult(Uri uri) {
                // The preview appears before the upload finishes, so it can show an image that the
                // server never receives.
                Glide.with(getApplicationContext()).load(uri).apply(new RequestOptions().transform(new CircleCrop())).into(binding.ivCover);
                // uri.getPath() gives the local path of the cropped file; the helper reports the
                // upload outcome through this callback object.
                uploadImageHelper.doOSSSetting(uri.getPath(), ChangeCoverActivity.this);
            }

            @Override
            public void onResults(List<String> paths) {
                uploadImageHelper.doOSSSetting2(paths);
            }

            @Override
            public void onActionImageResult(Uri uri, String realPath) {

            }
        });
    }

    void postBackGroud(String path) {
        // Sends the id from SyridexUtil together with the uploaded URL. The request runs on the io
        // scheduler and the reply is handled on the main thread, which toast and finish need.
        RetrofitHelper.getServer().updateBackGround(SyridexUtil.getEid(ChangeCoverActivity.this), path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // string() reads the whole body at once; the same ResponseBody cannot
                            // be read a second time.
                            String body = value.string();
                            JSONObject object = new JSONObject(body);
                            // getString throws when msg is missing, which skips both the toast and
                            // the finish check and only logs the exception.
                            toast(object.getString("msg"));
                            // optInt yields 0 when no is absent or not a number, so only an
                            // explicit 1 closes the screen; for example, {"msg":"ok","no":0} shows
                            // ok and stays open.
                            int no = object.optInt("no");
                            if (no == 1) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request land here; the screen stays open so the user can
                        // try again.
                        e.printStackTrace();
                        toast("更换封面失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showPicChoseDialog(String string1, String string2, String string3) {

        // With a null parent, the layout root's own params are dropped; the explicit LayoutParams
        // below give full width and content height instead.
        View view = getLayoutInflater().inflate(R.layout.dialog_camera1, null);  //获取Dialog布局
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //window配置
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);  //添加动画
        params.x = 0;//设置x坐标
        // y is offset by the full display height, pushing the window toward the bottom of the
        // screen.
        params.y = this.getWindowManager().getDefaultDisplay().getHeight();//设置y坐标
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        View viewTop1 = view.findViewById(R.id.ll_top1);
        View viewTop2 = view.findViewById(R.id.ll_top2);
        View txtChooseCamera = view.findViewById(R.id.ll_dialog_camera1);
        LinearLayout txtChooseGallary = view.findViewById(R.id.ll_choose_gallary1);//相册
        LinearLayout txtChooseHead = view.findViewById(R.id.ll_choose_head);//系统头像
        TextView txtChooseCancel = view.findViewById(R.id.txt_choose_cancel);
        View viewDefaultHead = view.findViewById(R.id.iv_default_head);

        // The shared layout also holds options for other screens; showing only the first header
        // and hiding the rest leaves camera, album and cancel.
        viewTop1.setVisibility(View.VISIBLE);
        viewTop2.setVisibility(View.GONE);
        txtChooseHead.setVisibility(View.GONE);
        viewDefaultHead.setVisibility(View.GONE);

        //拍照
        txtChooseCamera.setOnClickListener(v -> {
            try {
                // The camera opens only when all three permissions are granted; if any is missing,
                // this tap only requests all three under the camera request code.
                if (ContextCompat.checkSelfPermission(ChangeCoverActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ChangeCoverActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ChangeCoverActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(ChangeCoverActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CAMERA);
                } else {
                    uploadImageHelper.openCameraCut();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The dialog closes after either branch, and also after a caught exception.
            dialog.dismiss();
        });

        //相册
        txtChooseGallary.setOnClickListener(v -> {
            try {
                // The album path checks only the two storage permissions; the camera permission is
                // not needed here.
                if (ContextCompat.checkSelfPermission(ChangeCoverActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ChangeCoverActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(ChangeCoverActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_STORAGE);
                } else {
                    uploadImageHelper.openPhotoAlbum();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });

        //取消
        txtChooseCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(true);  //外部取消
		dialog.show();

		// Runs on every show, after the dialog is displayed and before any option can be tapped.
		uploadImageHelper.genTemPhotoPath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and picks never reach the upload helper.
        if (resultCode != RESULT_CANCELED) {
            // Non-cancelled results are forwarded unchanged, including those for request codes
            // this activity did not start.
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }
}
