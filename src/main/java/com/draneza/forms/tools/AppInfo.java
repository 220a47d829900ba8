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
