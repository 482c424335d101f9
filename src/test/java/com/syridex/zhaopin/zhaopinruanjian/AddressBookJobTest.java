/*
 * Robolectric test of the address-book friends screen. A fake contacts provider is registered
 * under the contacts authority and the seeker is granted READ_CONTACTS. The screen then syncs the
 * contacts into joined and not-joined sections. A follow and an invite made on the screen are
 * confirmed by polling backend lists.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.syridex.zhaopin.testing.AppRule;
import com.syridex.zhaopin.utils.SyridexUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.syridex.zhaopin.testing.AppRule.click;
import static com.syridex.zhaopin.testing.AppRule.settle;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.dialog;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.json;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.otherUser;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tap;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.tapInRow;
import static com.syridex.zhaopin.zhaopinruanjian.SeekerSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Address-book friends: the phone's contacts synced, the one who joined followed, the others invited. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookJobTest {

    @Rule
    public AppRule app = new AppRule();

    /** The phone's contacts: a name and number per row, as the contacts provider answers. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[]{"王朋友", "+86 139-0000-0902"});
            rows.addRow(new Object[]{"孙同学", "139 0000 0999"});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsAreSyncedTheJoinedOneFollowedAndAnotherInvited() {
        app.loginSeeker("13900000901");
        String uid = SyridexUtil.getEid(AppRule.app());
        // Registers a user whose login matches the first contact's number once formatting is
        // ignored. That is the contact expected in the joined section.
        String friend = otherUser(app, "13900000902", "王朋友");
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        // The permission is granted before the screen starts, so the screen can read contacts on
        // creation.
        shadowOf(AppRule.app()).grantPermissions(Manifest.permission.READ_CONTACTS);

        AddressBookActivity book = AppRule.start(AddressBookActivity.class);
        RecyclerView rows = book.findViewById(R.id.recycler_list);
        // joined: header and the friend; not joined: header and the classmate
        settle(() -> rows.getAdapter().getItemCount() == 4);

        // Invite with nothing selected must only toast a prompt.
        click(book, R.id.btn_invite);
        assertEquals("请选择联系人", toast());

        SeekerSteps.guardWait();
        // Row 0 is the joined section's header, and its button follows the contact in that
        // section.
        tapInRow(rows, 0, R.id.one_key_guanzhu);
        // Polls the seeker's attention list until it has one entry, then checks that the entry is
        // the friend.
        settle(() -> json(app.post("api/user/getMySingleUserAttention.do", "uid", uid, "p", "1")).getAsJsonArray("details").size() == 1);
        assertEquals(friend, json(app.post("api/user/getMySingleUserAttention.do", "uid", uid, "p", "1"))
                .getAsJsonArray("details").get(0).getAsJsonObject().get("uid").getAsString());

        // Row 3 is the classmate in the not-joined section. Tapping its bottom area selects it, so
        // the invite button now has a contact to act on.
        tapInRow(rows, 3, R.id.ll_bottom);
        click(book, R.id.btn_invite);
        tap(dialog(), R.id.rel_goto_login);
        // The invite counts as done once the backend's not-followed list holds one entry with
        // inviteType 1.
        settle(() -> {
            JsonArray invite = json(app.post("api/addressList/getNoAttentionListV2", "userId", uid, "page", "1")).getAsJsonArray("obj");
            return invite.size() == 1 && invite.get(0).getAsJsonObject().get("inviteType").getAsInt() == 1;
        });
    }
}
