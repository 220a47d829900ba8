/*
 * Maps each home view type to a layout resource and a holder class, and the two switches together
 * decide how a row is inflated and which bind method HomeAdapter routes it to. The default layout
 * and the default holder both describe the market-analysis row, so that row type needs no case in
 * getLayoutId. A new row type needs matching cases in both methods and a branch in HomeAdapter.
 */
package com.draneza.zzb.app.fragment;

import android.support.v7.widget.RecyclerView;

import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.viewholder.home.HomeAdAutoScrollViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeButtonsViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeGraphViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeMarketAnalyzeViewHolder;

final class HomeViewHolderFactory extends AbsViewHolderFactory {
    final HomeFragment fragment;

    HomeViewHolderFactory(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Types 3, 4 and 5 pick the ad, button and graph layouts. Every other type falls back to the
     * market-analysis item.
     */
    @Override
    public final int getLayoutId(int viewType) {
        // Starts at the market-analysis layout, so any type not matched below keeps it, including
        // HomeMarketAnalyzeBean.
        int layout = R.layout.item_homepage_market_analyze;
        switch (viewType) {
            case BeanType.HomeAdAutoScrollBean:
                layout = R.layout.layout_homepage_ad_autoscroll;
                break;
            case BeanType.HomeButtonsBean:
                layout = R.layout.layout_homepage_btns;
                break;
            case BeanType.HomeGraphBean:
                layout = R.layout.layout_homepage_graph;
                break;
            default:
                break;
        }
        return layout;
    }

    /**
     * Must stay in step with getLayoutId, since each type's holder class has to match the layout
     * chosen there. Type 6 and any unknown type get HomeMarketAnalyzeViewHolder.
     */
    @Override
    public final Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int viewType) {
        // Example: viewType BeanType.HomeGraphBean gets layout_homepage_graph from getLayoutId and
        // HomeGraphViewHolder here, so HomeAdapter calls bindGraph for that row.
        Class<? extends RecyclerView.ViewHolder> holderClass = HomeMarketAnalyzeViewHolder.class;
        switch (viewType) {
            case BeanType.HomeAdAutoScrollBean:
                holderClass = HomeAdAutoScrollViewHolder.class;
                break;
            case BeanType.HomeButtonsBean:
                holderClass = HomeButtonsViewHolder.class;
                break;
            case BeanType.HomeGraphBean:
                holderClass = HomeGraphViewHolder.class;
                break;
            case BeanType.HomeMarketAnalyzeBean:
                holderClass = HomeMarketAnalyzeViewHolder.class;
                break;
            default:
                break;
        }
        return holderClass;
    }
}
