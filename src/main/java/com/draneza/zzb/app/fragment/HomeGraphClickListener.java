/*
 * Opens the rate detail screen when the graph is tapped, passing the currently selected currency.
 * The data object is captured at bind time, and its line data is read at click time, so a later
 * setLineData on the same bean is seen here.
 */
package com.draneza.zzb.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.draneza.resources.R;
import com.draneza.zzb.app.activity.kit.RateDetailActivity;
import com.draneza.zzb.app.bean.home.HomeGraphBean;

final class HomeGraphClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    private final Object data;

    HomeGraphClickListener(HomeFragment fragment, Object data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // Only the chart view lcGraph is handled; the listener does nothing for any other view it
        // is attached to.
        switch (v.getId()) {
            case R.id.lcGraph:
                // With line data present, currencyList must be non-null and selectedCurrencyIndex
                // must be valid, since both are read here. The detail screen gets the selected
                // currency's code and display name.
                if (((HomeGraphBean) data).getLineData() != null) {
                    Bundle b = new Bundle();
                    b.putString("moneyType.key", fragment.currencyList.get(fragment.selectedCurrencyIndex).getCurrency());
                    b.putString("moneyName.key", fragment.currencyList.get(fragment.selectedCurrencyIndex).getCurrencyName());
                    fragment.getZzbActivity().callMe(RateDetailActivity.class, b);
                }
                break;
            default:
                break;
        }
    }
}
