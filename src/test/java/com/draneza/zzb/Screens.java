package com.draneza.zzb;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app's screens under Robolectric as a user's device would: runs the main looper and its clock
 * while the server stand-in answers on other threads, and opens the screens that an activity starts.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, until done holds or some 15 s have passed
     * (counted in steps: Robolectric's clock moves the system time).
     */
    public static void await(BooleanSupplier done) {
        for (int step = 0; step < 1500 && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("not reached in time", done.getAsBoolean());
    }

    /** Opens a screen with the given intent, as the system does when it is started. */
    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until from starts another screen, checks that it is the expected one, and opens it. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        final Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertTrue("opened " + started[0].getComponent().getClassName(),
                expected.getName().equals(started[0].getComponent().getClassName()));
        return open(expected, started[0]);
    }
}
