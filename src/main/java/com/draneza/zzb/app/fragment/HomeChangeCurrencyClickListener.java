/*
 * Opens the currency picker when the change-currency control is tapped, by calling back into the
 * fragment with its current currency list.
 */
package com.draneza.zzb.app.fragment;

import android.view.View;

final class HomeChangeCurrencyClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeChangeCurrencyClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Passes the list as it is at click time, but only the first opening of the dialog uses
        // it.
        fragment.showCurrencyDialog(fragment.currencyList);
    }
}
