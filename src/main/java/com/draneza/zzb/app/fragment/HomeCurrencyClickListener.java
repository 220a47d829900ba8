/*
 * Applies a currency choice from the dialog: records the chosen position in the fragment, asks the
 * fragment to load that currency's rate data, and closes the dialog.
 */
package com.draneza.zzb.app.fragment;

import android.view.View;

final class HomeCurrencyClickListener implements View.OnClickListener {
    /**
     * Reaches the fragment through the adapter, because this listener holds no fragment reference
     * of its own.
     */
    final HomeCurrencyAdapter adapter;

    // position
    private final int position;

    HomeCurrencyClickListener(HomeCurrencyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The index is stored first so later graph binds and graph clicks use the same currency.
        // The dialog closes without waiting for the request.
        adapter.fragment.selectedCurrencyIndex = position;
        adapter.fragment.loadExchangeRateDetail(adapter.fragment.currencyList, position);
        adapter.fragment.currencyDialog.cancel();
    }
}
