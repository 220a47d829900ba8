// A small working stand-in for ConvenientBanner 1.1.3, written from the app's calls (see README:
// stubs/convenientbanner): a support ViewPager of the list's pages, a row of indicator dots, and
// turning to the next page (back to the first after the last) every interval on a Handler, paused
// while the banner is touched.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /** The page change effect; DefaultTransformer is the ViewPager's own slide. */
    public enum Transformer {
        DefaultTransformer
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorRow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CBPageAdapter<T> pageAdapter;
    private OnItemClickListener onItemClickListener;
    private int[] indicatorIds;
    private long turningInterval;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning)
                return;
            int count = pageAdapter == null ? 0 : pageAdapter.getCount();
            if (count > 0)
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, turningInterval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorRow = new LinearLayout(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicatorRow.setPadding(pad, pad, pad, pad);
        addView(indicatorRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    /**
     * Shows one page per item of datas (kept by reference), each made by a holder from holderCreator,
     * the first one at once: the pager is laid out again, as a pager that has been laid out before
     * makes no pages for a new adapter while it is out of its window (a list row being bound).
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        pageAdapter = new CBPageAdapter<T>(holderCreator, datas);
        pageAdapter.setOnItemClickListener(onItemClickListener);
        viewPager.setAdapter(pageAdapter);
        viewPager.requestLayout();
        buildIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageTransformer(Transformer transformer) {
        // The transformer argument is ignored here, and no transformer is ever set, so pages
        // always use the ViewPager's own slide. ConvenientBanner itself applies the named
        // transformer. For DefaultTransformer both give the plain slide.
        viewPager.setPageTransformer(false, null);
        return this;
    }

    /** One dot per page: ids[0] for the others, ids[1] for the current one. */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorRow.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (align == PageIndicatorAlign.ALIGN_PARENT_RIGHT
                ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        indicatorRow.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (pageAdapter != null)
            pageAdapter.setOnItemClickListener(onItemClickListener);
        return this;
    }

    /** Turns to the next page every interval milliseconds until stopTurning. */
    public ConvenientBanner<T> startTurning(long interval) {
        stopTurning();
        turningInterval = interval;
        turning = true;
        handler.postDelayed(turnTask, interval);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    /** Shows the list's current items again, with one dot per item. */
    public void notifyDataSetChanged() {
        if (pageAdapter != null)
            pageAdapter.notifyDataSetChanged();
        buildIndicator();
    }

    public int getCurrentPageIndex() {
        return viewPager.getCurrentItem();
    }

    private void buildIndicator() {
        indicatorRow.removeAllViews();
        if (indicatorIds == null || pageAdapter == null)
            return;
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 0, 4, 0);
            indicatorRow.addView(dot);
        }
        selectIndicator(viewPager.getCurrentItem());
    }

    private void selectIndicator(int position) {
        if (indicatorIds == null)
            return;
        for (int i = 0; i < indicatorRow.getChildCount(); i++)
            ((ImageView) indicatorRow.getChildAt(i)).setImageResource(indicatorIds[i == position ? 1 : 0]);
    }

    /** Pauses the turning while a finger is on the banner. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && turning) {
            stopTurning();
            turning = true;
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turning) {
            startTurning(turningInterval);
        }
        return super.dispatchTouchEvent(ev);
    }
}
