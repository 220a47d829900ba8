package com.draneza.zzb.app.bean.kit.money;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable page of money products, with hasNext as text and a product list. Both fields stay
 * null until set, since only the default constructor exists.
 */
public class ManageMoneyUpBean implements Serializable {

    private String hasNext;
    private List<ManageMoneyBean> productList;

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public List<ManageMoneyBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ManageMoneyBean> productList) {
        this.productList = productList;
    }
}
