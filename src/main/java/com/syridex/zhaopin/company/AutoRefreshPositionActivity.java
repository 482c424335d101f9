/*
 * Lets the recruiter pick, from a multiple-choice list, which online jobs are refreshed
 * automatically, and saves that choice. onCreate builds the views, shows the loading view and
 * calls loadJobs. showJobs turns the answer into three lists that share a row index: the ids kept
 * in jobIds, the names shown by the adapter, and the initial check states. save later walks jobIds
 * by the same index, asks the ListView which rows are checked and posts their ids. Both requests
 * run on the io scheduler and deliver their results on the main thread.
 */
package com.syridex.zhaopin.company;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityAutoRefreshBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The recruiter chooses which of the online jobs the server refreshes every day. The list comes
 * from getAutoRefreshJobList ({status, results[{id, jobName, autoRefresh}]}); "保存" sends the
 * checked jobs as jobIds[i] with saveJobAutoRefresh.
 */
public class AutoRefreshPositionActivity extends SyridexBaseActivity {

    private ActivityAutoRefreshBinding binding;
    /**
     * Holds the id of each shown row, by row index. save relies on this order matching jobNames,
     * which is the adapter's data.
     */
    private final List<Integer> jobIds = new ArrayList<>();
    private final List<String> jobNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAutoRefreshBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        initAnimation();
        // The request starts only after initLayoutViews has switched the list to multiple choice,
        // because showJobs checks rows on it.
        loadJobs();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.relComTitle.textTopTitle1.setText("自动刷新");
        binding.relComTitle.textTopRight1.setVisibility(View.GONE);
        binding.tvRefreshPosition.setText("保存");
        // In multiple-choice mode, setItemChecked and isItemChecked keep a checked state for each
        // row. Without it, the checks set by showJobs would be lost and save would find none.
        binding.comPostManage.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.relComTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        // Both the row and its text trigger save, so a tap on either one works.
        binding.relRefreshPosition.setOnClickListener(v -> save());
        binding.tvRefreshPosition.setOnClickListener(v -> save());
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
        binding.linLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
    }

    private void loadJobs() {
        RetrofitHelper.getServer().getAutoRefreshJobList(SyridexUtil.getEid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // The loading view is hidden before parsing, so a parse failure or a -3
                        // status also ends it.
                        releaseAnimation();
                        try {
                            JSONObject json = new JSONObject(value.string());
                            // A status of -3 hands the screen to SyridexUtil.errorPage and no list
                            // is shown.
                            if (json.optInt("status") == -3) {
                                SyridexUtil.errorPage(AutoRefreshPositionActivity.this);
                                return;
                            }
                            showJobs(json.optJSONArray("results"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("加载失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showJobs(JSONArray results) {
        // Both lists are cleared so that a repeated load does not append to the previous rows.
        jobIds.clear();
        jobNames.clear();
        List<Boolean> checked = new ArrayList<>();
        if (results != null) {
            for (int i = 0; i < results.length(); i++) {
                JSONObject job = results.optJSONObject(i);
                // A null entry is skipped in all three lists at once, which keeps their indices
                // aligned: results [A, null, B] give row 0 = A and row 1 = B.
                if (job == null) {
                    continue;
                }
                jobIds.add(job.optInt("id"));
                jobNames.add(job.optString("jobName"));
                // Only autoRefresh 1 starts a row checked. Any other value, or a missing key
                // (optInt then gives 0), leaves it unchecked.
                checked.add(job.optInt("autoRefresh") == 1);
            }
        }
        binding.comPostManage.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_multiple_choice, jobNames));
        // Checks are applied after setAdapter, because setting an adapter clears a ListView's
        // checked states.
        for (int i = 0; i < checked.size(); i++) {
            binding.comPostManage.setItemChecked(i, checked.get(i));
        }
        if (jobNames.isEmpty()) {
            toast("暂无在线职位");
        }
    }

    private void save() {
        // When isFastDoubleClick reports a quick repeat, the tap is dropped and nothing is posted.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", SyridexUtil.getEid(this));
        // index counts only checked rows, so the keys stay consecutive. For example, rows 0 and 2
        // checked give jobIds[0] = id of row 0 and jobIds[1] = id of row 2. With nothing checked,
        // only uid is sent.
        int index = 0;
        for (int i = 0; i < jobIds.size(); i++) {
            if (binding.comPostManage.isItemChecked(i)) {
                params.put("jobIds[" + index++ + "]", jobIds.get(i));
            }
        }
        RetrofitHelper.getServer().saveJobAutoRefresh(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            JSONObject json = new JSONObject(value.string());
                            int status = json.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(AutoRefreshPositionActivity.this);
                            } else if (status == 1) {
                                toast("保存成功");
                                finish();
                            } else {
                                toast(json.optString("msg", "保存失败"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
