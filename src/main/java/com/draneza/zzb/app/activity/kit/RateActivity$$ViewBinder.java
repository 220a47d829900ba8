/*
 * Looks up the three views RateActivity needs in a layout source and assigns them to its fields,
 * with the Finder failing when a required id is missing; unbind clears the same three fields.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

public class RateActivity$$ViewBinder<T extends RateActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each quoted field name is what the Finder reports if the id is absent or the view cannot
        // be cast to the field's type.
        target.rvRate = finder.castView((View) finder.findRequiredView(
                source, R.id.rcvHotRate, "field 'rvRate'"), R.id.rcvHotRate, "field 'rvRate'");
        target.rvLoading = finder.castView((View) finder.findRequiredView(
                source, R.id.rvLoading, "field 'rvLoading'"), R.id.rvLoading, "field 'rvLoading'");
        target.appBar = finder.castView((View) finder.findRequiredView(
                source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'");
    }

    @Override
    public void unbind(T activity) {
        // Nulling the fields drops the activity's references to the views so they are not touched
        // after unbinding.
        activity.rvRate = null;
        activity.rvLoading = null;
        activity.appBar = null;
    }
}
