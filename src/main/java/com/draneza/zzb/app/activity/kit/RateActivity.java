/*
 * Shows a list of exchange rates made of a header row, the fetched rate rows and a describe row
 * kept last. onCreate binds the toolbar, seeds the header and describe items, builds a
 * RecyclerView adapter over the shared items list, then requests the rate list. On success the
 * rates are inserted before the describe item, and a spacer item is inserted wherever consecutive
 * rates change money type. Tapping a rate row opens RateDetailActivity with that rate's name and
 * type.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.draneza.resources.R;
import com.draneza.zzb.app.adapter.BaseItemAdapter;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.kit.rate.RateBean;
import com.draneza.zzb.app.bean.kit.rate.RateDetailDescribeBean;
import com.draneza.zzb.app.bean.kit.rate.RateEmptyBean;
import com.draneza.zzb.app.bean.kit.rate.RateHeaderBean;
import com.draneza.zzb.app.viewholder.kit.rate.RateCommonHolder;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RateActivity extends ZZBActivity {

    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;
    @Bind(R.id.rcvHotRate)
    protected RecyclerView rvRate;
    @Bind(R.id.appBar)
    protected Toolbar appBar;
    BaseItemAdapter<Object> adapter;
    ArrayList<Object> items = new ArrayList<>();
    int padding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        initToolBar(appBar);
        // initItems must run before initRecyclerView so the adapter wraps a list already holding
        // the header and describe rows; the request comes last because its callback calls the
        // adapter.
        initItems();
        initRecyclerView();
        postRequest();
    }

    /**
     * 初始化默认条目
     */
    private void initItems() {
        items.add(new RateHeaderBean());
        // The describe item must stay last: appendRates and the padding check both count positions
        // from the end of the list.
        items.add(new RateDetailDescribeBean());
        // 1dp in pixels, rounded
        padding = (int) (getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRate.setLayoutManager(layoutManager);
        rvRate.setHasFixedSize(true);
        rvRate.setItemAnimator(new DefaultItemAnimator());
        // RateTypeFactory supplies the layouts and holders; only RateCommonHolder rows get data bound
        // here.
        adapter = new BaseItemAdapter<Object>(items, new RateTypeFactory(this)) {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, final Object object, final int position) {
                if (holder instanceof RateCommonHolder) {
                    // The cast relies on RateCommonHolder being created only for RateBean items,
                    // so header, describe and spacer rows skip this block.
                    final RateBean bean = (RateBean) object;
                    ((RateCommonHolder) holder).getTvType().setText(bean.getMoneyName());
                    ((RateCommonHolder) holder).getTvLimitTime().setText(bean.getTimeLimit());
                    ((RateCommonHolder) holder).getTvTotalPrice().setText(bean.getSettlePrice());
                    ((RateCommonHolder) holder).getTvSalePrice().setText(bean.getSalePrice());
                    ((RateCommonHolder) holder).getLlRateItem().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // These keys are the ones RateDetailActivity.initData reads back from
                            // the launch bundle.
                            bundle.putString(RateDetailActivity.KEY_MONEY_NAME, bean.getMoneyName());
                            bundle.putString(RateDetailActivity.KEY_MONEY_TYPE, bean.getMoneyType());
                            callMe(RateDetailActivity.class, bundle);
                        }
                    });
                    // items.size() - 2 is the last rate row, just above the describe item; with
                    // header, three rates and describe (size 5) it is position 3, which gets 1dp
                    // padding on every side.
                    if (position == items.size() - 2) {
                        ((RateCommonHolder) holder).getLlRateCommonParent().setPadding(padding, padding, padding, padding);
                    }
                }
            }
        };
        rvRate.setAdapter(adapter);
    }

    public void postRequest() {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map under the "ExchangeRateAct" mode, passing the generic type
        // List<RateBean> that onSuccess casts its result to.
        HttpRequestTask httpTask = HttpTasks.getInstance().newModeRequest(this, false, params, "ExchangeRateAct", new TypeReference<List<RateBean>>() {
        }.getType());
        HttpTasks.getInstance().executeSimpleTask(httpTask, rvLoading, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                List<RateBean> rates = (List<RateBean>) result;
                appendRates(rates);
            }

            // Empty, failed and timed-out responses change nothing, so the list keeps only its
            // header and describe rows.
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

    private void appendRates(List<RateBean> rates) {
        // Inserting at size - 1 keeps the describe item last; [header, describe] with rates A, B
        // becomes [header, A, B, describe].
        items.addAll(items.size() - 1, rates);
        RateBean cache = null;
        // Runs from the first rate up to the item before describe, re-reading the size after each
        // insert. Trace [H, A(USD), B(USD), C(EUR), D]: at i = 3 C differs from B, so a spacer
        // goes in at 3, pushing C to 4; at i = 4 C matches the cached C, and the loop ends, giving
        // [H, A, B, spacer, C, D].
        for (int i = 1; i < items.size() - 1; i++) {
            RateBean rateBean = (RateBean) items.get(i);
            if (cache != null && !cache.getMoneyType().equalsIgnoreCase(rateBean.getMoneyType())) {
                items.add(i, new RateEmptyBean());
            }
            cache = rateBean;
        }
        adapter.notifyDataSetChanged();
    }
}
