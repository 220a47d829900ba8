/*
 * Wraps a RecyclerView item view without binding any widgets, so the holder keeps only the view it
 * is constructed with.
 */
package com.draneza.zzb.app.viewholder.kit.ratedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RateDetailTitleHolder extends RecyclerView.ViewHolder {

    public RateDetailTitleHolder(View itemView) {
        super(itemView);
    }
}
