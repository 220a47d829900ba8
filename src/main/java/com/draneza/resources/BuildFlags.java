/*
 * Holds one compile-time boolean constant, set true, inlined into every caller.
 */
package com.draneza.resources;

public final class BuildFlags {
    public static final boolean enabled = true;
}
