/*
 * Shows a paged list of notices about the user's videos and lets each row open the video or the
 * person behind it. onCreate builds the views through inflateViews, initLayoutViews and
 * bindViewListeners, then loads page 1. Pull-to-refresh reloads page 1 and load-more asks for the
 * next page; both go through setupListViewData, which calls the overridable request and feeds
 * CommentAdapter. pageIndex, loading and isNoMoreData are the paging state shared by these
 * callbacks. isCompany, read in initLayoutViews, picks the request, the type sent and how a head
 * tap opens a user, while subclasses swap layout, request, row text and play type through the
 * protected hooks.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.models.MyVideoCommentListModel;
import com.syridex.zhaopin.models.PraiseListModel;
import com.syridex.zhaopin.models.VideoNoticePage;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexCommentBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityTopTitleBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCommentLayoutBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments the user's videos received, newest first: who wrote what on which video and
 * when. A row opens the video (with its comments), the head opens the commenter (a job seeker's
 * resume for a company, else their video homepage). The likes list
 * (SyridexComPraiseListActivity) is this screen with its own layout, request and row text.
 */
public class SyridexCommentActivity extends SyridexBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled by inflateViews; a subclass that overrides it must set all four, since
     * initLayoutViews and the request callbacks use them.
     */
    protected ActivityTopTitleBinding topTitle;
    protected SmartRefreshLayout refresh;
    protected RecyclerView recycler;
    protected View relEmpty;
    private CommentAdapter adapter;
    /**
     * Set from SyridexUtil.checkIsCompany in initLayoutViews, so it only holds its value once that
     * has run, which onCreate ensures before the first load.
     */
    protected boolean isCompany;
    /**
     * The page last requested, starting at 1; onLoadMore raises it before a next-page request and
     * a failed next page lowers it again, so the same page is asked for on the next try.
     */
    private int pageIndex = 1;
    /**
     * True from the start of a request until onComplete or onError; while it is set, load-more is
     * ignored.
     */
    private boolean loading;
    /**
     * Set once a page comes back empty or missing; cleared only by a first-page load.
     */
    private boolean isNoMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflateViews must run before initLayoutViews, which reads the views it stores.
        setContentView(inflateViews());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        // The first load comes after initLayoutViews, because onNext writes into the adapter
        // created there.
        setupListViewData(0);
    }

    /** Inflates the layout and keeps the views the list works on; returns the root. */
    protected View inflateViews() {
        ActivitySyridexCommentBinding binding = ActivitySyridexCommentBinding.inflate(getLayoutInflater());
        topTitle = binding.activityTopTitle;
        refresh = binding.refreshComment;
        recycler = binding.recyclerComment;
        relEmpty = binding.relEmpty;
        return binding.getRoot();
    }

    @Override
    public void initLayoutViews() {
        isCompany = SyridexUtil.checkIsCompany(this);
        topTitle.textTopTitle.setText("评论");
        topTitle.textTopRegist.setVisibility(View.GONE);
        // Keeps the footer following the content once no more data is flagged.
        refresh.setEnableFooterFollowWhenNoMoreData(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(this);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        topTitle.imgTitleBackup.setOnClickListener(v -> finish());
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    /** The request for one page (type and p already set): the comments on the user's videos. */
    protected Observable<? extends VideoNoticePage> request(OkRequestParams params) {
        params.put("userId", SyridexUtil.getEid(this));
        // Both requests go to the same list; the type tells whose videos.
        return isCompany ? RetrofitHelper.getServer().getEnterpriseVideoCommentList(params)
                : RetrofitHelper.getServer().getUserVideoCommentList(params);
    }

    /** The text of a row: the comment, percent-decoded as the app sent it (as the comment sheet shows it). */
    protected String rowText(PraiseListModel.DetailsBean item) {
        // The cast expects every row to be a MyVideoCommentListModel.DetailsBean; a subclass whose
        // request returns other rows must override this method, as the likes list does.
        return Uri.decode(((MyVideoCommentListModel.DetailsBean) item).getContent());
    }

    /** How SyridexVideoAndHomepageActivity plays a row's video. */
    protected String playType() {
        return SyridexConstants.MYCOMMENTLIST;
    }

    /**
     * @param direction 0 first page, 1 next page
     */
    private void setupListViewData(int direction) {
        // A first-page load resets paging, so a refresh after the end was reached can page again.
        if (direction == 0) {
            pageIndex = 1;
            isNoMoreData = false;
        }
        loading = true;
        OkRequestParams params = new OkRequestParams();
        // type is 2 for a company and 1 otherwise; request then adds the user id and chooses the
        // endpoint.
        params.put("type", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        // The request runs on the io scheduler and the callbacks on the main thread, where the
        // views and the adapter are touched.
        request(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoNoticePage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoNoticePage model) {
                        // Both spinners stop before any check, so an empty, failed or -3 answer
                        // still ends the refresh or load-more animation.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (model == null) {
                            return;
                        }
                        // -3 hands over to SyridexUtil.errorPage and leaves the list as it is.
                        if (model.getNo() == -3) {
                            SyridexUtil.errorPage(SyridexCommentActivity.this);
                            return;
                        }
                        // Any status other than 1 keeps the list; for a next page the index is
                        // rolled back, so if page 3 was asked for, pageIndex returns to 2 and the
                        // next load-more asks for 3 again.
                        if (model.getNo() != 1) {
                            if (direction == 1) {
                                pageIndex--;
                            }
                            return;
                        }
                        List<? extends PraiseListModel.DetailsBean> details = model.getDetails();
                        // Page 1 replaces the rows, later pages append to them.
                        if (direction == 0) {
                            adapter.updateRes(details);
                        } else {
                            adapter.addRes(details);
                        }
                        // Only an empty or missing page ends paging; a short but non-empty page
                        // still lets the next load-more ask for one more.
                        if (details == null || details.isEmpty()) {
                            isNoMoreData = true;
                            refresh.setNoMoreData(true);
                        }
                        // The empty view follows the whole list, not this page, so an empty page 4
                        // after three full pages keeps it hidden.
                        relEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows no message; it only clears loading, rolls back a
                        // next-page index and stops the spinners.
                        loading = false;
                        if (direction == 1) {
                            pageIndex--;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        loading = false;
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the footer state kept by the layout; setupListViewData(0) resets the activity's
        // own flags.
        refresh.setNoMoreData(false);
        setupListViewData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A load-more while a request runs, or after the end, just closes the footer, so pageIndex
        // is not raised twice for one page.
        if (loading || isNoMoreData) {
            refresh.finishLoadMore();
            return;
        }
        pageIndex++;
        setupListViewData(1);
    }

    /**
     * Opens the commenter or liker: a company looking at a job seeker gets the resume, else the homepage.
     */
    private void openUser(int uid, int type) {
        // Only a company tapping a type 1 row goes to the resume; everything else opens
        // SyridexEnterpriseHomeVideoActivity with the uid as eid and the row's type as
        // videoPlayType.
        if (type == 1 && isCompany) {
            SyridexJumpUtils.doJumpToActivityResume(this, uid, 0, "singlePage");
        } else {
            Intent intent = new Intent(this, SyridexEnterpriseHomeVideoActivity.class);
            intent.putExtra("eid", uid);
            intent.putExtra("videoPlayType", type);
            startActivity(intent);
        }
    }

    private class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {

        private final Context context;
        /**
         * Rows from all loaded pages, in the order the server sent them; changed only by updateRes
         * and addRes.
         */
        private final List<PraiseListModel.DetailsBean> datas = new ArrayList<>();

        CommentAdapter(Context context) {
            this.context = context;
        }

        void updateRes(List<? extends PraiseListModel.DetailsBean> list) {
            datas.clear();
            // A null list clears the rows and still notifies, so a missing first page empties the
            // screen.
            addRes(list);
        }

        void addRes(List<? extends PraiseListModel.DetailsBean> list) {
            if (list != null) {
                datas.addAll(list);
            }
            // The whole list is redrawn, even when only one page is appended.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCommentLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PraiseListModel.DetailsBean item = datas.get(position);
            // Heads are cropped round, with img_no_head shown until the image loads.
            Glide.with(context).load(item.getHead())
                    .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop()))
                    .into(holder.binding.imgHead);
            holder.binding.tvName.setText(item.getName());
            holder.binding.tvContent.setText(rowText(item));
            holder.binding.tvTime.setText(item.getCreateTime());
            holder.binding.tvDateTime.setVisibility(View.GONE);
            // Set on every bind, because holders are recycled between rows.
            holder.binding.imgHead.setOnClickListener(v -> openUser(item.getUid(), item.getType()));
            // Rows with no video hide the cover and drop the row listener; without the null, a
            // recycled holder would still open the video of the row it showed before.
            if (item.getVideo() != null) {
                holder.binding.cardVideoCover.setVisibility(View.VISIBLE);
                holder.binding.imgVideoCover.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getVideo().getPhoto()).into(holder.binding.imgVideoCover);
                holder.binding.relCommentItem.setOnClickListener(v ->
                        SyridexVideoAndHomepageActivity.playOne(context, item.getVideo(), playType()));
            } else {
                holder.binding.cardVideoCover.setVisibility(View.GONE);
                holder.binding.imgVideoCover.setVisibility(View.GONE);
                holder.binding.relCommentItem.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCommentLayoutBinding binding;

            Holder(ItemCommentLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
