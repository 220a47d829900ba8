/*
 * Keeps the identity and access token of a logged-in user as three strings, and is Serializable so
 * the whole object can be stored or passed on.
 */
package com.draneza.zzb.app.bean.person;

import java.io.Serializable;

/**
 * 登录用户: OAuth 登录后得到的用户编号, 用户名与访问令牌
 */
public class LoginUser implements Serializable {

    /**
     * Fixed at 1L; if it changes, previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    // 用户编号
    private String userId;
    // 用户名
    private String userName;
    // 访问令牌
    private String accessToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
