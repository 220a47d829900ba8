/*
 * Field-less footer bean tagged with item type 100, which BeanType does not define.
 */
package com.draneza.zzb.app.bean;

import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(100)
public class FooterBean {

}
