/*
 * Carries one rate row as text. HomeGraphBean parses salePrice and settlePrice as floats and
 * publicDate as yyyy-MM-dd, and leaves centerPrice unread.
 */
package com.draneza.zzb.app.bean.home;

public class HomeGraphDataUpBean {

    private String salePrice;
    private String settlePrice;
    private String centerPrice;
    private String publicDate;

    public HomeGraphDataUpBean() {
    }

    /**
     * The arguments run sale, settle, center, date, the same order as RateDetailForwardBean, so
     * swapping the first two silently swaps the prices.
     */
    public HomeGraphDataUpBean(String salePrice, String settlePrice, String centerPrice, String publicDate) {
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
