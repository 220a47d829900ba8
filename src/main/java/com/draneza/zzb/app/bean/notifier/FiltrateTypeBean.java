/*
 * Pairs a sub-type id with its display name.
 */
package com.draneza.zzb.app.bean.notifier;

public class FiltrateTypeBean {

    private String subTypeId;
    private String subTypeName;

    /**
     * Leaves both fields null until the setters are called; the two-argument constructor sets both
     * at once.
     */
    public FiltrateTypeBean() {
    }

    public FiltrateTypeBean(String subTypeId, String subTypeName) {
        this.subTypeId = subTypeId;
        this.subTypeName = subTypeName;
    }

    public String getSubTypeId() {
        return subTypeId;
    }

    public void setSubTypeId(String subTypeId) {
        this.subTypeId = subTypeId;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }
}
