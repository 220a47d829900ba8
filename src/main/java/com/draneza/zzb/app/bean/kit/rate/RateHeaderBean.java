/*
 * Carries no fields; only the ItemType annotation gives it a BeanType value.
 */
package com.draneza.zzb.app.bean.kit.rate;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(BeanType.RateHeaderBean)
public class RateHeaderBean {
}
