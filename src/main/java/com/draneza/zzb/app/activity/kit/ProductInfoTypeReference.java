/*
 * Lets fastjson parse the product detail reply into ProductInfoBean. The target type is read at
 * run time from this class's generic superclass.
 */
package com.draneza.zzb.app.activity.kit;

import com.alibaba.fastjson.TypeReference;
import com.draneza.zzb.app.bean.kit.product.ProductInfoBean;

/**
 * Subclassing fastjson's TypeReference captures ProductInfoBean as the type the reply is parsed
 * into.
 */
final class ProductInfoTypeReference extends TypeReference<ProductInfoBean> {
    final ProductInfoActivity activity;
    
    ProductInfoTypeReference(ProductInfoActivity activity) {
       this.activity = activity;
    }
}
