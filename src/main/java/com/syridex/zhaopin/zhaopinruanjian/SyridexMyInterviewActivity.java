/*
 * Keeps three lists of interviews, one for each status index, and shows each in a ListView page of
 * a ViewPager with three TextView tabs. onResume fetches all three statuses, and each response
 * replaces data.get(status) and redraws that page through fillList. fillList does nothing while
 * the page's ListView does not exist, so instantiateItem fills a new page from whatever data is
 * already stored. Tapping a row in the first tab opens a dialog to accept, decline or view the
 * job. answer posts that choice and, on success, fetches every tab again, so the interview
 * reappears under its new status.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexMyInteviewRootModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityMyInteviewBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The job seeker's interviews (getMyInterviewsV1), in three tabs by status: invitations waiting
 * for an answer (0), accepted ones to attend (1), and declined ones (2). An invitation is accepted
 * or declined with updateUserStatus; any interview opens its job.
 */
public class SyridexMyInterviewActivity extends SyridexBaseActivity {

    /**
     * The order matters: index i is both the ViewPager page and the status value sent to
     * getMyInterviewsV1.
     */
    private static final String[] TABS = {"面试邀请", "待面试", "已拒绝"};
    /**
     * The status values answer sends; each equals the index of the tab that lists interviews with
     * that status afterwards.
     */
    private static final int ACCEPTED = 1;
    private static final int DECLINED = 2;

    private ActivityMyInteviewBinding binding;
    private TextView[] tabViews;
    /**
     * One list per tab, added in onCreate before onResume sends any request, so data.get(status)
     * is always in range when a response arrives.
     */
    private final List<List<SyridexMyInteviewRootModel.DetailsBean>> data = new ArrayList<>();
    /**
     * Holds a page's ListView while the pager keeps that page, and null otherwise; fillList skips
     * null slots.
     */
    private final ListView[] lists = new ListView[TABS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyInteviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // These lists must exist before initLayoutViews, because instantiateItem reads them
        // through fillList.
        for (int i = 0; i < TABS.length; i++) {
            data.add(new ArrayList<>());
        }
        initLayoutViews();
        bindViewListeners();
        // Colours the first tab and places the line, since the pager reports no page change for
        // its initial page.
        selectTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume keeps all tabs current after the user returns from a job
        // page.
        for (int i = 0; i < TABS.length; i++) {
            getInterviews(i);
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // The order must match TABS, because the click listeners and selectTab find each tab's
        // view by the same index.
        tabViews = new TextView[]{binding.txtInteviewInvition, binding.txtUninteview, binding.txtUnconsidered};
        for (int i = 0; i < TABS.length; i++) {
            tabViews[i].setText(TABS[i]);
        }
        binding.inteviewViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ListView list = new ListView(SyridexMyInterviewActivity.this);
                // The page position is captured here, so each list's clicks are matched with its
                // own tab's data.
                list.setOnItemClickListener((parent, view, index, id) -> onItemClick(position, index));
                lists[position] = list;
                // If responses arrived before this page was created, their rows appear now.
                fillList(position);
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                // With the slot cleared, later responses for this tab only update data until the
                // page is built again.
                lists[position] = null;
            }
        });
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // The title bar's back arrow is not in the binding, so it is looked up by id.
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        for (int i = 0; i < TABS.length; i++) {
            final int tab = i;
            // Changing the page fires onPageSelected, which calls selectTab, so the click does not
            // recolour the tabs itself.
            tabViews[i].setOnClickListener(v -> binding.inteviewViewpager.setCurrentItem(tab));
        }
        binding.inteviewViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * The line's offset is the tab index times one third of the screen width; for example, tab 2
     * on a 1080-pixel screen gives 720 pixels.
     */
    private void selectTab(int tab) {
        for (int i = 0; i < TABS.length; i++) {
            tabViews[i].setTextColor(Color.parseColor(i == tab ? "#FB6749" : "#333333"));
        }
        // The red line sits under the chosen tab.
        binding.imgRedLine.setTranslationX(tab * getResources().getDisplayMetrics().widthPixels / (float) TABS.length);
    }

    private void getInterviews(final int status) {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        params.put("status", String.valueOf(status));
        // The page number is fixed at "0", so each status loads a single page only.
        params.put("p", "0");
        RetrofitHelper.getServer().getMyInterviewsV1(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexMyInteviewRootModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SyridexMyInteviewRootModel model) {
                        // A null model leaves the tab's current rows in place.
                        if (model == null) {
                            return;
                        }
                        // The login status is checked before the tab's data is replaced.
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), SyridexMyInterviewActivity.this);
                        // The rows are cleared and then refilled; if details is null, the tab ends
                        // up empty.
                        data.get(status).clear();
                        if (model.getDetails() != null) {
                            data.get(status).addAll(model.getDetails());
                        }
                        fillList(status);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Two lines an interview: the job and company, then the time and place. */
    private void fillList(int tab) {
        ListView list = lists[tab];
        if (list == null) {
            return;
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (SyridexMyInteviewRootModel.DetailsBean item : data.get(tab)) {
            Map<String, String> row = new HashMap<>();
            // The company is added after " · " only when it is present; for example, job "A" and
            // company "B" give "A · B".
            row.put("title", item.getJobName() + (TextUtils.isEmpty(item.getEnterpriseName()) ? "" : " · " + item.getEnterpriseName()));
            // The second line always begins with the time label, which is blank when there is no
            // time; the place goes on its own line only when it is present.
            row.put("sub", "面试时间：" + nonNull(item.getInterviewTime())
                    + (TextUtils.isEmpty(item.getAddress()) ? "" : "\n面试地点：" + item.getAddress()));
            rows.add(row);
        }
        // simple_list_item_2 shows "title" in text1 and "sub" in text2.
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "sub"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * index is the row position, and rows are built in the same order as data.get(tab), so it
     * selects the tapped interview.
     */
    private void onItemClick(int tab, int index) {
        final SyridexMyInteviewRootModel.DetailsBean item = data.get(tab).get(index);
        // Accepted and declined interviews only open their job.
        if (tab != 0) {
            SyridexJumpUtils.doJumpToActivityJobDetail(this, item.getJobId(), "interview");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(item.getJobName())
                .setItems(new String[]{"接受面试", "拒绝面试", "查看职位"}, (dialog, which) -> {
                    if (which == 0) {
                        answer(item, ACCEPTED);
                    } else if (which == 1) {
                        answer(item, DECLINED);
                    } else {
                        SyridexJumpUtils.doJumpToActivityJobDetail(this, item.getJobId(), "interview");
                    }
                })
                .show();
    }

    /** updateUserStatus: accepts (1) or declines (2) an invitation, then reloads the tabs. */
    private void answer(SyridexMyInteviewRootModel.DetailsBean item, int status) {
        OkRequestParams params = new OkRequestParams();
        // The interview is identified by its id, together with the current user's uid.
        params.put("id", String.valueOf(item.getId()));
        params.put("uid", SyridexUtil.getEid(this));
        params.put("status", String.valueOf(status));
        RetrofitHelper.getServer().updateUserStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // An unreadable body is only logged; no tab is refreshed.
                        try {
                            JSONObject json = new JSONObject(body.string());
                            // A status of 1 means success, and the message depends on whether the
                            // invitation was accepted or declined.
                            if (json.optInt("status") == 1) {
                                toast(status == ACCEPTED ? "已接受面试邀请" : "已拒绝面试邀请");
                                // All three tabs are fetched again, because the interview moves
                                // from tab 0 to tab 1 or tab 2.
                                for (int i = 0; i < TABS.length; i++) {
                                    getInterviews(i);
                                }
                            } else {
                                // When the request fails, the server's own "msg" text is shown
                                // instead.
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
}
