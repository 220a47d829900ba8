package com.draneza.zzb.app.activity.query;

import static com.draneza.zzb.app.activity.person.PersonCenterActivityTest.click;
import static com.draneza.zzb.app.activity.person.PersonCenterActivityTest.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.fragment.FinanceAssistantFragmentTest;
import com.draneza.zzb.stub.StubServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Business query: the user's business kinds, a kind's query form and the matching contracts.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessQueryActivityTest {

    /** Taps a date row and picks the date in the picker that opens. */
    private static void pick(QueryFactorActivity factor, int row, int year, int month, int day) {
        click(factor, row);
        DatePickerDialog picker = (DatePickerDialog) factor.getFragmentManager()
                .findFragmentByTag(QueryFactorActivity.class.getSimpleName());
        picker.onDayOfMonthSelected(year, month, day);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
    }

    @Test
    public void aKindOpensItsForm_datesFromThePicker_andTheMatchingContractsComePageByPage() {
        StubServer.start();
        signIn("zhangwei", "zw123456");
        BusinessQueryActivity query = Screens.open(BusinessQueryActivity.class, new Intent());
        ExpandableListView kinds = (ExpandableListView) query.findViewById(R.id.ebListView);
        Screens.await(() -> kinds.getExpandableListAdapter().getGroupCount() == 3);
        kinds.performItemClick(kinds.getChildAt(0), 0, kinds.getItemIdAtPosition(0));
        Screens.await(() -> kinds.getChildCount() == 5);
        kinds.getChildAt(1).findViewById(R.id.llChild).performClick();

        QueryFactorActivity factor = Screens.next(query, QueryFactorActivity.class);
        assertEquals("开证日期", ((TextView) factor.findViewById(R.id.tvDateName)).getText().toString());
        pick(factor, R.id.tvStartDate, 2024, 0, 1);
        pick(factor, R.id.tvEndDate, 2024, 4, 31);
        assertEquals("2024-01-01", ((TextView) factor.findViewById(R.id.tvStartDate)).getText().toString());
        assertEquals("2024-05-31", ((TextView) factor.findViewById(R.id.tvEndDate)).getText().toString());
        ((EditText) factor.findViewById(R.id.etContractId)).setText("LC24");
        click(factor, R.id.btnQuery);

        QueryResultActivity result = Screens.next(factor, QueryResultActivity.class);
        RecyclerView contracts = (RecyclerView) result.findViewById(R.id.rcvQueryResult);
        // 5 letters of credit and the footer, then the sixth
        Screens.await(() -> contracts.getAdapter().getItemCount() == 6);
        FinanceAssistantFragmentTest.scrollForMore(contracts, 7);
        contracts.scrollToPosition(0);
        Screens.await(() -> contracts.findViewHolderForAdapterPosition(0) != null);
        assertEquals("信用证号LC2401A0031", ((TextView) contracts.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvContractName)).getText().toString());
    }
}
