/*
 * RecyclerView holder for a footer row: ButterKnife fills its container, tip text and loading
 * layout from the item view, and getters hand them out.
 */
package com.draneza.zzb.app.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Protected rather than private so the generated binder in this package can assign it.
     */
    @Bind(R.id.rlFooter)
    protected RelativeLayout rlFooter;
    @Bind(R.id.tvTips)
    protected TextView tvTips;
    @Bind(R.id.llLoading)
    protected LinearLayout llLoading;

    public FooterViewHolder(View itemView) {
        super(itemView);
        // Binding here sets every field before any getter can run.
        ButterKnife.bind(this, itemView);
    }

    public RelativeLayout getRlFooter() {
        return rlFooter;
    }


    public LinearLayout getLlLoading() {
        return llLoading;
    }

    public TextView getTvTips() {
        return tvTips;
    }
}
