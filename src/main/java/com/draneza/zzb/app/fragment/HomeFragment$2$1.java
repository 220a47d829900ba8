package com.draneza.zzb.app.fragment;

import android.view.View;

final class HomeFragment$2$1 implements View.OnClickListener {
    final HomeFragment$2 adapter;

    // position
    private final int position;

    HomeFragment$2$1(HomeFragment$2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The index is stored first so later graph binds and graph clicks use the same currency.
        // The dialog closes without waiting for the request.
        adapter.outer.selectedCurrencyIndex = position;
        adapter.outer.loadExchangeRateDetail(adapter.outer.currencyList, position);
        adapter.outer.currencyDialog.cancel();
    }
}
