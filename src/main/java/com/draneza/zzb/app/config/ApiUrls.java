/*
 * Builds the update-check address from ServerConfig's host and port.
 */
package com.draneza.zzb.app.config;

/**
 * 不经过交易网关的接口地址
 */
public final class ApiUrls {

    /** 版本更新检查 (明文 JSON 请求) **/
    public static final String appUpdateUrl = "http://" + ServerConfig.host + ":" + ServerConfig.port + "/zzb/appUpdate";

    private ApiUrls() {
    }
}
