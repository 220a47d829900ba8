/*
 * Checks the shared views on an activity Robolectric set up before each test. Tab buttons get
 * their label from an attribute set, and TabBar selection is read back through each button's state
 * and layer alphas. Dialogs are found through ShadowDialog or their own views, and list heights
 * come from measuring with an unbounded height. ScrollHandler is driven by direct scroll calls,
 * with a layout manager whose first visible position the test sets by hand.
 */
package com.draneza.trade.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draneza.resources.R;
import com.draneza.shop.app.view.scroll.ScrollHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shared views and dialogs: the tab bar with its buttons, the loading and download dialogs, the list
 * that shows all its rows, the scroll handler that shows or hides a header.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so dialogs have a live window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private TabButton tab(int id, String label) {
        TabButton button = new TabButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, label).build());
        button.setId(id);
        return button;
    }

    @Test
    public void tabBarSelectsOneTabAtATime() {
        TabButton home = tab(1, "首页"), kit = tab(2, "工具"), prompt = tab(3, "提示");
        // selectTab takes the button id, so 2 selects kit.
        TabBar bar = new TabBar().addTabs(home, kit, prompt).selectTab(2);

        assertTrue(kit.isSelected());
        assertFalse(home.isSelected() || prompt.isSelected());
        // The selected tab shows its upper layer fully and hides the lower one; unselected tabs
        // have an upper-layer alpha of 0.
        assertEquals(1f, kit.getLlAbove().getAlpha(), 0);
        assertEquals(0f, kit.getLlBelow().getAlpha(), 0);
        assertEquals(0f, home.getLlAbove().getAlpha(), 0);
        // Child 1 of the upper layer holds the label text.
        assertEquals("工具", ((TextView) ((ViewGroup) kit.getLlAbove()).getChildAt(1)).getText().toString());

        bar.selectTab(3);
        assertTrue(prompt.isSelected());
        assertFalse(kit.isSelected());
    }

    @Test
    public void loadingDialogShowsItsTitleOnlyWhenGiven() {
        new LoadingDialog(activity, "", "正在加载…").show();
        // An empty title hides the title view entirely (GONE, not just empty).
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle).getVisibility());
        assertEquals("正在加载…", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());

        new LoadingDialog(activity, "汇率", "正在加载…").show();
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("汇率", title.getText().toString());
    }

    @Test
    public void downloadDialogShowsThePercent() {
        DownloadDialog dialog = new DownloadDialog(activity, "正在下载新版本");
        dialog.show();
        // setMax makes the bar's maximum 100, so the progress reads as a percent.
        dialog.setMax();
        // 42.9 is truncated, not rounded: the bar shows 42 and the text "42%".
        dialog.setProgress(42.9f);

        assertEquals("正在下载新版本", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(42, ((ProgressBar) dialog.findViewById(R.id.progressBar)).getProgress());
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progressBar)).getMax());
        assertEquals("42%", ((TextView) dialog.findViewById(R.id.tvProgress)).getText().toString());
    }

    private int measuredHeight(ListView list) {
        // No divider, so the height is rows alone: 5 rows of 40 give 200.
        list.setDivider(null);
        list.setAdapter(new ArrayAdapter<String>(activity, 0, new String[]{"a", "b", "c", "d", "e"}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = new View(activity);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return row;
            }
        });
        // Width exactly 300, height UNSPECIFIED, the way a scrolling parent measures a nested
        // list.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return list.getMeasuredHeight();
    }

    @Test
    public void nestListViewIsAsTallAsAllItsRows() {
        // A plain ListView under an unspecified height measures only one row, 40; NestListView
        // measures all five.
        assertEquals(40, measuredHeight(new ListView(activity)));
        assertEquals(5 * 40, measuredHeight(new NestListView(activity)));
    }

    @Test
    public void scrollHandlerSnapsBackAfterAShortScrollAndHidesAfterALongOne() {
        final int[] first = {0};
        RecyclerView list = new RecyclerView(activity);
        // Overriding findFirstVisibleItemPosition lets the test set the position with first[0]
        // without laying out items.
        list.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public int findFirstVisibleItemPosition() {
                return first[0];
            }
        });
        final List<String> states = new ArrayList<>();
        // 200 is the height that the comment below halves: a 30 scroll stays under 100.
        ScrollHandler handler = new ScrollHandler(200) {
            @Override public void onHide() { states.add("hide"); }
            @Override public void onShow() { states.add("show"); }
            @Override public void onIdle() { states.add("idle"); }
        };

        handler.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        first[0] = 1;
        // under half the height: back to the top
        handler.onScrolled(list, 0, 30);
        handler.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        handler.onScrolled(list, 0, 150);
        handler.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        first[0] = 0;
        handler.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        // Idle at the top gives "idle"; after 30 the next idle snaps back with "show"; after a
        // further 150 it gives "hide"; back at item 0 it gives "show".
        assertEquals(Arrays.asList("idle", "show", "hide", "show"), states);
    }
}
