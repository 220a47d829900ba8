/*
 * Routes taps on the home button row to three screens, each started through the fragment's host
 * activity with no extra arguments.
 */
package com.draneza.zzb.app.fragment;

import android.view.View;

import com.draneza.resources.R;
import com.draneza.zzb.app.activity.kit.BankAnalysisActivity;
import com.draneza.zzb.app.activity.notifier.NotifierProActivity;
import com.draneza.zzb.app.activity.query.BusinessQueryActivity;

/**
 * One listener is shared by the three buttons of the button row, and it dispatches on the clicked
 * view's id.
 */
final class HomeButtonsClickListener implements View.OnClickListener {
    /**
     * The activity is fetched from this fragment at click time, not when the listener is created.
     */
    final HomeFragment fragment;

    HomeButtonsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Ids come from the shared resources R class; a new button needs its own case here, since
        // unmatched ids fall to the default.
        switch (v.getId()) {
            case R.id.tvNotifier:
                // 通知播报
                fragment.getZzbActivity().callMe(NotifierProActivity.class);
                break;
            case R.id.tvBusinessQuery:
                // 业务查询
                fragment.getZzbActivity().callMe(BusinessQueryActivity.class);
                break;
            case R.id.tvBocAnalysis:
                // 行情分析
                fragment.getZzbActivity().callMe(BankAnalysisActivity.class);
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }
}
