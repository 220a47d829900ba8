/*
 * Describes one business entry by id and name, plus two label strings kept alongside it; all four
 * are set and read without checks.
 */
package com.draneza.zzb.app.bean.query;

public class ChildBusinessBean {

    private String businessId;
    private String businessName;
    /**
     * dateName and idName are stored exactly as given; this class never derives them from
     * businessId or businessName.
     */
    private String dateName;
    private String idName;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }
}
