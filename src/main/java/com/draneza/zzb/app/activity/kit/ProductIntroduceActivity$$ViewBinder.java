/*
 * Fills the activity's view fields from its layout in bind and clears them in unbind. Each view is
 * found by id through a required lookup, which raises an error naming the field when the id is
 * absent, and is then cast to the field's type. The search icon gets a click listener that
 * forwards to the activity's doClick. unbind nulls only the five fields, so the click listener
 * stays on its view.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

/**
 * ProductIntroduceActivity的依赖注入类
 */
public class ProductIntroduceActivity$$ViewBinder<T extends ProductIntroduceActivity> implements ButterKnife.ViewBinder<T> {
    /**
    * 依赖注入操作
    */
    @Override
    public void bind(final ButterKnife.Finder finder, final T activity, Object source) {
        activity.appBar = finder.castView(finder.findRequiredView(source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'");
        activity.srlProductIntroduce = finder.castView(finder.findRequiredView(source, R.id.srlProductIntroduce, "field 'srlProductIntroduce'"), R.id.srlProductIntroduce, "field 'srlProductIntroduce'");
        activity.rcvProductIntroduce = finder.castView(finder.findRequiredView(source, R.id.rcvProductIntroduce, "field 'rcvProductIntroduce'"), R.id.rcvProductIntroduce, "field 'rcvProductIntroduce'");
        activity.rvLoading = finder.castView(finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'"), R.id.rvLoading, "field 'rvLoading'");
        activity.etSearchProduct = finder.castView(finder.findRequiredView(source, R.id.etSearchProduct, "field 'etSearchProduct'"), R.id.etSearchProduct, "field 'etSearchProduct'");
        View view;
        // The search icon is looked up only to attach the listener and is not stored in a field,
        // so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ivSearchProduct, "method 'doClick'");
        // ButterKnife's debouncing listener ignores a second click that arrives right after the
        // first, so a double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                activity.doClick(v);
            }
        });
    }

    /**
    * 消除依赖操作
    */
    @Override
    public void unbind(T activity) {
        // Nulling the fields drops the activity's references to the views.
        activity.appBar = null;
        activity.srlProductIntroduce = null;
        activity.rcvProductIntroduce = null;
        activity.rvLoading = null;
        activity.etSearchProduct = null;
    }
}
