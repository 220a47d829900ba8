package com.draneza.zzb.app.bean.kit.product;

import java.util.List;

/**
 * Page of product types with hasNext as text. Unlike the other paged beans, it does not implement
 * Serializable.
 */
public class ProductUpBean {

    private String hasNext;
    private List<ProductBean> typeList;

    public ProductUpBean() {
    }

    public ProductUpBean(String hasNext, List<ProductBean> typeList) {
        this.hasNext = hasNext;
        this.typeList = typeList;
    }

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public List<ProductBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<ProductBean> typeList) {
        this.typeList = typeList;
    }
}
