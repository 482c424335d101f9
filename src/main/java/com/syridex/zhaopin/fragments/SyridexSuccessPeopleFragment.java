/*
 * Shows a two-column staggered grid of recommended videos, requested page by page together with a
 * city name, with pull-to-refresh, load-more from the footer or from a scroll listener near the
 * end, and a floating button that jumps to the top and refreshes. The city comes from the company
 * city when checkIsCompany is true. Otherwise it comes from the cached location or, when none is
 * cached, from a region lookup that reloads page 1 once it finds one. pageIndex, isLoading and
 * isNoMoreData coordinate paging across setupListDatas, onLoadMore and the scroll listener. Item
 * taps hand the list to the video activity under "successPeople", and a matching event returns it.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.os.Bundle;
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
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentMainVideoSuccessPeopleBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SyridexSuccessPeopleFragment extends SyridexBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        SyridexRecommendAdapter.OnItemClickListener, VideoListRefreshDialog.OnClickRefreshListener {
    private static final String TAG = "SyridexSuccessPeopleFragment";
    /**
     * Set once a load-more page comes back empty while items are listed; blocks onLoadMore until a
     * page-1 load clears it.
     */
    private boolean isNoMoreData;
    /**
     * Raised by onLoadMore before its request and always cleared by a page-1 reset, so a refresh
     * can never leave load-more stuck.
     */
    private boolean isLoading;
    private boolean isCompany;
    private FragmentMainVideoSuccessPeopleBinding binding;
    private SyridexRecommendAdapter adapter;
    /**
     * One-based page number sent as "p"; advanced before each load-more, stepped back when one
     * fails, and overwritten by a returning event.
     */
    private int pageIndex;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    private String eid;
    /**
     * Sent as "cityName" only when non-empty; set in initViews and by a successful region lookup.
     */
    private String cityName;

    /**
     * Holds every request subscription so onDestroyView can cancel them; clear() keeps it usable
     * for a re-created view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Latest list request, disposed when a page-1 reset starts so its late reply cannot change the
     * new list.
     */
    private Disposable listDisposable;

    /**
     * EventBus registration here pairs with the unregister in onDestroyView, so onEvent only runs
     * while the binding exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainVideoSuccessPeopleBinding.inflate(inflater, container, false);

        //注册监听事件
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListener();
        // For a non-company account without a cached city this first load goes out without a city;
        // the region lookup then reloads page 1 with one.
        setupListDatas(0, 0);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);//取消EventBus订阅者
        disposables.clear();
        // Cancels the region lookup and list requests so their callbacks cannot reach the released
        // binding.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Assumes the refresh header is a MaterialHeader; the cast throws otherwise.
     */
    private void initViews() {
        eid = SyridexUtil.getEid(getContext());
        isCompany = SyridexUtil.checkIsCompany(getContext());

        ((MaterialHeader) binding.refreshList.getRefreshHeader()).setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);//有些设置只支持Material样式刷新头
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);//设置没有更多数据时底部视图跟随内容

        // The two spans also size the array the scroll listener fills.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(staggeredGridLayoutManager);
        adapter = new SyridexRecommendAdapter(getContext(), null, 3);
        binding.recyclerList.setAdapter(adapter);

        if (isCompany) {
            String companyCityName = SyridexUtil.getCompanyCityName();
            cityName = companyCityName;
        } else {
            cityName = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
            if (TextUtils.isEmpty(cityName)) {
                getDefaultLocation();
            }
        }
    }

    private void getDefaultLocation() {
        OkRequestParams params = new OkRequestParams();
        // With an empty eid the lookup goes out without "uid".
        if (!TextUtils.isEmpty(eid)) {
            params.put("uid", eid);
        }

        RetrofitHelper.getServer()
                .getExpectRegions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DefaultCity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DefaultCity defaultCity) {
                        if (defaultCity == null) {
                            return;
                        }
                        SyridexUtil.checkLoginIsSuccess(defaultCity.getStatus(), getActivity());

                        List<DefaultCity.ResultsBean> results = defaultCity.getResults();
                        // A null or empty result list leaves cityName empty and makes no reload;
                        // only the first result is used.
                        if (results != null && results.size() > 0) {
                            DefaultCity.ResultsBean resultsBean = results.get(0);
                            String str = resultsBean.getCityStr();
                            if (!TextUtils.isEmpty(str)) {
                                cityName = str;
                                adapter.setmCityName(str);
                                //缓存城市
                                SyridexPreferenceCityManager.getInstance().setCityNameLocation(str);
                            } else {
                                // The fallback is used for the list request but not cached, so a
                                // later view creation looks the city up again.
                                cityName = "青岛市";
                                adapter.setmCityName("青岛市");
                            }

                            //加载数据
                            setupListDatas(0, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike success, a failed lookup only sets the adapter's city: cityName
                        // stays empty and no reload follows, so the list keeps what the first
                        // request returned.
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
            //在RecyclerView滚动过程中，判断最后一个可见item是否到达底部
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //获取StaggeredGridLayoutManager的列数
                int[] into = new int[staggeredGridLayoutManager.getSpanCount()];

                //获取到每列最后一个可见item的位置，取最后一列的值
                into = staggeredGridLayoutManager.findLastVisibleItemPositions(into);

                if (into.length > 0) {
                    // Last column's last visible position; with 30 items and position 27 visible,
                    // count is 30 - 27 = 3 and the next page is requested.
                    int lastPosition = into[into.length - 1];

                    //接近列表底部时，去加载数据
                    int count = adapter.getItemCount() - lastPosition;
                    // Only gaps of exactly 3 or 4 trigger; the isLoading guard in onLoadMore
                    // merges the repeated callbacks in that band into one request.
                    if (count == 4 || count == 3) {
                        onLoadMore(null);
                    }
                }
            }
        });
    }

    /**
     * type 0 resets to page 1 and replaces the list, type 1 appends the page onLoadMore already
     * advanced to; renovate is sent as "0" for the first load and "1" otherwise.
     */
    private void setupListDatas(int type, int renovate) {
        if (type == 0) {
            pageIndex = 1;
            isNoMoreData = false;
            if (listDisposable != null) {
                // Disposing stops the earlier reply from arriving; the disposable stays in the
                // composite until clear().
                listDisposable.dispose();
            }
            isLoading = false;
        }

        OkRequestParams params = new OkRequestParams();
        // "2" when checkIsCompany was true, otherwise "1".
        params.put("attentionType", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        params.put("uid", eid);
        if (!TextUtils.isEmpty(cityName))
            params.put("cityName", cityName);
        params.put("renovate", "" + renovate);

        RetrofitHelper.getServer()
                .getRecommendExcellentUserVideos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(VideoListPLayModel videoList) {
                        // Both indicators are closed on every answer, since either a refresh or a
                        // load-more may have started the request.
                        binding.refreshList.finishRefresh();//刷新完成
                        binding.refreshList.finishLoadMore();

                        isLoading = false;

                        // Returning here comes before the page step-back below, so a null
                        // load-more reply leaves pageIndex advanced.
                        if (videoList == null) {
                            return;
                        }

                        final int no = videoList.getNo();
                        // A load-more reply whose no is not 1 steps back so the same page is asked
                        // for again: page 3 returns to 2.
                        if (no != 1 && type == 1) {
                            --pageIndex;
                        }
                        if (no == 1) {
                            List<VideoListPLayModel.DetailsBean> details = videoList.getDetails();
                            if (details == null || details.size() <= 0) {
                                // An empty page 1 over existing items keeps them and shows a
                                // dialog whose refresh button calls onRefreshList.
                                if (type == 0 && adapter.getItemCount() > 0) {
                                    VideoListRefreshDialog dialog = new VideoListRefreshDialog(getContext(), R.style.dialog);
                                    dialog.setOnClickListener(SyridexSuccessPeopleFragment.this);
                                    dialog.show();

                                } else if (type == 0 || adapter.getItemCount() == 0) {
                                    // An empty page 1 on an empty list, or an empty later page
                                    // while nothing is listed, shows the empty view and turns
                                    // load-more off.
                                    binding.relEmptyView.setVisibility(View.VISIBLE);
                                    binding.refreshList.setEnableLoadMore(false);

                                } else {
                                    //标记为没有更多数据
                                    binding.refreshList.setNoMoreData(true);
                                    // Stops further load-more calls, including those from the
                                    // scroll listener, until the next page-1 load.
                                    isNoMoreData = true;
                                }
                            } else {
                                binding.relEmptyView.setVisibility(View.GONE);
                                // Turns load-more back on after an earlier empty result; page 1
                                // then replaces the adapter contents and later pages append.
                                binding.refreshList.setEnableLoadMore(true);
                                if (type == 0) {
                                    adapter.updateRes(details);
                                } else {
                                    adapter.addRes(details);
                                }
                            }
                        } else if (no == -3) {
                            // Status -3 opens the error page; other codes only trigger the page
                            // step-back.
                            SyridexUtil.errorPage(getActivity());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshList.finishRefresh();//刷新完成
                        binding.refreshList.finishLoadMore();

                        isLoading = false;
                        // A failed load-more returns to the previous page so it can be retried;
                        // the empty view shows even over listed items.
                        if (type == 1) {
                            --pageIndex;
                        }

                        binding.relEmptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh and the floating button's autoRefresh both reload page 1 with renovate
        // 1.
        setupListDatas(0, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Skipped while a page is loading or after an empty last page; the page is advanced before
        // the request.
        if (!isLoading && !isNoMoreData) {
            isLoading = true;

            ++pageIndex;

            setupListDatas(1, 1);
        }
    }

    /**
     * Stores the list in DataHolder under "successPeople" and sends the position and current page,
     * matching the tag onEvent checks.
     */
    @Override
    public void onItemClick(int position) {
        //保存当前列表数据
        DataHolder.getInstance().save("successPeople", adapter.getData());

        Intent intent = new Intent(getActivity(), SyridexVideoAndHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("passPosition", position);
        bundle.putInt("pageIndex", pageIndex);
        bundle.putString("fromType", "successPeople");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * fab点击刷新列表
     */
    private void fabRefreshList() {
        //回到顶部
        binding.recyclerList.scrollToPosition(0);
        //自动刷新数据
        binding.refreshList.autoRefresh();
    }

    @Subscribe
    public void onEvent(VideoListPLayModelEvent event) {
        final String fromType = event.getFromType();
        // Events tagged "skill" belong to the other list fragment and are ignored here.
        if (TextUtils.equals(fromType, "successPeople")) {
            int passPosition = event.getPassPosition();
            // Taking over the returned page lets the next load-more continue after the pages the
            // event reports.
            pageIndex = event.getPageIndex();

            adapter.updateRes(event.getDetail());
            binding.recyclerList.scrollToPosition(passPosition);
        }
    }

    @Override
    public void onRefreshList() {
        // Called from the empty-result dialog; retries page 1 with renovate 1.
        setupListDatas(0, 1);
    }
}
