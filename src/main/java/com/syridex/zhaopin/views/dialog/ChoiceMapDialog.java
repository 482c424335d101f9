/*
 * Shows a bottom sheet with two map choices and a cancel item. Each map choice tells
 * OnClickSetListener, if one is set, and then dismisses the dialog. Cancel and outside taps only
 * dismiss.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public class ChoiceMapDialog extends Dialog implements View.OnClickListener {

    /**
     * Set by the two-argument constructor, which also styles the window; the one-argument
     * constructor skips both.
     */
    private Context context;

    /**
     * 高德
     */
    private TextView tv_gaode;
    /**
     * 百度地图
     */
    private TextView tv_baidu;
    /**
     * 取消
     */
    private TextView tv_cancel;

    private OnClickSetListener onClickSetListener;

    public ChoiceMapDialog(Context context) {
        super(context);
    }

    public ChoiceMapDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        Window window = getWindow();
        // 去掉Dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置Dialog的动画效果
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;  // 新位置X坐标
        // Sits at the bottom edge of the display.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // 点击外部区域关闭对话框
        setCanceledOnTouchOutside(true);
    }

    protected ChoiceMapDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_choice_map);
        initViews();
        initClickListener();
    }

    public void setOnClickSetListener(OnClickSetListener onClickSetListener) {
        this.onClickSetListener = onClickSetListener;
    }

    private void initViews() {
        tv_gaode = findViewById(R.id.tv_gaode);
        tv_baidu = findViewById(R.id.tv_baidu);
        tv_cancel = findViewById(R.id.tv_cancel);

    }

    /**
     * initViews must run first, since these listeners attach to the views it looks up.
     */
    private void initClickListener() {
        tv_gaode.setOnClickListener(this);
        tv_baidu.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        if (id == R.id.tv_gaode) {
            if (onClickSetListener!=null){
                onClickSetListener.onGaoDeClick();
            }
            dismiss();
        } else if (id == R.id.tv_baidu) {
            if (onClickSetListener!=null){
                onClickSetListener.onBaiDuClick();
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            // Cancel reports nothing to the listener.
            dismiss();
        }
    }


    /**
     * There is no callback for cancel or for an outside tap.
     */
    public interface OnClickSetListener{
        void onGaoDeClick();
        void onBaiDuClick();
    }
}
