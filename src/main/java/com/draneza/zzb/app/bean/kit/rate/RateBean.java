/*
 * Holds one rate entry as five strings: a money name and type, a time limit, and settle and sale
 * prices. The prices stay text, so any arithmetic or sorting needs parsing by the caller.
 */
package com.draneza.zzb.app.bean.kit.rate;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(BeanType.RateBean)
public class RateBean {

    private String moneyName;
    private String moneyType;
    private String timeLimit;
    /**
     * Settle and sale prices are independent fields; nothing here keeps them in any order relative
     * to each other, and null or malformed values pass through unchanged.
     */
    private String settlePrice;
    private String salePrice;

    public String getMoneyName() {
        return moneyName;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(String settlePrice) {
        this.settlePrice = settlePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }
}
