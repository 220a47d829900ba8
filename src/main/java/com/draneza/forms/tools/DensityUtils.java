/*
 * Converts between dp and px using the display density from a Context's resources; a null Context
 * gives -1 from the float conversions and 0 from the int ones.
 */
package com.draneza.forms.tools;

import android.content.Context;

/**
 * dp和px相互转换的工具类
 */

public final class DensityUtils {

    private DensityUtils() {
        throw new AssertionError();
    }

    /**
     * dp转px
     */
    @SuppressWarnings("unused")
    private static float dpToPx(Context context, float dpValue) {

        if (context == null)
            return -1;

        // dp times density: 10dp at density 2.5 is 25px.
        float scale = context.getResources().getDisplayMetrics().density;

        return (dpValue * scale);
    }

    /**
     * px转dp
     */
    @SuppressWarnings("unused")
    private static float pxToDp(Context context, float pxValue) {

        if (context == null)
            return -1;

        float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }

    /**
     * 密度int值(四舍五入)
     */
    @SuppressWarnings("unused")
    private static int getDensityInt(Context context) {

        if (context == null)
            return 0;

        float scale = context.getResources().getDisplayMetrics().density;

        // Rounds the density to the nearest int: 1.5 gives 2 and 2.75 gives 3.
        return (int) (1 * scale + 0.5f);
    }

    /**
     * px转dp int值 四舍五入
     */
    private static int pxToDpInt(Context context, float pxValue) {

        if (context == null)
            return 0;

        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the cast rounds half up for positive values: 45px at density 2 is
        // 22.5, plus 0.5, giving 23.
        return (int) (pxValue / scale + 0.5f);
    }

}
