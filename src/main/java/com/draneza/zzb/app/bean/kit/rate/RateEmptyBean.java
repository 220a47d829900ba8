package com.draneza.zzb.app.bean.kit.rate;

import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(12)
public class RateEmptyBean {
}
