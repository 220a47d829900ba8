/*
 * Shows one finance account as a paged, pull-to-refresh list: an overview row, then contract rows.
 * The overview bean comes from the intent extras and sits at items index 0. requestDetails posts
 * the account id and page, and RequestCallback appends the returned contracts, advances page and
 * stores hasNext. The loaded and loading flags, shared with the callback, stop onResume from
 * starting a second first load.
 */
package com.draneza.zzb.app.activity.finance;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.finance.FinanceAssistantBean;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceDetailsActivity extends ZZBActivity{
    public static final String FINANCE_ASSISTANT_KEY = "financeAssistant.key";

    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.rvFinanceDetails)
    protected RecyclerView rvFinanceDetails;

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;

    @Bind(R.id.srlFinanceDetails)
    protected SwipeRefreshLayout srlFinanceDetails;

    LinearLayoutManager layoutManager;

    FinanceAssistantBean financeAssistant;

    LayoutInflater inflater;

    /**
     * Backing list shared with the adapter; index 0 holds the overview bean, and the rest are
     * contracts appended page by page.
     */
    List<Object> items = new ArrayList<>();
    /**
     * Server flag copied from each response; "1" lets ScrollListener fetch another page.
     */
    String hasNext = "1";
    int page = 1;

    BaseItemAdapter<Object> adapter;

    boolean loaded = false;

    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_details);
        initToolBar(appBar);
        // initViews must run first: it sets up the inflater, the layout manager and the overview
        // item that the adapter and listeners rely on.
        initViews();
        initAdapter();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded && !loading) {
            loadIfLoggedIn();
        }
    }

    private void initViews() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            financeAssistant = (FinanceAssistantBean) extras.getSerializable(FINANCE_ASSISTANT_KEY);
        }
        inflater = LayoutInflater.from(this);
        srlFinanceDetails.setColorSchemeResources(R.color.colorPrimary);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFinanceDetails.setHasFixedSize(true);
        rvFinanceDetails.setLayoutManager(layoutManager);
        items.add(0, financeAssistant);
    }

    private void initAdapter() {
        AbsViewHolderFactory factory = new FinanceDetailsFactory(this);
        adapter = new FinanceDetailsAdapter(this, items, factory);
        rvFinanceDetails.setAdapter(adapter);
    }

    private void initListeners() {
        srlFinanceDetails.setOnRefreshListener(new RefreshListener(this));
        rvFinanceDetails.setOnScrollListener(new ScrollListener(this));
    }

    /**
     * Builds one key/value row of a contract's info for the adapter; it is inflated with no parent
     * and attached later by addView.
     */
    View createContractRow(String key, String value) {
        View view = inflater.inflate(R.layout.item_finance_contarct_child, null);
        AppCompatTextView tvFinanceContractKey = (AppCompatTextView) view.findViewById(R.id.tvFinanceContractKey);
        AppCompatTextView tvFinanceContractValue = (AppCompatTextView) view.findViewById(R.id.tvFinanceContractValue);
        tvFinanceContractKey.setText(key);
        tvFinanceContractValue.setText(value);
        return view;
    }

    final void loadIfLoggedIn() {
        // When logged out, the status view shows the login tip with a handler that opens the
        // person center; otherwise the first page loads with the status view shown.
        if(!this.getZzbApplication().isLoggedIn()) {
            String errorInfo = FinanceDetailsActivity.this.getResources().getString(R.string.loginTips);
            rvLoading.loginFailed(errorInfo, new LoginFailedHandler(this));
        }else if(!this.loaded && !this.loading){
            requestDetails(true, false);
        }
    }

    /**
     * @param silent 是否在请求时，显示状态视图。
     * @param refresh 是否是刷新请求。
     */
    void requestDetails(boolean silent, boolean refresh) {
        // Set before the request so onResume and loadIfLoggedIn skip a duplicate; each
        // RequestCallback outcome clears it.
        loading = true;
        // A scroll load (both false) keeps page, so the response is the next page; e.g. after two
        // successful loads page is 3.
        if (silent || refresh) {
            page = 1;
        }
        if(refresh){
            srlFinanceDetails.setRefreshing(true);
        }
        final Map<String, String> params = new HashMap<>();
        params.put("accountId", financeAssistant.getAccountId());
        params.put("currentPage", String.valueOf(page));
        HttpRequestTask contract = HttpTasks.getInstance()
                .newModeRequest(this, true, params, "AccountDetailAct", new ContractTypeReference(this).getType());
        // Passing rvLoading only for silent requests lets it display the request state; refresh
        // and scroll requests show none.
        HttpTasks.getInstance().executeSimpleTask(contract,
                silent?rvLoading:null,
                new RequestCallback(this, refresh, silent));
    }
}
