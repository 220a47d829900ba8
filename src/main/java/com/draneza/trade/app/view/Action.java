/*
 * Single-method hook; callers run the wrapped action through perform.
 */
package com.draneza.trade.app.view;

public interface Action {
    void perform();
}
