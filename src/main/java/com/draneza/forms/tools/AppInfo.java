package com.draneza.forms.tools;

import android.graphics.drawable.Drawable;

import com.draneza.zzb.forms.entity.EntityKey;

/**
 * 作为获得的APP信息的存储实体类
 *
 */
public final class AppInfo extends EntityKey {
    /**
     * Holds the DeviceInfo that created it; DeviceInfo.getAppInfo fills in the fields.
     */
    public AppInfo(DeviceInfo deviceInfo) {
        owner = deviceInfo;
    }

    final DeviceInfo owner;

    public final String getPrimaryKey() {
        // The primary key is the version name, so it stays null until setVersionName is called.
        return this.versionName;
    }

    /**
     * 版本名称
     **/
    private String versionName;
    /**
     * 应用程序版本号
     **/
    private int versionCode;
    /**
     * 应用程序名称
     **/
    private String appName;
    /**
     * 应用程序图标
     **/
    private Drawable icon;

    /**
     * Compares two version names part by part, each part as a number, so 1.10 is newer than 1.2.0.
     * Parts are split at '.' or '．', and a missing part counts as 0.
     *
     * @return below 0 when a is older than b, 0 when they are the same, above 0 when a is newer
     */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("[．\\.]");
        String[] y = b.split("[．\\.]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0,
                    i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    private int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    private String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    private Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }


}
