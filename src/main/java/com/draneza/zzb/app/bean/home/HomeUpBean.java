/*
 * Groups the home screen's data in one object: ad images, rate rows, news items, currencies and an
 * unread-message holder. With no explicit constructor, every field stays null until its setter
 * runs.
 */
package com.draneza.zzb.app.bean.home;

import java.util.List;

public class HomeUpBean {

    private List<AdAutoScrollImageBean> rollImageArray;
    /**
     * Same element type that HomeGraphBean.setLineData takes, so the list can be passed straight
     * in.
     */
    private List<HomeGraphDataUpBean> exchangeRateArray;
    private List<HomeMarketAnalyzeBean> newsArray;
    private List<HomeCurrencyBean> currencyList;
    private UnreadNotifierBean unReadMsg;

    public List<AdAutoScrollImageBean> getRollImageArray() {
        return rollImageArray;
    }

    public void setRollImageArray(List<AdAutoScrollImageBean> rollImageArray) {
        this.rollImageArray = rollImageArray;
    }

    public List<HomeGraphDataUpBean> getExchangeRateArray() {
        return exchangeRateArray;
    }

    public void setExchangeRateArray(List<HomeGraphDataUpBean> exchangeRateArray) {
        this.exchangeRateArray = exchangeRateArray;
    }

    public List<HomeMarketAnalyzeBean> getNewsArray() {
        return newsArray;
    }

    public void setNewsArray(List<HomeMarketAnalyzeBean> newsArray) {
        this.newsArray = newsArray;
    }

    public List<HomeCurrencyBean> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<HomeCurrencyBean> currencyList) {
        this.currencyList = currencyList;
    }

    public UnreadNotifierBean getUnReadMsg() {
        return unReadMsg;
    }

    public void setUnReadMsg(UnreadNotifierBean unReadMsg) {
        this.unReadMsg = unReadMsg;
    }
}
