/*
 * Shows a paged list of prompt messages for the logged-in user, fetched with the
 * PleasantMessageListAct request and extended by pull-to-refresh or by scrolling to the end. The
 * lazy base class's hooks set up the list, adapter, listeners and broadcast receiver; loadMessages
 * then requests page 1, or shows a login prompt when no one is logged in. requestMessages and its
 * callbacks share currentPage, hasNext, loaded and loading with the scroll listener, and the
 * loading flag keeps the scroll listener and loadMessages from starting a second request. The
 * receiver clears the list on logout or customer change so the page reloads.
 */
package com.draneza.zzb.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.activity.MainActivity;
import com.draneza.zzb.app.activity.WebActivity;
import com.draneza.zzb.app.activity.kit.ProductInfoActivity;
import com.draneza.zzb.app.activity.person.PersonCenterActivity;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.base.ZZBLazyFragment;
import com.draneza.zzb.app.bean.warmpromp.WarmPromptBean;
import com.draneza.zzb.app.bean.warmpromp.WarmPromptUpBean;
import com.draneza.zzb.app.viewholder.warmprompt.WarmPromptViewHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.LoginFailedCallback;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarmPromptFragment extends ZZBLazyFragment {

    /**
     * Passed to the adapter in initView and only changed in place (clear, addAll), never
     * reassigned.
     */
    List<WarmPromptBean> messageList = new ArrayList<>();

    @Bind(R.id.srlWarmPrompt)
    protected SwipeRefreshLayout srlWarmPrompt;
    @Bind(R.id.rvWarmPrompt)
    protected RecyclerView rvWarmPrompt;
    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;

    LinearLayoutManager layoutManager;
    BaseItemAdapter<WarmPromptBean> adapter;

    /**
     * Read from the arguments in fetchData; onResume compares it with MainActivity's current index
     * so a reload happens only while this page is the one showing.
     */
    private int fragmentIndex = 0;

    /**
     * Next page to request, starting at 1; reset to 1 for a first load or refresh and increased
     * after each successful page.
     */
    int currentPage = 1;
    /**
     * Server flag where "1" means more pages exist and "0" marks the end; the scroll listener only
     * pages on "1".
     */
    String hasNext = "1";
    /**
     * True once a page or an empty result has arrived; loadMessages does nothing while it is set,
     * and a failed first load, a timeout or the receiver clear it so the next call reloads.
     */
    boolean loaded = false;
    /**
     * Set at the start of requestMessages and cleared in every callback.
     */
    boolean loading = false;
    /**
     * Set by the receiver on a customer change; onResume reloads and then clears it.
     */
    boolean cusIdChanged = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warm_prompt, container, false);
    }

    /**
     * dataLoaded comes from the base class; once it is set, each visibility change calls
     * loadMessages, which requests only when nothing is loaded and no request runs, or shows the
     * login prompt when logged out.
     */
    @Override
    public final synchronized void updateVisibility(boolean isVisible) {
        super.updateVisibility(isVisible);
        if (dataLoaded)
            loadMessages();
    }

    @Override
    public final void fetchData() {
        srlWarmPrompt.setColorSchemeResources(R.color.colorPrimary);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWarmPrompt.setHasFixedSize(true);
        rvWarmPrompt.setLayoutManager(layoutManager);
        // getInt returns 0 when the key is missing, and a null arguments Bundle would throw here.
        fragmentIndex = getArguments().getInt("fragmentIndex.key");
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.draneza.zzb.personcenter.logout");
        filter.addAction("changeCusId.key");
        // onDestroy unregisters this receiver only under the same dataLoaded check, so the two
        // must stay paired.
        getZzbActivity().registerReceiver(receiver, filter);
    }

    @Override
    public final void initView() {
        // One view type: every row uses item_warm_prompt and WarmPromptViewHolder, whatever
        // viewType is.
        AbsViewHolderFactory viewHolderFactory = new AbsViewHolderFactory() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_warm_prompt;
            }

            @Override
            public Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int viewType) {
                return WarmPromptViewHolder.class;
            }
        };
        adapter = new BaseItemAdapter<WarmPromptBean>(messageList, viewHolderFactory) {
            // Fills date and content, colouring the product name inside the content, and sets the
            // row's click action.
            private void bindItem(RecyclerView.ViewHolder holder, final WarmPromptBean bean) {
                // 绑定
                ((WarmPromptViewHolder) holder).getTvDate().setText(bean.getMsgDateAndTime());
                ((WarmPromptViewHolder) holder).getTvContent()
                        .setText(highlightKeyword(bean.getMsgContent(), bean.getProductName()));
                // 点击事件，进入网页或理财产品介绍
                ((WarmPromptViewHolder) holder).getLlWarmPromptItem().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // A web URL takes priority: with both URL and product id only WebActivity
                        // opens, and with neither the tap does nothing.
                        if (!TextUtils.isEmpty(bean.getWebUrl())) {
                            bundle.putString("targetTitle.key", bean.getMsgTitle());
                            bundle.putString("targetUrl.key", bean.getWebUrl());
                            getZzbActivity().callMe(WebActivity.class, bundle);
                            return;
                        }
                        if (!TextUtils.isEmpty(bean.getProductId())) {
                            bundle.putString("productId.key", bean.getProductId());
                            bundle.putString("productName.key", bean.getProductName());
                            getZzbActivity().callMe(ProductInfoActivity.class, bundle);
                        }
                    }
                });
            }

            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, WarmPromptBean data, int position) {
                bindItem(holder, data);
            }
        };
        rvWarmPrompt.setAdapter(adapter);
    }

    @Override
    public final void initListener() {
        srlWarmPrompt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1; the old rows stay until the new page arrives and the success
                // callback clears them.
                requestMessages(false, true);
            }
        });
        rvWarmPrompt.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, before the paging check below.
                adapter.refreshFooter();
                // Fetches the next page only when scrolling stops with the last adapter position
                // visible, the server reported more pages and no request is on its way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount())
                    if ("1".equals(hasNext) && !loading) {
                        // A plain call requests currentPage without showing rvLoading, and success
                        // appends to the list.
                        requestMessages(false, false);
                    }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // && binds tighter than ||, so this reloads when data was loaded and this page is current
        // in MainActivity, or whenever cusIdChanged is set, whichever page is showing. The cast
        // throws if the host is not a MainActivity.
        if (dataLoaded && ((MainActivity) getZzbActivity()).getCurrentIndex() == fragmentIndex || cusIdChanged) {
            loadMessages();
            cusIdChanged = false;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the dataLoaded check that mirrors registration.
        if (dataLoaded) getZzbActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    //------------------------------------------功能代码----------------------------------

    void loadMessages() {
        // Logged out: rvLoading shows the login message with a callback that opens
        // PersonCenterActivity, and no request is sent.
        if (!getZzbActivity().getZzbApplication().isLoggedIn()) {
            String tips = getResources().getString(R.string.loginTips);
            rvLoading.loginFailed(tips, new LoginFailedCallback() {
                @Override
                public void onLoginAgain() {
                    getZzbActivity().callMe(PersonCenterActivity.class);
                }
            });
            return;
        }
        // Skips the request when a page is already shown or one is in flight.
        if (!loaded && !loading)
            requestMessages(true, false);
    }

    /**
     * showLoading marks a first load and shows progress in rvLoading. refresh is pull-to-refresh.
     * Both restart at page 1, while a plain call appends currentPage.
     */
    final void requestMessages(final boolean showLoading, final boolean refresh) {
        // Set before anything else so the scroll listener and loadMessages do not start another
        // request meanwhile.
        loading = true;
        // Example: after pages 1 and 2 have loaded, currentPage is 3; a refresh sends 1 and, on
        // success, replaces the list and leaves currentPage at 2.
        if (showLoading || refresh)
            currentPage = 1;
        if (refresh)
            srlWarmPrompt.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", String.valueOf(currentPage));
        // The response is parsed to the type taken from the TypeReference, which onSuccess casts
        // back to WarmPromptUpBean.
        HttpRequestTask requestTask = HttpTasks.newModeRequest(getZzbActivity(), true, params, "PleasantMessageListAct"
                , new TypeReference<WarmPromptUpBean>() {
                }.getType());
        // rvLoading shows progress only for a first load; refreshes and page appends pass no
        // request view.
        HttpTasks.getInstance().executeSimpleTask(requestTask, showLoading ? rvLoading : null, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((WarmPromptUpBean) result);
            }

            private void handleResult(WarmPromptUpBean upBean) {
                // Clearing here rather than before the request keeps the old rows visible until
                // the new page is ready.
                if (refresh)
                    messageList.clear();
                // With a null bean the page does not advance and hasNext is unchanged, but loaded
                // is still set below.
                if (upBean != null) {
                    hasNext = upBean.getHasNext();
                    // "0" makes the adapter show its no-more-data state.
                    adapter.setNoMoreData("0".equals(hasNext));
                    messageList.addAll(upBean.getMsgArray());
                    currentPage++;
                }
                srlWarmPrompt.setRefreshing(false);
                adapter.notifyDataSetChanged();
                loaded = true;
                loading = false;
            }

            @Override
            public void onFailed(String errorMsg) {
                srlWarmPrompt.setRefreshing(false);
                adapter.showLoadFailed();
                // A failed first load clears loaded so the next loadMessages retries; a failed
                // refresh or append keeps the current rows and shows the error as a toast instead.
                if (showLoading) {
                    loaded = false;
                } else
                    Toast.makeText(getZzbActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                loading = false;
            }

            @Override
            public void onTimeOut() {
                // Drops all state and calls loadMessages, which shows the login prompt when logged
                // out or else restarts at page 1 with progress shown.
                Toast.makeText(getActivity(), "登录超时，请重新登录。", Toast.LENGTH_SHORT).show();
                loaded = false;
                loading = false;
                messageList.clear();
                adapter.notifyDataSetChanged();
                loadMessages();
            }

            @Override
            public void onDataEmpty() {
                // Treated as the end of data and marked loaded, so no automatic retry follows; the
                // list is not cleared here, so a refresh that returns no data keeps the rows
                // already shown.
                srlWarmPrompt.setRefreshing(false);
                adapter.setNoMoreData(true);
                adapter.notifyDataSetChanged();
                loaded = true;
                loading = false;
            }
        });
    }

    /**
     * Colours only the first match of keyword blue, e.g. content "Fund A due, Fund A" with keyword
     * "Fund A" spans 0 to 6 and leaves the second match plain; empty input or no match returns
     * content unchanged.
     */
    private static CharSequence highlightKeyword(String content, String keyword) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyword) ||
                !content.contains(keyword))
            return content;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
        int index = content.indexOf(keyword);
        // Exclusive ends mean text later inserted at either edge of the span is not coloured.
        stringBuilder.setSpan(colorSpan, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Both actions clear the rows and mark nothing loaded; logout calls loadMessages at once,
     * which shows the login prompt when the session has ended, while a customer change waits for
     * onResume through cusIdChanged.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            messageList.clear();
            adapter.notifyDataSetChanged();
            loaded = false;
            if ("com.draneza.zzb.personcenter.logout".equals(intent.getAction()))
                loadMessages();
            else if ("changeCusId.key".equals(intent.getAction()))
                cusIdChanged = true;
        }
    };
}
