/*
 * Caches the loading layout and tips text of a NotifierListAdapter footer row, found once by id in
 * the given view. The casts need llLoading to be a LinearLayout and tvTips a TextView.
 */
package com.draneza.zzb.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draneza.resources.R;

/**
 * Not set as the row's tag, since footer rows are inflated anew on each bind.
 */
final class NotifierFooterHolder {
    final NotifierListAdapter adapter;
    LinearLayout loadingView;
    TextView tipsView;

    public NotifierFooterHolder(NotifierListAdapter adapter, View view) {
        this.adapter = adapter;
        loadingView = (LinearLayout) view.findViewById(R.id.llLoading);
        tipsView = (TextView) view
                .findViewById(R.id.tvTips);
    }
}
