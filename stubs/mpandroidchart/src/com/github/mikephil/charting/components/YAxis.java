// A small working stand-in for MPAndroidChart 2.1.6's YAxis, written from the app's calls (see README:
// stubs/mpandroidchart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean startAtZero = true;
    private float axisMinValue = Float.NaN;
    private float axisMaxValue = Float.NaN;

    public boolean isStartAtZeroEnabled() {
        return startAtZero;
    }

    /** With no minimum set, the axis starts at zero instead of at the smallest value. */
    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    /** NaN until set. */
    public float getAxisMinValue() {
        return axisMinValue;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    /** NaN until set. */
    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }
}
