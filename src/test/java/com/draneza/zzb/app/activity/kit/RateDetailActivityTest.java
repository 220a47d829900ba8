/*
 * Opens RateDetailActivity for one currency, with its code and name extras, and checks the
 * RecyclerView it builds: chart, currency, title, one row per forward period, and a description.
 * Rows are read only after scrolling to them, because only bound rows have holders. The chart is
 * then drawn into a bitmap and tapped near its right edge. This checks that the tap maps to a
 * highlight on the last day.
 */
package com.draneza.zzb.app.activity.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.stub.StubServer;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One currency's rates from the server stand-in: the week's spot rates on the chart, then a row per
 * forward period (one week to one year).
 */
@RunWith(RobolectricTestRunner.class)
public class RateDetailActivityTest {

    @Before
    public void setUp() {
        // Each test needs the stub server running before the screen sends its request.
        StubServer.start();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSpotRatesOnTheChartWithAMarkerOnTap_andAForwardRowPerPeriod() {
        RateDetailActivity detail = Screens.open(RateDetailActivity.class, new Intent()
                .putExtra(RateDetailActivity.KEY_MONEY_TYPE, "USD")
                .putExtra(RateDetailActivity.KEY_MONEY_NAME, "美元"));
        RecyclerView rows = (RecyclerView) detail.findViewById(R.id.rvRateDetail);
        // chart, currency, title, five forward periods, description
        Screens.await(() -> rows.getAdapter().getItemCount() == 9);
        // Scrolls so that the one-week row, at position 3, gets a bound holder.
        rows.scrollToPosition(3);
        Screens.await(() -> rows.findViewHolderForAdapterPosition(3) != null);
        assertEquals("美元(USD)", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tvCurrencyValue));
        // the one-week forward rate: the last day's rates plus its points (-0.28)
        View week = rows.findViewHolderForAdapterPosition(3).itemView;
        // Sale, middle and settle rates step 0.80 apart: 708.17, 707.37, 706.57.
        assertEquals("708.17", text(week, R.id.tvRateDetailSalePrice));
        assertEquals("707.37", text(week, R.id.tvRateDetailMiddleRate));
        assertEquals("706.57", text(week, R.id.tvRateDetailSettlePrice));
        assertEquals("2024-05-17", text(week, R.id.tvRateDetailPublicDate));

        rows.scrollToPosition(0);
        Screens.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        LineChart chart = (LineChart) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lcGraph);
        // Five x labels, one per day shown; index 4 is the last.
        assertEquals(5, chart.getData().getXVals().size());
        assertEquals("05-17", chart.getData().getXVals().get(4));
        // Drawing once into a bitmap of the chart's size lays the chart out, so the later touch
        // can be mapped to an entry.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        // Twenty pixels in from the right edge lies nearest the last x value, so the highlight's x
        // index is 4.
        float x = chart.getWidth() - 20f;
        // A down and an up at the same point, 50 ms apart, make a tap, which the chart turns into
        // a highlight.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 100f, 0));
        assertNotNull(chart.getHighlight());
        assertEquals(4, chart.getHighlight().getXIndex());
    }
}
