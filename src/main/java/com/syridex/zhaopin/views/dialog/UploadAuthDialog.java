/*
 * Shows a full-screen, dimmed dialog with a sample image and camera, album and cancel options, and
 * forwards the chosen option with a type code to OnClickSetListener. The type picks the sample
 * image: 0 shows the business licence case, 2 the work proof case, and other values keep the
 * layout's image. setType works before or after onCreate: called before, it only stores the value
 * and initViews applies the image once the views exist; called after, it updates the image
 * directly.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public class UploadAuthDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView img_case;
    private View tv_camera;
    private View tv_album;
    private TextView tv_cancel;
    /**
     * Defaults to 0, so without a setType call the dialog shows the business licence sample and
     * reports type 0.
     */
    private int type;


    private OnClickSetListener onClickSetListener;

    /**
     * Each callback receives the type that was current when the option was tapped.
     */
    public interface OnClickSetListener {
        void onCameraClick(int type);

        void onumAlbClick(int type);

    }

    public void setOnClickSetListener(OnClickSetListener onClickSetListener) {
        this.onClickSetListener = onClickSetListener;
    }

    public UploadAuthDialog(Context context) {
        super(context);
    }

    public UploadAuthDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        // Color.parseColor reads #AARRGGBB, so CC is the alpha and the background is partly
        // transparent black.
        dialogWindow.getDecorView().setBackgroundColor(Color.parseColor("#CC000000"));//全屏 半透明背景
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Sits at the bottom edge of the display.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        // Full height, unlike the wrap-content bottom sheets, so the dimmed background fills the
        // screen.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);
        //这里设置触摸外部是否可以弹出消失
        setCanceledOnTouchOutside(true);
    }

    protected UploadAuthDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_upload_auth);

        initViews();
        initClickListener();
    }

    private void initViews() {
        img_case = (ImageView) findViewById(R.id.img_case);
        tv_camera = findViewById(R.id.tv_camera);
        tv_album = findViewById(R.id.tv_album);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        // Applies a type set before onCreate, because setType skips the image while img_case is
        // still null.
        if(type == 0){
            img_case.setImageResource(R.drawable.img_business_licence_case);
        } else if(type == 2){
            img_case.setImageResource(R.drawable.img_work_proof_case);
        }
    }

    private void initClickListener() {
        tv_camera.setOnClickListener(this);
        tv_album.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                if (onClickSetListener != null) {
                    onClickSetListener.onCameraClick(type);
                }
                // Camera and album dismiss after notifying the listener; cancel only dismisses.
                dismiss();
                break;
            case R.id.tv_album:
                if (onClickSetListener != null) {
                    onClickSetListener.onumAlbClick(type);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Before onCreate img_case is null, so only the field is stored and initViews applies the
     * image later.
     */
    public void setType(int type) {
        this.type = type;
        if(img_case != null) {
            if (type == 0) {
                img_case.setImageResource(R.drawable.img_business_licence_case);
            } else if (type == 2) {
                img_case.setImageResource(R.drawable.img_work_proof_case);
            }
        }
    }
}
