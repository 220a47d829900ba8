/*
 * Installs AppException's handler as the default for uncaught exceptions on every thread, through
 * one eagerly built instance.
 */
package com.draneza.zzb.app.base;

import android.app.Application;

import com.draneza.zzb.forms.baseUtil.exception.AppException;

/**
 * 应用启动时最先执行的初始化
 *
 * Runs first in ZZBApplication.init(), and again after onTrimMemory, so it does its work once per
 * application.
 */
public final class AppInitializer {

    private static final AppInitializer instance = new AppInitializer();

    private Application application;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    public void init(Application application) {
        // The check compares by reference. A repeat call with the same Application returns before
        // touching the handler, while a different Application installs it again.
        if (this.application == application) {
            return;
        }
        this.application = application;
        // 全局异常处理：记录错误日志并提示应用异常退出
        Thread.setDefaultUncaughtExceptionHandler(AppException.getAppExceptionHandler(application));
    }
}
