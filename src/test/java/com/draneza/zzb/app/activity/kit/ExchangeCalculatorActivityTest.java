package com.draneza.zzb.app.activity.kit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.person.PersonCenterActivityTest;
import com.draneza.zzb.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The exchange calculator, reached from the calculator list, at the server stand-in's rates
 * (per 100 units of the foreign currency).
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCalculatorActivityTest {

    /**
     * Opened anew before each test by openFromTheCalculatorList.
     */
    private ExchangeCalculatorActivity calculator;
    /**
     * The foreign currency amount field.
     */
    private EditText amount;

    @Before
    public void openFromTheCalculatorList() {
        StubServer.start();
        CalculatorListActivity menu = Screens.open(CalculatorListActivity.class, new Intent());
        menu.findViewById(R.id.llExchangeCalculator).performClick();
        calculator = Screens.next(menu, ExchangeCalculatorActivity.class);
        Screens.await(() -> "美元".equals(text(R.id.actvCurrency)));
        amount = (EditText) calculator.findViewById(R.id.acetForeignCurrencyAmount);
    }

    @Test
    public void convertsAnAmountAtThePickedCurrencysRate() {
        calculator.findViewById(R.id.actvCurrency).performClick();
        ListView currencies = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvCurrencyList);
        Screens.await(() -> currencies.getChildCount() == 5);
        currencies.getChildAt(1).performClick();
        assertEquals("欧元", text(R.id.actvCurrency));
        // Picking the second row sets 欧元 with a rate of 766.42.
        assertEquals("766.42", text(R.id.actvExchangeRate));

        amount.setText("1.5");
        // 1.5 × 766.42 / 100 = 11.4963, shown as 11.50.
        assertEquals("11.50", text(R.id.actvRMBAmount));
        calculator.findViewById(R.id.acrbExchangeSurrendering).performClick();
        // At the surrendering rate, 1.5 × 772.62 / 100 = 11.5893, shown as 11.59.
        assertEquals("772.62", text(R.id.actvExchangeRate));
        assertEquals("11.59", text(R.id.actvRMBAmount));
    }

    /**
     * Opens a calculator's currency picker while its currencies are still on their way, closes it,
     * and opens it again once they have come: it lists all five.
     */
    static void pickerOpenedEarlyListsTheCurrenciesOnceTheyCome(Class<? extends Activity> calculator) {
        // The activity is only created, so the currencies have not come yet and the picker opens
        // empty.
        ActivityController<? extends Activity> early = Robolectric.buildActivity(calculator).create();
        early.get().findViewById(R.id.actvCurrency).performClick();
        assertEquals(0, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvCurrencyList)).getAdapter().getCount());
        // The early picker is closed before the rest of the lifecycle runs.
        ShadowDialog.getLatestDialog().cancel();

        // Starting and resuming lets the currencies load; the wait below ends once the default
        // currency is shown.
        early.start().resume().visible();
        TextView currency = (TextView) early.get().findViewById(R.id.actvCurrency);
        Screens.await(() -> "美元".equals(currency.getText().toString()));
        PersonCenterActivityTest.click(early.get(), R.id.actvCurrency);
        // The picker opened again lists all five currencies.
        assertEquals(5, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvCurrencyList)).getAdapter().getCount());
    }

    @Test
    public void currencyPickerOpenedBeforeTheRatesCameListsThemOnceThereAre() {
        pickerOpenedEarlyListsTheCurrenciesOnceTheyCome(ExchangeCalculatorActivity.class);
    }

    @Test
    public void completesALeadingPointAndClearsTheResultWithTheAmount() {
        amount.requestFocus();
        // Typing ".5" and then losing focus completes the amount to "0.5".
        amount.setText(".5");
        amount.clearFocus();
        assertEquals("0.5", amount.getText().toString());
        assertEquals("3.53", text(R.id.actvRMBAmount));
        // Clearing the amount also clears the result instead of leaving the last value.
        amount.setText("");
        assertEquals("", text(R.id.actvRMBAmount));
    }

    /**
     * Reads the text of a TextView on the calculator by id.
     */
    private String text(int id) {
        return ((TextView) calculator.findViewById(id)).getText().toString();
    }
}
