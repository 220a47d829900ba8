/*
 * Base fragment that holds back its fetchData, initView and initListener hooks until the view
 * exists and updateVisibility(false) has been called. It then runs all three together once, unless
 * a subclass clears dataLoaded.
 */
package com.draneza.zzb.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.core.library.base.BaseFragment;

public abstract class ZZBLazyFragment extends BaseFragment {

    private ZZBActivity activity;
    protected boolean dataLoaded = false;//数据加载标识
    private boolean viewCreated = false;//视图创建标识
    private boolean userVisible = true;//对用户可见标识

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (ZZBActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // With userVisible still at its initial true, this call loads nothing; it loads only if
        // updateVisibility(false) came earlier.
        updateVisibility(true);//视图创建完成，数据加载
    }

    /**
     * 视图创建完成 或者 Fragment 构建时，更新页面数据
     * true - 视图创建完成， false - 正常切换Fragment
     */
    public synchronized void updateVisibility(boolean isViewCreated) {
        if (!isViewCreated) {//如果不是视图创建，参数为用户可见性
            // A false argument sets userVisible to false, and nothing here sets it back to true.
            userVisible = isViewCreated;
        }
        if (viewCreated && !dataLoaded && !userVisible) {
            fetchData();//数据加载
            initView();//初始化view
            initListener();//初始化监听
            dataLoaded = true;
        }
    }

    public final ZZBActivity getZzbActivity() {
        return activity;
    }

    /**
     * 数据加载
     */
    public abstract void fetchData();

    /**
     * 页面控件初始化
     */
    public abstract void initView();

    /**
     * 初始化监听器
     */
    public abstract void initListener();
}
