/*
 * Opens MainActivity, switches to the Kit tab and taps each tool tile in turn. For each tap it
 * checks Robolectric's record of started activities against the matching screen. The tiles and
 * screens arrays are paired by index.
 */
package com.draneza.zzb.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.MainActivity;
import com.draneza.zzb.app.activity.kit.BankAnalysisActivity;
import com.draneza.zzb.app.activity.kit.CalculatorListActivity;
import com.draneza.zzb.app.activity.kit.HotProductActivity;
import com.draneza.zzb.app.activity.kit.ProductIntroduceActivity;
import com.draneza.zzb.app.activity.kit.RateActivity;
import com.draneza.zzb.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Kit tab of the main screen: each tile opens its tool.
 */
@RunWith(RobolectricTestRunner.class)
public class KitFragmentTest {

    @Test
    public void eachTileOpensItsScreen() {
        StubServer.start();
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        main.findViewById(R.id.tbKit).performClick();
        // Index 3 is the Kit tab; waiting for the switch keeps the tiles from being tapped before
        // the tab shows.
        Screens.await(() -> main.getCurrentIndex() == 3);
        int[] tiles = {R.id.llZHAnalyze, R.id.llRate, R.id.llIntroduce, R.id.llHotSell, R.id.llCalculator};
        Class<?>[] screens = {BankAnalysisActivity.class, RateActivity.class, ProductIntroduceActivity.class,
                HotProductActivity.class, CalculatorListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // Each tap should leave exactly one recorded start, which is taken off the record
            // here.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // the tiles' click listener takes one click per turn of the main looper
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
