/*
 * Looks up the toolbar, list and loading views RateDetailActivity needs and assigns them to its
 * fields, with the Finder failing on any missing id; unbind nulls the same three fields.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

public class RateDetailActivity$$ViewBinder<T extends RateDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name is what the Finder reports if the view is absent or cannot be cast
        // to the field's type.
        target.appBar = finder.castView((View) finder.findRequiredView(
                source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'");
        target.rvRateDetail = finder.castView((View) finder.findRequiredView(
                source, R.id.rvRateDetail, "field 'rvRateDetail'"), R.id.rvRateDetail, "field 'rvRateDetail'");
        target.rvLoading = finder.castView((View) finder.findRequiredView(
                source, R.id.rvLoading, "field 'rvLoading'"), R.id.rvLoading, "field 'rvLoading'");
    }

    @Override
    public void unbind(T activity) {
        // Clearing the fields keeps the activity from holding or using the views after unbinding.
        activity.appBar = null;
        activity.rvRateDetail = null;
        activity.rvLoading = null;
    }
}
