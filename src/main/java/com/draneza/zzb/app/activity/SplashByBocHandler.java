/*
 * Reacts to the splash message: on message 0 it opens either the main screen or the guide screen,
 * based on the splash activity's notFirstRun flag, then finishes the splash.
 */
package com.draneza.zzb.app.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class SplashByBocHandler extends Handler {

    /**
     * Held weakly so that a message still queued after the splash is gone does not keep the
     * activity alive; handleMessage then returns without acting.
     */
    WeakReference<SplashActivity_byboc> activityRef;

    public SplashByBocHandler(SplashActivity_byboc activity) {
        activityRef = new WeakReference<SplashActivity_byboc>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        if (activityRef == null) return;
        SplashActivity_byboc activity = activityRef.get();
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
