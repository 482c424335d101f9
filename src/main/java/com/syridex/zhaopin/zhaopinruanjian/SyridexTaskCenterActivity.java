/*
 * Fills the task centre from two requests that run again on every resume: getTaskCenter fills the
 * header summary, and getMyTask rebuilds the task sections from a JSON array. Each task button is
 * wired by showTaskButton according to the task's state. Receiving rewards and finishing a share
 * both end with another getMyTask, so the buttons always follow the server's answer. The isCompany
 * field is set during onCreate, before the first onResume. Every request reads it to send type "2"
 * for a company or "1" for a job seeker. An answer with status -3 goes to SyridexUtil.errorPage
 * instead of touching the screen.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.TaskCenterModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.ShareGetDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexTaskCenterBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.IncludeTaskCenterIntegralAdditionBinding;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Task centre (积分任务): the points ("班币") earned, the grade, the ranking in the city and the
 * friends invited, as getTaskCenter gives them. Points lead to the points mall, the grade to the
 * grade page of the role, the invitation row to the invitation page.
 * <p>
 * Below, the user's tasks as getMyTask gives them: daily tasks, achievements and profile tasks as
 * rows of their sections, and the three points bonus tasks in their fixed places. A task is 0 not
 * done, 1 done with its reward waiting ("领取", which calls receiveReward; the server hands out
 * every waiting reward of the user at once) or 2 received. The share task's button opens a share
 * sheet for the invitation page; a share that goes through is reported with shareTask.
 */
public class SyridexTaskCenterActivity extends SyridexBaseActivity {

    /** Task states as getMyTask answers them. */
    private static final int TASK_NOT_DONE = 0;
    /**
     * State 1 is checked first in showTaskButton, so a finished share task offers "领取" and not
     * "去分享".
     */
    private static final int TASK_DONE = 1;
    private static final int TASK_RECEIVED = 2;
    /** shareTask's type for the task centre's share (the invitation page). */
    private static final int SHARE_TASK_TYPE = 1;

    /**
     * Set in onCreate before any request starts, so the main-thread callbacks below can use it
     * without a null check.
     */
    private ActivitySyridexTaskCenterBinding binding;
    /**
     * Read once in initLayoutViews. Besides the request type, it picks the grade page opened from
     * the header and the copy of the shared card.
     */
    private boolean isCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexTaskCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Starts the looping loading animation. Only getTaskCenter's answer or error stops it;
        // getMyTask never does.
        initAnimation();
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tasks done on the screens opened from here count on return.
        getTaskCenter();
        getMyTask();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        isCompany = SyridexUtil.checkIsCompany(this);
        binding.activityTopTitle.textTopTitle.setText("积分任务");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        // Nothing in this class makes the grade dot visible again.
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
        // Same role encoding as the other requests: "2" for a company account, "1" otherwise.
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
                            // With status -3 the mall is not opened. With any other status,
                            // whatever "url" holds is passed to openPointsMall.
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
                        // Runs before the null and status checks, so the loading view goes away on
                        // any answer, even one that fills nothing.
                        releaseAnimation();
                        if (model == null) {
                            return;
                        }
                        // Runs for every non-null model before the status test. A status other
                        // than 1 then leaves the header showing its earlier values.
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), SyridexTaskCenterActivity.this);
                        if (model.getStatus() != 1) {
                            return;
                        }
                        binding.tvBonusPoint.setText(String.valueOf(model.getScore()));
                        // A grade of 3 shows as "V3".
                        binding.tvGrade.setText("V" + model.getGrade());
                        binding.tvRank.setText(String.valueOf(model.getRanking()));
                        binding.tvRankArea.setText(model.getRankingArea());
                        // An invite count of 5 shows as "已邀请5人".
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

    /** Asks for the user's tasks and shows them in their sections. */
    private void getMyTask() {
        // The query is built into the URL itself rather than passed as params. For a company this
        // gives "GETMYTASK?uid=<eid>&type=2".
        String url = SyridexInterfaceUrl.GETMYTASK + "?uid=" + SyridexUtil.getEid(this)
                + "&type=" + (isCompany ? "2" : "1");
        RetrofitHelper.getServer().getMyTask(url)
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
                            // Only status 1 redraws. Other statuses keep the rows already on
                            // screen.
                            if (json.optInt("status") == 1) {
                                showTasks(json.optJSONArray("tasks"));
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

    /**
     * Puts each task into its section: type 1 daily, 2 achievement, 3 profile completion as rows,
     * type 4 (points bonus) into the fixed places of its section.
     */
    private void showTasks(JSONArray tasks) {
        LinearLayout everyday = binding.includeTaskCenterEverydayTask.getRoot();
        LinearLayout achievement = binding.includeTaskCenterAchievementTask.getRoot();
        LinearLayout information = binding.includeTaskCenterInformationPerfection.getRoot();
        // The first child of a section is its title; the rows follow.
        for (LinearLayout section : new LinearLayout[]{everyday, achievement, information}) {
            // Removes every child after index 0. A section holding a title and three rows has a
            // count of 4, so three views go from index 1 and only the title stays.
            section.removeViews(1, section.getChildCount() - 1);
        }
        // The sections are cleared before this check, so a missing array leaves them empty. The
        // bonus places keep their previous text and buttons, though.
        if (tasks == null) {
            return;
        }
        IncludeTaskCenterIntegralAdditionBinding bonus = binding.includeTaskCenterIntegralAddition;
        // Rows of types 1 to 3 are appended in array order. Entries that are not objects, unknown
        // types and type-4 tasks with an unknown id are skipped. If two entries share a bonus id,
        // the later one fills that fixed place last and wins.
        for (int i = 0; i < tasks.length(); i++) {
            JSONObject task = tasks.optJSONObject(i);
            if (task == null) {
                continue;
            }
            switch (task.optInt("type")) {
                case 1:
                    addTaskRow(everyday, task);
                    break;
                case 2:
                    addTaskRow(achievement, task);
                    break;
                case 3:
                    addTaskRow(information, task);
                    break;
                case 4:
                    if ("gradeEveryday".equals(task.optString("id"))) {
                        showBonusTask(task, bonus.tvGradeEveryday, bonus.tvGradeEverydayInfo,
                                bonus.tvGradeEverydayProgress, bonus.btnGradeEveryday, bonus.imgGradeEverydayFinish);
                    } else if ("gradeEveryweek".equals(task.optString("id"))) {
                        showBonusTask(task, bonus.tvGradeEveryweek, bonus.tvGradeEveryweekInfo,
                                bonus.tvGradeEveryweekProgress, bonus.btnGradeEveryweek, bonus.imgGradeEveryweekFinish);
                    } else if ("integralAddition".equals(task.optString("id"))) {
                        showBonusTask(task, bonus.tvIntegralAddition, bonus.tvIntegralAdditionInfo,
                                bonus.tvIntegralAdditionProgress, bonus.btnIntegralAddition, bonus.imgIntegralAdditionFinish);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /** Adds a row for task to a section. */
    private void addTaskRow(LinearLayout section, JSONObject task) {
        // Inflated against the section with attachToRoot false, so the row gets the section's
        // layout params. It is attached explicitly by addView below.
        View row = LayoutInflater.from(this).inflate(R.layout.item_task_center_task, section, false);
        ((TextView) row.findViewById(R.id.tv_task_name)).setText(task.optString("name"));
        ((TextView) row.findViewById(R.id.tv_task_progress)).setText(task.optString("progress"));
        ((TextView) row.findViewById(R.id.tv_task_reward)).setText("+" + task.optInt("reward") + "班币");
        ((TextView) row.findViewById(R.id.tv_task_info)).setText(task.optString("info"));
        showTaskButton(task, row.findViewById(R.id.btn_task));
        section.addView(row);
    }

    /** Fills one of the fixed points bonus places with task; a received reward shows its mark. */
    private void showBonusTask(JSONObject task, TextView name, TextView info, TextView progress,
                               TextView button, ImageView finish) {
        name.setText(task.optString("name"));
        // An info of "每日签到" with a reward of 10 reads "每日签到（+10班币）".
        info.setText(task.optString("info") + "（+" + task.optInt("reward") + "班币）");
        progress.setText(task.optString("progress"));
        // States 0 and 1 hide the mark, so a bonus place reused after a refresh loses a stale
        // mark.
        finish.setVisibility(task.optInt("state") == TASK_RECEIVED ? View.VISIBLE : View.GONE);
        showTaskButton(task, button);
    }

    /**
     * The task's button by its state: "领取" receives the rewards, "去分享" opens the share sheet
     * of the share task, "未完成" and "已领取" do nothing.
     */
    private void showTaskButton(JSONObject task, TextView button) {
        int state = task.optInt("state");
        // The bonus places keep the same views across refreshes. Clearing the listener and
        // re-enabling the button stops an earlier state's click or disabled look from carrying
        // over.
        button.setOnClickListener(null);
        button.setEnabled(true);
        if (state == TASK_DONE) {
            button.setText("领取");
            button.setOnClickListener(v -> receiveReward());
        } else if (state == TASK_NOT_DONE && "share".equals(task.optString("action"))) {
            button.setText("去分享");
            button.setOnClickListener(v -> showShareTask(task.optInt("reward")));
        } else {
            // A state other than 0, 1 or 2 also shows "未完成", disabled.
            button.setText(state == TASK_RECEIVED ? "已领取" : "未完成");
            button.setEnabled(false);
        }
        // A button that does nothing is grey.
        button.setTextColor(getResources().getColor(button.isEnabled() ? R.color.bg_red_deep : R.color.bang_gray));
    }

    /** Receives the waiting rewards; the new balance and the tasks' states are shown again. */
    private void receiveReward() {
        // Sends only the user id, with no role type. The server hands out every waiting reward in
        // one call.
        RetrofitHelper.getServer().receiveReward(SyridexUtil.getEid(this))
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
                            // The server's message is shown whatever the status, so failures are
                            // reported this way too.
                            if (!TextUtils.isEmpty(json.optString("msg"))) {
                                toast(json.optString("msg"));
                            }
                            // The header balance changes only on status 1. A score of 120 shows as
                            // "120".
                            if (json.optInt("status") == 1) {
                                binding.tvBonusPoint.setText(String.valueOf(json.optInt("score")));
                            }
                            // Reached for every status except -3, so the buttons go back to
                            // whatever states the server now holds.
                            getMyTask();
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

    /**
     * The share task: a sheet sharing the invitation page to WeChat Moments or QQ zone. A share
     * that goes through completes the task with shareTask, and the tasks are shown again.
     */
    private void showShareTask(int reward) {
        // The user id goes into the shared link encrypted by ssbEncription, with the role type
        // appended.
        String shareUrl = SyridexInterfaceUrl.GETQRCODEINVITEFRIEND + "?uid="
                + SyridexUtil.ssbEncription(SyridexUtil.getEid(this)) + "&type=" + (isCompany ? "2" : "1");
        String head = shareHead();
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(getString(isCompany ? R.string.share_copywriting_invite_friend_company1
                : R.string.share_copywriting_invite_friend_user1));
        web.setDescription(getString(isCompany ? R.string.share_copywriting_invite_friend_company2
                : R.string.share_copywriting_invite_friend_user2));
        // The user's head is the card picture when it is non-empty; otherwise SHAREURL is used.
        web.setThumb(new UMImage(this, TextUtils.isEmpty(head) ? SyridexInterfaceUrl.SHAREURL : head));
        ShareGetDialog dialog = new ShareGetDialog(this, R.style.transparentFrameWindowStyle);
        dialog.setUMShareListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Reports the share as type 1, then redraws the tasks. The header balance is not
                // requested here; it refreshes only through onResume.
                SyridexUtil.shareAddProp(SyridexTaskCenterActivity.this, SHARE_TASK_TYPE);
                getMyTask();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // A failed share only shows a toast. A cancelled one does nothing, so the task
                // stays undone.
                toast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
        // The dialog's text carries the task's reward, e.g. 20 gives "分享邀请好友页面即可获得20班币".
        dialog.setShareData("每日分享", "分享邀请好友页面即可获得" + reward + "班币", web);
        dialog.show();
    }

    /** The picture of the shared card: the user's head. */
    protected String shareHead() {
        // Protected, so a subclass can give another picture. An empty result falls back to
        // SHAREURL in showShareTask.
        return SyridexUtil.getUserHead();
    }
}
