/*
 * Shows a video list in a three-column grid, loaded page by page for the id that a utility's
 * getEid returns, with a radio-group filter that switches between all videos and five topic
 * categories. A refresh (direction 0) resets paging to page 1 and replaces the adapter data. A
 * load-more bumps the page and appends, and a failed load-more steps the page back. The field
 * from, set by the filter, chooses the endpoint and the request keys. topicId and topic, set
 * either by a filter button or by the counts in an all-videos response, decide which topic screen
 * the two jump links open. Tapping any grid cell except the first opens a player activity, and
 * EventBus events either reload the list or rewrite the euid argument.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syridex.zhaopin.adapters.SyridexVideoGridAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.RefreshFragmentEvent;
import com.syridex.zhaopin.event.RefreshPositionListEvent;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoPlayListActivity;
import com.syridex.zhaopin.zhaopinruanjian.TopicDetailActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentMineVideoLayoutBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own load-more listener and grid item-click listener, so both callbacks land in
 * onLoadMore and onItemClick below.
 */
public class MineVideoFragment extends SyridexBaseFragment implements OnLoadMoreListener, SyridexVideoGridAdapter.OnItemClickListener {
    private SyridexVideoGridAdapter videoGridAdapter;
    /**
     * Page number sent with the next request: reset to 1 on refresh, incremented before each
     * load-more, and decremented again when that load-more fails.
     */
    private int videoListPage = 1;
    /**
     * from is the active filter: 0 for all videos, 1 to 5 for the topic buttons in the order of
     * the switch below.
     */
    private int euid, from = 0;
    /**
     * Per-topic counts copied from a successful all-videos response; any zero among them makes the
     * shooting tip visible.
     */
    private int dailyVideoCount, environmentVideoCount, teamVideoCount, jobVideoCount, shareVideoCount;
    private GridLayoutManager gridLayoutManager;
    private String fromType, guide, topic;
    private boolean loading, isNoMoreData;//true无更多数据
    /**
     * Topic id that both jump links send to the topic detail screen; set by the filter buttons or
     * by the first zero count in an all-videos response.
     */
    private int topicId;
    private String createTime;
    
    /**
     * Set in onCreateView; every view access below goes through it, including those inside the
     * network callbacks.
     */
    private FragmentMineVideoLayoutBinding binding;

    public interface OnFragmentListener {
        void onFragment(int number);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned root to container itself.
        binding = FragmentMineVideoLayoutBinding.inflate(inflater, container, false);
        // Guarded so that a view recreated on the same fragment instance does not register twice;
        // unregistration happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: arguments are read first, and initView checks the filter before
        // bindViewListener attaches the change listener, so that first check loads nothing. The
        // first load is then issued explicitly.
        getBeforeData();
        initView();
        bindViewListener();
        setupListViewData(0);
    }
    
    /**
     * Reads euid and fromType from the fragment arguments; with no arguments both keep their
     * defaults.
     */
    private void getBeforeData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            euid = bundle.getInt("euid");
            fromType = bundle.getString("fromType");
        }
    }
    
    private void initView() {
        // Pull-to-refresh is off, so only the footer load-more is used. It triggers automatically
        // near the end, and the footer stays after the last item once no more data is flagged.
        binding.refreshList.setEnableRefresh(false);
        binding.refreshList.setEnableFooterFollowWhenNoMoreData(true);
        binding.refreshList.setEnableOverScrollBounce(false);
        binding.refreshList.setEnableAutoLoadMore(true);
        
        // Three columns; SpaceItemDecoration relies on the same count to find the last column. The
        // override makes vertical scrolling always report as allowed.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        binding.recyclerVideoList.setLayoutManager(gridLayoutManager);
        // Starts with null data; the first successful response fills it through updateRes.
        videoGridAdapter = new SyridexVideoGridAdapter(getContext(), null);
        binding.recyclerVideoList.setAdapter(videoGridAdapter);
        // 15 dp converted to pixels, used both for the right gap between columns and for the
        // bottom gap between rows.
        int dis = SyridexDensityUtil.dip2px(requireActivity(), 15);
        binding.recyclerVideoList.addItemDecoration(new SpaceItemDecoration(dis, dis));
        binding.recyclerVideoList.setFocusable(false);
        // Checked before bindViewListener attaches the listener, so this does not trigger a load.
        binding.rgSift.check(binding.rbAll.getId());
    }
    
    private void bindViewListener() {
        binding.refreshList.setOnLoadMoreListener(this);
        videoGridAdapter.setOnItemClickListener(this);
        //筛选
        binding.rgSift.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each topic button sets from, hides the shooting tip, and sets the topic id and
                // label that the jump links use. For example, the environment button gives from 2
                // and topicId 2. The all button leaves the tip to be decided by the next response.
                switch (checkedId) {
                    case R.id.rb_all://全部
                        from = 0;
                        break;
                    case R.id.rb_jlmhsh:
                        from = 1;
                        binding.rlPaisheTip.setVisibility(View.GONE);
                        topicId = 20;
                        topic = "工作日常";
                        break;
                    case R.id.rb_hj:
                        from = 2;
                        binding.rlPaisheTip.setVisibility(View.GONE);
                        topicId = 2;
                        topic = "公司环境";
                        break;
                    case R.id.rb_td:
                        from = 3;
                        binding.rlPaisheTip.setVisibility(View.GONE);
                        topicId = 1;
                        topic = "团队展示";
                        break;
                    case R.id.rb_zw:
                        from = 4;
                        binding.rlPaisheTip.setVisibility(View.GONE);
                        topicId = 13;
                        topic = "岗位我来说";
                        break;
                    case R.id.rb_fx:
                        from = 5;
                        binding.rlPaisheTip.setVisibility(View.GONE);
                        topicId = 23;
                        topic = "干货分享";
                        break;
                }
                // 加载数据
                setupListViewData(0);
            }
        });
        
        // Both links open the same topic detail screen with whatever topicId holds at click time.
        binding.llJumpTopic.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), TopicDetailActivity.class);
            intent.putExtra("topicId", topicId);
            startActivity(intent);
        });
        
        binding.llJumpTopic2.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), TopicDetailActivity.class);
            intent.putExtra("topicId", topicId);
            startActivity(intent);
        });
    }
    
    /**
     * Reloads from page 1 with the current filter whenever a RefreshPositionListEvent is posted.
     */
    @Subscribe
    public void onEvent(RefreshPositionListEvent event) {
        if (event != null) {//刷新该fragment下的列表
            // 加载数据
            setupListViewData(0);
        }
    }
    
    /**
     * 获取视频列表
     *
     * @param direction 0刷新 1加载更多
     */
    private void setupListViewData(final int direction) {
        
        // A refresh resets paging and clears the footer's no-more state before the request. A
        // load-more relies on onLoadMore having already advanced videoListPage.
        if (direction == 0) {
            videoListPage = 1;
            isNoMoreData = false;
            binding.refreshList.setNoMoreData(false);
        }
        // Set on every request; only the onError paths set it back to false.
        loading = true;
        OkRequestParams params = new OkRequestParams();
        // euid is taken from the utility on each request, not from the euid field read out of the
        // arguments.
        params.put("euid", SyridexUtil.getEid(getActivity()));
        // from 0 queries the all-videos endpoint with page key p; any other value queries the
        // topic endpoint with key page.
        if (from == 0) {//全部视频
            params.put("p", String.valueOf(videoListPage));
            params.put("uid", SyridexUtil.getEid(getActivity()));
            params.put("type", "2");
            params.put("toType", "2");
            // Subscribed on the io scheduler and observed on the main thread, so onNext and
            // onError can update views directly.
            RetrofitHelper.getServer().getMyVideoList(SyridexInterfaceUrl.ENTERPRISEVIDEOSV3121, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VideoListPLayModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                
                }
                
                @Override
                public void onNext(VideoListPLayModel videoListPLayModel) {
                    // Both finish calls run first for any response, so the footer stops spinning
                    // even when no is neither 1 nor -3.
                    binding.refreshList.finishRefresh();
                    binding.refreshList.finishLoadMore();
                    int no = videoListPLayModel.getNo();
                    List<VideoListPLayModel.DetailsBean> detailsbeanList = videoListPLayModel.getDetails();
                    // Only no == 1 updates data or tips; -3 just finishes load-more again, and any
                    // other value leaves the list untouched.
                    if (no == 1) {
                        guide = videoListPLayModel.getGuide();
                        dailyVideoCount = videoListPLayModel.getDailyVideoCount();
                        environmentVideoCount = videoListPLayModel.getEnvironmentVideoCount();
                        teamVideoCount = videoListPLayModel.getTeamVideoCount();
                        jobVideoCount = videoListPLayModel.getJobVideoCount();
                        shareVideoCount = videoListPLayModel.getShareVideoCount();
                        // The counts decide the tip only in all-videos mode.
                        if (from == 0) {
                            //都不为0
                            if (dailyVideoCount > 0 && environmentVideoCount > 0 && teamVideoCount > 0 && jobVideoCount > 0 && shareVideoCount > 0) {
                                binding.rlPaisheTip.setVisibility(View.GONE);
                            } else {
                                binding.rlPaisheTip.setVisibility(View.VISIBLE);
                                if (dailyVideoCount == 0) {
                                    // Html.fromHtml renders the font tag, so the enclosed phrase
                                    // is shown in the highlight colour.
                                    binding.tvTitle.setText(Html.fromHtml("用视频记录工作的精彩瞬间吧！<font color='#FF521A'>午会游戏、团建聚餐、年会</font>等这些求职者都很感兴趣哦"));
                                    topicId = 20;
                                    topic = "工作日常";
                                } else if (environmentVideoCount == 0) {
                                    binding.tvTitle.setText(Html.fromHtml("您可以拍摄<font color='#FF521A'>工作环境、公司周边、食堂、宿舍</font>等，帮助求职者更加全面了解哦"));
                                    topicId = 2;
                                    topic = "公司环境";
                                } else if (teamVideoCount == 0) {
                                    binding.tvTitle.setText(Html.fromHtml("让团队成员<font color='#FF521A'>露个脸</font>吧！提前了解未来的同事，特别是直属领导的视频人才很爱看哦"));
                                    topicId = 1;
                                    topic = "团队展示";
                                } else if (jobVideoCount == 0) {
                                    binding.tvTitle.setText(Html.fromHtml("真人出镜介绍下你的职位吧！<font color='#FF521A'>薪资详情、工作内容、岗位要求、晋升空间</font>，这些求职者统统想知道！"));
                                    topicId = 13;
                                    topic = "岗位我来说";
                                } else if (shareVideoCount == 0) {
                                    binding.tvTitle.setText(Html.fromHtml("分享求职技巧、实用干货，快快吸引你的粉丝吧！"));
                                    topicId = 23;
                                    topic = "干货分享";
                                }
                            }
                        }
                        // On refresh, a non-empty page replaces the list with a blank item of id 0
                        // at index 0, which onItemClick ignores. An empty or null page shows the
                        // first empty view and marks no more data.
                        if (direction == 0) {
                            if (detailsbeanList != null && detailsbeanList.size() > 0) {
                                binding.relVideoEmpty.setVisibility(View.GONE);
                                binding.relVideoEmpty2.setVisibility(View.GONE);
                                VideoListPLayModel.DetailsBean itemBean = new VideoListPLayModel.DetailsBean();
                                itemBean.setId(0);
                                // Inserted into the response's own list, so a 12-item page reaches
                                // the adapter as 13 entries, with real videos at positions 1 to
                                // 12.
                                detailsbeanList.add(0, itemBean);
                                videoGridAdapter.updateRes(detailsbeanList);
                            } else {
                                // A null details list is swapped for an empty one so that
                                // updateRes always receives a list.
                                List<VideoListPLayModel.DetailsBean> detailsBeanList = detailsbeanList;
                                if (detailsBeanList == null) {
                                    detailsBeanList = new ArrayList<>();
                                }
                                videoGridAdapter.updateRes(detailsBeanList);
                                binding.refreshList.finishLoadMoreWithNoMoreData();
                                isNoMoreData = true;
                                binding.relVideoEmpty.setVisibility(View.VISIBLE);
                                binding.relVideoEmpty2.setVisibility(View.GONE);
                                binding.refreshList.finishLoadMore();
                            }
                        } else {
                            // On load-more, a non-empty page is appended. An empty page ends
                            // paging only if the grid already holds items; otherwise the footer
                            // just finishes.
                            if (detailsbeanList != null && detailsbeanList.size() > 0) {
                                videoGridAdapter.addRes(detailsbeanList);
                            } else {
                                if (videoGridAdapter.getItemCount() > 0) {
                                    binding.refreshList.finishLoadMoreWithNoMoreData();
                                    isNoMoreData = true;
                                } else {
                                    binding.refreshList.finishLoadMore();
                                }
                            }
                        }
                    } else if (no == -3) {
                        binding.refreshList.finishLoadMore();
                    }
                }
                
                @Override
                public void onError(Throwable e) {
                    // A failed load-more steps the page back, so the next load-more asks for the
                    // same page again; a failed refresh stays on page 1.
                    loading = false;
                    if (direction == 1) {
                        videoListPage--;
                    }
                    binding.refreshList.finishRefresh();
                    binding.refreshList.finishLoadMore();
                }
                
                @Override
                public void onComplete() {
                
                }
            });
        } else {//话题视频
            // Topic endpoint keys: page instead of p, and type is from minus one, so filter 1
            // sends 0 and filter 5 sends 4. eid comes from getEnterpriseId rather than getEid.
            params.put("page", String.valueOf(videoListPage));
            params.put("type", String.valueOf(from - 1));
            params.put("eid", SyridexUtil.getEnterpriseId());
            RetrofitHelper.getServer().getTopicVideo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VideoListPLayModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                
                }
                
                @Override
                public void onNext(VideoListPLayModel videoListPLayModel) {
                    binding.refreshList.finishRefresh();
                    binding.refreshList.finishLoadMore();
                    int no = videoListPLayModel.getNo();
                    // Unlike the all-videos branch, this branch does not read the guide or the
                    // counts, and it does not change the first tip's text.
                    if (no == 1) {
                        List<VideoListPLayModel.DetailsBean> detailsbeanList = videoListPLayModel.getDetails();
                        if (direction == 0) {
                            if (detailsbeanList != null && detailsbeanList.size() > 0) {
                                binding.relVideoEmpty.setVisibility(View.GONE);
                                binding.relVideoEmpty2.setVisibility(View.GONE);
                                VideoListPLayModel.DetailsBean itemBean = new VideoListPLayModel.DetailsBean();
                                itemBean.setId(0);
                                detailsbeanList.add(0, itemBean);
                                videoGridAdapter.updateRes(detailsbeanList);
                            } else {
                                List<VideoListPLayModel.DetailsBean> detailsBeanList = detailsbeanList;
                                if (detailsBeanList == null) {
                                    detailsBeanList = new ArrayList<>();
                                }
                                videoGridAdapter.updateRes(detailsBeanList);
                                // After replacing the list with an empty one, a non-zero item
                                // count marks no more data. Only a zero count shows the second
                                // empty view with topic text chosen by from.
                                if (videoGridAdapter.getItemCount() > 0) {
                                    binding.refreshList.finishLoadMoreWithNoMoreData();
                                    isNoMoreData = true;
                                } else {
                                    binding.relVideoEmpty.setVisibility(View.GONE);
                                    binding.relVideoEmpty2.setVisibility(View.VISIBLE);
                                    // The texts for from 1 to 5 are the same tips the all-videos
                                    // branch shows for each zero count, plus a second line in
                                    // tvJiangliTip2.
                                    switch (from) {
                                        //(1工作日常 2公司环境 3团队展示 4岗位我来说)
                                        case 1:
                                            binding.tvTitle2.setText(Html.fromHtml("用视频记录工作的精彩瞬间吧！<font color='#FF521A'>午会游戏、团建聚餐、年会</font>等这些求职者都很感兴趣哦"));
                                            binding.tvJiangliTip2.setText("拍摄该视频后职位排名提升50%");
                                            break;
                                        case 2:
                                            binding.tvTitle2.setText(Html.fromHtml("您可以拍摄<font color='#FF521A'>工作环境、公司周边、食堂、宿舍</font>等，帮助求职者更加全面了解哦"));
                                            binding.tvJiangliTip2.setText("首条环境视频必得3000+曝光推荐");
                                            break;
                                        case 3:
                                            binding.tvTitle2.setText(Html.fromHtml("让团队成员<font color='#FF521A'>露个脸</font>吧！提前了解未来的同事，特别是直属领导的视频人才很爱看哦"));
                                            binding.tvJiangliTip2.setText("首次秀团队将向3000位求职者进行推荐");
                                            break;
                                        case 4:
                                            binding.tvTitle2.setText(Html.fromHtml("真人出镜介绍下你的职位吧！<font color='#FF521A'>薪资详情、工作内容、岗位要求、晋升空间</font>，这些求职者统统想知道！"));
                                            binding.tvJiangliTip2.setText("首条职位视频将推荐给100+同城求职者");
                                            break;
                                        case 5:
                                            binding.tvTitle2.setText(Html.fromHtml("分享求职技巧、实用干货，快快吸引你的粉丝吧！"));
                                            binding.tvJiangliTip2.setText("每条干货分享都可获得4000+的流量哦");
                                            break;
                                    }
                                }
                                binding.refreshList.finishLoadMore();
                            }
                        } else {
                            if (detailsbeanList != null && detailsbeanList.size() > 0) {
                                videoGridAdapter.addRes(detailsbeanList);
                            } else {
                                // When a load-more page is empty, no more data is marked only if
                                // the grid already has items; the footer is finished either way.
                                if (videoGridAdapter.getItemCount() > 0) {
                                    binding.refreshList.finishLoadMoreWithNoMoreData();
                                    isNoMoreData = true;
                                }
                                binding.refreshList.finishLoadMore();
                            }
                        }
                    } else if (no == -3) {
                        binding.refreshList.finishLoadMore();
                    }
                }
                
                @Override
                public void onError(Throwable e) {
                    loading = false;
                    if (direction == 1) {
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
        
    }
    
    /**
     * Adds a right gap to every cell except those in the third column and a bottom gap under every
     * cell; left and top stay 0.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int rightDistance;
        private final int  bottomDistance;
        
        public SpaceItemDecoration(int rightDistance, int bottomDistance) {
            this.rightDistance = rightDistance;
            this.bottomDistance = bottomDistance;
        }
        
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            // The adapter position decides the column, since the grid has three equal columns. For
            // example, positions 0 and 1 get rightDistance, position 2 gets 0, and position 3
            // starts the next row. A view with no adapter position yields -1, and -1 % 3 is -1 in
            // Java, so it gets the right gap.
            int position = parent.getChildAdapterPosition(view);
            if (position % 3 == 2) {
                outRect.right = 0;
            } else {
                outRect.right = rightDistance;
            }
            outRect.top = 0;
            outRect.bottom = bottomDistance;
            
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single guarded register in onCreateView, so a recreated view does not end
        // the subscription.
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so setupListViewData(1) sends the next page
        // number.
        videoListPage++;
        setupListViewData(1);
    }
    
    /**
     * Writes the event's eid into the arguments, where getBeforeData reads it into euid the next
     * time the view is created; nothing reloads here.
     */
    @Subscribe
    public void onEvent(RefreshFragmentEvent event) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putInt("euid", event.getEid());
        }
    }
    
    @Override
    public void onItemClick(int position) {
        // Position 0 is the blank item prepended on refresh, so tapping it opens nothing.
        if (position != 0) {
            Intent intent = new Intent(getActivity(), SyridexVideoPlayListActivity.class);
            Bundle bundle = new Bundle();
            // The cast requires getDataTrue to return an ArrayList at runtime.
            bundle.putParcelableArrayList("videoList", (ArrayList<? extends Parcelable>) videoGridAdapter.getDataTrue());
            // Shifted by one to skip the blank item at grid position 0; for example, tapping grid
            // position 3 passes 2.
            bundle.putInt("passPosition", position - 1);
            // Integer.parseInt throws NumberFormatException if the stored id is not a plain
            // decimal integer.
            bundle.putInt("euid", Integer.parseInt(SyridexUtil.getEid(getActivity())));
            // Passes the page number reached so far, along with a fixed fromType.
            bundle.putInt("pageIndex", videoListPage);
            bundle.putString("fromType", "myVideo");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
