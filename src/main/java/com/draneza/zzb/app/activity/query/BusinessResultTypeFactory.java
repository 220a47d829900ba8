/*
 * Supplies the query-result list adapter with a holder class and row layout. Each view type maps
 * to BusinessResultHolder and item_business_query, so every row shares one layout and holder.
 */
package com.draneza.zzb.app.activity.query;

import android.support.v7.widget.RecyclerView;

import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.viewholder.kit.query.BusinessResultHolder;

final class BusinessResultTypeFactory extends AbsViewHolderFactory {
    final QueryResultActivity activity;

    BusinessResultTypeFactory(QueryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int viewType) {
        // Only a default branch exists, so any viewType value returns the same holder class.
        switch (viewType) {
            default:
                return BusinessResultHolder.class;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            default:
                return R.layout.item_business_query;
        }
    }
}
