/*
 * Shows the recruiter's interview lists in a two-page ViewPager with tabs. initLayoutViews creates
 * one ListView per TITLES entry and a pager adapter that hands out those same views. onCreate then
 * calls load with each page index, and that index also serves as the request's status, so page 0
 * gets status 0 and page 1 gets status 1. Each answer is parsed on the main thread into display
 * rows plus a parallel list of candidate and job ids, used when a row is tapped. The two requests
 * are independent and may finish in either order.
 */
package com.syridex.zhaopin.company;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityCompanyInteBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The recruiter's interviews, in two tabs: invitations still to come and those that took place.
 * Each tab loads {@link #INTERVIEW_PATH} with "status" 0 or 1 ({status, results[{uid, name,
 * jobId, jobName, interviewTime}]}); tapping a row opens the candidate's resume.
 */
public class CompanyInteviewActivityNew extends SyridexBaseActivity {

    /** Interview list, relative to the API root. */
    public static final String INTERVIEW_PATH = "api/enterprise/getInterviewCommunicate.do";

    /**
     * The order of TITLES fixes both the tab titles and the status sent for each page.
     */
    private static final String[] TITLES = {"待面试", "已面试"};

    private ActivityCompanyInteBinding binding;
    /**
     * One ListView per tab, created once and reused by the pager rather than rebuilt.
     */
    private final List<ListView> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompanyInteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        // This runs after initLayoutViews, so pages already holds the ListView for each status
        // that load writes into.
        for (int i = 0; i < TITLES.length; i++) {
            load(i);
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        for (int i = 0; i < TITLES.length; i++) {
            pages.add(new ListView(this));
        }
        binding.vpInterview.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The pages are the ListViews themselves, so the key returned by instantiateItem
                // is the view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ListView page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The ListView is only detached from the pager. It stays in pages with its
                // adapter, so it shows its rows again when re-added.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.drivingTabs.setViewPager(binding.vpInterview);
        // The title bar's back arrow is not in the binding, so it is looked up by id.
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }

    private void load(final int status) {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        // status is also the index into pages of the list that this answer fills.
        params.put("status", String.valueOf(status));
        RetrofitHelper.getServer().getInterview(INTERVIEW_PATH, params)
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
                                SyridexUtil.errorPage(CompanyInteviewActivityNew.this);
                                return;
                            }
                            // Each page is filled only by its own request, whichever request comes
                            // back first.
                            show(pages.get(status), json.optJSONArray("results"));
                        } catch (Exception e) {
                            // If parsing fails, the page stays as it was and no message is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("请检查网络");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void show(ListView page, JSONArray results) {
        final List<Map<String, String>> rows = new ArrayList<>();
        // Holds {uid, jobId} for each row at the same index as rows. Because skipped null entries
        // are left out of both lists, a tapped position still finds its own ids.
        final List<int[]> ids = new ArrayList<>();
        if (results != null) {
            for (int i = 0; i < results.length(); i++) {
                JSONObject item = results.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                Map<String, String> row = new HashMap<>();
                // text1 shows the name and job separated by two spaces; text2 shows the interview
                // time.
                row.put("title", item.optString("name") + "  " + item.optString("jobName"));
                row.put("time", item.optString("interviewTime"));
                rows.add(row);
                ids.add(new int[]{item.optInt("uid"), item.optInt("jobId")});
            }
        }
        page.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "time"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // The tapped position selects the ids used to open that candidate's resume for that job,
        // with "interview" as the source.
        page.setOnItemClickListener((parent, view, position, id) ->
                SyridexJumpUtils.doJumpToActivityResume(this, ids.get(position)[0], ids.get(position)[1], "interview"));
    }
}
