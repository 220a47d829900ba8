/*
 * Same four text fields and constructor order as HomeGraphDataUpBean, but tagged with item type 19
 * so a row can stand as its own list item. The two classes share no supertype, so turning one into
 * the other means copying each field.
 */
package com.draneza.zzb.app.bean.home;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(BeanType.RateDetailForwardBean)
public class RateDetailForwardBean {

    private String salePrice;
    private String settlePrice;
    private String centerPrice;
    private String publicDate;

    public RateDetailForwardBean() {
    }

    /**
     * The order is sale, settle, center, date; all values are stored as given, with no parsing.
     */
    public RateDetailForwardBean(String salePrice, String settlePrice, String centerPrice, String publicDate) {
        this.salePrice = salePrice;
        this.settlePrice = settlePrice;
        this.centerPrice = centerPrice;
        this.publicDate = publicDate;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(String settlePrice) {
        this.settlePrice = settlePrice;
    }

    public String getCenterPrice() {
        return centerPrice;
    }

    public void setCenterPrice(String centerPrice) {
        this.centerPrice = centerPrice;
    }

    public String getPublicDate() {
        return publicDate;
    }

    public void setPublicDate(String publicDate) {
        this.publicDate = publicDate;
    }
}
