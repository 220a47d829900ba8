package com.draneza.zzb.app.util;

/**
 * OAuth 登录结果回调
 */
public interface LoginCallback {

    /**
     * 登录成功, 登录用户已保存到 ZZBApplication
     */
    void onSuccess(String userId);

    /**
     * 登录失败
     */
    void onFailure(String errCode);

    /**
     * 取消登录
     */
    void onCancel();
}
