package com.draneza.zzb.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.trade.app.view.DownloadDialog;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.stub.StubServer;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's start, from the launcher screen on, against the server stand-in; the update paths publish a
 * newer release on the stand-in (the app's version is 1.2.0).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The running application, used for its prefs and system services.
     */
    private ZZBApplication app;
    private Map<String, Object> published;

    @Before
    public void setUp() {
        StubServer.start();
        app = (ZZBApplication) RuntimeEnvironment.getApplication();
        // The copy is needed because StubServer.release() is mutated in place by the tests.
        published = new HashMap<>(StubServer.release());
        // a device's storage, where the update is downloaded to
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void restoreRelease() {
        // Clearing before putAll also drops any key that a test added and the original release
        // lacked.
        StubServer.release().clear();
        StubServer.release().putAll(published);
    }

    @Test
    public void returningUserReachesTheHomeTabWithTheServersData() {
        // With the flag set, the splash screen skips the guide.
        app.getPrefs().putObject("isNotFirstRun.key", true);
        SplashActivity splash = Screens.open(SplashActivity.class, new Intent());

        MainActivity main = Screens.next(splash, MainActivity.class);
        // The splash screen finishes once it has handed over to the main screen.
        assertTrue(splash.isFinishing());
        // Index 0 is the home tab, the same index that tapping tbHome gives.
        assertEquals(0, main.getCurrentIndex());
        LineChart chart = (LineChart) main.findViewById(R.id.lcGraph);
        // The chart's data comes from the server after the screen opens, so the test waits for it.
        Screens.await(() -> chart.getData() != null);
        assertEquals("美元", ((TextView) main.findViewById(R.id.tvChangeCurrency)).getText().toString());
        // the stand-in answers with the last week of its daily rates: five working days
        assertEquals(5, chart.getData().getXVals().size());
    }

    @Test
    public void firstRunOpensTheGuideOnceThenTheMainScreen() {
        // With no flag in the prefs, the first launch goes to the guide and stores the flag as
        // true.
        Screens.next(Screens.open(SplashActivity.class, new Intent()), GuideActivity.class);
        assertEquals(Boolean.TRUE, app.getPrefs().get("isNotFirstRun.key", Boolean.class));

        // A second launch finds the flag and goes straight to the main screen.
        Screens.next(Screens.open(SplashActivity.class, new Intent()), MainActivity.class);
    }

    @Test
    public void optionalUpdateLaterGoesOnToTheMainScreen() {
        // newer than 1.2.0, though its digits alone read 110
        publish("1.10", "1.0.0");
        SplashActivity splash = openReturning(SplashActivity.class);

        // minVersion 1.0.0 is not above 1.2.0, so the offer is optional, with a button to decline
        // it.
        AlertDialog offer = awaitDialog(AlertDialog.class);
        assertTrue(message(offer).contains("发现新版本：1.10"));
        // The negative button means "later": the start goes on to the main screen.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.next(splash, MainActivity.class);
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndInstallsTheDownload() {
        // Both version and minVersion are 1.3.0, above 1.2.0, so the update is forced.
        publish("1.3.0", "1.3.0");
        SplashActivity splash = openReturning(SplashActivity.class);

        AlertDialog forced = awaitDialog(AlertDialog.class);
        // The forced dialog is not cancelable, so back leaves it showing.
        assertFalse(shadowOf(forced).isCancelable());
        forced.onBackPressed();
        assertTrue(forced.isShowing());

        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // publish turns "1.3.0" into the file name BocZZB_130.apk.
        assertInstalls(splash, "BocZZB_130.apk");
    }

    @Test
    public void failedDownloadSaysWhyAndGoesOn() {
        publish("1.3.0", "1.3.0");
        SplashActivity splash = openReturning(SplashActivity.class);

        AlertDialog forced = awaitDialog(AlertDialog.class);
        // the server withdraws the file it has named
        StubServer.release().put("fileName", "BocZZB_131.apk");
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.next(splash, MainActivity.class);
        assertEquals("服务器异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCheckSaysWhyAndGoesOn() {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the update check fails at once and the app shows the no-network
        // toast.
        shadowOf(network).setActiveNetworkInfo(null);
        SplashActivity splash = openReturning(SplashActivity.class);

        Screens.next(splash, MainActivity.class);
        assertEquals("当前设备没有网络，请检查您的网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jsonUpdateRequestLeadsToTheInstall() {
        // minVersion 1.10 is also newer than 1.2.0, so SplashActivity_byboc shows a forced offer.
        publish("1.10", "1.10");
        SplashActivity_byboc splash = openReturning(SplashActivity_byboc.class);

        AlertDialog forced = awaitDialog(AlertDialog.class);
        assertFalse(shadowOf(forced).isCancelable());
        // The offer quotes the release's newContent, read from the copy made before the test.
        assertTrue(message(forced).contains("更新内容：" + published.get("newContent")));
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertInstalls(splash, "BocZZB_110.apk");
    }

    /**
     * The file name is the version without its dots: "1.10" gives BocZZB_110.apk.
     */
    private void publish(String version, String minVersion) {
        StubServer.release().put("version", version);
        StubServer.release().put("minVersion", minVersion);
        StubServer.release().put("fileName", "BocZZB_" + version.replace(".", "") + ".apk");
    }

    /**
     * Sets the first-run flag so the given splash screen goes on to the main screen or the update
     * check, not the guide.
     */
    private <A extends Activity> A openReturning(Class<A> splash) {
        app.getPrefs().putObject("isNotFirstRun.key", true);
        return Screens.open(splash, new Intent());
    }

    private static <D extends Dialog> D awaitDialog(Class<D> type) {
        // An earlier dialog can still be the latest one, so the wait requires both the type and a
        // showing dialog.
        Screens.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the framework's message view inside an AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The progress dialog shows and closes, and the system installer is handed the downloaded file. */
    private static void assertInstalls(Activity splash, String fileName) {
        // As in Screens.next, the array keeps the intent because getNextStartedActivity removes
        // it.
        final Intent[] install = new Intent[1];
        Screens.await(() -> install[0] != null || (install[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The last dialog shown must be the download progress dialog, and it must already be
        // closed.
        Dialog progress = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertTrue(progress instanceof DownloadDialog);
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer must get the file under BocZZB/download in external storage, which setUp
        // marks as mounted.
        assertTrue(install[0].getData().toString().endsWith("/BocZZB/download/" + fileName));
        File apk = new File(Environment.getExternalStorageDirectory(), "BocZZB/download/" + fileName);
        // The file exists and is not empty, so the download wrote data before the installer was
        // started.
        assertTrue(apk.length() > 0);
        // The splash screen stays open while the installer runs.
        assertFalse(splash.isFinishing());
    }
}
