/*
 * Shows a two-column, pull-to-refresh grid of recommended circle videos and pages through it from
 * a remote service. Lifecycle callbacks set up the views and listeners and then request page 1.
 * Refresh, the floating button, the empty-result dialog and load-more all go through
 * setupListDatas. The pageIndex, isLoading and isNoMoreData fields decide which page is asked for
 * and whether another request may start. A tapped item hands the whole list to the video activity,
 * and the updated list comes back through an EventBus event.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SyridexRecommendAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.event.VideoListPLayModelEvent;
import com.syridex.zhaopin.models.DefaultCity;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.DataHolder;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.views.dialog.VideoListRefreshDialog;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoAndHomepageActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentMainVideoCircleBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SyridexCircleFragment extends SyridexBaseFragment implements OnRefreshListener, OnLoadMoreListener, SyridexRecommendAdapter.OnItemClickListener, VideoListRefreshDialog.OnClickRefreshListener {
    private static final String TAG = "SyridexCircleFragment";
    private FragmentMainVideoCircleBinding binding;
    /**
     * 1-based page number sent as "p". onLoadMore moves it forward before the request, and a
     * failed follow-up page moves it back, so after a failure it again names the last page that
     * loaded.
     */
    private int pageIndex;
    private String eid;
    private boolean isCompany;
    private SyridexRecommendAdapter adapter;
    /**
     * Set when a follow-up page comes back empty. onLoadMore then refuses to request anything
     * until a reset through setupListDatas(0, …) clears it.
     */
    private boolean isNoMoreData;
    /**
     * Stops duplicate page requests when the refresh footer and the scroll listener both ask for
     * more at the same time.
     */
    private boolean isLoading;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Handle of the most recent list request. A reset disposes it so that a slower, older response
     * cannot append to or overwrite a fresh first page.
     */
    private Disposable listDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainVideoCircleBinding.inflate(inflater, container, false);
        // Paired with the unregister in onDestroyView, so list events are only received while this
        // view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListener();
        // The first load sends renovate 0. Pull-to-refresh, the floating button, the dialog and
        // load-more all send 1.
        setupListDatas(0, 0);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // clear() cancels pending requests so their callbacks never touch a destroyed binding, and
        // it leaves the composite usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        eid = SyridexUtil.getEid(getContext());
        isCompany = SyridexUtil.checkIsCompany(getContext());
        ((MaterialHeader) binding.refreshList.getRefreshHeader()).setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);
        // Two vertical spans. The scroll listener therefore gets one last-visible position per
        // span.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(staggeredGridLayoutManager);
        adapter = new SyridexRecommendAdapter(getContext(), null, 3);
        binding.recyclerList.setAdapter(adapter);

        // The location lookup runs only for non-company users who have no stored city name.
        if (!isCompany) {
            if (TextUtils.isEmpty(SyridexPreferenceCityManager.getInstance().getCityNameLocation())) {
                getDefaultLocation();
            }
        }
    }

    /**
     * Asks the server for the user's expected region and gives the first result's city string to
     * the adapter, storing it in preferences. If the results list is empty, nothing changes.
     */
    private void getDefaultLocation() {
        OkRequestParams params = new OkRequestParams();
        if (!TextUtils.isEmpty(eid)) {
            params.put("uid", eid);
        }
        RetrofitHelper.getServer().getExpectRegions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DefaultCity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(DefaultCity entity) {
                        if (entity == null) {
                            return;
                        }

                        SyridexUtil.checkLoginIsSuccess(entity.getStatus(), getActivity());

                        if (entity.getResults() != null && entity.getResults().size() > 0) {
                            String cityNames = entity.getResults().get(0).getCityStr();
                            if (!TextUtils.isEmpty(cityNames)) {
                                adapter.setmCityName(cityNames);
                                SyridexPreferenceCityManager.getInstance().setCityNameLocation(cityNames);
                            } else {
                                // The fixed fallback name is given only to the adapter and is not
                                // persisted, so the next view creation finds the stored name empty
                                // and asks again.
                                adapter.setmCityName("青岛市");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request uses the same unpersisted fallback as an empty city
                        // string.
                        adapter.setmCityName("青岛市");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void bindListener() {
        binding.refreshList.setOnRefreshListener(this);
        binding.refreshList.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        binding.fab.setOnClickListener(v -> fabRefreshList());
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The array is sized to the span count so the layout manager fills one entry per
                // column.
                int[] visibleItemPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                visibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(visibleItemPositions);
                if (visibleItemPositions.length > 0) {
                    int lastVisibleItemPosition = visibleItemPositions[visibleItemPositions.length - 1];
                    // Worked example: 20 items with the last span showing position 16 gives 20 −
                    // 16 = 4, which triggers onLoadMore. The isLoading guard stops the repeats
                    // that further scroll events would otherwise cause.
                    int lastPosition = adapter.getItemCount() - lastVisibleItemPosition;
                    //距离列表末尾还剩3或4项时去加载更多
                    if (lastPosition == 4 || lastPosition == 3) {
                        onLoadMore(null);
                    }
                }
            }
        });
    }

    /**
     * pager 0 resets to page 1 and replaces the adapter contents. Any other value fetches the
     * current pageIndex and appends to the contents. renovate is forwarded to the server
     * unchanged.
     */
    private void setupListDatas(int pager, int renovate) {
        if (pager == 0) {
            pageIndex = 1;
            isNoMoreData = false;
            // Cancels an in-flight list request so that only this reset's response is applied.
            if (listDisposable != null) {
                listDisposable.dispose();
            }
            isLoading = false;
        }
        OkRequestParams params = new OkRequestParams();
        // Company accounts send attentionType 2 and all others send 1.
        params.put("attentionType", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        params.put("uid", eid);
        params.put("renovate", "" + renovate);
        RetrofitHelper.getServer().getRecommendCircleUserVideos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable = d;
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(VideoListPLayModel model) {
                        // Both indicators are finished whichever gesture started the request, so
                        // neither keeps spinning.
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        isLoading = false;
                        if (model != null) {
                            int status = model.getNo();
                            // This undoes the increment from onLoadMore. Example: going from page
                            // 2 to request 3 with a non-1 status sets pageIndex back to 2, so the
                            // next load asks for 3 again.
                            if (status != 1 && pager != 0) {
                                pageIndex -= 1;
                            }
                            if (status == 1) {
                                List<VideoListPLayModel.DetailsBean> detailsBeans = model.getDetails();
                                if (detailsBeans != null && detailsBeans.size() > 0) {
                                    binding.relEmptyView.setVisibility(View.GONE);
                                    binding.refreshList.setEnableLoadMore(true);
                                    if (pager == 0) {
                                        adapter.updateRes(detailsBeans);
                                    } else {
                                        adapter.addRes(detailsBeans);
                                    }

                                } else {
                                    // If a refresh returns nothing while items are already shown,
                                    // the old items are kept and a dialog offers another try. With
                                    // no items, the empty view is shown and load-more is disabled.
                                    if (pager == 0) {
                                        if (adapter.getItemCount() > 0) {
                                            VideoListRefreshDialog dialog = new VideoListRefreshDialog(getContext(), R.style.dialog);
                                            dialog.setOnClickListener(SyridexCircleFragment.this);
                                            dialog.show();

                                        } else {
                                            binding.relEmptyView.setVisibility(View.VISIBLE);
                                            binding.refreshList.setEnableLoadMore(false);
                                        }
                                    } else {
                                        // An empty follow-up page marks the end of the list: the
                                        // footer shows no-more-data and onLoadMore stops until a
                                        // reset.
                                        if (adapter.getItemCount() != 0) {
                                            binding.refreshList.setNoMoreData(true);
                                            isNoMoreData = true;
                                        } else {
                                            binding.relEmptyView.setVisibility(View.VISIBLE);
                                            binding.refreshList.setEnableLoadMore(false);
                                        }
                                    }

                                }
                            } else if (status == -3) {
                                // Status -3 goes to the shared error page. Other non-1 statuses
                                // only get the page rollback above.
                                SyridexUtil.errorPage(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        isLoading = false;
                        // The same page rollback as a non-1 status, applied on a transport or
                        // parsing error.
                        if (pager != 0) {
                            pageIndex -= 1;
                        }
                        binding.relEmptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        setupListDatas(0, 1);
    }

    /**
     * Called by the refresh footer and also by the scroll listener, which passes null. The two
     * flags below keep this to one request at a time and stop it after the last page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isLoading) {
            return;
        }

        if (isNoMoreData) {
            return;
        }

        isLoading = true;
        pageIndex += 1;
        setupListDatas(1, 1);
    }

    @Override
    public void onItemClick(int position) {
        // The current list is shared under the key "circle", and the position and page are passed
        // along, so the video activity can keep paging from there. Its updated list comes back
        // through onEvent.
        DataHolder.getInstance().save("circle",adapter.getData());
        Intent intent = new Intent(getActivity(), SyridexVideoAndHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("passPosition", position);
        bundle.putInt("pageIndex", pageIndex);
        bundle.putString("fromType", "circle");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void fabRefreshList() {
        binding.recyclerList.scrollToPosition(0);
        // Scrolling to the top first lets the programmatic refresh show its header at the start of
        // the grid.
        binding.refreshList.autoRefresh();
    }

    /**
     * Only events tagged "circle" apply here. The list, page number and scroll position are taken
     * from the video activity, so later load-more continues from the page it reached.
     */
    @Subscribe
    public void onEvent(VideoListPLayModelEvent event) {
        if (TextUtils.equals(event.getFromType(), "circle")) {
            int passPosition = event.getPassPosition();
            pageIndex = event.getPageIndex();
            adapter.updateRes(event.getDetail());
            binding.recyclerList.scrollToPosition(passPosition);
        }
    }

    /**
     * Called by the dialog shown for an empty refresh result. It runs the same reset as
     * pull-to-refresh.
     */
    @Override
    public void onRefreshList() {
        setupListDatas(0, 1);

    }
}
