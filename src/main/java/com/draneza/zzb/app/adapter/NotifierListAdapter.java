/*
 * Lists notification messages by month in an expandable list and pages further messages into a
 * month on request. Groups are the months in data, and a month whose hasNext is "1" gets one
 * footer child after its messages. Tapping that footer calls loadMore, which sends typeId,
 * subTypeId, month and the month's page number through HttpTasks; LoadMoreCallback then appends
 * the returned messages to the month, advances currentPages at that position and calls
 * notifyDataSetChanged. Page numbers are keyed by group position, and setData clears them together
 * with replacing data.
 */
package com.draneza.zzb.app.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.activity.notifier.NotifierListActivity;
import com.draneza.zzb.app.bean.notifier.NotifierDetailBean;
import com.draneza.zzb.app.bean.notifier.NotifierUpBean;
import com.draneza.zzb.app.bean.notifier.PtsNotifierBean;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NotifierListAdapter extends
        android.widget.BaseExpandableListAdapter {
    /**
     * 每个月份当前请求页面数据，按月份的位置记录；没有记录的月份请求第2页
     */
    SparseIntArray currentPages = new SparseIntArray();
    /**
     * Sent unchanged as typeId in every loadMore request.
     */
    int typeId;
    /**
     * Sent as subTypeId; setSubTypeId affects only requests made after it, leaving loaded months
     * and page numbers as they are.
     */
    String subTypeId;
    PtsNotifierBean data;
    /**
     * Context for inflating rows and for the request, and used by LoadMoreCallback for its toasts.
     */
    NotifierListActivity activity;

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return data.getMonthList().get(groupPosition);
    }

    public NotifierListAdapter(PtsNotifierBean data, int typeId,
                               String subTypeId, NotifierListActivity activity) {
        super();
        this.typeId = typeId;
        this.subTypeId = subTypeId;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final int getGroupCount() {
        int groupCount = 0;
        // Zero when data or its month list is null.
        if (data != null) {
            List<NotifierUpBean> groups = data.getMonthList();
            if (groups != null) {
                groupCount = groups.size() > 0 ? groups.size() : 0;
            }
        }
        return groupCount;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        NotifierUpBean group = data.getMonthList().get(groupPosition);
        // A month with no messages gets no rows, not even a footer. Example: 3 messages with
        // hasNext "1" give 4 children, the last being the footer.
        int childCount = 0;
        if (group != null) {
            List<NotifierDetailBean> children = group.getMsgArray();
            if (children != null) {
                int size = children.size();
                if (size > 0) {
                    // one extra row for the "load more" footer
                    if (group.getHasNext().equals("1")) {
                        childCount = size + 1;
                    } else {
                        childCount = size;
                    }
                }
            }
        }
        return childCount;
    }

    private NotifierUpBean getGroupItem(int groupPosition) {
        return data.getMonthList().get(groupPosition);
    }

    /**
     * The extra slot getChildrenCount adds sits at index msgArray.size(), so that position yields
     * a new bean flagged toLoadMore; any lower position is the stored message. In the example
     * above, index 3 is the footer.
     */
    private NotifierDetailBean getChildItem(int groupPosition, int childPosition) {
        NotifierDetailBean bean = null;
        if (childPosition == data.getMonthList().get(groupPosition)
                .getMsgArray().size()) {
            bean = new NotifierDetailBean();
            bean.setToLoadMore(true);
        } else {
            bean = data.getMonthList().get(groupPosition).getMsgArray()
                    .get(childPosition);
        }
        return bean;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Ids are positions, matching hasStableIds returning false; a child id repeats across
        // groups.
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(final int groupPosition,
                                   boolean isExpanded, View convertView, final ViewGroup parent) {
        NotifierGroupHolder groupHolder = null;
        // New rows get a holder that tags itself; recycled rows return it from the tag. The layout
        // is the one PtsBusinessAdapter inflates for its groups.
        if (convertView == null) {
            convertView = View.inflate(activity,
                    R.layout.item_pts_business, null);
            groupHolder = new NotifierGroupHolder(this, convertView);
        } else {
            groupHolder = (NotifierGroupHolder) convertView.getTag();
        }
        if (!isExpanded) {
            groupHolder.arrowView.setImageResource(R.drawable.jt_white_right);
        } else {
            groupHolder.arrowView.setImageResource(R.drawable.jt_white_down);
        }
        groupHolder.nameView.setText(data.getMonthList().get(groupPosition)
                .getMonth());
        return convertView;
    }

    @Override
    public final View getChildView(final int groupPosition,
                                   final int childPosition, boolean isLastChild, View convertView,
                                   final ViewGroup parent) {
        // This local shadows the data field: here data is the child bean, and the month is reached
        // through getGroupItem.
        NotifierDetailBean data = getChildItem(groupPosition, childPosition);
        // Each call inflates a new row and never reuses convertView, so a footer view is never
        // bound as a message or the other way round.
        if (data.isToLoadMore()) {
            convertView = View.inflate(activity,
                    R.layout.layout_listview_footer, null);
            final NotifierFooterHolder holder = new NotifierFooterHolder(this, convertView);
            // The month's own hasNext drives the footer. Any value other than "1" or "0" leaves
            // the footer as inflated, with no click handler.
            String hasNext = getGroupItem(groupPosition).getHasNext();
            if ("1".equals(hasNext)) {
                holder.tipsView.setVisibility(View.VISIBLE);
                holder.tipsView.setText("加载更多");
                holder.loadingView.setVisibility(View.GONE);
                // Captures this group position and holder, so the tap pages this month and
                // LoadMoreCallback can restore this footer's tip text on failure or timeout.
                convertView.setOnClickListener(new LoadMoreClickListener(this, holder, groupPosition));
            } else if ("0".equals(hasNext)) {
                holder.tipsView.setVisibility(View.VISIBLE);
                holder.tipsView.setText("没有更多数据");
                holder.loadingView.setVisibility(View.GONE);
            }
        } else {
            convertView = View.inflate(activity,
                    R.layout.item_notifier, null);
            NotifierItemHolder childHolder = new NotifierItemHolder(
                    this, convertView);
            childHolder.titleView.setText(data.getMsgTitle());
            childHolder.contentView.setText(data.getMsgContent());
            childHolder.dateView.setText(data.getMsgDate());
        }
        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child taps are handled by listeners set on the row views, such as the footer's
        // LoadMoreClickListener.
        return false;
    }

    /**
     * Requests the month's next page (2 on its first call) of its messages. The response is
     * parsed as a NotifierUpBean, which LoadMoreCallback casts to.
     */
    void loadMore(PtsNotifierBean data, int position,
                  NotifierFooterHolder holder) {
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("typeId", String.valueOf(typeId));
        requestParams.put("subTypeId", subTypeId);
        requestParams.put("month", data.getMonthList().get(position)
                .getMonth());
        // After a successful load LoadMoreCallback stores the sent page plus one, so a month sends
        // 2, then 3, then 4 on later successful loads.
        requestParams.put("currentPage", String.valueOf(currentPages.get(position, 2)));
        HttpRequestTask task = HttpTasks.getInstance().newModeRequest(activity, true, requestParams,
                "MessageListAct",
                new TypeReference<NotifierUpBean>() {
                }.getType());
        // The LoadMoreCallback gets the same data, position and holder, and handles success,
        // failure, timeout and empty results for this month.
        HttpTasks.getInstance().executeSimpleTask(task, null,
                new LoadMoreCallback(this, data, position,
                        holder));
    }

    /**
     * Swaps the reference, and the new months start again from their second page. Views change
     * on the next notifyDataSetChanged.
     */
    public final void setData(PtsNotifierBean data) {
        this.data = data;
        currentPages.clear();
    }

    public final void setSubTypeId(String subTypeId) {
        this.subTypeId = subTypeId;
    }

}
