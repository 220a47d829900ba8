/*
 * Runs after the fragment requests rate data for a chosen currency. A success puts the new spot
 * rates into the graph bean, and a failure only shows the error text. The spinner and the loading
 * flags that HomeDataCallback manages are never touched here.
 */
package com.draneza.zzb.app.fragment;

import android.widget.Toast;

import com.draneza.zzb.app.bean.home.HomeGraphBean;
import com.draneza.zzb.app.bean.home.RateDetailBean;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

/**
 * Result handler for a currency switch from the dialog. Only the graph bean at item 2 changes.
 */
final class HomeRateCallback implements ResultCallback<RateDetailBean> {
    /**
     * Gives applyResult access to the shared item list and the adapter, and gives onFailed its
     * activity for the toast.
     */
    final HomeFragment fragment;

    HomeRateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Timeouts and empty responses leave the previous curve shown.
     */
    @Override
    public final void onTimeOut() {
        // nothing ....
    }

    @Override
    public final void onDataEmpty() {
        // nothing ....
    }

    @Override
    @SuppressWarnings("rawtype")
    public final void onSuccess(RateDetailBean result) {
        applyResult(result);
    }

    @Override
    public final void onFailed(String errorMsg) {
        Toast.makeText(fragment.getZzbActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the graph's line data, then refreshes the whole list so the graph row rebinds with
     * the new currency label.
     */
    private void applyResult(RateDetailBean beans) {
        ((HomeGraphBean) fragment.items.get(2)).setLineData(beans.getSpotRate(), false);
        fragment.adapter.notifyDataSetChanged();
    }
}
