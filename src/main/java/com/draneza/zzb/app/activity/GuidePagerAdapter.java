/*
 * Supplies a ViewPager with a fixed list of prebuilt page views from the guide screen; each page
 * view is itself the item key, which is why isViewFromObject compares by identity.
 */
package com.draneza.zzb.app.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

final class GuidePagerAdapter extends PagerAdapter {
    private List<View> pages;
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity guideActivity, List pageList) {
        this.activity = guideActivity;
        this.pages = pageList;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int index) {
        // The view is added on demand, and destroyItem removes it again by looking up the same
        // index, so the list order ties the two calls together.
        viewGroup.addView(pages.get(index));
        return pages.get(index);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int index, Object obj) {
        viewGroup.removeView(pages.get(index));
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
