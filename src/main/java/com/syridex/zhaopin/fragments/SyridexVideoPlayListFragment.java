/*
 * Full-screen player of a video list taken from a grid tab. It reads the source tab, city, start
 * position and page from the arguments or, failing those, the activity extras, and copies the list
 * from DataHolder. A snapping vertical RecyclerView shows one video per page. When scrolling stops
 * it plays the page on screen and, when at most 4 items are left, asks nextPageRequest for the
 * source tab's next page. playCurrent runs only while the fragment is shown and resumed. onPause
 * posts the list, position and page back in a VideoListPLayModelEvent.
 */
package com.syridex.zhaopin.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syridex.zhaopin.adapters.SyridexFullScreenVideoListAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.event.VideoListPLayModelEvent;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.DataHolder;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.SSBFullScreenVideoListView;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexVideoPlayList2Binding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen, page-by-page player of the video list a grid tab was showing (first page of the
 * video-and-homepage screen). The list comes from DataHolder under the tab's fromType; the
 * screen's extras "fromType", "passPosition" and "pageIndex" say where to start, and "cityName"
 * the city of a same-city list. Near the end the tab's next page is loaded; on leaving, the list
 * and position go back to the tab.
 */
public class SyridexVideoPlayListFragment extends SyridexBaseFragment implements OnLoadMoreListener {

    private ActivitySyridexVideoPlayList2Binding binding;
    private SyridexFullScreenVideoListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String fromType;
    private String cityName;
    /**
     * Index of the video on screen; set from the extras, then from the layout manager whenever
     * scrolling stops.
     */
    private int passPosition;
    /**
     * Last page already loaded from the source tab; nextPageRequest raises it and failed loads
     * lower it again.
     */
    private int pageIndex = 1;
    private int topicId;
    private int order;
    /**
     * Guards against a second page request while one is running, whether it came from the refresh
     * layout or the scroll listener.
     */
    private boolean isLoading;
    /**
     * Set once an empty page arrives; after that the scroll listener stops asking for more.
     */
    private boolean isLoadFinish;
    /**
     * Starts true for hosts that never call setUserVisibleHint.
     */
    private boolean isVisibleToUser = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivitySyridexVideoPlayList2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fragment arguments win; the host activity's intent extras are used only when there are
        // none.
        Bundle extras = getArguments() != null ? getArguments()
                : getActivity() != null && getActivity().getIntent() != null ? getActivity().getIntent().getExtras() : null;
        List<VideoListPLayModel.DetailsBean> videos = new ArrayList<>();
        if (extras != null) {
            fromType = extras.getString("fromType");
            cityName = extras.getString("cityName");
            passPosition = extras.getInt("passPosition");
            // Missing, zero or negative page numbers become 1, for example 0 becomes 1, so the
            // next request asks for page 2 at the earliest.
            pageIndex = Math.max(1, extras.getInt("pageIndex", 1));
            topicId = extras.getInt("topicId");
            order = extras.getInt("order");
        }
        // Without a fromType nothing is looked up, and the list stays empty.
        Object saved = TextUtils.isEmpty(fromType) ? null : DataHolder.getInstance().retrieve(fromType);
        if (saved instanceof List) {
            for (Object item : (List<?>) saved) {
                // Only DetailsBean items are copied; anything else in the stored list is skipped.
                if (item instanceof VideoListPLayModel.DetailsBean) {
                    videos.add((VideoListPLayModel.DetailsBean) item);
                }
            }
        }

        // Only loading more is allowed; there is no pull-to-refresh in the player.
        binding.refreshVideoList.setEnableRefresh(false);
        binding.refreshVideoList.setOnLoadMoreListener(this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerVideoList.setLayoutManager(layoutManager);
        adapter = new SyridexFullScreenVideoListAdapter(getContext(), null, layoutManager, fromType, 0, false);
        binding.recyclerVideoList.setAdapter(adapter);
        // Snaps each fling to a single full page, so the first visible child is the video on
        // screen.
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerVideoList);
        binding.recyclerVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    passPosition = layoutManager.findFirstVisibleItemPosition();
                    playCurrent(true);
                    // Prefetch rule: with 20 items and position 16, 20 - 16 = 4 items are left, so
                    // the next page is asked for before the end is reached.
                    if (adapter.getItemCount() - passPosition <= 4 && !isLoadFinish) {
                        // Called with null because the listener does not use the RefreshLayout it
                        // is given.
                        onLoadMore(null);
                    }
                }
            }
        });
        adapter.updateRes(videos);
        binding.relEmpty.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        // Position 0 is already on screen, and positions outside the list are ignored.
        if (passPosition > 0 && passPosition < videos.size()) {
            binding.recyclerVideoList.scrollToPosition(passPosition);
        }
        // Posted so it runs after layout, when the first page's view exists; earlier, playCurrent
        // finds no child and does nothing.
        binding.recyclerVideoList.post(() -> playCurrent(true));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Can be called before onCreateView; without a binding there is no page to play or pause
        // yet.
        if (binding != null) {
            playCurrent(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        playCurrent(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the list as it is now, including pages loaded here, so the source tab can take
        // back the list, position and page number.
        if (adapter != null && !TextUtils.isEmpty(fromType)) {
            VideoListPLayModelEvent event = new VideoListPLayModelEvent();
            event.setDetail(adapter.getData());
            event.setPassPosition(passPosition);
            event.setPageIndex(pageIndex);
            event.setFromType(fromType);
            event.setTopicId(topicId);
            event.setOrder(order);
            EventBus.getDefault().post(event);
        }
        // Pauses after the state is sent; isResumed() is already false here, so any call with
        // play=true would pause as well.
        playCurrent(false);
    }

    @Override
    public void onDestroyView() {
        // Releases the player state so no video keeps playing after the view is gone.
        JZVideoPlayer.releaseAllVideos();
        super.onDestroyView();
    }

    /**
     * Starts (or resumes) the page on screen, or pauses it; only while this page is shown.
     */
    private void playCurrent(boolean play) {
        // After snapping, child 0 is taken as the page on screen; with no child the call does
        // nothing.
        View page = layoutManager == null ? null : layoutManager.getChildAt(0);
        if (page == null) {
            return;
        }
        SSBFullScreenVideoListView player = page.findViewById(R.id.video_view_full_screen_list);
        if (player == null) {
            return;
        }
        if (play && isVisibleToUser && isResumed()) {
            // A page that never played starts through autoPlayVideo; a paused one resumes the
            // shared media player and is marked playing.
            if (player.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
                player.autoPlayVideo();
            } else if (player.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                JZMediaManager.start();
                player.onStatePlaying();
            }
        } else if (player.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
            JZMediaManager.pause();
            player.onStatePause();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // nextPageRequest raises pageIndex, so it is only called when no load is running.
        Observable<VideoListPLayModel> request = isLoading ? null : nextPageRequest();
        // With a load running or a source that does not page, the load-more spinner is stopped at
        // once.
        if (isLoading || request == null) {
            binding.refreshVideoList.finishLoadMore();
            return;
        }
        isLoading = true;
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoListPLayModel model) {
                        binding.refreshVideoList.finishLoadMore();
                        isLoading = false;
                        // A null model or a status other than 1 counts as failure: pageIndex drops
                        // back so the same page is asked for again next time.
                        if (model == null || model.getNo() != 1) {
                            pageIndex--;
                            return;
                        }
                        List<VideoListPLayModel.DetailsBean> details = model.getDetails();
                        // An empty page ends paging for good and turns off load more in the
                        // refresh layout.
                        if (details == null || details.isEmpty()) {
                            isLoadFinish = true;
                            binding.refreshVideoList.setEnableLoadMore(false);
                        } else {
                            adapter.addRes(details);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshVideoList.finishLoadMore();
                        isLoading = false;
                        // Undoes the increment made in nextPageRequest, like a failed status
                        // above.
                        pageIndex--;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The next page of the grid tab the list came from, or null for a source that does not page.
     */
    private Observable<VideoListPLayModel> nextPageRequest() {
        if (TextUtils.isEmpty(fromType)) {
            return null;
        }
        OkRequestParams params = new OkRequestParams();
        // "2" for a company user, "1" for anyone else.
        params.put("attentionType", SyridexUtil.checkIsCompany(getContext()) ? "2" : "1");
        // Asks for the page after the last one loaded: with pageIndex 3 it sends p=4, and
        // pageIndex becomes 4 below.
        params.put("p", String.valueOf(pageIndex + 1));
        params.put("uid", SyridexUtil.getEid(getContext()));
        params.put("renovate", "1");
        Observable<VideoListPLayModel> request;
        switch (fromType) {
            case "circle":
                request = RetrofitHelper.getServer().getRecommendCircleUserVideos(params);
                break;
            case "skill":
                request = RetrofitHelper.getServer().getRecommendSkillUserVideos(params);
                break;
            case "successPeople":
                request = RetrofitHelper.getServer().getRecommendExcellentUserVideos(params);
                break;
            case "work":
                request = RetrofitHelper.getServer().getRecommendWorkerVideos(params);
                break;
            case "sameCity":
                params.put("cityName", cityName);
                request = RetrofitHelper.getServer().getSameCityVideosV2(params);
                break;
            // Unknown sources return null before pageIndex is raised, so the page count stays as
            // it was.
            default:
                return null;
        }
        // Raised only once a request exists; onNext and onError lower it again on failure.
        pageIndex++;
        return request;
    }
}
