/*
 * Shows a paged, pull-to-refresh list of bank analysis news and opens a detail screen for a tapped
 * row. onCreate sets up a vertical RecyclerView whose adapter draws newsList. It then adds a
 * refresh listener and an end-of-list scroll listener, both of which call postRequest. postRequest
 * sends currentPage to the server, and its callback replaces or extends newsList, stores hasNext
 * and moves currentPage on. The list, the page counter and the hasNext flag are shared by the
 * listeners and the callback.
 */
package com.draneza.zzb.app.activity.kit;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.kit.analysis.BankAnalysisBean;
import com.draneza.zzb.app.bean.kit.analysis.BankAnalysisChildBean;
import com.draneza.zzb.app.viewholder.kit.analysis.BankAnalysisHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 银行分析
 */
public class BankAnalysisActivity extends ZZBActivity {

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Bind(R.id.rvBankInfo)
    protected RecyclerView rvBankInfo;
    @Bind(R.id.srlBankAnalysis)
    protected SwipeRefreshLayout srlBankAnalysis;
    /**
     * Built in onCreate over newsList. The postRequest callbacks change newsList and then call
     * notifyDataSetChanged on this adapter.
     */
    BaseItemAdapter<BankAnalysisChildBean> adapter;

    LinearLayoutManager layoutManager;
    /**
     * Rows on screen. A refresh replaces them and a load-more appends the next page.
     */
    ArrayList<BankAnalysisChildBean> newsList = new ArrayList<>();
    /**
     * Page number for the next request. It starts at 1, is reset to 1 by an initial or refresh
     * request, and goes up by one after each successful response that has a body.
     */
    int currentPage = 1;
    /**
     * More-pages flag from the server. "1" lets the scroll listener ask for another page, and "0"
     * tells the adapter there is no more data. It starts as "1" so the first scroll to the end can
     * load.
     */
    String hasNext = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_analysis);

        initToolBar(appBar);
        srlBankAnalysis.setColorSchemeResources(R.color.colorPrimary);
        //*********initViews********//
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // relayout of itself.
        rvBankInfo.setHasFixedSize(true);
        rvBankInfo.setLayoutManager(layoutManager);
        adapter = new BaseItemAdapter<BankAnalysisChildBean>(newsList, new BankAnalysisTypeFactory(this)) {

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, final BankAnalysisChildBean bean, int position) {
                ((BankAnalysisHolder) holder).getIvAnalysis().setImageURI(
                        Uri.parse("asset:///" + bean.getNewsImageUrl()));
                ((BankAnalysisHolder) holder).getTvNewsTitle().setText(bean.getNewsTitle());
                ((BankAnalysisHolder) holder).getTvNewsDesc().setText(bean.getNewsDesc());
                ((BankAnalysisHolder) holder).getTvNewsDate().setText(bean.getNewsDate());
                //跳转银行分析详情页
                ((BankAnalysisHolder) holder).getLlBankInfo().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail screen uses the id to fetch the article and the title for its
                        // toolbar. Both keys are BankInfoActivity constants, so the two screens
                        // use the same names.
                        bundle.putString(BankInfoActivity.NEWS_ID_KEY, bean.getNewsId());
                        bundle.putString(BankInfoActivity.NEWS_TITLE_KEY, bean.getNewsTitle());
                        callMe(BankInfoActivity.class, bundle);
                    }
                });
            }

            private void bindNews(RecyclerView.ViewHolder holder, final BankAnalysisChildBean bean) {
                ((BankAnalysisHolder) holder).getIvAnalysis().setImageURI(
                        Uri.parse("asset:///" + bean.getNewsImageUrl()));
                ((BankAnalysisHolder) holder).getTvNewsTitle().setText(bean.getNewsTitle());
                ((BankAnalysisHolder) holder).getTvNewsDesc().setText(bean.getNewsDesc());
                ((BankAnalysisHolder) holder).getTvNewsDate().setText(bean.getNewsDate());
                //跳转银行分析详情页
                ((BankAnalysisHolder) holder).getLlBankInfo().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString(BankInfoActivity.NEWS_ID_KEY, bean.getNewsId());
                        bundle.putString(BankInfoActivity.NEWS_TITLE_KEY, bean.getNewsTitle());
                        callMe(BankInfoActivity.class, bundle);
                    }
                });
            }

        };
        rvBankInfo.setAdapter(adapter);

        //*********bindListeners********//
        srlBankAnalysis.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh shows no full-screen loading view, but it resets to page 1 and
                // replaces the list on success.
                postRequest(false, true);
            }
        });
        rvBankInfo.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The footer is refreshed on every scroll state change, before the load-more
                // check.
                adapter.refreshFooter();
                // Loads more only when scrolling has stopped, the last visible position is the
                // adapter's final item, and the server reported more pages. Example: with 10
                // items, last visible position 9 gives 9 + 1 == 10, which triggers a request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && hasNext.equals("1")) {
                    // Load-more keeps currentPage and appends the result to the list.
                    postRequest(false, false);
                }
            }
        });
        // The first load shows rvLoading and the spinner and asks for page 1.
        postRequest(true, true);
    }

    /**
     * 初始化下拉刷新和新闻列表
     */
    private void initViews() {
        srlBankAnalysis.setColorSchemeResources(R.color.colorPrimary);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBankInfo.setHasFixedSize(true);
        rvBankInfo.setLayoutManager(layoutManager);
        adapter = new BaseItemAdapter<BankAnalysisChildBean>(newsList, new BankAnalysisTypeFactory(this)) {

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, final BankAnalysisChildBean bean, int position) {
                ((BankAnalysisHolder) holder).getIvAnalysis().setImageURI(
                        Uri.parse("asset:///" + bean.getNewsImageUrl()));
                ((BankAnalysisHolder) holder).getTvNewsTitle().setText(bean.getNewsTitle());
                ((BankAnalysisHolder) holder).getTvNewsDesc().setText(bean.getNewsDesc());
                ((BankAnalysisHolder) holder).getTvNewsDate().setText(bean.getNewsDate());
                //跳转银行分析详情页
                ((BankAnalysisHolder) holder).getLlBankInfo().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString(BankInfoActivity.NEWS_ID_KEY, bean.getNewsId());
                        bundle.putString(BankInfoActivity.NEWS_TITLE_KEY, bean.getNewsTitle());
                        callMe(BankInfoActivity.class, bundle);
                    }
                });
            }

            private void bindNews(RecyclerView.ViewHolder holder, final BankAnalysisChildBean bean) {
                ((BankAnalysisHolder) holder).getIvAnalysis().setImageURI(
                        Uri.parse("asset:///" + bean.getNewsImageUrl()));
                ((BankAnalysisHolder) holder).getTvNewsTitle().setText(bean.getNewsTitle());
                ((BankAnalysisHolder) holder).getTvNewsDesc().setText(bean.getNewsDesc());
                ((BankAnalysisHolder) holder).getTvNewsDate().setText(bean.getNewsDate());
                //跳转银行分析详情页
                ((BankAnalysisHolder) holder).getLlBankInfo().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString(BankInfoActivity.NEWS_ID_KEY, bean.getNewsId());
                        bundle.putString(BankInfoActivity.NEWS_TITLE_KEY, bean.getNewsTitle());
                        callMe(BankInfoActivity.class, bundle);
                    }
                });
            }

        };
        rvBankInfo.setAdapter(adapter);
    }

    /**
     * 绑定下拉刷新和滚动加载监听
     */
    private void bindListeners() {
        srlBankAnalysis.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                postRequest(false, true);
            }
        });
        rvBankInfo.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                adapter.refreshFooter();
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && hasNext.equals("1")) {
                    postRequest(false, false);
                }
            }
        });
    }

    /**
     * 发送网络数据请求
     */
    public void postRequest(final boolean showLoading, final boolean refresh) {
        // Either flag restarts from page 1, and only load-more (false, false) keeps the current
        // page. Example: postRequest(true, true) sends page 1 and on success sets currentPage to
        // 2. A later scroll load sends 2 and sets it to 3. A pull refresh sends 1 again.
        if (showLoading || refresh)
            currentPage = 1;
        if (refresh) {
            // onSuccess, onFailed and onDataEmpty each turn the spinner off again.
            srlBankAnalysis.setRefreshing(true);
        }

        Map<String, String> params = new HashMap<>();
        // The page number is the only parameter, sent as a string.
        params.put("currentPage", String.valueOf(currentPage));

        // The response of "BocAnalyseListAct" is parsed as BankAnalysisBean. The anonymous
        // fastjson TypeReference subclass carries that type to the parser.
        HttpRequestTask task = HttpTasks.getInstance().newModeRequest(
                this,
                false,
                params,
                "BocAnalyseListAct",
                new TypeReference<BankAnalysisBean>() {
                }.getType());
        // The loading view is passed only for an initial load. Refresh and load-more pass null.
        HttpTasks.getInstance()
                .executeSimpleTask(task, showLoading ? rvLoading : null, new ResultCallback<BankAnalysisBean>() {
                    @Override
                    public void onSuccess(BankAnalysisBean result) {
                        // The list is cleared only after a successful response, so a failed
                        // refresh keeps the old rows.
                        if (refresh)
                            newsList.clear();

                        if (result != null) {
                            // hasNext is stored for the scroll listener, and the adapter is told
                            // there is no more data when it is "0". Writing "0".equals(...) gives
                            // false instead of throwing if the value is null.
                            hasNext = result.getHasNext();
                            adapter.setNoMoreData("0".equals(hasNext));
                            newsList.addAll(result.getNewsArray());
                            // currentPage advances only when a body arrived, so the next load-more
                            // asks for the following page.
                            currentPage++;
                        }

                        srlBankAnalysis.setRefreshing(false);
                        // Redraws after the clear and append. A refresh with a null body therefore
                        // shows an empty list.
                        adapter.notifyDataSetChanged();
                    }

                    private void bindResult(BankAnalysisBean result) {
                        if (refresh)
                            newsList.clear();

                        if (result != null) {
                            hasNext = result.getHasNext();
                            adapter.setNoMoreData("0".equals(hasNext));
                            newsList.addAll(result.getNewsArray());
                            currentPage++;
                        }

                        srlBankAnalysis.setRefreshing(false);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        // Only refresh and load-more errors are toasted. An initial load passed
                        // rvLoading to the request instead.
                        if (!showLoading)
                            Toast.makeText(BankAnalysisActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        srlBankAnalysis.setRefreshing(false);
                        // The adapter switches to its load-failed state, while newsList and
                        // currentPage stay unchanged.
                        adapter.showLoadFailed();
                    }

                    @Override
                    public void onTimeOut() {
                    }

                    @Override
                    public void onDataEmpty() {
                        // Marks no more data without touching newsList or currentPage, so an empty
                        // refresh keeps the old rows.
                        srlBankAnalysis.setRefreshing(false);
                        adapter.setNoMoreData(true);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
