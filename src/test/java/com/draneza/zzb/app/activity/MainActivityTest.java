package com.draneza.zzb.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.forms.widget.zxing.CaptureActivity;
import com.draneza.zzb.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen: its tabs, header buttons and back, for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsAndLoadsItsPage() {
        StubServer.start();
        assertEquals("U1001", Screens.signIn("zhangwei", "zw123456"));
        MainActivity main = Screens.open(MainActivity.class, new Intent());

        // tabs and pages are paired by index: tapping tabs[i] must show pages[i].
        int[] tabs = {R.id.tbFinanceAssistant, R.id.tbWarmPrompt, R.id.tbKit, R.id.tbHome};
        int[] pages = {R.id.rvFinanceAssistant, R.id.rvWarmPrompt, R.id.llRate, R.id.lcGraph};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The index after each tap is (i + 1) % 4, so the four taps give 1, 2, 3 and then 0
            // for tbHome, the home tab.
            assertEquals((i + 1) % 4, main.getCurrentIndex());
            assertTrue(main.findViewById(tabs[i]).isSelected());
            assertTrue(main.findViewById(pages[i]).isShown());
        }
        RecyclerView accounts = (RecyclerView) main.findViewById(R.id.rvFinanceAssistant);
        RecyclerView messages = (RecyclerView) main.findViewById(R.id.rvWarmPrompt);
        // The tab taps only start the loads; this waits for both replies to fill the lists.
        Screens.await(() -> accounts.getAdapter().getItemCount() > 1 && messages.getAdapter().getItemCount() > 1);
    }

    @Test
    public void headerButtonsOpenTheirScreensAndBackLeaves() {
        StubServer.start();
        MainActivity main = Screens.open(MainActivity.class, new Intent());

        main.findViewById(R.id.sdvPersonCenter).performClick();
        // Each getNextStartedActivity call removes the intent it returns, so each assertion sees
        // only the screen started by the tap just before it.
        assertEquals(PersonCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.sdvScanQR).performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onBackPressed();
        // Back on the main screen finishes the activity.
        assertTrue(main.isFinishing());
    }
}
