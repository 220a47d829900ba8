package com.draneza.zzb.app.activity.kit;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

final class RateDetailChartListener implements OnChartValueSelectedListener {

    final RateDetailActivity activity;

    RateDetailChartListener(RateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueSelected(com.github.mikephil.charting.data.Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight h) {
    }

    @Override
    public final void onNothingSelected() {
    }

}
