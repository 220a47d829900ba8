/*
 * Menu screen with two rows that open the exchange calculator and the quote calculator.
 * ButterKnife routes both rows' clicks to doClick.
 */
package com.draneza.zzb.app.activity.kit;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.draneza.resources.R;
import com.draneza.zzb.app.base.ZZBActivity;

/**
 * 计算器列表
 */
public class CalculatorListActivity extends ZZBActivity {

    @Bind(R.id.appBar)
    protected Toolbar appBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_list);

        initToolBar(appBar);
    }

    @OnClick({
            R.id.llExchangeCalculator, //兑换计算器
            R.id.llQuoteCalculator //报价计算器

    })
    public void doClick(View v) {
        // Chooses the screen by the clicked view's id. Any other id does nothing.
        switch (v.getId()) {
            case R.id.llExchangeCalculator:
                callMe(ExchangeCalculatorActivity.class);
                break;
            case R.id.llQuoteCalculator:
                callMe(QuoteCalculatorActivity.class);
                break;
        }
    }
}
