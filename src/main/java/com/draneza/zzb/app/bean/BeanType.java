/*
 * Short item-type numbers that bean classes pass to @ItemType, grouped by screen in the section
 * comments.
 */
package com.draneza.zzb.app.bean;

/**
 * Values 1 to 19 each appear exactly once, so no two constants collide. A new constant needs an
 * unused value, and FooterBean uses 100 directly.
 */
public class BeanType {

    // 首页
    public final static short HomeAdAutoScrollBean = 3;
    public final static short HomeButtonsBean = 4;
    public final static short HomeGraphBean = 5;
    public final static short HomeMarketAnalyzeBean = 6;

    // 资源方案
    public final static short BankAnalysisChildBean = 7;
    public final static short ManageMoneyBean = 8;
    public final static short ManagerMoneySearchBean = 9;
    public final static short ProductBean = 10;
    /**
     * 18 sits in this group out of order, because the numbers are assigned without regard to
     * grouping.
     */
    public final static short ProductSearchBean = 18;

    // 实时汇率
    public static final short RateBean = 11;
    public static final short RateEmptyBean = 12;
    public static final short RateHeaderBean = 13;
    public static final short RateDetailDescribeBean = 14;
    public static final short RateDetailTitleBean = 15;
    public static final short RateDetailCurrencyBean = 16;
    public static final short RateDetailForwardBean = 19;

    // 理财助手
    public static final short FinanceAssistantBean = 1;
    public static final short FinanceDetailContractBean = 2;
    public static final short ContractBean = 17;
}
