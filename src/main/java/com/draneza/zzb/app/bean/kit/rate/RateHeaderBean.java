package com.draneza.zzb.app.bean.kit.rate;

import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(13)
public class RateHeaderBean {
}
