package com.draneza.zzb.app.activity.kit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.bean.kit.money.ManageMoneyBean;
import com.draneza.zzb.app.fragment.FinanceAssistantFragmentTest;
import com.draneza.zzb.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The hot products: advert banner and products (8 in the stand-in's data, 5 a page), the keyword
 * search with its saved-keyword suggestions, and a product's details, with or without images.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StringConstraintFilter.class)
public class HotProductActivityTest {

    /**
     * The screen opened before each test.
     */
    private HotProductActivity hot;
    /**
     * The product list; the products start at position 2.
     */
    private RecyclerView list;

    @Before
    public void openWithBannerAndFirstPage() {
        StubServer.start();
        hot = Screens.open(HotProductActivity.class, new Intent());
        list = (RecyclerView) hot.findViewById(R.id.rcvHotProduct);
        // Setup waits for the first page of five products and for both banner pages.
        Screens.await(() -> hot.items.size() == 2 + 5 && pages(hot, R.id.contHomeBanner) == 2);
    }

    @Test
    public void pagesOnAndOpensAProductsDetails() {
        // Scrolling to the last item reaches the end of the list and loads the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // All eight products are now listed; index 9 holds the eighth.
        Screens.await(() -> hot.items.size() == 2 + 8);
        assertEquals("养老稳健一号", ((ManageMoneyBean) hot.items.get(9)).getProductName());

        // Position 2 is the first product.
        HotProductInfoActivity info = openDetails(2, "天天盈现金管理");
        assertEquals("天天盈现金管理", info.getSupportActionBar().getTitle());
        // The first product's details have one image page.
        assertEquals(1, pages(info, R.id.cbProductInfo));
    }

    @Test
    public void aProductWithoutImagesShowsItsDetails() {
        // Position 6 is the fifth product; with no images its banner view is absent, and pages
        // returns 0.
        assertEquals(0, pages(openDetails(6, "周周享7天"), R.id.cbProductInfo));
    }

    @Test
    public void searchesByKeywordAndSuggestsSavedKeywordsByPinyin() {
        AutoCompleteTextView box = (AutoCompleteTextView) hot.findViewById(R.id.etHotSearch);
        // The keyword search replaces the list with the one matching product.
        box.setText("季季红");
        hot.findViewById(R.id.ivSearchHot).performClick();
        Screens.await(() -> hot.items.size() == 2 + 1);
        assertEquals("季季红180天", ((ManageMoneyBean) hot.items.get(2)).getProductName());

        // Emptying the box brings back the first page of five products.
        box.setText("");
        Screens.await(() -> hot.items.size() == 2 + 5);
        // 季 matches one saved keyword. The initials jjh match none, but the spelled-out jiji
        // matches it again.
        box.setText("季");
        Screens.await(() -> box.getAdapter().getCount() == 1);
        box.setText("jjh");
        Screens.await(() -> box.getAdapter().getCount() == 0);
        box.setText("jiji");
        Screens.await(() -> box.getAdapter().getCount() == 1);
    }

    @Test
    public void refusesAnEmptySearch_andPagesOnAfterIt() {
        // With an empty box the search shows a toast and leaves the list unchanged.
        hot.findViewById(R.id.ivSearchHot).performClick();
        assertEquals("请输入要搜索的关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(2 + 5, hot.items.size());

        // Paging still works after the refused search.
        FinanceAssistantFragmentTest.dragToTheEnd(list);
        Screens.await(() -> hot.items.size() == 2 + 8);
    }

    @Test
    public void reachingTheEndTwiceLoadsTheNextPageOnce() {
        // the banner, the search box, 8 products and the footer
        FinanceAssistantFragmentTest.dragTwiceForOnePage(list, 2 + 8 + 1);
    }

    /** Taps the product at position and waits until its details have come. */
    private HotProductInfoActivity openDetails(int position, String name) {
        // Scrolls the row into view so its view holder exists before the tap.
        list.scrollToPosition(position);
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llHotManageMoney).performClick();
        HotProductInfoActivity info = Screens.next(hot, HotProductInfoActivity.class);
        TextView content = (TextView) info.findViewById(R.id.tvProductContent);
        // The details come from the server, and their text begins with the product's name.
        Screens.await(() -> content.getText().toString().startsWith(name));
        return info;
    }

    /**
     * Counts the banner's pages; it returns 0 when the screen has no view with that id.
     */
    private static int pages(Activity screen, int bannerId) {
        ViewGroup banner = (ViewGroup) screen.findViewById(bannerId);
        return banner == null ? 0 : ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }
}
