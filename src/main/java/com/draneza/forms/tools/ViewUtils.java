/*
 * Sets plain, formatted and HTML text on TextViews and error hints on EditTexts, wrapping
 * highlighted values in a red font tag that Html.fromHtml renders. It also converts between dp, sp
 * and px. The conversions read static metrics that loadMetrics fills, so loadMetrics must run
 * first or the defaults of 1.0 apply. Currency goes through one shared China-locale NumberFormat.
 */
package com.draneza.forms.tools;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Android普通控件工具类
 */

public final class ViewUtils {

    public static int screenWidth = 0;
    public static int screenHeight = 0;
    /**
     * Defaults of 1.0 make the conversions identities until loadMetrics overwrites them.
     */
    public static float density = 1.0f;
    public static float scaledDensity = 1.0f;

    /**
     * MessageFormat treats single quotes as quoting, so the formatted output reads color=red
     * without the quotes.
     */
    private static final String errorFormat = "<font color='red'>{0}</font>";


    /**
     * One shared instance; DecimalFormat is not synchronized, so formatting must stay on one
     * thread. A currency instance already uses two fraction digits, so 12.5 prints as 12.50 after
     * the yuan sign.
     */
    private static final NumberFormat currencyFormat = DecimalFormat.getCurrencyInstance(Locale.CHINA);
    static {currencyFormat.setMaximumFractionDigits(2);}


    public static void loadMetrics(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        density 		= dm.density;
        scaledDensity 	= dm.scaledDensity;
        screenWidth  	= dm.widthPixels;
        screenHeight    = dm.heightPixels;
    }


    private static int pxToDp(float px) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 33px at density
        // 1.5 gives 22, and 11dp gives 16.5 plus 0.5, so 17px.
        return (int) (px / density + 0.5f);
    }

    private static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private static int pxToSp(float pxValue) {
        return (int) (pxValue / scaledDensity + 0.5f);
    }

    private static int spToPx(float spValue) {
        return (int) (spValue * scaledDensity + 0.5f);
    }


    /**
     * 设置TextView文字，如果不可用则设置默认文本。
     */
    @SuppressWarnings("unused")
    private static void setTextOrDefault(TextView textView, String text, String defaultText) {

        // The else binds to the inner if: a null text takes defaultText, or an empty string when
        // that is also null; a non-null text, even an empty one, is kept.
        if (text == null)
            if (defaultText == null)
                text = "";
            else
                text = defaultText;

        textView.setText(text);
    }

    /**
     * 设置TextView文字，如果不可用则设置为空字符串。
     */
    @SuppressWarnings("unused")
    private static void setText(TextView textView, String text) {

        setTextOrDefault(textView, text, null);
    }

    /**
     * 设置TextView格式化文字，格式字符串为空则设置为空字符串，格式化结果为空则不修改。
     */
    private static void setFormattedText(TextView textView, String textFormat, Object... params) {

        if (TextUtils.isEmpty(textFormat)) {
            textView.setText("");
            return;
        }

        // Placeholders are filled from params, so {0} items with 3 gives 3 items; an empty result
        // leaves the view's previous text untouched.
        String text = MessageFormat.format(textFormat, params);
        if (TextUtils.isEmpty(text))
            return;

        textView.setText(text);
    }

    /**
     * 设置TextView文字，如果不可用则设置为空字符串。
     */
    private static void setHtmlText(TextView textView, String html) {

        if (TextUtils.isEmpty(html))
            html = "";

        textView.setText(Html.fromHtml(html));
    }

    /**
     * 设置TextView的Html格式化文字，第一个参数以红色显示；格式字符串为空则设置为空字符串。
     *
     * @param htmlFormat Html格式字符串
     */
    private static void setHtmlFormattedText(TextView textView, String htmlFormat, Object... params) {

        if (TextUtils.isEmpty(htmlFormat)) {
            textView.setText("");
            return;
        }

        // The inner format wraps only params[0] in the red tag, and that one string becomes
        // argument {0} of htmlFormat: Total: {0} with 5 gives Total: <font color=red>5</font>.
        // Higher placeholders get no argument and stay as literal {1}, {2}.
        String fmtHtml = MessageFormat.format(htmlFormat, MessageFormat.format(errorFormat, params));

        textView.setText(Html.fromHtml(fmtHtml));
    }

    /**
     * 设置TextView货币文字，金额以红色显示；格式字符串为空则设置为空字符串。
     *
     * @param htmlFormat Html格式字符串
     */
    private static void setCurrencyText(TextView textView, String htmlFormat, double value) {

        String text = formatCurrency(value);
        Object[] params = new Object[]{text};

        if (TextUtils.isEmpty(htmlFormat)) {
            textView.setText("");
            return;
        }

        // With one element, the loop replaces the currency text in place with its red-wrapped
        // form, so the {0} in htmlFormat receives the highlighted amount.
        for (int i = 0; i < params.length; i++) {
            params[i] = MessageFormat.format(errorFormat, params);
        }
        htmlFormat = MessageFormat.format(htmlFormat, params);

        textView.setText(Html.fromHtml(htmlFormat));
    }


    /**
     * 设置TextView文字，如果不可用则设置默认文本。
     */
    @SuppressWarnings("unused")
    private static void setTextFromResource(Context context, TextView textView, int resId, String defaultText) {

        if (defaultText == null)
            defaultText = "";

        // getString throws Resources.NotFoundException for an unknown id, so resId must exist.
        String text = context.getString(resId);
        setTextOrDefault(textView, text, defaultText);
    }

    /**
     * 设置错误提示。
     */
    @SuppressWarnings("unused")
    private static void setErrorFromResource(Context context, EditText textView, Integer resId) {

        // Null or non-positive ids and empty strings leave the current error unchanged; otherwise
        // the message shows in red.
        if (resId != null && resId > 0) {
            String errorMsg = context.getString(resId);
            if (!TextUtils.isEmpty(errorMsg)) {
                textView.setError(Html.fromHtml(MessageFormat.format(errorFormat, errorMsg)));
            }
        }
    }

    /**
     * 设置错误提示。
     */
    @SuppressWarnings("unused")
    private static void setError(EditText textView, String errorMessage) {

        // An empty message leaves any existing error in place rather than clearing it.
        if (!TextUtils.isEmpty(errorMessage)) {
            textView.setError(Html.fromHtml(MessageFormat.format(errorFormat, errorMessage)));
        }
    }

    /**
     * 设置错误提示。
     */
    @SuppressWarnings("unused")
    private static void setErrorFromResourceAlt(Context context, EditText textView, Integer resId) {

        // Same steps as setErrorFromResource.
        if (resId != null && resId > 0) {
            String errorMsg = context.getString(resId);
            if (!TextUtils.isEmpty(errorMsg)) {
                textView.setError(Html.fromHtml(MessageFormat.format(errorFormat, errorMsg)));
            }
        }
    }

    /**
     * 设置错误提示。
     */
    @SuppressWarnings("unused")
    private static void setErrorText(EditText textView, String errorMessage) {

        if (!TextUtils.isEmpty(errorMessage)) {
            textView.setError(Html.fromHtml(MessageFormat.format(errorFormat, errorMessage)));
        }
    }


    /**
     * 格式化货币值为数据字符串。
     */
    private static String formatCurrency(double value) {

        return currencyFormat.format(value);
    }


    /**
     * 把日期字符串裁剪成数组并格式化。
     */
    private static String[] splitDateTime(String dateTime) {

        // The input must match "yyyy/MM/dd HH:mm:ss". The result is {date, time} split at the
        // space, and unparsable input gives two empty strings.
        SimpleDateFormat fullformat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        String[] result;
        try {
            // The round trip zero-pads fields, and because parsing is lenient by default it rolls
            // out-of-range values over, so month 13 becomes January of the next year; text after
            // the seconds is ignored.
            result = fullformat.format(fullformat.parse(dateTime)).split(" ");
        } catch (ParseException e) {
            e.printStackTrace();
            result = new String[]{"", ""};
        }
        return result;
    }

    /**
     * 把日期字符串裁剪成数组并格式化。
     */
    @SuppressWarnings("unused")
    private static String[] splitCompactDateTime(String dateTime) {

        // The compact digit runs are parsed by field width, and the output uses the slashed and
        // colon form, split at the space into date and time.
        SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMdd HHmmss");
        SimpleDateFormat fullformat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        String[] result;
        try {
            result = fullformat.format(compactFormat.parse(dateTime)).split(" ");
        } catch (ParseException e) {
            e.printStackTrace();
            result = new String[]{"", ""};
        }
        return result;
    }

}
