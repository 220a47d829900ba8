/*
 * Pages the first-run guide to its last page and checks that the start button appears only there
 * and that tapping it starts MainActivity.
 */
package com.draneza.zzb.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-run guide: paged through to its last page, its start button opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void pagingToTheEndOffersTheStartIntoTheMainScreen() {
        StubServer.start();
        GuideActivity guide = Screens.open(GuideActivity.class, new Intent());
        ViewPager pages = (ViewPager) guide.findViewById(R.id.vpGuide);
        View start = guide.findViewById(R.id.btnGuideStart);
        // The guide has three pages, numbered 0 to 2.
        assertEquals(3, pages.getAdapter().getCount());

        // Two moves: on pages 0 and 1 the start button is gone; the second move lands on page 2,
        // the last one.
        for (int page = 0; page < 2; page++) {
            assertEquals(View.GONE, start.getVisibility());
            pages.setCurrentItem(page + 1);
        }
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // next fails unless the started screen is MainActivity.
        Screens.next(guide, MainActivity.class);
    }
}
