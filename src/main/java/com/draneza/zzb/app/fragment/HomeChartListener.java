package com.draneza.zzb.app.fragment;

import com.github.mikephil.charting.listener.c;

/**
 * Keeps the HomeFragment it was built for. Both callbacks are empty, so chart events trigger
 * nothing here.
 */
final class HomeChartListener implements c {
    private final HomeFragment fragment;

    HomeChartListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
