/*
 * Connects QuoteCalculatorActivity to its layout for ButterKnife. bind looks up each required view
 * by id in the source, casts it to the field's type and stores it on the target. It also attaches
 * click listeners on the currency and due-date views, and both forward to the target's onClick.
 * unbind clears the same twelve fields, so bind must run before any of them is read.
 */
package com.draneza.zzb.app.activity.kit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

/**
 * T admits the activity or any subclass, and the fields and onClick are reached through it; the
 * fields cannot be private for these direct assignments from another class.
 */
public class QuoteCalculatorActivity$$ViewBinder<T extends QuoteCalculatorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so it must be reassigned just before each
        // setOnClickListener for the listener to land on the right view.
        View view;
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // fails when the view is not of the field's type, so a layout mismatch shows up at bind
        // time rather than as a later null.
        view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
        target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
        view = finder.findRequiredView(source, R.id.rgTradingDirection, "field 'rgTradingDirection'");
        target.rgTradingDirection = finder.castView(view, R.id.rgTradingDirection, "field 'rgTradingDirection'");
        view = finder.findRequiredView(source, R.id.actvRMBAmount, "field 'actvRMBAmount'");
        target.actvRMBAmount = finder.castView(view, R.id.actvRMBAmount, "field 'actvRMBAmount'");
        view = finder.findRequiredView(source, R.id.acetForeignCurrencyAmount, "field 'acetForeignCurrencyAmount'");
        target.acetForeignCurrencyAmount = finder.castView(view, R.id.acetForeignCurrencyAmount, "field 'acetForeignCurrencyAmount'");
        view = finder.findRequiredView(source, R.id.acetSigningRate, "field 'acetSigningRate'");
        target.acetSigningRate = finder.castView(view, R.id.acetSigningRate, "field 'acetSigningRate'");
        // The description names both the field and onClick because this one view serves both.
        view = finder.findRequiredView(source, R.id.actvCurrency, "field 'actvCurrency' and method 'onClick'");
        target.actvCurrency = finder.castView(view, R.id.actvCurrency, "field 'actvCurrency'");
        // DebouncingOnClickListener ignores clicks until its previous click is re-enabled on the
        // main thread, so a fast double tap reaches onClick once; onClick then dispatches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.actvForeignCurrencyType, "field 'actvForeignCurrencyType'");
        target.actvForeignCurrencyType = finder.castView(view, R.id.actvForeignCurrencyType, "field 'actvForeignCurrencyType'");
        view = finder.findRequiredView(source, R.id.actvExchangeType, "field 'actvExchangeType'");
        target.actvExchangeType = finder.castView(view, R.id.actvExchangeType, "field 'actvExchangeType'");
        view = finder.findRequiredView(source, R.id.actvTip, "field 'actvTip'");
        target.actvTip = finder.castView(view, R.id.actvTip, "field 'actvTip'");
        // Same wiring as the currency view; both listeners call the one shared onClick.
        view = finder.findRequiredView(source, R.id.actvForwardDueDate, "field 'actvForwardDueDate' and method 'onClick'");
        target.actvForwardDueDate = finder.castView(view, R.id.actvForwardDueDate, "field 'actvForwardDueDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.actvExchangeRate, "field 'actvExchangeRate'");
        target.actvExchangeRate = finder.castView(view, R.id.actvExchangeRate, "field 'actvExchangeRate'");
        view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    }

    @Override
    public void unbind(T target) {
        // Only the references are dropped; the click listeners stay attached to the views.
        target.rvLoading = null;
        target.rgTradingDirection = null;
        target.actvRMBAmount = null;
        target.acetForeignCurrencyAmount = null;
        target.acetSigningRate = null;
        target.actvCurrency = null;
        target.actvForeignCurrencyType = null;
        target.actvExchangeType = null;
        target.actvTip = null;
        target.actvForwardDueDate = null;
        target.actvExchangeRate = null;
        target.appBar = null;
    }
}
