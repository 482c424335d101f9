/*
 * Centered questionnaire dialog with three options and a submit button. Tapping an option stores
 * its number in type, shows it as checked and enables the button. Submitting posts the choice,
 * some user details and two position ids to the server, and closes the dialog whether the request
 * succeeds or fails. type stays 0 until an option is tapped, and while it is 0 submit does
 * nothing.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutDialogNeedPositionStatistcsBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class NeedPositionStatisticsDialog extends Dialog {

    private Context mContext;
    /**
     * 0 means no option chosen yet; otherwise it is 1, 2 or 3, matching linSelect1 to linSelect3.
     */
    private int type;
    /**
     * positionId is sent as firstPosition and positionId1 as secondPosition.
     */
    private String positionId1, positionId ;
    private LayoutDialogNeedPositionStatistcsBinding binding;

    protected NeedPositionStatisticsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public NeedPositionStatisticsDialog(Context context) {
        super(context);
    }
    /**
     * Only this constructor stores mContext, which postData needs for the user id and phone.
     */
    public NeedPositionStatisticsDialog(Context context, int themeResId, String positionId1, String positionId) {
        super(context, themeResId);
        this.mContext = context;
        this.positionId1 = positionId1;
        this.positionId = positionId;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding supplies the typed views used by the listeners below.
        binding = LayoutDialogNeedPositionStatistcsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewData();
        bindViewListener();
    }

    private void bindViewListener() {
        binding.linSelect1.setOnClickListener(view -> updataState(1));
        binding.linSelect2.setOnClickListener(view -> updataState(2));
        binding.linSelect3.setOnClickListener(view -> updataState(3));
        binding.btnUpgradeTipsClick.setOnClickListener(view -> {
            postData();
        });
    }

    /**
     * Tapping the option already chosen changes nothing; switching options leaves exactly one
     * choice icon shown and turns the button on.
     */
    private void updataState(int t) {
        if (type != t) {
            type = t;
            binding.imgSelect1.setImageResource(t == 1 ? R.drawable.img_position_statistics_choice : R.drawable.img_position_statistics_unchoice);
            binding.imgSelect2.setImageResource(t == 2 ? R.drawable.img_position_statistics_choice : R.drawable.img_position_statistics_unchoice);
            binding.imgSelect3.setImageResource(t == 3 ? R.drawable.img_position_statistics_choice : R.drawable.img_position_statistics_unchoice);
            binding.btnUpgradeTipsClick.setEnabled(true);
            binding.btnUpgradeTipsClick.setBackgroundResource(R.drawable.bg_521_10dp);
        }
    }

    private void initViewData() {

    }

    private void postData() {
        // Nothing is sent until an option has been picked.
        if (type == 0) return;

        OkRequestParams params = new OkRequestParams();
        params.put("type", String.valueOf(type));
        params.put("uid", SyridexUtil.getEid(mContext));
        params.put("name", SyridexUtil.getUserName());
        params.put("phone", SyridexUtil.getPhone(mContext));
        params.put("firstPosition", positionId);
        params.put("secondPosition", positionId1);

        // The request runs on an io thread and its result is delivered on the main thread, so
        // dismiss runs on the UI thread. The response body is not read.
        RetrofitHelper.getServer().saveRecommendJobQuestionnaire(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also closes the dialog, so the user is not asked again
                        // here.
                        dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
