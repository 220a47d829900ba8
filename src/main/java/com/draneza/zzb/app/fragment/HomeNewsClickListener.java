/*
 * Opens the news detail screen for one market-analysis row. The captured data must be a
 * HomeMarketAnalyzeBean, or the cast throws on click; a null id or title is passed on as it is.
 */
package com.draneza.zzb.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.draneza.zzb.app.activity.kit.BankInfoActivity;
import com.draneza.zzb.app.bean.home.HomeMarketAnalyzeBean;

final class HomeNewsClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    private final Object data;

    HomeNewsClickListener(HomeFragment fragment, Object data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // Passes the news id and title to the detail screen, taken from the bean captured when the
        // row was bound.
        Bundle b = new Bundle();
        b.putString("newsId.key", ((HomeMarketAnalyzeBean) data).getNewsId());
        b.putString("newsTitle.key", ((HomeMarketAnalyzeBean) data).getNewsTitle());
        fragment.getZzbActivity().callMe(BankInfoActivity.class, b);
    }
}
