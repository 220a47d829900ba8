/*
 * Binds each KeyValueBean in a list to a row, showing its key in tvSumName and its value in
 * tvSumCount; the library BaseAdapter supplies the row view and calls viewHandler for each
 * position.
 */
package com.draneza.zzb.app.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.draneza.resources.R;
import com.core.library.utils.adapter.BaseAdapter;
import com.draneza.zzb.app.bean.KeyValueBean;

import java.util.List;

public class ListViewAdapter extends BaseAdapter<KeyValueBean> {

    public ListViewAdapter(Context context, List<KeyValueBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void viewHandler(int position, final KeyValueBean bean, View view) {
        // Both views are looked up again on every bind.
        AppCompatTextView tvSumName = (AppCompatTextView) view.findViewById(R.id.tvSumName);
        tvSumName.setText(bean.getKey());
        AppCompatTextView tvSumCount = (AppCompatTextView) view.findViewById(R.id.tvSumCount);
        tvSumCount.setText(bean.getValue());
    }

}
