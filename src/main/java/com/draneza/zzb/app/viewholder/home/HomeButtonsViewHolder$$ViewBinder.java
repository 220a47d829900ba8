/*
 * Connects the four home button text views of HomeButtonsViewHolder by id. bind runs in the order
 * notifier size, business query, notifier, then analysis. unbind nulls the same four fields, so a
 * stale holder keeps no views alive.
 */
package com.draneza.zzb.app.viewholder.home;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class HomeButtonsViewHolder$$ViewBinder<T extends HomeButtonsViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id must exist in the source and match the field's text view type. Otherwise ButterKnife
     * raises an error naming the quoted field, and fields after that one stay unassigned.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.tvNotifierSize, "field 'tvNotifierSize'");
        target.tvNotifierSize = finder.castView(view, R.id.tvNotifierSize, "field 'tvNotifierSize'");
        view = finder.findRequiredView(source, R.id.tvBusinessQuery, "field 'tvBusinessQuery'");
        target.tvBusinessQuery = finder.castView(view, R.id.tvBusinessQuery, "field 'tvBusinessQuery'");
        view = finder.findRequiredView(source, R.id.tvNotifier, "field 'tvNotifier'");
        target.tvNotifier = finder.castView(view, R.id.tvNotifier, "field 'tvNotifier'");
        view = finder.findRequiredView(source, R.id.tvBocAnalysis, "field 'tvBocAnalysis'");
        target.tvBocAnalysis = finder.castView(view, R.id.tvBocAnalysis, "field 'tvBocAnalysis'");
    }

    @Override public void unbind(T target) {
        target.tvNotifierSize = null;
        target.tvBusinessQuery = null;
        target.tvNotifier = null;
        target.tvBocAnalysis = null;
    }
}
