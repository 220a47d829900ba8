/*
 * Holds a single int constant, 0x7f0d0000 (2131558400), named after its own hex value.
 */
package com.draneza.resources;

final public class StringIds {
    public static final int string_7f0d0000 = 0x7f0d0000;
}
