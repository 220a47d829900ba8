// A small working stand-in for MPAndroidChart 2.1.6's CandleEntry, written from the app's calls (see
// README: stubs/mpandroidchart): the app only tests for it and reads its high.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    private final float high;

    public CandleEntry(int xIndex, float high) {
        // Here the entry's value is the high; MPAndroidChart's CandleEntry uses the midpoint of
        // high and low.
        super(high, xIndex);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
