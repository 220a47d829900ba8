/*
 * Shows a paged list of business query results, filtered by criteria passed in as intent extras.
 * onCreate reads the criteria and wires the list, the pull-to-refresh spinner and a scroll
 * listener. onResume calls loadIfLoggedIn, which either shows a login prompt or requests page one.
 * postRequest sends the criteria with currentPage; its callbacks append rows, advance the page and
 * record hasNext. The requesting and loaded flags keep requests from overlapping and stop a
 * finished load from repeating on later resumes.
 */
package com.draneza.zzb.app.activity.query;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.ListViewAdapter;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.query.ContractBean;
import com.draneza.zzb.app.bean.querybean.BusinessQueryBean;
import com.draneza.zzb.app.viewholder.kit.query.BusinessResultHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.LoginFailedCallback;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 展示交易数据的查询结果列表
 */
public class QueryResultActivity extends ZZBActivity {

    /**
     * Intent extra keys for the query criteria. Each is read with an empty-string default, so a
     * missing or null extra leaves its field as "" rather than null.
     */
    public static final String START_DATE_KEY = "startDate.key", END_DATE_KEY = "endDate.key",
            CONTRACT_ID_KEY = "contractId.key",ID_NAME_KEY = "idName.key",BUSINESS_ID_KEY="businessId.key";

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    @Bind(R.id.appBar)
    protected Toolbar appBar;
    @Bind(R.id.rcvQueryResult)
    protected RecyclerView rcvQueryResult;
    @Bind(R.id.srlQueryResult)
    protected SwipeRefreshLayout srlQueryResult;
    /**
     * Wraps the contracts list itself, so postRequest changes rows by mutating that list and then
     * notifying the adapter.
     */
    BaseItemAdapter<ContractBean> resultAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Backing rows for the adapter: cleared on refresh and on timeout, and extended by one server
     * page per successful request.
     */
    ArrayList<ContractBean> contracts = new ArrayList<>();

    private String startDate = "", endDate = "";   // 业务数据查询的起止日期
    /**
     * Prefixed to each contract id in the row title.
     */
    String idName = "";  // 查询类别
    private String contractId = "";   // 合同或订单编号

    private String businessId = "";   // 业务种类编号
    /**
     * Page number sent with the next request. It is reset to 1 by initial and refresh requests and
     * incremented only after a non-null success, so after pages 1 and 2 load it holds 3.
     */
    int currentPage = 1;    // 当前请求的分页数
    /**
     * The scroll listener loads another page only while this equals "1"; a server value of "0"
     * stops paging.
     */
    String hasNext = "1"; // 标记是否还有下一页的数据
    /**
     * requesting is true from the start of postRequest until any of its four callbacks runs.
     * loaded is true after a success or an empty result and false after a failure or timeout.
     */
    boolean loaded = false, requesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_result);
        initToolBar(appBar);
        srlQueryResult.setColorSchemeResources(R.color.colorPrimary);

        // Without an extras bundle every criterion stays "", and onResume then never starts a
        // load.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            startDate = arguments.getString(START_DATE_KEY, "");
            endDate = arguments.getString(END_DATE_KEY, "");
            contractId = arguments.getString(CONTRACT_ID_KEY, "");
            idName = arguments.getString(ID_NAME_KEY, "");
            businessId = arguments.getString(BUSINESS_ID_KEY, "");
        }

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvQueryResult.setHasFixedSize(true);
        rcvQueryResult.setLayoutManager(layoutManager);

        // Each bind sets the title to idName plus the contract id (idName "Order " and id "A1"
        // give "Order A1"). It also gives the nested ListView a new ListViewAdapter over that
        // contract's values.
        resultAdapter = new BaseItemAdapter<ContractBean>(contracts, new BusinessResultTypeFactory(this)) {

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, ContractBean contract, int position) {
                ((BusinessResultHolder) holder).getTvContractName().setText(idName + contract.getContractId());
                ((BusinessResultHolder) holder).getLvBusinessResult().setAdapter(new ListViewAdapter(QueryResultActivity.this,
                        contract.getObject(), R.layout.item_business_values));
            }
        };
        rcvQueryResult.setAdapter(resultAdapter);
        srlQueryResult.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and replaces the list once the response
                // arrives.
                postRequest(false, true);
            }
        });
        rcvQueryResult.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                resultAdapter.refreshFooter();
                // 滚动到底部且还有下一页时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() +
                        1 == resultAdapter.getItemCount() && "1".equals(hasNext) && !requesting) {
                    postRequest(false, false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading needs either a contract id or both dates; a start date alone does nothing. This
        // check runs on every resume, so coming back from the login screen retries the load.
        if (!TextUtils.isEmpty(contractId) || (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate))) {
            loadIfLoggedIn();
        }
    }

    /**
     * 装载其他Activity传递过来的参数
     */
    private void loadArguments() {
        srlQueryResult.setColorSchemeResources(R.color.colorPrimary);
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            startDate = arguments.getString(START_DATE_KEY, "");
            endDate = arguments.getString(END_DATE_KEY, "");
            contractId = arguments.getString(CONTRACT_ID_KEY, "");
            idName = arguments.getString(ID_NAME_KEY, "");
            businessId = arguments.getString(BUSINESS_ID_KEY, "");
        }
    }

    /**
     * 初始化列表和adapter
     */
    private void initRecycler() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvQueryResult.setHasFixedSize(true);
        rcvQueryResult.setLayoutManager(layoutManager);

        resultAdapter = new BaseItemAdapter<ContractBean>(contracts, new BusinessResultTypeFactory(this)) {

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, ContractBean contract, int position) {
                ((BusinessResultHolder) holder).getTvContractName().setText(idName + contract.getContractId());
                ((BusinessResultHolder) holder).getLvBusinessResult().setAdapter(new ListViewAdapter(QueryResultActivity.this,
                        contract.getObject(), R.layout.item_business_values));
            }
        };
        rcvQueryResult.setAdapter(resultAdapter);
    }

    /**
     * 添加必要的监听器
     */
    private void bindListeners() {
        srlQueryResult.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                postRequest(false, true);
            }
        });
        rcvQueryResult.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                resultAdapter.refreshFooter();
                // 滚动到底部且还有下一页时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() +
                        1 == resultAdapter.getItemCount() && "1".equals(hasNext) && !requesting) {
                    postRequest(false, false);
                }
            }
        });
    }

    /**
     * 提交http请求获取数据
     *
     * @param show      指是否要显示加载提示信息
     * @param clearList 指是否要重置列表的数据并显示刷新提示条
     */
    public void postRequest(final boolean show, final boolean clearList) {
        // Set before anything else so the scroll listener and loadIfLoggedIn skip starting a
        // duplicate request.
        requesting = true;
        // An initial (show) or refresh (clearList) request starts over at page 1; with both false,
        // paging continues from the current page.
        if (show || clearList) currentPage = 1;
        if (clearList) srlQueryResult.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("contractId", contractId);
        params.put("businessId", businessId);
        params.put("currentPage", String.valueOf(currentPage));

        // Requests "ContractListAct" with the criteria and has the response parsed into a
        // BusinessQueryBean through the TypeReference's type.
        HttpRequestTask task = HttpTasks.newModeRequest(QueryResultActivity.this, true, params,
                "ContractListAct", new TypeReference<BusinessQueryBean>() {
                }.getType());
        // rvLoading is passed only for the initial load, so the full-screen loading view appears
        // only then; paging and refresh pass null.
        HttpTasks.getInstance().executeSimpleTask(task, show ? rvLoading : null, new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                BusinessQueryBean result = (BusinessQueryBean) object;
                // Old rows are cleared only once the reply arrives, so they stay visible while a
                // refresh runs. A null result after a refresh still leaves the list empty.
                if (clearList) contracts.clear();
                if (result != null) {
                    hasNext = result.getHasNext();  // 0:没有下一页,1:还有下一页
                    resultAdapter.setNoMoreData("0".equals(hasNext));
                    contracts.addAll(result.getContractArray());
                    // Incremented only with a non-null result, so a null result makes the next
                    // request ask for the same page again.
                    currentPage++;
                }
                srlQueryResult.setRefreshing(false);
                resultAdapter.notifyDataSetChanged();
                requesting = false;
                loaded = true;
            }

            @Override
            public void onFailed(String errorMsg) {
                // The toast appears only for refresh and paging requests; an initial request
                // handed rvLoading to the task instead.
                if (!show)
                    Toast.makeText(QueryResultActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                srlQueryResult.setRefreshing(false);
                resultAdapter.showLoadFailed();
                requesting = false;
                // Leaving loaded false lets the next onResume try the load again.
                loaded = false;
            }

            @Override
            public void onTimeOut() {
                Toast.makeText(QueryResultActivity.this, "登录超时，请重新登录。", Toast.LENGTH_SHORT).show();
                // The rows are dropped before the login state is checked again, and the next
                // sign-in loads them anew.
                contracts.clear();
                resultAdapter.notifyDataSetChanged();
                requesting = false;
                loaded = false;
                // With both flags cleared, this shows the login prompt or, if still marked logged
                // in, reposts with show=true, which resets currentPage to 1.
                loadIfLoggedIn();
            }

            @Override
            public void onDataEmpty() {
                srlQueryResult.setRefreshing(false);
                // An empty reply marks the end of the data, so no further page requests follow
                // from scrolling.
                resultAdapter.setNoMoreData(true);
                resultAdapter.notifyDataSetChanged();
                requesting = false;
                loaded = true;
            }
        });
    }

    /**
     * When logged out, rvLoading shows the loginTips message with a callback that opens
     * PersonCenterActivity. When logged in, the first page is requested with the loading view.
     */
    final void loadIfLoggedIn() {
        if (!getZzbApplication().isLoggedIn()) {
            String failedMessage = getResources().getString(R.string.loginTips);
            rvLoading.loginFailed(failedMessage, new LoginFailedCallback() {
                @Override
                public void onLoginAgain() {
                    callMe(PersonCenterActivity.class);
                }
            });
        } else {
            // Repeated resumes do not reload: an already loaded list or a request in flight
            // returns here.
            if (loaded || requesting) return;
            postRequest(true, false);
        }
    }
}
