/*
 * Shows the user's homepage counters and a three-column grid of the user's own videos, with
 * pull-to-refresh and paging. isCompany, read once in initLayoutViews, decides which parameters
 * and endpoints each request uses. onCreate loads the first page of videos, and onResume reloads
 * the totals and the counts of new items. Every first-page load puts a placeholder record cell at
 * grid position 0, so item clicks subtract one before the video list is handed to the player.
 * onLoadMore and the page responses share pageIndex, loading and isNoMoreData to keep paging in
 * order.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SyridexVideoGridAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.fragments.MineVideoFragment;
import com.syridex.zhaopin.models.MyVideoUserInfoModel2;
import com.syridex.zhaopin.models.SyridexMessageCount;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.tencentvideo.TCVideoRecordActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexMyVideo2Binding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * "My videos": the user's follow, fan and like counts (with the new fans, likes and comments
 * since last looked), links to those lists, and the grid of the user's own videos. The first cell
 * of the grid records a new video; a video opens the full-screen list of the user's videos.
 */
public class SyridexMyVideoActivity extends SyridexBaseActivity implements OnRefreshListener,
        OnLoadMoreListener, SyridexVideoGridAdapter.OnItemClickListener {

    private ActivitySyridexMyVideo2Binding binding;
    private SyridexVideoGridAdapter videoGridAdapter;
    /**
     * The user id sent with every request here; it is also parsed as an int when the player is
     * opened.
     */
    private String eid;
    private boolean isCompany;
    /**
     * The page number sent as "p", starting at 1. It is raised before a next-page request and
     * lowered again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * True from the moment a page request is sent until its response or error arrives; onLoadMore
     * will not start another request in that time.
     */
    private boolean loading;
    /**
     * Set once a page comes back empty, and cleared only when the first page is reloaded.
     */
    private boolean isNoMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexMyVideo2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // This must run before bindViewListeners, which registers on the videoGridAdapter created
        // here.
        initLayoutViews();
        bindViewListeners();
        setupListViewData(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts change while the lists opened from here are looked at.
        setupCounts();
        setupNewCounts();
    }

    @Override
    public void initLayoutViews() {
        eid = SyridexUtil.getEid(this);
        isCompany = SyridexUtil.checkIsCompany(this);
        binding.includeCommonTop.textTopTitle.setText("我的视频");
        binding.includeCommonTop.textTopRegist.setVisibility(View.GONE);
        // Keeps the footer with the last row once finishLoadMoreWithNoMoreData has been called.
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);
        binding.recyclerVideoList.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no data; the first-page response supplies its cells.
        videoGridAdapter = new SyridexVideoGridAdapter(this, null);
        binding.recyclerVideoList.setAdapter(videoGridAdapter);
        // 15 dp in pixels, used for both spacing values of the grid.
        int dis = SyridexDensityUtil.dip2px(this, 15);
        binding.recyclerVideoList.addItemDecoration(new MineVideoFragment.SpaceItemDecoration(dis, dis));
    }

    @Override
    public void bindViewListeners() {
        binding.includeCommonTop.imgTitleBackup.setOnClickListener(v -> finish());
        binding.refreshList.setOnRefreshListener(this);
        binding.refreshList.setOnLoadMoreListener(this);
        videoGridAdapter.setOnItemClickListener(this);
        binding.linAttention.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexMyAttentionActivity.class));
        binding.linFans.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexMyFansActivity.class));
        binding.linPraise.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexComPraiseListActivity.class));
        binding.rlPinglun.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexCommentActivity.class));
        binding.imgRecordVideo.setOnClickListener(v -> recordVideo());
        binding.tvVideoRecord.setOnClickListener(v -> recordVideo());
    }

    private void recordVideo() {
        startActivity(new Intent(this, TCVideoRecordActivity.class));
    }

    /**
     * Follow, fan and like totals of the user's homepage.
     */
    private void setupCounts() {
        OkRequestParams params = new OkRequestParams();
        // A company sends euid, and a job seeker sends seeId; both also send uid with the same
        // eid.
        if (isCompany) {
            params.put("euid", eid);
            params.put("uid", eid);
        } else {
            params.put("seeId", eid);
            params.put("uid", eid);
        }
        params.put("type", isCompany ? "2" : "1");
        params.put("toType", isCompany ? "2" : "1");
        RetrofitHelper.getServer().getMyVideoDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyVideoUserInfoModel2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyVideoUserInfoModel2 model) {
                        if (model == null) {
                            return;
                        }
                        // -3 opens the error page, and only 1 with details updates the counts; any
                        // other value leaves the counts as they are.
                        if (model.getNo() == -3) {
                            SyridexUtil.errorPage(SyridexMyVideoActivity.this);
                        } else if (model.getNo() == 1 && model.getDetails() != null) {
                            MyVideoUserInfoModel2.DetailsBean detail = model.getDetails();
                            binding.tvAttentionCount.setText(String.valueOf(detail.getAttentionCount()));
                            binding.tvFansCount.setText(String.valueOf(detail.getFansCount()));
                            binding.tvPraiseCount.setText(String.valueOf(detail.getPraiseCount()));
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

    /**
     * New fans, likes and comments not yet looked at, from the message counters.
     */
    private void setupNewCounts() {
        // Companies and job seekers read their counters from different endpoints that return the
        // same model.
        Observable<SyridexMessageCount> request = isCompany
                ? RetrofitHelper.getServer().setMessageCountE(eid)
                : RetrofitHelper.getServer().setMessageCountU(eid);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexMessageCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexMessageCount count) {
                        if (count == null) {
                            return;
                        }
                        // The comment count comes from the company field or the user field, and
                        // the same number fills both the new-comment badge and the comment total.
                        int comments = isCompany ? count.getEnterpriseVideoCommentCount() : count.getUserVideoCommentCount();
                        showNewCount(binding.tvNewFensi, count.getFavoriteCount());
                        showNewCount(binding.tvNewDianzan, count.getPriseCount());
                        showNewCount(binding.tvNewPinglun, comments);
                        binding.tvPinglunCount.setText(String.valueOf(comments));
                        // The counters carry no count of new follows.
                        binding.tvNewGuanzhu.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The badge is hidden when the count is zero or below, but its text is still set.
     */
    private static void showNewCount(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    /**
     * The user's videos, the same list the full-screen player pages through ("myVideo2").
     *
     * @param direction 0 first page, 1 next page
     */
    private void setupListViewData(int direction) {
        // A first-page load resets paging, so a refresh after reaching the end allows loading more
        // again.
        if (direction == 0) {
            pageIndex = 1;
            isNoMoreData = false;
        }
        loading = true;
        OkRequestParams params = new OkRequestParams();
        params.put("p", String.valueOf(pageIndex));
        String path;
        // The company endpoint takes more parameters; a job seeker's list needs only uid and the
        // page.
        if (isCompany) {
            path = SyridexInterfaceUrl.ENTERPRISEVIDEOS;
            params.put("type", "2");
            params.put("euid", eid);
            params.put("uid", eid);
            params.put("toType", "2");
        } else {
            path = SyridexInterfaceUrl.USERVIDEOS;
            params.put("uid", eid);
        }
        RetrofitHelper.getServer().getMyVideoList(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoListPLayModel model) {
                        // Both are finished because this one method serves both a refresh and a
                        // load-more.
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                        loading = false;
                        // A failed next page puts pageIndex back, so the next attempt asks for the
                        // same page; for example, if page 3 fails, pageIndex returns to 2 and the
                        // next onLoadMore asks for 3 again.
                        if (direction == 1 && (model == null || model.getNo() != 1)) {
                            pageIndex--;
                        }
                        if (model == null) {
                            return;
                        }
                        // The page number has already been restored when the error page opens.
                        if (model.getNo() == -3) {
                            SyridexUtil.errorPage(SyridexMyVideoActivity.this);
                            return;
                        }
                        if (model.getNo() != 1) {
                            return;
                        }
                        List<VideoListPLayModel.DetailsBean> details = model.getDetails();
                        // A first-page load replaces every cell, placing the record cell before
                        // the videos.
                        if (direction == 0) {
                            // The first cell (id 0) is the record tile; videos follow it.
                            List<VideoListPLayModel.DetailsBean> cells = new ArrayList<>();
                            VideoListPLayModel.DetailsBean recordCell = new VideoListPLayModel.DetailsBean();
                            recordCell.setId(0);
                            cells.add(recordCell);
                            if (details != null) {
                                cells.addAll(details);
                            }
                            videoGridAdapter.updateRes(cells);
                            // The empty view appears when there are no videos, even though the
                            // record cell is still in the grid.
                            binding.relVideoEmpty.setVisibility(details == null || details.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (details != null && !details.isEmpty()) {
                            videoGridAdapter.addRes(details);
                        }
                        // An empty page ends paging, whether it was the first page or a later one.
                        if (details == null || details.isEmpty()) {
                            isNoMoreData = true;
                            binding.refreshList.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        // Same restore as in onNext, so a failed next-page request can be retried
                        // at the same page.
                        if (direction == 1) {
                            pageIndex--;
                        }
                        binding.refreshList.finishRefresh();
                        binding.refreshList.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setupListViewData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A load-more while a request is running, or after the last page, only closes the footer.
        if (loading || isNoMoreData) {
            binding.refreshList.finishLoadMore();
            return;
        }
        // Raised before the request; both response handlers lower it again on failure.
        pageIndex++;
        setupListViewData(1);
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 is always the record cell, because each first-page load puts it there.
        if (position == 0) {
            recordVideo();
            return;
        }
        // The grid's first cell is the record tile, so grid position n is video n - 1.
        Intent intent = new Intent(this, SyridexVideoPlayListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("videoList", (ArrayList<? extends Parcelable>) videoGridAdapter.getDataTrue());
        // Grid cell 4, for example, opens the player at index 3.
        bundle.putInt("passPosition", position - 1);
        // eid must be numeric here, or Integer.parseInt throws NumberFormatException.
        bundle.putInt("euid", Integer.parseInt(eid));
        // Passes the last page loaded so far along with the list.
        bundle.putInt("pageIndex", pageIndex);
        bundle.putString("fromType", SyridexConstants.MYVIDEO);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
