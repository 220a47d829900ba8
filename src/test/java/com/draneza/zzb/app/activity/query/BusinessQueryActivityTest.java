/*
 * Drives the business query screens under Robolectric against StubServer: a signed-in user expands
 * a kind in BusinessQueryActivity, fills the QueryFactorActivity form through the date picker and
 * pages through the contracts in QueryResultActivity. Helpers from PersonCenterActivityTest and
 * FinanceAssistantFragmentTest do the sign-in, taps, drags and prompt checks. Every test therefore
 * starts the stub server before it signs in or opens a screen. The later tests put in a token the
 * server refuses and expect the sign-in prompt. They then sign in from that prompt and expect each
 * list to load its first page as on a normal start.
 */
package com.draneza.zzb.app.activity.query;

import static com.draneza.zzb.app.activity.person.PersonCenterActivityTest.click;
import static com.draneza.zzb.app.activity.person.PersonCenterActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.finance.FinanceDetailsActivity;
import com.draneza.zzb.app.activity.person.PersonCenterActivityTest;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.app.bean.finance.FinanceAssistantBean;
import com.draneza.zzb.app.fragment.FinanceAssistantFragmentTest;
import com.draneza.zzb.stub.StubServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/**
 * Business query: the user's business kinds, a kind's query form and the matching contracts.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessQueryActivityTest {

    /** Taps a date row and picks the date in the picker that opens. */
    private static void pick(QueryFactorActivity factor, int row, int year, int month, int day) {
        // The tap shows the picker as a fragment tagged with QueryFactorActivity's simple name,
        // which is how the next line finds it; if the tap showed nothing the lookup gives null and
        // the cast picker fails on use.
        click(factor, row);
        DatePickerDialog picker = (DatePickerDialog) factor.getFragmentManager()
                .findFragmentByTag(QueryFactorActivity.class.getSimpleName());
        // The month is zero-based as in Calendar, so the test's 2024, 0, 1 shows as 2024-01-01 and
        // 2024, 4, 31 as 2024-05-31.
        picker.onDayOfMonthSelected(year, month, day);
        // Pressing the dialog's own OK button is what hands the chosen day back to the form's date
        // row.
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
    }

    @Test
    public void aKindOpensItsForm_datesFromThePicker_andTheMatchingContractsComePageByPage() {
        StubServer.start();
        signIn("zhangwei", "zw123456");
        BusinessQueryActivity query = Screens.open(BusinessQueryActivity.class, new Intent());
        ExpandableListView kinds = (ExpandableListView) query.findViewById(R.id.ebListView);
        // The kinds arrive from the server asynchronously, so the test waits for all three groups
        // before it clicks a row that would not exist yet.
        Screens.await(() -> kinds.getExpandableListAdapter().getGroupCount() == 3);
        // Expanding group 0 leaves five rows: its header, its two children and the two other group
        // headers. Row 1 below is therefore group 0's first child.
        kinds.performItemClick(kinds.getChildAt(0), 0, kinds.getItemIdAtPosition(0));
        Screens.await(() -> kinds.getChildCount() == 5);
        kinds.getChildAt(1).findViewById(R.id.llChild).performClick();

        // Tapping the child leads to the query form, whose date label is checked next.
        QueryFactorActivity factor = Screens.next(query, QueryFactorActivity.class);
        assertEquals("开证日期", ((TextView) factor.findViewById(R.id.tvDateName)).getText().toString());
        pick(factor, R.id.tvStartDate, 2024, 0, 1);
        pick(factor, R.id.tvEndDate, 2024, 4, 31);
        assertEquals("2024-01-01", ((TextView) factor.findViewById(R.id.tvStartDate)).getText().toString());
        assertEquals("2024-05-31", ((TextView) factor.findViewById(R.id.tvEndDate)).getText().toString());
        ((EditText) factor.findViewById(R.id.etContractId)).setText("LC24");
        // The query carries both dates and the contract id prefix typed above.
        click(factor, R.id.btnQuery);

        QueryResultActivity result = Screens.next(factor, QueryResultActivity.class);
        RecyclerView contracts = (RecyclerView) result.findViewById(R.id.rcvQueryResult);
        // 5 letters of credit and the footer, then the sixth
        Screens.await(() -> contracts.getAdapter().getItemCount() == 6);
        // A drag to the end asks for the next page, and 7 items means the sixth contract came in
        // ahead of the footer.
        FinanceAssistantFragmentTest.scrollForMore(contracts, 7);
        contracts.scrollToPosition(0);
        Screens.await(() -> contracts.findViewHolderForAdapterPosition(0) != null);
        // Scrolled back to the top because the first row's view holder is recycled once the list
        // has moved to its end.
        assertEquals("信用证号LC2401A0031", ((TextView) contracts.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvContractName)).getText().toString());
    }

    @Test
    public void aRefusedTokenEmptiesTheShownContracts_andTheirEndReachedTwiceLoadsTheNextPageOnce() {
        StubServer.start();
        signIn("zhangwei", "zw123456");
        ActivityController<QueryResultActivity> controller = Robolectric.buildActivity(QueryResultActivity.class,
                new Intent().putExtra(QueryResultActivity.CONTRACT_ID_KEY, "LC24")).setup();
        RecyclerView contracts = (RecyclerView) controller.get().findViewById(R.id.rcvQueryResult);
        Screens.await(() -> contracts.getAdapter().getItemCount() == 6);

        // The token is swapped only after the first page has loaded, so the request for the next
        // page is the one the server refuses.
        PersonCenterActivityTest.signInWithRefusedToken((ZZBApplication) RuntimeEnvironment.getApplication());
        FinanceAssistantFragmentTest.dragToTheEnd(contracts);
        View content = controller.get().getWindow().getDecorView();
        Screens.await(() -> FinanceAssistantFragmentTest.showsPrompt(content));
        // Equal counts mean no child views are left over from the rows the refused request took
        // off the adapter.
        Screens.await(() -> contracts.getChildCount() == contracts.getAdapter().getItemCount());

        PersonCenterActivityTest.signInFromPrompt(controller, content);
        // Signing in from the prompt reloads the first page: 5 contracts and the footer.
        Screens.await(() -> contracts.getAdapter().getItemCount() == 6);
        // Two drags before the page arrives must still add only the sixth contract, giving 7.
        FinanceAssistantFragmentTest.dragTwiceForOnePage(contracts, 7);
    }

    /**
     * Counts the loaded rows of whichever list the screen uses: adapter items for a RecyclerView,
     * groups for the ExpandableListView of kinds. Any other view type fails the cast.
     */
    private static int count(Activity screen, int list) {
        View view = screen.findViewById(list);
        return view instanceof RecyclerView ? ((RecyclerView) view).getAdapter().getItemCount()
                : ((ExpandableListView) view).getExpandableListAdapter().getGroupCount();
    }

    @Test
    public void tokenTheServerNoLongerAccepts_offersSignIn_andEachScreenLoadsOnceSignedInAgain() {
        StubServer.start();
        ZZBApplication app = (ZZBApplication) RuntimeEnvironment.getApplication();
        FinanceAssistantBean account = new FinanceAssistantBean();
        account.setAccountId("6299990000012345678");
        // The three screens are in the same order as lists and loaded below, which the loop pairs
        // by index.
        List<ActivityController<? extends Activity>> screens = Arrays.asList(
                Robolectric.buildActivity(BusinessQueryActivity.class),
                Robolectric.buildActivity(FinanceDetailsActivity.class, new Intent()
                        .putExtra(FinanceDetailsActivity.FINANCE_ASSISTANT_KEY, account)),
                Robolectric.buildActivity(QueryResultActivity.class, new Intent()
                        .putExtra(QueryResultActivity.CONTRACT_ID_KEY, "LC24")));
        int[] lists = {R.id.ebListView, R.id.rvFinanceDetails, R.id.rcvQueryResult};
        // 3 business kinds; the account, 5 contracts and the footer; 5 letters of credit and the footer
        int[] loaded = {3, 7, 6};
        for (int i = 0; i < lists.length; i++) {
            // Set before setup so that each screen's very first request is the refused one.
            PersonCenterActivityTest.signInWithRefusedToken(app);
            ActivityController<? extends Activity> controller = screens.get(i).setup();
            Activity screen = controller.get();
            View content = screen.getWindow().getDecorView();
            Screens.await(() -> FinanceAssistantFragmentTest.showsPrompt(content));
            // The refused token has also signed the application out, not only shown the prompt.
            assertFalse(app.isLoggedIn());

            PersonCenterActivityTest.signInFromPrompt(controller, content);
            // Copied into effectively final locals because the lambda cannot capture the changing
            // loop index i.
            int list = lists[i];
            int count = loaded[i];
            Screens.await(() -> count(screen, list) == count);
        }
    }
}
