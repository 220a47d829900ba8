/*
 * Applies the home page response to the fragment's shared item list and state flags. The list has
 * a fixed head, with the banner bean at index 0, the graph bean at index 2 and news rows from
 * index 3 on, so these positions must not shift. Every path stops the swipe spinner and clears
 * fragment.loading. loaded is set on success and on empty data, and is cleared only by a failed
 * load with showLoading set.
 */
package com.draneza.zzb.app.fragment;

import android.widget.Toast;

import com.draneza.zzb.app.bean.home.HomeAdAutoScrollBean;
import com.draneza.zzb.app.bean.home.HomeGraphBean;
import com.draneza.zzb.app.bean.home.HomeUpBean;
import com.draneza.zzb.app.bean.home.UnreadNotifierBean;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class HomeDataCallback implements ResultCallback<HomeUpBean> {
    final HomeFragment fragment;

    /**
     * False when the load is started by HomeRefreshListener; it selects the failure behaviour in
     * onFailed.
     */
    private final boolean showLoading;

    HomeDataCallback(HomeFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    @Override
    @SuppressWarnings("rawtype")
    public final void onSuccess(HomeUpBean result) {
        applyResult(result);
    }

    /**
     * A null result changes nothing.
     */
    private void applyResult(HomeUpBean beans) {
        if (beans != null) {
            ((HomeAdAutoScrollBean) fragment.items.get(0)).setAdImages(beans.getRollImageArray());
            // A missing unread count is cached as a fresh bean, so the cache always holds one
            // after a successful load.
            if (beans.getUnReadMsg() != null)
                fragment.getZzbActivity().getZzbApplication()
                        .getPrefs()
                        .putObject("unreadMsgShared.key", beans.getUnReadMsg());
            else
                fragment.getZzbActivity().getZzbApplication()
                        .getPrefs()
                        .putObject("unreadMsgShared.key", new UnreadNotifierBean());
            // Called after the cache write so the host reads the new unread count.
            fragment.listener.onMsgChange();
            ((HomeGraphBean) fragment.items.get(2)).setLineData(beans.getExchangeRateArray(), false);
            // Overwritten on every success, so a response without a currency list sets this to
            // null, and the graph click and currency dialog then read that null.
            fragment.currencyList = beans.getCurrencyList(); // 货币列表
            // Drops the previous news rows before appending the new ones. The tail is copied
            // first, because handing removeAll a live subList view of the same list would read it
            // while the list changes.
            if (fragment.items.size() > 3) {
                // Example: with 7 items the copy holds items 3 to 6, and removing them leaves the
                // three head rows.
                List temp = new ArrayList(fragment.items.subList(3, fragment.items.size()));
                fragment.items.removeAll(temp);
            }
            // List.addAll throws NullPointerException for a null collection, so a successful
            // response must carry a news array, even if it is empty.
            fragment.items.addAll(beans.getNewsArray());
            // One full refresh covers the banner, graph and news changes together.
            fragment.adapter.notifyDataSetChanged();
            fragment.srlHome.setRefreshing(false);
            fragment.loaded = true;
            fragment.loading = false;
        }
    }

    @Override
    public final void onFailed(String errorMsg) {
        fragment.srlHome.setRefreshing(false);
        // A load with showLoading set shows no toast, while pull-to-refresh reports the error
        // message.
        if (showLoading)
            fragment.loaded = false;
        else
            Toast.makeText(fragment.getZzbActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        fragment.loading = false;
    }

    @Override
    public final void onTimeOut() {
        // The spinner stops and the flag clears, so a later visibility change can load again.
        fragment.srlHome.setRefreshing(false);
        fragment.loading = false;
    }

    @Override
    public final void onDataEmpty() {
        fragment.srlHome.setRefreshing(false);
        // Counts as loaded like a success, though the list keeps its previous rows.
        fragment.loaded = true;
        fragment.loading = false;
    }
}
