/*
 * Connects the four view fields of FinanceAssistantViewHolder to views found by id under a source
 * view, and later clears them. bind looks up each id, casts the view to the field's declared type
 * and assigns it. unbind nulls the same four fields so the holder no longer keeps the views.
 */
package com.draneza.zzb.app.viewholder.finance;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class FinanceAssistantViewHolder$$ViewBinder<T extends FinanceAssistantViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required. If an id is absent from the layout, or its view has another type,
     * ButterKnife raises an error whose message quotes the field name, and binding stops there.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.tvBalance, "field 'tvBalance'");
        target.tvBalance = finder.castView(view, R.id.tvBalance, "field 'tvBalance'");
        view = finder.findRequiredView(source, R.id.llFinanceItem, "field 'llFinanceItem'");
        target.llFinanceItem = finder.castView(view, R.id.llFinanceItem, "field 'llFinanceItem'");
        view = finder.findRequiredView(source, R.id.tvAccount, "field 'tvAccount'");
        target.tvAccount = finder.castView(view, R.id.tvAccount, "field 'tvAccount'");
        view = finder.findRequiredView(source, R.id.tvAccountPayable, "field 'tvAccountPayable'");
        target.tvAccountPayable = finder.castView(view, R.id.tvAccountPayable, "field 'tvAccountPayable'");
    }

    @Override public void unbind(T target) {
        target.tvBalance = null;
        target.llFinanceItem = null;
        target.tvAccount = null;
        target.tvAccountPayable = null;
    }
}
