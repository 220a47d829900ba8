/*
 * Connects the home screen's swipe-to-refresh gesture to the fragment's home data load, whose
 * callback later stops the spinner.
 */
package com.draneza.zzb.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh reloads without the full loading view.
        fragment.loadHomeData(false);
    }
}
