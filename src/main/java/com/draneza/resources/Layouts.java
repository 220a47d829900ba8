/*
 * Holds twelve int constants declared in ascending order, each one more than the last, from
 * layoutMain at 2130968576 to layoutSettings at 2130968587; being compile-time constants, their
 * values are copied into callers.
 */
package com.draneza.resources;

public final class Layouts {
    public static final int layoutMain = 2130968576;
    public static final int layoutHeader = 2130968577;
    public static final int layoutFooter = 2130968578;
    public static final int layoutItem = 2130968579;
    public static final int layoutDialog = 2130968580;
    public static final int layoutList = 2130968581;
    public static final int layoutDetail = 2130968582;
    public static final int layoutForm = 2130968583;
    public static final int layoutEmpty = 2130968584;
    public static final int layoutToolbar = 2130968585;
    public static final int layoutSearch = 2130968586;
    public static final int layoutSettings = 2130968587;
}
