/*
 * Base application that sets up shared services before any screen runs. defalutInit has the
 * subclass plant log trees, clears ActivityManager, and builds the thread pool and a
 * cookie-managing HTTP client. The subclass init() then runs. Lifecycle callbacks follow each
 * BaseActivity by its tag: creation adds it to ActivityManager and opens a thread-pool task,
 * resume makes that task current, and destruction removes it and cancels the task. exit() tears
 * all of this down and ends the process.
 */
package com.core.library.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.core.library.log.CrashReportingTree;
import com.core.library.net.HTTP;
import com.core.library.task.thread.ThreadPoolUtil;

import timber.log.Timber;

public abstract class BaseApplication extends Application {
    /**
     * Built once in defalutInit; the rest of this class reaches the pool through
     * ThreadPoolUtil.getInstance() instead of this field.
     */
    private ThreadPoolUtil mThreadPoolUtil=null;
    private HTTP mHttp=null;
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks=null;
    @Override
    public void onCreate() {
        super.onCreate();
        // defalutInit calls initLog first, so log trees are planted before init() or any callback
        // logs.
        defalutInit();
        init();
        // Dropping an earlier callback object keeps a repeated onCreate from registering two
        // callbacks that would report each activity twice.
        if(mActivityLifecycleCallbacks!=null){
            unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        }
        mActivityLifecycleCallbacks=createActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    private void defalutInit(){
        initLog();
        ActivityManager.getInstance().clear();
        if(mThreadPoolUtil==null){
            mThreadPoolUtil=new ThreadPoolUtil.Builder().build();
        }
        if(mHttp==null){
            // Cookie handling is tied to the application context, not to any single activity.
            mHttp = new HTTP.Builder().cookieAutoManager(getApplicationContext()).build();
        }
    }
    /**
     * Each call plants one more Timber tree, so calling it twice logs every message twice.
     */
    protected void setDebug(boolean debug){
        if(debug) {
            Timber.plant(new Timber.DebugTree());
        }else {
            Timber.plant(new CrashReportingTree());
        }
    }
    protected abstract void init();
    protected abstract void initLog();
    // Runs init() again after the system trims memory
    @Override
    public void onTrimMemory(int level) {
        Timber.d("----------------------系统清理内存--------------------------");
        super.onTrimMemory(level);
        // Because of this, init() must tolerate being run more than once.
        init();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
    public void exit(){
        Timber.i("应用开始退出");
        // The pool is shut down and awaited first, then every tracked activity is finished, and
        // System.exit(0) ends the process, so no code after exit() runs.
        ThreadPoolUtil.getInstance().shutdownAndAwaitTermination();
        ActivityManager.getInstance().finishAll();
        Timber.i("应用结束");
        System.exit(0);
    }
    @Override
    public void onTerminate() {
        super.onTerminate();
        Timber.d("----------------------onTerminate--------------------------");
    }

    /**
     * Public so a subclass can replace the callbacks; activities that are not BaseActivity are
     * ignored in every callback.
     */
    public Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks(){
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if(activity instanceof BaseActivity){
                    BaseActivity baseActivity=(BaseActivity)activity;
                    Timber.d("Activity创建：Name<%s>\t Tag<%s>",baseActivity.getTitle(),baseActivity.getActivityTag());
                    ActivityManager.getInstance().addActivity(baseActivity);
                    // Opens a thread-pool task slot for the new screen, keyed by its title and
                    // tag.
                    ThreadPoolUtil.getInstance().newActivityTask(baseActivity.getTitle().toString(),baseActivity.getActivityTag());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if(activity instanceof BaseActivity){
                    BaseActivity baseActivity=(BaseActivity)activity;
                    ThreadPoolUtil.getInstance().resetCurActivityTask(baseActivity.getTitle().toString(), baseActivity.getActivityTag());
                    Timber.d("Activity Resumed：Name<%s>\t Tag<%s>", baseActivity.getTitle(), baseActivity.getActivityTag());
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    Timber.d("Activity Destroyed：Name<%s>\t Tag<%s>", baseActivity.getTitle(), baseActivity.getActivityTag());
                    // Uses the same tag as onActivityCreated, pairing these calls with addActivity
                    // and newActivityTask.
                    ActivityManager.getInstance().remove(baseActivity.getActivityTag());
                    ThreadPoolUtil.getInstance().cancelActivityTask(baseActivity.getActivityTag());
                }
            }
        };
    }
}
