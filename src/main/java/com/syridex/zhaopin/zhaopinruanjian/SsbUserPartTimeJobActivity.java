/*
 * Lets a job seeker pick up to five part-time positions from a server taxonomy. Four fields stay
 * parallel: at each index, pos and posId hold a pick's group name and id, and pos1 and posId1 hold
 * the position's name and id. onCreate first reads the flag and the earlier picks from the extras,
 * then builds the views and loads the groups. GroupAdapter draws each group's children as tags and
 * marks those whose id is in posId1. A tap goes to toggle, which edits all four lists together and
 * redraws. save then returns the lists, hands them to the resume form or posts them, depending on
 * flag and the stored resume id.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.PartJobModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbUserPartTimeJobBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The part-time positions a job seeker wants: every group of the part-time taxonomy with its
 * positions as tags, the ones in the extras pos/pos1/posId/posId1 marked. With flag 1 (the home
 * filter bar) "保存" saves them to the part-time resume (editPartTimeResume) and tells the part-time
 * list to reload (without a part-time resume yet, the resume form opens with them instead);
 * otherwise it returns result code 66 with the four lists.
 */
public class SsbUserPartTimeJobActivity extends SyridexBaseActivity {

    /**
     * toggle refuses a new pick once this many are held.
     */
    private static final int MAX = 5;
    /**
     * Result code used when flag is not 1; the data holds the four lists under pos, pos1, posId
     * and posId1.
     */
    private static final int RESULT_POSITIONS = 66;

    private ActivitySsbUserPartTimeJobBinding binding;
    /**
     * Stays 0 without extras, so save then takes the setResult path.
     */
    private int flag;
    private final List<PartJobModel.ResultsBean> groups = new ArrayList<>();
    private final ArrayList<String> pos = new ArrayList<>();
    private final ArrayList<String> pos1 = new ArrayList<>();
    /**
     * posId1 identifies a pick: toggle and the adapter look picks up by child id here, so no
     * position is held twice.
     */
    private final ArrayList<Integer> posId = new ArrayList<>();
    private final ArrayList<Integer> posId1 = new ArrayList<>();
    private final GroupAdapter adapter = new GroupAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbUserPartTimeJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        getPositions();
    }

    private void getBeforeData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // getInt yields 0 when "flag" is absent.
        flag = extras.getInt("flag");
        ArrayList<String> p = extras.getStringArrayList("pos");
        ArrayList<String> p1 = extras.getStringArrayList("pos1");
        ArrayList<Integer> id = extras.getIntegerArrayList("posId");
        ArrayList<Integer> id1 = extras.getIntegerArrayList("posId1");
        // All four extras must be present, else nothing is preselected. The loop stops at the
        // shortest list so the fields stay the same length; sizes 3, 3, 2, 3 keep only the first
        // two picks.
        if (p != null && p1 != null && id != null && id1 != null) {
            for (int i = 0; i < p1.size() && i < id1.size() && i < p.size() && i < id.size(); i++) {
                pos.add(p.get(i));
                pos1.add(p1.get(i));
                posId.add(id.get(i));
                posId1.add(id1.get(i));
            }
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeTopTitle.textTopTitle1.setText("兼职期望");
        binding.includeTopTitle.textTopRight1.setVisibility(View.VISIBLE);
        binding.includeTopTitle.textTopRight1.setText("保存");
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        binding.includeTopTitle.textTopRight1.setOnClickListener(v -> save());
    }

    /** The job seeker's part-time taxonomy (type 1). */
    private void getPositions() {
        RetrofitHelper.getServer().getPartTimePositionList("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartJobModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PartJobModel model) {
                        // A reply with results replaces the groups. One without results but with a
                        // message shows the message and keeps the current groups.
                        if (model != null && model.getResults() != null) {
                            groups.clear();
                            groups.addAll(model.getResults());
                            adapter.notifyDataSetChanged();
                        } else if (model != null && !TextUtils.isEmpty(model.getMsg())) {
                            toast(model.getMsg());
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

    /** Adds or removes one position of a group. */
    private void toggle(PartJobModel.ResultsBean group, PartJobModel.ResultsBean.ChildrenBean child) {
        // index is an int, so the remove calls below remove by position, even on the Integer
        // lists, and the four lists stay aligned.
        int index = posId1.indexOf(child.getId());
        if (index >= 0) {
            pos.remove(index);
            pos1.remove(index);
            posId.remove(index);
            posId1.remove(index);
        } else if (pos1.size() >= MAX) {
            toast("最多选择" + MAX + "个兼职职位");
            return;
        } else {
            // A new pick is appended to all four lists: the group's name and id beside the
            // child's.
            pos.add(group.getName());
            pos1.add(child.getName());
            posId.add(group.getId());
            posId1.add(child.getId());
        }
        // Every row is rebound, because a tag's layout depends on whether its id is in posId1.
        adapter.notifyDataSetChanged();
    }

    private void save() {
        // A second fast tap is ignored, so the result, form or request is not sent twice.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        if (pos1.isEmpty()) {
            toast("请至少选择一个兼职职位");
            return;
        }
        Bundle b = new Bundle();
        b.putStringArrayList("pos", pos);
        b.putStringArrayList("pos1", pos1);
        b.putIntegerArrayList("posId", posId);
        b.putIntegerArrayList("posId1", posId1);
        // Any flag other than 1 hands the lists back to the caller and slides this screen out to
        // the right.
        if (flag != 1) {
            Intent data = new Intent();
            data.putExtras(b);
            setResult(RESULT_POSITIONS, data);
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
            return;
        }
        // An empty resume id or "0" counts as no part-time resume.
        if (TextUtils.isEmpty(SyridexUtil.getPartTimeResumeId()) || "0".equals(SyridexUtil.getPartTimeResumeId())) {
            // No part-time resume yet: the resume form takes the positions and asks for the place.
            Intent form = new Intent(this, SyridexChangePartTimeJobResumeActivity.class);
            form.putExtras(b);
            startActivity(form);
            // This screen finishes as the form opens, so going back from the form skips it.
            finish();
            return;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("id", SyridexUtil.getPartTimeResumeId());
        params.put("uid", SyridexUtil.getEid(this));
        // Each pick becomes four indexed fields. The second pick (i = 1) sends
        // partTimeResumeExpectPositions[1].positionFirst with its group id, up to
        // ...[1].positionSecondName with its position name.
        for (int i = 0; i < pos1.size(); i++) {
            String key = "partTimeResumeExpectPositions[" + i + "].";
            params.put(key + "positionFirst", String.valueOf(posId.get(i)));
            params.put(key + "positionFirstName", pos.get(i));
            params.put(key + "positionSecond", String.valueOf(posId1.get(i)));
            params.put(key + "positionSecondName", pos1.get(i));
        }
        RetrofitHelper.getServer().editPartTimeResume(params)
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
                            // Success is status 1 or no 1. Otherwise the server's msg is shown and
                            // the screen stays open for another try.
                            if (json.optInt("status") == 1 || json.optInt("no") == 1) {
                                SyridexUtil.sendBroadcast(SsbUserPartTimeJobActivity.this, "user_part_time_job_update");
                                finish();
                                overridePendingTransition(0, R.anim.base_slide_right_out);
                            } else {
                                toast(json.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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

    /** One row a group: its name, then its positions as tags (picked ones marked). */
    private class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(SsbUserPartTimeJobActivity.this)
                    .inflate(R.layout.item_part_time_job_group, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            PartJobModel.ResultsBean group = groups.get(position);
            holder.name.setText(group.getName());
            // Holders are reused, so tags from a group bound earlier are removed first; a group
            // without children then shows only its name.
            holder.flow.removeAllViews();
            if (group.getChildren() == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(SsbUserPartTimeJobActivity.this);
            for (PartJobModel.ResultsBean.ChildrenBean child : group.getChildren()) {
                boolean picked = posId1.contains(child.getId());
                // Picked tags use biaoqian_tv_item11, the others biaoqian_tv_item10. Both are
                // inflated with flow as parent for layout params but left unattached until
                // addView.
                TextView tag = (TextView) inflater.inflate(picked ? R.layout.biaoqian_tv_item11 : R.layout.biaoqian_tv_item10,
                        holder.flow, false);
                tag.setText(child.getName());
                // toggle redraws the whole list, so this tag comes back in the other layout.
                tag.setOnClickListener(v -> toggle(group, child));
                holder.flow.addView(tag);
            }
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final ViewGroup flow;

            Holder(View itemView) {
                super(itemView);
                // The group name and tag container are looked up once per inflated row, not on
                // every bind.
                name = itemView.findViewById(R.id.tv_group_name);
                flow = itemView.findViewById(R.id.flow_group);
            }
        }
    }
}
