/*
 * Tests the notice screens for a signed-in user on the stub server: the unread badge on the main
 * screen, the category screen, and NotifierListActivity. Notices are grouped into months in an
 * ExpandableListView. Each month shows five notices followed by a footer that loads more, and each
 * month pages on its own. Other tests cover a token the server refuses, which shows a sign-in
 * prompt until the user signs in again, and no sign-in at all, which leads to the person centre.
 */
package com.draneza.zzb.app.activity.notifier;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.MainActivity;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.app.activity.person.PersonCenterActivityTest;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.app.fragment.FinanceAssistantFragmentTest;
import com.draneza.zzb.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The notices of a signed-in user, from the home shortcut on. The stand-in's user lina has seven unread
 * import notices in May 2024 (five a page) and no export notices.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifierListActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        ((ZZBApplication) RuntimeEnvironment.getApplication()).getPrefs().putObject("isNotFirstRun.key", true);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesShowTheirUnreadCounts_aCategoryListsItsNoticesByMonthPageByPage_anEmptyOneShowsNoData() {
        // Screens.signIn returns the signed-in user's id. Checking it stops the test early if
        // sign-in failed.
        assertEquals("U1002", Screens.signIn("lina", "ln654321"));
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        View badge = main.findViewById(R.id.tvNotifierSize);
        // The badge turns visible only after the unread counts arrive, so it is awaited before the
        // categories are opened.
        Screens.await(() -> badge.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tvNotifier).performClick();
        NotifierProActivity categories = Screens.next(main, NotifierProActivity.class);
        assertEquals("7", text(categories.findViewById(android.R.id.content), R.id.tvImportSize));
        // The export count is hidden because there are no export notices.
        assertEquals(View.GONE, categories.findViewById(R.id.tvExportSize).getVisibility());

        categories.findViewById(R.id.llImportNotifier).performClick();
        // Opening a category hides its count at once, before its notice list has loaded.
        assertEquals(View.GONE, categories.findViewById(R.id.tvImportSize).getVisibility());
        NotifierListActivity notices = Screens.next(categories, NotifierListActivity.class);
        ExpandableListView months = (ExpandableListView) notices.findViewById(R.id.ebListView);
        ExpandableListAdapter adapter = months.getExpandableListAdapter();
        // All seven notices fall in one month, giving one group.
        Screens.await(() -> adapter.getGroupCount() == 1);
        assertEquals("2024-05", text(adapter.getGroupView(0, false, null, months), R.id.tvPtsName));
        // five notices and the "load more" footer
        assertEquals(6, adapter.getChildrenCount(0));
        assertEquals("进口代收来单", text(adapter.getChildView(0, 0, false, null, months), R.id.tvTitle));
        View more = adapter.getChildView(0, 5, true, null, months);
        assertEquals("加载更多", text(more, R.id.tvTips));

        // The footer loads the second page, which holds the remaining two notices. That makes 5 +
        // 2 = 7 children, with no footer left.
        more.performClick();
        Screens.await(() -> adapter.getChildrenCount(0) == 7);
        assertEquals("进口信用证承兑到期提醒", text(adapter.getChildView(0, 6, true, null, months), R.id.tvTitle));

        categories.findViewById(R.id.llExportNotifier).performClick();
        NotifierListActivity empty = Screens.next(categories, NotifierListActivity.class);
        // An empty category shows the no-data view inside a visible rvLoading container and has no
        // groups.
        Screens.await(() -> empty.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE
                && empty.findViewById(R.id.rvLoading).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ExpandableListView) empty.findViewById(R.id.ebListView)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void eachMonthPagesOnItsOwn_afterAnotherMonthHasBeenPagedToItsEnd() {
        Screens.signIn("lina", "ln654321");
        // lina's forward deliveries: seven in May and seven in April, five a page
        NotifierListActivity notices = Screens.open(NotifierListActivity.class, new Intent()
                .putExtra(NotifierListActivity.NOTIFIER_ID_KEY, 5));
        ExpandableListView months = (ExpandableListView) notices.findViewById(R.id.ebListView);
        ExpandableListAdapter adapter = months.getExpandableListAdapter();
        // Two months give two groups; each first shows five notices, with its footer at child 5.
        Screens.await(() -> adapter.getGroupCount() == 2);
        adapter.getChildView(0, 5, true, null, months).performClick();
        Screens.await(() -> adapter.getChildrenCount(0) == 7);

        // After the first group is paged to its end, the second still offers more, and its footer
        // fills only the second group.
        View more = adapter.getChildView(1, 5, true, null, months);
        assertEquals("加载更多", text(more, R.id.tvTips));
        more.performClick();
        Screens.await(() -> adapter.getChildrenCount(1) == 7);
        assertEquals("远期合约FW240407已办理展期。", text(adapter.getChildView(1, 6, true, null, months), R.id.tvContent));
    }

    @Test
    public void tokenTheServerNoLongerAccepts_offersSignIn_andLoadsOnceSignedInAgain() {
        // Stores a user whose token the server refuses, so the list's request fails and a sign-in
        // prompt shows instead of data.
        PersonCenterActivityTest.signInWithRefusedToken((ZZBApplication) RuntimeEnvironment.getApplication(), "U1002", "lina");
        // Built with ActivityController so that signInFromPrompt can pause, stop, restart and
        // resume it around the person centre.
        ActivityController<NotifierListActivity> controller = Robolectric.buildActivity(NotifierListActivity.class,
                new Intent().putExtra(NotifierListActivity.NOTIFIER_ID_KEY, 5)).setup();
        View content = controller.get().getWindow().getDecorView();
        Screens.await(() -> FinanceAssistantFragmentTest.showsPrompt(content));

        PersonCenterActivityTest.signInFromPrompt(controller, content, "lina", "ln654321");
        ExpandableListAdapter adapter = ((ExpandableListView) controller.get().findViewById(R.id.ebListView)).getExpandableListAdapter();
        // After sign-in the restarted list loads again and shows both groups.
        Screens.await(() -> adapter.getGroupCount() == 2);
    }

    @Test
    public void withoutSignInTheListAsksForItAndOpensThePersonCentre() {
        NotifierListActivity notices = Screens.open(NotifierListActivity.class, new Intent()
                .putExtra(NotifierListActivity.NOTIFIER_ID_KEY, 1));
        // With nobody signed in, the list shows llFailed with the loginTips text, and tapping it
        // opens the person centre.
        assertEquals(View.VISIBLE, notices.findViewById(R.id.llFailed).getVisibility());
        assertEquals(notices.getString(R.string.loginTips), text(notices.findViewById(R.id.rvLoading), R.id.tvFailed));

        notices.findViewById(R.id.llFailed).performClick();
        Screens.next(notices, PersonCenterActivity.class);
    }
}
