/*
 * Exercises PersonCenterActivity and the screens it opens against the stub server, and provides
 * static sign-in helpers that other tests reuse. signIn fills the first two fields of the sign-in
 * dialog and waits until the app reports a login or a new toast appears, so it returns on success
 * and on failure alike. signInWithRefusedToken skips the dialog and stores a LoginUser directly.
 * signInFromPrompt takes a screen through its prompt, through the person centre and back through
 * its lifecycle. The update test changes the stub's release map and restores the defaults in a
 * finally block.
 */
package com.draneza.zzb.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.app.bean.person.LoginUser;
import com.draneza.zzb.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * The person centre against the server stand-in: sign-in through OAuthHelper's dialog, the relate-client
 * row, feedback, the update checks and about.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {

    /**
     * The application under test, read for its login state and the broadcasts it sent.
     */
    private ZZBApplication app;

    @Before
    public void setUp() {
        StubServer.start();
        app = (ZZBApplication) RuntimeEnvironment.getApplication();
    }

    /** Taps the sign-in row of a person centre, fills OAuthHelper's dialog and waits for its answer. */
    public static void signIn(Activity center, String userName, String password) {
        // The toast count before the tap. A failed sign-in adds one toast, which ends the wait
        // instead of letting it run out.
        int toasts = ShadowToast.shownToastCount();
        click(center, R.id.llPersonLogin);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The credential fields are the first child of the AppCompat dialog's custom frame. Its
        // children 0 and 1 are taken as name and password by position.
        ViewGroup fields = (ViewGroup) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText(userName);
        ((EditText) fields.getChildAt(1)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ZZBApplication app = (ZZBApplication) center.getApplication();
        // Either outcome ends the wait; callers tell which one from the screen or the toast.
        Screens.await(() -> app.isLoggedIn() || ShadowToast.shownToastCount() > toasts);
    }

    /** Opens the person centre and signs in there. */
    public static PersonCenterActivity signIn(String userName, String password) {
        PersonCenterActivity center = Screens.open(PersonCenterActivity.class, new Intent());
        signIn(center, userName, password);
        return center;
    }

    /** Signs zhangwei in with a token that the stand-in never issued, as after a sign-out elsewhere. */
    public static void signInWithRefusedToken(ZZBApplication app) {
        signInWithRefusedToken(app, "U1001", "zhangwei");
    }

    /** Signs a user in with a token that the stand-in never issued, as after a sign-out elsewhere. */
    public static void signInWithRefusedToken(ZZBApplication app, String userId, String userName) {
        LoginUser expired = new LoginUser();
        expired.setUserId(userId);
        expired.setUserName(userName);
        // Any token the server never issued will do. Locally the user looks signed in, so screens
        // send their requests and get refused.
        expired.setAccessToken("0123456789abcdef");
        app.setLoginUser(expired);
    }

    /** Taps a screen's sign-in prompt, signs zhangwei in on the person centre it opens and comes back. */
    public static void signInFromPrompt(ActivityController<? extends Activity> controller, View prompt) {
        signInFromPrompt(controller, prompt, "zhangwei", "zw123456");
    }

    /** Taps a screen's sign-in prompt, signs the user in on the person centre it opens and comes back. */
    public static void signInFromPrompt(ActivityController<? extends Activity> controller, View prompt,
                                        String userName, String password) {
        prompt.findViewById(R.id.llFailed).performClick();
        PersonCenterActivity center = Screens.next(controller.get(), PersonCenterActivity.class);
        // The caller is paused and stopped, as it would be when covered by the person centre.
        controller.pause().stop();
        signIn(center, userName, password);
        center.finish();
        // After the centre finishes, the caller restarts and resumes, and that is when it is
        // expected to reload.
        controller.restart().resume();
    }

    /** Taps a view and lets the main looper run, as time passes between a user's taps. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the tap posted, such as showing a dialog, before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the positive button of the dialog on screen. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void signIn_wrongPasswordSaysWhy_thenTheNameShows_andStaysAfterARestart() throws Exception {
        PersonCenterActivity center = signIn("zhangwei", "wrong");
        // A wrong password brings one toast that carries the server's error code, and the row
        // keeps its signed-out label.
        assertEquals("登录失败：invalid_grant", ShadowToast.getTextOfLatestToast());
        assertEquals("登录", text(center, R.id.tvLogin));

        signIn(center, "zhangwei", "zw123456");
        assertEquals("zhangwei", text(center, R.id.tvLogin));
        assertEquals(View.VISIBLE, center.findViewById(R.id.btnLogout).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.llRelateClientNo).getVisibility());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast is the login one. It is limited to this package and carries the
        // LoginUser.
        Intent login = sent.get(sent.size() - 1);
        assertEquals("com.draneza.zzb.personcenter.login", login.getAction());
        // the user's details are for this app alone
        assertEquals(app.getPackageName(), login.getPackage());
        assertEquals("U1001", ((LoginUser) login.getSerializableExtra("loginUserBean.key")).getUserId());

        // the process ends: the user in memory is gone, the app starts again
        Field user = ZZBApplication.class.getDeclaredField("loginUser");
        user.setAccessible(true);
        user.set(app, null);
        app.onCreate();
        assertEquals("zhangwei", text(Screens.open(PersonCenterActivity.class, new Intent()), R.id.tvLogin));
    }

    @Test
    public void relateRow_showsForTheSuperUser_andChangesTheClientNumber() {
        PersonCenterActivity center = signIn("lina", "ln654321");
        // This user sees the relate row, unlike the user in the first test.
        assertEquals(View.VISIBLE, center.findViewById(R.id.llRelateClientNo).getVisibility());
        click(center, R.id.llRelateClientNo);
        RelateClientNoActivity relate = Screens.next(center, RelateClientNoActivity.class);

        ((EditText) relate.findViewById(R.id.edtClientNo)).setText("12AB");
        click(relate, R.id.btnRelate);
        // 12AB fails the rule of exactly ten digits. The ten-digit number is accepted, the screen
        // finishes, and changeCusId.key is broadcast.
        Screens.await(() -> "客户号应为10位数字".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) relate.findViewById(R.id.edtClientNo)).setText("8800765432");
        click(relate, R.id.btnRelate);
        Screens.await(relate::isFinishing);
        assertEquals("关联客户号成功", ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("changeCusId.key", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void feedback_checksItsFields_thenSendsIt() {
        PersonCenterActivity center = Screens.open(PersonCenterActivity.class, new Intent());
        click(center, R.id.llFeedback);
        FeedbackActivity feedback = Screens.next(center, FeedbackActivity.class);
        EditText content = (EditText) feedback.findViewById(R.id.edtContent);
        EditText contact = (EditText) feedback.findViewById(R.id.edtContactWay);

        click(feedback, R.id.btnConfirm);
        assertEquals("请输入反馈内容", text(feedback, R.id.tvSuggestTip));
        // 121 copies of one character, one over the 120 limit. The tip updates as the text
        // changes, without pressing confirm.
        content.setText(new String(new char[121]).replace('\0', '好'));
        assertEquals("反馈内容不能超过120字", text(feedback, R.id.tvSuggestTip));
        content.setText("汇率页面希望增加提醒");
        // Valid content hides the tip. The next failing check is the contact field, which shows as
        // an EditText error.
        assertEquals(View.GONE, feedback.findViewById(R.id.tvSuggestTip).getVisibility());
        click(feedback, R.id.btnConfirm);
        assertEquals("请输入联系方式", contact.getError().toString());

        contact.setText("13800001111");
        click(feedback, R.id.btnConfirm);
        Screens.await(feedback::isFinishing);
        assertEquals("反馈上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheck_isUpToDate_thenOffersANewerRelease_andAboutShowsTheVersion() {
        PersonCenterActivity center = Screens.open(PersonCenterActivity.class, new Intent());
        click(center, R.id.llCheckForUpdate);
        Screens.await(() -> "当前版本已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // The map the server answers from, so a put takes effect on the next check.
        Map<String, Object> release = StubServer.release();
        try {
            // newer than 1.2.0, though its digits alone read 110
            release.put("version", "1.10");
            // Compared part by part, 10 is greater than 2 in the second part, so 1.10 is newer
            // than 1.2.0, though joined digits would give 110 < 120.
            click(center, R.id.llCheckForUpdate);
            Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertTrue(message.getText().toString().startsWith("当前版本：1.2.0\n发现新版本：1.10"));
            // 立即更新: the release is downloaded and handed to the system installer
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            confirm();
            final Intent[] install = new Intent[1];
            // The array keeps the first started intent across polls, because
            // getNextStartedActivity removes each intent it returns.
            Screens.await(() -> install[0] != null || (install[0] = shadowOf(center).getNextStartedActivity()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertTrue(install[0].getData().toString().endsWith("/BocZZB/download/BocZZB-110.apk"));

            PersonCenterActivity_byboc byboc = Screens.open(PersonCenterActivity_byboc.class, new Intent());
            // Raising minVersion to 1.10, above the current 1.2.0, forces the update, so the
            // dialog on the byboc variant has no visible negative button.
            release.put("minVersion", "1.10");
            click(byboc, R.id.llCheckForUpdate);
            Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
            assertEquals("提示", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        } finally {
            // Restores the defaults however the block ends, so the about check and later checks
            // see 1.2.0.
            release.put("version", "1.2.0");
            release.put("minVersion", "1.0.0");
        }

        click(center, R.id.llAbout);
        // About shows the app's own version, which the release map does not change.
        assertEquals("版本号：1.2.0", text(Screens.next(center, AboutActivity.class), R.id.tvAppVersion));
    }
}
