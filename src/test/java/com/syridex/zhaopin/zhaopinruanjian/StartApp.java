package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.backend.BackendServer;
import com.syridex.zhaopin.bases.SyridexWelcomeActivity;
import com.syridex.zhaopin.testing.AppRule;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here: the backend stand-in on the port of the app's {@code api_base_url} setting,
 * then the manifest's launcher under Robolectric (the app's host). The app's own routing decides
 * where it goes; each screen it starts is started in turn until none follows, and what the person
 * at the device is asked on the way is answered (the first-start privacy dialog is agreed to and
 * printed). The screen it lands on is printed with its texts, and saved as
 * target/screenshots/&lt;Screen&gt;.png where the native graphics runtime loads (x86_64).
 *
 * Run through {@link #main} with the command in the README (or in Surefire as
 * {@code -Dtest='StartApp$Printed'}). With -Dstart.phone=&lt;phone&gt; that user logs in through the login screen's code page and the routing goes on
 * (to role choice for a new user).
 */
public class StartApp {

    /** With the native graphics runtime: the screen is drawn and saved. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Drawn {
        @Test
        public void start() throws Exception {
            Activity landed = run();
            View decor = landed.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                    Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/" + landed.getClass().getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }
    }

    /** Where no native graphics runtime exists for the machine: the screen is printed only. */
    @RunWith(RobolectricTestRunner.class)
    public static class Printed {
        @Test
        public void start() throws Exception {
            run();
        }
    }

    /**
     * Follows the app's routing from the launcher; returns the screen it lands on. With
     * -Dstart.phone=&lt;phone&gt; that user logs in on the login screen's code page (the SMS code is
     * read from the backend stand-in) and the routing is followed on.
     */
    static Activity run() throws Exception {
        // Retrofit answers on the main thread, as on a device
        AppRule.deliverOnMainThread();
        Application app = RuntimeEnvironment.getApplication();
        int port = Uri.parse(app.getString(R.string.api_base_url)).getPort();
        BackendServer server = BackendServer.start(port);
        try {
            Activity current = Robolectric.buildActivity(SyridexWelcomeActivity.class).setup().get();
            System.out.println("started: " + current.getClass().getName());
            current = follow(current);
            String phone = System.getProperty("start.phone", "");
            if (!phone.isEmpty() && current instanceof SyridexLoginActivity) {
                System.out.println("logging in: " + phone);
                ((TextView) current.findViewById(R.id.edit_get_password_number)).setText(phone);
                current.findViewById(R.id.tv_getcode).performClick();
                for (int i = 0; i < 100 && server.lastCode(phone) == null; i++) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper();
                }
                ((TextView) current.findViewById(R.id.edit_getpassword_code)).setText(server.lastCode(phone));
                ShadowLooper.idleMainLooper();
                current.findViewById(R.id.btn_next_getpassword).performClick();
                current = follow(current);
            }
            System.out.println("landed on: " + current.getClass().getName());
            printTexts(current.getWindow().getDecorView());
            return current;
        } finally {
            server.stop();
        }
    }

    /**
     * Starts each screen the app asks for in turn until none follows, answering what the person at
     * the device is asked on the way: "同意" on the first-start privacy dialog, "allow" on a
     * permission request.
     */
    private static Activity follow(Activity current) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity.PermissionsRequest answered = null;
        Dialog agreed = null;
        for (int quiet = 0; quiet < 30; ) {
            // let the network answers arrive, then run what they posted to the main thread
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != agreed && dialog.isShowing()) {
                View agree = find(dialog.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    System.out.println("dialog:");
                    printTexts(dialog.getWindow().getDecorView());
                    System.out.println("  tapped: 同意");
                    agree.performClick();
                    agreed = dialog;
                    quiet = 0;
                    continue;
                }
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                System.out.println("allowed: " + String.join(", ", asked.requestedPermissions));
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                answered = asked;
                quiet = 0;
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // the system's permission screen is no screen of the app
            if (next == null || next.getComponent() == null) {
                quiet++;
                continue;
            }
            quiet = 0;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("started: " + type.getName());
        }
        ShadowLooper.idleMainLooper();
        return current;
    }

    /** The visible view showing exactly this text, or null. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Runs the start outside Surefire: java ... StartApp */
    public static void main(String[] args) {
        String arch = System.getProperty("os.arch");
        boolean nativeGraphics = arch.equals("amd64") || arch.equals("x86_64");
        Result result = JUnitCore.runClasses(nativeGraphics ? Drawn.class : Printed.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
