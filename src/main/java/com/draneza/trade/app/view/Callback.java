/*
 * Hook with no arguments and no result, run through call.
 */
package com.draneza.trade.app.view;

public interface Callback {
    void call();
}
