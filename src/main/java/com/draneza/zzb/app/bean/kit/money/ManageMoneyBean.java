/*
 * Carries one product's id, name and date as unchecked strings. It is Serializable and tagged with
 * an ItemType annotation.
 */
package com.draneza.zzb.app.bean.kit.money;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

import java.io.Serializable;

/**
 * The annotation names BeanType.ManageMoneyBean, the same kind of constant that
 * HomeViewHolderFactory switches on to pick view types.
 */
@ItemType(BeanType.ManageMoneyBean)
public class ManageMoneyBean implements Serializable {

    private String productId;
    private String productName;
    /**
     * The date is kept as text; nothing here parses it or checks its format.
     */
    private String productDate;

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

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }
}
