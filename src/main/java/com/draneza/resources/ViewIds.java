/*
 * Declares 338 int constants, each named view_ followed by its own value in eight lowercase hex
 * digits, all with the high half 0x7f09. Unlike the drawable_ and layout_ classes, the declaration
 * order follows no numeric sequence: values jump up and down and range from 0x7f090000 to
 * 0x7f090151. The 0x7f09 prefix sets these values apart from every other class shown, so a view_
 * value never equals a color_, drawable_, layout_ or string_ one.
 */
package com.draneza.resources;

/**
 * Every field is a static final int with a constant initializer, so javac inlines it into each
 * reader and it can be used as a switch case label. A changed value here reaches callers only
 * after they are recompiled, and the name must change along with it to keep the rule that the name
 * equals the value.
 */
final public class ViewIds {
    /**
     * Declared first but not the lowest value. The low half 0x0081 = 129, so the value is
     * 2131296256 + 129 = 2131296385, where 2131296256 is 0x7f090000.
     */
    public static final int view_7f090081 = 0x7f090081;
    public static final int view_7f0900c6 = 0x7f0900c6;
    public static final int view_7f09007d = 0x7f09007d;
    public static final int view_7f09007e = 0x7f09007e;
    /**
     * Low half 0x0143 = 323 gives 2131296579. Low halves in this class exceed one byte, so
     * extracting the offset needs value & 0xFFFF rather than & 0xFF, which would give 0x43 = 67.
     */
    public static final int view_7f090143 = 0x7f090143;
    public static final int view_7f09005b = 0x7f09005b;
    /**
     * Offset 3 gives 2131296259. Offsets 2, 3, 5 and 6 appear in this early stretch, while 4 is
     * declared much further down.
     */
    public static final int view_7f090003 = 0x7f090003;
    public static final int view_7f09005a = 0x7f09005a;
    public static final int view_7f090056 = 0x7f090056;
    public static final int view_7f090002 = 0x7f090002;
    public static final int view_7f09003c = 0x7f09003c;
    public static final int view_7f09003b = 0x7f09003b;
    public static final int view_7f09005c = 0x7f09005c;
    public static final int view_7f090147 = 0x7f090147;
    public static final int view_7f090005 = 0x7f090005;
    public static final int view_7f090006 = 0x7f090006;
    public static final int view_7f090058 = 0x7f090058;
    public static final int view_7f090057 = 0x7f090057;
    public static final int view_7f09003d = 0x7f09003d;
    public static final int view_7f09003e = 0x7f09003e;
    /**
     * 0x7f09007b is offset 123, giving 2131296379. The following two lines, 0x80 and 0x7f, are out
     * of order, so neighbours in the source need not be neighbours in value.
     */
    public static final int view_7f09007b = 0x7f09007b;
    public static final int view_7f090080 = 0x7f090080;
    public static final int view_7f09007f = 0x7f09007f;
    public static final int view_7f090082 = 0x7f090082;
    public static final int view_7f0900c4 = 0x7f0900c4;
    public static final int view_7f090083 = 0x7f090083;
    public static final int view_7f0900c5 = 0x7f0900c5;
    public static final int view_7f09004a = 0x7f09004a;
    public static final int view_7f090033 = 0x7f090033;
    public static final int view_7f09013c = 0x7f09013c;
    public static final int view_7f09013d = 0x7f09013d;
    public static final int view_7f09012e = 0x7f09012e;
    public static final int view_7f090077 = 0x7f090077;
    /**
     * Offset 0x16 = 22 comes just before a run of twelve ascending values, 0x0a to 0x15, on the
     * next lines; this is one of the few consecutive stretches in the class.
     */
    public static final int view_7f090016 = 0x7f090016;
    public static final int view_7f09000a = 0x7f09000a;
    public static final int view_7f09000b = 0x7f09000b;
    public static final int view_7f09000c = 0x7f09000c;
    public static final int view_7f09000d = 0x7f09000d;
    public static final int view_7f09000e = 0x7f09000e;
    public static final int view_7f09000f = 0x7f09000f;
    public static final int view_7f090010 = 0x7f090010;
    public static final int view_7f090011 = 0x7f090011;
    public static final int view_7f090012 = 0x7f090012;
    public static final int view_7f090013 = 0x7f090013;
    public static final int view_7f090014 = 0x7f090014;
    public static final int view_7f090015 = 0x7f090015;
    /**
     * 0x38 = 56 gives 2131296312. Subtracting 0x7f090000 from any field gives its offset, here 56,
     * in the range 0..337.
     */
    public static final int view_7f090038 = 0x7f090038;
    public static final int view_7f0900c0 = 0x7f0900c0;
    public static final int view_7f090087 = 0x7f090087;
    public static final int view_7f0900b0 = 0x7f0900b0;
    public static final int view_7f0900c1 = 0x7f0900c1;
    public static final int view_7f0900ca = 0x7f0900ca;
    public static final int view_7f090045 = 0x7f090045;
    public static final int view_7f090105 = 0x7f090105;
    public static final int view_7f090130 = 0x7f090130;
    public static final int view_7f090144 = 0x7f090144;
    public static final int view_7f090071 = 0x7f090071;
    public static final int view_7f0900d9 = 0x7f0900d9;
    public static final int view_7f09008c = 0x7f09008c;
    /**
     * Offset 9 gives 2131296265. With 0x7f09000a through 0x7f090016 declared above, these values
     * form a block from offset 9 to 22 even though they are split across the file.
     */
    public static final int view_7f090009 = 0x7f090009;
    public static final int view_7f0900e5 = 0x7f0900e5;
    public static final int view_7f090133 = 0x7f090133;
    public static final int view_7f090053 = 0x7f090053;
    public static final int view_7f09014a = 0x7f09014a;
    public static final int view_7f090034 = 0x7f090034;
    public static final int view_7f09010b = 0x7f09010b;
    public static final int view_7f090106 = 0x7f090106;
    public static final int view_7f09004b = 0x7f09004b;
    public static final int view_7f090051 = 0x7f090051;
    public static final int view_7f090050 = 0x7f090050;
    /**
     * 0xb8 = 184 gives 2131296440.
     */
    public static final int view_7f0900b8 = 0x7f0900b8;
    public static final int view_7f09012c = 0x7f09012c;
    public static final int view_7f090128 = 0x7f090128;
    public static final int view_7f09012b = 0x7f09012b;
    public static final int view_7f09012a = 0x7f09012a;
    public static final int view_7f09012d = 0x7f09012d;
    public static final int view_7f090129 = 0x7f090129;
    /**
     * Three consecutive offsets start here, 0x17, 0x18 and 0x19 (23, 24 and 25), and they continue
     * the 9-to-22 block found earlier.
     */
    public static final int view_7f090017 = 0x7f090017;
    public static final int view_7f090018 = 0x7f090018;
    public static final int view_7f090019 = 0x7f090019;
    public static final int view_7f090059 = 0x7f090059;
    public static final int view_7f090041 = 0x7f090041;
    public static final int view_7f090027 = 0x7f090027;
    public static final int view_7f09012f = 0x7f09012f;
    public static final int view_7f090073 = 0x7f090073;
    public static final int view_7f09005d = 0x7f09005d;
    public static final int view_7f0900c9 = 0x7f0900c9;
    public static final int view_7f090086 = 0x7f090086;
    public static final int view_7f090084 = 0x7f090084;
    public static final int view_7f09001a = 0x7f09001a;
    public static final int view_7f09001b = 0x7f09001b;
    public static final int view_7f090039 = 0x7f090039;
    /**
     * 0x14f = 335 gives 2131296591, two below the maximum, which is declared later.
     */
    public static final int view_7f09014f = 0x7f09014f;
    public static final int view_7f0900bf = 0x7f0900bf;
    public static final int view_7f09011f = 0x7f09011f;
    public static final int view_7f0900b2 = 0x7f0900b2;
    public static final int view_7f09003f = 0x7f09003f;
    public static final int view_7f090052 = 0x7f090052;
    public static final int view_7f09008e = 0x7f09008e;
    /**
     * Smallest value in the class, 0x7f090000 = 2131296256, at offset 0; every other view_ value
     * is this plus its low 16 bits.
     */
    public static final int view_7f090000 = 0x7f090000;
    public static final int view_7f090028 = 0x7f090028;
    public static final int view_7f090134 = 0x7f090134;
    public static final int view_7f090136 = 0x7f090136;
    public static final int view_7f090043 = 0x7f090043;
    public static final int view_7f090035 = 0x7f090035;
    public static final int view_7f090040 = 0x7f090040;
    public static final int view_7f09014e = 0x7f09014e;
    public static final int view_7f090022 = 0x7f090022;
    /**
     * 0xdc = 220 gives 2131296476.
     */
    public static final int view_7f0900dc = 0x7f0900dc;
    public static final int view_7f0900f7 = 0x7f0900f7;
    public static final int view_7f090120 = 0x7f090120;
    public static final int view_7f0900b3 = 0x7f0900b3;
    public static final int view_7f090122 = 0x7f090122;
    public static final int view_7f090126 = 0x7f090126;
    public static final int view_7f09001c = 0x7f09001c;
    public static final int view_7f090112 = 0x7f090112;
    /**
     * 0x148 = 328 gives 2131296584. Because the values are scattered, finding the largest field
     * needs a full scan rather than a look at the last line.
     */
    public static final int view_7f090148 = 0x7f090148;
    public static final int view_7f09014c = 0x7f09014c;
    public static final int view_7f090024 = 0x7f090024;
    public static final int view_7f090042 = 0x7f090042;
    public static final int view_7f0900af = 0x7f0900af;
    public static final int view_7f090125 = 0x7f090125;
    public static final int view_7f09009c = 0x7f09009c;
    public static final int view_7f0900db = 0x7f0900db;
    public static final int view_7f090121 = 0x7f090121;
    public static final int view_7f0900d6 = 0x7f0900d6;
    public static final int view_7f090074 = 0x7f090074;
    /**
     * 0xae = 174 gives 2131296430. The offset can be read straight from the last hex digits of the
     * name because the high half 0x7f09 never changes.
     */
    public static final int view_7f0900ae = 0x7f0900ae;
    public static final int view_7f0900e4 = 0x7f0900e4;
    public static final int view_7f090119 = 0x7f090119;
    public static final int view_7f0900ec = 0x7f0900ec;
    public static final int view_7f0900ee = 0x7f0900ee;
    public static final int view_7f0900b9 = 0x7f0900b9;
    public static final int view_7f090075 = 0x7f090075;
    public static final int view_7f090098 = 0x7f090098;
    public static final int view_7f0900a0 = 0x7f0900a0;
    /**
     * 0x11d = 285 gives 2131296541. All values here are below 0x80000000 and so positive, which
     * keeps signed comparisons and sorts consistent with hex order.
     */
    public static final int view_7f09011d = 0x7f09011d;
    public static final int view_7f0900ad = 0x7f0900ad;
    public static final int view_7f0900e6 = 0x7f0900e6;
    public static final int view_7f0900a4 = 0x7f0900a4;
    public static final int view_7f090110 = 0x7f090110;
    public static final int view_7f0900f0 = 0x7f0900f0;
    public static final int view_7f0900d5 = 0x7f0900d5;
    public static final int view_7f0900bd = 0x7f0900bd;
    public static final int view_7f090094 = 0x7f090094;
    /**
     * 0xd4 = 212 gives 2131296468.
     */
    public static final int view_7f0900d4 = 0x7f0900d4;
    public static final int view_7f0900ef = 0x7f0900ef;
    public static final int view_7f090115 = 0x7f090115;
    public static final int view_7f0900a8 = 0x7f0900a8;
    public static final int view_7f09011b = 0x7f09011b;
    public static final int view_7f090093 = 0x7f090093;
    public static final int view_7f0900a9 = 0x7f0900a9;
    public static final int view_7f090076 = 0x7f090076;
    public static final int view_7f0900d3 = 0x7f0900d3;
    public static final int view_7f0900f8 = 0x7f0900f8;
    /**
     * 0x102 = 258 gives 2131296514, and the next line is 0x103 = 259, a rare adjacent pair in
     * ascending order.
     */
    public static final int view_7f090102 = 0x7f090102;
    public static final int view_7f090103 = 0x7f090103;
    public static final int view_7f0900f9 = 0x7f0900f9;
    public static final int view_7f0900ac = 0x7f0900ac;
    public static final int view_7f0900b1 = 0x7f0900b1;
    public static final int view_7f090104 = 0x7f090104;
    public static final int view_7f0900d2 = 0x7f0900d2;
    public static final int view_7f0900da = 0x7f0900da;
    public static final int view_7f0900cb = 0x7f0900cb;
    public static final int view_7f0900e1 = 0x7f0900e1;
    public static final int view_7f0900cd = 0x7f0900cd;
    public static final int view_7f090113 = 0x7f090113;
    public static final int view_7f090146 = 0x7f090146;
    /**
     * Largest value in the class, 0x7f090151 = 2131296593, at offset 337. Together with the
     * minimum at offset 0, this means every view_ value satisfies 0x7f090000 <= v <= 0x7f090151.
     */
    public static final int view_7f090151 = 0x7f090151;
    public static final int view_7f09003a = 0x7f09003a;
    public static final int view_7f090138 = 0x7f090138;
    public static final int view_7f090137 = 0x7f090137;
    public static final int view_7f090142 = 0x7f090142;
    public static final int view_7f09002e = 0x7f09002e;
    /**
     * 0x36 = 54 gives 2131296310.
     */
    public static final int view_7f090036 = 0x7f090036;
    public static final int view_7f090029 = 0x7f090029;
    public static final int view_7f090025 = 0x7f090025;
    public static final int view_7f090131 = 0x7f090131;
    public static final int view_7f090047 = 0x7f090047;
    public static final int view_7f090078 = 0x7f090078;
    public static final int view_7f090107 = 0x7f090107;
    public static final int view_7f090007 = 0x7f090007;
    public static final int view_7f090008 = 0x7f090008;
    public static final int view_7f09001d = 0x7f09001d;
    public static final int view_7f090055 = 0x7f090055;
    /**
     * 0x8b = 139 gives 2131296395.
     */
    public static final int view_7f09008b = 0x7f09008b;
    public static final int view_7f0900c7 = 0x7f0900c7;
    public static final int view_7f0900b5 = 0x7f0900b5;
    public static final int view_7f0900c3 = 0x7f0900c3;
    public static final int view_7f09001e = 0x7f09001e;
    public static final int view_7f09001f = 0x7f09001f;
    public static final int view_7f09007c = 0x7f09007c;
    public static final int view_7f090114 = 0x7f090114;
    public static final int view_7f090070 = 0x7f090070;
    public static final int view_7f0900cf = 0x7f0900cf;
    /**
     * 0x89 = 137 gives 2131296393.
     */
    public static final int view_7f090089 = 0x7f090089;
    public static final int view_7f0900d1 = 0x7f0900d1;
    public static final int view_7f09006e = 0x7f09006e;
    public static final int view_7f0900c8 = 0x7f0900c8;
    public static final int view_7f0900d8 = 0x7f0900d8;
    public static final int view_7f09002f = 0x7f09002f;
    public static final int view_7f09004f = 0x7f09004f;
    public static final int view_7f09004c = 0x7f09004c;
    public static final int view_7f09004d = 0x7f09004d;
    public static final int view_7f09006b = 0x7f09006b;
    /**
     * 0x9d = 157 gives 2131296413. Here, as for every field in this class, value >>> 16 yields
     * 0x7f09, which is the test that separates these values from those of the other classes.
     */
    public static final int view_7f09009d = 0x7f09009d;
    public static final int view_7f09010a = 0x7f09010a;
    public static final int view_7f090099 = 0x7f090099;
    public static final int view_7f0900a1 = 0x7f0900a1;
    public static final int view_7f0900a5 = 0x7f0900a5;
    public static final int view_7f090109 = 0x7f090109;
    public static final int view_7f090095 = 0x7f090095;
    public static final int view_7f090117 = 0x7f090117;
    public static final int view_7f0900aa = 0x7f0900aa;
    public static final int view_7f090118 = 0x7f090118;
    /**
     * 0x5f = 95 gives 2131296351; it is declared just before 0x5e = 94, another pair in descending
     * order.
     */
    public static final int view_7f09005f = 0x7f09005f;
    public static final int view_7f09005e = 0x7f09005e;
    public static final int view_7f090020 = 0x7f090020;
    public static final int view_7f090021 = 0x7f090021;
    public static final int view_7f090060 = 0x7f090060;
    public static final int view_7f090065 = 0x7f090065;
    public static final int view_7f090061 = 0x7f090061;
    public static final int view_7f090067 = 0x7f090067;
    public static final int view_7f090062 = 0x7f090062;
    public static final int view_7f090063 = 0x7f090063;
    public static final int view_7f090064 = 0x7f090064;
    public static final int view_7f090068 = 0x7f090068;
    /**
     * 0x13b = 315 gives 2131296571; it is declared just before 0x13a = 314, so this pair also runs
     * in descending order.
     */
    public static final int view_7f09013b = 0x7f09013b;
    public static final int view_7f09013a = 0x7f09013a;
    public static final int view_7f090069 = 0x7f090069;
    public static final int view_7f090135 = 0x7f090135;
    public static final int view_7f090139 = 0x7f090139;
    public static final int view_7f090054 = 0x7f090054;
    public static final int view_7f09002a = 0x7f09002a;
    public static final int view_7f09002b = 0x7f09002b;
    public static final int view_7f09002c = 0x7f09002c;
    public static final int view_7f090046 = 0x7f090046;
    /**
     * Offset 4 gives 2131296260, which fills the gap between offsets 3 and 5 declared near the
     * top.
     */
    public static final int view_7f090004 = 0x7f090004;
    public static final int view_7f090030 = 0x7f090030;
    public static final int view_7f090031 = 0x7f090031;
    public static final int view_7f090032 = 0x7f090032;
    public static final int view_7f09006f = 0x7f09006f;
    public static final int view_7f0900ce = 0x7f0900ce;
    public static final int view_7f090088 = 0x7f090088;
    public static final int view_7f0900d0 = 0x7f0900d0;
    public static final int view_7f09008a = 0x7f09008a;
    public static final int view_7f0900b4 = 0x7f0900b4;
    public static final int view_7f0900c2 = 0x7f0900c2;
    public static final int view_7f0900d7 = 0x7f0900d7;
    public static final int view_7f090145 = 0x7f090145;
    /**
     * 0x7a = 122 gives 2131296378. Its neighbour 0x7b was declared far above, another case where
     * adjacent values sit on distant lines.
     */
    public static final int view_7f09007a = 0x7f09007a;
    public static final int view_7f090066 = 0x7f090066;
    public static final int view_7f090091 = 0x7f090091;
    public static final int view_7f09008f = 0x7f09008f;
    public static final int view_7f090026 = 0x7f090026;
    public static final int view_7f090092 = 0x7f090092;
    public static final int view_7f090090 = 0x7f090090;
    public static final int view_7f09014d = 0x7f09014d;
    /**
     * 0x150 = 336 gives 2131296592, one below the class maximum.
     */
    public static final int view_7f090150 = 0x7f090150;
    public static final int view_7f09014b = 0x7f09014b;
    public static final int view_7f09004e = 0x7f09004e;
    public static final int view_7f090149 = 0x7f090149;
    public static final int view_7f090132 = 0x7f090132;
    public static final int view_7f09013f = 0x7f09013f;
    public static final int view_7f090141 = 0x7f090141;
    public static final int view_7f09013e = 0x7f09013e;
    public static final int view_7f090140 = 0x7f090140;
    public static final int view_7f090044 = 0x7f090044;
    public static final int view_7f090049 = 0x7f090049;
    public static final int view_7f090048 = 0x7f090048;
    /**
     * 0xe7 = 231 gives 2131296487; the nearby values 0xe9 and 0xe8 appear a few lines later, with
     * 0xe9 first.
     */
    public static final int view_7f0900e7 = 0x7f0900e7;
    public static final int view_7f0900e9 = 0x7f0900e9;
    public static final int view_7f09006c = 0x7f09006c;
    public static final int view_7f09006d = 0x7f09006d;
    public static final int view_7f09009f = 0x7f09009f;
    public static final int view_7f09009e = 0x7f09009e;
    public static final int view_7f0900e8 = 0x7f0900e8;
    public static final int view_7f0900f2 = 0x7f0900f2;
    public static final int view_7f0900f1 = 0x7f0900f1;
    /**
     * 0x10f = 271 gives 2131296527; it is followed by 0x10e = 270 and then by 0x111 = 273.
     */
    public static final int view_7f09010f = 0x7f09010f;
    public static final int view_7f09010e = 0x7f09010e;
    public static final int view_7f090111 = 0x7f090111;
    public static final int view_7f090072 = 0x7f090072;
    public static final int view_7f0900e0 = 0x7f0900e0;
    public static final int view_7f0900ed = 0x7f0900ed;
    public static final int view_7f090123 = 0x7f090123;
    public static final int view_7f090101 = 0x7f090101;
    public static final int view_7f0900b7 = 0x7f0900b7;
    public static final int view_7f0900ba = 0x7f0900ba;
    public static final int view_7f0900bc = 0x7f0900bc;
    /**
     * 0x9a = 154 gives 2131296410, and it is followed by 0x9b = 155.
     */
    public static final int view_7f09009a = 0x7f09009a;
    public static final int view_7f09009b = 0x7f09009b;
    public static final int view_7f0900a2 = 0x7f0900a2;
    public static final int view_7f0900a3 = 0x7f0900a3;
    public static final int view_7f09011e = 0x7f09011e;
    public static final int view_7f0900ea = 0x7f0900ea;
    public static final int view_7f0900eb = 0x7f0900eb;
    public static final int view_7f0900a6 = 0x7f0900a6;
    public static final int view_7f0900a7 = 0x7f0900a7;
    public static final int view_7f0900be = 0x7f0900be;
    /**
     * 0x96 = 150 gives 2131296406, and it is followed by 0x97 = 151.
     */
    public static final int view_7f090096 = 0x7f090096;
    public static final int view_7f090097 = 0x7f090097;
    public static final int view_7f0900fb = 0x7f0900fb;
    public static final int view_7f0900ab = 0x7f0900ab;
    public static final int view_7f09011a = 0x7f09011a;
    public static final int view_7f0900df = 0x7f0900df;
    public static final int view_7f0900de = 0x7f0900de;
    public static final int view_7f0900dd = 0x7f0900dd;
    public static final int view_7f09011c = 0x7f09011c;
    public static final int view_7f09010c = 0x7f09010c;
    public static final int view_7f09010d = 0x7f09010d;
    /**
     * 0x8d = 141 gives 2131296397.
     */
    public static final int view_7f09008d = 0x7f09008d;
    public static final int view_7f0900f3 = 0x7f0900f3;
    public static final int view_7f090108 = 0x7f090108;
    public static final int view_7f0900f6 = 0x7f0900f6;
    public static final int view_7f0900ff = 0x7f0900ff;
    public static final int view_7f0900fe = 0x7f0900fe;
    public static final int view_7f0900fd = 0x7f0900fd;
    public static final int view_7f090100 = 0x7f090100;
    public static final int view_7f0900bb = 0x7f0900bb;
    /**
     * 0x85 = 133 gives 2131296389.
     */
    public static final int view_7f090085 = 0x7f090085;
    public static final int view_7f0900e3 = 0x7f0900e3;
    public static final int view_7f0900e2 = 0x7f0900e2;
    public static final int view_7f090124 = 0x7f090124;
    public static final int view_7f090127 = 0x7f090127;
    public static final int view_7f0900f4 = 0x7f0900f4;
    public static final int view_7f090116 = 0x7f090116;
    public static final int view_7f0900b6 = 0x7f0900b6;
    public static final int view_7f0900fc = 0x7f0900fc;
    public static final int view_7f0900fa = 0x7f0900fa;
    /**
     * Offset 1 gives 2131296257. It is placed near the end, although only view_7f090000 is
     * smaller.
     */
    public static final int view_7f090001 = 0x7f090001;
    public static final int view_7f09002d = 0x7f09002d;
    public static final int view_7f0900f5 = 0x7f0900f5;
    public static final int view_7f090079 = 0x7f090079;
    public static final int view_7f09006a = 0x7f09006a;
    public static final int view_7f0900cc = 0x7f0900cc;
    public static final int view_7f090037 = 0x7f090037;
    /**
     * Last declared field, 0x23 = 35, giving 2131296291. It is neither the largest nor the
     * smallest value, so appending a field here says nothing about where its value falls.
     */
    public static final int view_7f090023 = 0x7f090023;
}
