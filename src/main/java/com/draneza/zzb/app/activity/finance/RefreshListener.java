/*
 * Turns a swipe refresh into requestDetails(false, true): page 1 again, no status view, and the
 * refresh spinner shows progress.
 */
package com.draneza.zzb.app.activity.finance;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FinanceDetailsActivity activity;

    RefreshListener(FinanceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.requestDetails(false, true);
    }
}
