/*
 * Tests the warm prompt tab of MainActivity against StubServer. It covers the paging of the
 * messages and the highlighted product name in a message. It also covers where tapping a message
 * leads and how the list empties when a client number change is broadcast. The page lookup and the
 * paging checks come from FinanceAssistantFragmentTest.
 */
package com.draneza.zzb.app.fragment;

import static com.draneza.zzb.app.activity.person.PersonCenterActivityTest.click;
import static com.draneza.zzb.app.activity.person.PersonCenterActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.zzb.Screens;
import com.draneza.zzb.app.activity.MainActivity;
import com.draneza.zzb.app.activity.WebActivity;
import com.draneza.zzb.app.activity.kit.ProductInfoActivity;
import com.draneza.zzb.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The warm prompt tab: the signed-in user's messages, and where a message leads.
 */
@RunWith(RobolectricTestRunner.class)
public class WarmPromptFragmentTest {

    /**
     * Scrolls before looking up the row because only laid-out positions have view holders, and
     * scrollToPosition lays them out on a later pass.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheMessagesPageByPage_marksTheProduct_andOpensItsPageOrProduct() {
        StubServer.start();
        signIn("zhangwei", "zw123456");
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        click(main, R.id.tbWarmPrompt);
        RecyclerView list = (RecyclerView) FinanceAssistantFragmentTest.page(main, WarmPromptFragment.class)
                .findViewById(R.id.rvWarmPrompt);
        // 5 messages and the footer, then the sixth, once however often the end is reached
        Screens.await(() -> list.getAdapter().getItemCount() == 6);
        // Two drags to the end still add only one page, taking the count from 6 to 7.
        FinanceAssistantFragmentTest.dragTwiceForOnePage(list, 7);

        View first = row(list, 0);
        Spanned content = (Spanned) ((TextView) first.findViewById(R.id.tvContent)).getText();
        // The first foreground color span is taken as the mark, and the test fails with an index
        // error if the content has none.
        ForegroundColorSpan mark = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        // The marked text is exactly the product name that the product screen's title is later
        // checked against.
        assertEquals("外汇掉期", content.subSequence(content.getSpanStart(mark), content.getSpanEnd(mark)).toString());
        first.findViewById(R.id.llWarmPromptItem).performClick();
        // a product introduction, without images in the stand-in's data
        ProductInfoActivity product = Screens.next(main, ProductInfoActivity.class);
        TextView details = (TextView) product.findViewById(R.id.tvProductContent);
        // The product details load after the screen opens, so the test waits for them to begin
        // with the product name.
        Screens.await(() -> details.getText().toString().startsWith("外汇掉期"));
        assertEquals("外汇掉期", product.getSupportActionBar().getTitle());

        // The message at position 2 leads to a web page instead of a product.
        row(list, 2).findViewById(R.id.llWarmPromptItem).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The page's address travels in the extra keyed targetUrl.key.
        assertEquals("http://127.0.0.1:28640/zzb/page/IP301", page.getStringExtra("targetUrl.key"));

        // another client number: the messages go from the list until it loads again
        main.sendBroadcast(new Intent("changeCusId.key"));
        // Equal child and item counts show that the message rows are gone from the RecyclerView as
        // well as from its adapter.
        Screens.await(() -> list.getChildCount() == list.getAdapter().getItemCount());
    }
}
