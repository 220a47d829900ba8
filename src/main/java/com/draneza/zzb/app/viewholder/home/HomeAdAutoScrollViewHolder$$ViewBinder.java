/*
 * Finds the banner view by id and assigns it to conBanner on bind, then nulls it on unbind.
 */
package com.draneza.zzb.app.viewholder.home;

import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;

public class HomeAdAutoScrollViewHolder$$ViewBinder<T extends HomeAdAutoScrollViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;

        // The field name conBanner differs from the id contHomeBanner. Error messages quote the
        // field, not the id.
        view = finder.findRequiredView(source, R.id.contHomeBanner, "field 'conBanner'");
        target.conBanner = finder.castView(view, R.id.contHomeBanner, "field 'conBanner'");
    }

    @Override public void unbind(T target) {
        target.conBanner = null;
    }
}
