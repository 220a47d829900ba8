/*
 * One page of analysis entries: a hasNext flag kept as text plus the entry list. Serializing
 * succeeds only if the list and its elements are serializable.
 */
package com.draneza.zzb.app.bean.kit.analysis;

import java.io.Serializable;
import java.util.List;

public class BankAnalysisBean implements Serializable {

    /**
     * hasNext is a String, not a boolean, so callers must compare its text.
     */
    private String hasNext;
    private List<BankAnalysisChildBean> newsArray;

    public BankAnalysisBean() {
    }

    public BankAnalysisBean(String hasNext, List<BankAnalysisChildBean> newsArray) {
        this.hasNext = hasNext;
        this.newsArray = newsArray;
    }

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public List<BankAnalysisChildBean> getNewsArray() {
        return newsArray;
    }

    public void setNewsArray(List<BankAnalysisChildBean> newsArray) {
        this.newsArray = newsArray;
    }
}
