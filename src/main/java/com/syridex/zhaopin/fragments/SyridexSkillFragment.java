/*
 * Shows a two-column staggered grid of recommended videos that the server returns page by page,
 * with pull-to-refresh, load-more and a floating button that jumps to the top and refreshes. All
 * list requests go through setupListDatas, which either resets to page 1 and replaces the adapter
 * contents or appends the next page. It shares pageIndex, isLoading and isNoMoreData with
 * onLoadMore and the scroll listener so that load-more calls do not overlap. Tapping an item
 * stores the list in DataHolder under "skill" and opens the video activity, and a
 * VideoListPLayModelEvent tagged "skill" later hands a list and page back.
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
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentMainVideoSkillBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SyridexSkillFragment extends SyridexBaseFragment implements OnRefreshListener, OnLoadMoreListener,
        SyridexRecommendAdapter.OnItemClickListener, VideoListRefreshDialog.OnClickRefreshListener {
    private static final String TAG = "SyridexSkillFragment";
    /**
     * Set once a load-more page comes back empty while the list already has items; blocks
     * onLoadMore until a page-1 load clears it.
     */
    private boolean isNoMoreData;
    /**
     * Raised by onLoadMore before its request and lowered when that request answers or fails, so
     * repeated scroll callbacks near the bottom start only one page load.
     */
    private boolean isLoading;
    private boolean isCompany;
    private FragmentMainVideoSkillBinding binding;
    private SyridexRecommendAdapter adapter;
    /**
     * One-based page number sent as "p"; onLoadMore advances it before requesting, a failed
     * load-more steps it back, and a returning event overwrites it.
     */
    private int pageIndex;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    /**
     * Holds every request subscription so onDestroyView can cancel them all; clear() rather than
     * dispose() keeps it usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Latest list request, kept so a page-1 reset can drop a page request that has not answered
     * yet.
     */
    private Disposable listDisposable;

    private String eid;

    /**
     * Registers with EventBus here and unregisters in onDestroyView, so onEvent, which touches the
     * binding and adapter, is only delivered while the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainVideoSkillBinding.inflate(inflater, container, false);

        //注册监听事件
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListener();
        // Runs after initViews and bindListener because the request reads eid and isCompany and
        // its callbacks use the adapter; the first load sends renovate 0, while refresh and
        // load-more send 1.
        setupListDatas(0, 0);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);//取消EventBus订阅者
        // Cancels pending city and list requests so their callbacks cannot reach the released
        // binding.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Assumes the refresh layout's header is a MaterialHeader; the cast throws otherwise.
     */
    private void initViews() {
        eid = SyridexUtil.getEid(getContext());
        isCompany = SyridexUtil.checkIsCompany(getContext());

        ((MaterialHeader) binding.refreshList.getRefreshHeader()).setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);//有些设置只支持Material样式刷新头
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);//设置没有更多数据时底部视图跟随内容

        // The span count of 2 also sizes the array the scroll listener fills with each column's
        // last visible position.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(staggeredGridLayoutManager);
        adapter = new SyridexRecommendAdapter(getContext(), null, 3);
        binding.recyclerList.setAdapter(adapter);

        // The region lookup is made only when checkIsCompany is false and no city is cached; the
        // list request itself sends no city.
        if (!isCompany) {
            String cityName = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
            if (TextUtils.isEmpty(cityName)) {
                getDefaultLocation();
            }
        }
    }

    private void getDefaultLocation() {
        OkRequestParams params = new OkRequestParams();
        // With an empty eid the lookup is sent without "uid".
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
                        // A null or empty result list leaves the adapter's city unchanged; only
                        // the first result is used.
                        if (results != null && results.size() > 0) {
                            DefaultCity.ResultsBean resultsBean = results.get(0);
                            String str = resultsBean.getCityStr();
                            if (!TextUtils.isEmpty(str)) {
                                adapter.setmCityName(str);
                                //缓存城市
                                SyridexPreferenceCityManager.getInstance().setCityNameLocation(str);
                            } else {
                                // The fixed fallback is not cached, so the lookup runs again the
                                // next time the view is created; onError below uses the same
                                // fallback.
                                adapter.setmCityName("青岛市");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
                    // Takes the last column's last visible position; with 20 items and position 16
                    // last visible, count is 20 - 16 = 4 and the next page is requested.
                    int lastPosition = into[into.length - 1];

                    //接近列表底部时，去加载数据
                    int count = adapter.getItemCount() - lastPosition;
                    // Only the exact gaps 3 and 4 trigger a load. Several scroll callbacks can
                    // land in that band, and the isLoading guard in onLoadMore turns them into one
                    // request; null is passed because onLoadMore ignores its argument.
                    if (count == 4 || count == 3) {
                        onLoadMore(null);
                    }
                }
            }
        });
    }

    /**
     * type 0 resets to page 1 and replaces the list; type 1 requests the page onLoadMore already
     * advanced to and appends it. renovate is sent unchanged as "0" or "1".
     */
    private void setupListDatas(int type, int renovate) {
        if (type == 0) {
            pageIndex = 1;
            isNoMoreData = false;
            // Removing the previous request from the composite also disposes it, so a load-more
            // still in flight cannot append to the fresh page-1 list; isLoading is then cleared so
            // load-more works again.
            if (listDisposable != null) {
                disposables.remove(listDisposable);
                isLoading = false;
            }
        }

        OkRequestParams params = new OkRequestParams();
        params.put("attentionType", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        params.put("uid", eid);
        params.put("renovate", "" + renovate);

        RetrofitHelper.getServer()
                .getRecommendSkillUserVideos(params)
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
                        // load-more may have started this request.
                        binding.refreshList.finishRefresh();//刷新完成
                        binding.refreshList.finishLoadMore();

                        isLoading = false;

                        // A failed load-more steps back so the next attempt asks for the same
                        // page: at page 2, onLoadMore moves to 3, and a reply whose no is not 1
                        // returns it to 2.
                        if (type == 1 && (videoList == null || videoList.getNo() != 1)) {
                            --pageIndex;
                        }

                        if (videoList == null) {
                            return;
                        }

                        final int no = videoList.getNo();
                        if (no == 1) {
                            List<VideoListPLayModel.DetailsBean> details = videoList.getDetails();
                            if (details == null || details.size() <= 0) {
                                // An empty page 1 over a list that already shows items keeps those
                                // items and offers a dialog whose refresh button calls
                                // onRefreshList.
                                if (type == 0 && adapter.getItemCount() > 0) {
                                    VideoListRefreshDialog dialog = new VideoListRefreshDialog(getContext(), R.style.dialog);
                                    dialog.setOnClickListener(SyridexSkillFragment.this);
                                    dialog.show();

                                } else if (type == 0 || adapter.getItemCount() == 0) {
                                    // Reached for an empty page 1 on an empty list, or an empty
                                    // later page while the adapter is empty; load-more stays off
                                    // until data arrives.
                                    binding.relEmptyView.setVisibility(View.VISIBLE);
                                    binding.refreshList.setEnableLoadMore(false);

                                } else {
                                    //标记为没有更多数据
                                    binding.refreshList.setNoMoreData(true);
                                    // Also blocks the scroll listener's calls until the next
                                    // page-1 load; pageIndex stays on the empty page.
                                    isNoMoreData = true;
                                }
                            } else {
                                binding.relEmptyView.setVisibility(View.GONE);
                                // Re-enables load-more in case an earlier empty result switched it
                                // off.
                                binding.refreshList.setEnableLoadMore(true);
                                if (type == 0) {
                                    adapter.updateRes(details);
                                } else {
                                    adapter.addRes(details);
                                }
                            }
                        } else if (no == -3) {
                            // Status -3 opens the error page; any other value than 1 changes
                            // nothing beyond the page step-back.
                            SyridexUtil.errorPage(getActivity());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshList.finishRefresh();//刷新完成
                        binding.refreshList.finishLoadMore();

                        isLoading = false;

                        if (type == 1) {
                            --pageIndex;
                        }

                        // Shown on any request failure, even when items are already listed.
                        binding.relEmptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pull-to-refresh and the floating button's autoRefresh both land here and reload page 1 with
     * renovate 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setupListDatas(0, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isLoading && !isNoMoreData) {
            isLoading = true;

            ++pageIndex;

            setupListDatas(1, 1);
        }
    }

    /**
     * Sends the position and current page alongside the list stored in DataHolder; onEvent
     * receives a list and page back under the same tag.
     */
    @Override
    public void onItemClick(int position) {
        //保存当前列表数据
        DataHolder.getInstance().save("skill", adapter.getData());

        Intent intent = new Intent(getActivity(), SyridexVideoAndHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("passPosition", position);
        bundle.putInt("pageIndex", pageIndex);
        bundle.putString("fromType", "skill");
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

    /**
     * Only events tagged "skill" are applied, so the same event type tagged "successPeople" is
     * left to the other list fragment.
     */
    @Subscribe
    public void onEvent(VideoListPLayModelEvent event) {
        final String fromType = event.getFromType();
        if (TextUtils.equals(fromType, "skill")) {
            int passPosition = event.getPassPosition();
            // Taking the page back lets the next load-more continue after the pages the event
            // reports.
            pageIndex = event.getPageIndex();

            adapter.updateRes(event.getDetail());
            binding.recyclerList.scrollToPosition(passPosition);
        }
    }

    /**
     * Called from the dialog shown after an empty page-1 refresh; retries page 1 with renovate 1.
     */
    @Override
    public void onRefreshList() {
        setupListDatas(0, 1);
    }
}
