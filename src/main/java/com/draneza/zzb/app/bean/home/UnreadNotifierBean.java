/*
 * Holds unread counts as ints, each 0 until set. Nothing here derives unReadSum from type1 to
 * type5, and it keeps whatever value was set. Code that changes a category count must therefore
 * update the total too. The setters accept any int, negatives included.
 */
package com.draneza.zzb.app.bean.home;

import java.io.Serializable;

/**
 * Unread counts: the total and one per notification category (1 import, 2 export, 3 letter of
 * guarantee, 4 factoring, 5 forward). Serializable because it is kept in the prefs store.
 */
public class UnreadNotifierBean implements Serializable {

    /**
     * This total is not summed from the category counts. For example, type1 3 and type2 2 give
     * unReadSum 5 only if it was set to 5.
     */
    private int unReadSum;
    private int type1;
    private int type2;
    private int type3;
    private int type4;
    private int type5;

    public int getUnReadSum() {
        return unReadSum;
    }

    public void setUnReadSum(int unReadSum) {
        this.unReadSum = unReadSum;
    }

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public int getType3() {
        return type3;
    }

    public void setType3(int type3) {
        this.type3 = type3;
    }

    public int getType4() {
        return type4;
    }

    public void setType4(int type4) {
        this.type4 = type4;
    }

    public int getType5() {
        return type5;
    }

    public void setType5(int type5) {
        this.type5 = type5;
    }
}
