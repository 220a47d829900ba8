/*
 * Wraps a RecyclerView item view without binding any widgets, so the holder keeps only the view
 * passed to its constructor.
 */
package com.draneza.zzb.app.viewholder.kit.rate;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RateHeaderHolder extends RecyclerView.ViewHolder {

    public RateHeaderHolder(View itemView) {
        super(itemView);
    }
}
