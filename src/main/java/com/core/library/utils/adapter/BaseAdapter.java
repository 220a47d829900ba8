/*
 * Base for ListView adapters: subclasses supply only viewHandler, while getView inflates a row
 * from the layout id when none is recycled and hands the row, position and item to viewHandler.
 */
package com.core.library.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ListView adapter over a list: each row inflates itemLayoutId and is bound in viewHandler.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private final int itemLayoutId;

    public BaseAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.itemLayoutId = itemLayoutId;
    }

    public int getLayoutResId() {
        return itemLayoutId;
    }

    public List<T> gettList() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows and getItem is not
        // reached.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused when convertView is non-null, so viewHandler must set every view of the
        // row, or values of an earlier item stay visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(itemLayoutId, parent, false);
        }
        viewHandler(position, getItem(position), convertView);
        return convertView;
    }

    public abstract void viewHandler(int position, T item, View convertView);
}
