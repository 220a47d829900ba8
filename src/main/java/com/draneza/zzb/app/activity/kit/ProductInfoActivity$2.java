package com.draneza.zzb.app.activity.kit;

import com.alibaba.fastjson.TypeReference;
import com.draneza.zzb.app.bean.kit.product.ProductInfoBean;

/**
 * Subclassing fastjson's TypeReference captures ProductInfoBean as the type the reply is parsed
 * into.
 */
final class ProductInfoActivity$2 extends TypeReference<ProductInfoBean> {
    final ProductInfoActivity activity;
    
    ProductInfoActivity$2(ProductInfoActivity activity) {
       this.activity = activity;
    }
}
