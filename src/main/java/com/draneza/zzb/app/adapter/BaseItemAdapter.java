/*
 * Lays out positions as the data rows, then one footer slot at index data.size() while footerShown
 * is true. getItemViewType and onCreateViewHolder route each slot through the factory.
 * onBindViewHolder sends footer holders to bindFooter and all other holders to the subclass's
 * bindViewHolder. The flags footerShown, noMoreData and loadFailed make up the footer's whole
 * state. setNoMoreData leaves notifying to the caller, while showLoadFailed and refreshFooter
 * notify only the footer slot.
 */
package com.draneza.zzb.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.bean.itemtype.ItemType;
import com.draneza.zzb.app.viewholder.FooterViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over the caller's live list: the view type of a row is the @ItemType of its
 * bean, and the factory builds the holder for it. A footer row (type 100) follows the rows once a
 * paging state has been set; it shows a spinner, "no more data" or "load failed".
 */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The factory must build a FooterViewHolder for this type, because onBindViewHolder recognises
     * the footer by its holder class, not its position.
     */
    private static final int TYPE_FOOTER = 100;

    private List<T> data;
    private AbsViewHolderFactory factory;
    /**
     * Lists that never page call no footer method, so they get no footer row.
     */
    private boolean footerShown = false;
    private boolean noMoreData = false;
    private boolean loadFailed = false;

    /**
     * Keeps the caller's list itself; the caller changes it and then notifies.
     */
    public BaseItemAdapter(List<T> data, AbsViewHolderFactory factory) {
        this.data = data;
        this.factory = factory;
    }

    /**
     * 绑定数据
     */
    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        // With 3 rows and the footer on, getItemCount is 4 and position 3 is the footer. This
        // check comes first because data.get(3) would throw.
        if (footerShown && position == data.size()) {
            return TYPE_FOOTER;
        }
        T item = data.get(position);
        // A null row or a bean without @ItemType gets type 0, the factories' default.
        if (item == null) {
            return 0;
        }
        ItemType itemType = item.getClass().getAnnotation(ItemType.class);
        return itemType == null ? 0 : itemType.value();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The parent's context is the activity's, so AppCompat widgets are inflated.
            return factory.createViewHolder(parent.getContext(), viewType);
        } catch (ReflectiveOperationException e) {
            // onCreateViewHolder cannot throw checked exceptions, so a failed reflective build is
            // rethrown unchecked with its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else {
            bindViewHolder(holder, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return footerShown ? data.size() + 1 : data.size();
    }

    /**
     * 是否还有下一页；调用者随后刷新列表
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Clearing loadFailed lets a page loaded after a failure replace the failure text with the
        // spinner or the end text.
        loadFailed = false;
        footerShown = true;
    }

    /**
     * 加载失败，底部显示失败提示
     */
    public void showLoadFailed() {
        loadFailed = true;
        // A footer that is already visible is only rebound, while a new one is inserted at
        // data.size(), right after the last row.
        if (footerShown) {
            notifyItemChanged(data.size());
        } else {
            footerShown = true;
            notifyItemInserted(data.size());
        }
    }

    /**
     * 滚动状态改变时清除失败提示，底部恢复为加载中（或没有更多数据）
     */
    public void refreshFooter() {
        if (loadFailed) {
            loadFailed = false;
            // With the footer hidden only the flag changes, because there is no slot to rebind.
            if (footerShown) {
                notifyItemChanged(data.size());
            }
        }
    }

    private void bindFooter(FooterViewHolder holder) {
        // Failure outranks the end text. Both flags are set together only when showLoadFailed
        // follows setNoMoreData(true).
        if (loadFailed) {
            holder.getLlLoading().setVisibility(View.GONE);
            holder.getTvTips().setVisibility(View.VISIBLE);
            holder.getTvTips().setText("加载失败");
        } else if (noMoreData) {
            holder.getLlLoading().setVisibility(View.GONE);
            holder.getTvTips().setVisibility(View.VISIBLE);
            holder.getTvTips().setText("没有更多数据");
        } else {
            holder.getLlLoading().setVisibility(View.VISIBLE);
            holder.getTvTips().setVisibility(View.GONE);
        }
    }
}
