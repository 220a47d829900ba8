package com.core.library.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Description : 设备相关信息
 */
public class DeviceInfoUtil {

    /**
     * Shared by getPhoneNumber and overwritten on every call. getDeviceId uses its own local.
     */
    private static TelephonyManager tm;

    /***
     * 获取当前手机的号码
     */
    public static String getPhoneNumber(Context context) {
        tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            // Null when the telephony service is unavailable. getLine1Number may also return null
            // or an empty string.
            return null;
        }
        return tm.getLine1Number();
    }

    /**
     * @return The user-visible fingerprint.
     */
    public static String getFingerPrint() {
        return Build.FINGERPRINT;
    }

    /**
     * @return The name of the industrial design.
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * @return The brand (e.g., carrier) the software is customized for, if any.
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * @return The user-visible version string.
     */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @return The user-visible os name
     */
    public static String getOSName() {
        // This is the JVM's property, not Build.
        return System.getProperty("os.name");
    }

    /**
     * @return The user-visible os version
     */
    public static String getOSVersion() {
        return System.getProperty("os.version");
    }

    /**
     * Builds a UUID from the device id, SIM serial number and Android id.
     */
    public static String getDeviceId(Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, tmSerial, androidId;
        // Concatenating with "" turns a null id into the text "null", so hashCode never sees null.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The high 64 bits come from the Android id's hash. The low 64 bits combine the device id
        // hash, shifted left 32, with the SIM serial hash. The same inputs always give the same
        // UUID.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
        return deviceUuid.toString();
    }

}
