/*
 * Shows Snackbar messages with short or long durations, or a short one with an action button. Each
 * one is made from the root of the given view rather than the view itself, so view must be
 * attached and non-null.
 */
package com.core.library.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Description : Snackbar 办理
 */
public class SnackBarUtil {
    private static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    private static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;

    private static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;

    /**
     * 正常显示
     *
     * @param view
     * @param msg
     */
    public static void showNormalSnackbar(View view, String msg) {
        // getRootView lets Snackbar search from the top of the hierarchy for a parent to show in.
        Snackbar.make(view.getRootView(), msg, LENGTH_SHORT).show();
    }

    /***
     * 长时间显示
     *
     * @param view
     * @param msg
     */
    public static void showLongTimeSnackbar(View view, String msg) {
        Snackbar.make(view.getRootView(), msg, LENGTH_LONG).show();
    }

    /***
     * 按钮
     *
     * @param view
     * @param btnLabel
     */
    public static void showWithAction(View view, String msg, String btnLabel, View.OnClickListener onClickListener) {
        // The action button uses LENGTH_SHORT, so it disappears with the bar after the short
        // duration.
        Snackbar.make(view.getRootView(), msg, LENGTH_SHORT).setAction(btnLabel, onClickListener).show();
    }
}
