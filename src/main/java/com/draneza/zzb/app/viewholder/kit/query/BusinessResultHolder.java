/*
 * View holder for a query result row with a contract name text view and a NestListView. Both are
 * bound from the item view in the constructor and exposed through getters and setters.
 */
package com.draneza.zzb.app.viewholder.kit.query;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;
import com.draneza.trade.app.view.NestListView;

public class BusinessResultHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvContractName)
    protected AppCompatTextView tvContractName;

    @Bind(R.id.lvBusinessResult)
    protected NestListView lvBusinessResult;

    /**
     * Because binding happens here, both fields are non-null once the holder is constructed,
     * provided the layout has both ids; otherwise construction throws.
     */
    public BusinessResultHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this,convertView);
    }

    public AppCompatTextView getTvContractName() {
        return tvContractName;
    }

    public void setTvContractName(AppCompatTextView tvContractName) {
        this.tvContractName = tvContractName;
    }

    public NestListView getLvBusinessResult() {
        return lvBusinessResult;
    }

    public void setLvBusinessResult(NestListView lvBusinessResult) {
        this.lvBusinessResult = lvBusinessResult;
    }
}
