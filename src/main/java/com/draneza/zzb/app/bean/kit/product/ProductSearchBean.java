package com.draneza.zzb.app.bean.kit.product;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

/**
 * 搜索框
 */
@ItemType(BeanType.ProductSearchBean)
public class ProductSearchBean {
}
