/*
 * Same routing as the BOC splash handler, but bound to SplashActivity: message 0 sends returning
 * users to the main screen and first-run users to the guide, and the splash is finished after
 * either branch.
 */
package com.draneza.zzb.app.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class SplashHandler extends Handler {

    /**
     * A weak reference, so a pending message does not pin the activity in memory; if it has been
     * collected, the message is dropped.
     */
    WeakReference<SplashActivity> activityRef;

    public SplashHandler(SplashActivity activity) {
        activityRef = new WeakReference<SplashActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        if (activityRef == null) return;
        SplashActivity activity = activityRef.get();
        if (activity == null) return;
        // 跳转之后，退出当前Activity
        switch (msg.what) {
            case 0:
                if (activity.notFirstRun) {
                    activity.callMe(MainActivity.class);
                } else {
                    // 跳转引导页之前将保存标志改为true
                    activity.getZzbApplication().getPrefs().putObject("isNotFirstRun.key", true);
                    activity.callMe(GuideActivity.class);
                }
                activity.finish();
                break;
            default:
                break;
        }
    }
}
