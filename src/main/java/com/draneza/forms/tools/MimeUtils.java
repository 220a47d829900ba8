/*
 * Maps a path's last extension to a MIME type through MimeTypeMap, defaulting when there is no
 * dot.
 */
package com.draneza.forms.tools;

import android.webkit.MimeTypeMap;

/**
 * MimeType相关的工具类
 */

public final class MimeUtils {

    private MimeUtils() {
    }

    private static String getMimeType(String url) {

        final String defaultType = "application/octet-stream";

        int index = url.lastIndexOf(".");
        if (index == -1)
            return defaultType; // url无后缀信息，按默认值来。
        // 取最后一个点之后的部分作为扩展名
        url = url.substring(index + 1);

        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        // Only the text after the last dot is looked up, so a.tar.gz looks up gz; an unknown
        // extension yields null rather than the default.
        return mimeTypeMap.getMimeTypeFromExtension(url);
    }
}
