/*
 * Shows the tools page as a lazily set up fragment: it inflates fragment_kit and turns taps on
 * five entries into launches of the matching kit activity through the host's callMe. The generated
 * view binder routes those taps to doClick. The lazy-fragment hooks initView, initListener and
 * fetchData have empty bodies, so the page loads no data and registers no listeners of its own.
 */
package com.draneza.zzb.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.draneza.resources.R;
import com.draneza.zzb.app.activity.kit.BankAnalysisActivity;
import com.draneza.zzb.app.activity.kit.CalculatorListActivity;
import com.draneza.zzb.app.activity.kit.HotProductActivity;
import com.draneza.zzb.app.activity.kit.ProductIntroduceActivity;
import com.draneza.zzb.app.activity.kit.RateActivity;
import com.draneza.zzb.app.base.ZZBLazyFragment;

public class KitFragment extends ZZBLazyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_kit, container, false);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void fetchData() {
    }

    /**
     * The generated binder attaches listeners for exactly these five ids; a new entry needs its id
     * here, a case in the switch and the view in fragment_kit.
     */
    @OnClick({R.id.llZHAnalyze, R.id.llRate, R.id.llIntroduce, R.id.llHotSell, R.id.llCalculator})
    public void doClick(View view) {
        // Each case opens one activity through the host's callMe; an id with no case falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.llZHAnalyze:
                // 账户分析
                getZzbActivity().callMe(BankAnalysisActivity.class);
                break;
            case R.id.llRate:
                // 费率介绍
                getZzbActivity().callMe(RateActivity.class);
                break;
            case R.id.llIntroduce:
                // 产品介绍
                getZzbActivity().callMe(ProductIntroduceActivity.class);
                break;
            case R.id.llHotSell:
                // 热销推荐
                getZzbActivity().callMe(HotProductActivity.class);
                break;
            case R.id.llCalculator:
                // 计算器
                getZzbActivity().callMe(CalculatorListActivity.class);
                break;
        }
    }
}
