/*
 * Shows the user's business operation records in an expandable list, fetched from
 * "BusinessListAct". onResume calls loadData until data has loaded, unless a request is already in
 * flight. loadData either shows a login prompt through the RequestView or posts the request. The
 * callbacks update the loaded and requesting flags and refill the shared businessList that the
 * adapter reads. Group clicks are handled by hand so at most one group is open at a time.
 */
package com.draneza.zzb.app.activity.query;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.app.adapter.PtsBusinessAdapter;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.query.PtsBusinessBean;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.LoginFailedCallback;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务操作查询
 */
public class BusinessQueryActivity extends ZZBActivity {

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    @Bind(R.id.appBar)
    protected Toolbar appBar;
    @Bind(R.id.ebListView)
    protected ExpandableListView ebListView;

    /**
     * Wraps businessList itself, so updates change that list in place and call
     * notifyDataSetChanged rather than replacing it.
     */
    PtsBusinessAdapter adapter;

    List<PtsBusinessBean> businessList = new ArrayList();

    /**
     * Position of the open group, or -1 when every group is closed.
     */
    int expandedGroup = -1;

    /**
     * Set after a success or an empty reply; it stops later resumes from fetching again.
     */
    boolean loaded = false;

    /**
     * True while a request is in flight; it blocks a second concurrent request.
     */
    boolean requesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_query);
        initToolBar(appBar);
        setupAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, for example after signing in, retries a load that has not
        // finished, but never refetches a loaded list.
        if (!loaded && !requesting) {
            loadData();
        }
    }

    private void setupAdapter() {
        adapter = new PtsBusinessAdapter(businessList, this);
        ebListView.setAdapter(adapter);
        ebListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Example: with group 2 open, clicking group 5 collapses 2, expands 5 and sets
                // expandedGroup to 5; clicking 5 again collapses it and resets the value to -1.
                if (expandedGroup == -1) {
                    ebListView.expandGroup(groupPosition);
                    expandedGroup = groupPosition;
                }else if(expandedGroup == groupPosition){
                    ebListView.collapseGroup(groupPosition);
                    expandedGroup = -1;
                }else {
                    ebListView.collapseGroup(expandedGroup);
                    ebListView.expandGroup(groupPosition);
                    expandedGroup = groupPosition;
                }
                // Returning true marks the click as handled, so the list's default toggle does not
                // run as well and undo the change.
                return true;
            }
        });
    }

    void loadData() {
        // Not logged in: loaded stays false, so the next onResume checks again. The prompt's retry
        // action opens PersonCenterActivity.
        if (!getZzbApplication().isLoggedIn()) {
            String msg = getResources().getString(R.string.loginTips);
            rvLoading.loginFailed(msg, new LoginFailedCallback() {
                @Override
                public void onLoginAgain() {
                    callMe(PersonCenterActivity.class);
                }
            });
            return;
        }
        // Repeats the onResume guard because onTimeOut calls loadData directly.
        if (loaded || requesting) {
            return;
        }
        postRequest(true);

    }

    public void postRequest(final boolean isRefresh) {
        requesting = true;
        Map<String, String> params = new HashMap<>();
        HttpRequestTask task = HttpTasks.getInstance().newModeRequest(this, true, params,
                "BusinessListAct", new TypeReference<List<PtsBusinessBean>>() {
                }.getType());
        // With isRefresh, rvLoading is given to the task; otherwise null is passed and failures
        // show a toast instead. loadData always passes true.
        HttpTasks.getInstance().executeSimpleTask(task, isRefresh ? rvLoading : null, new ResultCallback<List<PtsBusinessBean>>() {
            @Override
            public void onSuccess(List<PtsBusinessBean> list) {
                updateList(list);
            }

            @Override
            public void onFailed(String failMsg) {
                // Clearing both flags lets the next onResume try again.
                loaded = false;
                requesting = false;
                if (!isRefresh) {
                    Toast.makeText(BusinessQueryActivity.this, failMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTimeOut() {
                Toast.makeText(BusinessQueryActivity.this, "登录超时，请重新登录。", Toast.LENGTH_SHORT).show();
                // The cached list is dropped. loadData then shows the login prompt if the session
                // is no longer logged in. Clearing requesting lets onResume load again after the
                // next sign-in.
                loaded = false;
                requesting = false;
                businessList.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }

            @Override
            public void onDataEmpty() {
                // An empty reply counts as loaded, so no retry follows, and the list keeps
                // whatever it already held.
                loaded = true;
                requesting = false;
            }
        });
    }

    private void updateList(List<PtsBusinessBean> list) {
        // The flags are reset before the list is refilled.
        loaded = true;
        requesting = false;
        businessList.clear();
        businessList.addAll(list);
        adapter.notifyDataSetChanged();
    }

}
