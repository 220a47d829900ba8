/*
 * Holds no data; only its ItemType annotation links it to a BeanType entry.
 */
package com.draneza.zzb.app.bean.kit.ratedetail;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(BeanType.RateDetailCurrencyBean)
public class RateDetailCurrencyBean {
}
