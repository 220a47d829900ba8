/*
 * One currency's two rates for the exchange calculator, settlement and surrendering, held as text.
 * Strings keep the exact digits for BigDecimal, and a null or non-numeric value makes the
 * BigDecimal constructor throw.
 */
package com.draneza.zzb.app.bean.kit.calculator;

/**
 * Rates are decimal strings, read with BigDecimal.
 */
public class ExchangeRateCalculatorBean {

    private String currencyName;
    private String exchangeSettlement;
    private String exchangeSurrendering;

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getExchangeSettlement() {
        return exchangeSettlement;
    }

    public void setExchangeSettlement(String exchangeSettlement) {
        this.exchangeSettlement = exchangeSettlement;
    }

    public String getExchangeSurrendering() {
        return exchangeSurrendering;
    }

    public void setExchangeSurrendering(String exchangeSurrendering) {
        this.exchangeSurrendering = exchangeSurrendering;
    }
}
