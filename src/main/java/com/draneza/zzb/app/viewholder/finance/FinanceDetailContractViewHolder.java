/*
 * Holds one contract row of a finance detail list: two text views and a LinearLayout. The layout
 * is exposed so callers can place child views under the contract entry.
 */
package com.draneza.zzb.app.viewholder.finance;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class FinanceDetailContractViewHolder extends RecyclerView.ViewHolder{

    @Bind(R.id.tvContractName)
    protected AppCompatTextView tvContractName;
    @Bind(R.id.tvContractNumber)
    protected AppCompatTextView tvContractNumber;
    @Bind(R.id.llContractChild)
    protected LinearLayout llContractChild;

    /**
     * All three fields are filled by ButterKnife here, so they are non-null for the rest of the
     * holder's life.
     */
    public FinanceDetailContractViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public AppCompatTextView getTvContractNumber() {
        return tvContractNumber;
    }

    public AppCompatTextView getTvContractName() {
        return tvContractName;
    }

    public LinearLayout getLlContractChild() {
        return llContractChild;
    }
}
