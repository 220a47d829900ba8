// A small working stand-in for MPAndroidChart 2.1.6's LineData, written from the app's calls (see README:
// stubs/mpandroidchart): the x labels and the data sets drawn against them.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {

    private final List<String> xVals;
    private final List<LineDataSet> dataSets;
    private boolean highlightEnabled = true;

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** Whether a tap or drag on the chart highlights a value (and shows the marker). */
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setValueTextColor(int color) {
        for (LineDataSet set : dataSets)
            set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (LineDataSet set : dataSets)
            set.setValueTextSize(size);
    }

    /** The smallest and largest value of all sets that depend on the given axis, as {min, max}. */
    public float[] getYRange(com.github.mikephil.charting.components.YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            if (set.getAxisDependency() != axis)
                continue;
            for (Entry e : set.getYVals()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        }
        return new float[]{min, max};
    }
}
