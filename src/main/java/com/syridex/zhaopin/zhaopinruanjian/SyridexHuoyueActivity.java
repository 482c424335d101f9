/*
 * Lists the job seekers returned by getCompanyHomepageList for this employer, a page at a time.
 * onCreate starts the loading animation and asks for the first page. The scroll listener then asks
 * for the next page when the last row comes into view. Paging state is shared by setupListViewData
 * and its observer: page and last advance only when a response arrives. isLoading blocks
 * overlapping requests, and isNoMoreData stops loading once a page comes back empty. Offline or
 * failed requests show the error panel, whose refresh button reloads from page 1.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.syridex.zhaopin.adapters.SyridexTalentInofAdapter2;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityHuoyueBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Active job seekers (活跃人才), the service message an employer gets: the talent list of
 * getCompanyHomepageList, page by page as the list is scrolled to its end. A row opens the
 * person's resume.
 */
public class SyridexHuoyueActivity extends SyridexBaseActivity {

    private ActivityHuoyueBinding binding;
    private SyridexTalentInofAdapter2 adapter;
    /**
     * The page of the last response that arrived; an append asks for page + 1.
     */
    private int page = 1;
    /** The last resume id of the pages shown; the next page starts after it. */
    private int last;
    /**
     * onScroll fires many times while the last row is in view; this flag lets only one request run
     * at a time.
     */
    private boolean isLoading;
    /**
     * Set whenever a response holds no results; a reload recomputes it from its own response.
     */
    private boolean isNoMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHuoyueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initAnimation();
        initLayoutViews();
        bindViewListeners();
        setupListViewData(0);
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.tvMyFavority.setText("活跃人才");
        // The adapter starts with no data and is filled by the first response.
        adapter = new SyridexTalentInofAdapter2(this, null, R.layout.item_company_home_fulltime_job);
        binding.listV.setAdapter(adapter);
        binding.relSeekNoData.setVisibility(View.GONE);
        binding.relImgFragmentNoData.setVisibility(View.GONE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnRefresh.setOnClickListener(v -> setupListViewData(0));
        // With nobody to show, the talent plaza is the place to look.
        binding.btnGoto.setOnClickListener(v -> {
            EventBus.getDefault().post(new SelectTabEvent(0));
            SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
            finish();
        });
        binding.listV.setOnItemClickListener((parent, view, position, id) -> {
            // A position past the adapter's data opens nothing.
            if (position < adapter.getmData().size()) {
                SyridexJumpUtils.doJumpToActivityResume(this, adapter.getItem(position).getUid(), 0, "singlePage");
            }
        });
        binding.listV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // E.g. rows 0–9 visible out of 10: 0 + 10 >= 10, so the next page is requested
                // unless one is loading or the end was reached.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && !isLoading && !isNoMoreData) {
                    setupListViewData(1);
                }
            }
        });
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
    }

    /**
     * 0 reloads from the first page, 1 appends the next one.
     */
    private void setupListViewData(int loadType) {
        // Offline, no request is made and the paging state is untouched; only the error panel with
        // the network text is shown.
        if (!SyridexNetUtils.isNetworkAvailable(this)) {
            releaseAnimation();
            binding.tvFragmentNoData.setText("网络无法连接");
            binding.tvFragmentNoData2.setText("请检查您的手机是否联网后重新加载");
            binding.relImgFragmentNoData.setVisibility(View.VISIBLE);
            return;
        }
        binding.relImgFragmentNoData.setVisibility(View.GONE);
        // E.g. after page 2, an append asks for page 3, while a reload always asks for page 1.
        final int requestPage = loadType == 1 ? page + 1 : 1;
        isLoading = true;
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("p", String.valueOf(requestPage));
        // The last id goes only with an append; a reload sends 0 to start from the top.
        params.put("last", String.valueOf(loadType == 1 ? last : 0));
        RetrofitHelper.getServer().getCompanyHomepageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexTalentInofModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexTalentInofModel model) {
                        // Cleared on every response, even an empty one, so scrolling can ask
                        // again.
                        isLoading = false;
                        releaseAnimation();
                        if (model == null) {
                            return;
                        }
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), SyridexHuoyueActivity.this);
                        List<SyridexTalentInofModel.Results> results = model.getResults();
                        // page and last are taken only from a response, so after a failed append
                        // the same page is asked for again.
                        page = requestPage;
                        last = model.getLast();
                        isNoMoreData = results == null || results.isEmpty();
                        // Page 1 replaces the rows even when it is empty; later pages are appended
                        // only when they hold rows.
                        if (requestPage == 1) {
                            adapter.updateData(results);
                        } else if (!isNoMoreData) {
                            adapter.addData(results);
                        }
                        // The no-data panel depends on what the adapter holds after the update,
                        // not on this page alone.
                        binding.relSeekNoData.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // page and last stay as they were, so the next scroll or refresh repeats
                        // the failed request.
                        isLoading = false;
                        releaseAnimation();
                        binding.tvFragmentNoData.setText("你的手机网络不太给力");
                        binding.tvFragmentNoData2.setText("网络太调皮了，换个姿势刷新试一试吧～");
                        binding.relImgFragmentNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
