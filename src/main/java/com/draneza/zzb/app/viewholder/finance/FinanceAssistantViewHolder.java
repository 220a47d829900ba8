/*
 * Holds one finance summary row of a RecyclerView: balance, account and payable text views plus a
 * container layout, all looked up by id in the item view. Adapter code reaches them through the
 * getters to set text or attach listeners.
 */
package com.draneza.zzb.app.viewholder.finance;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class FinanceAssistantViewHolder extends RecyclerView.ViewHolder{

    @Bind(R.id.tvBalance)
    protected AppCompatTextView tvBalance;

    @Bind(R.id.llFinanceItem)
    protected LinearLayout llFinanceItem;

    @Bind(R.id.tvAccount)
    protected AppCompatTextView tvAccount;
    @Bind(R.id.tvAccountPayable)
    protected AppCompatTextView tvAccountPayable;

    /**
     * Binding runs once here, so all four fields are set before any getter can be called. An item
     * layout that lacks one of the ids fails in this constructor.
     */
    public FinanceAssistantViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getLlFinanceItem() {
        return llFinanceItem;
    }

    public AppCompatTextView getTvAccount() {
        return tvAccount;
    }


    public AppCompatTextView getTvBalance() {
        return tvBalance;
    }


    public AppCompatTextView getTvAccountPayable() {
        return tvAccountPayable;
    }
}
