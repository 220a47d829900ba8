/*
 * Holds one notification's title, content and date as strings, plus a flag that marks a row as
 * something other than a message.
 */
package com.draneza.zzb.app.bean.notifier;

/**
 * One notification. toLoadMore is set on the client only, for the "load more" row of a month.
 */
public class NotifierDetailBean {

    private String msgTitle;
    private String msgContent;
    private String msgDate;
    /**
     * Defaults to false, so every message built or parsed without a call to setToLoadMore is an
     * ordinary row.
     */
    private boolean toLoadMore;

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public boolean isToLoadMore() {
        return toLoadMore;
    }

    public void setToLoadMore(boolean toLoadMore) {
        this.toLoadMore = toLoadMore;
    }
}
