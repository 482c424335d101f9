/*
 * Runs the company certification screen, where the user uploads a business licence or a
 * proof-of-employment image. The launching intent's origin decides which header shows, and where
 * the user goes after an upload or after giving up. The upload dialog's camera and album clicks
 * record the auth type and check permissions, then hand off to UploadImageHelper. The helper's
 * callback receives the uploaded URL and either returns it to the caller or opens the result
 * screen. Back presses, from the title icon or the key, always go through a confirmation dialog.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.AuthInfoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.views.dialog.UploadAuthDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexCompanyAuthBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/*认证中心页面  【企业身份认证 + 企业在职视频认证】*/


public class SyridexCompanyAuthActivity extends SyridexBaseActivity implements UploadAuthDialog.OnClickSetListener {

    public static final String TAG = "SyridexCompanyAuthActivity";
    private ActivitySyridexCompanyAuthBinding binding;
    /**
     * Filled only by the helper's single-URL success callback, then sent on as the "authUrl"
     * extra.
     */
    private String mAuthUrl;
    /**
     * Read from the launching intent. The values compared in this class are "postPosition",
     * "modifyAuth", "login" and "welcome"; any other value, or null, takes the default branches.
     */
    private String origin;

    /**
     * Both request codes come back in onRequestPermissionsResult, which uses them to tell a camera
     * request from an album request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;//代表申请权限的唯一标示，自己指定
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    private UploadAuthDialog uploadAuthDialog;
    private UploadImageHelper uploadImageHelper;
    /**
     * Set from the dialog's click callbacks before the image is picked, so the value that travels
     * with the uploaded URL is the type chosen at click time.
     */
    private int mAuthType;
    private String companyName;
    /**
     * Holds the Gson JSON of the last non-null model from the video-auth request.
     */
    private String mAuthInfoStr;
    /**
     * Kept so onDestroy can cancel the request if it is still in flight.
     */
    private Disposable mAuthInfoDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getBeforeData must run before initLayoutViews, because the layout branches on origin.
        // The helper must also exist before any dialog click can reach it.
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexCompanyAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        getBeforeData();
        initLayoutViews();       //初始化控件
        bindViewListeners();  //绑定事件注册
        initUploadImageHelper();  //上传图片(设置文件上传回调)
        initDatas();  //初始获取默认数据
    }

    private void getBeforeData() {
        Intent intent  = getIntent();
        origin = intent.getStringExtra("origin");
        companyName = intent.getStringExtra("companyName");
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeTopTitle.textTopTitle1.setVisibility(View.GONE);
        binding.includeTopTitle.textTopRight1.setVisibility(View.GONE);
        ActivityControl.getInstance().add2(this);
        // For example, origin "postPosition" hides the plain header and shows the header used for
        // job posting; "modifyAuth" only changes the ActivityControl registration.
        if (TextUtils.equals("postPosition", origin)){
            //从发布职位过来的认证，显示整体认证页面
            binding.linAuthTop.setVisibility(View.GONE);
            binding.linPositionAuthTop.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals("modifyAuth", origin)){
            ActivityControl.getInstance().add(this);
        }
        binding.tvRenzheng.setText("请提交营业执照进行认证，平台将对审核通过的用户进行在职证明和视频认证的抽查");
        binding.tvRenzheng2.setText("请提交营业执照进行认证，平台将对审核通过的用户进行在职证明和视频认证的抽查");
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // The title back icon and the hardware back key open the same confirmation, so leaving
        // always runs through finishAuth.
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> showUnPassed("是否放弃认证？", "取消", "放弃认证"));
        //营业执照上传
        binding.tvBusinessLicenseBtn.setOnClickListener(v -> showUpDialog(0));
        //在职证明上传
        binding.tvWorkProofBtn.setOnClickListener(v -> showUpDialog(2));
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread so onNext can touch the views.
     * Errors are swallowed, which leaves tvContent at its layout default.
     */
    private void initDatas() {
        //获取企业视频认证信息
        RetrofitHelper.getServer().getEnterpriseVideoAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuthInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mAuthInfoDisposable = d;
                    }

                    @Override
                    public void onNext(AuthInfoModel model) {
                        if (model != null){
                            mAuthInfoStr = new Gson().toJson(model);
                            // The job text is shown only when getNo() is 1 and the string is
                            // non-empty; any other value leaves the view unchanged.
                            if (model.getNo() == 1){
                                //显示已发布职位信息
                                String publishesJobStr = model.getPublishesJobStr();
                                if (!TextUtils.isEmpty(publishesJobStr)){
                                    binding.tvContent.setText(publishesJobStr);
                                }
                            }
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

    void initUploadImageHelper() {
        uploadImageHelper = new UploadImageHelper(this, "auth");
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onUploadSuccess(String url) {
                mAuthUrl = url;
                // With origin "modifyAuth" the screen hands the URL and type back to its caller
                // with result code 200 and closes. Any other origin opens the result screen and
                // leaves this one on the stack.
                if (TextUtils.equals(origin, "modifyAuth")){
                    //从职位管理过来的修改认证信息页
                    Intent intent = new Intent();
                    intent.putExtra("authUrl",mAuthUrl);
                    intent.putExtra("authType",mAuthType);
                    setResult(200, intent);
                    finish();
                }else {
                    Intent intent = new Intent(SyridexCompanyAuthActivity.this, SyridexCompanyAuthResultActivity.class);
                    intent.putExtra("authUrl", mAuthUrl);
                    intent.putExtra("authType",mAuthType);
                    startActivity(intent);
                }

            }

            @Override
            public void onUploadSuccess(List<String> urls) {

            }

            @Override
            public void onUploadError(Throwable error) {

            }

            @Override
            public void onActionImageResult(Uri uri, String path) {
                Log.e(TAG, "onActionImageResult: " + uri);
                // Album and camera picks come back as a file path, which goes straight to the
                // upload setup.
                uploadImageHelper.doOSSSetting(path, SyridexCompanyAuthActivity.this);
            }

            @Override
            public void onCropResult(Uri uri) {
                Log.e(TAG, "onCropResult: " + uri);
                // A cropped image arrives as a Uri, and only its encoded path is passed to the
                // upload.
                uploadImageHelper.doOSSSetting(uri.getEncodedPath(), SyridexCompanyAuthActivity.this);
            }

            @Override
            public void onResults(List<String> urls) {

            }
        });
    }

    private void showUpDialog(int index) {
        // The dialog is built once and reused. setType runs on every show, so the same instance
        // serves both buttons: 0 for the licence and 2 for the work proof.
        if (uploadAuthDialog == null) {
            uploadAuthDialog = new UploadAuthDialog(this, R.style.transparentFrameWindowStyle);
            uploadAuthDialog.setOnClickSetListener(this);
        }
        uploadAuthDialog.setType(index);
        uploadAuthDialog.show();
    }

    public void showUnPassed(String title, String btnLeftText, String btnRightText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        AlertDialog dialog = builder.create();
        // Not cancelable, so only the two buttons close it. The custom layout is set on the window
        // after show(), and the findViewById lookups depend on that layout.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_default);
        RelativeLayout relCancel = window.findViewById(R.id.rel_cancel);
        RelativeLayout relGotoShenhe = window.findViewById(R.id.rel_goto_shenhe);
        TextView textLeft = window.findViewById(R.id.text_not_login);
        TextView textRight = window.findViewById(R.id.text_goto_login);
        TextView tvTitle = window.findViewById(R.id.text_state_title);
        tvTitle.setText(title);
        textLeft.setText(btnLeftText);
        textRight.setText(btnRightText);
        relCancel.setOnClickListener(view -> dialog.dismiss());
        relGotoShenhe.setOnClickListener(view -> finishAuth(dialog));
    }

    private void finishAuth(AlertDialog dialog) {
        //从启动页、登录页过来的，直接跳到主页面
        if (TextUtils.equals(origin, "login") || TextUtils.equals(origin, "welcome")) {
            SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
        } else {
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        }
        dialog.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN opens the dialog, so one back press opens one dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showUnPassed("是否放弃认证？", "取消", "放弃认证");
        }
        // Returning true for every key event consumes all keys here, so the default back handling
        // never runs.
        return true;
    }


    @Override
    public void onCameraClick(int type) {
        mAuthType = type;
        try {
            // The camera path needs camera plus read and write storage. If any one is missing, all
            // three are requested under code 100.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
                uploadImageHelper.openCameraCut();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onumAlbClick(int type) {
        mAuthType = type;
        try {
            // The album needs only the two storage permissions, requested under code 200.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
                uploadImageHelper.openPhotoAlbum();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled camera or album, returns here,
        // so the helper only ever sees successful picks.
        if (resultCode != RESULT_OK) {
            return;
        }
        // After the early return the result code is RESULT_OK, so this test always passes.
        if (resultCode != RESULT_CANCELED) {
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // The current permission state is checked again instead of reading grantResults. When
            // everything is granted, the pending action resumes and the dialog is dismissed; the
            // dialog already exists because these requests start from its clicks.
            if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
                toast("授权成功");
                uploadImageHelper.openCameraCut();
                uploadAuthDialog.dismiss();
            } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED) {
                toast("授权成功");
                uploadImageHelper.openPhotoAlbum();
                uploadAuthDialog.dismiss();
            } else if (grantResults[0] != PERMISSION_GRANTED) {
                toast("权限已被禁止");
            } else {
                toast("授权失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late response from reaching onNext and the binding after the screen is
        // gone.
        if (mAuthInfoDisposable != null) {
            mAuthInfoDisposable.dispose();
        }
        super.onDestroy();
    }
}
