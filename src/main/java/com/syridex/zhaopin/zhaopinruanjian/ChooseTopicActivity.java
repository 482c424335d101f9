/*
 * Lists video topics a page at a time and returns the one the user taps. setupListViewData is the
 * only loader. Direction 0 resets to page 1 and replaces the list; direction 1 appends the page
 * that onLoad has already advanced pageIndex to, and a failed page steps pageIndex back. The
 * loading flag, set when a request starts and cleared by finishLoading, keeps onLoad from stacking
 * requests. Each subscription joins disposables, which onDestroy clears so no pending answer
 * reaches the views; topics is shared by the adapter and the click handler.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.TopicListChooseModel;
import com.syridex.zhaopin.models.VideoTopicsModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActTopicChooseBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the topic a new video is filed under. Tapping a topic returns it to the caller
 * (TCVideoPublishActivity, request 11) as "name" and "topicId".
 */
public class ChooseTopicActivity extends SyridexBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, AutoRefreshLayout.OnLoadListener {

    private ActTopicChooseBinding binding;
    private final List<VideoTopicsModel.DetailsBean> topics = new ArrayList<>();
    private TopicAdapter adapter;
    private int pageIndex = 1;
    private boolean loading;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActTopicChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLayoutViews();
        bindViewListeners();
        // The full-page spinner shows only for this first load; refresh and paging use the
        // layout's own indicators, and finishLoading hides all three.
        binding.linLoading.setVisibility(View.VISIBLE);
        setupListViewData(0);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void initLayoutViews() {
        adapter = new TopicAdapter();
        binding.lvTopic.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        binding.ivClose.setOnClickListener(v -> finish());
        binding.rlClose.setOnClickListener(v -> finish());
        binding.refreshLay.setOnRefreshListener(this);
        binding.refreshLay.setOnLoadListener(this);
        binding.lvTopic.setOnItemClickListener((parent, view, position, id) -> {
            // Ignores positions that have no entry in topics.
            if (position < topics.size()) {
                chooseTopic(topics.get(position));
            }
        });
    }

    private void chooseTopic(VideoTopicsModel.DetailsBean topic) {
        Intent data = new Intent();
        data.putExtra("name", topic.getName());
        data.putExtra("topicId", topic.getId());
        // RESULT_OK carries the id and the name; closing through the close views leaves the
        // default canceled result.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The topics for the user's role, a page at a time.
     *
     * @param direction 0 first page, 1 next page
     */
    private void setupListViewData(int direction) {
        if (direction == 0) {
            pageIndex = 1;
            // A refresh clears the base-line mark that an empty page sets below, so paging can go
            // on after new topics appear.
            binding.refreshLay.setBaseLine(false);
        }
        loading = true;
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        // The role picks the topic set: "2" for a company account, "1" for any other.
        params.put("type", SyridexUtil.checkIsCompany(this) ? "2" : "1");
        params.put("p", String.valueOf(pageIndex));
        RetrofitHelper.getServer().getVideoTopicList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicListChooseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TopicListChooseModel model) {
                        // A null model or any code other than 1 discards the page, and a next-page
                        // load steps pageIndex back so the same page is asked for next time.
                        // Worked case: on page 2, onLoad makes it 3, the answer fails, and it
                        // returns to 2.
                        if (model == null || model.getNo() != 1) {
                            if (direction == 1) {
                                pageIndex--;
                            }
                            if (model != null && model.getNo() == -3) {
                                SyridexUtil.errorPage(ChooseTopicActivity.this);
                            }
                            return;
                        }
                        List<VideoTopicsModel.DetailsBean> details = model.getDetails();
                        // The old list is cleared only after a good answer, so a failed refresh
                        // keeps it on screen.
                        if (direction == 0) {
                            topics.clear();
                        }
                        if (details != null) {
                            topics.addAll(details);
                        }
                        // An empty or missing page marks the end of the list; the topics already
                        // shown stay.
                        if (details == null || details.isEmpty()) {
                            binding.refreshLay.setBaseLine(true);
                        }
                        adapter.notifyDataSetChanged();
                        // The empty view follows the whole list, not this page, so an empty later
                        // page does not show it.
                        binding.relEmpty.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.refreshLay.setEmpty(topics.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same step back as in onNext. finishLoading is called here because
                        // RxJava never calls onComplete after onError.
                        if (direction == 1) {
                            pageIndex--;
                        }
                        finishLoading();
                    }

                    @Override
                    public void onComplete() {
                        // This is what ends loading after onNext, on both the good and the
                        // discarded paths, since onNext itself never calls finishLoading.
                        finishLoading();
                    }
                });
    }

    private void finishLoading() {
        loading = false;
        binding.linLoading.setVisibility(View.GONE);
        binding.refreshLay.setRefreshing(false);
        binding.refreshLay.setLoading(false);
    }

    @Override
    public void onRefresh() {
        setupListViewData(0);
    }

    @Override
    public void onLoad() {
        // A second load while a request is running is dropped, so pageIndex is never advanced
        // twice for one page.
        if (loading) {
            return;
        }
        pageIndex++;
        setupListViewData(1);
    }

    /**
     * One topic a row, as "#name".
     */
    private class TopicAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return topics.size();
        }

        @Override
        public Object getItem(int position) {
            return topics.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through convertView; the text and colour are set on every call so
            // a reused row shows its new topic.
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_video_topic, parent, false);
            TextView tvTopic = view.findViewById(R.id.tv_remind_topic);
            tvTopic.setText("#" + topics.get(position).getName());
            tvTopic.setTextColor(Color.parseColor("#333333"));
            return view;
        }
    }
}
