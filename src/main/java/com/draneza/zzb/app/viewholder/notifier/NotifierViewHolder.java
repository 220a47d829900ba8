/*
 * Holds one notifier row in a RecyclerView and exposes its title, date and content text views
 * through getters. The constructor fills the @Bind fields through ButterKnife, so the getters
 * return bound views as soon as the holder exists.
 */
package com.draneza.zzb.app.viewholder.notifier;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

/**
 * Notifier
 */
public class NotifierViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvTitle)
    protected AppCompatTextView tvTitle;

    @Bind(R.id.tvDate)
    protected AppCompatTextView tvDate;

    @Bind(R.id.tvContent)
    protected AppCompatTextView tvContent;

    public NotifierViewHolder(View itemView) {
        super(itemView);
        // Binding must follow super(itemView); a layout missing any bound id makes construction
        // fail here.
        ButterKnife.bind(this, itemView);
    }

    public AppCompatTextView getTvTitle() {
        return tvTitle;
    }

    public AppCompatTextView getTvContent() {
        return tvContent;
    }

    public AppCompatTextView getTvDate() {
        return tvDate;
    }

}
