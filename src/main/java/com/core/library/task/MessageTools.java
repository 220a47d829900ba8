/*
 * Resolves user-facing message text by key for task errors. init loads a properties file from the
 * app's assets into the single shared instance, and getMessage looks a key up there. When the key
 * is missing, it falls back to built-in Chinese text for the keys declared as constants here, and
 * otherwise to the caller's default or an empty string. If init never runs, every lookup logs an
 * error and relies only on these fallbacks.
 */
package com.core.library.task;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import timber.log.Timber;

/**
 * 消息提示统一处理类
 */
public class MessageTools {

    /**
     * These are keys looked up in the properties file, and each one also has built-in fallback
     * text in findMessage.
     */
    public static final String DOWNLOADTASK_CREATEFILE_FAILED = "downloadtask.createfile.failed";

    public static final String DOWNLOADTASK_CREATEDIRETORY_FAILED = "downloadtask.creatediretory.failed";

    public static final String DOWNLOADTASK_SPACE_NOTENOUGH = "downloadtask.space.notenough";

    public static final String DOWNLOADTASK_SD_NOTMOUNTED = "downloadtask.sd.notmounted";

    public static final String DOWNLOADTASK_FAIELD_NETERROR = "downloadtask.faield.neterror";

    public static final String UPLOADTASK_FAIELD_NETERROR = "uploadtask.faield.neterror";

    public static final String UPLOADTASK_FAIELD_FILENOTEXITS = "uploadtask.faield.filenotexits";

    public static final String NETTASK_FAIELD_NOTCONNECT = "nettask.faield.notconnect";

    public static final String NETTASK_FAIELD_SERVEREXCEPTION = "nettask.faield.serverexception";

    public static final String NETTASK_FAIELD_NETEXCEPTION = "nettask.faield.netexception";

    public static final String HTTPS_FAIELD_CERTIFICATES = "https.faield.certificates";

    private static MessageTools messageTools = null;

    private Properties properties;

    /**
     * Creates the shared instance on first call; init and all lookups go through it.
     */
    public static MessageTools getInstance() {
        if (messageTools == null)
            messageTools = new MessageTools();

        return messageTools;
    }

    public static void init(Context context) {
        init(context, "message.properties");// 默认从message.properties中加载提示信息
    }

    public static void init(Context context, String fileName) {
        MessageTools messageTools = getInstance();// 默认message属性对象
        // A new Properties table replaces any earlier one, so calling init again discards keys
        // loaded before. It is created before loading, so a failed open leaves an empty table
        // rather than null, which skips the not-initialized log in findMessage.
        messageTools.properties = new Properties();

        try {
            InputStream in = context.getAssets().open(fileName);
            messageTools.properties.load(in);
        } catch (IOException e) {
            Timber.e("初始化消息数据配置文件错误，请确认配置文件名是否正确");
        }
    }

    /**
     * Passes an empty default, so an unknown key that is absent from the file yields "".
     */
    public String getMessage(String code) {
        return getMessage(code, "");
    }

    public String getMessage(String code, String defaultMsg) {
        return findMessage(code, defaultMsg);
    }

    private String findMessage(String code, String defaultMsg) {
        String msg = "";

        if (properties == null) {
            Timber.e("未初始化消息数据配置文件，可在Application init方法中调用init方法初始化消息配置文件");
        }

        if (properties != null)
            msg = (String) properties.get(code);

        // A missing key or empty value first takes the caller's default, and for the known keys
        // the built-in text below then replaces it. For example, a missing
        // NETTASK_FAIELD_NETEXCEPTION returns the built-in network text even when defaultMsg is
        // given.
        if (TextUtils.isEmpty(msg)) {
            msg = TextUtils.isEmpty(defaultMsg) ? "" : defaultMsg;

            if (DOWNLOADTASK_CREATEFILE_FAILED.equals(code)) {
                msg = "文件写入异常";
            } else if (DOWNLOADTASK_CREATEDIRETORY_FAILED.equals(code)) {
                msg = "文件夹创建失败";
            } else if (DOWNLOADTASK_SPACE_NOTENOUGH.equals(code)) {
                msg = "存储空间不足";
            } else if (DOWNLOADTASK_SD_NOTMOUNTED.equals(code)) {
                msg = "存储卡未挂载";
            } else if (DOWNLOADTASK_FAIELD_NETERROR.equals(code)) {
                msg = "网络异常，文件下载失败";
            } else if (UPLOADTASK_FAIELD_NETERROR.equals(code)) {
                msg = "网络异常，文件上传失败";
            } else if (NETTASK_FAIELD_NOTCONNECT.equals(code)) {
                msg = "当前设备没有网络，请检查您的网络连接";
            } else if (NETTASK_FAIELD_SERVEREXCEPTION.equals(code)) {
                msg = "服务器异常，请稍后重试";
            } else if (NETTASK_FAIELD_NETEXCEPTION.equals(code)) {
                msg = "网络异常，请稍后重试";
            } else if (HTTPS_FAIELD_CERTIFICATES.equals(code)) {
                msg = "HTTPS凭证加载异常";
            } else if (UPLOADTASK_FAIELD_FILENOTEXITS.equals(code)) {
                msg = "文件不存在，上传失败";
            }
        }

        return msg;
    }
}
