/*
 * Tests the finance assistant and warm prompt tabs of MainActivity against StubServer, and
 * provides the touch, wait and prompt helpers that the other list tests reuse. dragToTheEnd feeds
 * a RecyclerView a down event, moves and an up event, as a finger does. scrollForMore and
 * dragTwiceForOnePage then wait for the adapter to reach an expected count. showsPrompt recognizes
 * the sign-in prompt by whether it is shown and by its exact text. setUp starts the stub server
 * and keeps the application, so each test can check the signed-in state after a sign-out or a
 * refused token.
 */
package com.draneza.zzb.app.fragment;

import static com.draneza.zzb.app.activity.person.PersonCenterActivityTest.click;
import static com.draneza.zzb.app.activity.person.PersonCenterActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.MainActivity;
import com.draneza.zzb.app.activity.finance.FinanceDetailsActivity;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.app.activity.person.PersonCenterActivityTest;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The finance assistant tab: the signed-in user's accounts and an account's contracts, and sign-in
 * again when the server no longer accepts the user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceAssistantFragmentTest {

    /**
     * Kept so that tests can swap in a refused token and read isLoggedIn.
     */
    private ZZBApplication app;

    @Before
    public void setUp() {
        StubServer.start();
        app = (ZZBApplication) RuntimeEnvironment.getApplication();
    }

    /** The view of the main screen's page of the given type. */
    public static View page(MainActivity main, Class<? extends Fragment> type) {
        // Only fragments the support manager holds right now are searched; a tab that was never
        // opened has no fragment here and ends in the AssertionError below.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Drags a list up to its last row, or on from there, as a finger does, and lets go. */
    public static void dragToTheEnd(RecyclerView list) {
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // Starts 10 pixels above the bottom edge so the finger can move up while staying inside
        // the list.
        float y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // At least three moves, 60 pixels, are made, so even a list already showing its last row
        // is dragged on from there. After that, 20-pixel steps go on until the adapter's last
        // position shows: with 6 items, until findLastVisibleItemPosition returns 5.
        for (int step = 0; step < 3 || rows.findLastVisibleItemPosition() + 1 < list.getAdapter().getItemCount(); step++) {
            // Each move is 20 ms after the last, so the event times keep rising as real touches
            // do.
            time += 20;
            y -= 20;
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // held still before letting go: no fling
        time += 500;
        // A move at the same point 500 ms later leaves the last stretch of the drag with no speed,
        // so the release starts no fling.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Drags a list up to its last row and waits until the next page has come. */
    public static void scrollForMore(RecyclerView list, int count) {
        dragToTheEnd(list);
        // Succeeds only once the next page has been added, since count is the size after that
        // page.
        Screens.await(() -> list.getAdapter().getItemCount() == count);
    }

    /**
     * Drags a list to its end twice before the next page comes, waits for that page and some
     * time more, and checks that it came once.
     */
    public static void dragTwiceForOnePage(RecyclerView list, int count) {
        // Both drags reach the end before the next page can arrive, so a list that loaded on every
        // end reached would ask for the page twice.
        dragToTheEnd(list);
        dragToTheEnd(list);
        Screens.await(() -> list.getAdapter().getItemCount() == count);
        // Two more seconds of main looper time give a second page the chance to arrive; the count
        // still being equal then shows only one page came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** Whether the page shows the sign-in prompt. */
    public static boolean showsPrompt(View page) {
        TextView prompt = (TextView) page.findViewById(R.id.tvFailed);
        // isShown also needs every ancestor to be visible, so a prompt on a hidden page does not
        // count.
        return prompt.isShown() && "您还没有登录，点击这里登录".equals(prompt.getText().toString());
    }

    @Test
    public void listsTheAccountsPageByPage_anAccountShowsItsContracts_andSignOutOffersSignIn() {
        signIn("zhangwei", "zw123456");
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        click(main, R.id.tbFinanceAssistant);
        View page = page(main, FinanceAssistantFragment.class);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rvFinanceAssistant);
        // 5 accounts and the footer, then the sixth, once however often the end is reached
        Screens.await(() -> list.getAdapter().getItemCount() == 6);
        // The page size is 5, so the count goes from 6 to 7 however many drags reached the end.
        dragTwiceForOnePage(list, 7);

        list.scrollToPosition(0);
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The balance is shown with thousands separators and two decimals.
        assertEquals("1,286,450.32", ((TextView) first.findViewById(R.id.tvBalance)).getText().toString());
        first.findViewById(R.id.llFinanceItem).performClick();
        FinanceDetailsActivity details = Screens.next(main, FinanceDetailsActivity.class);
        RecyclerView contracts = (RecyclerView) details.findViewById(R.id.rvFinanceDetails);
        // the account, 5 contracts and the footer, then the sixth contract
        Screens.await(() -> contracts.getAdapter().getItemCount() == 7);
        // The sixth contract goes in before the footer, making 8.
        scrollForMore(contracts, 8);

        PersonCenterActivity center = Screens.open(PersonCenterActivity.class, new Intent());
        click(center, R.id.btnLogout);
        // Signing out waits for the confirmation dialog, which confirm() answers.
        PersonCenterActivityTest.confirm();
        // The page is still the finance tab's view inside main, so this shows that a sign-out from
        // another screen reaches that tab too.
        Screens.await(() -> showsPrompt(page));
        assertFalse(app.isLoggedIn());
        // the rows are gone from the list too
        Screens.await(() -> list.getChildCount() == list.getAdapter().getItemCount());
    }

    @Test
    public void tokenRefusedWhileRowsShow_takesTheRowsOffTheList() {
        Screens.signIn("zhangwei", "zw123456");
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        click(main, R.id.tbFinanceAssistant);
        View page = page(main, FinanceAssistantFragment.class);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rvFinanceAssistant);
        Screens.await(() -> list.getAdapter().getItemCount() == 6);

        // The token is swapped after the first page has loaded, so the drag's next-page request is
        // the one refused.
        PersonCenterActivityTest.signInWithRefusedToken(app);
        dragToTheEnd(list);
        Screens.await(() -> showsPrompt(page));
        Screens.await(() -> list.getChildCount() == list.getAdapter().getItemCount());
    }

    @Test
    public void tokenTheServerNoLongerAccepts_signsOut_offersSignIn_andLoadsOnceSignedIn() {
        // No one is signed in here; each loop pass sets the refused token itself before its tab is
        // tapped.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        int[] tabs = {R.id.tbFinanceAssistant, R.id.tbWarmPrompt};
        Class<?>[] pages = {FinanceAssistantFragment.class, WarmPromptFragment.class};
        int[] lists = {R.id.rvFinanceAssistant, R.id.rvWarmPrompt};
        for (int i = 0; i < tabs.length; i++) {
            PersonCenterActivityTest.signInWithRefusedToken(app);
            click(main, tabs[i]);
            // Unchecked cast, because the pages array is typed Class<?> so that it can hold both
            // fragment classes.
            View page = page(main, (Class<? extends Fragment>) pages[i]);
            Screens.await(() -> showsPrompt(page));
            assertFalse(app.isLoggedIn());
            // still offered once the request has ended
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(showsPrompt(page));

            PersonCenterActivityTest.signInFromPrompt(controller, page);
            RecyclerView list = (RecyclerView) page.findViewById(lists[i]);
            // After signing in from the prompt, the tab loads its first page of 5 rows and the
            // footer.
            Screens.await(() -> list.getAdapter().getItemCount() == 6);
        }
    }
}
