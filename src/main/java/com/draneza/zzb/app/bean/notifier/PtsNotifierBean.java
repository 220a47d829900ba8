/*
 * Groups notifications by month as a list of NotifierUpBean pages, alongside a list of
 * FiltrateTypeBean entries. Both are plain fields that stay null until their setters run.
 */
package com.draneza.zzb.app.bean.notifier;

import java.util.List;

public class PtsNotifierBean {

    private List<NotifierUpBean> monthList;

    private List<FiltrateTypeBean> typeArray;

    public List<NotifierUpBean> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<NotifierUpBean> monthList) {
        this.monthList = monthList;
    }

    public List<FiltrateTypeBean> getTypeArray() {
        return typeArray;
    }

    public void setTypeArray(List<FiltrateTypeBean> typeArray) {
        this.typeArray = typeArray;
    }
}
