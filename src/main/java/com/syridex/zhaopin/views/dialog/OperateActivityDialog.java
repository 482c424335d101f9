/*
 * Dialog for an operations promotion, built from an image URL, a target link and an id. onCreate
 * loads the image with Glide and wires both the image and a close button to onClick. A tap on the
 * image, when a link is present, sends a click report without waiting for it, opens the link in a
 * new activity and closes the dialog. The close button only dismisses.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexBannerActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogOperateActivityBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Full-screen dialog showing the image at img. Tapping the image reports the click for id and
 * opens link in SyridexBannerActivity.
 */
public class OperateActivityDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private LayoutDialogOperateActivityBinding binding;
    private String img, link;
    /**
     * Sent to the server as the popup's id when the image is tapped.
     */
    private int id;

    /**
     * Sets only context. img and link stay null, so a tap on the image returns early at the
     * isEmpty check.
     */
    public OperateActivityDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 自定义主题及布局的构造方法
     * @param context
     * @param theme              该dialog的样式
     * @param img                图片的链接
     * @param link               运营介绍界面的链接
     */
    public OperateActivityDialog(Context context,int theme, String img, String link, int id) {
        super(context, theme);
        this.context = context;
        this.img = img;
        this.link = link;
        this.id = id;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);// 消除边距
        // The decor view's background fills the area around the image, since the window covers the
        // whole screen.
        window.getDecorView().setBackgroundColor(context.getResources().getColor(R.color.bg_dialog2));// 设置边距背景
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    protected OperateActivityDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogOperateActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        bindViewListener();
    }

    private void initView() {
        // Glide fetches the image asynchronously and places it into the image view once it has
        // loaded.
        Glide.with(context).load(img).into(binding.imgOperateActivity);
    }

    private void bindViewListener() {
        binding.imgOperateActivity.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_operate_activity:
                // A null or empty link makes the image ignore taps, and the dialog stays open.
                if (TextUtils.isEmpty(link)) return;
                // The report is started but not awaited, so navigation does not depend on it.
                clickPopUp(id);
                Intent intent = new Intent(context, SyridexBannerActivity.class);
                intent.putExtra("url", link);
                // SyridexBannerActivity reads the page from "url", and "flag" is always "show"
                // here.
                intent.putExtra("flag", "show");
                context.startActivity(intent);
                // Closes the dialog after the new activity has been started.
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }




    /**
     * 弹窗统计
     * @param id                 广告位ID
     */
    private void clickPopUp(int id) {
        // Reports the tap for the current user. The reply and any error are ignored, so a failed
        // report has no visible effect.
        RetrofitHelper.getServer().clickPopup(SyridexUtil.getEid(context), id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




}
