package com.draneza.zzb.app.fragment;

import android.view.View;

final class HomeFragment$12 implements View.OnClickListener {
    final HomeFragment fragment;

    HomeFragment$12(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Passes the list as it is at click time, but only the first opening of the dialog uses
        // it.
        fragment.showCurrencyDialog(fragment.currencyList);
    }
}
