/*
 * Binds the four required views of a QueryResultActivity to its protected fields by resource id,
 * and clears those fields on unbind. The activity's fields stay null until bind has run against a
 * view tree that contains all four ids.
 */
package com.draneza.zzb.app.activity.query;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

public class QueryResultActivity$$ViewBinder<T extends QueryResultActivity> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws when the id is absent from source, naming the
        // quoted field in its message. castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
        target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");

        view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");

        view = finder.findRequiredView(source, R.id.rcvQueryResult, "field 'rcvQueryResult'");
        target.rcvQueryResult = finder.castView(view, R.id.rcvQueryResult, "field 'rcvQueryResult'");

        view = finder.findRequiredView(source, R.id.srlQueryResult, "field 'srlQueryResult'");
        target.srlQueryResult = finder.castView(view, R.id.srlQueryResult, "field 'srlQueryResult'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the activity's references to its views; any field access
        // after unbind sees null.
        target.rvLoading = null;
        target.appBar = null;
        target.rcvQueryResult = null;
        target.srlQueryResult = null;
    }
}
