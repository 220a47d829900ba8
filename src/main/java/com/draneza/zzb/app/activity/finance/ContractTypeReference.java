/*
 * Captures FinanceDetailContractUpBean as a fastjson TypeReference, whose getType() tells the
 * details request which bean the response parses into.
 */
package com.draneza.zzb.app.activity.finance;

import com.alibaba.fastjson.TypeReference;
import com.draneza.zzb.app.bean.finance.FinanceDetailContractUpBean;

final class ContractTypeReference extends TypeReference<FinanceDetailContractUpBean> {
    final FinanceDetailsActivity activity;

    ContractTypeReference(FinanceDetailsActivity activity) {
        this.activity = activity;
    }
}
