/*
 * Holds the widgets of one rate row in a RecyclerView. The constructor binds the six annotated
 * fields from the item view, and the getters hand them to whatever code fills the row. Each field
 * stays null until the bind call in the constructor has run.
 */
package com.draneza.zzb.app.viewholder.kit.rate;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class RateCommonHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.llRateCommonParent)
    protected LinearLayout llRateCommonParent;
    @Bind(R.id.tvTotalPrice)
    protected AppCompatTextView tvTotalPrice;
    @Bind(R.id.tvLimitTime)
    protected AppCompatTextView tvLimitTime;
    @Bind(R.id.tvType)
    protected AppCompatTextView tvType;
    @Bind(R.id.llRateItem)
    protected LinearLayout llRateItem;
    /**
     * The binder looks this view up by the id tvRateDetailSalePrice, not by an id matching the
     * field's name.
     */
    @Bind(R.id.tvRateDetailSalePrice)
    protected AppCompatTextView tvSalePrice;

    public RateCommonHolder(View itemView) {
        super(itemView);
        // The bind call must come after super. The getters return null before it runs, and
        // afterwards they return views found in itemView.
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getLlRateItem() {
        return llRateItem;
    }

    public AppCompatTextView getTvType() {
        return tvType;
    }

    public AppCompatTextView getTvLimitTime() {
        return tvLimitTime;
    }

    public AppCompatTextView getTvTotalPrice() {
        return tvTotalPrice;
    }

    public AppCompatTextView getTvSalePrice() {
        return tvSalePrice;
    }

    public LinearLayout getLlRateCommonParent() {

        return llRateCommonParent;
    }
}
