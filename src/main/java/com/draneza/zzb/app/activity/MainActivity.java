/*
 * Wires four TabButtons and a four-page ViewPager to each other: a tab click moves the pager, and
 * a page change selects the matching tab and tells that page it is shown. The pager adapter
 * creates each page's fragment with its index in the arguments and records every fragment it
 * instantiates, new or restored, in the fragments array, which showTab and onMsgChange read.
 * onResume refreshes the home page's badge.
 */
package com.draneza.zzb.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.draneza.resources.R;
import com.draneza.trade.app.view.TabBar;
import com.draneza.trade.app.view.TabButton;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.base.ZZBLazyFragment;
import com.draneza.zzb.app.fragment.FinanceAssistantFragment;
import com.draneza.zzb.app.fragment.HomeFragment;
import com.draneza.zzb.app.fragment.KitFragment;
import com.draneza.zzb.app.fragment.OnMsgChangeListener;
import com.draneza.zzb.app.fragment.WarmPromptFragment;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Main screen: the four tabs (home, finance assistant, warm prompts, kit) in a pager, with the
 * person centre and the QR scanner in the header. A tab's page loads its data the first time it is
 * shown.
 */
public class MainActivity extends ZZBActivity implements OnMsgChangeListener {
    /**
     * The argument key under which each page fragment receives its pager position.
     */
    public static final String FRAGMENT_INDEX_KEY = "fragmentIndex.key";

    @Bind(R.id.vpMain)
    protected ViewPager vpMain;
    @Bind(R.id.sdvPersonCenter)
    protected SimpleDraweeView sdvPersonCenter;
    @Bind(R.id.sdvScanQR)
    protected SimpleDraweeView sdvScanQR;
    @Bind(R.id.tbHome)
    protected TabButton tbHome;
    @Bind(R.id.tbFinanceAssistant)
    protected TabButton tbFinanceAssistant;
    @Bind(R.id.tbWarmPrompt)
    protected TabButton tbWarmPrompt;
    @Bind(R.id.tbKit)
    protected TabButton tbKit;

    /**
     * Index i is the page at pager position i; the pager adapter keeps it in step with the
     * fragments the fragment manager holds.
     */
    private final ZZBLazyFragment[] fragments = new ZZBLazyFragment[4];
    /**
     * Same order as the pages, so index i selects tab i.
     */
    private TabButton[] tabButtons;
    private TabBar tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View.OnClickListener clickListener = new MainClickListener(this);
        sdvPersonCenter.setOnClickListener(clickListener);
        sdvScanQR.setOnClickListener(clickListener);

        initTabs();
        initPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread counts may have changed on another screen (notifications, logout).
        onMsgChange();
    }

    private void initTabs() {
        tabButtons = new TabButton[]{tbHome, tbFinanceAssistant, tbWarmPrompt, tbKit};
        tabBar = new TabBar().addTabs(tabButtons);
        for (int i = 0; i < tabButtons.length; i++) {
            final int index = i;
            tabButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No smooth scroll, so pages in between are skipped; the change then comes
                    // back through onPageSelected, which selects the tab.
                    vpMain.setCurrentItem(index, false);
                }
            });
        }
        // The pager starts at page 0 and onPageSelected does not fire for it, so the first tab is
        // selected here.
        tabBar.selectTab(tabButtons[0].getId());
    }

    private void initPager() {
        // Every page stays created, so a page that has loaded keeps its views.
        vpMain.setOffscreenPageLimit(fragments.length - 1);
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // that position yet, so not for fragments restored after the activity is recreated.
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return createFragment(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Also called for fragments restored by the fragment manager. The page on screen
                // is told at once that it is shown.
                ZZBLazyFragment fragment = (ZZBLazyFragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                // Needed because onPageSelected never fires for the starting page; the other pages
                // hear through showTab when selected.
                if (position == vpMain.getCurrentItem()) {
                    fragment.updateVisibility(false);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Fixed at four, matching createFragment's cases.
                return fragments.length;
            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
    }

    private ZZBLazyFragment createFragment(int index) {
        ZZBLazyFragment fragment;
        switch (index) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new FinanceAssistantFragment();
                break;
            case 2:
                fragment = new WarmPromptFragment();
                break;
            // Index 3, and any index outside 0 to 2, gets the kit page.
            default:
                fragment = new KitFragment();
                break;
        }
        Bundle args = new Bundle();
        // The index lives in the arguments, which the fragment manager restores with the fragment,
        // so it survives recreation.
        args.putInt(FRAGMENT_INDEX_KEY, index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * false tells the page that it is switched to: it loads once its view exists.
     */
    private void showTab(int index) {
        tabBar.selectTab(tabButtons[index].getId());
        // Depends on instantiateItem having stored this page's fragment in its slot.
        fragments[index].updateVisibility(false);
    }

    public int getCurrentIndex() {
        return vpMain.getCurrentItem();
    }

    @Override
    public void onMsgChange() {
        // Before the pager has created the home page the slot is null and there is no badge to
        // refresh; slot 0 always holds a HomeFragment, so the cast holds.
        if (fragments[0] != null) {
            ((HomeFragment) fragments[0]).refreshNotifierBadge();
        }
    }
}
