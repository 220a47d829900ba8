package com.draneza.zzb.app.activity.kit;

import com.github.mikephil.charting.listener.c;

final class RateDetailChartListener implements c {

    final RateDetailActivity activity;

    RateDetailChartListener(RateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

}
