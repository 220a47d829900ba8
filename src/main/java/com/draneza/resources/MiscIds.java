/*
 * Holds int constants set by literals for other code to read by name, with no methods and no state
 * that changes. Each initializer is a constant expression, so the number is copied into every
 * class that reads it and a change here takes effect only where callers are recompiled; the fields
 * can also act as switch case labels.
 */
package com.draneza.resources;

/**
 * Being final with no declared constructor, the class still gets Java's public default
 * constructor, but every member is static, so nothing is gained by creating an instance.
 */
public final class MiscIds {
    /**
     * miscA (2131165199) and miscB (2131165200) are consecutive, yet miscC jumps to 2131165217;
     * values follow no fixed step through the listing, so none should be derived from a neighbour
     * by arithmetic.
     */
    public static final int miscA = 2131165199;
    public static final int miscB = 2131165200;
    public static final int miscC = 2131165217;
    public static final int miscD = 2131165219;
    public static final int miscE = 2131165220;
    public static final int miscF = 2131165214;
    public static final int miscG = 2131165215;
    public static final int miscH = 2131165256;
    public static final int miscI = 2131165255;
    public static final int miscJ = 2131165198;
    public static final int miscK = 2131165196;
    public static final int miscL = 2131165197;
    public static final int miscM = 2131165212;
    public static final int miscN = 2131165210;
    public static final int miscO = 2131165211;
    public static final int miscP = 2131165254;
    public static final int miscQ = 2131165233;
    public static final int miscR = 2131165193;
    public static final int miscS = 2131165195;
    public static final int miscT = 2131165194;
    public static final int miscU = 2131165257;
    public static final int miscV = 2131165258;
    public static final int miscW = 2131165218;
    public static final int miscX = 2131165213;
    public static final int miscY = 2131165248;
    public static final int miscZ = 2131165247;
    /**
     * miscA_ holds 2131165227 while miscA holds 2131165199; a trailing underscore marks a distinct
     * constant with its own value, not an alias, so each name must be spelled exactly.
     */
    public static final int miscA_ = 2131165227;
    /**
     * miscAA to miscAD hold 2131165321, 2131165323, 2131165324 and 2131165322, four values near
     * the top of the range listed out of numeric order.
     */
    public static final int miscAA = 2131165321;
    public static final int miscAB = 2131165323;
    public static final int miscAC = 2131165324;
    public static final int miscAD = 2131165322;
    public static final int miscAE = 2131165188;
    public static final int miscAF = 2131165187;
    public static final int miscAG = 2131165186;
    public static final int miscAH = 2131165309;
    public static final int miscAI = 2131165310;
    public static final int miscAJ = 2131165311;
    public static final int miscAK = 2131165307;
    public static final int miscAL = 2131165308;
    public static final int miscAM = 2131165317;
    public static final int miscAN = 2131165305;
    public static final int miscAO = 2131165306;
    public static final int miscAP = 2131165315;
    public static final int miscAQ = 2131165304;
    public static final int miscAR = 2131165263;
    public static final int miscAS = 2131165265;
    public static final int miscAT = 2131165273;
    public static final int miscAU = 2131165274;
    public static final int miscAV = 2131165286;
    public static final int miscAW = 2131165277;
    public static final int miscAX = 2131165281;
    public static final int miscAY = 2131165289;
    public static final int miscAZ = 2131165296;
    public static final int miscAa = 2131165250;
    public static final int miscAb = 2131165249;
    public static final int miscAc = 2131165242;
    public static final int miscAd = 2131165241;
    public static final int miscAe = 2131165240;
    public static final int miscAf = 2131165239;
    public static final int miscAg = 2131165243;
    public static final int miscAh = 2131165251;
    public static final int miscAi = 2131165252;
    public static final int miscAj = 2131165246;
    public static final int miscAk = 2131165253;
    public static final int miscAl = 2131165245;
    public static final int miscAm = 2131165225;
    public static final int miscAn = 2131165244;
    public static final int miscAo = 2131165224;
    public static final int miscAp = 2131165301;
    public static final int miscAq = 2131165302;
    public static final int miscAr = 2131165303;
    public static final int miscAs = 2131165314;
    public static final int miscAt = 2131165313;
    public static final int miscAu = 2131165316;
    public static final int miscAv = 2131165312;
    public static final int miscAw = 2131165185;
    /**
     * miscAx carries the smallest value, 2131165184, and the very next field, miscAy, the largest,
     * 2131165325. The span 2131165325 - 2131165184 + 1 = 142 equals the 142 fields declared, a
     * count to repeat after edits, because equal literals compile here but fail once two such
     * constants label cases in the same switch.
     */
    public static final int miscAx = 2131165184;
    public static final int miscAy = 2131165325;
    public static final int miscAz = 2131165320;
    public static final int miscB_ = 2131165226;
    public static final int miscBA = 2131165261;
    public static final int miscBB = 2131165259;
    public static final int miscBC = 2131165260;
    public static final int miscBD = 2131165287;
    public static final int miscBE = 2131165272;
    public static final int miscBF = 2131165290;
    public static final int miscBG = 2131165291;
    public static final int miscBH = 2131165222;
    public static final int miscBI = 2131165221;
    public static final int miscBJ = 2131165223;
    public static final int miscBK = 2131165318;
    public static final int miscBL = 2131165319;
    public static final int miscBa = 2131165278;
    public static final int miscBb = 2131165264;
    public static final int miscBc = 2131165262;
    public static final int miscBd = 2131165268;
    public static final int miscBe = 2131165267;
    public static final int miscBf = 2131165297;
    public static final int miscBg = 2131165292;
    public static final int miscBh = 2131165294;
    public static final int miscBi = 2131165295;
    public static final int miscBj = 2131165293;
    public static final int miscBk = 2131165269;
    public static final int miscBl = 2131165270;
    public static final int miscBm = 2131165280;
    public static final int miscBn = 2131165288;
    public static final int miscBo = 2131165279;
    public static final int miscBp = 2131165298;
    public static final int miscBq = 2131165299;
    public static final int miscBr = 2131165282;
    public static final int miscBs = 2131165271;
    public static final int miscBt = 2131165275;
    public static final int miscBu = 2131165284;
    public static final int miscBv = 2131165276;
    public static final int miscBw = 2131165285;
    public static final int miscBx = 2131165283;
    public static final int miscBy = 2131165266;
    public static final int miscBz = 2131165300;
    public static final int miscC_ = 2131165229;
    public static final int miscD_ = 2131165228;
    public static final int miscE_ = 2131165230;
    public static final int miscF_ = 2131165235;
    public static final int miscG_ = 2131165234;
    /**
     * miscH_, miscI_ and miscJ_ run downward, 2131165192, 2131165191, 2131165190, while miscU_
     * further on holds 2131165189, one below them; checking whether a value is already taken means
     * searching the whole class.
     */
    public static final int miscH_ = 2131165192;
    public static final int miscI_ = 2131165191;
    public static final int miscJ_ = 2131165190;
    public static final int miscK_ = 2131165232;
    public static final int miscL_ = 2131165231;
    public static final int miscM_ = 2131165238;
    public static final int miscN_ = 2131165237;
    public static final int miscO_ = 2131165236;
    public static final int miscP_ = 2131165216;
    public static final int miscQ_ = 2131165204;
    public static final int miscR_ = 2131165203;
    public static final int miscS_ = 2131165206;
    public static final int miscT_ = 2131165205;
    public static final int miscU_ = 2131165189;
    public static final int miscV_ = 2131165209;
    public static final int miscW_ = 2131165207;
    public static final int miscX_ = 2131165208;
    public static final int miscY_ = 2131165201;
    /**
     * miscZ_ (2131165202) ends the table next to miscY_ at 2131165201. Constant variables do not
     * depend on textual order, so a new field may go anywhere in the class; its literal decides
     * what callers receive after they recompile.
     */
    public static final int miscZ_ = 2131165202;
}
