/*
 * Loads the recommended groups of the position taxonomy once when the page opens, lists each group
 * with the names of its positions, and on a tap saves up to MAX of that group's positions as the
 * resume's expected positions. getRecommends fills groups and refreshes the one anonymous adapter,
 * which reads groups directly. Groups without positions are dropped there, so every row that
 * reaches choose has at least one position to send. A successful save broadcasts
 * "action_expected_job_position_updated" and closes the page; a refused save shows the server's
 * message and keeps the page open.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexGetPositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.IncludeCommonTopBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemIntelligenceRecommendBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * "智能推荐" for a job seeker without expected positions: the recommended groups of the position
 * taxonomy (rpList), each with its positions. Picking a group adds its first positions to the
 * resume's expected positions (addResumeExpectPositions) and tells the job list to reload.
 */
public class SsbIntelligenceRecommendListActivity extends SyridexBaseActivity {

    /** Most positions taken over from one group, as in the position picker. */
    private static final int MAX = 3;

    /**
     * Written only by getRecommends' response handler and read by the adapter. It is cleared
     * before each refill, so a second response replaces the list rather than appending to it.
     */
    private final List<SyridexGetPositionModel.ResultsBean> groups = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligence_recommend);
        Eyes.setStatusBarLightMode(this);
        // Must run before getRecommends, because the response handler calls adapter and tvEmpty,
        // which are only assigned here.
        initLayoutViews();
        getRecommends();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        IncludeCommonTopBinding top = IncludeCommonTopBinding.bind(findViewById(R.id.include_common_top));
        top.textTopTitle.setText("智能推荐");
        top.textTopRegist.setVisibility(View.GONE);
        top.imgTitleBackup.setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_recommend_empty);
        RecyclerView recycler = findViewById(R.id.recycler_recommend);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(ItemIntelligenceRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                SyridexGetPositionModel.ResultsBean group = groups.get(position);
                holder.binding.tvTitle.setText(group.getName());
                // names never returns null, so join is safe here. Children "A" and "B" give "A、B",
                // and a group without children gives an empty line.
                holder.binding.tvContent.setText(TextUtils.join("、", names(group)));
                holder.binding.imgHead.setImageResource(R.drawable.icon_default_head);
                // The listener captures this row's group, and every rebind replaces it, so a
                // recycled row never picks its old group.
                holder.itemView.setOnClickListener(v -> choose(group));
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        };
        recycler.setAdapter(adapter);
    }

    private static List<String> names(SyridexGetPositionModel.ResultsBean group) {
        List<String> names = new ArrayList<>();
        if (group.getChildren() != null) {
            for (SyridexGetPositionModel.ResultsBean.ChildrenBean child : group.getChildren()) {
                names.add(child.getName());
            }
        }
        return names;
    }

    private void getRecommends() {
        OkRequestParams params = new OkRequestParams();
        params.put("version", "0");
        params.put("type", "1");
        RetrofitHelper.getServer().getAllPositionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the whole response. A parse or IO failure lands
                            // in the catch below, which leaves the old list and tvEmpty as they
                            // were.
                            SyridexGetPositionModel model = SyridexGson.fromJson(body.string(), SyridexGetPositionModel.class);
                            groups.clear();
                            if (model != null && model.getRpList() != null) {
                                for (SyridexGetPositionModel.ResultsBean group : model.getRpList()) {
                                    // A null or empty child list drops the group. This keeps the
                                    // rule that every row has a position to pick.
                                    if (group.getChildren() != null && !group.getChildren().isEmpty()) {
                                        groups.add(group);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // Also shown when the model or its rpList is null, since groups was
                            // already cleared.
                            tvEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("网络开小差了~~~");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows the message; the list and the empty view
                        // keep their previous state.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Makes the group's first positions the expected ones. */
    private void choose(SyridexGetPositionModel.ResultsBean group) {
        // Taps that come too fast after the previous one are ignored, so a double tap sends one
        // save request, not two.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("resumeId", SyridexUtil.getResumeId());
        List<SyridexGetPositionModel.ResultsBean.ChildrenBean> children = group.getChildren();
        // Bounded by both the size and MAX. A group of 5 positions sends indexes 0, 1 and 2; a
        // group of 2 sends 0 and 1. groups never holds an empty child list, so at least one entry
        // is always sent.
        for (int i = 0; i < children.size() && i < MAX; i++) {
            SyridexGetPositionModel.ResultsBean.ChildrenBean child = children.get(i);
            // Each entry sends four fields under an indexed prefix such as
            // "resumeExpectPositions[0].": the parent name, the position name, the parent id and
            // the position id, with both ids turned into strings.
            String key = "resumeExpectPositions[" + i + "].";
            params.put(key + "position", child.getParentName());
            params.put(key + "position1", child.getName());
            params.put(key + "positionId", String.valueOf(child.getParent()));
            params.put(key + "positionId1", String.valueOf(child.getId()));
        }
        RetrofitHelper.getServer().addResumeExpectPositions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            // optInt gives 0 when "status" is missing, so a reply without it
                            // counts as a failure and shows its "msg", which may be empty.
                            if (json.optInt("status") == 1) {
                                // Sent before finish, so listeners reload the expected positions
                                // while this page closes.
                                SyridexUtil.sendBroadcast(SsbIntelligenceRecommendListActivity.this, "action_expected_job_position_updated");
                                finish();
                            } else {
                                toast(json.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("网络开小差了~~~");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach its views without looking them up.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final ItemIntelligenceRecommendBinding binding;

        Holder(ItemIntelligenceRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
