/*
 * Tells BaseItemAdapter which layout and holder class to build for a row of the product
 * introduction list. The adapter passes the type it read from the bean's @ItemType, or 0 for a
 * null or unannotated row.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v7.widget.RecyclerView;

import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.viewholder.kit.product.ProductInfoHolder;

/**
 * View holder factory for a single row kind. Every view type, whatever its value, maps to
 * item_product_info and ProductInfoHolder.
 */
final class ProductIntroduceTypeFactory extends AbsViewHolderFactory {

    final ProductIntroduceActivity activity;

    ProductIntroduceTypeFactory(ProductIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int type) {
        int layoutId;
        // A case added here needs a matching case in getViewHolderClass, or that type would get
        // one row kind's layout and another kind's holder.
        switch (type) {
            default:
                layoutId = R.layout.item_product_info;
                break;
        }
        return layoutId;
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int type) {
        Class<? extends RecyclerView.ViewHolder> clazz;
        switch (type) {
            default:
                clazz = ProductInfoHolder.class;
                break;
        }
        return clazz;
    }
}
