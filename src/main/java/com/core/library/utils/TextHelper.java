/*
 * Sets TextView text from plain strings, String.format output or HTML. Each call returns quietly
 * when the view is null or the text is empty.
 */
package com.core.library.utils;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Description : 抽取文本方法
 */
public class TextHelper {

    public static void setTextFormat(TextView textView, String format) {
        if (textView == null || TextUtils.isEmpty(format)) {
            return;
        }
        textView.setText(format);
    }

    public static void setTextFormat(TextView textView, String format, Object... obj) {
        // An empty argument list returns without setting anything. obj itself must not be null, or
        // reading its length throws.
        if (textView == null || TextUtils.isEmpty(format) || obj.length <= 0) {
            return;
        }
        // An empty formatted result is skipped by the overload it is passed to.
        setTextFormat(textView, String.format(format, obj));
    }

    public static void setHTMLText(TextView textView, String html) {
        if (textView == null || TextUtils.isEmpty(html))
            return;
        // Html.fromHtml turns the markup into styled text before it is set.
        textView.setText(Html.fromHtml(html));
    }
}
