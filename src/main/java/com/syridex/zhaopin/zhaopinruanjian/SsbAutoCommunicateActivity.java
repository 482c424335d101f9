/*
 * Shows and changes the automatic communication setting, which is one master switch plus a per-job
 * list of positions. setupListViewData fetches the current state on every onResume and after each
 * successful change, and it alone decides what the switch and the list show. It sets the switch
 * without firing the switch's listener, so server state is not echoed back as a new request. The
 * switch and each row's update button send changes through updataCommunicateStatus, which reloads
 * on success. It also reloads after a network error so the screen returns to the server's state.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.syridex.zhaopin.adapters.SsbAutoCommunicateAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.AutoCommunicateModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbAutoCommunicateBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动沟通设置
 */
public class SsbAutoCommunicateActivity extends SyridexBaseActivity implements SsbAutoCommunicateAdapter.OnItemClickListener {

  private ActivitySsbAutoCommunicateBinding binding;

  private SsbAutoCommunicateAdapter autoCommunicateAdapter;
  private String eid;

  /**
   * True until the first successful status response. The prompt dialog opens on its own only if
   * that first response has the feature off.
   */
  private boolean isFirst = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySsbAutoCommunicateBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    Eyes.setStatusBarLightMode(this);
    initLayoutViews();
    bindViewListeners();
  }

  /**
   * Reloading on every resume picks up changes made in other screens, such as positions opened
   * from the position list.
   */
  @Override protected void onResume() {
    super.onResume();
    setupListViewData();
  }

  @Override public void initLayoutViews() {
    binding.relComTitle.textTopTitle2.setText("自动沟通设置");
    binding.relComTitle.imgTopShare2.setVisibility(View.GONE);
    // eid must be set here, before onResume's first request, because both requests send it as the
    // user id.
    eid = SyridexUtil.getEid(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    binding.recyclerList.setLayoutManager(layoutManager);
    autoCommunicateAdapter = new SsbAutoCommunicateAdapter(this, null);
    binding.recyclerList.setAdapter(autoCommunicateAdapter);
  }

  @Override public void bindViewListeners() {
    binding.relComTitle.imgTitleBackup2.setOnClickListener(v -> finish());
    binding.imgAutoCommunicate.setOnClickListener(v -> SyridexUtil.showAutoCommunicatePromptDialog(this));
    binding.tvSeePosition.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, PositionManagementActivity.class));
    autoCommunicateAdapter.setOnItemClickListener(this);
    // Turning on sends status 1 and waits for the reload to show the list. Turning off hides the
    // list, divider and empty view at once, then sends status 0.
    binding.switchAutoCommunicate.setOnCheckedChangeListener((view, checked) -> {
      if (checked) {
        updataCommunicateStatus(1, 0, 0);
      } else {
        //关闭
        binding.recyclerList.setVisibility(View.GONE);
        binding.relNoPosition.setVisibility(View.GONE);
        binding.viewLine.setVisibility(View.GONE);
        updataCommunicateStatus(0, 0, 0);
      }
    });
  }

  //查询职位自动沟通状态
  private void setupListViewData() {
    RetrofitHelper.getServer()
        .getJobAutomaticCommunicate(eid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AutoCommunicateModel>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(AutoCommunicateModel entity) {
            if (entity == null) {
              return;
            }
            if (entity.getNo() == 1) {
              // Status 0 means off; any other value is treated as on.
              if (entity.getStatus() == 0) {
                // The no-event setter keeps the switch listener from firing; otherwise the
                // listener would send the same status back as an update.
                binding.switchAutoCommunicate.setCheckedImmediatelyNoEvent(false);
                binding.recyclerList.setVisibility(View.GONE);
                binding.relNoPosition.setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
                if (isFirst) {  //第一次进入时显示提示弹窗
                  SyridexUtil.showAutoCommunicatePromptDialog(SsbAutoCommunicateActivity.this);
                }
                isFirst = false;
              } else {
                isFirst = false;
                binding.switchAutoCommunicate.setCheckedImmediatelyNoEvent(true);
                binding.viewLine.setVisibility(View.VISIBLE);
                List<AutoCommunicateModel.JobListBean> jobList = entity.getJobList();
                // When the feature is on but there are no jobs, relNoPosition is shown instead of
                // the list.
                if (jobList != null && jobList.size() > 0) {
                  binding.recyclerList.setVisibility(View.VISIBLE);
                  binding.relNoPosition.setVisibility(View.GONE);
                  autoCommunicateAdapter.updateRes(jobList);
                } else {
                  binding.recyclerList.setVisibility(View.GONE);
                  binding.relNoPosition.setVisibility(View.VISIBLE);
                }
              }
            }
          }

          // Only a toast; the views keep what they showed before.
          @Override public void onError(Throwable e) {
            toast("加载失败，请稍后重试");
          }

          @Override public void onComplete() {

          }
        });
  }

  //修改职位自动沟通状态
  private void updataCommunicateStatus(final int status, final int id, final int communicateStatus) {
    OkRequestParams params = new OkRequestParams();
    params.put("userId", eid);
    params.put("status", String.valueOf(status));
    if (id != 0) {
      params.put("jobId", String.valueOf(id));
      params.put("jobStatus", String.valueOf(communicateStatus));
    }
    RetrofitHelper.getServer()
        .updateCommunicateStatus(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ResponseBody>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(ResponseBody body) {
            if (body != null) {
              try {
                String string = body.string();
                JSONObject jsonObject = new JSONObject(string);
                // Only a body whose "no" is 1 triggers a reload. Other values or unreadable bodies
                // leave the screen in its local state.
                int no = jsonObject.optInt("no");
                if (no == 1) {
                  setupListViewData();
                }
              } catch (IOException e) {
                e.printStackTrace();
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

          @Override public void onError(Throwable e) {
            toast("修改失败，请稍后重试");
            // Reloading after a failure puts the switch back to the server's value; for example, a
            // failed turn-off flips it on again.
            setupListViewData();
          }

          @Override public void onComplete() {

          }
        });
  }

  @Override public void onItemClick(int position) {
    //职位预览
    AutoCommunicateModel.JobListBean item = autoCommunicateAdapter.getItem(position);
    if (item != null) {
      int jobId = item.getId();
      // Opens the position preview with the job id under "item_id" and a "hide" string extra.
      Intent intent = new Intent(this, SyridexCompanyPositionActivity.class);
      Bundle bundle = new Bundle();
      bundle.putInt("item_id", jobId);
      bundle.putString("hide", "hide");
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }

  @Override public void onItemUpdataClick(int position) {
    AutoCommunicateModel.JobListBean item = autoCommunicateAdapter.getItem(position);
    if (item != null) {
      int communicateStatus = item.getCommunicateStatus();
      // Flips this job's state, 0 to 1 and any other value to 0, and keeps the master switch at 1.
      updataCommunicateStatus(1, item.getId(), communicateStatus == 0 ? 1 : 0);
    }
  }
}
