/*
 * Holds the row of home screen buttons as text views, including a separate text view for a
 * notifier count. Callers set text and click handling through the getters; the holder itself adds
 * no behaviour.
 */
package com.draneza.zzb.app.viewholder.home;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class HomeButtonsViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvNotifier)
    protected AppCompatTextView tvNotifier;
    @Bind(R.id.tvBusinessQuery)
    protected AppCompatTextView tvBusinessQuery;
    @Bind(R.id.tvBocAnalysis)
    protected AppCompatTextView tvBocAnalysis;
    @Bind(R.id.tvNotifierSize)
    protected AppCompatTextView tvNotifierSize;

    /**
     * All four fields are bound once here, before any getter can return them.
     */
    public HomeButtonsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public AppCompatTextView getTvNotifier() {
        return tvNotifier;
    }

    public AppCompatTextView getTvBusinessQuery() {
        return tvBusinessQuery;
    }

    public AppCompatTextView getTvBocAnalysis() {
        return tvBocAnalysis;
    }

    public AppCompatTextView getTvNotifierSize() {
        return tvNotifierSize;
    }
}
