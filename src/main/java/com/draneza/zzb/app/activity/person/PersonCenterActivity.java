/*
 * Shows the personal center screen: a header that reflects login state, rows that open related
 * screens, a logout button and an update check. Login and logout both go through OAuthHelper, then
 * call refreshLoginState to redraw the header and send a broadcast. The update check sends a
 * CheckVersion request, and showUpdateDialog compares the returned version with the installed one.
 * A confirmed update loops back into handleVersionAction with the download action, which fetches
 * the APK and hands it to AutoInstall.
 */
package com.draneza.zzb.app.activity.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.person.VersionBean;
import com.draneza.zzb.app.util.DialogUtil;
import com.draneza.zzb.app.util.LoginCallback;
import com.draneza.zzb.app.util.OAuthHelper;
import com.draneza.trade.app.view.DownloadDialog;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.DownloadCallback;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestDialog;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;
import com.core.library.task.TaskResult;
import com.core.library.task.TaskResultCode;
import com.core.library.task.impl.DownloadTask;
import com.core.library.task.thread.ThreadPoolUtil;
import com.core.library.utils.AutoInstall;
import com.draneza.forms.tools.AppInfo;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心
 */
public class PersonCenterActivity extends ZZBActivity {
    /**
     * Action codes for handleVersionAction. Any other value makes that method do nothing beyond
     * building an empty map.
     */
    private static final int ACTION_CHECK_VERSION = 0;
    private static final int ACTION_DOWNLOAD = 2;

    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.btnLogout)
    protected AppCompatButton btnLogout;

    @Bind(R.id.llRelateClientNo)
    protected LinearLayout llRelateClientNo;
    @Bind(R.id.tvLogin)
    protected AppCompatTextView tvLogin;

    /**
     * Filled from R.array.releaseSuperUser in updateRelateClientVisibility. Only users listed
     * there see the llRelateClientNo row.
     */
    private List<String> releaseSuperUsers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center);
        initToolBar(appBar);
        // Runs after the content view and toolbar are set because it writes to tvLogin and
        // btnLogout, so those bound fields must already be populated.
        refreshLoginState();
    }


    @OnClick({R.id.llPersonLogin, R.id.llRelateClientNo, R.id.llFeedback, R.id.llCheckForUpdate, R.id.llAbout, R.id.btnLogout})
    public void onClick(View v) {
        // Every bound click lands here and is told apart by view id. The ids must match those in
        // the @OnClick list and in the generated binder.
        switch (v.getId()) {
            case R.id.llPersonLogin: // 登录
                // When a user is already logged in, tapping this row does nothing.
                if (!getZzbApplication().isLoggedIn()) { // 未登录 到登录页面
                    OAuthHelper.login(this, new LoginCallback() {
                        @Override
                        public void onSuccess(String userId) {
                            // After a successful login, the row visibility, the header text and
                            // the logout button are all updated before other receivers are told.
                            updateRelateClientVisibility(userId);
                            refreshLoginState();
                            broadcastLogin();
                        }

                        @Override
                        public void onFailure(String errCode) {
                            Toast.makeText(PersonCenterActivity.this, "登录失败：" + errCode, Toast.LENGTH_SHORT).show();
                        }

                        // Cancelling the login leaves the screen unchanged.
                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
            case R.id.llRelateClientNo:
                callMe(RelateClientNoActivity.class);
                break;
            case R.id.llFeedback:
                callMe(FeedbackActivity.class);
                break;
            case R.id.llCheckForUpdate:
                handleVersionAction(ACTION_CHECK_VERSION, null);
                break;
            case R.id.llAbout:
                callMe(AboutActivity.class);
                break;
            case R.id.btnLogout:
                // Only the positive button logs out; the negative one just dismisses the dialog.
                DialogUtil.showTwoButtonDialog(this, "是否退出登录?", "登出", "以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is hidden here directly because refreshLoginState only touches
                        // it on the logged-in branch.
                        llRelateClientNo.setVisibility(View.GONE);
                        OAuthHelper.logout(PersonCenterActivity.this);
                        refreshLoginState();
                        // The intent carries no extras, so receivers only learn that a logout
                        // happened.
                        Intent intent = new Intent("com.draneza.zzb.personcenter.logout");
                        sendBroadcast(intent);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                break;
        }
    }

    /**
     * 刷新登录、注销状态
     */
    final void refreshLoginState() {
        // When logged in, the header shows the user name and logout is visible. When logged out,
        // the header shows the loginText string and logout is hidden.
        if (getZzbApplication().isLoggedIn()) {
            updateRelateClientVisibility(getZzbApplication().getLoginUser().getUserId());
            tvLogin.setText(getZzbApplication().getLoginUser().getUserName());
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            tvLogin.setText(getResources().getString(R.string.loginText));
            btnLogout.setVisibility(View.GONE);
        }
    }

    private void updateRelateClientVisibility(String userId) {
        // The configured user ids are added to releaseSuperUsers, and a plain contains check on
        // the given userId decides whether the row shows. An unlisted id hides it.
        releaseSuperUsers.addAll(Arrays.asList(getResources().getStringArray(R.array.releaseSuperUser)));
        if (releaseSuperUsers.contains(userId)) {
            llRelateClientNo.setVisibility(View.VISIBLE);
        } else {
            llRelateClientNo.setVisibility(View.GONE);
        }
    }

    private void broadcastLogin() {
        Intent intent = new Intent("com.draneza.zzb.personcenter.login");
        // The user's details go to this app alone.
        intent.setPackage(getPackageName());
        // Receivers read the logged-in user from the loginUserBean.key extra.
        intent.putExtra("loginUserBean.key", getZzbApplication().getLoginUser());
        sendBroadcast(intent);
    }

    final void handleVersionAction(int action, Object result) {
        Map<String, String> params = new HashMap<>();
        if (action == ACTION_CHECK_VERSION) {
            // The request carries the installed version name under the version key.
            params.put("version", getZzbApplication().getFormsHelper().getAppInfo().getVersionName());
            // The response is parsed into a VersionBean through the fastjson TypeReference.
            final HttpRequestTask checkTask = HttpTasks.getInstance().newModeRequest(this, false, params, "CheckVersion", new TypeReference<VersionBean>() {
            }.getType());
            RequestDialog dialog = new RequestDialog(this);
            // Dismissing the progress dialog cancels the pending request through the thread pool.
            dialog.setDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ThreadPoolUtil.getInstance().cancel(checkTask);
                }
            });
            HttpTasks.getInstance().executeSimpleTask(checkTask, dialog, new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    VersionBean versionBean = (VersionBean) data;
                    // A null bean and onDataEmpty both end in the same "already latest" toast.
                    if (versionBean != null) {
                        showUpdateDialog(versionBean);
                    } else {
                        Toast.makeText(PersonCenterActivity.this, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }

                private void handleVersion(VersionBean versionBean) {
                    if (versionBean != null) {
                        showUpdateDialog(versionBean);
                    } else {
                        Toast.makeText(PersonCenterActivity.this, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onTimeOut() {

                }

                @Override
                public void onDataEmpty() {
                    Toast.makeText(PersonCenterActivity.this, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String error) {
                    Toast.makeText(PersonCenterActivity.this, error, Toast.LENGTH_SHORT).show();
                }

            });
        } else if (action == ACTION_DOWNLOAD) {
            final DownloadDialog downloadDialog = new DownloadDialog(this, "新版本下载中...");
            downloadDialog.cancel();
            downloadDialog.show();
            downloadDialog.setMax();
            // Dots, ASCII or full-width, are stripped from the server version. For example,
            // version 2.1.0 becomes BocZZB-210.apk in the /BocZZB/download folder.
            String fileName = "BocZZB-" + ((VersionBean) result).getVersion().replaceAll("[．\\.]", "") + ".apk";
            // Progress callbacks drive the dialog's bar. Completion closes the dialog, then
            // installs the downloaded File on success or toasts the exception message otherwise.
            final DownloadTask downloadTask = HttpTasks.getInstance().downloadFile(this, ((VersionBean) result).getDownloadUrl(), "/BocZZB/download", fileName, new DownloadCallback() {

                @Override
                public void onProgress(float progress) {
                    downloadDialog.setProgress(progress);
                }

                @Override
                public void onComplete(TaskResult taskResult) {
                    if (downloadDialog.isShowing()) {
                        downloadDialog.dismiss();
                    }
                    if (taskResult.getResultCode() == TaskResultCode.success) {
                        AutoInstall.install(PersonCenterActivity.this, (File) taskResult.getResult());
                    } else {
                        Toast.makeText(PersonCenterActivity.this, taskResult.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }


            });
            // Closing the download dialog cancels the download task through the thread pool.
            downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ThreadPoolUtil.getInstance().cancel(downloadTask);
                    downloadDialog.dismiss();
                }
            });
        }

    }

    private void showUpdateDialog(final VersionBean versionBean) {
        // A missing version or needUpdate flag is treated as no update.
        if (TextUtils.isEmpty(versionBean.getVersion()) || TextUtils.isEmpty(versionBean.getNeedUpdate())) {
            Toast.makeText(this, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        // The prompt shows only when compareVersions returns a positive value for the server
        // version against the installed one; otherwise nothing is shown.
        if (AppInfo.compareVersions(versionBean.getVersion(), getZzbApplication().getFormsHelper().getAppInfo().getVersionName()) > 0) {
            String msg = MessageFormat.format("当前版本：{0}\n发现新版本：{1}\n更新内容：{2}", getZzbApplication().getFormsHelper().getAppInfo().getVersionName(), versionBean.getVersion(), versionBean.getNewContent());
            // Y means a forced update: the dialog has only a confirm button and cannot be
            // cancelled, so its one exit starts the download. N gives an optional prompt with a
            // later button, and any other flag value shows nothing.
            if (versionBean.getNeedUpdate().equalsIgnoreCase("Y")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage(msg);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Confirming re-enters handleVersionAction with ACTION_DOWNLOAD and this
                        // bean as the result, which the download branch casts back to VersionBean.
                        handleVersionAction(ACTION_DOWNLOAD, versionBean);
                    }

                });
                AlertDialog dialog = builder.show();
                setDialogNonCancelable(dialog);
            } else if (versionBean.getNeedUpdate().equalsIgnoreCase("N")) {
                DialogUtil.showTitledDialog(this, "是否更新", msg, "立即更新", "以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handleVersionAction(ACTION_DOWNLOAD, versionBean);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }


        }
    }

    /**
     * Blocks both the back button and outside taps, leaving the dialog's buttons as the only way
     * out.
     */
    private static void setDialogNonCancelable(AlertDialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

}
