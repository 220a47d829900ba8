package com.draneza.zzb;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.draneza.zzb.app.util.LoginCallback;
import com.draneza.zzb.app.util.OAuthHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app's screens under Robolectric as a user's device would: runs the main looper and its clock
 * while the server stand-in answers on other threads, and opens the screens that an activity starts.
 */
public final class Screens {

    /**
     * Holds only static helpers, so no instance is ever made.
     */
    private Screens() {
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, until done holds or some 15 s have passed
     * (counted in steps: Robolectric's clock moves the system time).
     */
    public static void await(BooleanSupplier done) {
        // The condition is checked before every step, so a condition that already holds costs no
        // step. 1500 steps of a 10 ms sleep give at least 15 s of real time, and in that time the
        // looper's clock moves on 150 s.
        for (int step = 0; step < 1500 && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Being interrupted fails the test instead of ending the wait early and going on
                // as if the condition had held.
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so one that first holds after the
        // last step still passes, and a timeout fails with this message.
        assertTrue("not reached in time", done.getAsBoolean());
    }

    /** Opens a screen with the given intent, as the system does when it is started. */
    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until from starts another screen, checks that it is the expected one, and opens it. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must stay effectively final.
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first one found is kept in
        // started[0], and the short-circuit stops any further polling that would lose it.
        await(() -> started[0] != null || (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The check is against the component's class name, so an intent with no explicit component
        // fails here rather than with a null pointer.
        assertNotNull(started[0].getComponent());
        assertTrue("opened " + started[0].getComponent().getClassName(),
                expected.getName().equals(started[0].getComponent().getClassName()));
        // The intent that was actually started is reused, so its extras reach the new screen just
        // as they would on a device.
        return open(expected, started[0]);
    }

    /** Signs in through OAuthHelper's dialog, as the person centre does; returns the user id or the failure. */
    public static String signIn(String userName, String password) {
        // A bare AppCompatActivity only hosts the login dialog; no screen of the app is opened.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final String[] result = new String[1];
        OAuthHelper.login(activity, new LoginCallback() {
            @Override public void onSuccess(String userId) { result[0] = userId; }
            @Override public void onFailure(String errCode) { result[0] = "failure:" + errCode; }
            @Override public void onCancel() { result[0] = "cancel"; }
        });
        // The login dialog is expected to be showing, as the latest dialog, as soon as login
        // returns.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        // The walk collects the dialog's text fields depth-first in layout order; the first is
        // filled with the user name and the second with the password.
        editTexts(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText(userName);
        fields.get(1).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each of the three callbacks sets result, and the "failure:" prefix and "cancel" keep
        // them apart from a user id.
        await(() -> result[0] != null);
        return result[0];
    }

    /**
     * Pre-order walk that adds the view itself before its children. The loop condition repeats the
     * ViewGroup check, so for a leaf view the loop runs zero times.
     */
    private static void editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            editTexts(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
