/*
 * Declares 118 int constants covering every value from 0x7f030000 to 0x7f030075 in ascending
 * order. Each is named layout_ followed by its own value in eight lowercase hex digits. All share
 * the high half 0x7f03, which differs from that of every other class shown, so no layout_ value
 * collides with a drawable_, color_, string_ or view_ value.
 */
package com.draneza.resources;

/**
 * The fields are compile-time constants, so javac inlines them into readers; code compiled against
 * an older value keeps that value until it is rebuilt.
 */
final public class LayoutIds {
    /**
     * Base of the run, 0x7f030000 = 2130903040. Every other constant here is this base plus its
     * low 16 bits, which range from 0 to 0x75 = 117.
     */
    public static final int layout_7f030000 = 0x7f030000;
    public static final int layout_7f030001 = 0x7f030001;
    public static final int layout_7f030002 = 0x7f030002;
    public static final int layout_7f030003 = 0x7f030003;
    public static final int layout_7f030004 = 0x7f030004;
    public static final int layout_7f030005 = 0x7f030005;
    public static final int layout_7f030006 = 0x7f030006;
    public static final int layout_7f030007 = 0x7f030007;
    public static final int layout_7f030008 = 0x7f030008;
    /**
     * Offset 9 gives 2130903049; the next offset, 0x0a = 10, is the first whose low digit is a
     * letter.
     */
    public static final int layout_7f030009 = 0x7f030009;
    public static final int layout_7f03000a = 0x7f03000a;
    public static final int layout_7f03000b = 0x7f03000b;
    public static final int layout_7f03000c = 0x7f03000c;
    public static final int layout_7f03000d = 0x7f03000d;
    public static final int layout_7f03000e = 0x7f03000e;
    public static final int layout_7f03000f = 0x7f03000f;
    /**
     * Offset 0x10 = 16 gives 2130903056. Declaration order and value order agree throughout, so
     * the n-th field, counting from 0, has value 0x7f030000 + n.
     */
    public static final int layout_7f030010 = 0x7f030010;
    public static final int layout_7f030011 = 0x7f030011;
    public static final int layout_7f030012 = 0x7f030012;
    public static final int layout_7f030013 = 0x7f030013;
    public static final int layout_7f030014 = 0x7f030014;
    public static final int layout_7f030015 = 0x7f030015;
    public static final int layout_7f030016 = 0x7f030016;
    public static final int layout_7f030017 = 0x7f030017;
    public static final int layout_7f030018 = 0x7f030018;
    public static final int layout_7f030019 = 0x7f030019;
    public static final int layout_7f03001a = 0x7f03001a;
    public static final int layout_7f03001b = 0x7f03001b;
    public static final int layout_7f03001c = 0x7f03001c;
    public static final int layout_7f03001d = 0x7f03001d;
    public static final int layout_7f03001e = 0x7f03001e;
    public static final int layout_7f03001f = 0x7f03001f;
    /**
     * Offset 0x20 = 32 gives 2130903072; value >>> 16 is 0x7f03 for this field and for every other
     * field in the class.
     */
    public static final int layout_7f030020 = 0x7f030020;
    public static final int layout_7f030021 = 0x7f030021;
    public static final int layout_7f030022 = 0x7f030022;
    public static final int layout_7f030023 = 0x7f030023;
    public static final int layout_7f030024 = 0x7f030024;
    public static final int layout_7f030025 = 0x7f030025;
    public static final int layout_7f030026 = 0x7f030026;
    public static final int layout_7f030027 = 0x7f030027;
    public static final int layout_7f030028 = 0x7f030028;
    public static final int layout_7f030029 = 0x7f030029;
    public static final int layout_7f03002a = 0x7f03002a;
    public static final int layout_7f03002b = 0x7f03002b;
    public static final int layout_7f03002c = 0x7f03002c;
    public static final int layout_7f03002d = 0x7f03002d;
    public static final int layout_7f03002e = 0x7f03002e;
    public static final int layout_7f03002f = 0x7f03002f;
    /**
     * Offset 0x30 = 48 gives 2130903088.
     */
    public static final int layout_7f030030 = 0x7f030030;
    public static final int layout_7f030031 = 0x7f030031;
    public static final int layout_7f030032 = 0x7f030032;
    public static final int layout_7f030033 = 0x7f030033;
    public static final int layout_7f030034 = 0x7f030034;
    public static final int layout_7f030035 = 0x7f030035;
    public static final int layout_7f030036 = 0x7f030036;
    public static final int layout_7f030037 = 0x7f030037;
    public static final int layout_7f030038 = 0x7f030038;
    public static final int layout_7f030039 = 0x7f030039;
    public static final int layout_7f03003a = 0x7f03003a;
    public static final int layout_7f03003b = 0x7f03003b;
    public static final int layout_7f03003c = 0x7f03003c;
    public static final int layout_7f03003d = 0x7f03003d;
    public static final int layout_7f03003e = 0x7f03003e;
    public static final int layout_7f03003f = 0x7f03003f;
    /**
     * Offset 0x40 = 64 gives 2130903104. The result of value - 0x7f030000 stays within 0..117 for
     * every field, so it fits any array of 118 slots.
     */
    public static final int layout_7f030040 = 0x7f030040;
    public static final int layout_7f030041 = 0x7f030041;
    public static final int layout_7f030042 = 0x7f030042;
    public static final int layout_7f030043 = 0x7f030043;
    public static final int layout_7f030044 = 0x7f030044;
    public static final int layout_7f030045 = 0x7f030045;
    public static final int layout_7f030046 = 0x7f030046;
    public static final int layout_7f030047 = 0x7f030047;
    public static final int layout_7f030048 = 0x7f030048;
    public static final int layout_7f030049 = 0x7f030049;
    /**
     * Offset 0x4a = 74 gives 2130903114.
     */
    public static final int layout_7f03004a = 0x7f03004a;
    public static final int layout_7f03004b = 0x7f03004b;
    public static final int layout_7f03004c = 0x7f03004c;
    public static final int layout_7f03004d = 0x7f03004d;
    public static final int layout_7f03004e = 0x7f03004e;
    public static final int layout_7f03004f = 0x7f03004f;
    /**
     * Offset 0x50 = 80 gives 2130903120. The values are positive ints, well below 0x80000000, so
     * signed comparison orders them by offset.
     */
    public static final int layout_7f030050 = 0x7f030050;
    public static final int layout_7f030051 = 0x7f030051;
    public static final int layout_7f030052 = 0x7f030052;
    public static final int layout_7f030053 = 0x7f030053;
    public static final int layout_7f030054 = 0x7f030054;
    public static final int layout_7f030055 = 0x7f030055;
    public static final int layout_7f030056 = 0x7f030056;
    public static final int layout_7f030057 = 0x7f030057;
    public static final int layout_7f030058 = 0x7f030058;
    public static final int layout_7f030059 = 0x7f030059;
    public static final int layout_7f03005a = 0x7f03005a;
    public static final int layout_7f03005b = 0x7f03005b;
    public static final int layout_7f03005c = 0x7f03005c;
    public static final int layout_7f03005d = 0x7f03005d;
    public static final int layout_7f03005e = 0x7f03005e;
    public static final int layout_7f03005f = 0x7f03005f;
    /**
     * Offset 0x60 = 96 gives 2130903136.
     */
    public static final int layout_7f030060 = 0x7f030060;
    public static final int layout_7f030061 = 0x7f030061;
    public static final int layout_7f030062 = 0x7f030062;
    public static final int layout_7f030063 = 0x7f030063;
    public static final int layout_7f030064 = 0x7f030064;
    public static final int layout_7f030065 = 0x7f030065;
    public static final int layout_7f030066 = 0x7f030066;
    public static final int layout_7f030067 = 0x7f030067;
    public static final int layout_7f030068 = 0x7f030068;
    public static final int layout_7f030069 = 0x7f030069;
    public static final int layout_7f03006a = 0x7f03006a;
    public static final int layout_7f03006b = 0x7f03006b;
    public static final int layout_7f03006c = 0x7f03006c;
    public static final int layout_7f03006d = 0x7f03006d;
    public static final int layout_7f03006e = 0x7f03006e;
    public static final int layout_7f03006f = 0x7f03006f;
    /**
     * Offset 0x70 = 112 gives 2130903152; five more constants follow before the run ends.
     */
    public static final int layout_7f030070 = 0x7f030070;
    public static final int layout_7f030071 = 0x7f030071;
    public static final int layout_7f030072 = 0x7f030072;
    public static final int layout_7f030073 = 0x7f030073;
    public static final int layout_7f030074 = 0x7f030074;
    /**
     * Last and largest value, 0x7f030075 = 2130903157, at offset 117. The next value, 0x7f030076,
     * is not declared, so membership in this class is the same as 0x7f030000 <= v <= 0x7f030075.
     */
    public static final int layout_7f030075 = 0x7f030075;
}
