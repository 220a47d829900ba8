/*
 * Opens RateActivity against the stub server and checks the spot figures of the first currency's
 * row. It then checks that tapping that row leads to RateDetailActivity, showing the currency's
 * name with its code.
 */
package com.draneza.zzb.app.activity.kit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The exchange-rate table and the detail of one currency, against the server stand-in's rates.
 */
@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    @Test
    public void listsTheRatesAndARowOpensItsCurrency() {
        StubServer.start();
        RateActivity rates = Screens.open(RateActivity.class, new Intent());
        RecyclerView list = (RecyclerView) rates.findViewById(R.id.rcvHotRate);
        // More than two children means the header and at least one rate row are laid out, so the
        // holder at position 1 exists.
        Screens.await(() -> list.getChildCount() > 2);
        // header, then the latest spot and forward rates of the first currency
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        assertEquals("美元", text(first, R.id.tvType));
        assertEquals("即期", text(first, R.id.tvLimitTime));
        assertEquals("706.85", text(first, R.id.tvTotalPrice));
        assertEquals("708.45", text(first, R.id.tvRateDetailSalePrice));

        // The tap goes to the row's llRateItem, not to the holder's root view.
        first.itemView.findViewById(R.id.llRateItem).performClick();
        RateDetailActivity detail = Screens.next(rates, RateDetailActivity.class);
        // The detail screen builds its views after starting, so the currency view is awaited
        // before it is read.
        Screens.await(() -> detail.findViewById(R.id.tvCurrencyValue) != null);
        assertEquals("美元(USD)", ((TextView) detail.findViewById(R.id.tvCurrencyValue)).getText().toString());
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
