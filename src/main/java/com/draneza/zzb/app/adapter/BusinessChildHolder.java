/*
 * Caches the child row's clickable container and business-name label for PtsBusinessAdapter, and
 * tags the row view with itself so a recycled row yields its holder back.
 */
package com.draneza.zzb.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draneza.resources.R;

final class BusinessChildHolder {
    final PtsBusinessAdapter adapter;
    LinearLayout layout;
    TextView nameView;

    public BusinessChildHolder(PtsBusinessAdapter adapter, View view) {
        this.adapter = adapter;
        layout = (LinearLayout) view.findViewById(R.id.llChild);
        nameView = (TextView) view
                .findViewById(R.id.cdsBusinessName);
        view.setTag(this);
    }
}
