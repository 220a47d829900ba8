/*
 * Builds RecyclerView view holders. Subclasses map each item type to a layout id and a ViewHolder
 * class, and createViewHolder inflates that layout and creates the class by reflection through its
 * constructor taking a View. Item type 100 skips both mappings and yields a footer holder. The
 * itemView field is overwritten with the row view inflated on every call.
 */
package com.draneza.zzb.app.adapter.factory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draneza.resources.R;
import com.draneza.zzb.app.viewholder.FooterViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class AbsViewHolderFactory {

    private static final String TAG = "AbsViewHolderFactory";
    public View itemView;

    /**
     * 注册 layout id
     */
    public abstract int getLayoutId(int itemType) ;

    /**
     * 注册 ViewHolder class
     */
    public abstract Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int itemType) ;

    /**
     * 动态生成用于绑定数据的 ViewHolder
     */
    public RecyclerView.ViewHolder createViewHolder(Context context, int itemType) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        RecyclerView.ViewHolder viewHolder = null;
        if (itemType == 100) {
            itemView = LayoutInflater.from(context).inflate(R.layout.layout_listview_footer, null);
            // Inflating with a null parent drops the layout root's XML layout params, so
            // full-width, wrap-content params are set here.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new FooterViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(context).inflate(getLayoutId(itemType), null);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A null class makes the method return null even though the row was already inflated.
            if (getViewHolderClass(itemType) == null) {
                Log.e(TAG, "createViewHolder getViewHolder is null.  itemType:" + itemType);
                return viewHolder;
            }
            // getConstructor finds only a public constructor taking exactly a View; otherwise
            // NoSuchMethodException reaches the caller.
            Constructor<? extends RecyclerView.ViewHolder> constructor = getViewHolderClass(itemType).getConstructor(View.class);
            viewHolder = constructor.newInstance(itemView);
        }
        Log.d(TAG, "createViewHolder is called");
        return viewHolder;
    }


}
