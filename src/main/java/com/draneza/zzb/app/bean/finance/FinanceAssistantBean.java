/*
 * Holds an account's id, balance and payable amount as unchecked strings, null until set.
 * BaseItemAdapter reads @ItemType for this row's view type, and Serializable lets the whole bean
 * go into an Intent.
 */
package com.draneza.zzb.app.bean.finance;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

import java.io.Serializable;

/**
 * One account of the finance assistant list. It is the overview row (item type 1) on the details
 * screen, and goes there as a Serializable extra.
 */
@ItemType(BeanType.FinanceAssistantBean)
public class FinanceAssistantBean implements Serializable {

    private String accountId;
    /**
     * This is text, not a number, so any arithmetic needs parsing first.
     */
    private String balance;
    private String payable;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPayable() {
        return payable;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }
}
