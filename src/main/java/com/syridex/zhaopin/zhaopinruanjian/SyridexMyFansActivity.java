/*
 * Shows the current user's fans as a paged list with pull-to-refresh and load-more. onCreate
 * builds the views, attaches the listeners, then calls setupListViewData(0) for page 1. Requests
 * go through RetrofitHelper on an IO thread, and their callbacks run on the main thread, where
 * they fill the adapter. The fields pageIndex, loading and isNoMoreData are shared by the scroll
 * listener, onLoadMore and the request callbacks to control paging. Item clicks open a resume page
 * or a video page, chosen by the item's type and whether the viewer is a company.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SyridexFansAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexMyFansModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexMyFansBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * MyFansActivity
 */
public class SyridexMyFansActivity extends SyridexBaseActivity implements
        OnRefreshListener, OnLoadMoreListener, SyridexFansAdapter.OnItemClickListener {

    private ActivitySyridexMyFansBinding binding;
    private SyridexMyFansModel myFansModel;
    /**
     * loading blocks overlapping page requests until onError or onComplete clears it; isNoMoreData
     * stops paging after an empty later page and is cleared only by a type 0 request.
     */
    private boolean loading, isNoMoreData;

    private int pageIndex;//请求数据的页数
    private SyridexFansAdapter fansAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String eid;//当前用户的id
    private boolean isCompany;
    /**
     * Holds the live request's subscription, so a new request or onDestroy can cancel the one
     * still running.
     */
    private Disposable fansDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexMyFansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);

        initLayoutViews();

        bindViewListeners();

        // Type 0 means first page, the same path a pull-to-refresh takes.
        setupListViewData(0);
    }

    @Override
    public void initLayoutViews() {
        binding.activityTopTitle.textTopTitle.setText("我的粉丝");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);

        eid = SyridexUtil.getEid(this);
        isCompany = SyridexUtil.checkIsCompany(this);

        ((MaterialHeader) binding.refreshFans.getRefreshHeader())
                .setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        binding.refreshFans.setEnableFooterFollowWhenNoMoreData(true);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerFans.setLayoutManager(linearLayoutManager);//设置视图布局

        // The adapter starts with no data; setupListViewData fills it through updateRes or addRes.
        fansAdapter = new SyridexFansAdapter(this, null, linearLayoutManager);
        binding.recyclerFans.setAdapter(fansAdapter);
    }

    @Override
    public void bindViewListeners() {

        //返回上一页
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());

        binding.refreshFans.setOnRefreshListener(this);
        binding.refreshFans.setOnLoadMoreListener(this);

        fansAdapter.setOnItemClickListener(this);

        //为RecyclerView添加 滚动监听
        binding.recyclerFans.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With 20 items and item 18 the last visible, 20 - 18 = 2 passes the check and
                // asks for the next page; this fires on every scroll event in that range, so
                // onLoadMore's guard is what stops duplicate requests.
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = fansAdapter.getItemCount();

                if (totalItemCount - lastVisibleItem <= (2)) { //加载更多
                    onLoadMore(null);
                }
            }
        });
    }

    /**
     * Type 0 resets to page 1 and clears the no-more flag; any other type requests pageIndex,
     * which onLoadMore has already incremented.
     */
    private void setupListViewData(int type) {
        if (type == 0) {
            pageIndex = 1;
            isNoMoreData = false;
        }
        loading = true;
        // Cancelling the previous request means a refresh started during a load-more drops the
        // older response instead of letting it append to the new list.
        if (fansDisposable != null) {
            fansDisposable.dispose();
        }
        OkRequestParams requestParams = new OkRequestParams();
        requestParams.put("uid", eid);//用户的id
        requestParams.put("type", isCompany ? "2" : "1");//类型，1个人，2企业
        requestParams.put("p", String.valueOf(pageIndex));
        RetrofitHelper.getServer()
                .getMyFans(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexMyFansModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        fansDisposable = d;
                    }

                    @Override
                    public void onNext(SyridexMyFansModel myFansModel) {
                        // Only stored here; onComplete reads it after the stream ends.
                        SyridexMyFansActivity.this.myFansModel = myFansModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshFans.finishRefresh();
                        binding.refreshFans.finishLoadMore();
                        loading = false;
                        // A failed load-more rolls pageIndex back, so the next attempt asks for
                        // the same page again.
                        if (type != 0) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {

                        loading = false;
                        binding.refreshFans.finishRefresh();
                        binding.refreshFans.finishLoadMore();


                        // Only a response whose getNo() is 1 changes the list or the empty view;
                        // any other response leaves both as they were.
                        if (myFansModel != null && myFansModel.getNo() == 1) {
                            List<SyridexMyFansModel.DetailsBean> details = myFansModel.getDetails();

                            if (details != null && details.size() > 0) {
                                binding.relEmpty.setVisibility(View.GONE);
                                if (type == 0) {
                                    // A refresh replaces the whole list, while a later page is
                                    // appended to it.
                                    fansAdapter.updateRes(details);
                                } else {
                                    fansAdapter.addRes(details);
                                }
                            } else if (type != 0 && fansAdapter.getItemCount() > 0) {
                                binding.refreshFans.setNoMoreData(true);
                                isNoMoreData = true;
                            } else {
                                // Reached on an empty first page, or an empty later page with an
                                // empty list; only the first case clears the adapter before the
                                // empty view is shown.
                                if (type == 0) {
                                    fansAdapter.updateRes(new ArrayList<>());
                                }
                                binding.relEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super keeps a late callback from touching the views of a destroyed
        // activity.
        if (fansDisposable != null) {
            fansDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setupListViewData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reached both from the refresh layout and from the scroll listener with a null argument;
        // the guard keeps pageIndex from advancing twice for one page.
        if (!loading && !isNoMoreData) {
            loading = true;
            pageIndex++;
            setupListViewData(1);
        }
    }

    @Override
    public void onItemClick(int position) {
        SyridexMyFansModel.DetailsBean item = fansAdapter.getItem(position);
        int type = item.getType();
        int uid = item.getUid();

        // Type 1 items open a resume when the viewer is a company, otherwise the enterprise video
        // page with videoPlayType 1.
        if (type == 1) {
            if (isCompany) {//如果我是企业，跳转到简历
                SyridexJumpUtils.doJumpToActivityResume(this, uid, 0, "singlePage");
            } else {
                Intent intent = new Intent(this, SyridexEnterpriseHomeVideoActivity.class);
                intent.putExtra("eid", uid);
                intent.putExtra("videoPlayType", type);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("eid", uid);
            // eid is a string and uid an int, so they are compared as text; a match opens the
            // viewer's own video page instead of another user's.
            if (TextUtils.equals(eid, String.valueOf(uid))) {//跳转到我的视频
                intent.setClass(this, SyridexMyVideoActivity.class);
            } else {//跳转到别人的视频
                intent.putExtra("videoPlayType", type);
                intent.setClass(this, SyridexEnterpriseHomeVideoActivity.class);
            }
            startActivity(intent);
        }

    }
}
