/*
 * Plain holder for the outer reply, filled and read through its setters and getters; it checks
 * nothing itself, so comparing returnCode and decoding content are left to the caller.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

/**
 * 响应报文的公共内容: returnCode 为 "0000" 时成功, content 为业务响应 (ResponseBean 的 JSON)
 */
public class AdapterResponse {

    private String returnCode;
    private String returnMsg;
    private String content;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
