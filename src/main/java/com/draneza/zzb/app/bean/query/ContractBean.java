/*
 * Holds one contract row: its contractId and a list of KeyValueBean detail entries. The ItemType
 * annotation ties it to the ContractBean BeanType value, and BusinessQueryBean carries lists of
 * it.
 */
package com.draneza.zzb.app.bean.query;

import com.draneza.zzb.app.bean.KeyValueBean;
import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

import java.util.List;

@ItemType(BeanType.ContractBean)
public class ContractBean {
    private String contractId;
    /*具体信息*/
    private List<KeyValueBean> object;

    /**
     * Leaves both fields null, so they must be filled through the setters.
     */
    public ContractBean() {
    }

    /**
     * Stores the given list reference itself, so the caller's later changes to it show through.
     */
    public ContractBean(String contractId, List<KeyValueBean> object) {
        this.contractId = contractId;
        this.object = object;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public List<KeyValueBean> getObject() {
        return object;
    }

    public void setObject(List<KeyValueBean> object) {
        this.object = object;
    }
}
