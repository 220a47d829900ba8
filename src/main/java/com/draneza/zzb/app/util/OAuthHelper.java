/*
 * Splits sign-in across threads: the credential dialog runs on the main thread, a plain Thread
 * posts the form and reads the JSON reply, and a main-looper Handler stores the user and calls the
 * LoginCallback. Each login ends in one callback: onCancel when the dialog is left, otherwise
 * onSuccess or onFailure once the request ends. Logout changes local state at once and runs the
 * revoke request on its own thread, whose result is only logged.
 */
package com.draneza.zzb.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.core.library.net.impl.SimpleHttpRequestImpl;
import com.core.library.utils.json.JSONUtil;
import com.draneza.zzb.app.base.ZZBApplication;
import com.draneza.zzb.app.bean.person.LoginUser;
import com.draneza.zzb.app.config.ServerConfig;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * OAuth 登录与注销
 *
 * login asks for the user name and password, gets an access token from the OAuth service
 * (password grant, client 449) and keeps the user with ZZBApplication.setLoginUser; logout forgets
 * the user and revokes the token.
 */
public final class OAuthHelper {

    /**
     * Sent as client_id on both the token request and the revoke request.
     */
    private static final String CLIENT_ID = "449";

    private OAuthHelper() {
    }

    /**
     * 登录: 输入用户名密码, 向 OAuth 服务申请令牌
     */
    public static void login(final Activity activity, final LoginCallback callback) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText etUserName = new EditText(activity);
        etUserName.setHint("用户名");
        etUserName.setSingleLine();
        final EditText etPassword = new EditText(activity);
        etPassword.setHint("密码");
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(etUserName);
        layout.addView(etPassword);

        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setView(layout)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user name is trimmed but the password is sent exactly as typed; the
                        // dialog closes as the request starts.
                        requestToken(activity, etUserName.getText().toString().trim(),
                                etPassword.getText().toString(), callback);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog, as with the back key, is separate from pressing
                        // the negative button, which dismisses it; both ways out report onCancel.
                        callback.onCancel();
                    }
                })
                .show();
    }

    /**
     * 申请令牌, 成功后保存登录用户; 回调在主线程
     */
    private static void requestToken(final Context context, final String userName, final String password,
                                     final LoginCallback callback) {
        // Created on the calling thread but bound to the main looper, so the ZZBApplication write
        // happens on the UI thread along with the callback.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                String errCode = null;
                LoginUser loginUser = null;
                try {
                    Map<String, String> params = new HashMap<>();
                    params.put("grant_type", "password");
                    params.put("client_id", CLIENT_ID);
                    params.put("username", userName);
                    params.put("password", password);
                    Response response = new SimpleHttpRequestImpl().post(ServerConfig.oauthTokenPath, params).getResponse();
                    // The body is parsed before the status is checked, so a reply that is not JSON
                    // throws and is reported through the catch, whatever its status.
                    JSONObject token = JSONUtil.getMap(response.body().string());
                    // isSuccessful covers 200 to 299; any other status keeps only the error field,
                    // which is null when the reply has none.
                    if (response.isSuccessful()) {
                        loginUser = new LoginUser();
                        loginUser.setUserId(token.getString("user_id"));
                        loginUser.setUserName(token.getString("user_name"));
                        loginUser.setAccessToken(token.getString("access_token"));
                    } else {
                        errCode = token.getString("error");
                    }
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                    // String.valueOf makes a null message the text "null", so this path never
                    // passes null to onFailure.
                    errCode = String.valueOf(e.getMessage());
                }
                // A non-null user means success; everything else, even with a null error, goes to
                // onFailure.
                final LoginUser user = loginUser;
                final String error = errCode;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (user != null) {
                            ((ZZBApplication) context.getApplicationContext()).setLoginUser(user);
                            callback.onSuccess(user.getUserId());
                        } else {
                            callback.onFailure(error);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * 注销: 清除登录用户, 并注销其令牌
     */
    public static void logout(Context context) {
        ZZBApplication application = (ZZBApplication) context.getApplicationContext();
        final LoginUser loginUser = application.getLoginUser();
        // Cleared before the request, so the app counts as logged out at once whatever the revoke
        // call does.
        application.logout();
        // No stored user means no token, so nothing is sent.
        if (loginUser == null) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    Map<String, String> params = new HashMap<>();
                    params.put("client_id", CLIENT_ID);
                    params.put("token", loginUser.getAccessToken());
                    // The reply is not read; closing its body releases the connection.
                    new SimpleHttpRequestImpl().post(ServerConfig.oauthRevokePath, params).getResponse().body().close();
                } catch (Exception e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }.start();
    }
}
