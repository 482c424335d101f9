package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.UpdateEvent;
import com.syridex.zhaopin.models.SyridexUpdateModel2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexUpdateBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * The app-update screen. It shows the version check the splash posted as a sticky UpdateEvent.
 * "Update now" opens the download link in the browser. Leaving with "later" returns
 * RESULT_CONTINUE, which lets the splash go on; backing out of a forced update (buttonType 1)
 * returns RESULT_EXIT, which closes the splash and so the app.
 */
public class SyridexUpdateActivity extends SyridexBaseActivity {

    /** The splash carries on to its next screen. */
    public static final int RESULT_CONTINUE = 2009;
    /** The splash closes. */
    public static final int RESULT_EXIT = 1009;

    private ActivitySyridexUpdateBinding binding;
    /** buttonType 1: the update cannot be put off. */
    private boolean isForced;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishOnTouchOutside(false);
        initLayoutViews();
        bindViewListeners();
        // The sticky event posted before this screen started is delivered during register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        setResult(RESULT_CONTINUE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.tvUpdateNow.setOnClickListener(v -> getNewAppLink());
        binding.tvUpdateLater.setOnClickListener(v -> {
            setResult(RESULT_CONTINUE);
            finish();
        });
    }

    @Subscribe(sticky = true)
    public void onEvent(UpdateEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        SyridexUpdateModel2 model = event.getUpdateModel();
        if (model == null) {
            return;
        }
        isForced = model.getButtonType() == 1;
        binding.tvUpdateContent.setText(model.getContent());
        binding.tvUpdateLater.setVisibility(isForced ? View.GONE : View.VISIBLE);
        setResult(isForced ? RESULT_EXIT : RESULT_CONTINUE);
    }

    /**
     * Asks for the current download link and opens it. A forced update keeps this screen open;
     * otherwise the splash goes on.
     */
    private void getNewAppLink() {
        RetrofitHelper.getServer().getNewAppLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            String url = object.optString("url");
                            if (object.optInt("status") != 1 || TextUtils.isEmpty(url)) {
                                toast("获取下载地址失败，请稍后重试");
                                return;
                            }
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            if (!isForced) {
                                setResult(RESULT_CONTINUE);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("获取下载地址失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
