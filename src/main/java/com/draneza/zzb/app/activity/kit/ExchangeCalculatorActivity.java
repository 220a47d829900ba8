/*
 * Converts a typed foreign currency amount into RMB using rates fetched from a server. onCreate
 * sets the layout, attaches listeners to the direction radio group and the amount field, then
 * requests the rate list. On success the list replaces exchangeRates and updateDisplay fills the
 * views. Every change of direction, amount or chosen currency funnels into updateDisplay, which
 * reads the current list, selectedIndex and the checked radio button, so those three pieces of
 * state decide every shown value. The currency dialog is built lazily and writes selectedIndex
 * when an item is tapped.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;
import com.draneza.zzb.app.bean.kit.calculator.ExchangeRateCalculatorBean;
import com.draneza.zzb.forms.baseUtil.http.request.HttpRequestTask;
import com.draneza.zzb.forms.baseUtil.http.util.HttpTasks;
import com.draneza.zzb.forms.baseUtil.http.util.RequestView;
import com.draneza.zzb.forms.baseUtil.http.util.ResultCallback;
import com.core.library.utils.adapter.BaseAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ExchangeCalculatorActivity extends ZZBActivity {
    @Bind(R.id.appBar)
    protected Toolbar appBar;
    @Bind(R.id.actvExchangeType)
    protected AppCompatTextView actvExchangeType;// 交易方向
    @Bind(R.id.rgTradingDirection)
    protected RadioGroup rgTradingDirection;
    @Bind(R.id.actvForeignCurrencyType)
    protected AppCompatTextView actvForeignCurrencyType;
    @Bind(R.id.acetForeignCurrencyAmount)
    protected AppCompatEditText acetForeignCurrencyAmount;// 外币金额
    @Bind(R.id.actvRMBAmount)
    protected AppCompatTextView actvRMBAmount;// 人民币金额
    @Bind(R.id.actvExchangeRate)
    protected AppCompatTextView actvExchangeRate;
    @Bind(R.id.actvCurrency)
    protected AppCompatTextView actvCurrency;
    @Bind(R.id.rvLoading)
    protected RequestView rvLoading;

    /**
     * Starts empty, so until rates arrive updateDisplay only logs and the dialog lists nothing.
     */
    List<ExchangeRateCalculatorBean> exchangeRates = new ArrayList();
    AlertDialog currencyDialog;
    /**
     * Position in exchangeRates of the chosen currency. The value 0 shows the first rate once the
     * list loads, and only a dialog item tap changes it.
     */
    int selectedIndex = 0;
    /**
     * Always prints two decimals with a leading zero, e.g. 0.5 shows as 0.50 and 12 as 12.00.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar, listeners and loader view are used.
        setContentView(R.layout.activity_exchange_calculator);
        initToolBar(appBar);
        initListeners();
        loadExchangeRates();
    }

    @OnClick(R.id.actvCurrency)
    public void onClick(View view) {
        // Only the currency view is wired here. It opens the picker with whatever list is current,
        // which is empty before the rates load.
        switch (view.getId()) {
            case R.id.actvCurrency:
                showCurrencyDialog(exchangeRates);
                break;
        }
    }

    /**
     * 事件监听初始化
     */
    private void initListeners() {
        // Sets the direction label, then recomputes the rate and RMB amount. An id matching
        // neither button leaves the label unchanged but still refreshes.
        rgTradingDirection.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.acrbExchangeSettlement:
                    actvExchangeType.setText(getResources().getString(R.string.exchangeSettlementType));
                    break;
                case R.id.acrbExchangeSurrendering:
                    actvExchangeType.setText(getResources().getString(R.string.exchangeSurrenderingType));
                    break;
            }
            updateDisplay();
        });
        acetForeignCurrencyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String quote = s.toString();
                // An empty field only blanks the RMB amount; any other text recomputes everything.
                if (TextUtils.isEmpty(quote)) {
                    actvRMBAmount.setText("");
                } else {
                    updateDisplay();
                }
            }
        });
        acetForeignCurrencyAmount.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                // When focus leaves, text such as .5 is rewritten to 0.5. That setText fires
                // afterTextChanged again, so the result is recomputed.
                if (((AppCompatEditText)view).getText().toString().startsWith(".")) {
                    acetForeignCurrencyAmount.setText("0" + acetForeignCurrencyAmount.getText().toString());
                }
            }
        });
    }

    /**
     * 加载汇率列表
     */
    private void loadExchangeRates() {
        // Sends an empty parameter map for the ExchangeRateCalculateAct request. The anonymous
        // TypeReference subclass keeps the generic type, so the reply is parsed as a list of rate
        // beans.
        HttpRequestTask task = HttpTasks.getInstance().newModeRequest(this, false, new HashMap(), "ExchangeRateCalculateAct", new TypeReference<List<ExchangeRateCalculatorBean>>() {
        }.getType());
        // Only success changes state. Failure, timeout and empty data keep the current list,
        // leaving the calculator unfilled if nothing loaded before.
        HttpTasks.getInstance().executeSimpleTask(task, rvLoading, new ResultCallback<List<ExchangeRateCalculatorBean>>() {
            @Override
            public void onSuccess(List<ExchangeRateCalculatorBean> entity) {
                setExchangeRates(entity);
            }

            @Override
            public void onFailed(String content) {

            }

            @Override
            public void onTimeOut() {

            }

            @Override
            public void onDataEmpty() {

            }
        });
    }

    /**
     * 货币选择弹窗显示
     */
    private void showCurrencyDialog(List<ExchangeRateCalculatorBean> exchangeRates) {
        // The dialog and its adapter are built on the first call, and again on the first call
        // after the rates are set, with the list passed then. Other calls only show it again.
        if (currencyDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.dialog_currency_list, null);
            currencyDialog = new AlertDialog.Builder(this).setView(layout).create();
            ListView lvCurrencyList = (ListView) layout.findViewById(R.id.lvCurrencyList);
            // The adapter is given the list passed in at build time, and each row shows its bean's
            // currency name.
            lvCurrencyList.setAdapter(new BaseAdapter<ExchangeRateCalculatorBean>(this, exchangeRates, R.layout.item_currency) {
                @Override
                public void viewHandler(int position, ExchangeRateCalculatorBean item, View convertView) {
                    AppCompatTextView actvCurrency = (AppCompatTextView) convertView.findViewById(R.id.actvCurrency);
                    actvCurrency.setText(item.getCurrencyName());
                    // Each bound row gets a listener that captures its position. Tapping it
                    // selects that rate, refreshes the views and closes the dialog, which is kept
                    // for reuse.
                    convertView.setOnClickListener(v -> {
                        selectedIndex = position;
                        updateDisplay();
                        currencyDialog.cancel();
                    });
                }
            });
        }
        // Shows the dialog on each call, whether it was just built or is being reused.
        currencyDialog.show();
    }

    /**
     * 通过接口的数据设置汇率列表
     *
     * @param exchangeRates 接口返回数据
     */
    private void setExchangeRates(List<ExchangeRateCalculatorBean> exchangeRates) {
        // Replaces the whole list. selectedIndex is kept as it was. A dialog built before the list
        // came holds the old list, so the next click builds it anew.
        ExchangeCalculatorActivity.this.exchangeRates = exchangeRates;
        currencyDialog = null;
        // Refreshes at once, so the selected rate and the RMB value for any amount already typed
        // appear without user action.
        updateDisplay();
    }

    /**
     * 刷新展示数据
     */
    private void updateDisplay() {
        if (exchangeRates != null && exchangeRates.size() > 0) {
            // Requires selectedIndex to be a valid position in the current list.
            ExchangeRateCalculatorBean selectedCurrency = exchangeRates.get(selectedIndex);
            actvCurrency.setText(selectedCurrency.getCurrencyName());
            actvForeignCurrencyType.setText(selectedCurrency.getCurrencyName());
            // The checked button picks the settlement or the surrendering rate. With neither
            // checked, only the currency names are updated.
            switch (rgTradingDirection.getCheckedRadioButtonId()) {
                case R.id.acrbExchangeSettlement:
                    actvExchangeRate.setText(selectedCurrency.getExchangeSettlement());
                    BigDecimal exchangeSettlement = new BigDecimal(selectedCurrency.getExchangeSettlement());
                    if (!TextUtils.isEmpty(acetForeignCurrencyAmount.getText().toString())) {
                        // Text like .5 is prefixed so it reads as 0.5 before parsing.
                        BigDecimal foreignCurrencyAmount = new BigDecimal(acetForeignCurrencyAmount.getText().toString().startsWith(".") ? "0" + acetForeignCurrencyAmount.getText().toString() : acetForeignCurrencyAmount.getText().toString());
                        // The rate is per 100 units: amount × rate / 100, rounded once to 2
                        // places. Example: 1234 × 650.5 / 100 = 8027.17.
                        BigDecimal RMBBalance = foreignCurrencyAmount.multiply(exchangeSettlement).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        // divide already yields scale 2, so setScale changes nothing and the
                        // format prints two decimals.
                        actvRMBAmount.setText(decimalFormat.format(RMBBalance.setScale(2, BigDecimal.ROUND_HALF_UP)));
                    } else {
                        // An empty amount clears the result, while the rate still updates for the
                        // new currency or direction.
                        actvRMBAmount.setText("");
                    }
                    break;
                case R.id.acrbExchangeSurrendering:
                    actvExchangeRate.setText(selectedCurrency.getExchangeSurrendering());
                    BigDecimal exchangeSurrendering = new BigDecimal(selectedCurrency.getExchangeSurrendering());
                    if (!TextUtils.isEmpty(acetForeignCurrencyAmount.getText().toString())) {
                        BigDecimal foreignCurrencyAmount = new BigDecimal(acetForeignCurrencyAmount.getText().toString().startsWith(".") ? "0" + acetForeignCurrencyAmount.getText().toString() : acetForeignCurrencyAmount.getText().toString());
                        // The same per-100 rule applies with the surrendering rate, e.g. 50 ×
                        // 645.3 / 100 = 322.65.
                        BigDecimal RMBBalance = foreignCurrencyAmount.multiply(exchangeSurrendering).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        actvRMBAmount.setText(decimalFormat.format(RMBBalance.setScale(2, BigDecimal.ROUND_HALF_UP)));
                    } else {
                        actvRMBAmount.setText("");
                    }
                    break;
            }
        } else {
            // No rates are loaded yet, so nothing on screen changes.
            Timber.d("error message --> empty exchangeRateList");
        }
    }

}
