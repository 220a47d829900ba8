/*
 * Process helpers: a thread-count cap computed once when the class loads, a check of the running
 * app processes by name through ActivityManager, and a lookup of the app's own label through
 * PackageManager. The methods share no state beyond the constant.
 */
package com.draneza.forms.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

/**
 * 进程管理相关工具类
 */

public final class ProcessUtils {

    private ProcessUtils() {
        throw new AssertionError();
    }

    /**
     * Set during class loading, so the core count is read once and never refreshed.
     */
    public static final int MAX_THREAD_COUNT = computeThreadCount();

    private static int computeThreadCount() {
        int cores = Runtime.getRuntime().availableProcessors();
        // Two threads per core plus one, capped at 8: 2 cores give 5, and 4 cores give 9, which is
        // capped to 8.
        int threadCount = 2 * cores + 1;
        if (threadCount <= 8) {
            return threadCount;
        } else {
            return 8;
        }
    }

    /**
     * Applies the same rule as computeThreadCount.
     */
    private static int computeThreadCountAlt() {
        int cores = Runtime.getRuntime().availableProcessors();
        int threadCount = 2 * cores + 1;
        if (threadCount <= 8) {
            return threadCount;
        } else {
            return 8;
        }
    }

    /**
     * 获取运行进程
     *
     * @param context     Context
     * @param processName 进程名
     * @return 返回指定进程名的进程是否正在运行
     */
    @SuppressWarnings("unused")
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (int i = 0; i < runningProcesses.size(); i++) {
            // Names are compared exactly, so a process with a suffix such as :remote matches only
            // when the suffix is given.
            if (runningProcesses.get(i).processName.equals(processName)) {
                Log.i("NotificationLaunch",
                        String.format("the %s is running, isAppAlive return true", processName));
                return true;
            }
        }
        Log.i("NotificationLaunch",
                String.format("the %s is not running, isAppAlive return false", processName));
        return false;
    }

    /**
     * 根据包名，获取APP的标签字符串
     *
     * @param context Context
     * @return String APP标签
     */
    @SuppressWarnings("unused")
    public static String getAppLabel(Context context) {
        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            System.out.println(context.getPackageName());
            // Flags of 0 request the basic ApplicationInfo for the calling package, whose label
            // PackageManager then loads.
            ai = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return (String) pm.getApplicationLabel(ai);
    }
}
