/*
 * Loads the next page when scrolling stops with the last adapter position visible and the server's
 * hasNext is "1", appending to the list.
 */
package com.draneza.zzb.app.activity.finance;

import android.support.v7.widget.RecyclerView;

final class ScrollListener extends RecyclerView.OnScrollListener{
    final FinanceDetailsActivity activity;

    ScrollListener(FinanceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs on every scroll state change, not only when idle.
        activity.adapter.refreshFooter();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 滑动停止
            int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();

            // For example, with 11 adapter items, position 10 being visible counts as the end.
            if (lastVisibleItem + 1 == activity.adapter.getItemCount()) {
                if ("1".equals(activity.hasNext)) {
                    activity.requestDetails(false, false);
                }
            }
        }
    }
}
