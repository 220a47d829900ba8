/*
 * Holds the search row of a RecyclerView: an autocomplete text box and a search icon, bound from
 * the item view when the holder is constructed and exposed through getters.
 */
package com.draneza.zzb.app.viewholder.kit.money;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class ManagerMoneySearchViewHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.etHotSearch)
    protected AutoCompleteTextView etHotSearch;
    @Bind(R.id.ivSearchHot)
    protected ImageView ivSearchHot;
    /**
     * Binding runs right after super, so both fields are set before the new holder is returned to
     * its caller.
     */
    public ManagerMoneySearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public AutoCompleteTextView getEtHotSearch() {
        return etHotSearch;
    }

    public ImageView getIvSearchHot() {
        return ivSearchHot;
    }
}
