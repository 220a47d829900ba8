/*
 * One page of a business query result: a list of ContractBean entries plus a hasNext string flag,
 * in plain fields with getters and setters. It implements Serializable, so it can be put into a
 * Bundle or Intent extra.
 */
package com.draneza.zzb.app.bean.querybean;

import com.draneza.zzb.app.bean.query.ContractBean;

import java.io.Serializable;
import java.util.List;

public class BusinessQueryBean implements Serializable {
    /**
     * 返回的业务列表
     */
    private List<ContractBean> contractArray;

    /**
     * 是否有下页数据
     */
    private String hasNext;

    /**
     * Both fields stay null until set.
     */
    public BusinessQueryBean() {
    }

    /**
     * Stores the given list reference directly rather than copying it.
     */
    public BusinessQueryBean(List<ContractBean> contractArray, String hasNext) {
        this.contractArray = contractArray;
        this.hasNext = hasNext;
    }

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public List<ContractBean> getContractArray() {
        return contractArray;
    }

    public void setContractArray(List<ContractBean> contractArray) {
        this.contractArray = contractArray;
    }
}
