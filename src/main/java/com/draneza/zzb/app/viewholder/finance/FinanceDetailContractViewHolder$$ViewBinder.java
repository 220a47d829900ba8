/*
 * Connects the contract name, contract number and child-container fields of
 * FinanceDetailContractViewHolder to views found by id. bind assigns them in that order and unbind
 * nulls the same three fields. Together the two methods let the holder drop its view references
 * when it is released.
 */
package com.draneza.zzb.app.viewholder.finance;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class FinanceDetailContractViewHolder$$ViewBinder<T extends FinanceDetailContractViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is missing, and castView fails when the view does not
     * match the field's type. In both cases the quoted field name appears in the error message.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.tvContractName, "field 'tvContractName'");
        target.tvContractName = finder.castView(view, R.id.tvContractName, "field 'tvContractName'");
        view = finder.findRequiredView(source, R.id.tvContractNumber, "field 'tvContractNumber'");
        target.tvContractNumber = finder.castView(view, R.id.tvContractNumber, "field 'tvContractNumber'");
        view = finder.findRequiredView(source, R.id.llContractChild, "field 'llContractChild'");
        target.llContractChild = finder.castView(view, R.id.llContractChild, "field 'llContractChild'");
    }

    @Override public void unbind(T target) {
        target.tvContractName = null;
        target.tvContractNumber = null;
        target.llContractChild = null;
    }
}
