/*
 * Shows a contact page whose title bar has no right-hand entry. Long-pressing the QR image opens a
 * SavePictureDialog, and the dialog calls back onSavePicture. That callback captures the image
 * view as a Bitmap and writes it as a PNG file, then announces the file to the media scanner. On
 * API 23 and later the storage write permission is requested first, and the bitmap waits in
 * pendingBitmap until the answer arrives. Helper methods also copy a TextView's text to the
 * clipboard and open a profile page in an installed app or a browser.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.tencentvideo.TCEditerUtil;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.SavePictureDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityContactWeBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SyridexContactWeActivity extends SyridexBaseActivity implements SavePictureDialog.OnClickSetListener{

    private ActivityContactWeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactWeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        binding.includeToptitle.textTopTitle.setText("联系我们");
        binding.includeToptitle.textTopRegist.setVisibility(View.GONE);
    }

    @Override
    public void bindViewListeners() {
        binding.includeToptitle.imgTitleBackup.setOnClickListener(v -> finish());
        // Returning false reports the long press as not consumed.
        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This activity is registered as the dialog's listener, so a save choice arrives
                // in onSavePicture.
                SavePictureDialog srtDialog = new SavePictureDialog(SyridexContactWeActivity.this, R.style.dialog, null);
                srtDialog.setOnClickSetListener(SyridexContactWeActivity.this);
                srtDialog.show();
                return false;
            }
        });
    }

    //复制联系人信息
    private void copyContactInfo(TextView textView, String message){
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the TextView's text; the message argument is only used for the toast.
        ClipData mClipData = ClipData.newPlainText("text", textView.getText().toString());
        cm.setPrimaryClip(mClipData);
        toast(message);
    }

    //跳转至微博
    private void jumpToSina(){
        Uri uri;
        // Uses the app's own URI scheme when the package is present, and falls back to a web
        // address otherwise.
        boolean isInstallSina = isPkgInstalled("com.sina.weibo");
        if(isInstallSina){
            uri = Uri.parse("sinaweibo://userinfo?uid=1234567890");
        }else{
            uri = Uri.parse("http://weibo.cn/u/1234567890");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the target open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //判断是否安装
    private boolean isPkgInstalled(String pkgName) {
        PackageInfo packageInfo ;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // case maps to false.
            packageInfo = getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    @Override
    public void onSavePicture(String content) {
        // Captures the QR view's current drawing as a bitmap.
        Bitmap bitmap = SyridexUtil.loadBitmapFromView(binding.imgQrCode);
        saveToAlbum(bitmap);
    }

    /**
     *保存图片到媒体库
     */
    private final int REQUEST_EXTERNAL_STORAGE = 111;
    /**
     * Keeps the bitmap while the permission dialog is shown; it is cleared once the answer
     * arrives.
     */
    private Bitmap pendingBitmap;
    private void saveToAlbum(Bitmap bitmap){
        String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Below API 23 the permission is granted at install time, so the image is saved at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this,
                    PERMISSIONS_STORAGE[0]);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                pendingBitmap = bitmap;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_EXTERNAL_STORAGE);
            } else {
                saveImage(bitmap);
            }
        } else {
            saveImage(bitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            Bitmap bitmap = pendingBitmap;
            // Cleared before the check, so a denied request does not keep the bitmap; a denial
            // saves nothing and shows no message.
            pendingBitmap = null;
            if (bitmap != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage(bitmap);
            }
        }
    }

    /**
     *写文件
     */
    private void saveImage(Bitmap bitmap){
        // The name starts with the current time in milliseconds, so repeated saves get different
        // file names.
        String path = TCEditerUtil.generateVideoCameraPath(System.currentTimeMillis()+"qrCode.png");
        File saveImg = new File(path);
        try {
            FileOutputStream stream = new FileOutputStream(saveImg);
            // The inner finally closes the stream even when compress or flush throws.
            try {
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    // Replaces the VM policy with a freshly built one before the file: URI is
                    // broadcast below.
                    StrictMode.setVmPolicy(builder.build());
                }
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            // The media scanner broadcast lets gallery apps pick up the new file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveImg)));
            ToastUtil.showCenter(SyridexContactWeActivity.this, "保存成功");
        } catch (IOException e) {
            //在主线程Toast
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showCenter(SyridexContactWeActivity.this, "保存失败");
                }
            });
            e.printStackTrace();
        }
    }


}
