/*
 * Shows a company its own videos grouped by topic, with its follow, fan, like and comment figures
 * above them. onCreate builds the views and loads the topic list once, and pull-to-refresh loads
 * it again. onResume reloads both counter requests every time the page comes back. Each topic row
 * is bound by TopicAdapter and given its own three-column VideoAdapter grid: the topic's videos,
 * then one tile for recording. Taps on those tiles go either to recordVideo with the topic, or to
 * playVideo at the tapped index. All requests read the shared eid, which initLayoutViews sets
 * before any of them run.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.models.CompanyTopicVideosModel;
import com.syridex.zhaopin.models.MyVideoUserInfoModel2;
import com.syridex.zhaopin.models.SyridexMessageCount;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.tencentvideo.TCVideoRecordActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbMyCompanyVideosBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCompanyVideoAddBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCompanyVideoGridBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCompanyVideosBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's own videos, one section per topic: the topic's first videos (a video opens the
 * full-screen list of that topic), a tile to shoot another, how many job seekers asked for one,
 * and the other companies' videos of the topic. Above them the follow, fan, like and comment
 * counts of the company's homepage with links to those lists.
 */
public class SsbMyCompanyVideosActivity extends SyridexBaseActivity implements OnRefreshListener {

    /**
     * Inflated in onCreate before initLayoutViews, which reads it; every view of the page is
     * reached through it.
     */
    private ActivitySsbMyCompanyVideosBinding binding;
    private TopicAdapter topicAdapter;
    /**
     * Set once in initLayoutViews. It is sent as uid or euid by all three requests and passed on
     * to the player as "uid".
     */
    private String eid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbMyCompanyVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        // The topic list loads only here and on pull-to-refresh, not on resume. Only the counters
        // refresh each time the page is shown.
        setupListViewData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start, so eid is already set. On later resumes it picks up
        // counts changed on the pages linked from here.
        setupCounts();
        setupNewCounts();
    }

    @Override
    public void initLayoutViews() {
        eid = SyridexUtil.getEid(this);
        binding.titleCreateResume.textTopTitle.setText("企业视频");
        binding.titleCreateResume.textTopRegist.setVisibility(View.GONE);
        // The topic list comes in one response, so only pull-to-refresh is enabled.
        binding.refreshList.setEnableLoadMore(false);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        topicAdapter = new TopicAdapter(this);
        binding.recyclerList.setAdapter(topicAdapter);
    }

    @Override
    public void bindViewListeners() {
        binding.titleCreateResume.imgTitleBackup.setOnClickListener(v -> finish());
        binding.refreshList.setOnRefreshListener(this);
        binding.linAttention.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexMyAttentionActivity.class));
        binding.linFans.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexMyFansActivity.class));
        binding.linPraise.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexComPraiseListActivity.class));
        binding.rlPinglun.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexCommentActivity.class));
        // Passing null and 0 opens the recorder without topic extras, since recordVideo adds them
        // only for a positive id.
        binding.imgRecordVideo.setOnClickListener(v -> recordVideo(null, 0));
        binding.tvVideoRecord.setOnClickListener(v -> recordVideo(null, 0));
    }

    /**
     * Opens the recorder, filed under the topic when one is given.
     */
    private void recordVideo(String topic, int topicId) {
        Intent intent = new Intent(this, TCVideoRecordActivity.class);
        // A topic id of 0 or less is treated as no topic, so the recorder opens as it does from
        // the header buttons.
        if (topicId > 0) {
            intent.putExtra("topic", topic);
            intent.putExtra("topicId", topicId);
        }
        startActivity(intent);
    }

    /**
     * Follow, fan and like totals of the company's homepage.
     */
    private void setupCounts() {
        OkRequestParams params = new OkRequestParams();
        // The same company id fills both euid and uid.
        params.put("euid", eid);
        params.put("uid", eid);
        params.put("type", "2");
        params.put("toType", "2");
        RetrofitHelper.getServer().getMyVideoDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyVideoUserInfoModel2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyVideoUserInfoModel2 model) {
                        // The figures change only when getNo() is 1 and details are present.
                        // Otherwise, and on error, the previous text stays.
                        if (model != null && model.getNo() == 1 && model.getDetails() != null) {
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
     * New fans, likes and comments not yet looked at, from the company's message counters.
     */
    private void setupNewCounts() {
        RetrofitHelper.getServer().setMessageCountE(eid)
                .subscribeOn(Schedulers.io())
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
                        // getFavoriteCount feeds the new-fans badge and getPriseCount the
                        // new-likes badge. The comment count serves both as the new-comment badge
                        // and as the total comment text below.
                        showNewCount(binding.tvNewFensi, count.getFavoriteCount());
                        showNewCount(binding.tvNewDianzan, count.getPriseCount());
                        showNewCount(binding.tvNewPinglun, count.getEnterpriseVideoCommentCount());
                        binding.tvPinglunCount.setText(String.valueOf(count.getEnterpriseVideoCommentCount()));
                        // The new-follow badge is always hidden; no counter feeds it.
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
     * The text is set even when the badge is hidden. A count of 0 or below hides it, so 0 gives a
     * hidden "0" and 4 a visible "4".
     */
    private static void showNewCount(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    /**
     * The company's videos grouped by topic.
     */
    private void setupListViewData() {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", eid);
        // uid carries the account id from eid, while "eid" carries the enterprise id from
        // SyridexUtil.getEnterpriseId().
        params.put("eid", SyridexUtil.getEnterpriseId());
        RetrofitHelper.getServer().getMyEnterpriseVideos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyTopicVideosModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyTopicVideosModel model) {
                        // Called first on every response, including null and error codes, so the
                        // refresh spinner always stops once a reply arrives.
                        binding.refreshList.finishRefresh();
                        if (model == null) {
                            return;
                        }
                        // -3 opens the error page and skips the list update. Other codes besides 1
                        // leave the list unchanged.
                        if (model.getNo() == -3) {
                            SyridexUtil.errorPage(SsbMyCompanyVideosActivity.this);
                            return;
                        }
                        if (model.getNo() == 1) {
                            List<CompanyTopicVideosModel.DetailsBean> topics = model.getDetails();
                            // updateRes clears the list on null, and the empty view shows for both
                            // null and an empty list.
                            topicAdapter.updateRes(topics);
                            binding.relVideoEmpty.setVisibility(topics == null || topics.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only stops the spinner; the topics already shown stay.
                        binding.refreshList.finishRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setupListViewData();
    }

    /**
     * Opens the topic's videos full screen at the tapped one; the player loads further pages of
     * the topic itself.
     */
    private void playVideo(CompanyTopicVideosModel.DetailsBean topic, int position) {
        Intent intent = new Intent(this, SyridexVideoPlayListActivity.class);
        Bundle bundle = new Bundle();
        // Only reached from a video tile, which exists only when the topic's list is non-null. It
        // is copied into an ArrayList because putParcelableArrayList takes that type.
        ArrayList<VideoListPLayModel.DetailsBean> videos = new ArrayList<>(topic.getVideos());
        bundle.putParcelableArrayList("videoList", videos);
        // Video tiles come before the add tile, so the grid position equals the index in
        // videoList. Tapping the second tile passes 1.
        bundle.putInt("passPosition", position);
        bundle.putString("uid", eid);
        bundle.putInt("topicId", topic.getTopicId());
        // "size" tells the player how many videos it already holds, and "pageIndex" 1 marks the
        // first page as loaded.
        bundle.putInt("size", videos.size());
        bundle.putInt("pageIndex", 1);
        bundle.putString("fromType", SyridexConstants.COMPANYVIDEOS);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * One section per topic.
     */
    private class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.Holder> {

        private final Context context;
        private final List<CompanyTopicVideosModel.DetailsBean> datas = new ArrayList<>();

        TopicAdapter(Context context) {
            this.context = context;
        }

        /**
         * Copies into its own list rather than keeping the caller's, and null leaves it empty.
         */
        void updateRes(List<CompanyTopicVideosModel.DetailsBean> list) {
            datas.clear();
            if (list != null) {
                datas.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCompanyVideosBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CompanyTopicVideosModel.DetailsBean topic = datas.get(position);
            holder.binding.tvTitleName.setText(topic.getTopicName());
            int remindCount = topic.getRemindCount();
            holder.binding.relRemind.setVisibility(remindCount > 0 ? View.VISIBLE : View.GONE);
            // The text is set even when the section is hidden, so the count shows as soon as it
            // turns positive on a later bind.
            holder.binding.tvReminderNum.setText(remindCount + "位求职者提醒你拍摄");
            holder.binding.relRemind.setOnClickListener(v ->
                    SyridexJumpUtils.doJumpToActivity(context, SsbVideoReminderListActivity.class));
            holder.binding.relRecordVideo.setOnClickListener(v -> recordVideo(topic.getTopicName(), topic.getTopicId()));
            holder.binding.tvSeeOtherRecord.setOnClickListener(v -> {
                Intent intent = new Intent(context, TopicDetailActivity.class);
                intent.putExtra("topicId", topic.getTopicId());
                startActivity(intent);
            });
            // A new layout manager and VideoAdapter are set on every bind. A recycled row
            // therefore always shows the grid of the topic now bound to it.
            holder.binding.recyclerVideos.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerVideos.setAdapter(new VideoAdapter(context, topic));
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCompanyVideosBinding binding;

            Holder(ItemCompanyVideosBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * A topic's videos, then a tile to shoot one more.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_VIDEO = 0;
        private static final int TYPE_ADD = 1;

        private final Context context;
        private final CompanyTopicVideosModel.DetailsBean topic;
        private final List<VideoListPLayModel.DetailsBean> videos;

        VideoAdapter(Context context, CompanyTopicVideosModel.DetailsBean topic) {
            this.context = context;
            this.topic = topic;
            // A null list becomes an empty one, so such a topic shows only the record tile.
            this.videos = topic.getVideos() == null ? new ArrayList<>() : topic.getVideos();
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 to size-1 are videos and position size is the record tile. With 2
            // videos, positions 0 and 1 are videos and 2 is the tile.
            return position < videos.size() ? TYPE_VIDEO : TYPE_ADD;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = viewType == TYPE_VIDEO
                    ? ItemCompanyVideoGridBinding.inflate(inflater, parent, false).getRoot()
                    : ItemCompanyVideoAddBinding.inflate(inflater, parent, false).getRoot();
            // An empty anonymous subclass, because ViewHolder is abstract. The binding is not kept
            // and is rebound from itemView in onBindViewHolder.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ADD) {
                // Binds the existing view again to reach its child views, then sets the tile to
                // record under this topic.
                ItemCompanyVideoAddBinding add = ItemCompanyVideoAddBinding.bind(holder.itemView);
                add.relRecordVideo.setOnClickListener(v -> recordVideo(topic.getTopicName(), topic.getTopicId()));
                return;
            }
            ItemCompanyVideoGridBinding item = ItemCompanyVideoGridBinding.bind(holder.itemView);
            VideoListPLayModel.DetailsBean video = videos.get(position);
            Glide.with(context).load(video.getPhoto()).into(item.imgVideoCover);
            item.tvPlayCount.setText(video.getSeeCount() + "次播放");
            // Status 1 is approved; the others are still under review or refused.
            item.tvVideoAuth.setVisibility(video.getStatus() == 1 ? View.GONE : View.VISIBLE);
            // The text is set even for status 1, where the label is hidden. Status 2 shows the
            // refused text and every other status the pending one.
            item.tvVideoAuth.setText(video.getStatus() == 2 ? "审核未通过" : "审核中");
            // The captured position is also the index in videos, which playVideo passes on as the
            // start position.
            item.relItemClick.setOnClickListener(v -> playVideo(topic, position));
        }

        @Override
        public int getItemCount() {
            // One more than the videos, for the trailing record tile, so an empty topic still has
            // one item.
            return videos.size() + 1;
        }
    }
}
