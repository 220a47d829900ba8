/*
 * Shows the welcome screen and clears the stored unread-message record, then asks the server
 * whether a newer version exists. The check's callback either ends in proceedAfterDelay or, for a
 * newer version, opens a mandatory or optional update dialog. Accepting that dialog re-enters
 * handleAction with DOWNLOAD_UPDATE. The download reports into a progress dialog and hands the
 * finished file to AutoInstall. Every path that moves on from the splash goes through
 * proceedAfterDelay, which holds the screen until two seconds have passed since onCreate and then
 * posts message 0 to the handler.
 */
package com.draneza.zzb.app.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.person.VersionBean;
import com.draneza.zzb.app.util.DialogUtil;
import com.draneza.zzb.app.util.NotificationHelper;
import com.draneza.trade.app.view.DownloadDialog;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.DownloadCallback;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.core.library.task.impl.DownloadTask;
import com.core.library.utils.AutoInstall;
import com.draneza.forms.tools.AppInfo;

import java.io.File;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends ZZBActivity {

    /**
     * 检查更新消息
     */
    private static final int CHECK_VERSION = 0x0; // 检查更新
    /**
     * 下载更新消息
     */
    private static final int DOWNLOAD_UPDATE = 0x1; // 下载更新应用程序
    /**
     * 欢迎画面逗留时间2s
     */
    private static final long SPLASH_DELAY_MS = 2000; // 开屏动画长度：2S

    /**
     * Loaded from the FIRST_RUN_KEY preference in loadSettings.
     */
    boolean notFirstRun = false;

    private static final String FIRST_RUN_KEY = "isNotFirstRun.key";
    /**
     * Set once in loadSettings before the version request starts, so the splash delay is measured
     * from creation and not from when the check answers.
     */
    private long startTime;
    /**
     * Receives the message 0 posted by proceedAfterDelay; every route out of the version check
     * ends with a message here.
     */
    private Handler handler = new SplashHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // loadSettings must run before startup, because startup's callbacks call
        // proceedAfterDelay, which reads startTime.
        loadSettings();
        startup();
    }

    /**
     * Returning to this screen after another screen covered it resumes the flow; startTime still
     * holds the onCreate time, so the message is usually sent at once.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        proceedAfterDelay();
    }

    /**
     * Back presses are swallowed, so the back key cannot leave the splash while the check or a
     * dialog is pending.
     */
    @Override
    public void onBackPressed() {
    }

    private void loadSettings() {
        notFirstRun = getZzbApplication().getPrefs().get(FIRST_RUN_KEY, Boolean.class);
        // 启动时清除未读消息记录
        getZzbApplication().getPrefs().remove("unreadMsgShared.key");
        startTime = System.currentTimeMillis();
    }

    private void startup() {
        NotificationHelper.getInstance(this).cancelNotification();
        handleAction(CHECK_VERSION, null);
    }

    /**
     * 处理请求的动作
     *
     * @param what
     */
    @SuppressLint("NewApi")
    final void handleAction(int what, Object arg) {
        // The what argument selects the step: CHECK_VERSION ignores arg, while DOWNLOAD_UPDATE
        // casts arg to VersionBean without a test, so it must be the bean from the check.
        Map<String, String> params = new HashMap<String, String>();

        if (what == CHECK_VERSION) {
            // The installed version name goes out as the version parameter of the CheckVersion
            // request, and the reply is typed as VersionBean.
            params.put("version", getZzbApplication().getFormsHelper().getAppInfo().getVersionName());

            HttpRequestTask requestTask = HttpTasks.getInstance().newModeRequest(SplashActivity.this, false, params,
                    "CheckVersion", new TypeReference<VersionBean>() {
                    }.getType());

            HttpTasks.getInstance().executeSimpleTask(requestTask, null, new ResultCallback() {
                @Override
                public void onSuccess(Object bean) {
                    VersionBean versionBean = (VersionBean) bean;
                    if (versionBean != null) {
                        // Inside this callback the bare name handleVersion resolves to the
                        // callback's own helper below, not to the activity's method.
                        handleVersion(versionBean);
                    } else {
                        proceedAfterDelay();
                    }
                }

                // Repeats the null test and forwards to the activity's method through the
                // qualified SplashActivity.this.
                private void handleVersion(VersionBean versionBean) {
                    if (versionBean != null) {
                        SplashActivity.this.handleVersion(versionBean);
                    } else {
                        proceedAfterDelay();
                    }
                }

                @Override
                public void onFailed(String errorReason) {
                    // A failed check shows the reason but still moves on past the splash.
                    Toast.makeText(SplashActivity.this, errorReason, Toast.LENGTH_SHORT).show();
                    proceedAfterDelay();
                }

                @Override
                public void onTimeOut() {
                    // A time-out is treated the same as having no update.
                    proceedAfterDelay();
                }

                @Override
                public void onDataEmpty() {
                    proceedAfterDelay();
                }

            });
        } else if (what == DOWNLOAD_UPDATE) {
            // The progress dialog is built and shown before the download starts, so progress
            // callbacks have a visible target.
            final DownloadDialog downloadDialog = new DownloadDialog(this, "新版本下载中...");
            downloadDialog.create();
            downloadDialog.setMax();
            downloadDialog.show();
            // 生成文件名
            String downloadFileName = "BocZZB_" + ((VersionBean) arg).getVersion().replaceAll("[．\\.]", "") + ".apk";
            // The returned task is kept so the dismiss listener below can cancel it.
            final DownloadTask downloadTask = HttpTasks.getInstance().downloadFile(this, ((VersionBean) arg).getDownloadUrl(), "/BocZZB/download", downloadFileName, new DownloadCallback() {

                @Override
                public void onProgress(float progress) {
                    downloadDialog.setProgress(progress);
                }

                @Override
                public void onComplete(TaskResult result) {
                    // Dismissing here also fires the dismiss listener, which calls cancelRequest
                    // on the task that has just finished.
                    if (downloadDialog.isShowing()) {
                        downloadDialog.dismiss();
                    }
                    // On success the File is handed to AutoInstall and nothing here continues the
                    // flow; onRestart resumes it if the user comes back.
                    if (result.getResultCode() == TaskResultCode.success)
                        AutoInstall.install(SplashActivity.this, (File) result.getResult());
                    else {
                        // On failure the exception message is shown and startup continues without
                        // the update.
                        Toast.makeText(SplashActivity.this, result.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        proceedAfterDelay();
                    }
                }
            });
            // Registered after downloadFile returns so it can reach downloadTask; closing the
            // dialog in any way stops the download.
            downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    downloadTask.cancelRequest();
                    downloadDialog.dismiss();

                }
            });

        }
    }

    private void handleVersion(final VersionBean versionBean) {
        // A compareVersions result of zero or below, for the offered version against the installed
        // one, skips the prompt.
        if (AppInfo.compareVersions(versionBean.getVersion(), getZzbApplication().getFormsHelper().getAppInfo().getVersionName()) <= 0) {
            proceedAfterDelay();
            return;
        }

        // An empty needUpdate flag also skips the prompt.
        if (TextUtils.isEmpty(versionBean.getNeedUpdate())) {
            proceedAfterDelay();
            return;
        }

        // Placeholders 0, 1 and 2 take the installed version, the offered version and its change
        // notes.
        String msg = MessageFormat.format("当前版本：{0}\n发现新版本：{1}\n更新内容：{2}", getZzbApplication().getFormsHelper().getAppInfo().getVersionName(), versionBean.getVersion(), versionBean.getNewContent());
        // Y gives a mandatory prompt with one button; it cannot be cancelled, so its only way
        // forward is the download.
        if (versionBean.getNeedUpdate().equalsIgnoreCase("Y")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("提示");
            alertDialog.setMessage(msg);
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleAction(DOWNLOAD_UPDATE, versionBean);
                }
            });
            // The cancel flags are set on the dialog that show returns.
            AlertDialog dlg = alertDialog.show();
            dlg.setCancelable(false);
            dlg.setCanceledOnTouchOutside(false);
        } else if (versionBean.getNeedUpdate().equalsIgnoreCase("N")) {
            // N gives an optional prompt: accepting downloads, while declining or cancelling
            // continues startup.
            DialogUtil.showTitledDialog(this, "是否更新", msg, "立即更新", "以后再说", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleAction(DOWNLOAD_UPDATE, versionBean);
                }
            }, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    proceedAfterDelay();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    proceedAfterDelay();
                }
            });
        }
    }

    /**
     * 延迟消息时间
     */
    final void proceedAfterDelay() {
        // Example: if the check answers 700 ms after onCreate, message 0 is delayed 1300 ms; at
        // 3500 ms it is sent at once.
        long timeElapsed = System.currentTimeMillis() - startTime;
        if (timeElapsed < SPLASH_DELAY_MS) {
            handler.sendEmptyMessageDelayed(0, SPLASH_DELAY_MS - timeElapsed);
        } else {
            handler.sendEmptyMessage(0);
        }

    }

}
