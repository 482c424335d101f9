/*
 * Pages through resumes for a company or a seeker. onCreate calls getBeforeData to turn the sticky
 * event into userIds (one per page) and a start page clamped to a valid index; ResumePagerAdapter
 * then builds a page for each id. onPageShown runs for the start page and for every selected page.
 * It loads the resume once into loaded, fills the page if its view exists, and for a company also
 * calls markSeen and checkFavorite. loaded keeps every fetched resume, while pages holds only the
 * views the pager currently has, so a rebuilt page is filled from loaded. Async replies compare
 * their position with current before they change the title or the favourite icon.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CompanySeeResumeEvent;
import com.syridex.zhaopin.models.SeenUserResumeModel;
import com.syridex.zhaopin.models.SsbCompanyPartTimeJobListModel;
import com.syridex.zhaopin.models.SyridexCompanyViewResumeModel;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.SyridexSeeResumView;
import com.syridex.zhaopin.views.SyridexSeeResumView2;
import com.syridex.zhaopin.views.dialog.InterviewTimeSelectionDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbCompanySeeResumeBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The resume viewer: pages through the talents of the sticky CompanySeeResumeEvent (full-time
 * talents in results, part-time ones in resultsBeans when fullPartFlag is not 0), starting at its
 * position. Each shown resume is loaded with getUserResumeInfoV371; a company viewing it marks it
 * seen (seenUserResume), may keep it in the favourites and invite the seeker to an interview for
 * the event's job (invitedToTheInterview). The share button hands the resume to the share picture.
 */
public class SsbCompanySeeResumeActivity extends SyridexBaseActivity {

    /** Favourite kind of a resume (addFavorite / isFavorite). */
    private static final String FAVORITE_RESUME = "3";

    private ActivitySsbCompanySeeResumeBinding binding;
    /**
     * Index i is pager position i and holds the user id of that page's talent.
     */
    private final List<Integer> userIds = new ArrayList<>();
    /**
     * Resumes fetched so far, keyed by position. Only replies with a detail are stored, and
     * entries are never removed.
     */
    private final SparseArray<SyridexCompanyViewResumeModel> loaded = new SparseArray<>();
    /**
     * Added in instantiateItem and removed in destroyItem, so it holds only the page views that
     * are currently attached.
     */
    private final SparseArray<View> pages = new SparseArray<>();
    private int jobId;
    /**
     * 0 means full-time. It chooses the list read from the event, the "1" or "2" sent as type and
     * jobType, and which wanted positions and regions are shown.
     */
    private int fullPartFlag;
    /**
     * Controls the favourite icon, the invite button, and whether markSeen and checkFavorite run.
     */
    private boolean isCompany;
    /**
     * Stays -1 until the first page is shown; toggleFavorite ignores taps while it is -1.
     */
    private int current = -1;
    /** Favourite record id of the shown resume, 0 when it is not a favourite. */
    private int fid;
    /**
     * Only loadResume adds its requests here. onDestroy clears them so their replies stop arriving
     * after the screen is gone.
     */
    private final CompositeDisposable resumeRequests = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbCompanySeeResumeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        isCompany = SyridexUtil.checkIsCompany(this);
        // Must run before initLayoutViews, because the adapter's count and the swipe hint both
        // read userIds.
        int start = getBeforeData();
        initLayoutViews();
        // The page-change listener is registered afterwards in bindViewListeners, so this jump
        // does not call onPageShown; the explicit call below does.
        binding.vpResumeInfo.setCurrentItem(start, false);
        bindViewListeners();
        // With no talents the screen closes before any request is sent.
        if (userIds.isEmpty()) {
            toast("简历不存在");
            finish();
            return;
        }
        onPageShown(start);
    }

    @Override
    protected void onDestroy() {
        resumeRequests.clear();
        super.onDestroy();
    }

    /** Reads the talents of the sticky event; returns the page to start on. */
    private int getBeforeData() {
        // Removing the sticky event means it will not be delivered again. With no event, userIds
        // stays empty and onCreate closes the screen.
        CompanySeeResumeEvent event = EventBus.getDefault().removeStickyEvent(CompanySeeResumeEvent.class);
        if (event == null) {
            return 0;
        }
        jobId = event.getJobId();
        fullPartFlag = event.getFullPartFlag();
        if (fullPartFlag == 0) {
            if (event.getResults() != null) {
                for (SyridexTalentInofModel.Results item : event.getResults()) {
                    userIds.add(item.getUid());
                }
            }
        } else if (event.getResultsBeans() != null) {
            for (SsbCompanyPartTimeJobListModel.ResultsBean item : event.getResultsBeans()) {
                userIds.add(item.getUserId());
            }
        }
        // Clamps the start page into range: position 5 with three ids gives min(5, 2) = 2, a
        // negative position gives 0, and an empty list gives max(0, -1) = 0.
        return Math.max(0, Math.min(event.getPosition(), userIds.size() - 1));
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.tvPosName.setText("简历详情");
        binding.imgCollection.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        binding.reportJobdetails.setVisibility(View.GONE);
        // The hint shows only when there is more than one page, and the first page change hides
        // it.
        binding.imgHint.setVisibility(userIds.size() > 1 ? View.VISIBLE : View.GONE);
        binding.vpResumeInfo.setAdapter(new ResumePagerAdapter());
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.rlBack.setOnClickListener(v -> finish());
        binding.imgBackWorkDetails.setOnClickListener(v -> finish());
        binding.imgCollection.setOnClickListener(v -> toggleFavorite());
        binding.shareJobdetails.setOnClickListener(v -> share());
        binding.vpResumeInfo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.imgHint.setVisibility(View.GONE);
                onPageShown(position);
            }
        });
    }

    /** Loads the page's resume (once) and, for a company, marks it seen and reads its favourite state. */
    private void onPageShown(int position) {
        current = position;
        // A resume already in loaded is not requested again; only the title is refreshed.
        SyridexCompanyViewResumeModel model = loaded.get(position);
        if (model == null) {
            loadResume(position);
        } else {
            showTitle(model);
        }
        if (isCompany) {
            // These run on every showing, including returns to a page seen before.
            markSeen(position);
            checkFavorite(position);
        }
    }

    private void loadResume(final int position) {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("userId", String.valueOf(userIds.get(position)));
        params.put("jobId", String.valueOf(jobId));
        // Full-time talents are requested as type "1", all others as "2".
        params.put("type", fullPartFlag == 0 ? "1" : "2");
        RetrofitHelper.getServer().getUserResumeInfoV371(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexCompanyViewResumeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resumeRequests.add(d);
                    }

                    @Override
                    public void onNext(SyridexCompanyViewResumeModel model) {
                        // A reply without a detail is not cached, so the next showing of the page
                        // requests it again.
                        if (model == null || model.getDetail() == null) {
                            return;
                        }
                        loaded.put(position, model);
                        // The pager may already have destroyed this page's view. If so,
                        // instantiateItem fills it from loaded when the page is rebuilt.
                        View page = pages.get(position);
                        if (page != null) {
                            fillPage(page, model.getDetail());
                        }
                        // The title changes only if the user is still on this page when the reply
                        // arrives.
                        if (position == current) {
                            showTitle(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is cached after a failure, so showing the page again retries.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showTitle(SyridexCompanyViewResumeModel model) {
        String name = model.getDetail() == null ? null : model.getDetail().getName();
        // A detail named X gives the title "X的简历". A missing name keeps the generic title.
        binding.tvPosName.setText(TextUtils.isEmpty(name) ? "简历详情" : name + "的简历");
    }

    /** seenUserResume: the company has looked at this resume. */
    private void markSeen(int position) {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("userId", String.valueOf(userIds.get(position)));
        params.put("jobId", String.valueOf(jobId));
        RetrofitHelper.getServer().seenUserResume(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SeenUserResumeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeenUserResumeModel model) {
                        // Only status -3 is acted on; every other reply and any error is ignored.
                        if (model != null && model.getStatus() == -3) {
                            SyridexUtil.errorPage(SsbCompanySeeResumeActivity.this);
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

    private void checkFavorite(final int position) {
        // Reset before the request, so the icon does not show the previous page's favourite state
        // while the reply is pending.
        fid = 0;
        showFavorite();
        OkRequestParams params = new OkRequestParams();
        params.put("collectionId", String.valueOf(userIds.get(position)));
        params.put("uid", SyridexUtil.getEid(this));
        params.put("type", FAVORITE_RESUME);
        request(RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.ISFAVORITE, params), json -> {
            // A late reply for a page the user has already left is ignored.
            if (position == current) {
                fid = json.optInt("fid");
                showFavorite();
            }
        });
    }

    private void showFavorite() {
        binding.imgCollection.setImageResource(fid > 0 ? R.drawable.btn_like_pre2 : R.drawable.btn_like_n2_detail);
    }

    /** Adds the shown resume to the favourites, or takes it out. */
    private void toggleFavorite() {
        if (SyridexUtil.isFastDoubleClick() || current < 0) {
            return;
        }
        // The position is captured now because current can change before the reply arrives.
        final int position = current;
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        // A known favourite record is removed by its fid; otherwise the talent's user id is added
        // as a new favourite.
        if (fid > 0) {
            params.put("favoriteIds[0]", String.valueOf(fid));
            request(RetrofitHelper.getServer().cancelFavorite(params), json -> {
                if (position == current) {
                    fid = 0;
                    showFavorite();
                }
                // The toast is shown even if the user has moved to another page in the meantime.
                toast("已取消收藏");
            });
        } else {
            params.put("collectionId", String.valueOf(userIds.get(position)));
            params.put("type", FAVORITE_RESUME);
            request(RetrofitHelper.getServer().addFavorite(params), json -> {
                if (position == current) {
                    // The new record's id is taken from the reply, so the next tap can cancel it.
                    fid = json.optInt("fid");
                    showFavorite();
                }
                toast("收藏成功");
            });
        }
    }

    /**
     * invitedToTheInterview: asks the seeker of the page to an interview for the job, at the time
     * picked in the interview time dialog ("yyyy-MM-dd HH:mm:00").
     */
    private void invite(final int position) {
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        InterviewTimeSelectionDialog timeDialog = new InterviewTimeSelectionDialog(this, R.style.transparentFrameWindowStyle, 0, 1);
        timeDialog.setOnItemClickListener((date, hour, minute) -> {
            OkRequestParams params = new OkRequestParams();
            params.put("uid", SyridexUtil.getEid(this));
            params.put("userId", String.valueOf(userIds.get(position)));
            params.put("jobId", String.valueOf(jobId));
            params.put("jobType", fullPartFlag == 0 ? "1" : "2");
            // For example, hour 9 and minute 5 give "<date> 09:05:00", where the date string comes
            // from the dialog unchanged.
            params.put("interviewTime", String.format(Locale.CHINA, "%s %02d:%02d:00", date, hour, minute));
            request(RetrofitHelper.getServer().invitedToTheInterview(params), json -> {
                toast(TextUtils.isEmpty(json.optString("msg")) ? "邀请已发送" : json.optString("msg"));
                // Only the current view of the page is changed. If the page is rebuilt,
                // instantiateItem inflates a fresh invite button.
                View page = pages.get(position);
                if (page != null) {
                    TextView button = page.findViewById(R.id.btn_resume_invite);
                    button.setText("已邀请");
                    button.setEnabled(false);
                }
            });
        });
        timeDialog.show();
    }

    /** The share picture of the shown resume. */
    private void share() {
        // Returns when the shown resume has not loaded yet, including while current is still -1.
        SyridexCompanyViewResumeModel model = loaded.get(current);
        if (model == null) {
            return;
        }
        Intent intent = new Intent(this, SyridexResumeSharePictureActivity.class);
        intent.putExtra("from", "resume");
        // The whole model is sent to the share screen as JSON, together with the talent's user id.
        intent.putExtra("content", SyridexGson.toJson(model));
        intent.putExtra("uid", userIds.get(current));
        startActivity(intent);
        overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
    }

    /** Runs a request whose reply carries status (or no) 1 on success. */
    private void request(Observable<ResponseBody> observable, OnSuccess onSuccess) {
        // Status -3 goes to the error page. Status 1 or no == 1 runs onSuccess. Anything else
        // shows msg when it has one, and parse failures are only printed. These requests are not
        // added to resumeRequests.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            int status = json.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(SsbCompanySeeResumeActivity.this);
                            } else if (status == 1 || json.optInt("no") == 1) {
                                onSuccess.run(json);
                            } else if (!TextUtils.isEmpty(json.optString("msg"))) {
                                toast(json.optString("msg"));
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
     * Receives the parsed reply of a successful request made through request.
     */
    private interface OnSuccess {
        void run(JSONObject json);
    }

    /** Writes one resume into its page. */
    private void fillPage(View page, SyridexMyResumeModelNew.DetailBean detail) {
        ImageView head = page.findViewById(R.id.img_resume_head);
        // With no head URL, Glide is not called and the image view keeps whatever the layout
        // shows.
        if (!TextUtils.isEmpty(detail.getHead())) {
            Glide.with(this).load(detail.getHead()).apply(new RequestOptions().circleCrop()
                    .placeholder(R.drawable.icon_default_head)).into(head);
        }
        ((TextView) page.findViewById(R.id.tv_resume_name)).setText(detail.getName());
        List<String> info = new ArrayList<>();
        // Gender 0 is shown as 男 and any other value as 女.
        info.add(detail.getGender() == 0 ? "男" : "女");
        // The age appears only when it is positive, and the empty fields after it are skipped. For
        // example, gender 0, age 25 and only a degree of 本科 give "男 | 25岁 | 本科".
        if (detail.getAge() > 0) {
            info.add(detail.getAge() + "岁");
        }
        addIfSet(info, detail.getDegreeStr());
        addIfSet(info, detail.getExpStr());
        addIfSet(info, detail.getUserCityStr());
        ((TextView) page.findViewById(R.id.tv_resume_info)).setText(TextUtils.join(" | ", info));

        ((TextView) page.findViewById(R.id.tv_resume_expect)).setText("求职意向：" + expectText(detail));
        TextView highlight = page.findViewById(R.id.tv_resume_highlight);
        // The text is set even when there are no highlights, and the next line hides the view in
        // that case.
        highlight.setText("个人亮点：" + detail.getHighlights());
        highlight.setVisibility(TextUtils.isEmpty(detail.getHighlights()) ? View.GONE : View.VISIBLE);
        TextView education = page.findViewById(R.id.tv_resume_education);
        // nonNull keeps the word "null" out of the text when a school or specialty is missing.
        education.setText("教育经历：" + nonNull(detail.getSchoolName()) + " " + nonNull(detail.getSpecialty()));
        education.setVisibility(TextUtils.isEmpty(detail.getSchoolName()) ? View.GONE : View.VISIBLE);

        LinearLayout works = page.findViewById(R.id.ll_resume_works);
        // fillPage can run more than once on the same view, for example when two loadResume
        // replies arrive for one page. Clearing first stops the entries from being added twice.
        works.removeAllViews();
        if (detail.getResumeWorkExperiences() != null) {
            // The first entry gets no top margin and each later one gets 30, which spaces the
            // entries apart.
            int margin = 0;
            for (SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean work : detail.getResumeWorkExperiences()) {
                SyridexSeeResumView view = new SyridexSeeResumView(this, margin);
                // a finish date of 1970-11-11 is a job still held: 至今
                view.setUI(month(work.getStartDate()) + "-"
                                + (nonNull(work.getFinishDate()).startsWith("1970-11-11") ? "至今" : month(work.getFinishDate())),
                        work.getEnterpriseName(), work.getPositionName(), work.getWorkContent());
                works.addView(view);
                margin = 30;
            }
        }
        LinearLayout honors = page.findViewById(R.id.ll_resume_honors);
        honors.removeAllViews();
        if (detail.getResumeHonors() != null) {
            int margin = 0;
            for (SyridexMyResumeModelNew.DetailBean.ResumeHonorsBean honor : detail.getResumeHonors()) {
                SyridexSeeResumView2 view = new SyridexSeeResumView2(this, margin);
                view.setUI(honor.getName(), honor.getAppGetTime(), honor.getHonorExplain());
                honors.addView(view);
                margin = 30;
            }
        }
    }

    /** The wanted positions, place and pay. */
    private String expectText(SyridexMyResumeModelNew.DetailBean detail) {
        List<String> parts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Full-time talents list each position1; otherwise the part-time second-level names are
        // used.
        if (fullPartFlag == 0 && detail.getResumeExpectPositions() != null) {
            for (SyridexMyResumeModelNew.DetailBean.ResumeExpectPositionsBean p : detail.getResumeExpectPositions()) {
                addIfSet(names, p.getPosition1());
            }
        } else if (detail.getPartTimeResumeExpectPositions() != null) {
            for (SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean p : detail.getPartTimeResumeExpectPositions()) {
                addIfSet(names, p.getPositionSecondName());
            }
        }
        // With no names, the join is empty and addIfSet skips it.
        addIfSet(parts, TextUtils.join("、", names));
        List<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> regions =
                fullPartFlag == 0 ? detail.getResumeExpectRegions() : detail.getPartTimeResumeExpectRegions();
        if (regions != null && !regions.isEmpty()) {
            addIfSet(parts, regions.get(0).getCityStr());
        }
        // Pay is shown only for full-time talents: a minimum of 0 or less shows 面议, and 3000 with
        // 5000 shows "3000-5000元/月".
        if (fullPartFlag == 0) {
            parts.add(detail.getExpectSalaryMin() <= 0 ? "面议"
                    : detail.getExpectSalaryMin() + "-" + detail.getExpectSalaryHigh() + "元/月");
        }
        return TextUtils.join(" | ", parts);
    }

    private static void addIfSet(List<String> list, String text) {
        if (!TextUtils.isEmpty(text)) {
            list.add(text);
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /** A date as year.month, "2023-03-01 00:00:00" as 2023.03, as the resume picture shows it. */
    private static String month(String date) {
        // A null date becomes "", which splits into one part, so "" is returned. A date without a
        // dash is returned unchanged.
        String[] ymd = nonNull(date).split(" ")[0].split("-");
        return ymd.length < 2 ? nonNull(date) : ymd[0] + "." + ymd[1];
    }

    /** One page a talent; a page is filled as soon as its resume has loaded. */
    private class ResumePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page for each id read from the event.
            return userIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is inflated each time the pager asks for a page.
            View page = LayoutInflater.from(SsbCompanySeeResumeActivity.this).inflate(R.layout.page_see_resume, container, false);
            View invite = page.findViewById(R.id.btn_resume_invite);
            invite.setVisibility(isCompany ? View.VISIBLE : View.GONE);
            // The lambda keeps this page's position, so the invitation goes to this page's talent.
            invite.setOnClickListener(v -> invite(position));
            // A resume that loaded while the page had no view is filled in here.
            SyridexCompanyViewResumeModel model = loaded.get(position);
            if (model != null) {
                fillPage(page, model.getDetail());
            }
            pages.put(position, page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Removing the entry stops replies from filling a view that is no longer attached.
            pages.remove(position);
        }
    }
}
