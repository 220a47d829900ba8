/*
 * Plain holder with no checks, whose fields are null until set. FinanceDetailContractBean keeps a
 * list of them as contractInfo.
 */
package com.draneza.zzb.app.bean;

/**
 * One label and its value, shown as a row of a contract card.
 */
public class KeyValueBean {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
