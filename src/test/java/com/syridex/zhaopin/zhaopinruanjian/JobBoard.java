package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syridex.zhaopin.fragments.SsbFullTimeJobFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.utils.SyridexUtil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Set-up and steps for the job seeker's jobs: an employer's company and jobs posted at the
 * backend as the employer's app would post them, the logged-in seeker, and the plaza, feed and
 * detail screens reached as the seeker reaches them.
 */
final class JobBoard {

    static final String CITY = "北京市";

    private JobBoard() {
    }

    static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Logs a phone in by SMS code at the backend; the user's id. */
    static String userId(AppRule app, String phone) {
        app.post("verifycode/sendCodeV2", "phone", phone);
        JsonObject login = json(app.post("api/user/verifyCodeLoginV482", "phone", phone,
                "code", app.backend().lastCode(phone)));
        return login.getAsJsonObject("user").get("id").getAsString();
    }

    /** An employer with a company of that name; the employer's user id. */
    static String employer(AppRule app, String phone, String company) {
        String uid = userId(app, phone);
        app.post("api/enterprise/enterpriseEntryProcessV2", "uid", uid, "name", "王经理", "fullName", company,
                "provinceStr", "北京", "cityStr", CITY, "districtStr", "朝阳区", "street", "建国路1号");
        return uid;
    }

    /** The id of the employer's company. */
    static String companyId(AppRule app, String employerUid) {
        return json(app.post("api/enterprise/getInfo.do", "id", employerUid)).getAsJsonObject("detail").get("id").getAsString();
    }

    /** A full-time job of the employer in Beijing (position 101 Java开发 of 技术); its id. */
    static String job(AppRule app, String employerUid, String jobName, String salaryMin, String salaryMax) {
        return job(app, employerUid, jobName, salaryMin, salaryMax, "1", "技术", "101", "Java开发", CITY);
    }

    /** A full-time job of the employer with its position (parent and child) and city; its id. */
    static String job(AppRule app, String employerUid, String jobName, String salaryMin, String salaryMax,
                      String positionId, String position, String positionId1, String position1, String city) {
        JsonObject out = json(app.post("api/job/insert3131", "enterpriseId", employerUid, "jobName", jobName,
                "position", position, "position1", position1, "positionId", positionId, "positionId1", positionId1,
                "workProvinceStr", city.replace("市", ""), "workCityStr", city, "workDistrictStr", "朝阳区",
                "Street", "建国路1号", "salaryMinimum", salaryMin, "salaryHighest", salaryMax, "recruitNum", "2",
                "exp", "0", "degree", "0", "description", jobName + "：岗位职责见面谈", "phone", "13900000000"));
        return out.get("id").getAsString();
    }

    /** A long-term part-time job of the employer in Beijing (促销员 of 推广, 150 a day, paid daily); its id. */
    static String partTimeJob(AppRule app, String employerUid, String jobName) {
        JsonObject out = json(app.post("api/partTimeJob/insert3131", "userId", employerUid, "jobName", jobName,
                "positionFirst", "1", "positionFirstName", "推广", "positionSecond", "12", "positionSecondName", "促销员",
                "workProvinceStr", "北京", "workCityStr", CITY, "workDistrictStr", "朝阳区", "street", "建国路1号",
                "salary", "150", "salaryType", "1", "settlementCycle", "0", "workCycleType", "2", "partTimeType", "1",
                "workHoursBegin", "09:00", "workHoursEnd", "18:00", "recruitNum", "5",
                "description", jobName + "：商场周末促销", "phone", "13900000000"));
        return out.get("id").getAsString();
    }

    /**
     * A logged-in job seeker (the shared persona) whose resume expects Java开发 in Beijing, as the
     * expected-position and region forms post them. Returns the seeker's user id.
     */
    static String seeker(AppRule app, String phone) {
        forgetEarlierTests();
        app.loginSeeker(phone);
        String uid = SyridexUtil.getEid(AppRule.app());
        app.post("api/user/updateResumeInfoV482", "uid", uid, "type", "1",
                "resumeExpectPositions[0].position", "技术", "resumeExpectPositions[0].position1", "Java开发",
                "resumeExpectPositions[0].positionId", "1", "resumeExpectPositions[0].positionId1", "101",
                "resumeExpectRegions[0].province", "110000", "resumeExpectRegions[0].city", "110100",
                "resumeExpectRegions[0].district", "0");
        return uid;
    }

    /**
     * The seeker's job plaza on its full-time tab, after the seeker showed the resume from the
     * plaza's own prompt (a fresh login does not know the resume's state until then).
     */
    static SyridexWorkPlazaNewActivity plazaWithResumeShown() {
        SyridexWorkPlazaNewActivity plaza = AppRule.start(SyridexWorkPlazaNewActivity.class);
        ((ViewPager) plaza.findViewById(R.id.vp_main_video)).setCurrentItem(1);
        AppRule.settle(() -> plaza.findViewById(R.id.rel_top_prompt).getVisibility() == View.VISIBLE
                && "立即展示".contentEquals(((TextView) plaza.findViewById(R.id.btn_top_prompt)).getText()));
        AppRule.click(plaza, R.id.btn_top_prompt);
        AppRule.settle(SyridexUtil::getResumeIsOpen);
        return plaza;
    }

    /** Taps a row of the full-time feed and starts the detail screen the app asks for. */
    static SsbJobDetailsActivity openFromFeed(SyridexWorkPlazaNewActivity plaza, int position) {
        View row = row(feed(plaza, SsbFullTimeJobFragment.class), position);
        row.findViewById(R.id.lin_item).performClick();
        return (SsbJobDetailsActivity) startNext();
    }

    /** Starts the next screen the app asked for. */
    static Activity startNext() {
        try {
            return AppRule.start(AppRule.nextStarted());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The detail page on screen, once its job has loaded. */
    static View page(SsbJobDetailsActivity detail) {
        View[] page = new View[1];
        AppRule.settle(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f.getUserVisibleHint() && f.getView() != null
                        && f.getView().findViewById(R.id.lin_loading).getVisibility() == View.GONE) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** Lets the app's double-tap guard (500 ms between taps) pass before the next tap. */
    static void pauseBetweenTaps() {
        long from = System.currentTimeMillis();
        AppRule.settle(() -> System.currentTimeMillis() - from > 550);
    }

    /** The list of one of the plaza's feeds (full-time or part-time), once its first page is shown. */
    static RecyclerView feed(SyridexWorkPlazaNewActivity plaza, Class<? extends Fragment> feed) {
        RecyclerView[] list = new RecyclerView[1];
        AppRule.settle(() -> {
            for (Fragment f : plaza.getSupportFragmentManager().getFragments()) {
                if (feed.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler_home_list);
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The row view at a position (the list laid out tall enough to show every row). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The app's preference singletons keep the preferences of the application they were first
     * made with, i.e. of an earlier test in this JVM (its cached expected positions, city, hints):
     * drops them so this test's application makes its own.
     */
    static void forgetEarlierTests() {
        for (Class<?> type : new Class<?>[]{SyridexPreferenceManager.class, SyridexPreferenceCityManager.class,
            SyridexPreferenceManagerIsFirst.class}) {
            try {
                java.lang.reflect.Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lays the window out at its size and counts the list's rows a person can see whole in it. */
    static int rowsShown(RecyclerView list) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            Rect seen = new Rect();
            if (row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight()) {
                shown++;
            }
        }
        return shown;
    }

    /** The list screen's back arrow is at the top left, with no loading block or 刷新 over the list. */
    static void assertTitleBarOverList(Activity screen) {
        int[] back = new int[2];
        screen.findViewById(R.id.img_back).getLocationInWindow(back);
        assertTrue(back[0] < 48 && back[1] < 48);
        assertFalse(screen.findViewById(R.id.btn_refresh).isShown());
        assertFalse(screen.findViewById(R.id.lin_loading).isShown());
    }
}
