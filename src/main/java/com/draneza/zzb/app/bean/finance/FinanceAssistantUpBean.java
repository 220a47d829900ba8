/*
 * Pairs a page of FinanceAssistantBean rows with the flag that decides whether to request another
 * page.
 */
package com.draneza.zzb.app.bean.finance;

import java.util.List;

/**
 * One page of accounts; hasNext stays the server's text flag ("1" more pages, "0" none).
 */
public class FinanceAssistantUpBean {

    private String hasNext;
    /**
     * Null when never set, so callers check it before adding the rows to a list.
     */
    private List<FinanceAssistantBean> accountList;

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public List<FinanceAssistantBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<FinanceAssistantBean> accountList) {
        this.accountList = accountList;
    }
}
