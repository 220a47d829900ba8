/*
 * Caches a month header row's name label and arrow image for NotifierListAdapter and stores itself
 * as the row's tag, so getGroupView can reuse it on a recycled view.
 */
package com.draneza.zzb.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draneza.resources.R;

final class NotifierGroupHolder {
    final NotifierListAdapter adapter;
    TextView nameView;
    ImageView arrowView;

    public NotifierGroupHolder(NotifierListAdapter adapter, View view) {
        this.adapter = adapter;
        nameView = (TextView) view
                .findViewById(R.id.tvPtsName);
        arrowView = (ImageView) view.findViewById(R.id.ivImage);
        view.setTag(this);
    }
}
