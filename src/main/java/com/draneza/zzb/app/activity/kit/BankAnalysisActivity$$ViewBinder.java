/*
 * Connects BankAnalysisActivity to its layout. bind looks up four views by id in source, casts
 * each to its field's type and stores it on target. unbind sets the same four fields back to null.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

/**
 * 银行分析
 */
public class BankAnalysisActivity$$ViewBinder<T extends BankAnalysisActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Each ButterKnife findRequiredView call throws if the id is missing. castView fails if
        // the view's type does not match the field. The quoted name is used in those error
        // messages.
        View view;
        view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
        target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
        view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
        view = finder.findRequiredView(source, R.id.rvBankInfo, "field 'rvBankInfo'");
        target.rvBankInfo = finder.castView(view, R.id.rvBankInfo, "field 'rvBankInfo'");
        view = finder.findRequiredView(source, R.id.srlBankAnalysis, "field 'srlBankAnalysis'");
        target.srlBankAnalysis = finder.castView(view, R.id.srlBankAnalysis, "field 'srlBankAnalysis'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the activity holds no views after unbinding.
        target.rvLoading = null;
        target.appBar = null;
        target.rvBankInfo = null;
        target.srlBankAnalysis = null;
    }
}
