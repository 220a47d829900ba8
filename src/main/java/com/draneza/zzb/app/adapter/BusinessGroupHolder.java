/*
 * Caches the group row's name label and arrow image for PtsBusinessAdapter and stores itself as
 * the row's tag, which getGroupView reads back when a row is recycled.
 */
package com.draneza.zzb.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draneza.resources.R;

final class BusinessGroupHolder {
    final PtsBusinessAdapter adapter;
    TextView nameView;
    ImageView arrowView;

    public BusinessGroupHolder(PtsBusinessAdapter adapter, View view) {
        this.adapter = adapter;
        nameView = (TextView) view
                .findViewById(R.id.tvPtsName);
        arrowView = (ImageView) view.findViewById(R.id.ivImage);
        view.setTag(this);
    }
}
