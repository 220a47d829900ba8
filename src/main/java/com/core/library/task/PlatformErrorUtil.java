/*
 * Builds PlatformError objects for task failures, each pairing an exception with message text that
 * MessageTools resolves from one of its keys. Factories that receive an exception pass it in as
 * given, and the others create a plain Exception carrying the message. Every error is logged
 * through Timber before it is returned.
 */
package com.core.library.task;

import com.core.library.exception.PlatformError;
import com.squareup.okhttp.Response;

import timber.log.Timber;

/**
 * 平台异常处理类
 */
public class PlatformErrorUtil {
    /**
     * 新建一个平台异常对象
     * 
     * @return PlatformError
     */
    private static PlatformError newPlatformError(Exception e, String msg) {

        // Logs with the exception's own message, which for the message-only factories is the
        // resolved text itself.
        Timber.e(e, e.getMessage());

        return new PlatformError(e, msg);
    }

    /**
     * 新建一个平台异常对象
     * 
     * @return PlatformError
     */
    public static PlatformError newPlatformError(String msg) {

        // A fresh Exception gives the log and the PlatformError a stack trace that starts in this
        // class when no underlying exception exists.
        Exception e = new Exception(msg);

        return newPlatformError(e, msg);
    }

    public static String getMessage(String code) {
        // The text comes from MessageTools, so it is the file entry after init or else the
        // built-in fallback; an unknown key yields an empty string.
        return MessageTools.getInstance().getMessage(code);
    }

    /**
     * 建立文件时异常
     */
    public static PlatformError fileCreateFailed(Exception e) {
        return newPlatformError(e, getMessage(MessageTools.DOWNLOADTASK_CREATEFILE_FAILED));
    }

    /**
     * 建立文件夹时异常
     */
    public static PlatformError diretoryCreteFailed(Exception e) {
        return newPlatformError(e, getMessage(MessageTools.DOWNLOADTASK_CREATEDIRETORY_FAILED));
    }

    /**
     * 空间不足异常
     */
    public static PlatformError sapaceNotEnought() {
        return newPlatformError(getMessage(MessageTools.DOWNLOADTASK_SPACE_NOTENOUGH));
    }

    /**
     * SD卡未安装
     */
    public static PlatformError sdNotMounted() {
        return newPlatformError(getMessage(MessageTools.DOWNLOADTASK_SD_NOTMOUNTED));
    }

    /**
     * 下载网络异常
     */
    public static PlatformError downloadNetError(Exception e) {
        return newPlatformError(e, getMessage(MessageTools.DOWNLOADTASK_FAIELD_NETERROR));
    }

    public static PlatformError uploadNetError(Exception e) {
        return newPlatformError(e, getMessage(MessageTools.UPLOADTASK_FAIELD_NETERROR));
    }

    /**
     * 上传文件不存在
     */
    public static PlatformError uploadFileNotExits() {
        return newPlatformError(getMessage(MessageTools.UPLOADTASK_FAIELD_FILENOTEXITS));
    }

    /**
     * 没有网络异常
     */
    public static PlatformError netNotConnect() {
        return newPlatformError(getMessage(MessageTools.NETTASK_FAIELD_NOTCONNECT));
    }

    /**
     * 服务器异常
     */
    public static PlatformError serverError(Response response) {
        return newPlatformError(getMessage(MessageTools.NETTASK_FAIELD_SERVEREXCEPTION));
    }

    /**
     * 网络异常
     */
    public static PlatformError netError(Exception e) {
        return newPlatformError(e, getMessage(MessageTools.NETTASK_FAIELD_NETEXCEPTION));
    }

    /**
     * ssl证书加载异常
     */
    public static PlatformError certificatesError(Exception e) {
        return newPlatformError(e, getMessage(MessageTools.HTTPS_FAIELD_CERTIFICATES));
    }

}
