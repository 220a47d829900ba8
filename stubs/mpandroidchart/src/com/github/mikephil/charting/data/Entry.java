// A small working stand-in for MPAndroidChart 2.1.6's Entry, written from the app's calls (see README:
// stubs/mpandroidchart): one value at one x index.
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
