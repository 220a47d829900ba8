/*
 * Holds five int constants, 0x7f080000 through 0x7f080004, declared out of order, each named after
 * its own value.
 */
package com.draneza.resources;

final public class ColorIds {
    public static final int color_7f080001 = 0x7f080001;
    public static final int color_7f080000 = 0x7f080000;
    public static final int color_7f080004 = 0x7f080004;
    public static final int color_7f080003 = 0x7f080003;
    public static final int color_7f080002 = 0x7f080002;
}
