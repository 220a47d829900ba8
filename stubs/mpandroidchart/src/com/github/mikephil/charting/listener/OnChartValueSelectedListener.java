// A small working stand-in for MPAndroidChart 2.1.6's OnChartValueSelectedListener, written from the
// app's calls (see README: stubs/mpandroidchart).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    /** Called by the chart when a tap or drag highlights the value e of the data set dataSetIndex. */
    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    /** Called by the chart when a tap outside the values clears the highlight. */
    void onNothingSelected();
}
