/*
 * Lets a company choose which of its online jobs a video is linked to, then returns the choice to
 * the caller. Pre-selected ids arrive as a comma-separated "selectedJobId" extra. The job list is
 * fetched behind a looping loading animation, and on completion the matching rows are checked and
 * the select-all box is set. Tapping a row or select-all changes each item's check flag in the
 * adapter, and the done button reads those flags back and returns them with result code 103.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.adapters.RelatedJobAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.PosterPositionsModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActRelatedJobBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RelatedJobActivity extends SyridexBaseActivity {

    /**
     * Jobs from the last successful response; null until one arrives.
     */
    private List<CompanyPositionResults> details;
    private RelatedJobAdapter mWorkAdapter;
    private PosterPositionsModel posterPositionsModelOut;
    /**
     * Entries in the form "(type-id)", built only in onClick for the result.
     */
    private List<String> selectedJobArr = new ArrayList<>();
    /**
     * Ids as strings: first from the extra, then rebuilt from the checked rows on done.
     */
    private List<String> selectedJobId = new ArrayList<>();

    private ActRelatedJobBinding binding;

    /**
     * Kept so onDestroy can cancel the job request while it is still running.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActRelatedJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initAnimation();
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        getOnlineJobs();
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
        // Loads the animation from assets and loops it until releaseAnimation stops it and hides
        // the loading container.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops onComplete from touching views after the screen is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private void getBeforeData() {
        String selectedJobId_intent = getIntent().getStringExtra("selectedJobId");
        // Splitting on "," keeps spaces, so "15, 20" gives "15" and " 20"; the parse sites trim
        // each entry before comparing. A missing or empty extra leaves the list empty.
        if (!TextUtils.isEmpty(selectedJobId_intent)) {
            //分割之前编辑已存在的JobId,用于单条职位回显
            selectedJobId = new ArrayList<>(Arrays.asList(selectedJobId_intent.split(",")));
        }
    }

    /**
     * Counts jobs that match at least one passed id, and the break keeps duplicate ids from
     * counting a job twice. With job ids 15, 20, 30 and passed ids "15,20,20" the count is 2, not
     * 3, so select-all stays unchecked. Each entry must parse as an integer after trimming.
     */
    private int countSelectedJobs() {
        int count = 0;
        for (int j = 0; j < details.size(); j++) {
            for (int i = 0; i < selectedJobId.size(); i++) {
                if (Integer.parseInt(selectedJobId.get(i).trim()) == details.get(j).getId()) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // Starts with no data; setData fills it when the request completes.
        mWorkAdapter = new RelatedJobAdapter(RelatedJobActivity.this, null);
        binding.listV.setAdapter(mWorkAdapter);
    }

    private void getOnlineJobs() {
        RetrofitHelper.getServer().getMyOnLineJobsV2(SyridexUtil.getEid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PosterPositionsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(PosterPositionsModel posterPositionsModel) {
                        posterPositionsModelOut = posterPositionsModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the animation is stopped; no empty view or message is
                        // shown.
                        releaseAnimation();
                    }

                    @Override
                    public void onComplete() {
                        releaseAnimation();
                        if (posterPositionsModelOut != null) {
                            // A getNo() of 1 means the list can be used; any other value shows the
                            // server's message as a toast.
                            if (posterPositionsModelOut.getNo() == 1) {
                                details = posterPositionsModelOut.getDetails();
                                if (details != null && details.size() > 0) {
                                    binding.relEmpty.setVisibility(View.GONE);
                                    mWorkAdapter.setData(details);
                                    // Checks "select all" only when every job matches a passed
                                    // id.
                                    if (countSelectedJobs() == details.size()) {
                                        binding.cbSelectAll.setChecked(true);
                                    }else {
                                        binding.cbSelectAll.setChecked(false);
                                    }
                                    // Checks each row whose id is among the passed ids, then one
                                    // notifyDataSetChanged after the loops redraws them all.
                                    if (selectedJobId.size() > 0) {
                                        //单条职位回显
                                        for (int i = 0; i < selectedJobId.size(); i++) {
                                            for (int j = 0; j < details.size(); j++) {
                                                if (Integer.parseInt(selectedJobId.get(i).trim()) == details.get(j).getId()) {
                                                    mWorkAdapter.getItem(j).setCheck(true);
                                                }
                                            }
                                        }
                                    }
                                    mWorkAdapter.notifyDataSetChanged();
                                } else {
                                    binding.relEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String msg = posterPositionsModelOut.getMsg();
                                toast(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgBack.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);

        // Toggles only the tapped row; the select-all box is not recalculated here.
        binding.listV.setOnItemClickListener((parent, view, position, id) -> {
            CompanyPositionResults mentorModel = mWorkAdapter.getItem(position);
            if (mentorModel != null) {
                mentorModel.setCheck(!mentorModel.isCheck());
                mWorkAdapter.notifyDataSetChanged();
            }
        });

        // Flips the box first, then gives every item the new state, so tapping checks all when
        // unchecked and clears all when checked.
        binding.rlSelectAll.setOnClickListener(v -> {
            if (binding.cbSelectAll.isChecked()) {
                binding.cbSelectAll.setChecked(false);
                if (mWorkAdapter != null) {
                    int sizeAll = mWorkAdapter.getmData().size();
                    for (int i = 0; i < sizeAll; i++) {
                        mWorkAdapter.getItem(i).setCheck(false);
                    }
                    mWorkAdapter.notifyDataSetChanged();
                }
            } else {
                binding.cbSelectAll.setChecked(true);
                if (mWorkAdapter != null && mWorkAdapter.getmData() != null) {
                    int sizeAll_cancel = mWorkAdapter.getmData().size();
                    for (int i = 0; i < sizeAll_cancel; i++) {
                        mWorkAdapter.getItem(i).setCheck(true);
                    }
                    mWorkAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.img_back) {
            finish();
        } else if (i == R.id.tv_done) {
            // Rebuilds the selection from the adapter's check flags, so the passed ids only decide
            // the initial checks.
            int count = mWorkAdapter.getCount();
            selectedJobId.clear();
            for (int j = 0; j < count; j++) {
                CompanyPositionResults mentorModel = mWorkAdapter.getItem(j);
                if (mentorModel.isCheck()) {
                    selectedJobId.add(String.valueOf(mentorModel.getId()));
                    selectedJobArr.add("(" + mentorModel.getType() + "-" + mentorModel.getId() + ")");//视频关联工作的字段
                }
            }
            //点击完成，将选中的关联职位拼接好准备传过去
            Intent intent_ = new Intent();
            //这个是选中的职位集合，需要上传到服务器的
            intent_.putExtra("enterpriseVideoJobs", selectedJobArr.toString());
            //下面向前台回显的
            intent_.putExtra("selectedJobId", selectedJobId.toString().replace("[", "").replace("]", ""));
            //选中的职位数量
            intent_.putExtra("relatedJobCounts", selectedJobId.size());
            // Three extras go back: enterpriseVideoJobs as the list's toString, e.g. "[(2-15),
            // (1-20)]"; selectedJobId with brackets removed, e.g. "15, 20", which getBeforeData
            // can split again; and relatedJobCounts, the number of checked jobs.
            setResult(103, intent_);
            finish();
        }
    }
}
