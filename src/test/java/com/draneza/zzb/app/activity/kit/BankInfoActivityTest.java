package com.draneza.zzb.app.activity.kit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One market analysis article from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BankInfoActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    /**
     * Passes the news id and title as the screen's intent extras.
     */
    private static BankInfoActivity open(String newsId, String title) {
        return Screens.open(BankInfoActivity.class, new Intent()
                .putExtra(BankInfoActivity.NEWS_ID_KEY, newsId)
                .putExtra(BankInfoActivity.NEWS_TITLE_KEY, title));
    }

    @Test
    public void showsTheArticlesImagesAndText() {
        BankInfoActivity info = open("N240513", "日元持续弱势的成因");
        TextView content = (TextView) info.findViewById(R.id.tvContent);
        // The article text arrives from the server after the screen opens, so the test waits for
        // its first words.
        Screens.await(() -> content.getText().toString().startsWith("日美利差仍处高位"));
        assertEquals("日元持续弱势的成因", ((Toolbar) info.findViewById(R.id.appBar)).getTitle().toString());

        ConvenientBanner banner = (ConvenientBanner) info.findViewById(R.id.cbBankInfoAd);
        // The banner's first child is its ViewPager, here with two image pages.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // one dot a page
        assertEquals(2, ((ViewGroup) banner.getChildAt(1)).getChildCount());
    }

    @Test
    public void anArticleWithoutTextShowsTheEmptyText() {
        BankInfoActivity info = open("N240429", "港币利率走高的影响");
        TextView content = (TextView) info.findViewById(R.id.tvContent);
        // The article has no text, so the screen shows its empty-text message in the content view.
        Screens.await(() -> "暂无详情".equals(content.getText().toString()));
        ConvenientBanner banner = (ConvenientBanner) info.findViewById(R.id.cbBankInfoAd);
        // One banner page for this article.
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }
}
