package com.draneza.zzb.app.adapter;

import android.view.View;
import android.widget.Toast;

import com.draneza.zzb.app.bean.notifier.NotifierUpBean;
import com.draneza.zzb.app.bean.notifier.PtsNotifierBean;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

final class LoadMoreCallback implements ResultCallback {
    final NotifierListAdapter adapter;
    private final PtsNotifierBean data;
    private final int position;
    private final NotifierFooterHolder holder;

    LoadMoreCallback(NotifierListAdapter adapter, PtsNotifierBean data, int position, NotifierFooterHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        handleResult ((NotifierUpBean) result);
    }

    /**
     * The group's hasNext decides whether the footer row remains and what it reads. Results are
     * appended to the PtsNotifierBean captured when the request began, then the month's page moves
     * on.
     */
    private void handleResult(NotifierUpBean bean) {
        data.getMonthList().get(position)
                .setHasNext(bean.getHasNext());
        data.getMonthList().get(position).getMsgArray()
                .addAll(bean.getMsgArray());
        adapter.currentPages.put(position, adapter.currentPages.get(position, 2) + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailed(String errorMsg) {
        Toast.makeText(adapter.activity,
                errorMsg,
                Toast.LENGTH_SHORT).show();
        holder.tipsView.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onTimeOut() {
        Toast.makeText(
                adapter.activity,
                "登录超时，请重新登录。",
                Toast.LENGTH_SHORT).show();
        holder.tipsView.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
    }

    /**
     * Marks the month as exhausted, so the next drawn month has no footer.
     */
    @Override
    public final void onDataEmpty() {
        data.getMonthList().get(position).setHasNext("0");
        Toast.makeText(adapter.activity,
                "暂无数据",
                Toast.LENGTH_SHORT).show();
    }
}
