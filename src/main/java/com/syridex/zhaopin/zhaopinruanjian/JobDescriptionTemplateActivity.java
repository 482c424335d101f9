/*
 * Shows job description templates for a position and lets the user pick one to return. onCreate
 * wires the views in initData, then fetches the list from the same endpoint the editor uses,
 * sending positionId only when it is above 0. The reply shows one template at random and keeps the
 * list. "换一批" steps through that list with a counter. Tapping the text copies it to the clipboard.
 * Confirming returns the shown text with result code 102.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.JobProfileTemplateModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityJobDescriptionTemplateBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

/**
 * 职位描述模板
 */

public class JobDescriptionTemplateActivity extends SyridexSwipeCloseActivity {

    private ActivityJobDescriptionTemplateBinding binding;
    private int positionId1;
    /**
     * Counter for "换一批"; starting at 1 means the first tap shows index 1 when there are at least
     * two templates.
     */
    private int start = 1;
    /**
     * Stays an empty list until a reply with at least one template arrives, so taps before then
     * show nothing.
     */
    private List<JobProfileTemplateModel.ResultBean> stringList = new ArrayList<>();
    private JobProfileTemplateModel jobProfileTemplateModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = ActivityJobDescriptionTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);

        initData();

        getJobProfileTemplate();
    }

    private void initData() {
        Intent intent = getIntent();
        positionId1 = intent.getIntExtra("positionId1", 0);
        String positionName = intent.getStringExtra("positionName");

        binding.includeCommonTop.imgTitleBackup.setOnClickListener(view -> {
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        });
        binding.includeCommonTop.textTopTitle.setText("职位描述模板");
        binding.includeCommonTop.textTopRegist.setText("保存");
        // The shared top bar's save button is hidden here; tvOk confirms instead.
        binding.includeCommonTop.textTopRegist.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(positionName))
            binding.tvTipPosition.setText(positionName);

        binding.tvDescription.setOnClickListener(view ->
                SyridexUtil.copyTexltToClipboard(JobDescriptionTemplateActivity.this, binding.tvDescription.getText().toString(), "已复制职位描述模板"));

        //确定
        binding.tvOk.setOnClickListener(view -> {
            Intent intent1 = new Intent();
            // Returns whatever tvDescription currently shows, which may still be the layout's own
            // text if no template loaded.
            intent1.putExtra("description", binding.tvDescription.getText().toString());
            setResult(102, intent1);
            finish();
        });
        //换一批
        binding.tvHuan.setOnClickListener(view -> {
            // With 3 templates, taps show indexes 1, 2, 0, 1… because start runs 1, 2, 3, 4 modulo
            // 3. The random first pick is not taken into account, so a tap can show the same
            // template again.
            int size = stringList.size();
            if (size == 1) {
                binding.tvDescription.setText(stringList.get(0).getContent());
            } else if (size > 1) {
                int i = start % size;
                binding.tvDescription.setText(stringList.get(i).getContent());
            }
            // start grows on every tap, even when the list is empty.
            start++;
        });
    }

    /**
     * 获取职位描述模板数据
     */
    private void getJobProfileTemplate() {
        OkRequestParams params = new OkRequestParams();
        if (positionId1 > 0) {
            params.put("positionId", String.valueOf(positionId1));
        }
        RetrofitHelper.getServer()
                .getResponseBody(SyridexInterfaceUrl.GETJOBPROFILETEMPLATE, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String json = body.string();
                            jobProfileTemplateModel = SyridexGson.fromJson(json, JobProfileTemplateModel.class);
                            if (jobProfileTemplateModel != null && jobProfileTemplateModel.getResult() != null
                                    && jobProfileTemplateModel.getResult().size() > 0){
                                int size = jobProfileTemplateModel.getResult().size();
                                Random random = new Random();
                                // Uniform pick in 0 to size-1; size is above 0 here, so nextInt
                                // does not throw.
                                int i = random.nextInt(size);

                                String content = jobProfileTemplateModel.getResult().get(i).getContent();
                                // An empty template leaves the current text in place, but the list
                                // is still stored for "换一批".
                                if (!TextUtils.isEmpty(content))
                                binding.tvDescription.setText(content);
                                stringList = jobProfileTemplateModel.getResult();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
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

}
