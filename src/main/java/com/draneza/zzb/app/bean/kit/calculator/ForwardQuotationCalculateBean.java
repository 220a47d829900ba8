/*
 * Input to a forward quotation calculation: a chosen tenor plus two quoted tenors, each with a
 * settlement and a surrendering rate. Fields pair by side, so leftDateLen goes with both left
 * rates and rightDateLen with both right rates. The bean computes nothing and checks nothing, not
 * even that the chosen tenor lies between the other two.
 */
package com.draneza.zzb.app.bean.kit.calculator;

/**
 * The chosen tenor in days and the two quoted tenors around it, with their rates. All values are
 * numbers held as strings.
 */
public class ForwardQuotationCalculateBean {

    /**
     * A day count held as text, so compare it with the other lengths numerically, because string
     * order puts "90" after "180".
     */
    private String chooseDateLen;
    private String leftDateLen;
    private String rightDateLen;
    /**
     * Settlement rate at leftDateLen; the surrendering pair below follows the same left/right
     * split.
     */
    private String leftExchangeSettlement;
    private String rightExchangeSettlement;
    private String leftExchangeSurrendering;
    private String rightExchangeSurrendering;

    public String getChooseDateLen() {
        return chooseDateLen;
    }

    public void setChooseDateLen(String chooseDateLen) {
        this.chooseDateLen = chooseDateLen;
    }

    public String getLeftDateLen() {
        return leftDateLen;
    }

    public void setLeftDateLen(String leftDateLen) {
        this.leftDateLen = leftDateLen;
    }

    public String getRightDateLen() {
        return rightDateLen;
    }

    public void setRightDateLen(String rightDateLen) {
        this.rightDateLen = rightDateLen;
    }

    public String getLeftExchangeSettlement() {
        return leftExchangeSettlement;
    }

    public void setLeftExchangeSettlement(String leftExchangeSettlement) {
        this.leftExchangeSettlement = leftExchangeSettlement;
    }

    public String getRightExchangeSettlement() {
        return rightExchangeSettlement;
    }

    public void setRightExchangeSettlement(String rightExchangeSettlement) {
        this.rightExchangeSettlement = rightExchangeSettlement;
    }

    public String getLeftExchangeSurrendering() {
        return leftExchangeSurrendering;
    }

    public void setLeftExchangeSurrendering(String leftExchangeSurrendering) {
        this.leftExchangeSurrendering = leftExchangeSurrendering;
    }

    public String getRightExchangeSurrendering() {
        return rightExchangeSurrendering;
    }

    public void setRightExchangeSurrendering(String rightExchangeSurrendering) {
        this.rightExchangeSurrendering = rightExchangeSurrendering;
    }
}
