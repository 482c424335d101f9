package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syridex.zhaopin.testing.AppRule;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the job-seeker section tests (and the pickers) share: another user made on the
 * backend, the next screen started, a picker's result handed back to its caller, a row of a list
 * or a dialog tapped, and a resume read back from the backend.
 */
public final class SeekerSteps {

    private SeekerSteps() {
    }

    /** A second user, logged in by SMS code straight on the backend (as that user's app would); returns its id. */
    public static String otherUser(AppRule app, String phone, String name) {
        app.post("verifycode/sendCodeV2", "phone", phone);
        JsonObject login = json(app.post("api/user/verifyCodeLoginV482", "phone", phone, "code", app.backend().lastCode(phone)));
        String uid = login.getAsJsonObject("user").get("id").getAsString();
        app.post("api/user/updateIdentities.do", "id", uid, "identities", "1");
        app.post("api/user/updateResumeInfoV482", "uid", uid, "type", "1", "name", name, "gender", "1",
                "birthday", "1996-01-01 00:00:00", "degree", "5", "exp", "3");
        return uid;
    }

    public static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** The seeker's resume as the backend keeps it (read as the resume screen reads it). */
    public static JsonObject resume(AppRule app, String resumeId) {
        return json(app.post("api/user/getResumeInfo.do", "id", resumeId)).getAsJsonObject("detail");
    }

    /** Waits for the next screen the app starts, checks its class and starts it. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent next = AppRule.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return AppRule.start(type, next);
    }

    /** Waits for the next screen the app starts and checks its class; returns its intent. */
    public static Intent expectNext(Class<?> type) {
        Intent next = AppRule.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Hands a finished picker's result back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity picker) {
        assertEquals("the picker has not finished", true, picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The dialog shown last. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    /** Taps a view of a dialog. */
    public static void tap(Dialog d, int id) {
        View view = d.findViewById(id);
        assertNotNull("no view " + d.getContext().getResources().getResourceEntryName(id), view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of a list (ListView, GridView) whose text contains text. */
    public static void tapRow(AdapterView<?> list, String text) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        assertNotNull("the list has no rows", adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (hasText(row, text)) {
                list.performItemClick(row, i, adapter.getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no row \"" + text + "\" among " + adapter.getCount());
    }

    /** Scrolls a recycler view row by row and taps the view showing exactly text (or its clickable parent). */
    public static void tapRecycler(RecyclerView list, String text) {
        if (!tapIfShown(list, text)) {
            fail("no row \"" + text + "\" among " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()));
        }
    }

    /** Like tapRecycler, but returns whether the text was found (and tapped). */
    public static boolean tapIfShown(RecyclerView list, String text) {
        return findInRows(list, text, true);
    }

    /** Whether a row of the recycler view shows exactly text. */
    public static boolean shows(RecyclerView list, String text) {
        return findInRows(list, text, false);
    }

    private static boolean findInRows(RecyclerView list, String text, boolean tap) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView label = holder == null ? null : find(holder.itemView, text);
            if (label != null && !tap) {
                return true;
            }
            if (label != null) {
                View target = label;
                while (!target.hasOnClickListeners() && target != holder.itemView) {
                    target = (View) target.getParent();
                }
                target.performClick();
                ShadowLooper.idleMainLooper();
                return true;
            }
        }
        return false;
    }

    /** Scrolls a recycler view to a row, lays it out and taps the view with the id in that row. */
    public static void tapInRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        View view = holder.itemView.findViewById(id);
        assertNotNull("no view " + list.getResources().getResourceEntryName(id) + " in row " + position, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits as long as a handler's double-tap guard (SyridexUtil.isFastDoubleClick) drops taps
     * after the previous guarded one (500 ms), as a person would between taps.
     */
    public static void guardWait() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Taps a view whose handler has the double-tap guard, after waiting it out. */
    public static void tapGuarded(Activity activity, int id) {
        guardWait();
        AppRule.click(activity, id);
    }
}
