package com.draneza.zzb.app.activity.notifier;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.alibaba.fastjson.TypeReference;

import butterknife.Bind;

import com.draneza.resources.R;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.app.adapter.NotifierListAdapter;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.notifier.FiltrateTypeBean;
import com.draneza.zzb.app.bean.notifier.PtsNotifierBean;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.LoginFailedCallback;
import com.draneza.zzb.forms.baseUtil.http.util.RequestDialog;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotifierListActivity extends ZZBActivity {

    public static final String NOTIFIER_TITLE_KEY = "notifierTitle.key";

    public static final String NOTIFIER_ID_KEY = "notifierId.key";

    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;

    @Bind(R.id.ebListView)
    protected ExpandableListView ebListView;

    NotifierListAdapter adapter;

    PtsNotifierBean notifierBean = new PtsNotifierBean();

    List<FiltrateTypeBean> filtrateTypes = new ArrayList<>();

    int expandedGroup = -1;

    boolean hasFilterMenu = false;

    private int notifierId = 0;

    private String subTypeId = "";

    boolean loaded = false;

    boolean loading = false;

    boolean filterSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notifier_list);

        initToolBar(appBar);

        this.loadArguments();

        this.initListAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded && !loading) {
            requestOrLogin();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notifier_list, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (!hasFilterMenu) {
            menu.getItem(0).getSubMenu().clear();
            int i = 100;
            for (FiltrateTypeBean bean : filtrateTypes) {
                menu.getItem(0).getSubMenu().add(0, i, 101, bean.getSubTypeName());
                i++;
            }
            if (filtrateTypes != null && filtrateTypes.size() > 0) {
                hasFilterMenu = true;
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() >= 100 && item.getItemId() <= filtrateTypes.size() + 99) {
            subTypeId = filtrateTypes.get(item.getItemId() - 100).getSubTypeId();
            if (adapter != null) {
                adapter.setSubTypeId(subTypeId);
            }
            filterSelected = true;
            requestNotifiers();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadArguments() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getSupportToolBar().setTitle(extras.getString(NOTIFIER_TITLE_KEY, getTitle().toString()));
            this.notifierId = extras.getInt(NOTIFIER_ID_KEY, 0);
        }
    }

    private void initListAdapter() {
        adapter = new NotifierListAdapter(notifierBean, notifierId, subTypeId, this);
        ebListView.setAdapter(adapter);
        ebListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (expandedGroup == -1) {
                    ebListView.expandGroup(groupPosition);
                    expandedGroup = groupPosition;
                } else if (expandedGroup == groupPosition) {
                    ebListView.collapseGroup(groupPosition);
                    expandedGroup = -1;
                } else {
                    ebListView.collapseGroup(expandedGroup);
                    ebListView.expandGroup(groupPosition);
                    expandedGroup = groupPosition;
                }
                return true;
            }
        });
    }

    private void requestNotifiers() {
        loading = true;

        Map<String, String> params = new HashMap<>();
        params.put("typeId", String.valueOf(notifierId));
        params.put("subTypeId", subTypeId);
        HttpRequestTask request = HttpTasks.getInstance().newModeRequest(NotifierListActivity.this, true, params,
                "MessageOfMonthListAct", new TypeReference<PtsNotifierBean>() {
                }.getType());

        final boolean silent = false;

        HttpTasks.getInstance().executeSimpleTask(request, (silent | filterSelected) ? new RequestDialog(this)
                : rvLoading, new ResultCallback<PtsNotifierBean>() {

            @Override
            public void onSuccess(PtsNotifierBean result) {
                if (result != null) {
                    notifierBean = result;
                    if (!hasFilterMenu && result.getTypeArray() != null) {
                        filtrateTypes.clear();
                        filtrateTypes.add(new FiltrateTypeBean("", "全部"));
                        filtrateTypes.addAll(result.getTypeArray());
                        invalidateOptionsMenu();
                    }

                    if (result.getMonthList() != null && result.getMonthList().size() != 0) {
                        rvLoading.setVisibility(View.GONE);
                    } else {
                        rvLoading.setVisibility(View.VISIBLE);
                        rvLoading.onDataEmpty(null);
                    }

                    adapter.setData(result);
                    adapter.notifyDataSetChanged();

                    loading = false;
                    loaded = true;
                    filterSelected = false;
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (silent | filterSelected) {
                    Toast.makeText(NotifierListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
                loading = false;
                loaded = false;
                filterSelected = false;
            }

            @Override
            public void onTimeOut() {
                Toast.makeText(NotifierListActivity.this, "登录超时，请重新登录。", Toast.LENGTH_SHORT).show();
                loaded = false;
                loading = false;
                notifierBean = new PtsNotifierBean();
                filtrateTypes.clear();
                requestOrLogin();
            }

            @Override
            public void onDataEmpty() {
                if (silent | filterSelected) {
                    Toast.makeText(NotifierListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
                loading = false;
                loaded = true;
                filterSelected = false;
            }
        });
    }

    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    final void requestOrLogin() {
        if (!getZzbApplication().isLoggedIn()) {
            String message = getResources().getString(R.string.loginTips);
            rvLoading.loginFailed(message, new LoginFailedCallback() {

                @Override
                public void onLoginAgain() {
                    callMe(PersonCenterActivity.class);
                }
            });
        } else if (!loaded && !loading) {
            this.requestNotifiers();
        }
    }
}
