/*
 * Holds the home screen's auto-scrolling banner. It is typed to AdAutoScrollImageBean so pages
 * built from that bean can be supplied.
 */
package com.draneza.zzb.app.viewholder.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.draneza.resources.R;
import com.draneza.zzb.app.bean.home.AdAutoScrollImageBean;

public class HomeAdAutoScrollViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.contHomeBanner)
    protected ConvenientBanner<AdAutoScrollImageBean> conBanner;

    /**
     * The banner is bound here but left unconfigured. Its pages and scrolling must be set by
     * whoever gets it through getConBanner.
     */
    public HomeAdAutoScrollViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ConvenientBanner<AdAutoScrollImageBean> getConBanner() {
        return conBanner;
    }
}
