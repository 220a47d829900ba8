/*
 * Holds eight int constants for other code to use by name; values span 2131034112 to 2131034119,
 * but dimenDivider, declared last, holds 2131034115.
 */
package com.draneza.resources;

public final class Dimensions {
    public static final int dimenMargin = 2131034112;
    public static final int dimenPadding = 2131034113;
    public static final int dimenSpacing = 2131034114;
    public static final int dimenTextSmall = 2131034116;
    public static final int dimenTextLarge = 2131034118;
    public static final int dimenIconSize = 2131034117;
    public static final int dimenRadius = 2131034119;
    public static final int dimenDivider = 2131034115;
}
