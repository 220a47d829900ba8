// A small working stand-in for MPAndroidChart 2.1.6's Utils, written from the app's calls (see README:
// stubs/mpandroidchart); only the members the app calls, plus the dp conversion the stand-in draws with.
package com.github.mikephil.charting.utils;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Locale;

public final class Utils {

    private static float density = 1f;

    private Utils() {
    }

    /** Keeps the screen density, used to turn the dp sizes of the components into pixels. */
    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Before init this returns dp unchanged, as MPAndroidChart does, but without the error message
     * MPAndroidChart logs in that case.
     */
    public static float convertDpToPixel(float dp) {
        return dp * density;
    }

    /** Formats a number with the given count of decimals, with or without thousands separators. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setGroupingUsed(separateThousands);
        format.setMinimumFractionDigits(digitCount);
        format.setMaximumFractionDigits(digitCount);
        return format.format(number);
    }
}
