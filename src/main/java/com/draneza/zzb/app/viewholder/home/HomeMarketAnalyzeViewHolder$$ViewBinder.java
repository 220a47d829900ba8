/*
 * Connects the title, content and item-container fields of HomeMarketAnalyzeViewHolder to views by
 * id. unbind nulls all three afterwards, so the holder no longer references the row's views.
 */
package com.draneza.zzb.app.viewholder.home;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class HomeMarketAnalyzeViewHolder$$ViewBinder<T extends HomeMarketAnalyzeViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup is followed by a cast to the field's type. A missing or mismatched view
     * fails with an error naming the quoted field.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.llItemMarketAnalyze, "field 'llItemMarketAnalyze'");
        target.llItemMarketAnalyze = finder.castView(view, R.id.llItemMarketAnalyze, "field 'llItemMarketAnalyze'");
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvContent = null;
        target.llItemMarketAnalyze = null;
    }
}
