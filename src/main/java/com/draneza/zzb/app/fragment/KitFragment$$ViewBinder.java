/*
 * Connects the five tool entries of a KitFragment's view to its doClick method when ButterKnife
 * binds the fragment. bind finds each required view by id in source and attaches a debouncing
 * click listener that passes the tapped view to fragment.doClick, where the view id picks which
 * screen opens. unbind has nothing to clear because no view is stored on the fragment.
 */
package com.draneza.zzb.app.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;

public class KitFragment$$ViewBinder<T extends KitFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T fragment, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the method that needed the view, for that error message.
        view = finder.findRequiredView(source, R.id.llZHAnalyze, "method 'doClick'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not
        // launch the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View p0) {
                fragment.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llRate, "method 'doClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View p0) {
                fragment.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llIntroduce, "method 'doClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View p0) {
                fragment.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llHotSell, "method 'doClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View p0) {
                fragment.doClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llCalculator, "method 'doClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View p0) {
                fragment.doClick(p0);
            }
        });
    }

    /**
     * Empty because bind only attaches listeners to views and assigns no fragment fields that
     * would need nulling.
     */
    @Override
    public void unbind(T fragment) {

    }
}
