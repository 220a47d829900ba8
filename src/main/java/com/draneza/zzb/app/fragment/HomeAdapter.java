/*
 * Binds rows of the home list by passing each holder and its data item to the owning
 * HomeFragment's bind methods, so the adapter itself holds no view logic. The item list and the
 * factory go to the base adapter. bindViewHolder overrides the base method and receives each
 * holder with its data.
 */
package com.draneza.zzb.app.fragment;

import android.support.v7.widget.RecyclerView;

import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.viewholder.home.HomeAdAutoScrollViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeButtonsViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeGraphViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeMarketAnalyzeViewHolder;

import java.util.List;

/**
 * Sends each row to the fragment's bind method by holder class. The factory HomeViewHolderFactory
 * decides which holder class each view type gets.
 */
final class HomeAdapter extends BaseItemAdapter<Object> {
    /**
     * The single fragment that every bind call below goes to.
     */
    final HomeFragment fragment;

    HomeAdapter(HomeFragment fragment, List<Object> list, AbsViewHolderFactory factory) {
        super(list, factory);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("rawtype")
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        // Holders that match none of the four classes are left unbound.
        if (holder instanceof HomeAdAutoScrollViewHolder) {
            // The buttons row is bound without its data object; the ad, graph and market-analysis
            // rows receive theirs as a plain Object.
            fragment.bindAdAutoScroll((HomeAdAutoScrollViewHolder) holder, data);
        } else if (holder instanceof HomeButtonsViewHolder)
            fragment.bindButtons((HomeButtonsViewHolder) holder);
        else if (holder instanceof HomeGraphViewHolder)
            fragment.bindGraph((HomeGraphViewHolder) holder, data);
        else if (holder instanceof HomeMarketAnalyzeViewHolder)
            fragment.bindMarketAnalyze((HomeMarketAnalyzeViewHolder) holder, data);
    }
}
