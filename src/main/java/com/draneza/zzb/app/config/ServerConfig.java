/*
 * Holds the server's host and port and derives every service address from them, alongside the
 * three keys used for request and response bodies.
 */
package com.draneza.zzb.app.config;

/**
 * 服务器配置: 服务地址与报文密钥
 *
 * The app talks to the server stand-in on this machine (stubs/server), which reads the same
 * values, so both sides agree on the paths and keys.
 */
public final class ServerConfig {

    /** 服务器地址与端口 **/
    public static final String host = "127.0.0.1";
    public static final int port = 28640;

    /**
     * Private, so other classes see only the full paths built from it. host and port are
     * compile-time constants, so classes such as ApiUrls inline them and must be recompiled when
     * they change.
     */
    private static final String serverPath = "http://" + host + ":" + port;

    /** 登录后的服务地址 **/
    public static final String loginServicePath = serverPath + "/zzb/login";
    /** 未登录的服务地址 **/
    public static final String unloginServicePath = serverPath + "/zzb/unlogin";

    /** OAuth 登录授权与注销地址 **/
    public static final String oauthTokenPath = serverPath + "/oauth/token";
    public static final String oauthRevokePath = serverPath + "/oauth/revoke";

    /** 报文密钥(DES, 8 字节): 登录请求, 未登录请求, 响应 **/
    public static final String loginCode = "zL7q2Wd9";
    public static final String unloginCode = "uN3k8Rb5";
    public static final String responseCode = "rS6m4Tx1";

    private ServerConfig() {
    }
}
