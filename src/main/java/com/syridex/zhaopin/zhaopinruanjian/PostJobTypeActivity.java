/*
 * Lets an employer choose between posting a full-time or a part-time job, and gates both choices
 * on how many postings they have left. onCreate registers with EventBus, reads the counts and
 * prop-card data from the launching Intent, and then wires the click handlers. Whether
 * "isFromMine" is non-empty decides which bean type the "usePropResults" JSON is parsed into, and
 * the click handlers repeat that choice when they pass a bean on. Both handlers apply the same
 * test: a usable count opens a picker, a used-up count with prop cards shows prop info, and
 * anything else shows a purchase dialog. A ClosePostJobTypeEvent closes the screen.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.event.ClosePostJobTypeEvent;
import com.syridex.zhaopin.models.CompanyPositionRoot;
import com.syridex.zhaopin.models.CompanyPositionRoot3;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.BuyMemberDialog;
import com.syridex.zhaopin.views.dialog.BuyPropCardDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActPostjobTypeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:     选择发布职位类型
 */
public class PostJobTypeActivity extends SyridexSwipeCloseActivity {

    /**
     * Only one of these two beans is filled, chosen by whether isFromMine is empty; the other
     * stays null for the life of the screen.
     */
    private CompanyPositionRoot.UsePropResultsBean usePropResultsBean;
    private CompanyPositionRoot3.UsePropResultsBean usePropResults;
    //剩余可发布职位数，-1 时直接进入发布
    private int releaseJobCount;
    //道具数量
    private int releasePropCount;
    //会员等级
    private int memberShipLevel;
    //是否从个人中心进入
    private String isFromMine;
    /**
     * Both dialogs are created on first need and reused on later clicks, so repeated taps do not
     * stack new dialog instances.
     */
    private BuyPropCardDialog buyPropCardDialog;
    private BuyMemberDialog buyMemberDialog;

    private ActPostjobTypeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPostjobTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Registration lets onEvent receive close events; it is paired with the unregister in
        // onDestroy so the bus does not keep this activity after it is destroyed.
        EventBus.getDefault().register(this);
        getBeforeData();
        bindListener();
    }

    private void getBeforeData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt yields 0 for a missing key, so an Intent without "releaseJobCount" lands
                // in the used-up branches of the click handlers.
                releaseJobCount = bundle.getInt("releaseJobCount");
                memberShipLevel = bundle.getInt("memberShipLevel");
                isFromMine = bundle.getString("isFromMine");
                String usePropResultsString = bundle.getString("usePropResults");
                // Example: isFromMine "1" parses into the CompanyPositionRoot3 bean, while null or
                // "" parses into the CompanyPositionRoot bean. releasePropCount stays 0 when the
                // JSON is absent or has no releasejobProps.
                if (!TextUtils.isEmpty(isFromMine)) {
                    if (!TextUtils.isEmpty(usePropResultsString)) {
                        usePropResults = new Gson().fromJson(usePropResultsString, CompanyPositionRoot3.UsePropResultsBean.class);
                        if (usePropResults != null) {
                            CompanyPositionRoot3.UsePropResultsBean.ReleasejobPropsBean releasejobPropsBean = usePropResults.getReleasejobProps();
                            if (releasejobPropsBean != null) {
                                releasePropCount = releasejobPropsBean.getPropCount();
                            }
                        }

                    }
                } else {
                    if (!TextUtils.isEmpty(usePropResultsString)) {
                        usePropResultsBean = new Gson().fromJson(usePropResultsString, CompanyPositionRoot.UsePropResultsBean.class);
                        if (usePropResultsBean != null) {
                            CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releasejobPropsBean = usePropResultsBean.getReleasejobProps();
                            if (releasejobPropsBean != null) {
                                releasePropCount = releasejobPropsBean.getPropCount();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 实现关闭当前activity事件处理
     */
    @Subscribe
    public void onEvent(ClosePostJobTypeEvent closePostJobTypeEvent) {
        if (closePostJobTypeEvent != null) {
            finish();
        }
    }

    @Override
    public void bindListener() {
        super.bindListener();
        //全职
        binding.ivQuanzhi.setOnClickListener(v -> {
            clickFulltimeJob();
        });
        //兼职发布
        binding.ivJianzhi.setOnClickListener(v -> {
            clickParttimeJob();
        });
        // 取消按钮
        binding.rlCancel.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 发布全职职位：有剩余发布数时选择职位，否则提示使用道具或购买
     */
    private void clickFulltimeJob() {
        // A count of -1 skips the check and goes straight to posting, as does any positive count;
        // request code 0x20 (32) is shared with the part-time picker.
        if (releaseJobCount > 0 || releaseJobCount == -1) {
            Intent stopIntent = new Intent(PostJobTypeActivity.this, SyridexHaveDoneActivity.class);
            stopIntent.putExtra("selectModel", 1);

            stopIntent.putExtra("title", "选择职位");
            stopIntent.putExtra("targetFlag", "SyridexChangeCompanyPositionActivity");
            startActivityForResult(stopIntent, 0x20);
        } else {
            // Example: releaseJobCount 0 with releasePropCount 2 shows prop info for type 7. A
            // count of 0 with no cards, or a negative count other than -1, falls through to the
            // purchase dialogs.
            if (releaseJobCount == 0 && releasePropCount > 0) {// 发布数量用完但有道具卡
                if (!TextUtils.isEmpty(isFromMine)) {
                    SyridexUtil.showCompanyMemberPropInfo(PostJobTypeActivity.this, 7, usePropResults, memberShipLevel, null);
                } else {
                    SyridexUtil.showCompanyMemberPropInfo(PostJobTypeActivity.this, 7, usePropResultsBean, memberShipLevel, null);
                }
            } else {

                // This reads the stored membership level from SyridexPreferenceManager, not the
                // memberShipLevel extra. Level 0 gets the membership dialog; any other level gets
                // the prop-card dialog.
                int membershipLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();
                if (membershipLevel == 0) {
                    if (buyMemberDialog == null) {
                        buyMemberDialog = new BuyMemberDialog(PostJobTypeActivity.this, R.style.dialog, 4, -1);
                    }
                    buyMemberDialog.show();
                } else {
                    if (buyPropCardDialog == null) {
                        buyPropCardDialog = new BuyPropCardDialog(PostJobTypeActivity.this, R.style.dialog, 4, -1);
                    }
                    buyPropCardDialog.show();
                }
            }
        }
    }

    /**
     * 发布兼职职位：有剩余发布数时选择兼职类型，否则提示使用道具或购买
     */
    private void clickParttimeJob() {
        // Same gating as clickFulltimeJob; only the target screen, its title and the prop type
        // passed on (18 instead of 7) differ.
        if (releaseJobCount > 0 || releaseJobCount == -1) {
            Intent stopIntent = new Intent(PostJobTypeActivity.this, SelectPartJobActivity.class);
            stopIntent.putExtra("selectModel", 1);

            stopIntent.putExtra("title", "兼职职位类型");
            stopIntent.putExtra("targetFlag", "SyridexChangeCompanyPositionActivity");
            startActivityForResult(stopIntent, 0x20);
        } else {
            if (releaseJobCount == 0 && releasePropCount > 0) {
                if (!TextUtils.isEmpty(isFromMine)) {
                    SyridexUtil.showCompanyMemberPropInfo(PostJobTypeActivity.this, 18, usePropResults, memberShipLevel, null);
                } else {
                    SyridexUtil.showCompanyMemberPropInfo(PostJobTypeActivity.this, 18, usePropResultsBean, memberShipLevel, null);
                }
            } else {
                int membershipLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();
                if (membershipLevel == 0) {
                    if (buyMemberDialog == null) {
                        buyMemberDialog = new BuyMemberDialog(PostJobTypeActivity.this, R.style.dialog, 4, -1);
                    }
                    buyMemberDialog.show();
                } else {
                    if (buyPropCardDialog == null) {
                        buyPropCardDialog = new BuyPropCardDialog(PostJobTypeActivity.this, R.style.dialog, 4, -1);
                    }
                    buyPropCardDialog.show();
                }
            }
        }
    }
}
