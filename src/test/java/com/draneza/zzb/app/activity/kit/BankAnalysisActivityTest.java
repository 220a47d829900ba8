package com.draneza.zzb.app.activity.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.viewholder.FooterViewHolder;
import com.draneza.zzb.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The market analysis list, page by page from the server stand-in (five news a page, seven in all).
 */
@RunWith(RobolectricTestRunner.class)
public class BankAnalysisActivityTest {

    /**
     * The screen opened fresh for each test.
     */
    private BankAnalysisActivity screen;
    /**
     * The news list; its last item is the footer.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        StubServer.start();
        screen = Screens.open(BankAnalysisActivity.class, new Intent());
        list = (RecyclerView) screen.findViewById(R.id.rvBankInfo);
    }

    /** Scrolls to the end of the list and drags it up, as a user does there, and waits until it has settled. */
    private void dragUp() {
        // The last position is the footer, so reaching it puts the list at its end.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // Layout after a scroll runs on the looper, so the view holder exists only after some
        // steps.
        Screens.await(() -> list.findViewHolderForAdapterPosition(last) != null);
        // All events share the down time t. Moving y from 300 to 100 pulls the content up 200 px
        // past the end, which is the gesture that asks for more.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 200f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x, 100f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 100f, 0));
        // The drag counts as finished only when the list has stopped scrolling.
        Screens.await(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Scrolls to the footer row and returns its tip text.
     */
    private String footer() {
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        Screens.await(() -> list.findViewHolderForAdapterPosition(last) instanceof FooterViewHolder);
        return ((FooterViewHolder) list.findViewHolderForAdapterPosition(last)).getTvTips().getText().toString();
    }

    @Test
    public void listsTheNewsPageByPage_refreshStartsAgain_aFailedPageShowsInTheFooter() throws Exception {
        // 6 items are the first page's five news plus the footer.
        Screens.await(() -> list.getAdapter().getItemCount() == 6);
        TextView title = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNewsTitle);
        assertEquals("美元指数回落，人民币汇率小幅走强", title.getText().toString());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored after the offline attempt.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        dragUp();
        // The failed page leaves the list at 6 items and shows the failure in the footer.
        Screens.await(() -> "加载失败".equals(footer()));
        assertEquals(6, list.getAdapter().getItemCount());

        shadowOf(network).setActiveNetworkInfo(online);
        dragUp();
        // 8 items are all seven news plus the footer; the second page holds two.
        Screens.await(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("没有更多数据", footer());

        SwipeRefreshLayout pull = (SwipeRefreshLayout) screen.findViewById(R.id.srlBankAnalysis);
        // The refresh listener is a private field, so reflection fetches it and calls onRefresh as
        // a pull gesture would. setRefreshing(true) comes first so that the end of the refresh
        // shows as isRefreshing turning false.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(pull)).onRefresh();
        Screens.await(() -> !pull.isRefreshing());
        // A refresh starts again from the first page, back to 6 items.
        assertEquals(6, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        Screens.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llBankInfo).performClick();
        // Tapping the first news item starts BankInfoActivity with that item's news id.
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(BankInfoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("N240517", article.getStringExtra(BankInfoActivity.NEWS_ID_KEY));
        assertFalse(screen.isFinishing());
    }
}
