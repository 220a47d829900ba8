/*
 * Plain generic holder for the inner reply: T is whatever type the caller decodes content into,
 * and values are kept as given, with no defaults or checks.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

/**
 * 业务响应: rtnCode 见 {@link RetCode}, content 为交易的返回数据
 */
public class ResponseBean<T> {

    private String rtnCode;
    private String rtnMsg;
    private T content;

    public String getRtnCode() {
        return rtnCode;
    }

    public void setRtnCode(String rtnCode) {
        this.rtnCode = rtnCode;
    }

    public String getRtnMsg() {
        return rtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        this.rtnMsg = rtnMsg;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
