/*
 * Holds one warm-prompt row in a RecyclerView and exposes its container layout, date text and
 * content text through getters. The constructor binds all three fields from itemView, so each
 * getter returns a bound view once the holder is built.
 */
package com.draneza.zzb.app.viewholder.warmprompt;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

/**
 * 温馨提示
 */
public class WarmPromptViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row's container, typed as LinearLayout, so the layout's view with this id must be one.
     */
    @Bind(R.id.llWarmPromptItem)
    protected LinearLayout llWarmPromptItem;

    @Bind(R.id.tvDate)
    protected AppCompatTextView tvDate;

    @Bind(R.id.tvContent)
    protected AppCompatTextView tvContent;

    public WarmPromptViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public AppCompatTextView getTvDate() {
        return tvDate;
    }

    public AppCompatTextView getTvContent() {
        return tvContent;
    }

    public LinearLayout getLlWarmPromptItem() {
        return llWarmPromptItem;
    }
}
