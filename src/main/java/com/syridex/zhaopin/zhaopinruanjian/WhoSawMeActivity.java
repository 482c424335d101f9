/*
 * Lists visits to the user, fetched page by page from the server, across three swipeable tabs.
 * Every fetched page is appended to one list (userVisits for a job seeker, companyVisits for a
 * company), and each tab adapter rebuilds its rows from that list with onTab, so the tabs are
 * filtered views of one shared list. Scrolling drives paging, and pageIndex, loading and
 * isNoMoreData are shared by all three ListViews, so reaching the end of any tab asks for the next
 * page of the same list. isCompany fixes the endpoint and the adapter class once.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.adapters.SingleBaseAdapter;
import com.syridex.zhaopin.adapters.SyridexUserAnnouncementAdapter;
import com.syridex.zhaopin.adapters.ViewHolder;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexCompanyAnnouncement;
import com.syridex.zhaopin.models.SyridexUserAnnouncement2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActSawBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Who looked at me: for a job seeker the companies that looked at their resume (with the job
 * they were hiring for), for a company the job seekers that looked at its jobs. Three tabs show
 * all of them, those about full-time jobs and those about part-time jobs. A company taps a row
 * to read the job seeker's resume.
 */
public class WhoSawMeActivity extends SyridexBaseActivity {

    /**
     * Tab indexes double as the job type values compared in onTab: 0 all, 1 full-time, 2
     * part-time.
     */
    private static final int JOB_TYPE_ALL = 0;
    private static final int JOB_TYPE_FULL_TIME = 1;
    private static final int JOB_TYPE_PART_TIME = 2;

    private ActSawBinding binding;
    private boolean isCompany;
    /**
     * Only one of the two lists is ever filled, chosen by isCompany.
     */
    private final List<SyridexUserAnnouncement2.ResultsBean> userVisits = new ArrayList<>();
    private final List<SyridexCompanyAnnouncement.ResultsBean> companyVisits = new ArrayList<>();
    /** One adapter per tab: all, full-time, part-time. */
    private final List<BaseAdapter> tabAdapters = new ArrayList<>();
    private TextView[] tabs;
    /**
     * Server pages start at 1. pageIndex is raised before each further request and lowered again
     * if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Set before each request and cleared on completion or error, so scrolling cannot start a
     * second request while one is pending.
     */
    private boolean loading;
    /**
     * Once an empty page sets this flag, it stays true for the life of the screen and stops
     * further loading.
     */
    private boolean isNoMoreData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        setupListViewData();
    }

    @Override
    public void initLayoutViews() {
        // isCompany must be set before the adapters are created, since it picks their class and
        // the endpoint used by setupListViewData.
        isCompany = SyridexUtil.checkIsCompany(this);
        tabs = new TextView[]{binding.txtInteviewInvition, binding.txtUnconsidered, binding.txtUninteview};
        binding.txtInteviewInvition.setText("全部");
        binding.txtUnconsidered.setText("全职");
        binding.txtUninteview.setText("兼职");
        final List<ListView> pages = new ArrayList<>();
        // The loop runs for types 0, 1 and 2, so tabAdapters and pages follow the same order as
        // the tabs.
        for (int jobType = JOB_TYPE_ALL; jobType <= JOB_TYPE_PART_TIME; jobType++) {
            BaseAdapter adapter = isCompany ? new CompanyVisitAdapter(this, jobType) : new UserVisitAdapter(this, jobType);
            tabAdapters.add(adapter);
            ListView listView = new ListView(this);
            listView.setAdapter(adapter);
            listView.setOnScrollListener(loadMoreListener);
            if (isCompany) {
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    // The cast to the company type only holds because this listener is installed
                    // on company screens alone.
                    SyridexCompanyAnnouncement.ResultsBean visit = (SyridexCompanyAnnouncement.ResultsBean) parent.getItemAtPosition(position);
                    SyridexJumpUtils.doJumpToActivityResume(this, visit.getUid(), 0, "singlePage");
                });
            }
            pages.add(listView);
        }
        binding.inteviewViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are the ListViews themselves, so identity comparison matches a view to its
                // page object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each ListView lives in pages for the whole screen and is only attached and
                // detached here, so its rows and scroll position survive leaving the tab.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Colours the first tab as selected, matching the pager's initial page.
        selectTab(0);
    }

    @Override
    public void bindViewListeners() {
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            // A tab tap only moves the pager; the colour change follows through onPageSelected, so
            // taps and swipes share one path.
            tabs[i].setOnClickListener(v -> binding.inteviewViewpager.setCurrentItem(tab));
        }
        binding.inteviewViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == position ? Color.parseColor("#FF521A") : Color.parseColor("#333333"));
        }
    }

    /** The end of any tab's list asks for the next page. */
    private final AbsListView.OnScrollListener loadMoreListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the last row is on screen. With 20 rows, first visible 14 and 6 visible,
            // 14 + 6 >= 20 asks for the next page. An empty list (totalItemCount 0) never triggers
            // it.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !loading && !isNoMoreData) {
                pageIndex++;
                setupListViewData();
            }
        }
    };

    /**
     * The next page of visits; a job seeker asks the user notices, a company the company ones.
     */
    private void setupListViewData() {
        // The flag is raised here, not in the scroll listener, so the first load from onCreate is
        // covered too.
        loading = true;
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("p", String.valueOf(pageIndex));
        if (isCompany) {
            RetrofitHelper.getServer().getNoticesE(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyridexCompanyAnnouncement>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SyridexCompanyAnnouncement model) {
                            // No -3 sends the user to SyridexUtil.errorPage, but the results are
                            // still added below.
                            if (model != null && model.getNo() == -3) {
                                SyridexUtil.errorPage(WhoSawMeActivity.this);
                            }
                            // A null model counts as an empty page and ends paging.
                            addPage(model == null ? null : model.getResults(), companyVisits);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Stepping back one page lets the next scroll retry the same page;
                            // pageIndex never drops below 1.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            loading = false;
                        }

                        @Override
                        public void onComplete() {
                            // onNext runs before onComplete, so the new rows are already in the
                            // adapters when loading clears.
                            loading = false;
                        }
                    });
        } else {
            // Same handling as the company branch, against getNoticesU and userVisits.
            RetrofitHelper.getServer().getNoticesU(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyridexUserAnnouncement2>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SyridexUserAnnouncement2 model) {
                            if (model != null && model.getNo() == -3) {
                                SyridexUtil.errorPage(WhoSawMeActivity.this);
                            }
                            addPage(model == null ? null : model.getResults(), userVisits);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            loading = false;
                        }

                        @Override
                        public void onComplete() {
                            loading = false;
                        }
                    });
        }
    }

    private <T> void addPage(List<T> page, List<T> visits) {
        // An empty or missing page marks the end of the data without touching the lists or
        // adapters.
        if (page == null || page.isEmpty()) {
            isNoMoreData = true;
            return;
        }
        visits.addAll(page);
        // All three adapters are refiltered from the full list on every page. A page of 10 visits
        // with 4 part-time ones adds 10 rows to the first tab, 6 to the second and 4 to the third.
        for (BaseAdapter adapter : tabAdapters) {
            if (adapter instanceof UserVisitAdapter) {
                ((UserVisitAdapter) adapter).filter();
            } else {
                ((CompanyVisitAdapter) adapter).filter();
            }
        }
    }

    /**
     * Whether a visit about a job of jobType belongs on the tab of tabType (0 takes all; visits
     * not about a part-time job count as full-time).
     */
    private static boolean onTab(int tabType, int jobType) {
        // For tab 1 with job type 0 or 1, both sides are false and the visit shows; for tab 1 with
        // type 2 they differ and it does not. Tab 2 takes only type 2.
        return tabType == JOB_TYPE_ALL || (tabType == JOB_TYPE_PART_TIME) == (jobType == JOB_TYPE_PART_TIME);
    }

    /**
     * A job seeker's visits of one tab, drawn by the announcement adapter.
     */
    private class UserVisitAdapter extends SyridexUserAnnouncementAdapter {

        private final int tabType;

        UserVisitAdapter(Context context, int tabType) {
            // Starts empty; rows arrive only through filter.
            super(context, new ArrayList<SyridexUserAnnouncement2.ResultsBean>(), R.layout.item_annoucement_user);
            this.tabType = tabType;
        }

        /**
         * Rebuilds this tab's rows from the whole userVisits list, not just the newest page.
         */
        void filter() {
            List<SyridexUserAnnouncement2.ResultsBean> shown = new ArrayList<>();
            for (SyridexUserAnnouncement2.ResultsBean visit : userVisits) {
                if (onTab(tabType, visit.getJobType())) {
                    shown.add(visit);
                }
            }
            updateData(shown);
        }
    }

    /**
     * A company's visits of one tab: the job seeker, the job looked at and when.
     */
    private class CompanyVisitAdapter extends SingleBaseAdapter<SyridexCompanyAnnouncement.ResultsBean> {

        private final int tabType;

        CompanyVisitAdapter(Context context, int tabType) {
            // Starts with no data; rows arrive only through filter, by the same rule over
            // companyVisits.
            super(context, null, R.layout.item_annoucement_company2);
            this.tabType = tabType;
        }

        void filter() {
            List<SyridexCompanyAnnouncement.ResultsBean> shown = new ArrayList<>();
            for (SyridexCompanyAnnouncement.ResultsBean visit : companyVisits) {
                if (onTab(tabType, visit.getJobType())) {
                    shown.add(visit);
                }
            }
            updateData(shown);
        }

        @Override
        protected void bindData(ViewHolder holder, SyridexCompanyAnnouncement.ResultsBean visit) {
            ImageView head = holder.getView(R.id.img_item_com_head);
            // The head image is cropped to a circle and shows img_no_head while it loads.
            Glide.with(mContext).load(visit.getHead())
                    .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop()))
                    .into(head);
            ((TextView) holder.getView(R.id.tv_item_user_name_announce)).setText(visit.getName());
            ((TextView) holder.getView(R.id.tv_item_age)).setText(visit.getAge() + "岁");
            ((TextView) holder.getView(R.id.tv_item_com_degree_announce)).setText(visit.getDegreeStr());
            ((TextView) holder.getView(R.id.tv_item_com_experience_announce)).setText(visit.getExpStr());
            ((TextView) holder.getView(R.id.tv_item_discription_announce)).setText("查看了你的职位：" + visit.getJobName());
            ((TextView) holder.getView(R.id.tv_item_com_time)).setText(visit.getCreateTime());
        }
    }
}
