// A small working stand-in for MPAndroidChart 2.1.6's MarkerView, written from the app's calls (see
// README: stubs/mpandroidchart): a layout that LineChart draws over a highlighted value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    /** Inflates layoutResource into this view. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Called before each draw with the highlighted entry, to update the content. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Horizontal offset of the marker from the highlighted point at x = xpos. */
    public abstract int getXOffset(float xpos);

    /** Vertical offset of the marker from the highlighted point at y = ypos. */
    public abstract int getYOffset(float ypos);

    /** Draws the marker with its offsets applied to the point (posx, posy). */
    public void draw(Canvas canvas, float posx, float posy) {
        posx += getXOffset(posx);
        posy += getYOffset(posy);
        canvas.save();
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.restore();
    }
}
