package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syridex.zhaopin.testing.AppRule;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the employer's job tests share: set-up as other users' apps post it (a job, a job
 * seeker), taps with a person's pause, the text of the toast last shown (the job form shows its
 * toasts through a copied view), picking in the app's dialogs, rows of lists, and handing a
 * finished sub-screen's result back to the screen that started it.
 */
final class EmployerDesk {

    private EmployerDesk() {
    }

    /**
     * Taps a view after a person's pause: the app ignores a second tap within half a second
     * (SyridexUtil.isFastDoubleClick, on the wall clock).
     */
    static void tap(Activity activity, int id) {
        pause();
        AppRule.click(activity, id);
    }

    /** Taps a view inside a row or dialog, after a person's pause. */
    static void tap(View parent, int id) {
        pause();
        View view = parent.findViewById(id);
        assertNotNull("no view " + parent.getResources().getResourceEntryName(id), view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void pause() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /**
     * A full-time job of the employer in Beijing (position Java开发), posted as the employer's app
     * posts it (set-up for the jobs that use posted jobs); its id.
     */
    static String postJob(AppRule app, String uid, String name) {
        JsonObject out = json(app.post("api/job/insert3131", "enterpriseId", uid, "jobName", name,
                "position", "技术", "position1", "Java开发", "positionId", "1", "positionId1", "101",
                "workProvinceStr", "北京", "workCityStr", "北京市", "workDistrictStr", "朝阳区", "Street", "建国路",
                "salaryMinimum", "8000", "salaryHighest", "12000", "baseSalary", "5000", "recruitNum", "2",
                "exp", "2", "degree", "5", "highlights", "双休", "description", name + "：负责开发"));
        return out.get("id").getAsString();
    }

    /**
     * A job seeker with an open full-time resume (Java开发 in Beijing), logged in and saved as the
     * seeker's app does it at the backend; the seeker's user id.
     */
    static String seeker(AppRule app, String phone, String name) {
        app.post("verifycode/sendCodeV2", "phone", phone);
        String uid = json(app.post("api/user/verifyCodeLoginV482", "phone", phone, "code", app.backend().lastCode(phone)))
                .getAsJsonObject("user").get("id").getAsString();
        app.post("api/user/updateIdentities.do", "id", uid, "identities", "1");
        app.post("api/user/updateResumeInfoV482", "uid", uid, "type", "1", "name", name, "gender", "0",
                "birthday", "1995-05-01 00:00:00", "degree", "4", "exp", "2", "ExpectSalaryMin", "8000",
                "ExpectSalaryHigh", "12000", "userProvince", "110000", "userCity", "110100", "userDistrict", "110105",
                "resumeExpectPositions[0].position", "技术", "resumeExpectPositions[0].position1", "Java开发",
                "resumeExpectPositions[0].positionId", "1", "resumeExpectPositions[0].positionId1", "101",
                "resumeExpectRegions[0].province", "110000", "resumeExpectRegions[0].city", "110100",
                "resumeExpectRegions[0].district", "0", "completed", "1", "workStatus", "1");
        return uid;
    }

    /** The employer's full-time jobs as the backend keeps them (getJobs), newest first. */
    static JsonArray jobs(AppRule app, String uid) {
        return json(app.post("api/enterprise/getJobs.do", "eid", uid)).getAsJsonArray("results");
    }

    /** The status ("1" open, "0" offline) of the employer's job of that name, or null. */
    static String jobStatus(AppRule app, String uid, String name) {
        for (int i = 0; i < jobs(app, uid).size(); i++) {
            JsonObject job = jobs(app, uid).get(i).getAsJsonObject();
            if (name.equals(job.get("jobName").getAsString())) {
                return job.get("status").getAsString();
            }
        }
        return null;
    }

    /** Buys five cards of a prop (its goodsId and name) with 班币, as the props mall opens its purchase. */
    static void buyFiveCardsWithPoints(String goodsId, String name) {
        PropPayActivity pay = AppRule.start(PropPayActivity.class, new Intent().putExtra("id", goodsId)
                .putExtra("name", name).putExtra("description", "").putExtra("imgUrl", ""));
        AppRule.settle(() -> "5张".equals(((TextView) pay.findViewById(R.id.tv_count)).getText().toString()));
        tap(pay, R.id.tv_go_to_pay);
        clickInDialog(R.id.tv_sure_publish);
        AppRule.settle(() -> "支付成功".equals(lastToast()));
    }

    /** The text of the last toast, whether made by makeText or carried in a view. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Row i of a RecyclerView as it is drawn (laid out, so its taps know their position), waiting
     * until the list has that row.
     */
    static View recyclerRow(RecyclerView list, int i) {
        AppRule.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i + " not drawn", holder);
        return holder.itemView;
    }

    static Dialog lastDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown (last toast: " + lastToast() + ")", dialog);
        return dialog;
    }

    /** Taps a view of the dialog last shown. */
    static void clickInDialog(int id) {
        pause();
        View view = lastDialog().getWindow().getDecorView().findViewById(id);
        assertNotNull("no view in dialog (last toast: " + lastToast() + ")", view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps row index of the list of the dialog last shown (SingleChoiceDialog and the like). */
    static void chooseInDialog(int listId, int index) {
        ListView list = lastDialog().findViewById(listId);
        assertNotNull("no list in dialog", list);
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the sub-screen the caller just asked for (the next started intent) with the given
     * input, then hands its result back to the caller as the system would.
     */
    static void runForResult(Activity caller, SubScreen input) throws Exception {
        Intent asked = AppRule.nextStarted();
        Activity sub = AppRule.start(asked);
        input.fill(sub);
        AppRule.settle(sub::isFinishing);
        shadowOf(caller).receiveResult(asked, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Input for a sub-screen. */
    interface SubScreen {
        void fill(Activity screen) throws Exception;
    }
}
