/*
 * Shows a centered dialog announcing a grade: it loads the grade image with Glide and labels it
 * from the UpGradeBean passed to the three-argument constructor. onCreate inflates the binding;
 * initViewDatas then fills the views and records whether the user is a company, and
 * bindViewListener wires the close and action buttons. The action button reads that company flag
 * to choose its destination activity, so initViewDatas must run before any click.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.models.CompanyMyMessageModel;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.GradeRewardActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbUserGradeActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogUpgradeTipsBinding;

import java.text.MessageFormat;

public class UpgradeTipsDialog extends Dialog {

    private Context mContext;
    private LayoutDialogUpgradeTipsBinding binding;
    /**
     * Set in initViewDatas and read by the action button's click handler.
     */
    private boolean isCompany;
    /**
     * May be null; in that case the image and grade text stay as the layout defines them.
     */
    private CompanyMyMessageModel.UpGradeBean upGradeBean;

    /**
     * Leaves the window at theme defaults; only the three-argument constructor stores the context
     * and the bean.
     */
    public UpgradeTipsDialog(Context context) {
        super(context);
    }

    public UpgradeTipsDialog(Context context, int themeResId, CompanyMyMessageModel.UpGradeBean upGradeBean) {
        super(context, themeResId);
        this.mContext = context;
        this.upGradeBean = upGradeBean;

        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        //这里设置触摸外部是否可以弹出消失
        setCanceledOnTouchOutside(true);
    }

    protected UpgradeTipsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutDialogUpgradeTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewDatas();
        bindViewListener();

    }

    private void initViewDatas() {
         // Evaluated each time the dialog is created, not at construction.
         isCompany = SyridexUtil.checkIsCompany(mContext);

        if(upGradeBean != null){
            String gradeHead = upGradeBean.getGradeHead();
            Glide.with(mContext).load(gradeHead).into(binding.imgUpgradeTips);
            // MessageFormat joins grade and name with no separator, so grade 3 and name Gold give
            // V3Gold.
            binding.tvGrade.setText(MessageFormat.format("V{0}{1}",upGradeBean.getGrade(),upGradeBean.getName()));
        }
    }

    private void bindViewListener() {
        binding.imgClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.btnUpgradeTipsClick.setOnClickListener(view -> {

            // Company users go to GradeRewardActivity, everyone else to
            // SsbUserGradeActivity.
            if(isCompany){
                SyridexJumpUtils.doJumpToActivity(mContext, GradeRewardActivity.class);
            } else {
                SyridexJumpUtils.doJumpToActivity(mContext, SsbUserGradeActivity.class);
            }
            // Dismisses after starting the chosen activity.
            dismiss();
        });
    }
}
