/*
 * Wires the three text views of a notifier row into a NotifierViewHolder and releases them again.
 * For each field, bind looks up the view by id in the source and then casts it to the field's
 * type. unbind nulls the same three fields so the holder no longer references the row's views.
 */
package com.draneza.zzb.app.viewholder.notifier;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class NotifierViewHolder$$ViewBinder<T extends NotifierViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so every
        // row layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.tvTitle, "field \'tvTitle\'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field \'tvTitle\'");
        view = finder.findRequiredView(source, R.id.tvDate, "field \'tvDate\'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field \'tvDate\'");
        view = finder.findRequiredView(source, R.id.tvContent, "field \'tvContent\'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field \'tvContent\'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvDate = null;
        target.tvContent = null;
    }
}
