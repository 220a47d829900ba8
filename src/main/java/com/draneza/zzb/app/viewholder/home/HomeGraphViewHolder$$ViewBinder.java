/*
 * Assigns the currency-switch text view and the line chart of HomeGraphViewHolder on bind, and
 * nulls both on unbind.
 */
package com.draneza.zzb.app.viewholder.home;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class HomeGraphViewHolder$$ViewBinder<T extends HomeGraphViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;

        // A missing id or a view of the wrong type stops binding with an error quoting the field
        // name.
        view = finder.findRequiredView(source, R.id.tvChangeCurrency, "field 'tvChangeCurrency'");
        target.tvChangeCurrency = finder.castView(view, R.id.tvChangeCurrency, "field 'tvChangeCurrency'");
        view = finder.findRequiredView(source, R.id.lcGraph, "field 'lcGraph'");
        target.lcGraph = finder.castView(view, R.id.lcGraph, "field 'lcGraph'");
    }

    @Override public void unbind(T target) {
        target.tvChangeCurrency = null;
        target.lcGraph = null;
    }
}
