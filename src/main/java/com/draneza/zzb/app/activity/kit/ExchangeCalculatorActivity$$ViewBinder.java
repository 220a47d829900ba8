/*
 * Connects the views of an inflated exchange calculator layout to the fields of
 * ExchangeCalculatorActivity and routes clicks on the currency view to its onClick. bind looks
 * each view up by id through the ButterKnife finder and casts it to the field's type. unbind
 * clears the same nine fields, so bind must run before the views are used and unbind once they are
 * no longer needed.
 */
package com.draneza.zzb.app.activity.kit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

public class ExchangeCalculatorActivity$$ViewBinder<T extends ExchangeCalculatorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every one of these views must exist in the layout.
    target.actvForeignCurrencyType = finder.castView(finder.findRequiredView(source, R.id.actvForeignCurrencyType, "field 'actvForeignCurrencyType'"), R.id.actvForeignCurrencyType, "field 'actvForeignCurrencyType'");
    target.acetForeignCurrencyAmount = finder.castView(finder.findRequiredView(source, R.id.acetForeignCurrencyAmount, "field 'acetForeignCurrencyAmount'"), R.id.acetForeignCurrencyAmount, "field 'acetForeignCurrencyAmount'");
    target.actvRMBAmount = finder.castView(finder.findRequiredView(source, R.id.actvRMBAmount, "field 'actvRMBAmount'"), R.id.actvRMBAmount, "field 'actvRMBAmount'");
    target.rvLoading = finder.castView(finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'"), R.id.rvLoading, "field 'rvLoading'");
    target.rgTradingDirection = finder.castView(finder.findRequiredView(source, R.id.rgTradingDirection, "field 'rgTradingDirection'"), R.id.rgTradingDirection, "field 'rgTradingDirection'");
    target.actvExchangeType = finder.castView(finder.findRequiredView(source, R.id.actvExchangeType, "field 'actvExchangeType'"), R.id.actvExchangeType, "field 'actvExchangeType'");
    target.appBar = finder.castView(finder.findRequiredView(source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'");
    target.actvExchangeRate = finder.castView(finder.findRequiredView(source, R.id.actvExchangeRate, "field 'actvExchangeRate'"), R.id.actvExchangeRate, "field 'actvExchangeRate'");
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.actvCurrency, "field 'actvCurrency' and method 'onClick'");
    target.actvCurrency = finder.castView(view, R.id.actvCurrency, "field 'actvCurrency'");
    // The debouncing wrapper lets back-to-back taps reach onClick only once, so a quick double tap
    // does not open the currency dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.actvForeignCurrencyType = null;
    target.acetForeignCurrencyAmount = null;
    target.actvRMBAmount = null;
    target.rvLoading = null;
    target.rgTradingDirection = null;
    target.actvExchangeType = null;
    target.appBar = null;
    target.actvExchangeRate = null;
    target.actvCurrency = null;
  }
}
