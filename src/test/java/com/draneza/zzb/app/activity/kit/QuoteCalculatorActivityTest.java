/*
 * Tests QuoteCalculatorActivity, opened from the quote row of CalculatorListActivity, by driving
 * its currency dialog and its date picker. Setup waits until the default currency name shows,
 * which means the currency list has loaded. The end date must be picked before the currency,
 * because with no date the screen only asks for one. Once a rate is shown, the signing-rate and
 * amount fields produce the RMB amount: the quoted rate minus the signing rate, times the amount.
 */
package com.draneza.zzb.app.activity.kit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.stub.StubServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The forward-quote calculator, reached from the calculator list: the stand-in quotes the tenors
 * either side of the picked end date (7, 30, 90, 180, 360 days) and the screen interpolates.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteCalculatorActivityTest {

    /**
     * The calculator reached from the menu, one per test.
     */
    private QuoteCalculatorActivity quote;

    @Before
    public void openFromTheCalculatorList() {
        StubServer.start();
        CalculatorListActivity menu = Screens.open(CalculatorListActivity.class, new Intent());
        menu.findViewById(R.id.llQuoteCalculator).performClick();
        // Screens.next takes the activity that the menu's tap started.
        quote = Screens.next(menu, QuoteCalculatorActivity.class);
        Screens.await(() -> "美元".equals(text(R.id.actvCurrency)));
    }

    @Test
    public void quotesThePickedCurrencyAtThePickedEndDate() {
        // 60 days: halfway between the 30-day (spot - 1.21) and 90-day (spot - 3.41) rates, per unit
        LocalDate end = pickEndDate(60);
        // The field shows the date in the same ISO form as LocalDate.toString.
        Screens.await(() -> end.toString().equals(text(R.id.actvForwardDueDate)));
        assertEquals("7.05", text(R.id.actvExchangeRate));

        // Row 1 is the second currency in the dialog's list.
        pickCurrency(1);
        assertEquals("欧元", text(R.id.actvCurrency));
        // The rate is shown rounded to two places, 7.6392 as 7.64.
        Screens.await(() -> "7.64".equals(text(R.id.actvExchangeRate)));
        // (7.6392 - 7.60) x 1000
        ((EditText) quote.findViewById(R.id.acetSigningRate)).setText("7.60");
        ((EditText) quote.findViewById(R.id.acetForeignCurrencyAmount)).setText("1000");
        // The product uses the unrounded rate: (7.6392 − 7.60) × 1000 = 39.20. With the shown 7.64
        // it would be 40.00.
        assertEquals("39.20", text(R.id.actvRMBAmount));
    }

    @Test
    public void aFailedQuoteForAnotherCurrencyLeavesNoResult() {
        LocalDate end = pickEndDate(60);
        Screens.await(() -> end.toString().equals(text(R.id.actvForwardDueDate)));
        ConnectivityManager network = (ConnectivityManager) quote.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the quote request for the newly picked currency fails with the
        // no-network toast. The currency name still changes.
        shadowOf(network).setActiveNetworkInfo(null);
        pickCurrency(1);
        Screens.await(() -> "当前设备没有网络，请检查您的网络连接".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("欧元", text(R.id.actvCurrency));

        ((EditText) quote.findViewById(R.id.acetSigningRate)).setText("7.00");
        ((EditText) quote.findViewById(R.id.acetForeignCurrencyAmount)).setText("1000");
        // No quote arrived, so typing a signing rate and an amount fills neither the rate nor the
        // RMB amount.
        assertEquals("", text(R.id.actvExchangeRate));
        assertEquals("", text(R.id.actvRMBAmount));
    }

    @Test
    public void currencyPickerOpenedBeforeTheCurrenciesCameListsThemOnceThereAre() {
        // Shared check from ExchangeCalculatorActivityTest, run here for this activity class.
        ExchangeCalculatorActivityTest.pickerOpenedEarlyListsTheCurrenciesOnceTheyCome(QuoteCalculatorActivity.class);
    }

    @Test
    public void asksForTheEndDateFirstAndRefusesOneUnderSevenDays() {
        // The initial text of the due-date field, read before any pick so it can be compared
        // afterwards.
        String today = text(R.id.actvForwardDueDate);
        pickCurrency(1);
        Screens.await(() -> "请选择到期日".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(today, text(R.id.actvForwardDueDate));

        // Three days ahead is below the seven-day minimum. The pick is refused with a toast, and
        // neither the field nor the rate changes.
        pickEndDate(3);
        Screens.await(() -> "选择日期不能少于7天".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(today, text(R.id.actvForwardDueDate));
        assertEquals("", text(R.id.actvExchangeRate));
    }

    private void pickCurrency(int row) {
        quote.findViewById(R.id.actvCurrency).performClick();
        ListView currencies = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvCurrencyList);
        // The dialog fills asynchronously, so the wait is for all five currencies before a row is
        // tapped by position.
        Screens.await(() -> currencies.getChildCount() == 5);
        currencies.getChildAt(row).performClick();
    }

    /** Opens the date picker from the due-date field, taps the day so many days ahead and OK. */
    private LocalDate pickEndDate(int days) {
        quote.findViewById(R.id.actvForwardDueDate).performClick();
        // The picker is a framework fragment tagged DatePickerDialog, so it is looked up through
        // getFragmentManager once it has been added.
        Screens.await(() -> quote.getFragmentManager().findFragmentByTag("DatePickerDialog") != null);
        DatePickerDialog picker = (DatePickerDialog) quote.getFragmentManager().findFragmentByTag("DatePickerDialog");
        LocalDate end = LocalDate.now().plusDays(days);
        // The picker's month is zero-based, hence getMonthValue() − 1; March, value 3, is passed
        // as 2.
        picker.onDayOfMonthSelected(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        // Only OK commits the selected day; without it the due-date field keeps its old text.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        return end;
    }

    private String text(int id) {
        return ((TextView) quote.findViewById(id)).getText().toString();
    }
}
