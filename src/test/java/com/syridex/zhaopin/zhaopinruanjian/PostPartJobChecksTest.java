package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.syridex.zhaopin.testing.AppRule.nextStarted;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.testing.AppRule.start;
import static com.syridex.zhaopin.testing.AppRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Issue 20: the part-time job form's own checks, which need the layout's texts to start empty. */
@RunWith(RobolectricTestRunner.class)
public class PostPartJobChecksTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void postingWithoutWorkingHoursAsksForThemAndPostsNothing() throws Exception {
        app.loginEmployer("13700000062");
        String uid = SyridexUtil.getEid(null);
        FragmentActivity manage = (FragmentActivity) start(PositionManagementActivity.class);
        settle(() -> manage.findViewById(R.id.lin_loading).getVisibility() != android.view.View.VISIBLE);
        EmployerDesk.tap(manage, R.id.btn_fabu_position);
        Activity postType = start(nextStarted());
        EmployerDesk.tap(postType, R.id.iv_jianzhi);
        Activity types = start(nextStarted());
        ViewGroup chips = types.findViewById(R.id.flu_online);
        settle(() -> chips.getChildCount() == 2);
        chips.getChildAt(0).performClick();

        // pay and description filled in, working hours never chosen
        Activity form = start(nextStarted());
        type(form, R.id.edit_salary_low, "150");
        EmployerDesk.tap(form, R.id.rel_com_position_change_describe);
        EmployerDesk.runForResult(form, s -> {
            type(s, R.id.ed_change_com_home_introduce, "午市传菜，周末两天");
            EmployerDesk.tap(s, R.id.text_top_regist);
        });
        EmployerDesk.tap(form, R.id.btn_company_issue_submit);
        ShadowLooper.idleMainLooper();

        assertEquals("请选择工作时间", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, EmployerDesk.json(app.post("api/partTimeJob/getPartTimeJobs", "userId", uid))
                .getAsJsonArray("partTimeJobs").size());
    }
}
