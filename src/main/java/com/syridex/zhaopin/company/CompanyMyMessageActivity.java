/*
 * Builds the employer's Mine screen and keeps it current each time the user returns to it.
 * onCreate inflates the views, puts the video and position fragments into a tabbed pager and wires
 * each entry to the screen it opens. onResume redraws the stored user details and asks the server
 * for the "me" answer. That answer stores the membership level and the password flag, keeps
 * needUpdate for settings, and may send the recruiter on to the frozen notice or a refusal page.
 * Member centre and settings read what the last completed answer stored.
 */
package com.syridex.zhaopin.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.models.CompanyMyMessageModel;
import com.syridex.zhaopin.models.MineVideoAndJobsTab;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.CheckRefusedActivity;
import com.syridex.zhaopin.zhaopinruanjian.CorporateDetailsActivity;
import com.syridex.zhaopin.zhaopinruanjian.FrozenActivity;
import com.syridex.zhaopin.zhaopinruanjian.GradeRewardActivity;
import com.syridex.zhaopin.zhaopinruanjian.MemberActivity;
import com.syridex.zhaopin.zhaopinruanjian.MemberIntroActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbVideoReminderListActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFavoriteCompany;
import com.syridex.zhaopin.zhaopinruanjian.SyridexSettingActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexTaskCenterActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexYijianFankui;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityCompanyMyMessageBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The employer's "Mine" tab: the recruiter and the company, the entries only an employer has (own
 * company page, favourites, video reminders, grade rewards, membership, tasks) and the pages of
 * the company's own videos and positions.
 */
public class CompanyMyMessageActivity extends SyridexBaseFragmentActivity {

    private ActivityCompanyMyMessageBinding binding;
    /** The "me" answer's needUpdate, passed to settings as its "flag". */
    private int needUpdate;
    /** Whether the refused verification was shown once already, so a return does not show it again. */
    private boolean refusalShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompanyMyMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The views and listeners are set up once here; the user details and server state are
        // refreshed in onResume instead.
        initViewBase();
        bindListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Edits made on the screens opened from here show up on return.
        showUser();
        // The "me" answer too, so a membership bought meanwhile opens the member centre.
        getMe();
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // runs only when a tab's fragment is not already there, not on every swipe.
        binding.vpMine.setAdapter(new MineVideoAndJobsPagerAdapter(getSupportFragmentManager(), this));
        binding.tabsMine.setViewPager(binding.vpMine);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // needUpdate stays 0 until a getMe answer arrives, so a tap before then passes 0 as the
        // flag.
        binding.tvSetting.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivityInteger(this, SyridexSettingActivity.class, needUpdate));
        binding.tvMyCompany.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, CorporateDetailsActivity.class));
        binding.tvMyFavorite.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexMyFavoriteCompany.class));
        binding.tvVideoReminder.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SsbVideoReminderListActivity.class));
        binding.tvGradeReward.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, GradeRewardActivity.class));
        // The target screen is chosen at tap time from the stored level, so a level stored by a
        // later getMe answer is taken into account.
        binding.tvMemberCenter.setOnClickListener(v -> jumpToMemberCenter());
        binding.tvTaskCenter.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexTaskCenterActivity.class));
        binding.tvFeedback.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexYijianFankui.class));
    }

    /**
     * The recruiter's head and name and the company name, as stored at login and on edits.
     */
    private void showUser() {
        binding.tvUsername.setText(SyridexUtil.getUserName());
        binding.tvCompanyName.setText(SyridexUtil.getFullName());
        String head = SyridexUtil.getUserHead();
        // With no stored head, the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(head)) {
            // Glide is bound to the application context rather than to this activity, and
            // CircleCrop crops the picture to a circle.
            Glide.with(getApplicationContext()).load(head)
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .into(binding.imgCompanyHead);
        }
    }

    /**
     * Members see their member centre, others the membership intro.
     */
    private void jumpToMemberCenter() {
        int membershipLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();
        // Level 0 opens MemberIntroActivity and any other value opens MemberActivity. Either
        // screen receives the level as membershipLevel.
        Intent intent = new Intent(this, membershipLevel == 0 ? MemberIntroActivity.class : MemberActivity.class);
        intent.putExtra("membershipLevel", membershipLevel);
        startActivity(intent);
    }

    /**
     * A frozen company leads to the frozen notice and a refused audit to the refusal page.
     */
    private void getMe() {
        String eid = SyridexUtil.getEid(this);
        // Without a stored eid no request is sent, and needUpdate and the stored level keep their
        // previous values.
        if (TextUtils.isEmpty(eid)) {
            return;
        }
        RetrofitHelper.getServer().getMeE(eid, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyMyMessageModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyMyMessageModel model) {
                        if (model == null) {
                            return;
                        }
                        // The status is handed to checkLoginIsSuccess first, before anything from
                        // the answer is stored.
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), CompanyMyMessageActivity.this);
                        // The membership level, kept for 会员中心 as storeCompanyData keeps it.
                        if (model.getMemberShipLevel() != null) {
                            // A null level leaves the previously stored level unchanged.
                            SyridexPreferenceManager.getInstance().setMemberShipLevel(model.getMemberShipLevel());
                        }
                        needUpdate = model.getNeedUpdate();
                        // cached as the seeker's Mine tab caches it, for 设置密码 / 修改密码
                        ACache.get(CompanyMyMessageActivity.this).put("hasPw", model.isHasPw() ? "true" : "false");
                        // enterpriseCompleted 2 stores the frozen reason, opens the frozen notice
                        // with it and returns. This means the same answer never also opens a
                        // refusal page.
                        if (model.getEnterpriseCompleted() == 2) {
                            SyridexPreferenceManager.getInstance().setFrozon(model.getFrozenReason());
                            SyridexJumpUtils.doJumpToActivity(CompanyMyMessageActivity.this, FrozenActivity.class, model.getFrozenReason());
                            return;
                        }
                        // Only the first refusal is examined. refusalShown is set even when that
                        // refusal's code is not 4 or 5, so later answers during this activity's
                        // life never open the page.
                        if (model.getRefuses() != null && model.getRefuses().size() > 0 && !refusalShown) {
                            refusalShown = true;
                            CompanyMyMessageModel.RefusesBean refuse = model.getRefuses().get(0);
                            // Only enterpriseAuth 4 and 5 open the refusal page, which receives
                            // the code, the reason, the reason text and the license.
                            if (refuse.getEnterpriseAuth() == 4 || refuse.getEnterpriseAuth() == 5) {
                                Intent intent = new Intent(CompanyMyMessageActivity.this, CheckRefusedActivity.class);
                                intent.putExtra("enterpriseAuth", refuse.getEnterpriseAuth());
                                intent.putExtra("enterpriseAuditReason", refuse.getReason());
                                intent.putExtra("msg", refuse.getReasonStr());
                                intent.putExtra("license", refuse.getLicense());
                                startActivity(intent);
                            }
                        }
                    }

                    // Failures are ignored, and the screen keeps the values stored from the last
                    // answer.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages of the company's own videos (tab 0) and positions (tab 1), as MineVideoAndJobsTab
     * lists them.
     */
    private static class MineVideoAndJobsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The context is used to resolve the string resources of the tab titles.
         */
        private final Context context;

        MineVideoAndJobsPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // fromTabIndex maps the position to a MineVideoAndJobsTab, whose fragment() supplies
            // the page.
            return MineVideoAndJobsTab.fromTabIndex(position).fragment();
        }

        @Override
        public int getCount() {
            // There is one page per enum constant, so adding a constant adds a tab.
            return MineVideoAndJobsTab.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getString(MineVideoAndJobsTab.fromTabIndex(position).resId);
        }
    }
}
