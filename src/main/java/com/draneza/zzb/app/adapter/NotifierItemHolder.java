/*
 * Caches the title, content and date labels of one message row for NotifierListAdapter, which
 * fills them from a NotifierDetailBean; the holder also stores itself as the row view's tag.
 */
package com.draneza.zzb.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.draneza.resources.R;

final class NotifierItemHolder {
    final NotifierListAdapter adapter;
    TextView titleView;
    TextView contentView;
    TextView dateView;

    public NotifierItemHolder(NotifierListAdapter adapter, View view) {
        this.adapter = adapter;
        titleView = (TextView) view
                .findViewById(R.id.tvTitle);
        contentView = (TextView) view
                .findViewById(R.id.tvContent);
        dateView = (TextView) view
                .findViewById(R.id.tvDate);
        view.setTag(this);
    }
}
