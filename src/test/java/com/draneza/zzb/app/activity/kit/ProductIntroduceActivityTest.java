/*
 * Drives ProductIntroduceActivity and ProductInfoActivity against the stub server under
 * Robolectric, with StringConstraintFilter in place of the platform Filter. Every test starts from
 * the setup state: the server is started, the list screen is open, and the first page of five
 * product types is loaded with its first row bound. From there the tests either page the list with
 * FinanceAssistantFragmentTest.scrollForMore, or type into the search box and tap the search icon.
 * The info screen is opened directly with the two extras a product needs.
 */
package com.draneza.zzb.app.activity.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.WebActivity;
import com.draneza.zzb.app.bean.kit.product.ProductBean;
import com.draneza.zzb.app.fragment.FinanceAssistantFragmentTest;
import com.draneza.zzb.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * The product introductions grouped by type (6 types in the stand-in's data, 5 a page, each type
 * whole on its page), their search, a product's page, and a product's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StringConstraintFilter.class)
public class ProductIntroduceActivityTest {

    /**
     * The screen under test, opened anew by setup for each test, and its product RecyclerView,
     * which the row helper reads.
     */
    private ProductIntroduceActivity products;
    private RecyclerView list;

    @Before
    public void openWithTheFirstPage() {
        StubServer.start();
        products = Screens.open(ProductIntroduceActivity.class, new Intent());
        list = (RecyclerView) products.findViewById(R.id.rcvProductIntroduce);
        // The wait covers both the first page's five entries and a bound first row. The tests read
        // that row's views at once, and findViewHolderForAdapterPosition returns null until layout
        // has run.
        Screens.await(() -> products.productList.size() == 5 && list.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void pagesOnAndATagOpensTheProductsPage() {
        assertEquals("国际结算", text(0, R.id.tvProductName));
        ViewGroup tags = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTag);
        assertEquals(3, tags.getChildCount());
        assertEquals("进口信用证", ((TextView) tags.getChildAt(0)).getText().toString());

        // Pages on until the list holds six types, with the sixth at index 5, so the second page
        // added only the one remaining type.
        FinanceAssistantFragmentTest.scrollForMore(list, 6 + 1);
        assertEquals("供应链金融", products.productList.get(5).getTypeName());
        Set<String> types = new HashSet<>();
        for (ProductBean type : products.productList) {
            // Set.add returns false on a duplicate, so this fails if a type shows up twice, as it
            // would if a type were split across pages.
            assertTrue(types.add(type.getTypeName()));
        }

        // getNextStartedActivity returns the intent Robolectric recorded for the tag's tap,
        // without launching WebActivity.
        tags.getChildAt(0).performClick();
        Intent page = shadowOf(products).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:28640/zzb/page/IP101", page.getExtras().getString("targetUrl.key"));
    }

    @Test
    public void searchesByKeywordAndRefusesAnEmptyOne() {
        // An empty keyword only raises a toast, and paging must still work afterwards.
        products.findViewById(R.id.ivSearchProduct).performClick();
        assertEquals("请输入要搜索的关键字", ShadowToast.getTextOfLatestToast());
        // paging goes on after the refused search
        FinanceAssistantFragmentTest.scrollForMore(list, 6 + 1);

        ((EditText) products.findViewById(R.id.etSearchProduct)).setText("押汇");
        // Idling runs any work posted by the text change before the search tap reads the box.
        shadowOf(Looper.getMainLooper()).idle();
        products.findViewById(R.id.ivSearchProduct).performClick();
        // A hit replaces the list with the single matching type, whose product array holds the two
        // matching products.
        Screens.await(() -> products.productList.size() == 1);
        assertEquals("贸易融资", products.productList.get(0).getTypeName());
        assertEquals(2, products.productList.get(0).getProductArray().size());

        // nothing found: the earlier results go
        ((EditText) products.findViewById(R.id.etSearchProduct)).setText("黄金");
        shadowOf(Looper.getMainLooper()).idle();
        products.findViewById(R.id.ivSearchProduct).performClick();
        Screens.await(() -> products.productList.isEmpty());
    }

    @Test
    public void productInfoShowsTheDetailsAndImages() {
        // Opens the info screen directly with the id and name extras; the name becomes the
        // action-bar title.
        Intent intent = new Intent(products, ProductInfoActivity.class)
                .putExtra("productId.key", "IP301").putExtra("productName.key", "远期结售汇");
        ProductInfoActivity info = Screens.open(ProductInfoActivity.class, intent);
        TextView content = (TextView) info.findViewById(R.id.tvProductContent);
        Screens.await(() -> content.getText().toString().startsWith("远期结售汇"));
        assertEquals("远期结售汇", info.getSupportActionBar().getTitle());
        // The first child of cbProductInfo is taken as its ViewPager, and a count of one means one
        // image for this product.
        assertEquals(1, ((ViewPager) ((ViewGroup) info.findViewById(R.id.cbProductInfo)).getChildAt(0)).getAdapter().getCount());
    }

    /**
     * Callers must ask only for a row that is laid out; otherwise the view holder is null and this
     * throws.
     */
    private String text(int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
