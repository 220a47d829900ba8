/*
 * Drives the app much as a device would. StubServer starts before anything that could send
 * requests, and the first-run preference is written before the launcher activity starts. follow()
 * steps the main looper in simulated time and replaces the controller whenever the shown activity
 * starts another, so the last controller is the screen left after the run. That final screen's
 * decor view is printed as an indented tree of visible views and drawn into a PNG.
 */
package com.draneza.zzb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the server stand-in, then the app's launcher activity (from AndroidManifest.xml) under Robolectric,
 * follows the screens that the app opens by itself for a few seconds (splash, then the main screen), prints
 * the last screen's view tree and writes target/screenshots/launch.png (in the build folder). Surefire's default includes don't
 * match this name, so plain "mvn test" skips it. Run it with
 *   mvn -q test -Dtest=LaunchApp [-Dlaunch.activity=fully.qualified.ActivityName] [-Dlaunch.firstRun=true]
 * Without launch.firstRun the app starts as after its first run (the guide already seen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StubServer.start();
        // Boolean.getBoolean is false when the property is unset, so a plain run marks the guide
        // as seen.
        if (!Boolean.getBoolean("launch.firstRun")) {
            ((ZZBApplication) RuntimeEnvironment.getApplication()).getPrefs().putObject("isNotFirstRun.key", true);
        }
        // The try block closes only the final controller; the ones that follow() replaced are
        // never closed.
        try (ActivityController<? extends Activity> c = follow(start())) {
            View root = c.get().getWindow().getDecorView();
            dump(root, "");
            // createBitmap rejects a zero width or height, so this fails if the decor view was
            // never laid out.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // buildDirectory overrides the default "target" folder; mkdirs' result is ignored, so
            // a failure shows up when the stream opens.
            File out = new File(System.getProperty("buildDirectory", "target"), "screenshots/launch.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream o = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("Screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + ": " + out.getAbsolutePath());
        }
    }

    private static ActivityController<? extends Activity> start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // launch.activity overrides the manifest's launcher; the manifest name is used only when
        // the property is unset.
        String name = System.getProperty("launch.activity",
                intent == null ? null : intent.getComponent().getClassName());
        if (name == null) throw new IllegalStateException("no launcher activity in AndroidManifest.xml");
        // The property alone is enough: a blank intent is created when the manifest has no
        // launcher.
        if (intent == null) intent = new Intent();
        intent.setClassName(app, name);
        Class<? extends Activity> cls;
        try {
            // asSubclass throws ClassCastException for a class that isn't an Activity; only a
            // missing class is rewrapped.
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        // Runs what onCreate and onResume posted before the title is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + app.getPackageName() + "/" + name
                + " in " + app.getClass().getName() + ", title \"" + c.get().getTitle() + "\"");
        return c;
    }

    /** Runs the app for a few seconds, starting each screen that the one shown opens. */
    private static ActivityController<? extends Activity> follow(ActivityController<? extends Activity> c) throws Exception {
        // 80 rounds of 100 ms give 8 seconds of looper time, while the 50 ms real sleep gives
        // background threads 4 seconds to post work.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // getNextStartedActivity consumes the intent, so each start is followed once; intents
            // without a component are ignored.
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                c = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                System.out.println("Opened " + next.getComponent().getClassName() + ", title \"" + c.get().getTitle() + "\"");
            }
        }
        return c;
    }

    private static void dump(View v, String indent) {
        // Views that are GONE or INVISIBLE are skipped with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                s.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException noName) {
                // Ids with no resource entry, such as ones made in code, throw from
                // getResourceEntryName and are printed in hex.
                s.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" \"").append(((TextView) v).getText()).append('"');
        }
        s.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are printed two spaces deeper than their parent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
