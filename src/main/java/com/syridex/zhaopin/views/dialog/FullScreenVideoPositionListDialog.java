/*
 * Shows one company user's online jobs in a bottom sheet and opens a job's detail page when a row
 * is tapped. The constructor places the window full width along the bottom edge. onCreate builds
 * the list with an empty adapter and starts the request, whose result fills that same adapter on
 * the main thread.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.syridex.zhaopin.adapters.SyridexEnterpriseOnlinePositionAdapter;
import com.syridex.zhaopin.models.RecruitPositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogFullscreenVideoPositionListBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Bottom sheet over a company video listing that company's online jobs; tapping one opens the job
 * detail page.
 */
public class FullScreenVideoPositionListDialog extends Dialog {

    /**
     * Sent to the server as text, so a value of 42 becomes the query string "42".
     */
    private final int uid;
    private SyridexEnterpriseOnlinePositionAdapter adapter;

    /**
     * uid is the company user who posted the video.
     */
    public FullScreenVideoPositionListDialog(Context context, int themeResId, int uid) {
        super(context, themeResId);
        this.uid = uid;
        // The window layout is set here, before onCreate, so the first show already uses the
        // bottom, full-width placement.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDialogFullscreenVideoPositionListBinding binding = LayoutDialogFullscreenVideoPositionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("在招职位");
        binding.imgClose.setOnClickListener(v -> dismiss());
        // Starts with no data; rows appear only once loadPositions delivers a list.
        adapter = new SyridexEnterpriseOnlinePositionAdapter(getContext(), null);
        adapter.setOnItemClickListener(position -> {
            RecruitPositionModel.DetailsBean item = adapter.getItem(position);
            int type = item.getType();
            // The item type is shifted before it is passed on: type 0 and type 1 both give 0, type
            // 2 gives 1, and type 3 gives 2. The sheet closes after the jump.
            SyridexJumpUtils.doJumpToActivityJobDetail(getContext(), item.getId(), "singlePage", type == 0 ? 0 : type - 1);
            dismiss();
        });
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        loadPositions();
    }

    /**
     * Runs the request on an IO thread and delivers the result on the main thread, where the
     * adapter can be updated and a toast shown.
     */
    private void loadPositions() {
        RetrofitHelper.getServer().getMyOnLineJobs(String.valueOf(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecruitPositionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecruitPositionModel model) {
                        // A null model or null details list leaves the rows as they were, with no
                        // message.
                        if (model != null && model.getDetails() != null) {
                            adapter.updateRes(model.getDetails());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; the sheet stays open with whatever
                        // rows it already had.
                        Toast.makeText(getContext(), "职位加载失败，请稍后重试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
