package com.draneza.zzb.app.bean.person;

/**
 * Holds a single cusId string with a plain getter and setter.
 */
public class RelateClientNoBean {
    // 关联客户号
    private String cusId;

    public String getCusId() {
        return cusId;
    }

    public void setCusId(String cusId) {
        this.cusId = cusId;
    }
}
