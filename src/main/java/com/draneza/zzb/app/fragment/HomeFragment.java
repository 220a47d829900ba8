/*
 * Shows the home screen as a vertical RecyclerView list led by a banner row, a button row and an
 * exchange-rate chart row. The adapter and view-holder factory call back into the bind methods to
 * fill each row. Home data is requested from "MainPageInfoAct" on setup, on pull-to-refresh, or
 * when visibility changes while no result is loaded and no request is running. Chart data for a
 * chosen currency comes from "ExchangeRateDetailAct". Banner auto-turning is stopped on pause and
 * restarted on later resumes through a weak reference to the banner holder.
 */
package com.draneza.zzb.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.base.ZZBLazyFragment;
import com.draneza.zzb.app.bean.home.HomeAdAutoScrollBean;
import com.draneza.zzb.app.bean.home.HomeButtonsBean;
import com.draneza.zzb.app.bean.home.HomeCurrencyBean;
import com.draneza.zzb.app.bean.home.HomeGraphBean;
import com.draneza.zzb.app.bean.home.HomeMarketAnalyzeBean;
import com.draneza.zzb.app.bean.home.UnreadNotifierBean;
import com.draneza.zzb.app.viewholder.home.HomeAdAutoScrollViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeButtonsViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeGraphViewHolder;
import com.draneza.zzb.app.viewholder.home.HomeMarketAnalyzeViewHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestDialog;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.github.mikephil.charting.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页Fragment
 */
public class HomeFragment extends ZZBLazyFragment {

    /**
     * Filled by HomeFragment$$ViewBinder.bind, and set back to null by its unbind.
     */
    @Bind(R.id.rvHomeMsg)
    protected RecyclerView rvHomeMsg;
    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    @Bind(R.id.srlHome)
    protected SwipeRefreshLayout srlHome;
    BaseItemAdapter<Object> adapter;
    /**
     * Assigned in onAttach by casting the host activity, so any host activity must implement
     * OnMsgChangeListener.
     */
    OnMsgChangeListener listener;

    List<Object> items = new ArrayList<>();
    AlertDialog currencyDialog;
    /**
     * Stays null until bindButtons runs, which lets refreshNotifierBadge be called safely at any
     * time before that.
     */
    AppCompatTextView tvNotifierSize;
    List<HomeCurrencyBean> currencyList;
    /**
     * loading is raised by loadHomeData; neither flag is cleared or set elsewhere in this class.
     */
    boolean loaded = false, loading = false;
    /**
     * Skips the restart on the first resume, since bindAdAutoScroll starts turning the banner
     * itself.
     */
    private boolean firstResume = true;
    /**
     * Index into currencyList for the chart's currency label; it must stay below the list's size.
     */
    int selectedCurrencyIndex = 0;
    HomeChartListener chartListener;
    /**
     * Weak, so a recycled banner holder is not kept alive just for pause and resume handling.
     */
    WeakReference<HomeAdAutoScrollViewHolder> adAutoScrollHolder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not an OnMsgChangeListener fails here with ClassCastException.
        listener = (OnMsgChangeListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public final synchronized void updateVisibility(boolean isVisible) {
        super.updateVisibility(isVisible);
        // Reloads only when the base class reports dataLoaded, no result is held yet and no
        // request is in flight, so repeated visibility changes do not stack requests.
        if (dataLoaded && !loaded && !loading)
            loadHomeData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume)
            firstResume = false;
        else
            if (adAutoScrollHolder != null && adAutoScrollHolder.get() != null)
                adAutoScrollHolder.get().getConBanner().startTurning(7000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner while the fragment is paused.
        if (adAutoScrollHolder != null && adAutoScrollHolder.get() != null)
            adAutoScrollHolder.get().getConBanner().stopTurning();
    }



    @Override
    public final void fetchData() {
        srlHome.setColorSchemeResources(R.color.colorPrimary);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHomeMsg.setHasFixedSize(true);
        rvHomeMsg.setLayoutManager(linearLayoutManager);
        // 初初化Item数据
        items.add(0, new HomeAdAutoScrollBean());
        items.add(1, new HomeButtonsBean());
        items.add(2, new HomeGraphBean());
        // bindGraph attaches this same listener to the chart each time the chart row is bound.
        chartListener = new HomeChartListener(this);
    }

    @Override
    public final void initView() {
        AbsViewHolderFactory viewHolderFactory = new HomeViewHolderFactory(this);
        // The adapter receives items, which fetchData has already filled with the header rows.
        adapter = new HomeAdapter(this, items, viewHolderFactory);
        rvHomeMsg.setAdapter(adapter);
    }

    @Override
    public final void initListener() {
        srlHome.setOnRefreshListener(new HomeRefreshListener(this));
        // The first request uses the full rvLoading view rather than the swipe spinner.
        loadHomeData(true);
    }

    @SuppressWarnings({"unchecked", "rawtype"})
    void bindAdAutoScroll(HomeAdAutoScrollViewHolder holder, final Object data) {
        holder.getConBanner()
                .setPages(new HomeBannerHolderCreator(this), ((HomeAdAutoScrollBean) data).getAdImages())
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Indicator dots are shown only for two or more images; a null list or a single image gets
        // none.
        if (((HomeAdAutoScrollBean) data).getAdImages() != null && ((HomeAdAutoScrollBean) data).getAdImages().size() > 1)
            holder.getConBanner().setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        holder.getConBanner().setOnItemClickListener(new HomeBannerClickListener(this, data));
        // Turning starts as soon as the row binds, which is why onResume skips its first call.
        holder.getConBanner().startTurning(7000);
        // Kept so onPause and onResume can stop and restart this holder's banner.
        adAutoScrollHolder = new WeakReference<>(holder);
    }

    void bindButtons(HomeButtonsViewHolder holder) {
        // One listener instance serves all three buttons.
        View.OnClickListener clickListener = new HomeButtonsClickListener(this);
        holder.getTvNotifier().setOnClickListener(clickListener);
        holder.getTvBusinessQuery().setOnClickListener(clickListener);
        holder.getTvBocAnalysis().setOnClickListener(clickListener);
        tvNotifierSize = holder.getTvNotifierSize();
        refreshNotifierBadge();
    }

    /**
     * Does nothing until the button row has been bound. It reads the unread count that
     * HomeDataCallback caches under "unreadMsgShared.key"; when no bean is cached, the count is
     * zero.
     */
    public final void refreshNotifierBadge() {
        if (tvNotifierSize != null) {
            UnreadNotifierBean unreadMsg = (UnreadNotifierBean) getZzbActivity().getZzbApplication()
                    .getPrefs()
                    .getObject("unreadMsgShared.key");
            if (unreadMsg != null)
                setBadgeCount(unreadMsg.getUnReadSum(), tvNotifierSize);
            else
                setBadgeCount(0, tvNotifierSize);
        }
    }

    private static void setBadgeCount(int count, AppCompatTextView textView) {
        // For example, 150 shows "99", 5 shows "5", and 0 or a negative count hides the badge,
        // though its text is still set.
        if (count > 99) {
            count = 99;
            textView.setVisibility(View.VISIBLE);
        } else if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else
            textView.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(count));
    }

    @SuppressWarnings("rawtype")
    void bindGraph(HomeGraphViewHolder holder, Object data) {
        // MPAndroidChart's Utils needs a context before the chart measures or draws anything.
        Utils.init(getZzbActivity());
        // The currency switch appears only when currencies are loaded; otherwise the label keeps
        // whatever visibility the layout gives it.
        if (currencyList != null && currencyList.size() > 0) { // 判断货币
            // 显示货币 和 切换按钮
            holder.getTvChangeCurrency().setVisibility(View.VISIBLE);
            holder.getTvChangeCurrency().setText(currencyList.get(selectedCurrencyIndex).getCurrencyName());
            holder.getTvChangeCurrency()
                    .setOnClickListener(new HomeChangeCurrencyClickListener(this));
        }
        holder.getLcGraph().setOnChartValueSelectedListener(chartListener);
        // The bean's limits fix the left axis range instead of letting the chart derive it from
        // the data.
        holder.getLcGraph().getAxisLeft().setAxisMinValue(((HomeGraphBean) data).getMinLimit());
        holder.getLcGraph().getAxisLeft().setAxisMaxValue(((HomeGraphBean) data).getMaxLimit());
        holder.getLcGraph().setData(((HomeGraphBean) data).getLineData());
        holder.getLcGraph().setOnClickListener(new HomeGraphClickListener(this, data));
    }

    @SuppressWarnings("rawtype")
    void bindMarketAnalyze(HomeMarketAnalyzeViewHolder holder, final Object data) {
        holder.getTvTitle().setText(((HomeMarketAnalyzeBean) data).getNewsTitle());
        holder.getTvContent().setText(((HomeMarketAnalyzeBean) data).getNewsDesc());
        holder.getLlItemMarketAnalyze().setOnClickListener(new HomeNewsClickListener(this, data));
    }

    void showCurrencyDialog(List<HomeCurrencyBean> list) {
        // The dialog and its adapter are built once, from the first list passed in; later calls
        // reuse them and ignore the new list.
        if (currencyDialog == null) {
            View currencyView = LayoutInflater.from(getZzbActivity()).inflate(R.layout.dialog_currency_list, null);
            currencyDialog = new AlertDialog.Builder(getZzbActivity())
                    .setView(currencyView)
                    .create();
            ListView lvCurrencyList = (ListView) currencyView.findViewById(R.id.lvCurrencyList);
            lvCurrencyList.setAdapter(new HomeCurrencyAdapter(this, getZzbActivity(), list));
        }
        currencyDialog.show();
    }

    /**
     * 加载汇率折线数据
     */
    void loadExchangeRateDetail(List<HomeCurrencyBean> list, int position) {
        Map<String, String> params = new HashMap<>();
        // position must be a valid index into list.
        params.put("moneyType", list.get(position).getCurrency());
        try {
            // A fixed escaped string is URL-encoded as UTF-8; if encoding fails, the trace is
            // printed and the request goes out without timeLimit.
            params.put("timeLimit", URLEncoder.encode("\u4e00\u5468", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpRequestTask task = HttpTasks.newModeRequest(
                getZzbActivity(),
                false,
                params,
                "ExchangeRateDetailAct",
                new HomeRateTypeReference(this).getType());
        // A RequestDialog shows progress while HomeRateCallback handles the response.
        HttpTasks.getInstance().executeSimpleTask(task, new RequestDialog(getZzbActivity()), new HomeRateCallback(this));
    }

    /**
     * When showLoading is true, the full rvLoading view is used. When it is false
     * (pull-to-refresh), no view is passed and the swipe spinner is used instead. loading stays
     * true until a HomeDataCallback resets it.
     */
    final void loadHomeData(boolean showLoading) {
        loading = true;
        HttpRequestTask task;
        Map<String, String> params = new HashMap<>();
        // A pull gesture has usually started the spinner already, so it is set only when it is not
        // yet spinning.
        if (!showLoading && !srlHome.isRefreshing())
            srlHome.setRefreshing(true);
        task = HttpTasks.newModeRequest(
                getZzbActivity(),
                false,
                params,
                "MainPageInfoAct",
                new HomeDataTypeReference(this).getType());
        HttpTasks.getInstance()
                .executeSimpleTask(task,
                        showLoading ? rvLoading : null,
                        new HomeDataCallback(this, showLoading));
    }
}
