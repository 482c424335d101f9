/*
 * Checks the local user row in UserData after a seeker logs in through the test rule. The row is
 * expected to have id 1, to be marked as logged in and to hold the phone used, with its uid equal
 * to what SyridexUtil.getEid returns. The test then updates two columns through
 * SyridexUtil.updateSingleUserData and reads them back through SyridexUtil getters.
 */
package com.syridex.dbflow;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The local user record (row 1 of UserData) as login stores it and the screens update it. */
@RunWith(RobolectricTestRunner.class)
public class UserDataRulesTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void loginStoresRowOneAndAColumnUpdateIsReadBack() {
        app.loginSeeker("13800011001");
        UserData row = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
        assertTrue(row.isLogin);
        assertEquals("13800011001", row.phone);
        assertEquals(row.uid, SyridexUtil.getEid(AppRule.app()));

        // Each update sets one column of the stored row. The getters below show that the name
        // change and the spare14 value "1" are read back, the latter as an open phone.
        SyridexUtil.updateSingleUserData(UserData_Table.name.eq("张小红"));
        SyridexUtil.updateSingleUserData(UserData_Table.spare14.eq("1"));
        assertEquals("张小红", SyridexUtil.getUserName());
        assertTrue(SyridexUtil.getPhoneIsOpen());
        // A count of one shows that both updates changed the existing row rather than inserting
        // new ones.
        assertEquals(1, SQLite.select().from(UserData.class).queryList().size());
    }
}
