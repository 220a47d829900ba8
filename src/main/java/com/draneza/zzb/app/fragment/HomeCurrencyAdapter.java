/*
 * Fills the rows of the currency dialog and gives each row a HomeCurrencyClickListener that
 * carries the row position back to the fragment.
 */
package com.draneza.zzb.app.fragment;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.draneza.resources.R;
import com.draneza.zzb.app.bean.home.HomeCurrencyBean;
import com.core.library.utils.adapter.BaseAdapter;

import java.util.List;

/**
 * List adapter for the currency dialog, with one currency name per row.
 */
final class HomeCurrencyAdapter extends BaseAdapter {
    final HomeFragment fragment;

    /**
     * The raw List must hold HomeCurrencyBean items, because viewHandler casts each element and
     * any other type fails that cast.
     */
    HomeCurrencyAdapter(HomeFragment fragment, Context ctx, List list) {
        super(ctx, list, R.layout.item_currency);
        this.fragment = fragment;
    }

    @Override
    public final void viewHandler(int position, Object item, View convertView) {
        HomeCurrencyBean data = (HomeCurrencyBean) item;
        // The item_currency layout must contain actvCurrency; otherwise findViewById returns null
        // and setText throws.
        AppCompatTextView tvCurrency = (AppCompatTextView) convertView.findViewById(R.id.actvCurrency);
        tvCurrency.setText(data.getCurrencyName());
        // The listener captures this row's position, so it is replaced on every bind.
        convertView.setOnClickListener(new HomeCurrencyClickListener(this, position));
    }
}
