/*
 * Pairs a page of contract cards with the paging flag. contractList is null until set, so a caller
 * adding it to an adapter's list must check it first.
 */
package com.draneza.zzb.app.bean.finance;

import java.util.List;

/**
 * One page of an account's contracts; hasNext stays the server's text flag.
 */
public class FinanceDetailContractUpBean {

    private String hasNext;
    private List<FinanceDetailContractBean> contractList;

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public List<FinanceDetailContractBean> getContractList() {
        return contractList;
    }

    public void setContractList(List<FinanceDetailContractBean> contractList) {
        this.contractList = contractList;
    }
}
