/*
 * Lists the current user's purchase records and offers an invoice action in the title bar.
 * onCreate sets up the title and listeners, then getPayList requests the records. The response is
 * held in a field in onNext, and the list adapter is built only in onComplete. A failed request
 * leaves the list empty and shows no message.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.graphics.Color;
import android.os.Bundle;

import com.syridex.zhaopin.adapters.PurchaseRecordAdapter;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.models.PurchaseRecordModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityPurchaseRecordBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PurchaseRecordActivity extends SyridexSwipeCloseActivity {

    private PurchaseRecordModel purchaseRecordModelOut;
    private PurchaseRecordAdapter purchaseRecordAdapter;

    private ActivityPurchaseRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPurchaseRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);

        initViewBase();
        bindListener();

        getPayList();
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        binding.activityTopTitle.textTopTitle.setText("购买记录");
        // The right-hand title text doubles as the invoice button, which opens
        // SyridexUtil.showDrawBill.
        binding.activityTopTitle.textTopRegist.setText("开发票");
        binding.activityTopTitle.textTopRegist.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void bindListener() {
        super.bindListener();

        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> SyridexUtil.showDrawBill(this));

    }

    private void getPayList() {
        OkRequestParams params = new OkRequestParams();
        // orderFrom is "1" for company accounts and "2" otherwise; uid is the id from
        // SyridexUtil.getEid.
        params.put("orderFrom", SyridexUtil.checkIsCompany(getApplicationContext()) ? "1" : "2");
        params.put("uid", SyridexUtil.getEid(getApplicationContext()));
        RetrofitHelper.getServer().getPayList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PurchaseRecordModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PurchaseRecordModel model) {
                        // Only the last emitted model is kept, and onComplete uses it.
                        purchaseRecordModelOut = model;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When onNext never ran, the model is null and the list gets no adapter.
                        if (purchaseRecordModelOut != null) {
                            purchaseRecordAdapter = new PurchaseRecordAdapter(PurchaseRecordActivity.this, purchaseRecordModelOut);
                            binding.lvPurchaseRecord.setAdapter(purchaseRecordAdapter);
                        }
                    }
                });
    }

}
