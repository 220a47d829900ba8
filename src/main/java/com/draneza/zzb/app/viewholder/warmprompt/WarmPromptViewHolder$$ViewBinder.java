/*
 * Wires a warm-prompt row into a WarmPromptViewHolder: its container layout, its date text and its
 * content text. bind looks each view up by id in the source and casts it to the field's type.
 * unbind nulls the same three fields so the holder drops its references to the row's views.
 */
package com.draneza.zzb.app.viewholder.warmprompt;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class WarmPromptViewHolder$$ViewBinder<T extends WarmPromptViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llWarmPromptItem, "field \'llWarmPromptItem\'");
        // castView converts the found view to the LinearLayout field type, so the view with this
        // id must be a LinearLayout.
        target.llWarmPromptItem = finder.castView(view, R.id.llWarmPromptItem, "field \'llWarmPromptItem\'");
        view = finder.findRequiredView(source, R.id.tvDate, "field \'tvDate\'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field \'tvDate\'");
        view = finder.findRequiredView(source, R.id.tvContent, "field \'tvContent\'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field \'tvContent\'");
    }

    @Override
    public void unbind(T target) {
        target.llWarmPromptItem = null;
        target.tvDate = null;
        target.tvContent = null;
    }
}
