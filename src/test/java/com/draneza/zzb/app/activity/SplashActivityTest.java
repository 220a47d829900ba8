package com.draneza.zzb.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.stub.StubServer;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, from the launcher screen on, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ZZBApplication app;

    @Before
    public void setUp() {
        StubServer.start();
        app = (ZZBApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void returningUserReachesTheHomeTabWithTheServersData() {
        app.getPrefs().putObject("isNotFirstRun.key", true);
        SplashActivity splash = Screens.open(SplashActivity.class, new Intent());

        MainActivity main = Screens.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(0, main.getCurrentIndex());
        LineChart chart = (LineChart) main.findViewById(R.id.lcGraph);
        Screens.await(() -> chart.getData() != null);
        assertEquals("美元", ((TextView) main.findViewById(R.id.tvChangeCurrency)).getText().toString());
        // the stand-in answers with the last week of its daily rates: five working days
        assertEquals(5, chart.getData().getXVals().size());
    }
}
