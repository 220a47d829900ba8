/*
 * Holds one currency choice as a code and a display name; both are plain fields, set and read
 * without checks, so either may be null.
 */
package com.draneza.zzb.app.bean.kit.calculator;

public class ForwardQuotationCurrencyBean {

    private String currency;
    private String currencyName;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }
}
