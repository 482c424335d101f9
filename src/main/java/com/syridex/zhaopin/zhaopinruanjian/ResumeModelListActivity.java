/*
 * Lists resume templates fetched from the server in a grid and opens ResumeModelDetailActivity for
 * the tapped one. onCreate reads flag and a resumeData string from the intent, sets up the title
 * bar and the grid click handler, then calls getResumeList once. The response is kept in
 * resumeListModelOut and handed to ResumeListAdapter only on completion and only when it has at
 * least one item; errors leave the grid empty. The subscription is saved so onDestroy can dispose
 * it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syridex.zhaopin.adapters.ResumeListAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.ResumeListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityResumeListBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class ResumeModelListActivity extends SyridexBaseActivity {
    private ActivityResumeListBinding binding;
    private boolean flag;
    private String resumeData;
    private ResumeListModel resumeListModelOut;
    private ResumeListAdapter adapter;
    /**
     * Saved in onSubscribe and disposed in onDestroy, which stops delivery of a response that
     * arrives after the screen is gone.
     */
    private Disposable resumeListDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResumeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        getResumeList();
    }

    @Override
    protected void onDestroy() {
        if (resumeListDisposable != null) {
            resumeListDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        flag = getIntent().getBooleanExtra("flag",false);
        resumeData = getIntent().getStringExtra("resumeData");
        binding.includeCommonTop.textTopRegist.setVisibility(View.GONE);
        binding.includeCommonTop.textTopTitle.setText("简历模板");
        binding.includeCommonTop.imgTitleBackup.setOnClickListener((v)->{
            finish();
        });
        binding.gvResumeModel.setOnItemClickListener((parent, view, position, id) -> {
            jumpToDetail(position);
        });
    }

    /**
     * position indexes the same list the adapter was given, so it matches the tapped cell; flag
     * and resumeData are passed through unchanged, and the detail screen reads resumeListData,
     * templateType and flag.
     */
    private void jumpToDetail(int position){
        Intent intent = new Intent(this,ResumeModelDetailActivity.class);
        intent.putExtra("resumeListData", (Serializable) resumeListModelOut.getObj().get(position));
        intent.putExtra("position",position);
        intent.putExtra("resumeData",resumeData);
        intent.putExtra("templateType",resumeListModelOut.getObj().get(position).getTemplateType());
        intent.putExtra("flag",flag);
        startActivity(intent);
    }

    private void getResumeList(){
        RetrofitHelper.getServer().getMemberResumeTemplate().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResumeListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resumeListDisposable = d;
                    }

                    @Override
                    public void onNext(ResumeListModel resumeListModel) {
                        resumeListModelOut = resumeListModel;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (resumeListModelOut != null && resumeListModelOut.getObj() != null && resumeListModelOut.getObj().size() > 0){
                            adapter = new ResumeListAdapter(ResumeModelListActivity.this,resumeListModelOut.getObj());
                            binding.gvResumeModel.setAdapter(adapter);
                        }
                    }
                });
    }
}
