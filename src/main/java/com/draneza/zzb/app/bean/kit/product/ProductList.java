/*
 * Holds one product as id, name and link strings and is the element type of ProductBean's list;
 * all fields start null and are set without checks.
 */
package com.draneza.zzb.app.bean.kit.product;

/**
 * One product of a type; linkUrl is the page that introduces it.
 */
public class ProductList {

    private String productId;
    private String productName;
    private String linkUrl;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
