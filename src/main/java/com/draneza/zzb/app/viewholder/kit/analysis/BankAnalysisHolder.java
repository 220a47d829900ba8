/*
 * View holder for one analysis item in a RecyclerView. The constructor's binding fills the title,
 * description, date, image and bank-info fields from the item view, and the getters expose them so
 * the row can be populated.
 */
package com.draneza.zzb.app.viewholder.kit.analysis;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;
import com.facebook.drawee.view.SimpleDraweeView;

/***
 * 理财分析子条目
 *
 */
public class BankAnalysisHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvNewsTitle)
    protected AppCompatTextView tvNewsTitle;
    @Bind(R.id.tvNewsDesc)
    protected AppCompatTextView tvNewsDesc;
    @Bind(R.id.tvNewsDate)
    protected AppCompatTextView tvNewsDate;
    @Bind(R.id.ivAnalysis)
    protected SimpleDraweeView ivAnalysis;
    @Bind(R.id.llBankInfo)
    protected LinearLayout llBankInfo;

    /**
     * The fields are protected and annotated, so the binder in the same package can assign them
     * directly. Binding must happen here, before any getter is used, or the getters would return
     * null.
     */
    public BankAnalysisHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this,convertView);
    }

    public AppCompatTextView getTvNewsTitle() {
        return tvNewsTitle;
    }

    public AppCompatTextView getTvNewsDesc() {
        return tvNewsDesc;
    }

    public AppCompatTextView getTvNewsDate() {
        return tvNewsDate;
    }

    public SimpleDraweeView getIvAnalysis() {
        return ivAnalysis;
    }

    public LinearLayout getLlBankInfo() {
        return llBankInfo;
    }
}
