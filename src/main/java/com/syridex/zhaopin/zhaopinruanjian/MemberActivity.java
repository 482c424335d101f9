/*
 * Shows the member centre: the card is styled from the membership level passed in the intent, then
 * the member's details are fetched from the server and written into the views. getMemberInfo
 * requests with the current eid on an IO thread and handles the reply on the main thread. Each
 * quota total of -1 shows "无限", and any other total shows what remains, never below zero. The
 * trial buttons either post a SelectTabEvent(1) and close, or open position management, while the
 * title's right text opens purchase records.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.models.MemberInfoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityMemberCenterBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MemberActivity extends SyridexSwipeCloseActivity {
    private ActivityMemberCenterBinding binding;

    /**
     * 1 and 2 select the two card styles in getBeforeData; any other value keeps the layout's
     * default look.
     */
    private int membershipLevel;//会员等级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        getBeforeData();
        bindListener();
        getMemberInfo();
    }

    private void getBeforeData() {
        // An absent extra defaults to level 1, so the first style is used.
        membershipLevel = getIntent().getIntExtra("membershipLevel", 1);
        if (membershipLevel == 1) {
            binding.rlHyBg.setBackgroundResource(R.drawable.ic_hjhy_ygm);
            binding.tvMemberName.setBackgroundResource(R.drawable.shape_member_hjhy);
            binding.tvMemberName.setTextColor(Color.parseColor("#b8874c"));
        } else if (membershipLevel == 2) {
            binding.rlHyBg.setBackgroundResource(R.drawable.ic_bjhy_ygm);
            binding.tvMemberName.setBackgroundResource(R.drawable.shape_member_bjhy);
            binding.tvMemberName.setTextColor(Color.parseColor("#a86849"));
        }
    }

    @Override
    public void bindListener() {
        super.bindListener();
        binding.activityTopTitle.textTopTitle.setText("会员中心");
        binding.activityTopTitle.textTopRegist.setText("购买记录");
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, PurchaseRecordActivity.class));
        binding.tvShiyong.setOnClickListener(view -> {
            // Tab index 1 goes over EventBus to whichever screen is subscribed, then this screen
            // closes so that tab is visible.
            EventBus.getDefault().post(new SelectTabEvent(1));
            finish();
        });
        binding.tvShiyongChat.setOnClickListener(view -> {
            EventBus.getDefault().post(new SelectTabEvent(1));
            finish();
        });

        // Both the publish and refresh buttons lead to the same position management screen.
        binding.tvShiyongFabu.setOnClickListener(view -> {
            SyridexJumpUtils.doJumpToActivity(this, PositionManagementActivity.class);
        });
        binding.tvShiyongRefresh.setOnClickListener(view -> {
            SyridexJumpUtils.doJumpToActivity(this, PositionManagementActivity.class);
        });
    }

    /**
     * Fills the views only after a non-null reply arrives, so until then they show their layout
     * defaults.
     */
    private void getMemberInfo() {
        OkRequestParams requestParams = new OkRequestParams();
        requestParams.put("eid", SyridexUtil.getEid(getApplicationContext()));
        // The network call runs on the IO scheduler and onNext runs on the main thread, which is
        // what allows it to touch the views.
        RetrofitHelper.getServer().getMemberInfo(requestParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MemberInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MemberInfoModel result) {
                if (result == null) return;
                // The name and position come from local user data, not from the reply; the
                // separator line shows only when a position exists.
                binding.tvUserName.setText("" + SyridexUtil.getUserName() + " ");
                String userPosition = SyridexPreferenceManager.getInstance().getUserPosition();
                if (!TextUtils.isEmpty(userPosition)) {
                    binding.tvLine.setVisibility(View.VISIBLE);
                    binding.tvUserPos.setText(" " + userPosition);
                } else {
                    binding.tvLine.setVisibility(View.GONE);
                }

                String memberStartTime = result.getStartTime();
                String memberEndTime = result.getEndTime();
                // If either end of the validity period is empty the membership is shown as
                // permanent; otherwise each hyphen in both values becomes a dot.
                if (!TextUtils.isEmpty(memberStartTime) && !TextUtils.isEmpty(memberEndTime)) {
                    memberStartTime = memberStartTime.replace("-", ".");
                    memberEndTime = memberEndTime.replace("-", ".");
                    binding.tvYouxiaoqi.setText("有效期：" + memberStartTime + "～" + memberEndTime);
                } else {
                    binding.tvYouxiaoqi.setText("有效期：永久有效");
                }

                // -1 marks an unlimited quota; otherwise remaining = total - used, clamped at
                // zero, so a total of 10 with 3 used shows "7" and with 12 used shows "0".
                if (result.getPhoneTotal() == -1) {
                    binding.tvMoney.setText("无限");
                } else {
                    if (result.getPhoneTotal() - result.getPhoneCount() > 0) {
                        binding.tvMoney.setText((result.getPhoneTotal() - result.getPhoneCount()) + "");
                    } else {
                        binding.tvMoney.setText("0");
                    }
                }
                binding.tvMemberName.setText(result.getMemberLevelName());

                // The refresh, publish and chat quotas follow the same -1 and clamping rule as the
                // phone quota.
                if (result.getRefreshJobTotal() == -1) {
                    binding.tvMoneyRefresh.setText("无限");
                } else {
                    if (result.getRefreshJobTotal() - result.getRefreshJobCount() > 0) {
                        binding.tvMoneyRefresh.setText((result.getRefreshJobTotal() - result.getRefreshJobCount()) + "");
                    } else {
                        binding.tvMoneyRefresh.setText("0");
                    }
                }
                if (result.getReleaseJobTotal() == -1) {
                    binding.tvMoneyFabu.setText("无限");
                } else {
                    if (result.getReleaseJobTotal() - result.getReleaseJobCount() > 0) {
                        binding.tvMoneyFabu.setText((result.getReleaseJobTotal() - result.getReleaseJobCount()) + "");
                    } else {
                        binding.tvMoneyFabu.setText("0");
                    }
                }

                if (result.getChatTotal() == -1) {
                    binding.tvMoneyChat.setText("无限");
                } else {
                    if (result.getChatTotal() - result.getChatCount() > 0) {
                        binding.tvMoneyChat.setText((result.getChatTotal() - result.getChatCount()) + "");
                    } else {
                        binding.tvMoneyChat.setText("0");
                    }
                }

            }

            // On error the views keep whatever they last showed, and a short message is shown.
            @Override
            public void onError(Throwable e) {
                toast("获取会员信息失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
