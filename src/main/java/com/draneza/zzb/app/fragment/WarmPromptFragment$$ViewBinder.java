package com.draneza.zzb.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

public class WarmPromptFragment$$ViewBinder<T extends WarmPromptFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.srlWarmPrompt = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srlWarmPrompt, "field 'srlWarmPrompt'"), R.id.srlWarmPrompt, "field 'srlWarmPrompt'");
        target.rvWarmPrompt = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvWarmPrompt, "field 'rvWarmPrompt'"), R.id.rvWarmPrompt, "field 'rvWarmPrompt'");
        target.rvLoading = (RequestView) finder.castView((View) finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'"), R.id.rvLoading, "field 'rvLoading'");
    }

    /**
     * After unbind these fields are null, so fragment code using them afterwards throws
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.srlWarmPrompt = null;
        target.rvWarmPrompt = null;
        target.rvLoading = null;
    }
}
