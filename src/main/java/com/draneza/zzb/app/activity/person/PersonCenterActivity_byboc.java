/*
 * Shows the user's personal center: login state, a logout button, navigation rows and an in-app
 * update flow. onCreate inflates the layout, which the view binder needs before it can fill
 * btnLogout, appBar and tvLogin. refreshLoginState then mirrors the application's login status
 * into the header. Login and logout go through OAuthHelper and announce the change by broadcast.
 * An update check sends the installed version, and showUpdatePrompt compares the version that
 * comes back and asks the user. A confirmed update re-enters handleUpdate in download mode, and
 * the finished file goes to AutoInstall.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.person.UpdateBean;
import com.draneza.zzb.app.config.ApiUrls;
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
import java.util.HashMap;
import java.util.Map;

public class PersonCenterActivity_byboc extends ZZBActivity {

	/**
	 * These are the modes handleUpdate accepts; for any other value neither branch matches and it
	 * does nothing.
	 */
	private static final int CHECK_UPDATE_MODE = 0, DOWNLOAD_UPDATE_MODE = 2;

	/**
	 * Filled by the view binder after setContentView, and null before binding and after unbind.
	 */
	@Bind(R.id.btnLogout)
	protected AppCompatButton btnLogout;
	@Bind(R.id.appBar)
	protected Toolbar appBar;
	@Bind(R.id.tvLogin)
	protected AppCompatTextView tvLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_center);
		initToolBar(appBar);
		refreshLoginState();
	}

	/**
	 * All six ids share this handler and are told apart by view id; the binder registers the same
	 * set, so a new row needs both an id here and a case below.
	 */
	@OnClick({ R.id.llPersonLogin, R.id.llRelateClientNo, R.id.llFeedback, R.id.llCheckForUpdate, R.id.llAbout, R.id.btnLogout })
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.llPersonLogin:
				// When already logged in, tapping the login row does nothing; logging out is
				// reached only through btnLogout, which refreshLoginState shows only while logged
				// in.
				if (!getZzbApplication().isLoggedIn()) {
					OAuthHelper.login(PersonCenterActivity_byboc.this, new LoginCallback() {
						public void onSuccess(String userId) {
							PersonCenterActivity_byboc.this.refreshLoginState();
							// The header is refreshed first. The broadcast is then limited to this
							// app's package and carries the current login user under
							// "loginUserBean.key".
							Intent intent = new Intent("com.draneza.zzb.personcenter.login");
							intent.setPackage(PersonCenterActivity_byboc.this.getPackageName());
							intent.putExtra("loginUserBean.key", PersonCenterActivity_byboc.this.getZzbApplication().getLoginUser());
							PersonCenterActivity_byboc.this.sendBroadcast(intent);
							PersonCenterActivity_byboc.this.getZzbApplication().setLoginUser(PersonCenterActivity_byboc.this.getZzbApplication().getLoginUser());
						}

						public void onCancel() {
						}

						public void onFailure(String errorMsg) {
							Toast.makeText(PersonCenterActivity_byboc.this, "登录失败：" + errorMsg, Toast.LENGTH_SHORT).show();
						}
					});
				}
				break;
			case R.id.llRelateClientNo:
				callMe(RelateClientNoActivity.class);
				break;
			case R.id.btnLogout:
				// The first listener belongs to the log-out button: it logs out, hides that button
				// through refreshLoginState, then broadcasts the logout action; the second button
				// only closes the dialog.
				DialogUtil.showTwoButtonDialog(this, "是否退出登录?", "登出", "以后再说", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								OAuthHelper.logout(PersonCenterActivity_byboc.this);
								refreshLoginState();
								Intent intent = new Intent("com.draneza.zzb.personcenter.logout");
								sendBroadcast(intent);
							}
						},
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				break;
			case R.id.llFeedback:
				callMe(FeedbackActivity.class);
				break;
			case R.id.llCheckForUpdate:
				handleUpdate(CHECK_UPDATE_MODE, null);
				break;
			case R.id.llAbout:
				callMe(AboutActivity.class);
				break;
			default:
				break;
		}
	}

	/**
	 * Reads the state from the application on every call, so calling it after any login or logout
	 * keeps the text and button visibility in step; it assumes getLoginUser is non-null whenever
	 * isLoggedIn is true.
	 */
	final void refreshLoginState() {
		if (getZzbApplication().isLoggedIn()) {
			tvLogin.setText(getZzbApplication().getLoginUser().getUserName());
			btnLogout.setVisibility(View.VISIBLE);
		} else {
			tvLogin.setText(getResources().getString(R.string.loginText));
			btnLogout.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds and sends the same package-limited login broadcast as the login callback in onClick.
	 */
	private void sendLoginBroadcast() {
		Intent intent = new Intent("com.draneza.zzb.personcenter.login");
		intent.setPackage(getPackageName());
		intent.putExtra("loginUserBean.key", getZzbApplication().getLoginUser());
		sendBroadcast(intent);
	}

	/**
	 * In CHECK_UPDATE_MODE updateBean is ignored and may be null. In DOWNLOAD_UPDATE_MODE it must
	 * be the UpdateBean from an earlier check, since it is cast and read for the version and the
	 * download URL.
	 */
	final void handleUpdate(int mode, final Object updateBean) {
		Map<String, String> request = new HashMap<>();
		if (mode == CHECK_UPDATE_MODE) {
			request.put("appversion", getZzbApplication().getFormsHelper().getAppInfo().getVersionName());
			request.put("clientkey", "449");

			// The anonymous subclass keeps UpdateBean as the generic type, so the JSON response is
			// parsed into that class.
			TypeReference<UpdateBean> type = new TypeReference<UpdateBean>() {
			};
			final HttpRequestTask requestTask = HttpTasks.getInstance().newJsonRequest(this, ApiUrls.appUpdateUrl, request, type.getType());
			RequestDialog requestDialog = new RequestDialog(this);
			// Dismissing the request dialog, including by the user, cancels the request task
			// through the thread pool.
			requestDialog.setDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					ThreadPoolUtil.getInstance().cancel(requestTask);
				}
			});


			HttpTasks.getInstance().executeSimpleTask(requestTask, requestDialog, new ResultCallback() {
				@Override
				public void onSuccess(Object data) {
					UpdateBean result = (UpdateBean) data;
					// A null result and an empty response both end in the same already-up-to-date
					// toast; a non-null result still goes through the version comparison in
					// showUpdatePrompt.
					if (result != null) {
						showUpdatePrompt(result);
					} else {
						Toast.makeText(PersonCenterActivity_byboc.this, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailed(String error) {
					Toast.makeText(PersonCenterActivity_byboc.this, error, Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onTimeOut() {

				}

				@Override
				public void onDataEmpty() {
					Toast.makeText(PersonCenterActivity_byboc.this, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
				}
			});
		} else if (mode == DOWNLOAD_UPDATE_MODE) {
			// The dialog is shown and given its maximum before any progress arrives; onProgress
			// then feeds it the values reported by the download.
			final DownloadDialog dialog = new DownloadDialog(PersonCenterActivity_byboc.this, "新版本下载中...");
			dialog.cancel();
			dialog.show();
			dialog.setMax();
			// Dots, ASCII or full-width, are removed from the version, so "2.1.0" gives
			// "BocZZB-210.apk", saved under "/BocZZB/download".
			String fileName = "BocZZB-" + ((UpdateBean) updateBean).getVersion().replaceAll("[．\\.]", "") + ".apk";
			final DownloadTask task = HttpTasks.getInstance().downloadFile(PersonCenterActivity_byboc.this, ((UpdateBean) updateBean).getAppurl(), "/BocZZB/download", fileName, new DownloadCallback() {
				@Override
				public void onProgress(float progress) {
					dialog.setProgress(progress);
				}

				// The dialog is dismissed first, which also fires the dismiss listener below. On
				// success the result is the downloaded File handed to the installer; otherwise the
				// exception's message is shown.
				@Override
				public void onComplete(TaskResult result) {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
					if (result.getResultCode() == TaskResultCode.success) {
						AutoInstall.install(PersonCenterActivity_byboc.this, (File) result.getResult());
					} else {
						Toast.makeText(PersonCenterActivity_byboc.this, result.getException().getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
			});

			// Registered only after downloadFile returns because the listener needs task;
			// dismissing the dialog, whether by the user or on completion, cancels that task.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					ThreadPoolUtil.getInstance().cancel(task);
					dialog.dismiss();
				}
			});
		}
	}

	/**
	 * Ends in an up-to-date toast when the version is empty or not newer; otherwise it offers the
	 * download, forced or optional according to need_update.
	 */
	private void showUpdatePrompt(final UpdateBean updateBean) {
		if (!TextUtils.isEmpty(updateBean.getVersion())) {
			//判断是否有新版本
			if (AppInfo.compareVersions(updateBean.getVersion(), getZzbApplication().getFormsHelper().getAppInfo().getVersionName()) > 0) {
				String result_info = MessageFormat.format("当前版本：{0}\n" + "发现新版本：{1}\n" + "更新内容：{2}", getZzbApplication().getFormsHelper().getAppInfo().getVersionName(), updateBean.getVersion(), updateBean.getNew_function());
				// 检查是否是强制更新
				if (!TextUtils.isEmpty(updateBean.getNeed_update()) && "1".equals(updateBean.getNeed_update())) {
					AlertDialog.Builder building = new AlertDialog.Builder(PersonCenterActivity_byboc.this);
					building.setTitle("提示");
					building.setMessage(result_info);
					building.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							handleUpdate(DOWNLOAD_UPDATE_MODE, updateBean);
						}
					});
					AlertDialog dialog = building.show();
					setDialogNonCancelable(dialog);
				} else {
					// Any other need_update value, including an empty one, gives an optional
					// dialog whose second button only dismisses it.
					DialogUtil.showTitledDialog(PersonCenterActivity_byboc.this, "是否更新", result_info, "立即更新", "以后再说", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									handleUpdate(DOWNLOAD_UPDATE_MODE, updateBean);
								}
							},
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
				}
			} else {
				Toast.makeText(PersonCenterActivity_byboc.this, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(PersonCenterActivity_byboc.this, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Applied to the dialog that builder.show returned, so it takes effect after the dialog is
	 * already on screen.
	 */
	private static void setDialogNonCancelable(AlertDialog dialog) {
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
	}
}
