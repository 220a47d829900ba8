/*
 * Caches child lookups per row view in a SparseArray stored as the row's tag, and shares the
 * latest array through a static field.
 */
package com.draneza.forms.tools;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 缓存ViewHolder类，降低内存消耗
 */

public final class ViewCache {

    private static SparseArray<View> views;

    @SuppressWarnings("unchecked")
    private static <T extends View> T findCachedView(View convertView, int id) {

        // Any tag other than null or a SparseArray throws ClassCastException here.
        views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }

        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }


    /**
     * Works on the array that findCachedView last set, so it must follow a findCachedView call for
     * the same row.
     */
    private static void clearTexts() {
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(views.keyAt(i));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText("");
            }
        }
    }
}
