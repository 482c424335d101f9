/*
 * Shows a bottom sheet listing the enterprises in a model passed at construction, one row each,
 * through ActingRectuitmentAdapter in a vertical list. Tapping a row hands its id and full name to
 * OnClickSetListener, and the create-company text has its own callback. The listener is checked at
 * tap time, so it can be set before or after the dialog is shown, and taps with no listener do
 * nothing. No tap handler here dismisses the dialog, so closing is left to the listener or an
 * outside tap.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syridex.zhaopin.adapters.ActingRectuitmentAdapter;
import com.syridex.zhaopin.models.ActingRecruitEnterpriseModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChoiceActingRecruitmentDialog extends Dialog implements ActingRectuitmentAdapter.OnItemClickListener {

    /**
     * Set only by the three-argument constructor; initViews needs it for the layout manager and
     * the adapter.
     */
    private Context context;
    private RecyclerView recycler_list;
    private TextView tv_create_company;
    private ActingRecruitEnterpriseModel actingRecruitEnterpriseModel;
    private ActingRectuitmentAdapter actingRectuitmentAdapter;
    private OnClickSetListener onClickSetListener;

    public ChoiceActingRecruitmentDialog(Context context) {
        super(context);
    }

    /**
     * The model must be non-null, since onCreate reads its details.
     */
    public ChoiceActingRecruitmentDialog(Context context, int themeResId, ActingRecruitEnterpriseModel actingRecruitEnterpriseModel) {
        super(context, themeResId);
        this.context = context;
        this.actingRecruitEnterpriseModel = actingRecruitEnterpriseModel;
        Window window = getWindow();
        // 去掉Dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置Dialog的动画效果
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;  // 新位置X坐标
        // Sits at the bottom edge of the display.
        lp.gravity = Gravity.BOTTOM;
        // Full screen width, with the height fitting the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // 点击外部区域关闭对话框
        setCanceledOnTouchOutside(true);
    }

    protected ChoiceActingRecruitmentDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_acting_recruitment);
        // initViews looks up the views before initClickListener attaches handlers to them.
        initViews();
        initClickListener();
    }

    public void setOnClickSetListener(OnClickSetListener onClickSetListener) {
        this.onClickSetListener = onClickSetListener;
    }

    private void initViews() {
        recycler_list = findViewById(R.id.recycler_list);
        tv_create_company = findViewById(R.id.tv_create_company);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycler_list.setLayoutManager(linearLayoutManager);
        // Rows come from the details of the model passed to the constructor, so a null model fails
        // here.
        actingRectuitmentAdapter = new ActingRectuitmentAdapter(context, actingRecruitEnterpriseModel.getDetails());
        actingRectuitmentAdapter.setOnItemClickListener(this);
        recycler_list.setAdapter(actingRectuitmentAdapter);
    }

    private void initClickListener() {
        tv_create_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the text be tapped before a listener is set.
                if (onClickSetListener != null) {
                    onClickSetListener.onCreateCompanyClick();
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Looks up enterprises for the current eid on the IO scheduler, with results observed on
        // the main thread.
        RetrofitHelper.getServer().getActingRecruitEnterpriseByUID(SyridexUtil.getEid(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActingRecruitEnterpriseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActingRecruitEnterpriseModel actingRecruitEnterpriseModel) {
                        if (actingRecruitEnterpriseModel != null && actingRecruitEnterpriseModel.getNo() == 1) {
                            List<ActingRecruitEnterpriseModel.DetailsBean> recruitList = actingRecruitEnterpriseModel.getDetails();
                            if (recruitList != null) {
                                recruitList.size();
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


    /**
     * 选择不同的招聘企业列表
     */
    @Override
    public void onItemClick(int position) {
        // If getItem yields null for the position, no callback is made.
        ActingRecruitEnterpriseModel.DetailsBean detailsBean = actingRectuitmentAdapter.getItem(position);
        if (detailsBean != null) {
            if (onClickSetListener != null) {
                onClickSetListener.onSelectCompanyClick(detailsBean.getId(), detailsBean.getFullName());
            }
        }
    }

    /**
     * Callbacks for the two choices; the dialog itself neither dismisses nor navigates for either.
     */
    public interface OnClickSetListener {
        void onCreateCompanyClick();

        void onSelectCompanyClick(int id, String fullName);
    }
}
