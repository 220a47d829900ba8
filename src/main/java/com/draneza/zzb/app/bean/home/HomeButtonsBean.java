/*
 * Field-less bean tagged with item type BeanType.HomeButtonsBean (4).
 */
package com.draneza.zzb.app.bean.home;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(BeanType.HomeButtonsBean)
public class HomeButtonsBean {
}
