/*
 * Applies the result of one details request to the activity's list, paging and loading flags. The
 * refresh and silent values fixed at construction decide whether success replaces the list and
 * whether failure is toasted. Each outcome clears loading; success and empty results set loaded,
 * while failure and timeout clear it so onResume can try again.
 */
package com.draneza.zzb.app.activity.finance;

import android.widget.Toast;

import com.draneza.zzb.app.bean.finance.FinanceDetailContractUpBean;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

final class RequestCallback implements ResultCallback<FinanceDetailContractUpBean> {
    final FinanceDetailsActivity activity;

    private final boolean isRefresh;
    private final boolean silent;

    RequestCallback(FinanceDetailsActivity activity, boolean isRefresh, boolean silent) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.silent = silent;
    }

    @Override
    public final void onSuccess(FinanceDetailContractUpBean data) {
        // A refresh replaces the list with the overview plus the new page; other loads append.
        if (isRefresh) {
            activity.items.clear();
            activity.items.add(0, activity.financeAssistant);
        }
        if (data != null) {
            activity.hasNext = data.getHasNext();
            // A hasNext of "0" tells the adapter that no more data follows the contracts just
            // added.
            activity.adapter.setNoMoreData("0".equals(activity.hasNext));
            activity.items.addAll(data.getContractList());
            activity.page++;
        }
        activity.loaded = true;
        activity.loading = false;
        activity.srlFinanceDetails.setRefreshing(false);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailed(String msg) {
        activity.srlFinanceDetails.setRefreshing(false);
        activity.adapter.showLoadFailed();
        // Silent loads skip the toast; refresh and scroll failures are toasted.
        if (!silent) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
        activity.loaded = false;
        activity.loading = false;
    }

    @Override
    public final void onTimeOut() {
        Toast.makeText(activity, "登录超时，请重新登录。", Toast.LENGTH_SHORT).show();
        activity.loaded = false;
        activity.loading = false;
        // Drops the contracts, keeping the overview, before checking the login again.
        activity.items.clear();
        activity.items.add(0, activity.financeAssistant);
        // With loaded and loading cleared, this reloads page 1 when still logged in, or shows the
        // login tip.
        activity.loadIfLoggedIn();
    }

    @Override
    public final void onDataEmpty() {
        activity.loaded = true;
        activity.loading = false;
        activity.srlFinanceDetails.setRefreshing(false);
        activity.adapter.setNoMoreData(true);
        activity.adapter.notifyDataSetChanged();
    }
}
