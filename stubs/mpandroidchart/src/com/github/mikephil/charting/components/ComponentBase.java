// A small working stand-in for MPAndroidChart 2.1.6's ComponentBase, written from the app's calls (see
// README: stubs/mpandroidchart): what the axes and the legend share.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    private boolean enabled = true;
    private Typeface typeface;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }

    /**
     * The size is stored as given in dp; MPAndroidChart clamps it to 6 to 24 dp and keeps it in
     * pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
