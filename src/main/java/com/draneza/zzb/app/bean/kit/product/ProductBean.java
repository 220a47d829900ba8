/*
 * Groups products under one type name. The list is stored and returned by reference, so a caller
 * that changes the returned list changes this bean.
 */
package com.draneza.zzb.app.bean.kit.product;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

import java.util.List;

/**
 * One product type with its products.
 */
@ItemType(BeanType.ProductBean)
public class ProductBean {

    private String typeName;
    /**
     * Stays null until setProductArray is called; nothing here creates an empty list.
     */
    private List<ProductList> productArray;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<ProductList> getProductArray() {
        return productArray;
    }

    public void setProductArray(List<ProductList> productArray) {
        this.productArray = productArray;
    }
}
