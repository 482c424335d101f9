package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.content.Intent;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.models.PraiseListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexComPraiseListBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCommentLayoutBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The likes the user's videos received, newest first: who liked which video and when. A row
 * opens the video, the head opens the liker (a job seeker's resume for a company, else their
 * video homepage).
 */
public class SyridexComPraiseListActivity extends SyridexBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /** Under "api/user/{url}": likes received by a job seeker's / a company's videos. */
    private static final String USER_PRAISES = "getUserPraiseList.do";
    private static final String COMPANY_PRAISES = "getEnterprisePraiseList.do";

    private ActivitySyridexComPraiseListBinding binding;
    private PraiseAdapter adapter;
    private boolean isCompany;
    private int pageIndex = 1;
    private boolean loading;
    private boolean isNoMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexComPraiseListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        setupListViewData(0);
    }

    @Override
    public void initLayoutViews() {
        isCompany = SyridexUtil.checkIsCompany(this);
        binding.activityTopTitle.textTopTitle.setText("赞");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        binding.refreshPraise.setEnableFooterFollowWhenNoMoreData(true);
        binding.recyclerPraise.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PraiseAdapter(this);
        binding.recyclerPraise.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.refreshPraise.setOnRefreshListener(this);
        binding.refreshPraise.setOnLoadMoreListener(this);
    }

    /**
     * @param direction 0 first page, 1 next page
     */
    private void setupListViewData(int direction) {
        if (direction == 0) {
            pageIndex = 1;
            isNoMoreData = false;
        }
        loading = true;
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("type", isCompany ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        RetrofitHelper.getServer().getPraiseList(isCompany ? COMPANY_PRAISES : USER_PRAISES, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PraiseListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PraiseListModel model) {
                        binding.refreshPraise.finishRefresh();
                        binding.refreshPraise.finishLoadMore();
                        if (model == null) {
                            return;
                        }
                        if (model.getNo() == -3) {
                            SyridexUtil.errorPage(SyridexComPraiseListActivity.this);
                            return;
                        }
                        if (model.getNo() != 1) {
                            return;
                        }
                        List<PraiseListModel.DetailsBean> details = model.getDetails();
                        if (direction == 0) {
                            adapter.updateRes(details);
                        } else {
                            adapter.addRes(details);
                        }
                        if (details == null || details.isEmpty()) {
                            isNoMoreData = true;
                            binding.refreshPraise.setNoMoreData(true);
                        }
                        binding.relEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        binding.refreshPraise.finishRefresh();
                        binding.refreshPraise.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        loading = false;
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshPraise.setNoMoreData(false);
        setupListViewData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loading || isNoMoreData) {
            binding.refreshPraise.finishLoadMore();
            return;
        }
        pageIndex++;
        setupListViewData(1);
    }

    /**
     * Opens the liker: a company looking at a job seeker gets the resume, else the homepage.
     */
    private void openUser(int uid, int type) {
        if (type == 1 && isCompany) {
            SyridexJumpUtils.doJumpToActivityResume(this, uid, 0, "singlePage");
        } else {
            Intent intent = new Intent(this, SyridexEnterpriseHomeVideoActivity.class);
            intent.putExtra("eid", uid);
            intent.putExtra("videoPlayType", type);
            startActivity(intent);
        }
    }

    private class PraiseAdapter extends RecyclerView.Adapter<PraiseAdapter.Holder> {

        private final Context context;
        private final List<PraiseListModel.DetailsBean> datas = new ArrayList<>();

        PraiseAdapter(Context context) {
            this.context = context;
        }

        void updateRes(List<PraiseListModel.DetailsBean> list) {
            datas.clear();
            addRes(list);
        }

        void addRes(List<PraiseListModel.DetailsBean> list) {
            if (list != null) {
                datas.addAll(list);
            }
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
            Glide.with(context).load(item.getHead())
                    .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop()))
                    .into(holder.binding.imgHead);
            holder.binding.tvName.setText(item.getName());
            holder.binding.tvContent.setText("赞了你的视频");
            holder.binding.tvTime.setText(item.getCreateTime());
            holder.binding.tvDateTime.setVisibility(View.GONE);
            holder.binding.imgHead.setOnClickListener(v -> openUser(item.getUid(), item.getType()));
            if (item.getVideo() != null) {
                holder.binding.cardVideoCover.setVisibility(View.VISIBLE);
                holder.binding.imgVideoCover.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getVideo().getPhoto()).into(holder.binding.imgVideoCover);
                holder.binding.relCommentItem.setOnClickListener(v ->
                        SyridexVideoAndHomepageActivity.playOne(context, item.getVideo(), SyridexConstants.PRAISE));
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
