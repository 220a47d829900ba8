/*
 * Maps each list view type to a layout and a ViewHolder class for the finance details list. Both
 * methods treat the overview type specially and send every other type, including unknown ones, to
 * the contract layout and holder, so the two answers stay paired.
 */
package com.draneza.zzb.app.activity.finance;

import android.support.v7.widget.RecyclerView;

import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.viewholder.finance.FinanceAssistantViewHolder;
import com.draneza.zzb.app.viewholder.finance.FinanceDetailContractViewHolder;

final class FinanceDetailsFactory extends AbsViewHolderFactory{
    final FinanceDetailsActivity activity;

    FinanceDetailsFactory(FinanceDetailsActivity activity) {
        this.activity = activity;
    }

    // 类型 1 为账户概览，其余为合同条目
    @Override
    public final int getLayoutId(int viewType) {
        switch (viewType){
            case BeanType.FinanceAssistantBean:
                return R.layout.item_finance_assistant;
            default:
                return R.layout.item_finance_contract;
        }

    }

    @Override
    public final Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int viewType) {
        switch (viewType){
            case BeanType.FinanceAssistantBean:
                return FinanceAssistantViewHolder.class;
            // The contract type falls through to default, so it shares the holder used for unknown
            // types.
            case BeanType.FinanceDetailContractBean:
            default:
                return FinanceDetailContractViewHolder.class;
        }
    }
}
