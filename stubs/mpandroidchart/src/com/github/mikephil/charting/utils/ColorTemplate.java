// A small working stand-in for MPAndroidChart 2.1.6's ColorTemplate, written from the app's calls (see
// README: stubs/mpandroidchart); only the member the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** The holo blue of the Android theme, rgb(51, 181, 229). */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
