package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.backend.BackendServer;
import com.syridex.zhaopin.bases.SyridexWelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here: the backend stand-in on the port of the app's {@code api_base_url} setting,
 * then the manifest's launcher under Robolectric (the app's host). The app's own routing decides
 * where it goes; each screen it starts is started in turn until none follows. The screen it lands
 * on is printed with its texts, and saved as target/screenshots/&lt;Screen&gt;.png where the native
 * graphics runtime loads (x86_64).
 *
 * <pre>mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false</pre>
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

    /** Follows the app's routing from the launcher; returns the screen it lands on. */
    static Activity run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int port = Uri.parse(app.getString(R.string.api_base_url)).getPort();
        BackendServer server = BackendServer.start(port);
        try {
            Activity current = Robolectric.buildActivity(SyridexWelcomeActivity.class).setup().get();
            System.out.println("started: " + current.getClass().getName());
            for (int quiet = 0; quiet < 30; ) {
                // let the network answers arrive, then run what they posted to the main thread
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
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
            System.out.println("landed on: " + current.getClass().getName());
            printTexts(current.getWindow().getDecorView());
            return current;
        } finally {
            server.stop();
        }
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
