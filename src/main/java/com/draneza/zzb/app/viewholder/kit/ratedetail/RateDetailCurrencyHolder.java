/*
 * Wraps a RecyclerView item view and binds one AppCompatTextView from it in the constructor. The
 * getter returns that view so callers can set its text.
 */
package com.draneza.zzb.app.viewholder.kit.ratedetail;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class RateDetailCurrencyHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvCurrencyValue)
    protected AppCompatTextView tvCurrencyValue;

    public RateDetailCurrencyHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public AppCompatTextView getTvCurrencyValue() {
        return tvCurrencyValue;
    }
}
