/*
 * Binds WarmPromptFragment's refresh layout, message list and loading view by id when ButterKnife
 * binds it, and nulls all three on unbind so the fragment keeps no view references afterwards.
 */
package com.draneza.zzb.app.fragment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class WarmPromptFragment$$ViewBinder<T extends WarmPromptFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView throws if the id is missing, and castView casts to the field's declared
        // type, using the field description in the error if the view has another type.
        target.srlWarmPrompt = finder.castView(finder.findRequiredView(source, R.id.srlWarmPrompt, "field 'srlWarmPrompt'"), R.id.srlWarmPrompt, "field 'srlWarmPrompt'");
        target.rvWarmPrompt = finder.castView(finder.findRequiredView(source, R.id.rvWarmPrompt, "field 'rvWarmPrompt'"), R.id.rvWarmPrompt, "field 'rvWarmPrompt'");
        target.rvLoading = finder.castView(finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'"), R.id.rvLoading, "field 'rvLoading'");
    }

    @Override
    public void unbind(T target) {
        target.srlWarmPrompt = null;
        target.rvWarmPrompt = null;
        target.rvLoading = null;
    }
}
