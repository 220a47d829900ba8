/*
 * Reads a device identifier and the running app's package details through an Android Context given
 * at construction. getDeviceId prefers the telephony device id and otherwise builds one from a
 * timestamp plus an eight-digit random number. getAppInfo copies the version name, version code,
 * label and icon into an AppInfo that keeps this object as its owner.
 */
package com.draneza.forms.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 读取移动手机设备ID与应用版本信息
 *
 */
public final class DeviceInfo {

    /** 当前的应用启动后的上下文环境 **/
    private Context context;
    /** 用来生成 设备ID 的时间辅助类 **/
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat timeFormat = new SimpleDateFormat(
                                                "yyyy-MM-dd-HH-mm-ss-sss");

    /**
     * 进行一些初始化
     *
     * @param context
     */
    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * 获取手机的设备id，取不到时用时间戳加随机数生成
     *
     * @return
     */
    public final String getDeviceId() {
        // 获取手机的设备id，无特殊情况，将通过该id确认唯一的移动手机设备
        String deviceId = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

        // 设备编号是可以为空的，这种情况下
        // 将通过时间戳以及8位随机数来确定设备编号
        if (deviceId == null || deviceId.length() <= 0) {
            // A fallback id has the form timestamp-number, so each call builds a new value
            // whenever the telephony id is null or empty.
            Date date = new Date();
            String randomKey = timeFormat.format(date);
            Random random = new Random();
            // endPos is 10^8 - 1 - 10^7 = 89,999,999. nextInt returns 0 to 89,999,998, and adding
            // 10^7 moves that to 10,000,000 to 99,999,998, which is always eight digits.
            int endPos =
                    (int) Math.pow(10, 8) - 1 - (int) Math.pow(10, 7);
            int randomPos = random.nextInt(endPos) + (int) Math.pow(10, 7);
            deviceId = randomKey + "-" + randomPos;
        }
        Log.i(DeviceInfo.class.getSimpleName(), "DEVICE_ID: " + deviceId);
        return deviceId;
    }

    /**
     * 获取app应用的版本信息
     *
     * @return 获得获取到的AppInfo实例，获取app应用的版本信息
     */
    public final AppInfo getAppInfo() {
        PackageManager pm = context.getPackageManager();
        try {
            // 取得包信息
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            // Flags 0 in the lookup above is enough for the version fields and applicationInfo
            // read here.
            AppInfo appInfo = new AppInfo(this);
            appInfo.setVersionName(pinfo.versionName);
            appInfo.setVersionCode(pinfo.versionCode);
            ApplicationInfo applicationInfo = pinfo.applicationInfo;
            appInfo.setAppName(applicationInfo.loadLabel(
                    context.getPackageManager()).toString());
            appInfo.setIcon(applicationInfo.loadIcon(context.getPackageManager()));
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A package name the manager cannot find yields null, so callers must check the
            // result.
            return null;
        }
    }
}
