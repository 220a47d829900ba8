/*
 * Connects BankInfoActivity to its layout. bind finds the banner, loading view, content text and
 * toolbar by id, casts each one and stores it on target. unbind sets all four fields back to null.
 */
package com.draneza.zzb.app.activity.kit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.draneza.resources.R;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

public class BankInfoActivity$$ViewBinder<T extends BankInfoActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // ButterKnife findRequiredView throws if the id is absent, and castView throws on a type
        // mismatch. The quoted field name appears in those errors.
        view = finder.findRequiredView(source, R.id.cbBankInfoAd, "field 'cbBankInfoAd'");
        target.cbBankInfoAd = finder.castView(view, R.id.cbBankInfoAd, "field 'cbBankInfoAd'");
        view = finder.findRequiredView(source, R.id.rvLoading, "field 'rvLoading'");
        target.rvLoading = finder.castView(view, R.id.rvLoading, "field 'rvLoading'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind assigned.
        target.cbBankInfoAd = null;
        target.rvLoading = null;
        target.tvContent = null;
        target.appBar = null;
    }
}
