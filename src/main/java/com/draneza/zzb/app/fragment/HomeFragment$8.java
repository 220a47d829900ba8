package com.draneza.zzb.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class HomeFragment$8 implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    HomeFragment$8(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh reloads without the full loading view.
        fragment.loadHomeData(false);
    }
}
