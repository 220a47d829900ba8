/*
 * Shows business types as groups of an expandable list, each holding its ChildBusinessBean entries
 * as children, and reads both straight from the groups list on every call. Group and child rows
 * are recycled through holders kept in the view tags. A tap on a child row's container goes to a
 * ChildClickListener, which reads the same groups list and opens the query screen through
 * activity.
 */
package com.draneza.zzb.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.draneza.resources.R;
import com.draneza.zzb.app.activity.query.BusinessQueryActivity;
import com.draneza.zzb.app.bean.query.ChildBusinessBean;
import com.draneza.zzb.app.bean.query.PtsBusinessBean;

import java.util.List;

public final class PtsBusinessAdapter extends
        android.widget.BaseExpandableListAdapter {
    /**
     * Kept by reference; ChildClickListener reads it at click time, so list changes reach clicks
     * at once and rows after notifyDataSetChanged.
     */
    List<PtsBusinessBean> groups;
    BusinessQueryActivity activity;

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public PtsBusinessAdapter(List<PtsBusinessBean> groups,
                              BusinessQueryActivity activity) {
        this.groups = groups;
        this.activity = activity;
    }

    @Override
    public final int getGroupCount() {
        return groups.size() > 0 ? groups.size() : 0;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Count of the group's businessArray; no footer or extra row is added, unlike the notifier
        // adapter.
        List<ChildBusinessBean> childList = groups.get(groupPosition)
                .getBusinessArray();
        return childList.size() > 0 ? childList.size() : 0;
    }

    private PtsBusinessBean getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    private ChildBusinessBean getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getBusinessArray().get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Positional ids, consistent with hasStableIds returning false.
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
        BusinessGroupHolder groupHolder = null;
        // New rows get a holder that tags itself; recycled rows give it back from the tag, so
        // findViewById runs once per row view.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_pts_business, null);
            groupHolder = new BusinessGroupHolder(this, convertView);
        } else {
            groupHolder = (BusinessGroupHolder) convertView.getTag();
        }
        if (!isExpanded) {
            groupHolder.arrowView.setImageResource(R.drawable.jt_white_right);
        } else {
            groupHolder.arrowView.setImageResource(R.drawable.jt_white_down);
        }
        groupHolder.nameView.setText(groups.get(groupPosition).getTypeName());
        return convertView;
    }

    @Override
    public final View getChildView(final int groupPosition,
                                   final int childPosition, boolean isLastChild, View convertView,
                                   final ViewGroup parent) {
        BusinessChildHolder childHolder = null;
        if (convertView == null) {
            convertView = View.inflate(activity,
                    R.layout.item_cds_business, null);
            childHolder = new BusinessChildHolder(this, convertView);
        } else {
            childHolder = (BusinessChildHolder) convertView.getTag();
        }
        final ChildBusinessBean data = getChildItem(groupPosition, childPosition);
        // The listener is replaced on every bind because a recycled row may have shown another
        // position; it carries the current group and child indexes.
        childHolder.layout.setOnClickListener(new ChildClickListener(this, groupPosition, childPosition));
        childHolder.nameView
                .setText(data.getBusinessName());
        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report not selectable; the click listener set on each row's container handles
        // taps instead.
        return false;
    }

}
