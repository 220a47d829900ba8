/*
 * Wraps a RecyclerView item view and binds one LinearLayout inside it. The constructor performs
 * the binding, and the getter lets callers add to or change that container.
 */
package com.draneza.zzb.app.viewholder.kit.rate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class RateEmptyHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.llRateEmptyParent)
    protected LinearLayout llRateEmptyParent;

    public RateEmptyHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Filled by the binding in the constructor.
     */
    public LinearLayout getLlRateEmptyParent() {

        return llRateEmptyParent;
    }
}
