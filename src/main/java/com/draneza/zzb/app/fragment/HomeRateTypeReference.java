/*
 * Gives the JSON parser the rate detail response type that HomeRateCallback receives; the fragment
 * reference is only stored.
 */
package com.draneza.zzb.app.fragment;

import com.alibaba.fastjson.TypeReference;
import com.draneza.zzb.app.bean.home.RateDetailBean;

/**
 * Subclassed so fastjson keeps the RateDetailBean type argument at runtime.
 */
final class HomeRateTypeReference extends TypeReference<RateDetailBean> {
    final HomeFragment fragment;

    HomeRateTypeReference(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
