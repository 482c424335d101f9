/*
 * Loads the user's attention list in two phases and shows them in one list. It first pages through
 * GETMYUSERATTENTION; when a page of that list returns fewer than 10 rows, or none, it moves on to
 * GETMYSINGLEUSERATTENTION from page 1 and appends those rows. The url and pageIndex fields carry
 * which phase and page are current, so onLoadMore keeps fetching from whichever endpoint was set
 * last, and pull-to-refresh starts again from phase one. Subscriptions are collected and disposed
 * in onDestroy.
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
import com.syridex.zhaopin.adapters.SyridexMyAttentionAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.MyAttentionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexAttentionBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SyridexMyAttentionActivity extends SyridexBaseActivity implements OnRefreshListener, OnLoadMoreListener, SyridexMyAttentionAdapter.OnItemClickListener {

    private SyridexMyAttentionAdapter attentionAdapter;
    private String eid;
    private boolean isCompany;
    /**
     * Set in onNext and read in onComplete, which runs after the stream ends.
     */
    private MyAttentionModel myAttentionModelOut;
    /**
     * Page number, starting at 1. It is reset by types 0 and 2, increased by onLoadMore, and
     * decreased again when a load-more request fails or is not a success.
     */
    private int pageIndex;
    /**
     * Set only by types 0 and 2; types 1 and 3 reuse whichever endpoint is stored here.
     */
    private String url;
    private ActivitySyridexAttentionBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexAttentionBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        // The first load is a refresh of phase one.
        setupListViewData(0);

    }

    @Override
    public void initLayoutViews() {
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        eid = SyridexUtil.getEid(this);
        isCompany = SyridexUtil.checkIsCompany(this);
        binding.activityTopTitle.textTopTitle.setText("我的关注");
        ((MaterialHeader) binding.refreshAttention.getRefreshHeader()).setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        binding.refreshAttention.setEnableFooterFollowWhenNoMoreData(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerAttention.setLayoutManager(layoutManager);
        // The adapter starts with no rows; updateRes and addRes fill it later.
        attentionAdapter = new SyridexMyAttentionAdapter(this, null);
        binding.recyclerAttention.setAdapter(attentionAdapter);
    }

    @Override
    public void bindViewListeners() {
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(view -> finish());
        binding.refreshAttention.setOnRefreshListener(this);
        binding.refreshAttention.setOnLoadMoreListener(this);
        attentionAdapter.setOnItemClickListener(this);
    }

    /**
     * 获取列表
     *
     * @param type 0表示下拉刷新,1表示加载更多,2表示获取单独关注列表,3表示加载更多单独关注列表
     */
    private void setupListViewData(int type) {
        // Types 1 and 3 keep the current url and the pageIndex that onLoadMore has already
        // increased.
        if (type == 0) {
            pageIndex = 1;
            url = SyridexInterfaceUrl.GETMYUSERATTENTION;
        } else if (type == 2) {
            pageIndex = 1;
            url = SyridexInterfaceUrl.GETMYSINGLEUSERATTENTION;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("uid", eid);
        // "2" for company, "1" otherwise, the same codes used elsewhere.
        params.put("type", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        RetrofitHelper.getServer().getMyUserAttention(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyAttentionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected so onDestroy can cancel requests still in flight before their
                        // callbacks touch the binding.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MyAttentionModel myAttentionModel) {
                        myAttentionModelOut = myAttentionModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshAttention.finishRefresh();
                        binding.refreshAttention.finishLoadMore();
                        // Undoes onLoadMore's increase so the next attempt asks for the same page
                        // again; for example, a failed request for page 3 sets the index back to
                        // 2, and the next load more requests page 3 again.
                        if (type == 1 || type == 3) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        binding.refreshAttention.finishRefresh();
                        binding.refreshAttention.finishLoadMore();
                        if (myAttentionModelOut != null) {
                            // A value of 1 is treated as success; any other value takes the branch
                            // at the bottom.
                            if (myAttentionModelOut.getNo() == 1) {
                                List<MyAttentionModel.DetailsBean> detailsBeans = myAttentionModelOut.getDetails();
                                if (detailsBeans != null && detailsBeans.size() > 0) {
                                    binding.relEmpty.setVisibility(View.GONE);
                                    if (type == 0) {
                                        // The first row of a refreshed main list gets the value 1,
                                        // and the first row of the first single-list page gets 2;
                                        // every other page is appended without a marker.
                                        detailsBeans.get(0).setIsShow(1);
                                        // A refresh replaces all rows; every other type appends to
                                        // them.
                                        attentionAdapter.updateRes(detailsBeans);
                                    } else {
                                        if (type == 2) {
                                            detailsBeans.get(0).setIsShow(2);
                                        }
                                        attentionAdapter.addRes(detailsBeans);
                                    }
                                    //获取单独关注列表
                                    if ((type == 0 || type == 1) && detailsBeans.size() < 10) {
                                        setupListViewData(2);
                                    }
                                } else {
                                    //获取单独关注列表
                                    if ((type == 0 || type == 1)) {
                                        if (type == 0)
                                            attentionAdapter.clear();
                                        setupListViewData(2);
                                        return;
                                    }
                                    // Only the single list reaches this point: an empty page ends
                                    // loading if rows are already shown, and shows the empty view
                                    // if there are none.
                                    if (attentionAdapter.getItemCount() > 0) {
                                        binding.refreshAttention.setNoMoreData(true);
                                    } else {
                                        binding.relEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // On a non-success reply, the empty view appears only if no rows
                                // are shown, and load-more types undo the page increase.
                                if (attentionAdapter.getItemCount() == 0) {
                                    binding.relEmpty.setVisibility(View.VISIBLE);
                                }
                                if (type == 1 || type == 3) {
                                    pageIndex--;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setupListViewData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        // Load more stays on the endpoint chosen by the last type 0 or 2 request, so after phase
        // two starts, more pages come from the single list.
        if (TextUtils.equals(url, SyridexInterfaceUrl.GETMYUSERATTENTION)) {
            setupListViewData(1);
        } else {
            setupListViewData(3);
        }
    }

    @Override
    public void onItemClick(int position) {
        MyAttentionModel.DetailsBean detailsBean = attentionAdapter.getItem(position);
        int type = detailsBean.getType();
        //type为1时企业用户跳转简历页，其余情况都跳转企业视频主页
        int uid = detailsBean.getUid();
        // For type 1, non-company users and all other types open
        // SyridexEnterpriseHomeVideoActivity, passing uid as "eid" and the row type as
        // "videoPlayType".
        if (type == 1) {
            if (isCompany) {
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
            intent.putExtra("videoPlayType", type);
            intent.setClass(SyridexMyAttentionActivity.this, SyridexEnterpriseHomeVideoActivity.class);
            startActivity(intent);
        }
    }
}
