/*
 * Shows one topic's videos in a three-column grid with pull-to-refresh and paging, sorted by hot
 * (order 1) or newest (order 2). getVideoListByTopic is the single loader: an argument of 0
 * cancels pending requests and reloads page 1, any other value appends the next page. Each
 * response also fills the header: title, play count, description and shoot buttons. Tapping a
 * video passes the grid data, page, order and topic id to SyridexVideoAndHomepageActivity. A
 * matching VideoListPLayModelEvent brings that state back, replaces the grid and scrolls to the
 * reported position.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SyridexVideoGridAdapter2;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.event.VideoListPLayModelEvent;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.models.VideoListPLayModel2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActTopicDetailBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 话题的视频列表
 */
public class TopicDetailActivity extends SyridexBaseFragmentActivity
        implements SyridexVideoGridAdapter2.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Static, so it is shared by all instances and readable from other classes; it is cleared on a
     * reset, appended on later pages and replaced by events.
     */
    public static ArrayList<VideoListPLayModel.DetailsBean> detailsBeans = new ArrayList<>();
    private ActTopicDetailBinding binding;

    private GridLayoutManager gridLayoutManager;
    private SyridexVideoGridAdapter2 videoGridAdapter;

    private VideoListPLayModel2 videoListPLayModel;

    private String contentTopic;// 某个话题的名称
    private int count;// 某个话题的播放次数
    private int topicId;
    private boolean isVideoShoot;
    /**
     * Sent as the "order" parameter and returned in events; tab clicks and onEvent keep isRemen in
     * step with it.
     */
    private int order = 1; //1.热门 2.最新
    /**
     * One-based page number sent as "p". onLoadMore increments it before the request; a failed or
     * rejected load-more decrements it again.
     */
    private int videoListPage = 1;
    private int euid;
    private String topic;
    /**
     * True exactly when order is 1; handed to the adapter on every full replacement.
     */
    private boolean isRemen = true;
    private String fromType;

    private boolean isNoMoreData;

    /**
     * Every in-flight list request is added here. A reset clears it so an older response cannot
     * land after a new first page, and onDestroy disposes it.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTopicDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the first load so events for this topic are received while the
        // activity lives.
        EventBus.getDefault().register(this);
        // initViewBase must run before bindListener, because bindListener calls
        // setOnItemClickListener on the adapter that initViewBase creates.
        initViewBase();
        bindListener();

        getVideoListByTopic(0);

    }

    @Override
    public void bindListener() {
        super.bindListener();
        binding.refreshList.setOnRefreshListener(this);
        binding.refreshList.setOnLoadMoreListener(this);
        videoGridAdapter.setOnItemClickListener(this);
        // tvPosName fades in over the first 150 px of collapse (offset -75 gives alpha 0.5).
        // rlPaishe uses the same 150 px ramp shifted by 350: alpha is 0 at offset -350 and 1 at
        // -500.
        binding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The range is read once, on the first offset callback, and kept afterwards.
            if (totalScrollRange == 0) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
            }
            int abs = -verticalOffset;
            float v = (float) abs / 150;
            binding.tvPosName.setAlpha(v);
            binding.rlPaishe.setAlpha(-(float) (verticalOffset + 350) / 150);
        });
        // Each tab recolors both labels, sets the order and reloads from page 1, replacing the
        // grid.
        binding.tvRemen.setOnClickListener(view -> {
            isRemen = true;
            binding.tvRemen.setTextColor(Color.parseColor("#ec704e"));
            binding.tvZuixin.setTextColor(Color.parseColor("#666666"));
            order = 1;
            getVideoListByTopic(0);
        });
        binding.tvZuixin.setOnClickListener(view -> {
            isRemen = false;
            binding.tvRemen.setTextColor(Color.parseColor("#666666"));
            binding.tvZuixin.setTextColor(Color.parseColor("#ec704e"));
            order = 2;
            getVideoListByTopic(0);
        });
        binding.rlBack.setOnClickListener(view -> finish());
    }

    private int totalScrollRange;

    @Override
    public void initViewBase() {
        super.initViewBase();
        contentTopic = getIntent().getStringExtra("contentTopic");
        count = getIntent().getIntExtra("count", 0);
        topicId = getIntent().getIntExtra("topicId", 0);

        isVideoShoot = getIntent().getBooleanExtra("isVideoShoot", false);
        order = 1;

        // Assumes the layout's refresh header is a MaterialHeader; any other header type throws
        // here.
        MaterialHeader materialHeader1 = (MaterialHeader) binding.refreshList.getRefreshHeader();
        materialHeader1.setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);

        // Three columns; SpaceItemDecoration's position % 3 check relies on this span.
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerVideoList.setLayoutManager(gridLayoutManager);
        // Starts with no data; the first response fills it through updateRes.
        videoGridAdapter = new SyridexVideoGridAdapter2(this, null);
        binding.recyclerVideoList.setAdapter(videoGridAdapter);
        int spacingInPixels = SyridexDensityUtil.dip2px(this, 2);
        binding.recyclerVideoList.addItemDecoration(new SpaceItemDecoration(spacingInPixels, spacingInPixels));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh is a full reset to page 1 with the current order.
        getVideoListByTopic(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        videoListPage++;
        getVideoListByTopic(1);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, SyridexVideoAndHomepageActivity.class);
        Bundle bundle = new Bundle();
        // The adapter's data must be an ArrayList of Parcelable items for this cast and for the
        // bundle to hold it.
        bundle.putParcelableArrayList("videoList", (ArrayList<? extends Parcelable>) videoGridAdapter.getData());
        bundle.putInt("passPosition", position);
        bundle.putInt("euid", euid);
        // The current page is sent along so a returning event can restore where paging left off.
        bundle.putInt("pageIndex", videoListPage);
        bundle.putString("fromType", "topic");
        bundle.putInt("order", order);
        bundle.putInt("topicId", topicId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void getVideoListByTopic(int isLoadMore) {
        // A reset cancels pending requests, returns to page 1 and re-enables the load-more footer;
        // load-more keeps the page onLoadMore already advanced.
        if (isLoadMore == 0) {
            listDisposables.clear();
            videoListPage = 1;
            binding.refreshList.resetNoMoreData();
        }
        OkRequestParams params = new OkRequestParams();
        // Account type "2" for company users, "1" otherwise.
        params.put("type", SyridexUtil.checkIsCompany(this) ? "2" : "1");  //1.C1C2 2B1B2
        params.put("p", String.valueOf(videoListPage));
        params.put("order", order + "");
        params.put("uid", SyridexUtil.getEid(this));
        params.put("topicId", topicId + "");
        RetrofitHelper.getServer().getVideoListByTopic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposables.add(d);
                    }

                    @Override
                    public void onNext(VideoListPLayModel2 videoListPLayModel2) {
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request.
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        videoListPLayModel = videoListPLayModel2;
                        // A null body only stops the indicators and leaves the grid as it was.
                        if (videoListPLayModel == null) {
                            return;
                        }
                        // A rejected load-more gives back the page number it reserved, so the next
                        // attempt asks for the same page.
                        if (videoListPLayModel.getNo() != 1 && isLoadMore != 0) {
                            videoListPage--;
                        }
                        if (videoListPLayModel.getNo() == 1) {
                            if (videoListPLayModel.getObj() != null) {
                                topic = videoListPLayModel.getObj().getName();
                                binding.tvTitle.setText(MessageFormat.format("#{0}#", topic));
                                binding.tvPosName.setText(MessageFormat.format("#{0}#", topic));
                                int seeCount = videoListPLayModel.getObj().getSeeCount();
                                // For example, 123456 plays becomes "12.3万次播放" and 250000000
                                // becomes "2.5亿次播放". Below 10000, MessageFormat applies locale
                                // grouping, so 9999 may show as 9,999.
                                if (seeCount < 10000) {
                                    binding.tvCount.setText(MessageFormat.format("{0}次播放", seeCount));
                                } else if (seeCount < 100000000) {
                                    DecimalFormat df = new DecimalFormat("0.0");
                                    String s = df.format(seeCount / 10000d);
                                    binding.tvCount.setText(MessageFormat.format("{0}万次播放", s));
                                } else {
                                    DecimalFormat df = new DecimalFormat("0.0");
                                    String s = df.format(seeCount / 100000000d);
                                    binding.tvCount.setText(MessageFormat.format("{0}亿次播放", s));
                                }

                                // An empty description leaves the previous text in place.
                                if (!TextUtils.isEmpty(videoListPLayModel.getObj().getContent())) {
                                    binding.tvContent.setText(videoListPLayModel.getObj().getContent());
                                }

                                // The server's flag overrides the isVideoShoot intent extra and
                                // controls both shoot buttons.
                                isVideoShoot = videoListPLayModel.getObj().isIsVideoShoot();
                                if (isVideoShoot) {
                                    binding.rlPaishe1.setVisibility(View.VISIBLE);
                                    binding.rlPaishe.setVisibility(View.VISIBLE);
                                } else {
                                    binding.rlPaishe1.setVisibility(View.GONE);
                                    binding.rlPaishe.setVisibility(View.GONE);
                                }
                            }
                            List<VideoListPLayModel.DetailsBean> detailsBeanList = videoListPLayModel.getDetails();
                            if (detailsBeanList != null && detailsBeanList.size() > 0) {
                                // A first page replaces both the grid and the static list; later
                                // pages append to both.
                                if (isLoadMore == 0) {
                                    videoGridAdapter.updateRes(detailsBeanList, isRemen);
                                    detailsBeans.clear();
                                    detailsBeans.addAll(detailsBeanList);
                                } else {
                                    videoGridAdapter.addRes(detailsBeanList);
                                    detailsBeans.addAll(detailsBeanList);
                                }
                                // Fewer than 12 items is taken as the last page: 7 items ends
                                // paging, while a full 12 keeps load-more enabled.
                                if (detailsBeanList.size() < 12) {
                                    binding.refreshList.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // An empty first page clears the grid. The no-more footer is only
                                // shown when earlier items remain, so an empty topic shows an
                                // empty grid without it.
                                if (isLoadMore == 0) {
                                    videoGridAdapter.updateRes(new ArrayList<>(), isRemen);
                                    detailsBeans.clear();
                                }
                                //加载更多，无更多数据
                                if (videoGridAdapter.getItemCount() > 0) {
                                    binding.refreshList.finishLoadMoreWithNoMoreData();
                                    isNoMoreData = true;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请检查网络");
                        // On a network error a load-more returns its reserved page; a reset keeps
                        // page 1.
                        if (isLoadMore != 0) {
                            videoListPage--;
                        }
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only events from the topic flow for this same topic are applied. They restore the page,
     * order and list, then scroll to the video the user reached.
     */
    @Subscribe
    public void onEvent(VideoListPLayModelEvent event) {
        if (TextUtils.equals(event.getFromType(), "topic") && event.getTopicId() == topicId) {
            int passPosition = event.getPassPosition();
            videoListPage = event.getPageIndex();
            detailsBeans.clear();
            detailsBeans.addAll(event.getDetail());

            order = event.getOrder();
            // The tab text colors are not touched here; only isRemen follows the returned order.
            if (order == 1) {
                isRemen = true;
            } else {
                isRemen = false;
            }
            topicId = event.getTopicId();
            videoGridAdapter.updateRes(event.getDetail(), isRemen);
            binding.recyclerVideoList.scrollToPosition(passPosition);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending list requests are disposed so no callback touches the binding after destruction.
        listDisposables.dispose();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Gives every cell a bottom gap and a right gap, except cells in the last of three columns:
     * position 5 gives 5 % 3 == 2, so its right gap is 0.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int rightDistance;
        private final int bottomDistance;

        public SpaceItemDecoration(int rightDistance, int bottomDistance) {
            this.rightDistance = rightDistance;
            this.bottomDistance = bottomDistance;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;

            // A view without an adapter position returns -1. In Java -1 % 3 is -1, so such a view
            // gets the normal right gap.
            int position = parent.getChildAdapterPosition(view);
            if (position % 3 == 2) {
                outRect.right = 0;
            } else {
                outRect.right = this.rightDistance;
            }

            outRect.top = 0;
            outRect.bottom = this.bottomDistance;
        }
    }
}
