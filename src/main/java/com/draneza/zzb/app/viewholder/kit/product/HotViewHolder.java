/*
 * View holder for a RecyclerView row with two text views and a container layout. The constructor
 * binds the three public fields from the item view, and getters and setters give access to them.
 */
package com.draneza.zzb.app.viewholder.kit.product;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class HotViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvBankDate)
    public AppCompatTextView tvBankDate;
    @Bind(R.id.tvBankName)
    public AppCompatTextView tvBankName;
    @Bind(R.id.llHotManageMoney)
    public LinearLayout llHotManageMoney;

    public HotViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public AppCompatTextView getTvBankName() {
        return tvBankName;
    }

    /**
     * The setters only replace the stored reference and leave the view tree under itemView
     * unchanged. A view passed in here is not shown unless it is added to a layout some other way.
     */
    public void setTvBankName(AppCompatTextView tvBankName) {
        this.tvBankName = tvBankName;
    }

    public AppCompatTextView getTvBankDate() {
        return tvBankDate;
    }

    public void setTvBankDate(AppCompatTextView tvBankDate) {
        this.tvBankDate = tvBankDate;
    }

    public LinearLayout getLlHotManageMoney() {
        return llHotManageMoney;
    }

    public void setLlHotManageMoney(LinearLayout llHotManageMoney) {
        this.llHotManageMoney = llHotManageMoney;
    }
}
