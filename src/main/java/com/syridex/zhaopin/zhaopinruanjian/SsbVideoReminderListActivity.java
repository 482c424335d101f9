/*
 * Paged list of reminder entries for the current user, with pull-to-refresh and load-more.
 * setupListViewData(0) resets to page 1 and replaces the adapter's items; setupListViewData(1)
 * appends the page that onLoadMore has already advanced pageIndex to, and steps it back if the
 * network fails. Tapping an entry opens the resume page for its id, stores a "clicked" marker in
 * ACache keyed on its create time and id, and redraws that row.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SsbReminderListAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.ReminderListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbVideoReminderListBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SsbVideoReminderListActivity extends SyridexBaseActivity implements OnRefreshListener, OnLoadMoreListener,SsbReminderListAdapter.OnItemClickListener {

    private ActivitySsbVideoReminderListBinding binding;
    /**
     * 1-based page number sent as "p"; onLoadMore increments it before requesting and a failed
     * load-more decrements it.
     */
    private int pageIndex = 1;
    private SsbReminderListAdapter ssbReminderListAdapter;
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbVideoReminderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        // The first load runs after initLayoutViews has created the adapter, which onNext needs.
        setupListViewData(0);
    }


    private void setupListViewData(final int type) {
        if (type == 0) {
            pageIndex = 1;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("type","1");
        params.put("uid", SyridexUtil.getEid(this));
        params.put("p", String.valueOf(pageIndex));
        RetrofitHelper.getServer().getShootVideoNoticeList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReminderListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReminderListModel reminderListModel) {
                        // Both indicators are stopped on every reply, whichever one started the
                        // request.
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        // A reply with no other than 1 changes nothing, and pageIndex keeps its
                        // advanced value.
                        if (reminderListModel.getNo() == 1) {

                            List<ReminderListModel.DetailsBean> details = reminderListModel.getDetails();
                            if (details != null && details.size() > 0) {
                                if (type == 0) {
                                    // Page 1 replaces the current items; later pages are appended.
                                    ssbReminderListAdapter.updateRes(details);
                                } else {
                                    ssbReminderListAdapter.addRes(details);
                                }
                            } else {//没有更多了
                                // An empty page marks no more data only when the list already has
                                // items, so an empty first page leaves load-more enabled.
                                if (ssbReminderListAdapter.getItemCount() > 0) {
                                    binding.refreshList.setNoMoreData(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // E.g. a failed load-more of page 3 puts pageIndex back to 2, so the next
                        // attempt asks for page 3 again; a refresh already reset it to 1.
                        if (type != 0) {
                            pageIndex--;
                        }
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initLayoutViews() {
        aCache = ACache.get(this);
        binding.relComTitle.textTopTitle2.setText("提醒过我");
        binding.relComTitle.imgTopShare2.setVisibility(View.GONE);
        // The cast requires the layout's refresh header to be a MaterialHeader; any other header
        // throws ClassCastException here.
        MaterialHeader materialHeader = (MaterialHeader) binding.refreshList.getRefreshHeader();
        materialHeader.setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerList.setLayoutManager(layoutManager);
        // Starts without items; the first successful reply fills it through updateRes.
        ssbReminderListAdapter = new SsbReminderListAdapter(this, null);
        binding.recyclerList.setAdapter(ssbReminderListAdapter);
        ssbReminderListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void bindViewListeners() {
        // The back arrow reports to this Activity's onClick, which finishes the screen.
        binding.relComTitle.imgTitleBackup2.setOnClickListener(this);
        binding.refreshList.setOnRefreshListener(this);
        binding.refreshList.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_backup2:
                finish();
                break;
        }
    }

    /**
     * 刷新
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets to page 1 and replaces the list.
        setupListViewData(0);
    }

    /**
     * 加载
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances first so setupListViewData(1) requests the next page.
        pageIndex++;
        setupListViewData(1);
    }

    @Override
    public void onItemClick(int position) {
        // A null item is skipped and nothing happens.
        ReminderListModel.DetailsBean detailsBean = ssbReminderListAdapter.getItem(position);
        if (detailsBean!=null) {
            int postId = detailsBean.getId();
            SyridexJumpUtils.doJumpToActivityResume(SsbVideoReminderListActivity.this, postId,  0, "singlePage");
            // The marker is written after the jump is started and the row redrawn so it reflects
            // the clicked state.
            aCache.put(detailsBean.getCreateTime()+postId,"clicked");
            ssbReminderListAdapter.notifyItemChanged(position);
        }


    }
}
