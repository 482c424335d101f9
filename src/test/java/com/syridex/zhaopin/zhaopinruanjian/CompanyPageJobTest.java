/*
 * Robolectric tests that drive the company detail page against the app's test backend and check
 * what a job seeker sees on it. Each test first seeds data with the JobBoard helpers: an employer,
 * then its jobs or photos, then a seeker. It then starts the page with the employer's account id
 * and company id as int extras. AppRule.settle is given a condition for the page's loading to
 * reach, and the views, started intents or the sticky EventBus event are checked only after that.
 * The jobs helper finds the positions fragment's list and is shared by the push and web-page test.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexWelcomeActivity;
import com.syridex.zhaopin.bases.WelcomeJobTest;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.fragments.SyridexComDetailInfoFragment;
import com.syridex.zhaopin.fragments.SyridexComDetailPositionFragment;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A company's page with its information and open jobs. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPageJobTest {

    /**
     * Each test reaches the backend through this rule instance, via app.post and app.backend(),
     * and passes it to the JobBoard seeding helpers.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void companyPageShowsTheCompanyAndItsOpenJobsAndOpensOne() {
        // employer returns the account id as a string; JobBoard.companyId maps it to the separate
        // company id, so the two enterprise extras carry different ids.
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        // A part-time job sits next to the full-time one so that the list holds two kinds of rows
        // and the count reads (2).
        String partJob = JobBoard.partTimeJob(app, boss, "周末促销员");
        JobBoard.seeker(app, "13800000002");

        // as the job detail's company card opens it
        SyridexCompanyDetailNewActivity page = AppRule.start(SyridexCompanyDetailNewActivity.class, new Intent()
                .putExtra("lat_my", "0").putExtra("lng_my", "0")
                .putExtra("enterpriseId", Integer.parseInt(JobBoard.companyId(app, boss)))
                .putExtra("enterpriseId2", Integer.parseInt(boss)));
        TextView name = page.findViewById(R.id.text_enterprise_name);
        AppRule.settle(() -> "北京快码科技有限公司".contentEquals(name.getText()));
        // The first child of driving_tabs holds the tab views, and index 1 is the 在招职位 tab whose
        // title carries the job count.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.driving_tabs)).getChildAt(0);
        // The 2 counts the full-time job and the part-time job together.
        assertEquals("在招职位(2)", ((TextView) tabs.getChildAt(1)).getText().toString());

        // Rows follow the order the jobs were posted: the full-time job at 0 and the part-time job
        // at 1.
        RecyclerView jobs = jobs(page, 2);
        View full = JobBoard.row(jobs, 0);
        assertEquals("Java后端工程师", JobBoard.text(full, R.id.tv_other_position_name));
        View part = JobBoard.row(jobs, 1);
        assertEquals("周末促销员", JobBoard.text(part, R.id.tv_other_position_name));

        // A click on the part-time row's container is expected to open the job detail page.
        part.findViewById(R.id.rl_related_other_work).performClick();
        assertEquals(SsbJobDetailsActivity.class.getName(), AppRule.nextStarted().getComponent().getClassName());
        // The detail page gets its job as a sticky event, not as intent extras, so the test reads
        // the event back from the default EventBus.
        JobDetailsEvent event = EventBus.getDefault().getStickyEvent(JobDetailsEvent.class);
        // The flag reads 1 here because the row clicked was the part-time job.
        assertEquals(1, event.getFullPartFlag());
        // partJob is a string id, so the bean's numeric id is turned into a string before
        // comparing.
        assertEquals(partJob, String.valueOf(event.getUserResultsBean().get(0).getId()));
    }

    /** A company page whose request fails (the server out of reach) ends its loading and says so. */
    @Test
    public void companyPageWhoseRequestFailsEndsItsLoading() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.seeker(app, "13800000002");
        // The backend stops before the page starts, so the page's first request already fails.
        app.backend().stop();
        SyridexCompanyDetailNewActivity page = AppRule.start(SyridexCompanyDetailNewActivity.class, new Intent()
                .putExtra("enterpriseId2", Integer.parseInt(boss)));
        View loading = page.findViewById(R.id.ll_job_details_loading);
        // A loading view that is GONE shows the failure path ended loading and did not leave the
        // spinner up.
        AppRule.settle(() -> loading.getVisibility() == View.GONE);
        assertEquals("加载失败，请稍后重试", EmployerDesk.lastToast());
    }

    /** The 在招职位 tab's list, once it shows that many jobs. */
    private static RecyclerView jobs(Activity page, int count) {
        // A one-element array is used because the lambda can only capture effectively final
        // locals; each settle round may fill slot 0.
        RecyclerView[] jobs = new RecyclerView[1];
        AppRule.settle(() -> {
            // All fragments are scanned on every round, because the position fragment or its view
            // may not exist yet on early rounds.
            for (Fragment f : ((SyridexCompanyDetailNewActivity) page).getSupportFragmentManager().getFragments()) {
                if (f instanceof SyridexComDetailPositionFragment && f.getView() != null) {
                    jobs[0] = f.getView().findViewById(R.id.recycler_position_list);
                }
            }
            // The null check comes before the adapter read. The condition holds only once the list
            // has exactly count rows, so with count 2 a list that shows 1 keeps settling.
            return jobs[0] != null && jobs[0].getAdapter().getItemCount() == count;
        });
        return jobs[0];
    }

    /**
     * A push names the company's account only, a web page's JumpToCompany the company only; the
     * page opened either way lists the company's open job.
     */
    @Test
    public void companyPageOpenedFromAPushOrAWebPageListsTheJobs() throws Exception {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.job(app, boss, "Java后端工程师", "10000", "15000");
        JobBoard.seeker(app, "13800000002");

        // The push body names the employer's account id (boss), not the company id, under view
        // enterprise_info.
        WelcomeJobTest.launch(new Intent(AppRule.app(), SyridexWelcomeActivity.class)
                .putExtra("body", "{\"extra\":{\"view\":\"enterprise_info\",\"id\":" + boss + "}}"));
        // The intent the welcome screen routed to is started, and its job list must hold the one
        // job posted.
        jobs(AppRule.start(WelcomeJobTest.routed()), 1);

        Activity web = AppRule.start(SyridexBannerActivity.class, new Intent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO));
        // Starts queued by the banner page are cleared, so the next nextStarted returns the intent
        // produced by JumpToCompany.
        shadowOf(AppRule.app()).clearNextStartedActivities();
        // The web bridge passes the company id as an int, unlike the push, which passes the
        // account id.
        H5BridgeJobTest.js(web, "JumpToCompany", Integer.parseInt(JobBoard.companyId(app, boss)));
        jobs(AppRule.start(AppRule.nextStarted()), 1);
    }

    /**
     * The company page's members page shows both members of a company of two, each row
     * whole inside the window, as a person sees it.
     */
    @Test
    public void companyPageListsBothItsMembers() throws Exception {
        app.loginEmployer("13900000031");
        // The id of the employer who just logged in is read back and used as boss.
        String boss = SyridexUtil.getEid(null);
        String member = JobBoard.userId(app, "13900000032");
        // Binding the second account to the employer's company gives the company two members.
        app.post("api/enterprise/bindEnterprise.do", "id", member, "bindId", JobBoard.companyId(app, boss));

        Activity home = AppRule.start(CorporateDetailsActivity.class);
        TextView name = home.findViewById(R.id.tv_company_home_name);
        // The expected name is the fixed prefix followed by the login phone.
        AppRule.settle(() -> "测试科技有限公司13900000031".contentEquals(name.getText()));
        EmployerDesk.tap(home, R.id.rel_corporate_member);
        Activity members = AppRule.start(AppRule.nextStarted());
        RecyclerView list = members.findViewById(R.id.recycler_users);
        AppRule.settle(() -> list.getAdapter().getItemCount() == 2);
        // rowsShown must match the adapter's 2, which means both rows fit whole inside the window.
        assertEquals(2, JobBoard.rowsShown(list));
    }

    /**
     * The company page shows a back arrow at the top left, the arrow turns dark once the
     * header is scrolled away (the app bar reports its offset), and a tap closes the page.
     */
    @Test
    public void companyPageBackArrowShowsAndClosesThePage() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.seeker(app, "13800000002");
        SyridexCompanyDetailNewActivity page = AppRule.start(SyridexCompanyDetailNewActivity.class, new Intent()
                .putExtra("enterpriseId", Integer.parseInt(JobBoard.companyId(app, boss)))
                .putExtra("enterpriseId2", Integer.parseInt(boss)));
        AppRule.settle();
        // The page's toolbar has the id R.id.tabs.
        Toolbar bar = page.findViewById(R.id.tabs);
        ArrayList<View> found = new ArrayList<>();
        // The back button is found by its content description 返回, so the check does not depend on
        // the button's view id.
        bar.findViewsWithText(found, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View back = found.get(0);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The 40-pixel limits require a button at least 40 wide whose top-left corner lies within
        // 40 pixels of the window's corner.
        assertTrue(back.isShown() && back.getWidth() >= 40 && at[0] < 40 && at[1] < 40);

        ((AppBarLayout) page.findViewById(R.id.appBar)).setExpanded(false, false);
        // setExpanded(false, false) collapses the bar without animation, so a single settle lets
        // the offset listener swap the icon.
        AppRule.settle();
        // The icon's source resource id shows which drawable the navigation icon was built from.
        assertEquals(R.drawable.ic_back_fang, shadowOf(bar.getNavigationIcon()).getCreatedFromResId());

        back.performClick();
        // isFinishing turning true shows the tap called finish() on the page.
        assertTrue(page.isFinishing());
    }

    /**
     * On the page of a company with photos, the 公司信息 tab shows the address row with
     * its size inside the page, and a tap on it opens the map.
     */
    @Test
    public void companyPageAddressRowIsReachedAndOpensTheMap() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        // two photos, as the company's photo wall saves them
        app.post("api/enterprise/insertPhotos.do", "enterpriseId", JobBoard.companyId(app, boss),
                "enterprisePhotos[0].photo", "http://127.0.0.1/p/office.jpg",
                "enterprisePhotos[1].photo", "http://127.0.0.1/p/desk.jpg");
        JobBoard.seeker(app, "13800000002");
        SyridexCompanyDetailNewActivity page = AppRule.start(SyridexCompanyDetailNewActivity.class, new Intent()
                .putExtra("enterpriseId", Integer.parseInt(JobBoard.companyId(app, boss)))
                .putExtra("enterpriseId2", Integer.parseInt(boss)));
        ViewGroup tabs = page.findViewById(R.id.driving_tabs);
        // Tabs are built after loading; three children must be present before index 2, the 公司信息
        // tab, is clicked.
        AppRule.settle(() -> ((ViewGroup) tabs.getChildAt(0)).getChildCount() == 3);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();

        View[] info = new View[1];
        AppRule.settle(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof SyridexComDetailInfoFragment && f.getView() != null) {
                    info[0] = f.getView();
                }
            }
            // The photo container must hold two children, one for each photo posted before the
            // page opened.
            return info[0] != null && ((ViewGroup) info[0].findViewById(R.id.layout_position_details_photo3)).getChildCount() == 2;
        });
        assertEquals("北京市朝阳区建国路1号", JobBoard.text(info[0], R.id.tv_position_detail_address_title));

        // the window laid out at its size; the row brought into view as a person scrolls to it
        View root = page.getWindow().getDecorView();
        // The decor view is measured and laid out at its current size, so child positions are real
        // before the row is scrolled to.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        View address = info[0].findViewById(R.id.rl_address);
        // With immediate set to true, the row is brought into view without animation, so the
        // visibility check can run at once.
        address.requestRectangleOnScreen(new Rect(0, 0, address.getWidth(), address.getHeight()), true);
        Rect seen = new Rect();
        // A visible rect as tall as the row means no part of the row is clipped by the window or a
        // scroll parent.
        assertTrue(address.getHeight() > 0 && address.getGlobalVisibleRect(seen) && seen.height() == address.getHeight());

        address.performClick();
        Intent map = AppRule.nextStarted();
        assertEquals(SyridexAMapActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries the company name in the c_name extra.
        assertEquals("北京快码科技有限公司", map.getStringExtra("c_name"));
    }

    /** A company the seeker reported, opened again, answers 举报 with the 已举报 notice instead of the form. */
    @Test
    public void aReportedCompanyOpenedAgainShowsTheReportedNotice() {
        String boss = JobBoard.employer(app, "13900000001", "北京快码科技有限公司");
        JobBoard.seeker(app, "13800000002");
        // The same intent is reused so that the second opening targets the company that was
        // reported.
        Intent open = new Intent().putExtra("lat_my", "0").putExtra("lng_my", "0")
                .putExtra("enterpriseId", Integer.parseInt(JobBoard.companyId(app, boss)))
                .putExtra("enterpriseId2", Integer.parseInt(boss));

        SyridexCompanyDetailNewActivity page = AppRule.start(SyridexCompanyDetailNewActivity.class, open);
        AppRule.settle(() -> "北京快码科技有限公司".contentEquals(((TextView) page.findViewById(R.id.text_enterprise_name)).getText()));
        ((Toolbar) page.findViewById(R.id.tabs)).getMenu().performIdentifierAction(R.id.action_report, 0);
        Activity report = JobBoard.startNext();
        ((ViewGroup) report.findViewById(R.id.flow_report_reasons)).getChildAt(0).performClick();
        SeekerSteps.tapGuarded(report, R.id.btn_report_submit);
        // The report screen finishing marks the report as submitted.
        AppRule.settle(report::isFinishing);

        SyridexCompanyDetailNewActivity again = AppRule.start(SyridexCompanyDetailNewActivity.class, open);
        AppRule.settle(() -> "北京快码科技有限公司".contentEquals(((TextView) again.findViewById(R.id.text_enterprise_name)).getText()));
        JobBoard.pauseBetweenTaps();
        ((Toolbar) again.findViewById(R.id.tabs)).getMenu().performIdentifierAction(R.id.action_report, 0);
        // A second 举报 shows a dialog with the have-reported icon instead of starting the report
        // form.
        assertTrue(SeekerSteps.dialog().isShowing() && SeekerSteps.dialog().findViewById(R.id.icon_have_reported) != null);
    }
}
