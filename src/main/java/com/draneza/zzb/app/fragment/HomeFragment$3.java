package com.draneza.zzb.app.fragment;

import com.alibaba.fastjson.TypeReference;
import com.draneza.zzb.app.bean.home.HomeUpBean;

/**
 * Subclassed so fastjson keeps the HomeUpBean type argument at runtime to parse the response.
 */
final class HomeFragment$3 extends TypeReference<HomeUpBean> {
    final HomeFragment fragment;

    HomeFragment$3(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
