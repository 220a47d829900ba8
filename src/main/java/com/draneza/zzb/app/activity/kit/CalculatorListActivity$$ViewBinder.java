/*
 * Connects CalculatorListActivity to its layout. bind stores the toolbar on target and routes
 * clicks on the two calculator rows to target.doClick. unbind clears only appBar.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

/**
 * 计算器列表
 */
public class CalculatorListActivity$$ViewBinder<T extends CalculatorListActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
        // Both rows share target.doClick, which tells them apart by view id.
        // DebouncingOnClickListener drops rapid repeat taps.
        view = finder.findRequiredView(source, R.id.llExchangeCalculator, "method 'doClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.doClick(v);
                }
            });
        view = finder.findRequiredView(source, R.id.llQuoteCalculator, "method 'doClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.doClick(v);
                }
            });
    }

    @Override
    public void unbind(T target) {
        // Only appBar is a field, so it is the only reference cleared. The click listeners remain
        // on their views.
        target.appBar = null;
    }
}
