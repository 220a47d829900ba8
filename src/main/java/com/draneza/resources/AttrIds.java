/*
 * Holds a flat table of public static final int constants, each set by a literal, for other code
 * to read by name; there are no methods and nothing changes at run time. Because every initializer
 * is a constant expression, the compiler copies the number into each class that reads it, so a
 * changed value reaches callers only once they are recompiled as well. The same property lets
 * these fields serve as case labels in a switch.
 */
package com.draneza.resources;

/**
 * No constructor is declared, so Java supplies a public default one, but every member is static,
 * so the fields are reached through the class name and an instance would hold nothing of its own.
 */
public final class AttrIds {
    /**
     * Declaration order is not numeric order: attrA is 2130771999, the next field attrB is
     * 2130771996, three lower, and attrC jumps to 2130772007, so no constant can be computed from
     * its neighbour by adding a fixed step.
     */
    public static final int attrA = 2130771999;
    public static final int attrB = 2130771996;
    public static final int attrC = 2130772007;
    public static final int attrD = 2130771984;
    public static final int attrE = 2130771985;
    public static final int attrF = 2130772113;
    public static final int attrG = 2130772112;
    public static final int attrH = 2130772026;
    public static final int attrI = 2130772185;
    public static final int attrJ = 2130772061;
    public static final int attrK = 2130772062;
    public static final int attrL = 2130772060;
    public static final int attrM = 2130772063;
    public static final int attrN = 2130772173;
    public static final int attrO = 2130772154;
    public static final int attrP = 2130772155;
    public static final int attrQ = 2130772068;
    public static final int attrR = 2130772199;
    public static final int attrS = 2130772087;
    public static final int attrT = 2130772186;
    public static final int attrU = 2130772089;
    public static final int attrV = 2130772088;
    public static final int attrW = 2130772107;
    public static final int attrX = 2130772108;
    public static final int attrY = 2130772156;
    public static final int attrZ = 2130772023;
    /**
     * attrA_ holds 2130771992 while attrA holds 2130771999: names that differ only by a trailing
     * underscore are separate constants with unrelated values, and the same goes for attrB_
     * (2130771993) against attrB (2130771996), so each must be referenced by its exact spelling.
     */
    public static final int attrA_ = 2130771992;
    public static final int attrAA = 2130772123;
    public static final int attrAB = 2130772098;
    public static final int attrAC = 2130772099;
    public static final int attrAD = 2130772100;
    public static final int attrAE = 2130772097;
    public static final int attrAF = 2130772059;
    public static final int attrAG = 2130772090;
    public static final int attrAH = 2130772117;
    public static final int attrAI = 2130772012;
    public static final int attrAJ = 2130772011;
    public static final int attrAK = 2130772080;
    public static final int attrAL = 2130772086;
    public static final int attrAM = 2130772025;
    public static final int attrAN = 2130772132;
    public static final int attrAO = 2130772024;
    public static final int attrAP = 2130772152;
    public static final int attrAQ = 2130772158;
    public static final int attrAR = 2130772043;
    public static final int attrAS = 2130772015;
    public static final int attrAT = 2130772032;
    public static final int attrAU = 2130772031;
    public static final int attrAV = 2130772073;
    public static final int attrAW = 2130772101;
    public static final int attrAX = 2130772128;
    public static final int attrAY = 2130772175;
    public static final int attrAZ = 2130772180;
    public static final int attrAa = 2130772020;
    public static final int attrAb = 2130772066;
    public static final int attrAc = 2130772067;
    public static final int attrAd = 2130772065;
    public static final int attrAe = 2130772019;
    public static final int attrAf = 2130772168;
    public static final int attrAg = 2130772069;
    public static final int attrAh = 2130772070;
    public static final int attrAi = 2130772159;
    public static final int attrAj = 2130772160;
    public static final int attrAk = 2130772174;
    public static final int attrAl = 2130772071;
    public static final int attrAm = 2130772072;
    public static final int attrAn = 2130772118;
    public static final int attrAo = 2130772103;
    public static final int attrAp = 2130772142;
    public static final int attrAq = 2130772141;
    public static final int attrAr = 2130772150;
    public static final int attrAs = 2130772053;
    public static final int attrAt = 2130772057;
    public static final int attrAu = 2130772055;
    public static final int attrAv = 2130772056;
    public static final int attrAw = 2130772054;
    public static final int attrAx = 2130772051;
    public static final int attrAy = 2130772052;
    public static final int attrAz = 2130772058;
    public static final int attrB_ = 2130771993;
    public static final int attrBA = 2130772042;
    public static final int attrBB = 2130772085;
    public static final int attrBC = 2130772145;
    public static final int attrBD = 2130772140;
    public static final int attrBE = 2130772200;
    public static final int attrBF = 2130772198;
    public static final int attrBG = 2130772130;
    public static final int attrBH = 2130772170;
    public static final int attrBI = 2130772144;
    public static final int attrBJ = 2130772143;
    public static final int attrBK = 2130772079;
    /**
     * attrBL carries the largest value in the class, 2130772203, which sits 2147483647 -
     * 2130772203 = 16711444 below Integer.MAX_VALUE, so every literal here fits an int and none
     * wraps to a negative number.
     */
    public static final int attrBL = 2130772203;
    public static final int attrBM = 2130772149;
    public static final int attrBN = 2130772187;
    public static final int attrBO = 2130772105;
    public static final int attrBP = 2130772104;
    public static final int attrBQ = 2130772047;
    public static final int attrBR = 2130772049;
    public static final int attrBS = 2130772048;
    public static final int attrBT = 2130772176;
    public static final int attrBU = 2130772177;
    public static final int attrBV = 2130772029;
    public static final int attrBW = 2130772102;
    public static final int attrBX = 2130772030;
    public static final int attrBY = 2130772109;
    public static final int attrBZ = 2130772188;
    public static final int attrBa = 2130772181;
    public static final int attrBb = 2130772153;
    public static final int attrBc = 2130772119;
    public static final int attrBd = 2130772201;
    /**
     * attrBe (2130771969) and, ten lines further down, attrBo (2130771970) are the second and
     * third smallest values after attrDf's 2130771968, so numeric neighbours can sit far apart in
     * the listing and checking whether a number is taken means searching the whole class, not
     * nearby lines.
     */
    public static final int attrBe = 2130771969;
    public static final int attrBf = 2130772096;
    public static final int attrBg = 2130772017;
    public static final int attrBh = 2130772091;
    public static final int attrBi = 2130772084;
    public static final int attrBj = 2130772115;
    public static final int attrBk = 2130772033;
    public static final int attrBl = 2130772093;
    public static final int attrBm = 2130772127;
    public static final int attrBn = 2130772202;
    public static final int attrBo = 2130771970;
    public static final int attrBp = 2130772095;
    public static final int attrBq = 2130772114;
    public static final int attrBr = 2130772050;
    public static final int attrBs = 2130772013;
    public static final int attrBt = 2130772172;
    public static final int attrBu = 2130772169;
    public static final int attrBv = 2130772044;
    public static final int attrBw = 2130772038;
    public static final int attrBx = 2130772040;
    public static final int attrBy = 2130772039;
    public static final int attrBz = 2130772041;
    public static final int attrC_ = 2130771986;
    public static final int attrCA = 2130772110;
    public static final int attrCB = 2130772131;
    public static final int attrCC = 2130772167;
    public static final int attrCD = 2130772171;
    public static final int attrCE = 2130772151;
    public static final int attrCF = 2130772016;
    public static final int attrCG = 2130772077;
    public static final int attrCH = 2130772166;
    public static final int attrCI = 2130772148;
    public static final int attrCJ = 2130772126;
    public static final int attrCK = 2130772081;
    public static final int attrCL = 2130772134;
    public static final int attrCM = 2130772147;
    public static final int attrCN = 2130772083;
    public static final int attrCO = 2130772124;
    public static final int attrCP = 2130772164;
    public static final int attrCQ = 2130772165;
    public static final int attrCR = 2130772078;
    public static final int attrCS = 2130772163;
    public static final int attrCT = 2130772129;
    public static final int attrCU = 2130772009;
    public static final int attrCV = 2130772045;
    public static final int attrCW = 2130772046;
    public static final int attrCX = 2130772035;
    public static final int attrCY = 2130772034;
    public static final int attrCZ = 2130772010;
    public static final int attrCa = 2130772184;
    public static final int attrCb = 2130772182;
    public static final int attrCc = 2130772183;
    public static final int attrCd = 2130772094;
    public static final int attrCe = 2130772092;
    public static final int attrCf = 2130772125;
    public static final int attrCg = 2130772116;
    public static final int attrCh = 2130772074;
    public static final int attrCi = 2130772075;
    public static final int attrCj = 2130772178;
    public static final int attrCk = 2130772179;
    public static final int attrCl = 2130772189;
    public static final int attrCm = 2130772194;
    public static final int attrCn = 2130772193;
    public static final int attrCo = 2130772191;
    public static final int attrCp = 2130772192;
    public static final int attrCq = 2130772195;
    public static final int attrCr = 2130772190;
    public static final int attrCs = 2130772197;
    public static final int attrCt = 2130772196;
    public static final int attrCu = 2130772121;
    public static final int attrCv = 2130772120;
    public static final int attrCw = 2130772037;
    public static final int attrCx = 2130772076;
    public static final int attrCy = 2130772021;
    public static final int attrCz = 2130772022;
    public static final int attrD_ = 2130771991;
    public static final int attrDA = 2130771980;
    public static final int attrDB = 2130771972;
    public static final int attrDa = 2130772064;
    public static final int attrDb = 2130772036;
    public static final int attrDc = 2130772106;
    public static final int attrDd = 2130772157;
    public static final int attrDe = 2130772162;
    /**
     * attrDf carries the smallest value, 2130771968. From there to attrBL's 2130772203 is
     * 2130772203 - 2130771968 + 1 = 236 integers, and the class declares exactly 236 fields, a
     * count worth repeating after an edit, since two fields given the same literal compile here
     * but clash once both label cases in one switch.
     */
    public static final int attrDf = 2130771968;
    public static final int attrDg = 2130772139;
    public static final int attrDh = 2130772137;
    public static final int attrDi = 2130772136;
    public static final int attrDj = 2130772138;
    public static final int attrDk = 2130772135;
    public static final int attrDl = 2130772133;
    public static final int attrDm = 2130772146;
    public static final int attrDn = 2130772082;
    /**
     * attrDo_ ends in an underscore yet no attrDo is declared beside it; the underscore is simply
     * part of the name callers must write, and its value, 2130772028, is one above attrDp's
     * 2130772027 on the next line.
     */
    public static final int attrDo_ = 2130772028;
    public static final int attrDp = 2130772027;
    public static final int attrDq = 2130772161;
    public static final int attrDr = 2130772122;
    /**
     * attrDs through attrDz hold values between 2130771971 and 2130771979 but not in line order:
     * attrDv is 2130771978, attrDw 2130771976 and attrDx 2130771975. Moving these lines changes
     * nothing, whereas editing a literal changes what every recompiled user sees.
     */
    public static final int attrDs = 2130771971;
    public static final int attrDt = 2130771973;
    public static final int attrDu = 2130771974;
    public static final int attrDv = 2130771978;
    public static final int attrDw = 2130771976;
    public static final int attrDx = 2130771975;
    public static final int attrDy = 2130771977;
    public static final int attrDz = 2130771979;
    /**
     * Each suffixed name from here on again differs from its plain counterpart: attrE_ is
     * 2130771988 while attrE is 2130771985, and attrN_ is 2130772111 while attrN is 2130772173.
     */
    public static final int attrE_ = 2130771988;
    public static final int attrF_ = 2130771987;
    public static final int attrG_ = 2130771982;
    public static final int attrH_ = 2130771981;
    public static final int attrI_ = 2130771983;
    public static final int attrJ_ = 2130771989;
    public static final int attrK_ = 2130771990;
    public static final int attrL_ = 2130772018;
    public static final int attrM_ = 2130772014;
    public static final int attrN_ = 2130772111;
    public static final int attrO_ = 2130771994;
    public static final int attrP_ = 2130771995;
    public static final int attrQ_ = 2130771998;
    public static final int attrR_ = 2130771997;
    public static final int attrS_ = 2130772000;
    public static final int attrT_ = 2130772002;
    public static final int attrU_ = 2130772001;
    public static final int attrV_ = 2130772006;
    public static final int attrW_ = 2130772003;
    public static final int attrX_ = 2130772008;
    public static final int attrY_ = 2130772004;
    /**
     * attrZ_ closes the table with 2130772005, far from attrZ's 2130772023. A new field may go
     * anywhere in the class, because constant variables are initialized without depending on
     * textual order, but its literal should be checked against the values above before it is used
     * alongside them.
     */
    public static final int attrZ_ = 2130772005;
}
