/*
 * Receives chart value-selection callbacks for a HomeFragment, but both callback bodies are empty,
 * so selecting or clearing a chart value has no effect.
 */
package com.draneza.zzb.app.fragment;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

final class HomeChartListener implements OnChartValueSelectedListener {
    private final HomeFragment fragment;

    HomeChartListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueSelected(com.github.mikephil.charting.data.Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight h) {
    }

    @Override
    public final void onNothingSelected() {
    }
}
