package com.draneza.zzb.app.bean.person;

/**
 * Holds a single cusid string behind a plain getter and setter.
 */
public class BocSA2112Bean {

    private String cusid;

    public String getCusid() {
        return cusid;
    }

    public void setCusid(String cusid) {
        this.cusid = cusid;
    }
}
