/*
 * Maps server return codes to default messages; isEquals compares a received code string with a
 * constant's code.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

public enum RetCode {
    success("10000","success"),
    dataEmpty("60023", "暂无数据"),
    loginIllegal("60021", "登录超时"),
    failed("11000", ""),
    cancel("11001", "取消请求"),
    /**
     * cancel, unKnown and timeOut all use 11001, so isEquals("11001") is true for all three.
     */
    unKnown("11001", "加载失败，请稍后重试"),
    timeOut("11001", "请求超时"),
    netError("11004", "网络异常"),
    formatError("11005", "报文格式异常"),
    empty("11006", "报文为空"),
    cusIdError("11007", ""),
    ;

    private String code;

    private String retMsg;

    RetCode(String code, String retMsg) {
        this.code = code;
        this.retMsg = retMsg;
    }

    public final String getCode() {
        return code;
    }

    /**
     * Enum constants are shared singletons, so setCode or setRetMsg changes the value that every
     * user of that constant sees.
     */
    public final void setCode(String code) {
        this.code = code;
    }

    public final String getRetMsg() {
        return retMsg;
    }

    public final void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public final boolean isEquals(String code) {
        return this.getCode().equals(code);
    }
}
