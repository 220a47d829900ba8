/*
 * Gives the JSON parser the concrete home response type; the fragment reference is only stored.
 */
package com.draneza.zzb.app.fragment;

import com.alibaba.fastjson.TypeReference;
import com.draneza.zzb.app.bean.home.HomeUpBean;

/**
 * Subclassed so fastjson keeps the HomeUpBean type argument at runtime to parse the response.
 */
final class HomeDataTypeReference extends TypeReference<HomeUpBean> {
    final HomeFragment fragment;

    HomeDataTypeReference(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
