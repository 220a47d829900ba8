package com.draneza.zzb.app.bean.kit.rate;

import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(14)
public class RateDetailDescribeBean {
}
