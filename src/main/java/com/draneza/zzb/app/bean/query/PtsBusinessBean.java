/*
 * Groups ChildBusinessBean entries under one type name. The list is held by reference and stays
 * null until set, so callers must handle a missing list.
 */
package com.draneza.zzb.app.bean.query;

import java.util.List;

public class PtsBusinessBean {

    private String typeName;
    private List<ChildBusinessBean> businessArray;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<ChildBusinessBean> getBusinessArray() {
        return businessArray;
    }

    public void setBusinessArray(List<ChildBusinessBean> businessArray) {
        this.businessArray = businessArray;
    }
}
