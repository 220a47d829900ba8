/*
 * Holds two int constants, idPrimary and idSecondary, one apart in value.
 */
package com.draneza.resources;

public final class Ids {
    public static final int idPrimary = 2131492864;
    public static final int idSecondary = 2131492865;
}
