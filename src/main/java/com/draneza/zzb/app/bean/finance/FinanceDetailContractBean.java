/*
 * One contract card: its id, a display name and the label/value rows listed under it, in list
 * order. @ItemType gives BaseItemAdapter the card's view type. The setter keeps the very list it
 * is given, not a copy, and the field is null until then.
 */
package com.draneza.zzb.app.bean.finance;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.KeyValueBean;
import com.draneza.zzb.app.bean.itemtype.ItemType;

import java.util.List;

@ItemType(BeanType.FinanceDetailContractBean)
public class FinanceDetailContractBean {

    private String contractId;
    private String contractName;
    private List<KeyValueBean> contractInfo;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public List<KeyValueBean> getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(List<KeyValueBean> contractInfo) {
        this.contractInfo = contractInfo;
    }
}
