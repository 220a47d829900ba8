/*
 * Holds one month's page of notifications: the month label, a hasNext string flag and the
 * NotifierDetailBean entries, all in plain fields behind getters and setters.
 */
package com.draneza.zzb.app.bean.notifier;

import java.util.List;

public class NotifierUpBean {
    /**
     * 通知月份
     */
    private String month;
    /**
     * 是否有下一页
     */
    private String hasNext;
    /**
     * Null until set; the setter stores the caller's list reference and the getter returns that
     * same reference.
     */
    private List<NotifierDetailBean> msgArray;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public List<NotifierDetailBean> getMsgArray() {
        return msgArray;
    }

    public void setMsgArray(List<NotifierDetailBean> msgArray) {
        this.msgArray = msgArray;
    }
}
