package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.TaskCenterModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexTaskCenterBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Task centre (积分任务): the points ("班币") earned, the grade, the ranking in the city and the
 * friends invited, as getTaskCenter gives them. Points lead to the points mall, the grade to the
 * grade page of the role, the invitation row to the invitation page.
 */
public class SyridexTaskCenterActivity extends SyridexBaseActivity {

    private ActivitySyridexTaskCenterBinding binding;
    private boolean isCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexTaskCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initAnimation();
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tasks done on the screens opened from here count on return.
        getTaskCenter();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        isCompany = SyridexUtil.checkIsCompany(this);
        binding.activityTopTitle.textTopTitle.setText("积分任务");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        binding.imgGradeDot.setVisibility(View.GONE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.relBonusPoint.setOnClickListener(v -> openPointsMall());
        binding.relGrade.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this,
                isCompany ? GradeRewardActivity.class : SsbUserGradeActivity.class));
        binding.relInviteFriend.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivityWebView(this,
                MemberUserIntroActivity.class, SyridexInterfaceUrl.PERMEMBERINVITE));
    }

    @Override
    protected void initAnimation() {
        super.initAnimation();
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
    }

    /** Asks for the points mall's auto-login address, then opens the mall on it. */
    private void openPointsMall() {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("type", isCompany ? "2" : "1");
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.POINTSMALL, params)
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
                            if (json.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexTaskCenterActivity.this);
                                return;
                            }
                            SyridexUtil.openPointsMall(json.optString("url"), SyridexTaskCenterActivity.this);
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

    private void getTaskCenter() {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("type", isCompany ? "2" : "1");
        RetrofitHelper.getServer().getTaskCenter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TaskCenterModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TaskCenterModel model) {
                        releaseAnimation();
                        if (model == null) {
                            return;
                        }
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), SyridexTaskCenterActivity.this);
                        if (model.getStatus() != 1) {
                            return;
                        }
                        binding.tvBonusPoint.setText(String.valueOf(model.getScore()));
                        binding.tvGrade.setText("V" + model.getGrade());
                        binding.tvRank.setText(String.valueOf(model.getRanking()));
                        binding.tvRankArea.setText(model.getRankingArea());
                        binding.tvInviteFriendInfo.setText("已邀请" + model.getInviteCount() + "人");
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
