/*
 * Opens the query screen for one business: on click it reads the child bean at the stored group
 * and child positions, puts its id, name, dateName and idName into a Bundle, and passes
 * QueryFactorActivity with that bundle to the activity's callMe.
 */
package com.draneza.zzb.app.adapter;

import android.os.Bundle;
import android.view.View;

import com.draneza.zzb.app.activity.query.QueryFactorActivity;

final class ChildClickListener implements View.OnClickListener {
    final PtsBusinessAdapter adapter;
    private final int position;
    private final int childPosition;

    ChildClickListener(PtsBusinessAdapter adapter, int position, int childPosition) {
        this.adapter = adapter;
        this.position = position;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(View v) {
        // Positions are fixed at bind time, but beans are read from adapter.groups when the click
        // happens, so the indexes apply to whatever the list holds then.
        String businessId = adapter.groups.get(position).getBusinessArray()
                .get(childPosition).getBusinessId();
        String businessName = adapter.groups.get(position).getBusinessArray()
                .get(childPosition).getBusinessName();
        String dateName = adapter.groups.get(position).getBusinessArray()
                .get(childPosition).getDateName();
        String idName = adapter.groups.get(position)
                .getBusinessArray().get(childPosition).getIdName();
        Bundle bundle = new Bundle();
        bundle.putString("businessId.key", businessId);
        bundle.putString("businessName.key", businessName);
        bundle.putString("dateName.key", dateName);
        bundle.putString("idName.key", idName);
        adapter.activity
                .callMe(QueryFactorActivity.class, bundle);
    }
}
