/*
 * Holds the four text views of one rate-detail row in a RecyclerView. They are bound once in the
 * constructor, and the getters hand them out to whatever code writes the row's values.
 */
package com.draneza.zzb.app.viewholder.kit.ratedetail;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class RateDetailContentHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvRateDetailSalePrice)
    protected AppCompatTextView tvRateDetailSalePrice;
    @Bind(R.id.tvRateDetailMiddleRate)
    protected AppCompatTextView tvRateDetailMiddleRate;
    @Bind(R.id.tvRateDetailSettlePrice)
    protected AppCompatTextView tvRateDetailSettlePrice;
    @Bind(R.id.tvRateDetailPublicDate)
    protected AppCompatTextView tvRateDetailPublicDate;


    public RateDetailContentHolder(View itemView) {
        super(itemView);
        // The bind call follows super. The four fields are null until it runs, and afterwards they
        // point into itemView.
        ButterKnife.bind(this, itemView);

    }

    public AppCompatTextView getTvRateDetailSalePrice() {
        return tvRateDetailSalePrice;
    }

    public AppCompatTextView getTvRateDetailMiddleRate() {
        return tvRateDetailMiddleRate;
    }

    public AppCompatTextView getTvRateDetailSettlePrice() {
        return tvRateDetailSettlePrice;
    }

    public AppCompatTextView getTvRateDetailPublicDate() {
        return tvRateDetailPublicDate;
    }

}
