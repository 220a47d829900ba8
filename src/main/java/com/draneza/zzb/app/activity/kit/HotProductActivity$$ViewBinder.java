/*
 * Binds the four views that HotProductActivity marks with @Bind to their fields, and clears them
 * again. bind looks up each id in source through the finder as a required view, then casts it to
 * the type of its field. unbind nulls those four fields.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

public class HotProductActivity$$ViewBinder<T extends HotProductActivity> implements ButterKnife.ViewBinder<T> {
	@Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The one local is reused for each lookup; each view is found and then cast before the
        // next id is read.
        View view;
        view = finder.findRequiredView(source, R.id.srlHotProduct, "field 'srlHotProduct'");
        target.srlHotProduct = finder.castView(view, R.id.srlHotProduct, "field 'srlHotProduct'");
        view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
        view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
        target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
        view = finder.findRequiredView(source, R.id.rcvHotProduct, "field 'rcvHotProduct'");
        target.rcvHotProduct = finder.castView(view, R.id.rcvHotProduct, "field 'rcvHotProduct'");
    }

    /**
     * Nulls the same four fields bind set, so the activity no longer holds these views.
     */
    @Override
    public void unbind(T target) {
        target.srlHotProduct = null;
        target.appBar = null;
        target.rvLoading = null;
        target.rcvHotProduct = null;
    }
}
