/*
 * Binds the two row kinds of the finance details list: the account overview and each contract. The
 * holder class chosen by FinanceDetailsFactory decides how item is cast, so the item at a position
 * must be the bean that matches its holder. Contract rows build a nested list of key/value rows
 * inside the holder's child layout, using the activity to inflate them.
 */
package com.draneza.zzb.app.activity.finance;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.bean.KeyValueBean;
import com.draneza.zzb.app.bean.finance.FinanceAssistantBean;
import com.draneza.zzb.app.bean.finance.FinanceDetailContractBean;
import com.draneza.zzb.app.viewholder.finance.FinanceAssistantViewHolder;
import com.draneza.zzb.app.viewholder.finance.FinanceDetailContractViewHolder;

import java.util.List;

final class FinanceDetailsAdapter extends BaseItemAdapter<Object> {
    final FinanceDetailsActivity activity;

    FinanceDetailsAdapter(FinanceDetailsActivity activity, List data, AbsViewHolderFactory factory) {
        super(data, factory);
        this.activity = activity;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Overview row: the balance and payable amounts go straight into the holder's text views.
        if (holder instanceof FinanceAssistantViewHolder) {
            ((FinanceAssistantViewHolder) holder).getTvBalance().setText(((FinanceAssistantBean) item).getBalance());
            ((FinanceAssistantViewHolder) holder).getTvAccountPayable().setText(((FinanceAssistantBean) item).getPayable());
        } else if (holder instanceof FinanceDetailContractViewHolder) {
            ((FinanceDetailContractViewHolder) holder).getTvContractNumber().setText(activity.getResources().getString(R.string.contractNumFormat, ((FinanceDetailContractBean) item).getContractId()));
            ((FinanceDetailContractViewHolder) holder).getTvContractName().setText(((FinanceDetailContractBean) item).getContractName());
            ((FinanceDetailContractViewHolder) holder).getLlContractChild().removeAllViews();
            int i = 0;
            // Each KeyValueBean of the contract becomes one row in list order, so a contract with
            // three info entries shows three rows under its name; the child rows were removed just
            // above, so a recycled holder keeps none from its earlier contract.
            for (KeyValueBean bean : ((FinanceDetailContractBean) item).getContractInfo()) {
                if (((FinanceDetailContractViewHolder) holder).getLlContractChild().getChildAt(i) != null) {
                    ((AppCompatTextView) ((LinearLayout) ((FinanceDetailContractViewHolder) holder).getLlContractChild().getChildAt(i)).getChildAt(0)).setText(bean.getKey());
                    ((AppCompatTextView) ((LinearLayout) ((FinanceDetailContractViewHolder) holder).getLlContractChild().getChildAt(i)).getChildAt(1)).setText(bean.getValue());
                } else {
                    // createContractRow inflates a fresh key/value row, which is appended after
                    // the rows added earlier in this loop.
                    View view = activity.createContractRow(bean.getKey(), bean.getValue());
                    ((FinanceDetailContractViewHolder) holder).getLlContractChild().addView(view);
                }
                i++;
            }
        }
    }
}
