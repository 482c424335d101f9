/*
 * Shows a bottom sheet for choosing a profile photo from the gallery, the camera, or a grid of
 * default heads, and reports the choice through OnItemClickListener. The sheet has two panels:
 * llTop1 holds the options and llTop2 holds the head grid. Choosing heads swaps to llTop2, and the
 * dismiss listener swaps back so the next show starts on llTop1. Tapping a grid item builds a head
 * image URL from its position, passes it to the listener and dismisses.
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
import android.widget.AdapterView;

import com.syridex.zhaopin.adapters.BaseGridViewAdapter;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.DialogCamera1Binding;

public class UploadHeadDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, AdapterView.OnItemClickListener {

    private Context context;

    private DialogCamera1Binding binding;

    /**
     * Optional; each callback is skipped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemGallery();

        void onItemCamera();

        /**
         * headUrl is the full image URL built in onItemClick.
         */
        void onItemHead(String headUrl);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UploadHeadDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UploadHeadDialog(Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Sits at the bottom edge of the display.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        //这里设置触摸外部是否可以弹出消失
        setCanceledOnTouchOutside(true);
    }

    protected UploadHeadDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCamera1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        bindViewListener();
    }

    private void bindViewListener() {
        binding.llChooseGallary1.setOnClickListener(this);
        binding.llDialogCamera1.setOnClickListener(this);
        binding.llChooseHead.setOnClickListener(this);
        binding.gvHead.setOnItemClickListener(this);
        binding.txtChooseCancel.setOnClickListener(this);
        // The dialog listens to its own dismissal so it can reset the panels.
        setOnDismissListener(this);
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_gallary1:
                // Gallery and camera leave the sheet open; unlike cancel and head picks, they do
                // not call dismiss here.
                if(onItemClickListener != null){
                    onItemClickListener.onItemGallery();
                }
                break;
            case R.id.ll_dialog_camera1:
                if(onItemClickListener != null){
                    onItemClickListener.onItemCamera();
                }
                break;
            case R.id.ll_choose_head:
                // Swaps panels in place instead of opening a second dialog; onDismiss reverses the
                // swap.
                binding.llTop1.setVisibility(View.GONE);
                binding.llTop2.setVisibility(View.VISIBLE);
                //set head adapter
                if (binding.gvHead.getAdapter() == null) {
                    // Built once and reused on later opens. It takes the context field, which every
                    // constructor sets.
                    BaseGridViewAdapter adapter = new BaseGridViewAdapter(context);
                    binding.gvHead.setAdapter(adapter);
                }

                break;
            case R.id.txt_choose_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including cancel, back and an outside touch, so a reopened
        // sheet starts on the first panel.
        binding.llTop1.setVisibility(View.VISIBLE);
        binding.llTop2.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 3 map to women1 to women4, and position p ≥ 4 maps to men(p - 3); for
        // example, position 4 gives men1 and position 6 gives men3.
        String url;

        // first four items are women heads, the rest are men heads
        if(position < 4){
            url = "http://cdn.example/users/defaulthead/enp_v1_women" + (position + 1) + ".png";
        } else {
            url = "http://cdn.example/users/defaulthead/enp_v1_men" + (position - 3) + ".png";
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemHead(url);
        }
        // Dismisses after every grid pick, which also resets the panels through onDismiss.
        dismiss();
    }
}
