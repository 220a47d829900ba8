// A small working stand-in for MPAndroidChart 2.1.6's Legend, written from the app's calls (see README:
// stubs/mpandroidchart): one entry per data set, its colour swatch and label, below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        /**
         * MPAndroidChart also has a CIRCLE form; the stub draws only squares and lines.
         */
        SQUARE, LINE
    }

    public enum LegendPosition {
        BELOW_CHART_LEFT, BELOW_CHART_RIGHT
    }

    private LegendForm form = LegendForm.SQUARE;
    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }
}
