/*
 * Maps each rate list row type to its layout and holder class for BaseItemAdapter: header,
 * describe, empty and ordinary rate rows. Both methods switch on the same BeanType constants.
 * Every unlisted type, including the 0 given to null or unannotated rows, falls to
 * item_rate_common and RateCommonHolder. For example, a RateEmptyBean row gets item_rate_empty
 * with RateEmptyHolder.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v7.widget.RecyclerView;

import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.viewholder.kit.rate.RateCommonHolder;
import com.draneza.zzb.app.viewholder.kit.rate.RateEmptyHolder;
import com.draneza.zzb.app.viewholder.kit.rate.RateHeaderHolder;
import com.draneza.zzb.app.viewholder.kit.ratedetail.RateDetailDescribeHolder;

final class RateTypeFactory extends AbsViewHolderFactory {

    final RateActivity activity;

    RateTypeFactory(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getLayoutId(int viewType) {
        switch (viewType) {
            // Each case here must have a twin in getViewHolderClass, so that a row's layout and
            // holder always match.
            case BeanType.RateHeaderBean:
                return R.layout.item_rate_heard;
            case BeanType.RateDetailDescribeBean:
                return R.layout.item_rate_detail_describe;
            case BeanType.RateEmptyBean:
                return R.layout.item_rate_empty;
            default:
                return R.layout.item_rate_common;

        }
    }

    @Override
    public final Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int viewType) {
        Class<? extends RecyclerView.ViewHolder> clz;
        switch (viewType) {
            case BeanType.RateHeaderBean:
                clz = RateHeaderHolder.class;
                break;
            case BeanType.RateDetailDescribeBean:
                clz = RateDetailDescribeHolder.class;
                break;
            case BeanType.RateEmptyBean:
                clz = RateEmptyHolder.class;
                break;
            // RateBean sits in the default branch, so it gets the same holder as any unknown type.
            case BeanType.RateBean:
            default:
                clz = RateCommonHolder.class;
                break;
        }
        return clz;
    }

}
