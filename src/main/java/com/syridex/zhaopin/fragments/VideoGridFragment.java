/*
 * Loads pages of videos from the server into a two-column grid, with pull to refresh, loading more
 * near the end, an empty view and a dialog when a refresh brings nothing. A subclass calls
 * setupList once its views exist; that registers on EventBus and loads page 1. loadPage builds the
 * common params, calls the subclass's request and, on the main thread, replaces or appends the
 * adapter's data. The scroll listener and the load-more footer both go through onLoadMore, which
 * shares pageIndex, isLoading and isNoMoreData with loadPage. A tap hands the loaded list to the
 * video screen, and onEvent takes the list back when the event's fromType matches.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SyridexRecommendAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.event.VideoListPLayModelEvent;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.utils.DataHolder;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.VideoListRefreshDialog;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoAndHomepageActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Common part of the two-column video tabs of the video home (same city, work): pages of videos
 * from the server, pull to refresh, load more near the end, an empty view, and a tap that opens the
 * video screen with the loaded list. Coming back from the video screen brings its list and position
 * back through VideoListPLayModelEvent.
 */
abstract class VideoGridFragment extends SyridexBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        SyridexRecommendAdapter.OnItemClickListener, VideoListRefreshDialog.OnClickRefreshListener {

    /**
     * Sent as uid in every page request. It is set in setupList, so it is null until then.
     */
    protected String eid;
    /**
     * Picks attentionType: "2" when true, "1" otherwise.
     */
    protected boolean isCompany;
    protected SyridexRecommendAdapter adapter;
    private SmartRefreshLayout refreshList;
    private RecyclerView recyclerList;
    private View relEmptyView;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Page number sent as p. A full reload resets it to 1, onLoadMore raises it before an append,
     * a failed append lowers it again, and onEvent overwrites it.
     */
    private int pageIndex = 1;
    /**
     * Set only by onLoadMore and cleared on any response, failure or full reload. onScrolled fires
     * many times per fling, and this flag drops the repeats while one append is in flight.
     */
    private boolean isLoading;
    /**
     * Subscription of the latest request. A full reload disposes it so that an older append cannot
     * land after the new list.
     */
    private Disposable pageDisposable;
    /**
     * Set when an append comes back empty. It blocks onLoadMore until the next full reload clears
     * it.
     */
    private boolean isNoMoreData;

    /**
     * The key the list is handed over under, also the video screen's fromType.
     */
    protected abstract String fromType();

    /**
     * The page request; params already hold attentionType, p, uid and renovate.
     */
    protected abstract Observable<VideoListPLayModel> request(OkRequestParams params);

    /**
     * The city the list is for, handed to the video screen for its further pages; null for a tab
     * not bound to a city.
     */
    protected String cityName() {
        return null;
    }

    /**
     * Wires the list views of the subclass's layout and loads the first page.
     */
    protected void setupList(SmartRefreshLayout refreshList, RecyclerView recyclerList, View relEmptyView, View fab) {
        this.refreshList = refreshList;
        this.recyclerList = recyclerList;
        this.relEmptyView = relEmptyView;
        eid = SyridexUtil.getEid(getContext());
        isCompany = SyridexUtil.checkIsCompany(getContext());
        refreshList.setEnableFooterFollowWhenNoMoreData(true);
        refreshList.setOnRefreshListener(this);
        refreshList.setOnLoadMoreListener(this);
        // Two vertical columns; the scroll listener asks for one last-visible position per column.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);
        adapter = new SyridexRecommendAdapter(getContext(), null, 3);
        adapter.setOnItemClickListener(this);
        recyclerList.setAdapter(adapter);
        recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // One entry per column. The check below uses the last entry: with 20 items and a
                // last entry of 16, left is 4, so onLoadMore(null) runs. The null is harmless
                // because onLoadMore ignores its argument.
                int[] last = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                // Loads the next page when three or four videos are left below the last visible one.
                if (last.length > 0) {
                    int left = adapter.getItemCount() - last[last.length - 1];
                    if (left == 3 || left == 4) {
                        onLoadMore(null);
                    }
                }
            }
        });
        // autoRefresh starts the refresh animation, which calls onRefresh and reloads page 1 with
        // renovate 1.
        fab.setOnClickListener(v -> {
            recyclerList.scrollToPosition(0);
            refreshList.autoRefresh();
        });
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        // The first load sends renovate 0; user-started reloads send 1.
        loadPage(0, 0);
    }

    @Override
    public void onDestroyView() {
        // The check keeps unregister from running when setupList never registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * pager 0 reloads from page 1 and replaces the list; 1 appends the page pageIndex points at.
     */
    protected void loadPage(int pager, int renovate) {
        // A full reload resets paging and drops the request in flight. isLoading is cleared by
        // hand because a disposed append never reaches onNext or onError to clear it.
        if (pager == 0) {
            pageIndex = 1;
            isNoMoreData = false;
            if (pageDisposable != null) {
                pageDisposable.dispose();
            }
            isLoading = false;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("attentionType", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        params.put("uid", eid);
        params.put("renovate", String.valueOf(renovate));
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because the callbacks touch views and the adapter.
        request(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        pageDisposable = d;
                    }

                    @Override
                    public void onNext(VideoListPLayModel model) {
                        // Both spinners are stopped on every response, whichever one started the
                        // load.
                        refreshList.finishRefresh();
                        refreshList.finishLoadMore();
                        isLoading = false;
                        // A null model only stops the spinners. A no of -3 opens the error page,
                        // and any other code but 1 is dropped without a message.
                        if (model == null) {
                            return;
                        }
                        if (model.getNo() == -3) {
                            SyridexUtil.errorPage(getActivity());
                            return;
                        }
                        if (model.getNo() != 1) {
                            return;
                        }
                        List<VideoListPLayModel.DetailsBean> details = model.getDetails();
                        if (details != null && !details.isEmpty()) {
                            relEmptyView.setVisibility(View.GONE);
                            refreshList.setEnableLoadMore(true);
                            // pager is captured from the call: 0 replaces the list and 1 appends
                            // to it.
                            if (pager == 0) {
                                adapter.updateRes(details);
                            } else {
                                adapter.addRes(details);
                            }
                        } else if (adapter.getItemCount() == 0) {
                            // Nothing came back and nothing is shown, so the empty view appears
                            // and load more is turned off until a page with data turns it back on.
                            relEmptyView.setVisibility(View.VISIBLE);
                            refreshList.setEnableLoadMore(false);
                        } else if (pager == 0) {
                            // Nothing new on a refresh: offer to load again.
                            VideoListRefreshDialog dialog = new VideoListRefreshDialog(getContext(), R.style.dialog);
                            dialog.setOnClickListener(VideoGridFragment.this);
                            dialog.show();
                        } else {
                            // An empty append means the end of the list: the footer shows no more
                            // data, and the flag stops further onLoadMore calls.
                            refreshList.setNoMoreData(true);
                            isNoMoreData = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshList.finishRefresh();
                        refreshList.finishLoadMore();
                        isLoading = false;
                        // A failed append rolls the page back so the next try asks for the same
                        // page. For example, pageIndex 3 fails and becomes 2, and the next
                        // onLoadMore sends p=3 again.
                        if (pager == 1 && pageIndex > 1) {
                            pageIndex--;
                        }
                        // A failure while the list is empty shows the empty view; a failure with
                        // rows already shown keeps them.
                        if (adapter.getItemCount() == 0) {
                            relEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down refresh always reloads from page 1 with renovate 1.
        loadPage(0, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Both the scroll listener and the footer land here, so this guard is the single place
        // that stops duplicate or useless appends.
        if (isLoading || isNoMoreData) {
            return;
        }
        isLoading = true;
        // Raised before the request so that p asks for the next page: after page 1 is loaded, the
        // append sends p=2.
        pageIndex++;
        loadPage(1, 1);
    }

    @Override
    public void onRefreshList() {
        // The refresh button of the nothing-new dialog does the same as pulling down.
        loadPage(0, 1);
    }

    @Override
    public void onItemClick(int position) {
        // The whole loaded list goes into DataHolder under the fromType key rather than into the
        // Intent. The bundle carries only the position, the page, the key and the city.
        DataHolder.getInstance().save(fromType(), adapter.getData());
        Intent intent = new Intent(getActivity(), SyridexVideoAndHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("passPosition", position);
        // Sent so the video screen can keep paging from the page this grid reached.
        bundle.putInt("pageIndex", pageIndex);
        bundle.putString("fromType", fromType());
        bundle.putString("cityName", cityName());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(VideoListPLayModelEvent event) {
        // Events from other tabs' lists are ignored. TextUtils.equals also treats two nulls as
        // equal.
        if (TextUtils.equals(event.getFromType(), fromType())) {
            // Takes over the video screen's page and list, so the next append continues after what
            // was loaded there, then scrolls to the position it returned.
            pageIndex = event.getPageIndex();
            adapter.updateRes(event.getDetail());
            recyclerList.scrollToPosition(event.getPassPosition());
        }
    }
}
