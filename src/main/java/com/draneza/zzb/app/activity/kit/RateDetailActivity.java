/*
 * Shows the detail of one currency as a line chart, a currency label, a title row, forward-rate
 * rows and a describe row. The money name and type arrive as launch extras; onCreate seeds the
 * fixed rows, builds an adapter with an inline factory mapping view types to layouts and holders,
 * then requests the detail for that money type. On success the spot rates become the chart's line
 * data and the forward rates are inserted just before the describe row.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.adapter.factory.AbsViewHolderFactory;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.home.HomeGraphBean;
import com.draneza.zzb.app.bean.home.RateDetailBean;
import com.draneza.zzb.app.bean.home.RateDetailForwardBean;
import com.draneza.zzb.app.bean.kit.rate.RateDetailDescribeBean;
import com.draneza.zzb.app.bean.kit.ratedetail.RateDetailCurrencyBean;
import com.draneza.zzb.app.bean.kit.ratedetail.RateDetailTitleBean;
import com.draneza.zzb.app.viewholder.home.HomeGraphViewHolder;
import com.draneza.zzb.app.viewholder.kit.ratedetail.RateDetailContentHolder;
import com.draneza.zzb.app.viewholder.kit.ratedetail.RateDetailCurrencyHolder;
import com.draneza.zzb.app.viewholder.kit.ratedetail.RateDetailDescribeHolder;
import com.draneza.zzb.app.viewholder.kit.ratedetail.RateDetailTitleHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateDetailActivity extends ZZBActivity {

    @Bind(R.id.appBar)
    protected Toolbar appBar;
    @Bind(R.id.rvRateDetail)
    protected RecyclerView rvRateDetail;
    /**
     * Built during field initialization, so one listener instance is set on the chart each time
     * the graph row binds.
     */
    OnChartValueSelectedListener chartListener = new RateDetailChartListener(this);
    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    List<Object> items = new ArrayList<>();
    BaseItemAdapter<Object> adapter;
    /**
     * Keys under which RateActivity puts the chosen rate's name and type; initData reads them
     * back.
     */
    public static final String KEY_MONEY_NAME = "moneyName.key";
    public static final String KEY_MONEY_TYPE = "moneyType.key";
    /**
     * Starting empty means bindCurrency and the request always see a non-null value.
     */
    String moneyName = "";
    String moneyType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_detail);
        initToolBar(appBar);
        initData();
        initRecyclerView();
        postRequest();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras both values stay empty, so the request sends an empty moneyType and the
        // currency label reads "()".
        if (bundle != null) {
            moneyName = bundle.getString(KEY_MONEY_NAME, "");
            moneyType = bundle.getString(KEY_MONEY_TYPE, "");
        }
        // Index 0 must hold the HomeGraphBean because setSpotRates casts items.get(0); the
        // describe bean goes last so forward rates can be inserted before it, giving [graph,
        // currency, title, describe].
        items.add(0, new HomeGraphBean());
        items.add(1, new RateDetailCurrencyBean());
        items.add(2, new RateDetailTitleBean());
        items.add(new RateDetailDescribeBean());
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRateDetail.setHasFixedSize(true);
        rvRateDetail.setLayoutManager(layoutManager);
        // Maps item view types to their layouts and holders
        AbsViewHolderFactory factory = new AbsViewHolderFactory() {
            @Override
            public int getLayoutId(int type) {
                switch (type) {
                    case BeanType.RateDetailCurrencyBean:
                        return R.layout.item_rate_detail_currency;
                    case BeanType.RateDetailTitleBean:
                        return R.layout.item_rate_detail_title;
                    // Forward-rate items, added only after the request succeeds, use this layout
                    // with RateDetailContentHolder.
                    case BeanType.RateDetailForwardBean:
                        return R.layout.item_rate_detail;
                    case BeanType.RateDetailDescribeBean:
                        return R.layout.item_rate_detail_describe;
                    case BeanType.HomeGraphBean:
                        return R.layout.layout_homepage_graph;
                }
                // Types not listed fall through to 0 here and to null in getViewHolderClass.
                return 0;
            }

            @Override
            public Class<? extends RecyclerView.ViewHolder> getViewHolderClass(int type) {
                switch (type) {
                    case BeanType.RateDetailCurrencyBean:
                        return RateDetailCurrencyHolder.class;
                    case BeanType.RateDetailTitleBean:
                        return RateDetailTitleHolder.class;
                    case BeanType.RateDetailForwardBean:
                        return RateDetailContentHolder.class;
                    case BeanType.RateDetailDescribeBean:
                        return RateDetailDescribeHolder.class;
                    case BeanType.HomeGraphBean:
                        return HomeGraphViewHolder.class;
                }
                return null;
            }
        };
        adapter = new BaseItemAdapter<Object>(items, factory) {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, Object object, int position) {
                // Only graph, currency and forward-rate rows get data here; title and describe
                // holders are left as inflated.
                if (holder instanceof HomeGraphViewHolder) {
                    bindGraph((HomeGraphViewHolder) holder, object);
                } else if (holder instanceof RateDetailCurrencyHolder) {
                    bindCurrency((RateDetailCurrencyHolder) holder);
                } else if (holder instanceof RateDetailContentHolder) {
                    bindContent((RateDetailContentHolder) holder, object);
                }
            }
        };
        rvRateDetail.setAdapter(adapter);
    }

    public void postRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("moneyType", moneyType);
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run; if it did, timeLimit would simply be missing from the map.
            String timeLimit = URLEncoder.encode("一周", "UTF-8");
            params.put("timeLimit", timeLimit);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Posted under the "ExchangeRateDetailAct" mode with the type RateDetailBean, the type
        // onSuccess casts its result to.
        HttpRequestTask httpTask = HttpTasks.getInstance().newModeRequest(this, false, params, "ExchangeRateDetailAct", new TypeReference<RateDetailBean>() {
        }.getType());
        HttpTasks.getInstance().executeSimpleTask(httpTask, rvLoading, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                RateDetailBean rates = (RateDetailBean) result;
                setSpotRates(rates);
            }

            // Empty, failed and timed-out responses change nothing, leaving the chart without line
            // data and the list without forward rows.
            @Override
            public void onDataEmpty() {

            }

            @Override
            public void onFailed(String errorMsg) {

            }

            @Override
            public void onTimeOut() {

            }
        });
    }

    private void setSpotRates(RateDetailBean rates) {
        ((HomeGraphBean) items.get(0)).setLineData(rates.getSpotRate(), true);
        // Inserting at size - 1 keeps describe at the bottom: [graph, currency, title, describe]
        // with two forward rates becomes [graph, currency, title, F1, F2, describe].
        items.addAll(items.size() - 1, rates.getForwardRate());
        adapter.notifyDataSetChanged();
    }

    private void bindGraph(HomeGraphViewHolder holder, Object object) {
        // Tap and drag highlighting are both enabled so value selections reach chartListener.
        holder.getLcGraph().setHighlightPerDragEnabled(true);
        holder.getLcGraph().setHighlightPerTapEnabled(true);
        // The left axis is pinned to the bean's limits before its line data is set.
        holder.getLcGraph().getAxisLeft().setAxisMinValue(((HomeGraphBean) object).getMinLimit());
        holder.getLcGraph().getAxisLeft().setAxisMaxValue(((HomeGraphBean) object).getMaxLimit());
        holder.getLcGraph().setOnChartValueSelectedListener(chartListener);
        holder.getLcGraph().setData(((HomeGraphBean) object).getLineData());
    }

    private void bindCurrency(RateDetailCurrencyHolder holder) {
        // For example, moneyName "Euro" and moneyType "EUR" show as "Euro(EUR)".
        holder.getTvCurrencyValue().setText(moneyName + "(" + moneyType + ")");
    }

    /**
     * Static, since it uses only the holder and the bean; each of the four text views shows one
     * string of the forward-rate bean.
     */
    private static void bindContent(RateDetailContentHolder holder, Object object) {
        holder.getTvRateDetailSalePrice().setText(((RateDetailForwardBean) object).getSalePrice());
        holder.getTvRateDetailMiddleRate().setText(((RateDetailForwardBean) object).getCenterPrice());
        holder.getTvRateDetailSettlePrice().setText(((RateDetailForwardBean) object).getSettlePrice());
        holder.getTvRateDetailPublicDate().setText(((RateDetailForwardBean) object).getPublicDate());
    }

}
