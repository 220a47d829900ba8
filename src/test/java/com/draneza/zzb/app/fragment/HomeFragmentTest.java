/*
 * Tests the home tab of MainActivity while StubServer serves its data: the banner's turning and
 * the screens its adverts open, the shortcuts, the unread notice badge, the currency picker
 * redrawing the rate chart, and a news row opening its article. openHome waits for the chart to
 * have data, which the tests take as the sign that the home page has loaded. started() and
 * screen() turn the next activity start that Robolectric recorded into a class name to compare.
 * setUp stores the not-first-run flag before any screen opens.
 */
package com.draneza.zzb.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.MainActivity;
import com.draneza.zzb.app.activity.WebActivity;
import com.draneza.zzb.app.activity.kit.BankAnalysisActivity;
import com.draneza.zzb.app.activity.kit.BankInfoActivity;
import com.draneza.zzb.app.activity.kit.HotProductInfoActivity;
import com.draneza.zzb.app.activity.kit.RateDetailActivity;
import com.draneza.zzb.app.activity.notifier.NotifierProActivity;
import com.draneza.zzb.app.activity.query.BusinessQueryActivity;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.stub.StubServer;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The Home tab of the main screen against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity main;

    /**
     * The flag is stored before MainActivity opens, so the main screen starts as it does on a
     * later run.
     */
    @Before
    public void setUp() {
        StubServer.start();
        ((ZZBApplication) RuntimeEnvironment.getApplication()).getPrefs().putObject("isNotFirstRun.key", true);
    }

    private void openHome() {
        main = Screens.open(MainActivity.class, new Intent());
        LineChart chart = (LineChart) main.findViewById(R.id.lcGraph);
        // The chart's data arrives from the server, so its presence is the point at which the home
        // page counts as loaded.
        Screens.await(() -> chart.getData() != null);
    }

    /**
     * Gives an empty Intent instead of null when nothing was started, so screen() and
     * getStringExtra can be called on it and return null.
     */
    private Intent started() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? new Intent() : intent;
    }

    private static String screen(Intent intent) {
        // An Intent without a component, such as the empty one from started(), maps to null.
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void bannerTurnsAndOpensItsAdverts_shortcutsOpenTheirScreens_noticesShowTheUnreadCount() {
        // The value that Screens.signIn returns is checked as well.
        assertEquals("U1001", Screens.signIn("zhangwei", "zw123456"));
        openHome();
        TextView badge = (TextView) main.findViewById(R.id.tvNotifierSize);
        Screens.await(() -> badge.getVisibility() == View.VISIBLE);
        // The badge appears only once the unread count has loaded, and then shows 7.
        assertEquals("7", badge.getText().toString());

        ConvenientBanner banner = (ConvenientBanner) main.findViewById(R.id.contHomeBanner);
        // The banner's first child is its ViewPager of adverts.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        int shown = banner.getCurrentPageIndex();
        // After 7 seconds of main looper time the banner has moved on by exactly one page, and
        // (shown + 1) % 3 wraps from index 2 back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals((shown + 1) % 3, banner.getCurrentPageIndex());

        pages.setCurrentItem(0, false);
        // Idling after the jump without animation lets the pager lay out its page views before
        // they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Intent> opened = new HashMap<>();
        // Each laid-out page is clicked and its started intent is keyed by class name, so two
        // adverts opening the same screen would leave only the last.
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
            Intent intent = started();
            opened.put(screen(intent), intent);
        }
        // The product advert passes its product id under the key productId.key.
        assertEquals("FP2024002", opened.get(HotProductInfoActivity.class.getName()).getStringExtra("productId.key"));
        Intent web = opened.get(WebActivity.class.getName());
        assertEquals("http://127.0.0.1:28640/zzb/page/IP301", web.getStringExtra(WebActivity.EXTRA_TARGET_URL));
        assertEquals("远期结售汇 锁定汇率成本", web.getStringExtra(WebActivity.EXTRA_TARGET_TITLE));

        main.findViewById(R.id.tvNotifier).performClick();
        // The notice, business query and bank analysis shortcuts each start their own screen.
        assertEquals(NotifierProActivity.class.getName(), screen(started()));
        main.findViewById(R.id.tvBusinessQuery).performClick();
        assertEquals(BusinessQueryActivity.class.getName(), screen(started()));
        main.findViewById(R.id.tvBocAnalysis).performClick();
        assertEquals(BankAnalysisActivity.class.getName(), screen(started()));
    }

    @Test
    public void bannerShowsItsFirstAdvertAsSoonAsTheDataHasCome() {
        // Runs without signing in and without waiting for any turn of the banner.
        openHome();
        ViewPager pages = (ViewPager) ((ConvenientBanner) main.findViewById(R.id.contHomeBanner)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        // The pager has laid out page views as soon as the data is in, with no extra idle needed.
        assertTrue(pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertEquals(HotProductInfoActivity.class.getName(), screen(started()));
    }

    @Test
    public void currencyPickerRedrawsTheChart_aTapOpensTheCurrencysRates() {
        openHome();
        LineChart chart = (LineChart) main.findViewById(R.id.lcGraph);
        TextView currency = (TextView) main.findViewById(R.id.tvChangeCurrency);
        // The chart starts on the first currency that the picker lists.
        assertEquals("美元", currency.getText().toString());
        // the mid of settle and sale on the last day of the stand-in's table, 706.85 and 708.45
        assertEquals(707.65f, chart.getData().getDataSets().get(0).getYVals().get(4).getVal(), 0.01f);

        currency.performClick();
        // Tapping the currency opens a dialog whose list holds the choices.
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvCurrencyList);
        // Idling lets the dialog's ListView lay out its rows, so that getChildAt(1) exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("欧元", ((TextView) list.getChildAt(1).findViewById(R.id.actvCurrency)).getText().toString());
        list.getChildAt(1).performClick();
        Screens.await(() -> "欧元".equals(currency.getText().toString()));
        // Looked up again by id rather than reusing chart, so the checks read whatever chart the
        // page shows after the redraw.
        LineChart euroChart = (LineChart) main.findViewById(R.id.lcGraph);
        assertEquals(769.52f, euroChart.getData().getDataSets().get(0).getYVals().get(4).getVal(), 0.01f);
        // The axis minimum must not sit above 760, so the euro values near 769 stay within the
        // drawn range.
        assertTrue(euroChart.getAxisLeft().getAxisMinValue() <= 760f);

        euroChart.performClick();
        Intent rates = started();
        assertEquals(RateDetailActivity.class.getName(), screen(rates));
        // The rate screen gets both the currency code and its display name.
        assertEquals("EUR", rates.getStringExtra(RateDetailActivity.KEY_MONEY_TYPE));
        assertEquals("欧元", rates.getStringExtra(RateDetailActivity.KEY_MONEY_NAME));
    }

    @Test
    public void newsItemOpensItsArticle() {
        openHome();
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.rvHomeMsg);
        // The adapter holds 6 rows, and the news item checked here sits at position 3.
        assertEquals(6, rows.getAdapter().getItemCount());
        rows.scrollToPosition(3);
        // scrollToPosition only takes effect at the next layout pass, so the test waits for the
        // view holder to exist.
        Screens.await(() -> rows.findViewHolderForAdapterPosition(3) != null);
        View news = rows.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("美元指数回落，人民币汇率小幅走强", ((TextView) news.findViewById(R.id.tvTitle)).getText().toString());

        news.findViewById(R.id.llItemMarketAnalyze).performClick();
        Intent article = started();
        assertEquals(BankInfoActivity.class.getName(), screen(article));
        // The article screen gets the news id and the same title shown in the row.
        assertEquals("N240517", article.getStringExtra(BankInfoActivity.NEWS_ID_KEY));
        assertEquals("美元指数回落，人民币汇率小幅走强", article.getStringExtra(BankInfoActivity.NEWS_TITLE_KEY));
    }
}
