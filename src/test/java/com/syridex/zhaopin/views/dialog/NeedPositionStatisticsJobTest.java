/*
 * Checks the job list's questionnaire dialog. Submitting with no option chosen keeps the dialog
 * open and stores nothing. After an option is chosen, a submit closes the dialog and stores
 * exactly one questionnaire record. That record carries the chosen option, the two position ids
 * given to the dialog, and the user's id.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.view.View;

import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "do you need this position?" questionnaire of the job list. */
@RunWith(RobolectricTestRunner.class)
public class NeedPositionStatisticsJobTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void anAnswerIsSentWithTheListsPositionsAndNothingWithoutOne() throws Exception {
        app.loginSeeker("13800008001");
        Activity list = AppRule.start(Activity.class);
        // as the full-time job list shows it for the expected position 技术 / Java开发
        NeedPositionStatisticsDialog dialog = new NeedPositionStatisticsDialog(list, R.style.dialog, "101", "1");
        dialog.show();
        View submit = dialog.findViewById(R.id.btn_upgrade_tips_click);

        // No option has been tapped yet, so this submit must neither close the dialog nor add any
        // record to the backend.
        submit.performClick();
        AppRule.settle();
        assertTrue(dialog.isShowing());
        assertEquals(0, new JSONArray(app.backend().records("questionnaires")).length());

        dialog.findViewById(R.id.lin_select2).performClick();
        submit.performClick();
        // The dialog closing is the signal that the answer went out, so the records are read only
        // after it.
        settle(() -> !dialog.isShowing());
        JSONArray stored = new JSONArray(app.backend().records("questionnaires"));
        assertEquals(1, stored.length());
        JSONObject answer = stored.getJSONObject(0);
        // The constructor's third argument "101" comes back as secondPosition and its fourth "1"
        // as firstPosition; tapping lin_select2 gives type "2".
        assertEquals("2", answer.getString("type"));
        assertEquals("1", answer.getString("firstPosition"));
        assertEquals("101", answer.getString("secondPosition"));
        assertEquals(SyridexUtil.getEid(AppRule.app()), answer.getString("uid"));
    }
}
