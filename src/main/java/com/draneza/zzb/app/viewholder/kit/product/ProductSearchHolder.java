/*
 * Plain RecyclerView holder that wraps its item view, with no bound fields or accessors.
 */
package com.draneza.zzb.app.viewholder.kit.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ProductSearchHolder extends RecyclerView.ViewHolder {

    public ProductSearchHolder(View itemView) {
        super(itemView);
    }
}
