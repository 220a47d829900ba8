/*
 * Holds two public strings; the accessors are private, so other classes reach only the fields
 * themselves.
 */
package com.draneza.zzb.forms.baseUtil.http.util;

public final class TextPair {
    public String first;
    public String second;

    private String getFirst() {
        return first;
    }

    private void setFirst(String first) {
        this.first = first;
    }

    private String getSecond() {
        return second;
    }

    private void setSecond(String second) {
        this.second = second;
    }
}
