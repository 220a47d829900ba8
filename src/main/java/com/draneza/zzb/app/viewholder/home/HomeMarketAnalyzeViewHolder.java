/*
 * Holds one market analysis row on the home screen: a title, a content text view and the enclosing
 * LinearLayout. The layout is exposed for click handling or styling by the adapter.
 */
package com.draneza.zzb.app.viewholder.home;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;

public class HomeMarketAnalyzeViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvTitle)
    protected AppCompatTextView tvTitle;
    @Bind(R.id.tvContent)
    protected AppCompatTextView tvContent;
    @Bind(R.id.llItemMarketAnalyze)
    protected LinearLayout llItemMarketAnalyze;

    /**
     * Views are bound once in the constructor, so the getters never return unbound fields.
     */
    public HomeMarketAnalyzeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public AppCompatTextView getTvTitle() {
        return tvTitle;
    }

    public AppCompatTextView getTvContent() {
        return tvContent;
    }

    public LinearLayout getLlItemMarketAnalyze() {
        return llItemMarketAnalyze;
    }
}
