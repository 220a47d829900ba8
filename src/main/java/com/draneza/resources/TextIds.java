/*
 * Holds a table of int constants, each fixed by a literal, that other code reads by name; the
 * class has no methods and no state that changes. Since every initializer is a constant
 * expression, the number is compiled into each reader, so editing a value here reaches callers
 * only after they are rebuilt, and the fields are usable as switch case labels.
 */
package com.draneza.resources;

/**
 * With no declared constructor, the class gets Java's public default constructor, yet every member
 * is static, so the fields are read through the class name.
 */
public final class TextIds {
    /**
     * textAa is declared between textA and textB, and its value, 2131099796, is one above textA's
     * 2131099795 and one below textB's 2131099797, so this short run follows the listing even
     * though most of the table does not.
     */
    public static final int textA = 2131099795;
    public static final int textAa = 2131099796;
    public static final int textB = 2131099797;
    /**
     * textC drops to 2131099651, far below textB's 2131099797; declaration order is no guide to
     * numeric order, so no constant can be computed from the line above it.
     */
    public static final int textC = 2131099651;
    public static final int textD = 2131099798;
    public static final int textE = 2131099799;
    public static final int textF = 2131099800;
    public static final int textG = 2131099801;
    public static final int textH = 2131099802;
    /**
     * textI carries the smallest value, 2131099648, and textCz the largest, 2131099810; the span
     * 2131099810 - 2131099648 + 1 = 163 equals the 163 fields declared. textK is 2131099649 and
     * textJ 2131099650, so even alphabetically adjacent names are not numerically ordered.
     */
    public static final int textI = 2131099648;
    public static final int textJ = 2131099650;
    public static final int textK = 2131099649;
    public static final int textL = 2131099803;
    public static final int textM = 2131099804;
    public static final int textN = 2131099665;
    public static final int textO = 2131099664;
    public static final int textP = 2131099656;
    public static final int textQ = 2131099657;
    public static final int textR = 2131099654;
    public static final int textS = 2131099655;
    public static final int textT = 2131099749;
    public static final int textU = 2131099752;
    public static final int textV = 2131099754;
    public static final int textW = 2131099753;
    public static final int textX = 2131099756;
    public static final int textY = 2131099757;
    public static final int textZ = 2131099787;
    public static final int textAb = 2131099785;
    public static final int textAc = 2131099778;
    public static final int textAd = 2131099783;
    public static final int textAe = 2131099761;
    public static final int textAf = 2131099759;
    public static final int textAg = 2131099680;
    public static final int textAh = 2131099681;
    public static final int textAi = 2131099678;
    public static final int textAj = 2131099679;
    public static final int textAk = 2131099762;
    public static final int textAl = 2131099744;
    public static final int textAm = 2131099652;
    public static final int textAn = 2131099653;
    public static final int textAo = 2131099746;
    public static final int textAp = 2131099772;
    public static final int textAq = 2131099751;
    public static final int textAr = 2131099684;
    public static final int textAs = 2131099685;
    public static final int textAt = 2131099682;
    public static final int textAu = 2131099683;
    public static final int textAv = 2131099755;
    public static final int textAw = 2131099747;
    public static final int textAx = 2131099758;
    /**
     * textAy through textBj form a block between 2131099694 and 2131099705, with textBg, textBh,
     * textBi and textBj falling 2131099697, 2131099696, 2131099695, 2131099694 in step down the
     * lines.
     */
    public static final int textAy = 2131099703;
    public static final int textAz = 2131099704;
    public static final int textBa = 2131099705;
    public static final int textBb = 2131099701;
    public static final int textBc = 2131099702;
    public static final int textBd = 2131099699;
    public static final int textBe = 2131099698;
    public static final int textBf = 2131099700;
    public static final int textBg = 2131099697;
    public static final int textBh = 2131099696;
    public static final int textBi = 2131099695;
    public static final int textBj = 2131099694;
    public static final int textBk = 2131099716;
    public static final int textBl = 2131099719;
    public static final int textBm = 2131099717;
    public static final int textBn = 2131099711;
    public static final int textBo = 2131099707;
    public static final int textBp = 2131099732;
    public static final int textBq = 2131099733;
    public static final int textBr = 2131099729;
    public static final int textBs = 2131099731;
    public static final int textBt = 2131099708;
    public static final int textBu = 2131099734;
    public static final int textBv = 2131099709;
    public static final int textBw = 2131099738;
    public static final int textBx = 2131099723;
    public static final int textBy = 2131099726;
    public static final int textBz = 2131099805;
    public static final int textCa = 2131099786;
    public static final int textCb = 2131099660;
    public static final int textCc = 2131099661;
    public static final int textCd = 2131099658;
    public static final int textCe = 2131099659;
    public static final int textCf = 2131099688;
    public static final int textCg = 2131099686;
    public static final int textCh = 2131099692;
    public static final int textCi = 2131099690;
    public static final int textCj = 2131099771;
    public static final int textCk = 2131099750;
    public static final int textCl = 2131099764;
    public static final int textCm = 2131099765;
    public static final int textCn = 2131099766;
    public static final int textCo = 2131099767;
    public static final int textCp = 2131099662;
    public static final int textCq = 2131099663;
    public static final int textCr = 2131099689;
    public static final int textCs = 2131099687;
    public static final int textCt = 2131099693;
    public static final int textCu = 2131099691;
    public static final int textCv = 2131099768;
    public static final int textCw = 2131099670;
    public static final int textCx = 2131099671;
    /**
     * textCy (2131099809) and textCz (2131099810) hold the two largest values in the class,
     * leaving 2147483647 - 2131099810 = 16383837 before Integer.MAX_VALUE, so these literals sit
     * well inside the int range.
     */
    public static final int textCy = 2131099809;
    public static final int textCz = 2131099810;
    public static final int textDa = 2131099668;
    public static final int textDb = 2131099722;
    public static final int textDc = 2131099727;
    public static final int textDd = 2131099721;
    public static final int textDe = 2131099728;
    public static final int textDf = 2131099720;
    public static final int textDg = 2131099725;
    public static final int textDh = 2131099730;
    public static final int textDi = 2131099724;
    public static final int textDj = 2131099806;
    public static final int textDk = 2131099742;
    public static final int textDl = 2131099807;
    public static final int textDm = 2131099808;
    public static final int textDn = 2131099741;
    /**
     * textDo_ ends in an underscore with no textDo beside it; the underscore is part of the name
     * callers must write, and its value 2131099740 is one below textDn's 2131099741 on the line
     * above.
     */
    public static final int textDo_ = 2131099740;
    public static final int textDp = 2131099713;
    public static final int textDq = 2131099712;
    public static final int textDr = 2131099737;
    public static final int textDs = 2131099710;
    public static final int textDt = 2131099739;
    public static final int textDu = 2131099718;
    public static final int textDv = 2131099714;
    public static final int textDw = 2131099735;
    public static final int textDx = 2131099736;
    public static final int textDy = 2131099715;
    public static final int textDz = 2131099706;
    public static final int textEa = 2131099763;
    public static final int textEb = 2131099669;
    public static final int textEc = 2131099745;
    public static final int textEd = 2131099743;
    public static final int textEe = 2131099769;
    public static final int textEf = 2131099770;
    public static final int textEg = 2131099748;
    public static final int textEh = 2131099781;
    public static final int textEi = 2131099774;
    public static final int textEj = 2131099773;
    public static final int textEk = 2131099775;
    public static final int textEl = 2131099776;
    public static final int textEm = 2131099780;
    public static final int textEn = 2131099779;
    public static final int textEo = 2131099784;
    public static final int textEp = 2131099777;
    public static final int textEq = 2131099789;
    public static final int textEr = 2131099782;
    public static final int textEs = 2131099790;
    public static final int textEt = 2131099791;
    public static final int textEu = 2131099788;
    public static final int textEv = 2131099794;
    public static final int textEw = 2131099793;
    public static final int textEx = 2131099792;
    public static final int textEy = 2131099760;
    public static final int textEz = 2131099674;
    public static final int textFa = 2131099675;
    public static final int textFb = 2131099676;
    public static final int textFc = 2131099677;
    public static final int textFd = 2131099672;
    public static final int textFe = 2131099673;
    /**
     * textFf and textFg, the last two fields, hold 2131099666 and 2131099667, near the bottom of
     * the range, while textFd and textFe above them hold 2131099672 and 2131099673; new fields can
     * go in any position since constant variables do not depend on textual order.
     */
    public static final int textFf = 2131099666;
    public static final int textFg = 2131099667;
}
