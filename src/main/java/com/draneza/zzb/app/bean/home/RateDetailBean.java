/*
 * Pairs spot rates, typed so they fit HomeGraphBean.setLineData, with a list of forward-rate rows.
 */
package com.draneza.zzb.app.bean.home;

import java.util.List;

public class RateDetailBean {

    private List<HomeGraphDataUpBean> spotRate;
    private List<RateDetailForwardBean> forwardRate;

    public List<HomeGraphDataUpBean> getSpotRate() {
        return spotRate;
    }

    public void setSpotRate(List<HomeGraphDataUpBean> spotRate) {
        this.spotRate = spotRate;
    }

    public List<RateDetailForwardBean> getForwardRate() {
        return forwardRate;
    }

    public void setForwardRate(List<RateDetailForwardBean> forwardRate) {
        this.forwardRate = forwardRate;
    }
}
