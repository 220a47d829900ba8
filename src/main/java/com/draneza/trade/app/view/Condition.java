/*
 * Predicate with no input; check returns true or false to its caller.
 */
package com.draneza.trade.app.view;

public interface Condition {
    boolean check();
}
