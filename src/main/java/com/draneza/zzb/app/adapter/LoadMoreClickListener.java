/*
 * Handles a tap on a month's footer: it hides the tip text, shows the loading view, then passes
 * the adapter's current data, the month position and the footer holder to loadMore.
 */
package com.draneza.zzb.app.adapter;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    final NotifierListAdapter adapter;
    private final NotifierFooterHolder holder;
    private final int position;

    LoadMoreClickListener(NotifierListAdapter adapter, NotifierFooterHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        holder.tipsView.setVisibility(View.GONE);
        holder.loadingView.setVisibility(View.VISIBLE);
        adapter
                .loadMore(adapter.data, position,
                        holder);
    }
}
