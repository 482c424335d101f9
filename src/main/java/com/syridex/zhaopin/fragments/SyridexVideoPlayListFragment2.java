/*
 * Shows a vertical, page-snapping list of full-screen videos loaded page by page from a
 * recommendation endpoint, plays only the item at the top of the screen, and records how much of
 * each viewed video was watched. onViewCreated reads the user identity and saved list markers,
 * wires the scroll listener and requests the first page. Each later page is requested through
 * onLoadMore, which is triggered from the scroll listener; each response prepends queued new
 * videos and updates the rv/ruv markers sent with the next request. Playback starts only when
 * three flags are all true: window focus from an EventBus event, view resumed, and user-visible
 * hint. Completion records accumulate in videoList, are mirrored as JSON into VideoRatePreference
 * after every settle, and are uploaded in onActivityCreated, in onStop, and once 100 accumulate.
 */
package com.syridex.zhaopin.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SyridexFullScreenVideoListAdapter;
import com.syridex.zhaopin.album.view.SXProgressDialog;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.event.AttentionTogetherUpdataEvent;
import com.syridex.zhaopin.event.SynchronousCommentCountEvent;
import com.syridex.zhaopin.event.VideoAndHomepageFocusEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.VideoCompletionRate;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.VideoRatePreference;
import com.syridex.zhaopin.utils.download.ControlCallBack;
import com.syridex.zhaopin.utils.download.DownloadCenter;
import com.syridex.zhaopin.views.SSBFullScreenVideoListView;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexVideoPlayList2Binding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频列表
 */
public class SyridexVideoPlayListFragment2 extends SyridexBaseFragment implements OnRefreshListener, OnLoadMoreListener, RecyclerView.OnChildAttachStateChangeListener, SyridexFullScreenVideoListAdapter.OnProgressListener {
    private final static String TAG = "ShangshabanVideoPlayListFragment2";
    private ActivitySyridexVideoPlayList2Binding binding;

    /**
     * User id read in initBaseViwe; it is sent as the "uid" request parameter.
     */
    private String eid;
    /**
     * Selects the company or personal preference pair, the erv/eruv or rv/ruv parameter names, and
     * attentionType "2" or "1".
     */
    private boolean isCompany;
    /**
     * First visible position captured on every scroll-state change; after a settle it becomes the
     * scroll listener's playedPosition.
     */
    private int passPosition;
    /**
     * Furthest position settled on so far; markers are saved only when moving past it, so
     * scrolling back never overwrites them.
     */
    private int seePosition;
    public static int noSeeEid;
    /**
     * Starts at 1 for the first request; onLoadMore increments it before each further request.
     */
    private int pageIndex = 1;
    /**
     * Blocks overlapping load-more requests; cleared in both onNext and onError.
     */
    private boolean isLoading;
    /**
     * Set once a response carries no items; after that, load-more is disabled and reaching the end
     * shows a toast.
     */
    private boolean isLoadFinish;//列表是否加载完成 true 加载完成 false 还未加载完成
    private SyridexFullScreenVideoListAdapter videoListAdapter;
    private String origin;
    private int commentId;
    private LinearLayoutManager linearLayoutManager;
    /**
     * List markers: loaded from preferences, replaced by the last item's values of each page, and
     * sent as rv/erv or, when that is not positive, as ruv/eruv.
     */
    private int videoListRv;
    private int videoListRuv;
    /**
     * Copied from every successful response and echoed back to the server only when equal to 2; up
     * below works the same way.
     */
    private int ep;
    private int up;
    /**
     * autoPlayVideo(true) acts only when this flag and the two below are all true.
     */
    private boolean isVisibleToUser;//播放视频时使用
    private boolean isWindowFocus;//播放视频时使用
    private boolean isLaodViewFinish;//播放视频时使用
    /**
     * Download progress dialog driven by onProgress.
     */
    private SXProgressDialog mDialog;
    /**
     * Bound to the main looper so onProgress can be called from any thread and still update the
     * dialog on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Queue of new videos from responses, drained at most four at a time to the front of each
     * page.
     */
    private List<VideoListPLayModel.DetailsBean> newVideosList = new ArrayList<>();
    /**
     * Pending completion records; null until bindViewListener restores or creates it.
     */
    private List<VideoCompletionRate> videoList = null;
    /**
     * JSON snapshot of pending records taken when the fragment is constructed; it is parsed once
     * in bindViewListener.
     */
    private String data = VideoRatePreference.getInstance().getVideoRate();

    /**
     * Plays when becoming visible and pauses or releases when hidden, but only once focus and view
     * readiness are both set; otherwise onResume or the focus event starts playback later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isWindowFocus && isLaodViewFinish && isVisibleToUser) {
            autoPlayVideo(true);
        } else if (isWindowFocus && isLaodViewFinish) {
            autoPlayVideo(false);
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Registration here is paired with unregistering in onDestroyView, so the event handlers
        // that touch item views run only while the view exists.
        binding = ActivitySyridexVideoPlayList2Binding.inflate(inflater, container, false);
        // 注册 eventBus
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initBaseViwe must run before setupListData, since it sets eid, isCompany, the adapter
        // and the markers; bindViewListener creates videoList, which the scroll listener and
        // uploads need.
        getBeforeData();
        initBaseViwe();
        bindViewListener();
        // 获取列表初始化数据
        setupListData(0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window focus is still checked inside autoPlayVideo, so resuming alone does not start
        // playback.
        isLaodViewFinish = true;
        if (getUserVisibleHint()) {
            /**
             * Fragment resume restartVideo
             */
            autoPlayVideo(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before pausing so a later focus or visibility change cannot restart playback
        // while paused.
        isLaodViewFinish = false;
        autoPlayVideo(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Removes every download listener, releases all players and clears progress saved by the
        // player library.
        super.onDestroy();
        // 清除不需要的监听
        DownloadCenter.getInstance().removeAllListener();
        /**
         * Fragment destroy
         */
        JZVideoPlayer.releaseAllVideos();
        JZUtils.clearSavedProgress(getContext(), null);
    }

    private void initBaseViwe() {
        // 获取用户的 ID 和判断是个人还是谁
        eid = SyridexUtil.getEid(getContext());
        isCompany = SyridexUtil.checkIsCompany(getContext());
        // The dialog instance is reused for every download reported through onProgress.
        mDialog = SXProgressDialog.newInstance("已下载");
        // 控制刷新和加载更多，控件配置
        binding.refreshVideoList.setEnableRefresh(false);
        binding.refreshVideoList.setEnableAutoLoadMore(false);
        binding.refreshVideoList.setEnableOverScrollBounce(true);
        // 初始化 RecyclerView
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerVideoList.setLayoutManager(linearLayoutManager);
        binding.recyclerVideoList.setHasFixedSize(true);
        // The adapter starts without data; items arrive through addRes in setupListData.
        videoListAdapter = new SyridexFullScreenVideoListAdapter(getActivity(), null, linearLayoutManager, "recommendNew", commentId, true);
        videoListAdapter.setOrigin(origin);
        // 设置进度监听器，只管理下载进度的事件
        videoListAdapter.setOnProgressListener(this);
        // 为 RecyclerView 设置 Adapter
        binding.recyclerVideoList.setAdapter(videoListAdapter);
        // 将 RecyclerView 附加到 PagerSnapHelper，实现整页翻页
        new PagerSnapHelper().attachToRecyclerView(binding.recyclerVideoList);
        // 将 Android 系统的状态栏设置成白色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
        // 读取上次保存的列表位置标记
        if (isCompany) {
            videoListRv = SyridexPreferenceManager.getInstance().getComVideoListRv();
            videoListRuv = SyridexPreferenceManager.getInstance().getComVideoListRuv();
        } else {
            videoListRv = SyridexPreferenceManager.getInstance().getVideoListRv();
            videoListRuv = SyridexPreferenceManager.getInstance().getVideoListRuv();
        }

    }

    private void bindViewListener() {
        binding.recyclerVideoList.addOnChildAttachStateChangeListener(this);
        binding.recyclerVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Only a change from SETTLING to IDLE counts as a finished page turn; going straight
            // from dragging to idle is ignored.
            private int lastState;
            // Last vertical delta from onScrolled, reset to 0 after each settle; a settle with no
            // movement at all means the user is at the end.
            private int dy;
            // Position of the item that was playing before the current settle.
            private int playedPosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (videoListAdapter == null || videoListAdapter.getItemCount() == 0) {
                    return;
                }
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                passPosition = firstItemPosition;
                // A completed snap onto a new page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // 滑到了新的位置时，保存该条目的位置标记
                    if (firstItemPosition > seePosition) {
                        VideoListPLayModel.DetailsBean bean = null;
                        seePosition = firstItemPosition;
                        bean = videoListAdapter.getItem(seePosition);

                        if (bean != null) {
                            if (isCompany) {
                                if (bean.getErv() > 0 || bean.getEruv() > 0) {
                                    SyridexPreferenceManager.getInstance().setComVideoListRv(bean.getErv());
                                    SyridexPreferenceManager.getInstance().setComVideoListRuv(bean.getEruv());
                                }
                            } else {
                                if (bean.getRv() > 0 || bean.getRuv() > 0) {
                                    SyridexPreferenceManager.getInstance().setVideoListRv(bean.getRv());
                                    SyridexPreferenceManager.getInstance().setVideoListRuv(bean.getRuv());
                                }
                            }
                        }
                    }

                    // The adapter's dialog state is reset before playback starts on the new item.
                    videoListAdapter.setNullDialog();
                    autoPlayVideo(true);
                    // 记录视频完播率
                    VideoCompletionRate info = new VideoCompletionRate();
                    // Both videoType and toType come from the adapter's view type for that item.
                    info.setVideoType(videoListAdapter.getItemViewType(playedPosition));
                    info.setToType(videoListAdapter.getItemViewType(playedPosition));
                    info.setVideoId(videoListAdapter.getItem(playedPosition).getId());
                    // The sender is the user id parsed as an int; fromType is 1 for a personal
                    // account and 2 for a company.
                    info.setFrom(Integer.parseInt(SyridexUtil.getEid(requireActivity())));
                    info.setFromType(!SyridexUtil.checkIsCompany(requireActivity()) ? 1 : 2);
                    info.setTo(videoListAdapter.getItem(playedPosition).getUid());
                    info.setActionTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
                    info.setVideoTimes(videoListAdapter.getItem(playedPosition).getTimes());
                    info.setRate(videoListAdapter.getJindu(playedPosition));
                    videoList.add(info);
                    playedPosition = passPosition;

                    // The upload is asynchronous, so records stay in the list until a successful
                    // response clears them.
                    if (videoList.size() >= 100) {
                        pushVideoCompletionRates();
                    }

                    // The whole pending list is re-serialized after each settle, so the records
                    // survive until an upload succeeds.
                    String json = new Gson().toJson(videoList);
                    VideoRatePreference.getInstance().setVideoRate(json);
                    // 请求新数据
                    if ((videoListAdapter.getItemCount() - firstItemPosition) == 4 && !isLoadFinish) {
                        onLoadMore(null);
                    }

                    // No movement between settles after the last page has loaded means the user
                    // tried to scroll past the final video.
                    if (this.dy == 0 && isLoadFinish) {
                        ToastUtil.showCenter1(getContext(), "这是最后一个视频，请点击返回查看更多视频");
                    }

                    this.dy = 0;
                }
                lastState = newState;
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The latest delta is kept so the settle handler can tell whether any movement
                // happened.
                this.dy = dy;
            }
        });
        // 设置刷新监听器
        binding.refreshVideoList.setOnRefreshListener(this);
        // 设置加载更多监听器
        binding.refreshVideoList.setOnLoadMoreListener(this);
        // Restores records left unsent from the previous session.
        if (!TextUtils.isEmpty(data)) {
            // 从 json 中恢复数据
            videoList = new Gson().fromJson(data, new TypeToken<List<VideoCompletionRate>>() {
            }.getType());
        } else {
            videoList = new ArrayList<>();
        }

    }

    private void getBeforeData() {
    }

    /**
     * 获取列表数据
     * type 0 初始化 1 加载更多
     * renovate 刷新标记
     */
    private void setupListData(int type, int renovate) {
        // type 0 is the first page and 1 is load-more; renovate is sent unchanged. The initial
        // call passes (0, 0) and onLoadMore passes (1, 1).
        OkRequestParams params = new OkRequestParams();
        params.put("attentionType", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        params.put("uid", eid);
        // ep and up are sent only when the previous response returned 2 for them.
        if (ep == 2) {
            params.put("ep", String.valueOf(ep));
        }

        if (up == 2) {
            params.put("up", String.valueOf(up));
        }

        params.put("renovate", renovate + "");

        // The rv marker takes precedence; ruv is used only when rv is not positive, and company
        // accounts send the e-prefixed names.
        if (videoListRv > 0) {
            params.put((isCompany ? "erv" : "rv"), String.valueOf(videoListRv));
        } else if (videoListRuv > 0) {
            params.put((isCompany ? "eruv" : "ruv"), String.valueOf(videoListRuv));
        }

        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // handlers can touch the binding and adapter.
        RetrofitHelper.getServer().getRecommendVideosV2(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VideoListPLayModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(VideoListPLayModel info) {
                // Both indicators are closed no matter which action started the request.
                binding.refreshVideoList.finishRefresh();
                binding.refreshVideoList.finishLoadMore();
                isLoading = false;
                if (null != info) {
                    // Only 1 is handled as success; -3 opens the error page and any other value
                    // only resets the loading state.
                    if (info.getNo() == 1) {
                        ep = info.getEp();
                        up = info.getUp();
                        List<VideoListPLayModel.DetailsBean> newVideosDatas = info.getNewVideos();
                        if (newVideosDatas != null && newVideosDatas.size() > 0) {
                            // New videos keep accumulating in the queue across responses.
                            newVideosList.addAll(newVideosDatas);
                        }
                        List<VideoListPLayModel.DetailsBean> details = info.getDetails();
                        if (null == details) {
                            details = new ArrayList<>();
                        }
                        // 每次最多在列表前插入 4 条新视频
                        int newVideosCount = (newVideosList.size() > 0) ? 4 : 0;
                        if (newVideosList.size() > 0) {
                            if (newVideosList.size() > 4) {
                                // details.addAll copies the four references before removeAll drops
                                // them from the queue.
                                List<VideoListPLayModel.DetailsBean> items = newVideosList.subList(0, 4);
                                details.addAll(0, items);
                                newVideosList.removeAll(items);
                            } else {
                                details.addAll(0, newVideosList);
                                newVideosCount = newVideosList.size();
                                newVideosList.clear();
                            }
                        }
                        if (details != null && details.size() > 0) {
                            // 0表示初始化的数据，1表示加载更多的数据
                            if (type == 0 && newVideosCount == 0) {
                                if (isCompany) {
                                    // 记录企业系的个人视频浏览记录
                                    SyridexPreferenceManager.getInstance().setComVideoListRv(details.get(0).getErv());
                                    SyridexPreferenceManager.getInstance().setComVideoListRuv(details.get(0).getEruv());
                                } else {
                                    // 记录个人系的企业视频浏览记录
                                    SyridexPreferenceManager.getInstance().setVideoListRv(details.get(0).getRv());
                                    SyridexPreferenceManager.getInstance().setVideoListRuv(details.get(0).getRuv());
                                }
                            }
                            // Next-request markers come from the last item, but only when the page
                            // holds items beyond the prepended ones; for example, 4 prepended and
                            // none from the server leaves them unchanged.
                            if (details.size() > newVideosCount) {
                                if (isCompany) {
                                    videoListRv = details.get(details.size() - 1).getErv();
                                    videoListRuv = details.get(details.size() - 1).getEruv();
                                } else {
                                    videoListRv = details.get(details.size() - 1).getRv();
                                    videoListRuv = details.get(details.size() - 1).getRuv();
                                }
                            }
                            // 追加到列表
                            videoListAdapter.addRes(details);
                            // The 100 ms delay lets the RecyclerView lay out the first item before
                            // autoPlayVideo reads getChildAt(0).
                            if (type == 0) {
                                // 延时自动播放第一个视频
                                Handler handler = new Handler();
                                handler.postDelayed(() -> SyridexVideoPlayListFragment2.this.autoPlayVideo(true), 100);
                            }
                        } else {
                            // An empty page ends the list; load-more is disabled, and the empty
                            // view appears only if nothing was ever loaded.
                            isLoadFinish = true;
                            binding.refreshVideoList.setEnableLoadMore(false);
                            if (videoListAdapter.getItemCount() == 0) {
                                binding.relEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (info.getNo() == -3) {
                        SyridexUtil.errorPage(getActivity());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failure only resets the loading indicators and the flag, so a later settle can
                // request again.
                binding.refreshVideoList.finishRefresh();
                binding.refreshVideoList.finishLoadMore();
                isLoading = false;
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 播放或暂停当前屏幕第一个条目的视频
     */
    public void autoPlayVideo(boolean isPlay) {
        try {
            // Pausing is always allowed; starting requires focus, view readiness and visibility
            // together.
            if (!isPlay || (isWindowFocus && isLaodViewFinish && isVisibleToUser)) {
                if (linearLayoutManager != null) {
                    // when the page offscreen，RecyclerView.getChildAt(0) may be occurs NullPointException
                    View view = linearLayoutManager.getChildAt(0);
                    if (view != null) {
                        SSBFullScreenVideoListView listView = view.findViewById(R.id.video_view_full_screen_list);
                        if (isPlay) {
                            // State 0 starts playback through the view; state 5 resumes the shared
                            // media manager and updates the view.
                            if (listView.currentState == 0) {
                                listView.autoPlayVideo();
                            } else if (listView.currentState == 5) {
                                JZMediaManager.start();
                                listView.onStatePlaying();
                            }
                            // Selects the scrolling text unless it is focusable; the detach
                            // callback deselects it.
                            View textView = view.findViewById(R.id.tv_scroll);
                            if (textView != null) {
                                if (!textView.isFocusable()) {
                                    textView.setSelected(true);
                                }
                            }
                        } else {
                            // When pausing, state 3 pauses the shared player in place; any state
                            // other than 5 releases all players.
                            if (listView.currentState == 3) {
                                JZMediaManager.pause();
                                listView.onStatePause();
                            } else if (listView.currentState != 5) {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 当刷新组件控件回到顶部位置，完成回弹，隐藏“头部视图”
        binding.refreshVideoList.finishRefresh(500);
    }

    /**
     * 监听当触发上拉操作时，触发回调的方法
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Called by the refresh layout and by the scroll listener with null; the flag prevents a
        // second request while one is in flight.
        if (!isLoading) {
            isLoading = true;
            pageIndex++;
            setupListData(1, 1);
        }
    }

    /**
     * 当 RecyldView 的子 View 滑出屏幕后回收时会调用该回调方法，在这里边可以做释放资源
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // When the detached item's player holds the current media source, all players are released
        // unless the current player's screen is 2.
        SSBFullScreenVideoListView childVideoView = view.findViewById(R.id.video_view_full_screen_list);
        childVideoView.restoreUi();
        if (childVideoView != null && JZUtils.dataSourceObjectsContainsUri(childVideoView.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
            if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                JZVideoPlayer.releaseAllVideos();
            }
        }
        // 取消滚动文字的选中状态
        View videoView = view.findViewById(R.id.tv_scroll);
        if (videoView != null) {
            videoView.setSelected(false);
        }
    }

    /**
     * 当 RecyldView 的子 View 有增加后会调用该回调方法
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Subscribe
    public void onEvent(VideoAndHomepageFocusEvent event) {
        // Losing focus only clears the flag; playback starts only when focus returns with the
        // other flags true and IS_ALLOW_PHONE_DATA is false.
        isWindowFocus = event.isFocus();
        if (isWindowFocus && isLaodViewFinish && isVisibleToUser) {
            if (!SSBFullScreenVideoListView.IS_ALLOW_PHONE_DATA) {
                autoPlayVideo(true);
            }
        }

    }

    /**
     * 处理关注事件
     */
    @Subscribe
    public void onEvent(AttentionTogetherUpdataEvent event) {
        // Updates the flag on every item whose uid matches, so all videos by that user agree
        // without a refetch.
        int isAttention = event.getIsAttention();
        int euid = event.getEuid();
        int type = event.getType();
        //用户关注,如果直接重新请求数据，会导致视频跳转进度到0进度
        int itemCount = videoListAdapter.getItemCount();
        List<VideoListPLayModel.DetailsBean> data = videoListAdapter.getData();
        for (int i = 0; i < itemCount; i++) {
            if (euid == data.get(i).getUid()) {
                if (isAttention == 1) {
                    videoListAdapter.getData().get(i).setIsAttention(1);
                } else {
                    videoListAdapter.getData().get(i).setIsAttention(0);
                }
            }
        }
        // For any type other than 1, the visible item's icon is updated too: following hides it,
        // unfollowing shows the unfollowed image.
        if (type != 1) {
            try {
                int first = linearLayoutManager.findFirstVisibleItemPosition();
                View view = linearLayoutManager.findViewByPosition(first);
                ImageView img_attention = view.findViewById(R.id.img_attention);
                if (isAttention == 1) {
                    img_attention.setVisibility(View.GONE);
                    img_attention.setImageResource(R.drawable.img_full_screen_attention);
                } else {
                    img_attention.setVisibility(View.VISIBLE);
                    img_attention.setImageResource(R.drawable.img_full_screen_unattention);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public void onEvent(SynchronousCommentCountEvent event) {
        if (event != null) {
            // The count is shown on the top item, falling back to "评论" when getCountStr returns
            // empty, and stored in the model so a rebind shows the same value.
            int count = event.getCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View view = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
            TextView tv_comment = view.findViewById(R.id.tv_comment);
            String countStr = SyridexUtil.getCountStr(count);
            if (TextUtils.isEmpty(countStr)) {
                tv_comment.setText("评论");
            } else {
                tv_comment.setText(countStr);
            }
            videoListAdapter.getItem(firstVisibleItemPosition).setCommentCount(count);
        }
    }

    @Override
    public void onProgress(final int state, final int progress, final ControlCallBack callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 1 开始下载，2 下载中
                if (state == 1) {
                    if (null != getFragmentManager()) {
                        mDialog.setCallBack(callBack);
                        mDialog.showAllowingLoss(getFragmentManager(), mDialog.getClass().getSimpleName());
                    }
                } else if (state == 2) {
                    mDialog.setProgress(progress);
                } else {
                    mDialog.setCallBack(null);
                    mDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so videoList has already been restored; records left from
        // earlier sessions are uploaded here.
        pushVideoCompletionRates();
    }

    /**
     * Flattens each record into indexed form fields such as list[0].videoId and list[0].rate; an
     * empty list still sends a request.
     */
    private void pushVideoCompletionRates() {
        OkRequestParams params = new OkRequestParams();
        int listSize = videoList.size();
        for (int i = 0; i < listSize; i++) {
            params.put("list[" + i + "].videoId", videoList.get(i).getVideoId() + "");
            params.put("list[" + i + "].from", videoList.get(i).getFrom() + "");// 用户id
            params.put("list[" + i + "].fromType", videoList.get(i).getFromType() + "");// 当前用户类型
            params.put("list[" + i + "].to", videoList.get(i).getTo() + "");
            params.put("list[" + i + "].toType", videoList.get(i).getToType() + "");
            params.put("list[" + i + "].actionTime", videoList.get(i).getActionTime());
            params.put("list[" + i + "].videoTimes", videoList.get(i).getVideoTimes() + "");
            params.put("list[" + i + "].rate", videoList.get(i).getRate() + "");
            params.put("list[" + i + "].videoType", videoList.get(i).getVideoType() + "");
        }
        RetrofitHelper.getServer().pushVideoCompletionRates(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // optInt gives 0 when "no" is missing, so only an explicit 1 clears
                            // the stored JSON and the in-memory list; otherwise they wait for the
                            // next push.
                            int no = jsonObject.optInt("no");
                            if (no == 1) {
                                VideoRatePreference.getInstance().clear();
                                videoList.clear();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uploads pending records every time the fragment stops.
        pushVideoCompletionRates();
    }
}
