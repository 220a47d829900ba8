package com.draneza.zzb.app.bean.kit.money;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;

/**
 * 搜索框
 */
@ItemType(BeanType.ManagerMoneySearchBean)
public class ManagerMoneySearchBean {
}
