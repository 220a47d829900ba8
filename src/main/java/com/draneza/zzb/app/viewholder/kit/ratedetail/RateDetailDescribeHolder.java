/*
 * Wraps a RecyclerView item view and binds one LinearLayout container from it in the constructor.
 * The getter exposes that container so callers can fill or change its contents.
 */
package com.draneza.zzb.app.viewholder.kit.ratedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class RateDetailDescribeHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.llRateDetailDescribeParent)
    protected LinearLayout llRateDetailDescribeParent;

    public RateDetailDescribeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getLlRateDetailDescribeParent() {

        return llRateDetailDescribeParent;
    }
}
