package com.draneza.shop.app.view.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public abstract class ScrollHandler extends RecyclerView.OnScrollListener {
    private int height;
    private int threshold = 0;
    private int lastOffset = 0;
    private int firstVisible;
    private int scrolledDistance = 0;
    private int scrollDelta = 0;
    private boolean atTop = true;

    protected ScrollHandler(int height) {
        setHeight(height);
    }

    private int getHeight() {
        return height;
    }

    /**
     * threshold follows height through this setter, which the constructor uses too. For example,
     * height 200 gives threshold 100.
     */
    private void setHeight(int h) {
        height = h;
        threshold = height / 2;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The RecyclerView must use a LinearLayoutManager or a subclass, or this cast throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisible = layoutManager.findFirstVisibleItemPosition();

        // Only a settled list is judged. The gesture total is cleared afterwards so the next fling
        // starts from 0.
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            if(atTop && firstVisible != 0) {// in top state while the first item is out of view
                System.out.println(scrolledDistance + "  " + threshold);
                if(scrolledDistance <= threshold ) {// back to top when moved no more than the threshold
                    resetToTop();
                } else {// otherwise leave the top state
                    leaveTop();
                }
            } else if(atTop && scrollDelta >= 0) {// stays at top when the gesture distance is not negative
                onIdle();
            } else if(firstVisible == 0 && !atTop) {// back to top when not at top and first item displayed
                // Together with resetToTop this leaves scrolledDistance at 0 and atTop true.
                scrolledDistance = 1;
                resetToTop();
            } else if((height - scrolledDistance) <= 0){ // leave the top state if can't scroll up anymore
                leaveTop();
            } else {
                scrolledDistance = 1;
                resetToTop();
            }
            scrollDelta = 0;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Clamps to [0, height] the overshoot left by the previous call.
        if(scrolledDistance > height) {
            scrolledDistance = height;
        } else if(scrolledDistance < 0) {
            scrolledDistance = 0;
        }
        System.out.println(scrolledDistance + " 111111  " + height);
        int firstOffset = scrolledDistance;// offset before move

        // Running sum of dy for the current gesture, reset when the list goes idle.
        scrollDelta = scrollDelta + dy;// measure scrolling distance with finger
        Log.i("TAG",scrollDelta+"手势距离");
        Log.i("TAG",scrolledDistance+"移动距离");
        Log.i("TAG",dy+"滑动距离");
        Log.i("TAG",height+"控件高度");

        // Moves only toward the bounds while inside them, so it can overshoot. For example, 190 +
        // 30 = 220 with height 200 is clamped to 200 next time.
        if ((scrolledDistance < height && dy > 0) || (scrolledDistance > 0 && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    private void clampScroll() {
        if(scrolledDistance > height) {
            scrolledDistance = height;
        } else if(scrolledDistance < 0) {
            scrolledDistance = 0;
        }
    }
    private void resetToTop() {
        // Only a positive distance is cleared. A negative one is left as it is.
        if(scrolledDistance > 0) {
            scrolledDistance = 0;
        }
        atTop = true;
        onShow();
    }

    private void leaveTop() {
        atTop = false;
        onHide();
    }

    /**
     * Hooks for subclasses to react to the header state.
     */
    public abstract void onHide();

    public abstract void onShow();

    public abstract void onIdle();


}
