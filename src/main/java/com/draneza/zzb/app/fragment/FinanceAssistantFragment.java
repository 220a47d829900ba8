/*
 * Shows a paged list of finance accounts in a RecyclerView with pull-to-refresh and
 * load-on-scroll. fetchData sets up the layout manager and registers a receiver for logout and
 * customer-number change broadcasts, initView builds the adapter over accountList, and
 * initListener wires refresh and scrolling. loadData and requestAccounts share the flags loaded,
 * loading, hasNext and currentPage. loadData starts a first-page request only when the user is
 * logged in and nothing is loaded or in flight, and every response callback clears loading. The
 * receiver resets the list and either reloads at once or leaves the reload to onResume through
 * reloadPending.
 */
package com.draneza.zzb.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.activity.MainActivity;
import com.draneza.zzb.app.activity.finance.FinanceDetailsActivity;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.base.ZZBLazyFragment;
import com.draneza.zzb.app.bean.finance.FinanceAssistantBean;
import com.draneza.zzb.app.bean.finance.FinanceAssistantUpBean;
import com.draneza.zzb.app.viewholder.finance.FinanceAssistantViewHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.LoginFailedCallback;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceAssistantFragment extends ZZBLazyFragment {

    @Bind(R.id.rvFinanceAssistant)
    protected RecyclerView rvFinanceAssistant;
    @Bind(R.id.srlFinanceAssistant)
    protected SwipeRefreshLayout srlFinanceAssistant;
    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    /**
     * Built in initView over accountList, so changes to that list appear after
     * notifyDataSetChanged.
     */
    private BaseItemAdapter<FinanceAssistantBean> adapter;
    /**
     * Read from the arguments in fetchData; onResume compares it with MainActivity's current index
     * to tell whether this tab is showing.
     */
    private int fragmentIndex = 0;

    LinearLayoutManager layoutManager;

    /**
     * Backing list for the adapter. requestAccounts appends pages to it, and refresh, timeout and
     * the broadcasts clear it.
     */
    List<FinanceAssistantBean> accountList = new ArrayList<>();
    /**
     * Next page to request: reset to 1 for a first load or refresh, and incremented after each
     * success that carries data.
     */
    int currentPage = 1;
    /**
     * Server flag read by the scroll listener and passed to the adapter; "0" marks the adapter as
     * having no more data.
     */
    String hasNext = "1";
    /**
     * Set by a successful or empty response; while it is true, loadData does not request again.
     */
    boolean loaded = false;
    /**
     * 正在请求数据，该状态下不再重复请求
     */
    boolean loading = false;

    /**
     * 收到切换客户号通知后，在onResume时重新加载数据。
     */
    boolean reloadPending = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finance_assistant, container, false);
    }

    /**
     * Runs the inherited handling, then calls loadData once the inherited dataLoaded flag is set;
     * loadData's own checks keep this from repeating a request.
     */
    @Override
    public final synchronized void updateVisibility(boolean isVisibleToUser) {
        super.updateVisibility(isVisibleToUser);
        if (dataLoaded) {
            loadData();
        }
    }

    /**
     * Needs non-null arguments, or getInt throws. The layout manager is kept in a field because
     * the scroll listener queries it.
     */
    @Override
    public final void fetchData() {
        srlFinanceAssistant.setColorSchemeResources(R.color.colorPrimary);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFinanceAssistant.setHasFixedSize(true);
        rvFinanceAssistant.setLayoutManager(layoutManager);
        // Bundle.getInt returns 0 when the key is absent.
        fragmentIndex = getArguments().getInt("fragmentIndex.key");
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.draneza.zzb.personcenter.logout");
        filter.addAction("changeCusId.key");
        // Registered on the host activity; onDestroy unregisters it only when dataLoaded is true.
        getZzbActivity().registerReceiver(logoutReceiver, filter);
    }

    /**
     * Every item uses one layout and one view holder, so itemType is ignored. Each bound row shows
     * the balance and payable amount, and a tap opens FinanceDetailsActivity with the bean as a
     * Serializable extra under financeAssistant.key.
     */
    @Override
    public final void initView() {
        AbsViewHolderFactory viewHolderFactory = new AbsViewHolderFactory() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_finance_assistant;
            }

            @Override
            public Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int itemType) {
                return FinanceAssistantViewHolder.class;
            }
        };
        adapter = new BaseItemAdapter<FinanceAssistantBean>(accountList, viewHolderFactory) {

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, final FinanceAssistantBean financeAssistantBean, int position) {
                ((FinanceAssistantViewHolder) holder).getTvBalance().setText(financeAssistantBean.getBalance());
                ((FinanceAssistantViewHolder) holder).getTvAccountPayable().setText(financeAssistantBean.getPayable());
                ((FinanceAssistantViewHolder) holder).getLlFinanceItem().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("financeAssistant.key", financeAssistantBean);
                        getZzbActivity().callMe(FinanceDetailsActivity.class, bundle);
                    }
                });
            }
        };
        rvFinanceAssistant.setAdapter(adapter);
    }

    @Override
    public final void initListener() {
        srlFinanceAssistant.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh requests page 1 without the full-screen loading view and empties
                // the list only once a response arrives.
                requestAccounts(false, true);
            }
        });

        rvFinanceAssistant.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The footer is refreshed on every state change. In the end check below, with
                // getItemCount() of 20, the check passes only when position 19 is the last one
                // visible.
                adapter.refreshFooter();
                // Loads the next page only when scrolling stops on the last item, hasNext is "1"
                // (any other value ends paging) and no request is on its way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    if ("1".equals(hasNext) && !loading) {
                        requestAccounts(false, false);
                    }
                }
            }
        });
    }

    /**
     * Reloads when data was loaded and this fragment's tab is current in MainActivity, or when a
     * customer-number change is pending; the cast requires the host to be MainActivity.
     * reloadPending is cleared after loadData even if loadData starts no request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ((dataLoaded
                && ((MainActivity) getZzbActivity()).getCurrentIndex() == fragmentIndex)
                || reloadPending) {
            loadData();
            reloadPending = false;
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters only when dataLoaded is true, before the superclass teardown.
        if (dataLoaded) getZzbActivity().unregisterReceiver(logoutReceiver);
        super.onDestroy();
    }

    /**
     * When the user is logged out, rvLoading shows the login prompt with a callback that opens
     * PersonCenterActivity. Otherwise page 1 is requested with the loading view, unless data is
     * already loaded or a request is in flight, so repeated calls start at most one request.
     */
    void loadData() {
        if (!getZzbActivity().getZzbApplication().isLoggedIn()) {
            String tips = getResources().getString(R.string.loginTips);
            rvLoading.loginFailed(tips, new LoginFailedCallback() {
                @Override
                public void onLoginAgain() {
                    getZzbActivity().callMe(PersonCenterActivity.class);
                }
            });
        } else if (!loaded && !loading) {
            requestAccounts(true, false);
        }
    }

    /**
     * showLoading marks the first load: it hands rvLoading to the task, and on failure it leaves
     * loaded false so loadData can retry. clearList marks a refresh: it shows the spinner and
     * empties the list only in the response callbacks. Scroll paging passes both as false and
     * keeps the stored page. For example, after two successful pages currentPage is 3, so a scroll
     * request asks for page 3, while a refresh asks for page 1 and leaves currentPage at 2 on
     * success.
     */
    void requestAccounts(final boolean showLoading, final boolean clearList) {
        // Set first so the scroll listener and loadData skip duplicate requests; each of the four
        // callbacks sets it back to false.
        loading = true;
        /**
         * 首次加载和下拉刷新均从第一页开始获取
         */
        if (showLoading || clearList) {
            currentPage = 1;
        }
        if (clearList) {
            srlFinanceAssistant.setRefreshing(true);
        }

        // The request sends only currentPage as a string, for example "1", to the AccountListAct
        // call, parsed as FinanceAssistantUpBean.
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", String.valueOf(currentPage));

        HttpRequestTask requestTask = HttpTasks.getInstance().
                newModeRequest(getZzbActivity(), true, map, "AccountListAct",
                        new TypeReference<FinanceAssistantUpBean>() {
                        }.getType());

        // rvLoading is handed over only for the first load; refresh and paging pass null.
        HttpTasks.getInstance().executeSimpleTask(requestTask,
                showLoading ? rvLoading : null,
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        FinanceAssistantUpBean financeAssistantList = (FinanceAssistantUpBean) result;
                        if (clearList) {
                            accountList.clear();
                        }
                        // A null result still clears the list on refresh and marks the data
                        // loaded, but leaves hasNext and currentPage unchanged.
                        if (financeAssistantList != null) {
                            hasNext = financeAssistantList.getHasNext();
                            // Only "0" puts the adapter into its no-more-data state.
                            adapter.setNoMoreData("0".equals(hasNext));
                            accountList.addAll(financeAssistantList.getAccountList());
                            // The page advances only on a success that carries data, so a failed
                            // scroll request asks for the same page again next time.
                            currentPage += 1;
                        }
                        srlFinanceAssistant.setRefreshing(false);
                        adapter.notifyDataSetChanged();
                        loaded = true;
                        loading = false;
                    }

                    // Both paths show the adapter's load-failed state. A first-load failure shows
                    // no toast and leaves loaded false for a later retry, while refresh and paging
                    // failures toast errorMsg.
                    @Override
                    public void onFailed(String errorMsg) {
                        srlFinanceAssistant.setRefreshing(false);
                        adapter.showLoadFailed();
                        if (showLoading) {
                            loaded = false;
                        } else {
                            Toast.makeText(getZzbActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                        loading = false;
                    }

                    // Drops all rows and resets both flags, then calls loadData. That call shows
                    // the login prompt if the session is gone, or requests page 1 again, since
                    // requestAccounts(true, false) resets currentPage.
                    @Override
                    public void onTimeOut() {
                        Toast.makeText(getActivity(), "登录超时，请重新登录。", Toast.LENGTH_SHORT).show();
                        loaded = false;
                        loading = false;
                        accountList.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                    }

                    // An empty response counts as loaded and puts the adapter into its
                    // no-more-data state; hasNext, currentPage and accountList are left unchanged.
                    @Override
                    public void onDataEmpty() {
                        srlFinanceAssistant.setRefreshing(false);
                        adapter.setNoMoreData(true);
                        adapter.notifyDataSetChanged();
                        loaded = true;
                        loading = false;
                    }
                });
    }


    /**
     * Both actions reset loaded and empty the list. A logout calls loadData at once, which shows
     * the login prompt when the user is no longer logged in. A customer-number change only sets
     * reloadPending, so the reload happens in onResume.
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loaded = false;
            accountList.clear();
            adapter.notifyDataSetChanged();
            if ("com.draneza.zzb.personcenter.logout".equals(intent.getAction())) {
                loadData();
            } else if ("changeCusId.key".equals(intent.getAction())) {
                reloadPending = true;
            }
        }
    };

}
