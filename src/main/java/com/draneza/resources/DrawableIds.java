/*
 * Declares 176 int constants, one for each value from 0x7f020000 through 0x7f0200af with no gap.
 * Each is named drawable_ followed by its value in eight lowercase hex digits. Every value keeps
 * the high half 0x7f02, which none of the other classes here uses, so a drawable_ value never
 * equals a color_, layout_, string_ or view_ value. Nothing is computed at run time; callers read
 * the fields directly.
 */
package com.draneza.resources;

/**
 * Each field is static final with a constant initializer, so javac inlines it into every class
 * that reads it. A changed value here reaches those classes only once they are recompiled. The
 * same property lets the fields serve as switch case labels.
 */
final public class DrawableIds {
    /**
     * Lowest value of the run: 0x7f020000 is 2130837504 in decimal. Each later constant adds its
     * low 16 bits to that base, so the low half 0x0000 gives offset 0.
     */
    public static final int drawable_7f020000 = 0x7f020000;
    /**
     * Offset 1 from the base gives 2130837505. Here value & 0xFFFF yields 1 and value >>> 16
     * yields 0x7f02, which is how the two halves of any constant in this class can be split.
     */
    public static final int drawable_7f020001 = 0x7f020001;
    public static final int drawable_7f020002 = 0x7f020002;
    public static final int drawable_7f020003 = 0x7f020003;
    public static final int drawable_7f020004 = 0x7f020004;
    public static final int drawable_7f020005 = 0x7f020005;
    public static final int drawable_7f020006 = 0x7f020006;
    public static final int drawable_7f020007 = 0x7f020007;
    public static final int drawable_7f020008 = 0x7f020008;
    public static final int drawable_7f020009 = 0x7f020009;
    public static final int drawable_7f02000a = 0x7f02000a;
    public static final int drawable_7f02000b = 0x7f02000b;
    public static final int drawable_7f02000c = 0x7f02000c;
    public static final int drawable_7f02000d = 0x7f02000d;
    public static final int drawable_7f02000e = 0x7f02000e;
    /**
     * Low half 0x000f = 15, so 2130837504 + 15 = 2130837519; the next constant rolls the low digit
     * over to 0x10 = 16.
     */
    public static final int drawable_7f02000f = 0x7f02000f;
    public static final int drawable_7f020010 = 0x7f020010;
    public static final int drawable_7f020011 = 0x7f020011;
    public static final int drawable_7f020012 = 0x7f020012;
    public static final int drawable_7f020013 = 0x7f020013;
    public static final int drawable_7f020014 = 0x7f020014;
    public static final int drawable_7f020015 = 0x7f020015;
    public static final int drawable_7f020016 = 0x7f020016;
    public static final int drawable_7f020017 = 0x7f020017;
    public static final int drawable_7f020018 = 0x7f020018;
    public static final int drawable_7f020019 = 0x7f020019;
    public static final int drawable_7f02001a = 0x7f02001a;
    public static final int drawable_7f02001b = 0x7f02001b;
    public static final int drawable_7f02001c = 0x7f02001c;
    public static final int drawable_7f02001d = 0x7f02001d;
    public static final int drawable_7f02001e = 0x7f02001e;
    public static final int drawable_7f02001f = 0x7f02001f;
    /**
     * Offset 0x20 = 32 gives 2130837536. The name suffix 7f020020 is exactly the value written in
     * hex, a rule every name in this class follows and that must hold again if a value is ever
     * changed.
     */
    public static final int drawable_7f020020 = 0x7f020020;
    public static final int drawable_7f020021 = 0x7f020021;
    public static final int drawable_7f020022 = 0x7f020022;
    public static final int drawable_7f020023 = 0x7f020023;
    public static final int drawable_7f020024 = 0x7f020024;
    public static final int drawable_7f020025 = 0x7f020025;
    public static final int drawable_7f020026 = 0x7f020026;
    public static final int drawable_7f020027 = 0x7f020027;
    public static final int drawable_7f020028 = 0x7f020028;
    public static final int drawable_7f020029 = 0x7f020029;
    public static final int drawable_7f02002a = 0x7f02002a;
    public static final int drawable_7f02002b = 0x7f02002b;
    public static final int drawable_7f02002c = 0x7f02002c;
    public static final int drawable_7f02002d = 0x7f02002d;
    public static final int drawable_7f02002e = 0x7f02002e;
    public static final int drawable_7f02002f = 0x7f02002f;
    /**
     * Offset 0x30 = 48 gives 2130837552. All values stay below 0x80000000 and so are positive
     * ints, which means signed comparisons and sorting order them the same way as their hex form.
     */
    public static final int drawable_7f020030 = 0x7f020030;
    public static final int drawable_7f020031 = 0x7f020031;
    public static final int drawable_7f020032 = 0x7f020032;
    public static final int drawable_7f020033 = 0x7f020033;
    public static final int drawable_7f020034 = 0x7f020034;
    public static final int drawable_7f020035 = 0x7f020035;
    public static final int drawable_7f020036 = 0x7f020036;
    public static final int drawable_7f020037 = 0x7f020037;
    public static final int drawable_7f020038 = 0x7f020038;
    public static final int drawable_7f020039 = 0x7f020039;
    public static final int drawable_7f02003a = 0x7f02003a;
    public static final int drawable_7f02003b = 0x7f02003b;
    public static final int drawable_7f02003c = 0x7f02003c;
    public static final int drawable_7f02003d = 0x7f02003d;
    public static final int drawable_7f02003e = 0x7f02003e;
    public static final int drawable_7f02003f = 0x7f02003f;
    /**
     * Offset 0x40 = 64 gives 2130837568. Because the run from 0x7f020000 has no holes, value -
     * 0x7f020000 falls in 0..175 for every constant here.
     */
    public static final int drawable_7f020040 = 0x7f020040;
    public static final int drawable_7f020041 = 0x7f020041;
    public static final int drawable_7f020042 = 0x7f020042;
    public static final int drawable_7f020043 = 0x7f020043;
    public static final int drawable_7f020044 = 0x7f020044;
    public static final int drawable_7f020045 = 0x7f020045;
    public static final int drawable_7f020046 = 0x7f020046;
    public static final int drawable_7f020047 = 0x7f020047;
    public static final int drawable_7f020048 = 0x7f020048;
    public static final int drawable_7f020049 = 0x7f020049;
    public static final int drawable_7f02004a = 0x7f02004a;
    public static final int drawable_7f02004b = 0x7f02004b;
    public static final int drawable_7f02004c = 0x7f02004c;
    public static final int drawable_7f02004d = 0x7f02004d;
    public static final int drawable_7f02004e = 0x7f02004e;
    public static final int drawable_7f02004f = 0x7f02004f;
    /**
     * Offset 0x50 = 80 gives 2130837584. Declaration order matches value order from the top of the
     * class down to drawable_7f02008a.
     */
    public static final int drawable_7f020050 = 0x7f020050;
    public static final int drawable_7f020051 = 0x7f020051;
    public static final int drawable_7f020052 = 0x7f020052;
    public static final int drawable_7f020053 = 0x7f020053;
    public static final int drawable_7f020054 = 0x7f020054;
    public static final int drawable_7f020055 = 0x7f020055;
    public static final int drawable_7f020056 = 0x7f020056;
    public static final int drawable_7f020057 = 0x7f020057;
    public static final int drawable_7f020058 = 0x7f020058;
    public static final int drawable_7f020059 = 0x7f020059;
    public static final int drawable_7f02005a = 0x7f02005a;
    public static final int drawable_7f02005b = 0x7f02005b;
    public static final int drawable_7f02005c = 0x7f02005c;
    public static final int drawable_7f02005d = 0x7f02005d;
    public static final int drawable_7f02005e = 0x7f02005e;
    public static final int drawable_7f02005f = 0x7f02005f;
    /**
     * Offset 0x60 = 96 gives 2130837600; the step between neighbouring lines in this stretch is
     * exactly 1.
     */
    public static final int drawable_7f020060 = 0x7f020060;
    public static final int drawable_7f020061 = 0x7f020061;
    public static final int drawable_7f020062 = 0x7f020062;
    public static final int drawable_7f020063 = 0x7f020063;
    public static final int drawable_7f020064 = 0x7f020064;
    public static final int drawable_7f020065 = 0x7f020065;
    public static final int drawable_7f020066 = 0x7f020066;
    public static final int drawable_7f020067 = 0x7f020067;
    public static final int drawable_7f020068 = 0x7f020068;
    public static final int drawable_7f020069 = 0x7f020069;
    public static final int drawable_7f02006a = 0x7f02006a;
    public static final int drawable_7f02006b = 0x7f02006b;
    public static final int drawable_7f02006c = 0x7f02006c;
    public static final int drawable_7f02006d = 0x7f02006d;
    public static final int drawable_7f02006e = 0x7f02006e;
    public static final int drawable_7f02006f = 0x7f02006f;
    /**
     * Offset 0x70 = 112 gives 2130837616. Sixteen lines below, the offset reaches 0x80 = 128 and
     * the low byte's top bit is set, which still leaves the whole int positive since only the low
     * half changes.
     */
    public static final int drawable_7f020070 = 0x7f020070;
    public static final int drawable_7f020071 = 0x7f020071;
    public static final int drawable_7f020072 = 0x7f020072;
    public static final int drawable_7f020073 = 0x7f020073;
    public static final int drawable_7f020074 = 0x7f020074;
    public static final int drawable_7f020075 = 0x7f020075;
    public static final int drawable_7f020076 = 0x7f020076;
    public static final int drawable_7f020077 = 0x7f020077;
    public static final int drawable_7f020078 = 0x7f020078;
    public static final int drawable_7f020079 = 0x7f020079;
    public static final int drawable_7f02007a = 0x7f02007a;
    public static final int drawable_7f02007b = 0x7f02007b;
    public static final int drawable_7f02007c = 0x7f02007c;
    public static final int drawable_7f02007d = 0x7f02007d;
    public static final int drawable_7f02007e = 0x7f02007e;
    public static final int drawable_7f02007f = 0x7f02007f;
    /**
     * Offset 0x80 = 128 gives 2130837632.
     */
    public static final int drawable_7f020080 = 0x7f020080;
    public static final int drawable_7f020081 = 0x7f020081;
    public static final int drawable_7f020082 = 0x7f020082;
    public static final int drawable_7f020083 = 0x7f020083;
    public static final int drawable_7f020084 = 0x7f020084;
    public static final int drawable_7f020085 = 0x7f020085;
    public static final int drawable_7f020086 = 0x7f020086;
    public static final int drawable_7f020087 = 0x7f020087;
    public static final int drawable_7f020088 = 0x7f020088;
    public static final int drawable_7f020089 = 0x7f020089;
    /**
     * Offset 0x8a = 138 gives 2130837642; this is the last constant before the ascending run is
     * broken by the declaration that follows.
     */
    public static final int drawable_7f02008a = 0x7f02008a;
    /**
     * Declared here, although its value 0x7f0200af = 2130837679 is the highest in the class, one
     * above drawable_7f0200ae at the end. Source order has no effect on static final int values,
     * so a lookup by value or a sorted copy must not assume the fields appear in ascending order.
     */
    public static final int drawable_7f0200af = 0x7f0200af;
    /**
     * The ascending run resumes at offset 0x8b = 139, giving 2130837643, directly after
     * drawable_7f02008a in value.
     */
    public static final int drawable_7f02008b = 0x7f02008b;
    public static final int drawable_7f02008c = 0x7f02008c;
    public static final int drawable_7f02008d = 0x7f02008d;
    public static final int drawable_7f02008e = 0x7f02008e;
    public static final int drawable_7f02008f = 0x7f02008f;
    public static final int drawable_7f020090 = 0x7f020090;
    public static final int drawable_7f020091 = 0x7f020091;
    public static final int drawable_7f020092 = 0x7f020092;
    public static final int drawable_7f020093 = 0x7f020093;
    public static final int drawable_7f020094 = 0x7f020094;
    public static final int drawable_7f020095 = 0x7f020095;
    public static final int drawable_7f020096 = 0x7f020096;
    public static final int drawable_7f020097 = 0x7f020097;
    public static final int drawable_7f020098 = 0x7f020098;
    public static final int drawable_7f020099 = 0x7f020099;
    /**
     * Offset 0x9a = 154 gives 2130837658.
     */
    public static final int drawable_7f02009a = 0x7f02009a;
    public static final int drawable_7f02009b = 0x7f02009b;
    public static final int drawable_7f02009c = 0x7f02009c;
    public static final int drawable_7f02009d = 0x7f02009d;
    public static final int drawable_7f02009e = 0x7f02009e;
    public static final int drawable_7f02009f = 0x7f02009f;
    /**
     * Offset 0xa0 = 160 gives 2130837664; from here to 0xae, the upper hex digit of the low byte
     * is a.
     */
    public static final int drawable_7f0200a0 = 0x7f0200a0;
    public static final int drawable_7f0200a1 = 0x7f0200a1;
    public static final int drawable_7f0200a2 = 0x7f0200a2;
    public static final int drawable_7f0200a3 = 0x7f0200a3;
    public static final int drawable_7f0200a4 = 0x7f0200a4;
    public static final int drawable_7f0200a5 = 0x7f0200a5;
    public static final int drawable_7f0200a6 = 0x7f0200a6;
    public static final int drawable_7f0200a7 = 0x7f0200a7;
    public static final int drawable_7f0200a8 = 0x7f0200a8;
    public static final int drawable_7f0200a9 = 0x7f0200a9;
    public static final int drawable_7f0200aa = 0x7f0200aa;
    public static final int drawable_7f0200ab = 0x7f0200ab;
    public static final int drawable_7f0200ac = 0x7f0200ac;
    public static final int drawable_7f0200ad = 0x7f0200ad;
    /**
     * Offset 0xae = 174 gives 2130837678. The class's maximum, 0x7f0200af, sits further up, so the
     * last declared field is not the largest value.
     */
    public static final int drawable_7f0200ae = 0x7f0200ae;
}
