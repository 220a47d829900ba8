package com.draneza.zzb.app.bean.kit.ratedetail;

import com.draneza.zzb.app.bean.itemtype.ItemType;

@ItemType(16)
public class RateDetailCurrencyBean {
}
