// A small working stand-in for MPAndroidChart 2.1.6's LineChart, written from the app's calls (see
// README: stubs/mpandroidchart). It draws the line sets of a LineData against its x labels, the left
// and right y axes (range from setAxisMinValue/setAxisMaxValue), the x labels, a legend, a
// description or the no-data text, and on a tap or drag highlights the nearest x index, tells the
// OnChartValueSelectedListener and draws the MarkerView there. The chart is never zoomed (the app
// turns scaling off), so dragging only moves the highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends View {

    /**
     * Label positions here are fixed at six steps spread evenly over the range; MPAndroidChart
     * rounds its label step to a tidy interval and widens the axis to fit it.
     */
    private static final int Y_LABEL_COUNT = 6;

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private LineData data;
    private String description = "Description";
    private String noDataTextDescription;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground = true;
    private boolean highlightPerDragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private MarkerView markerView;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;

    // content rectangle of the last draw, used to map touches to x indices
    private float contentLeft, contentTop, contentRight, contentBottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    /** Shown in the middle of the chart while it has no data. */
    public void setNoDataTextDescription(String text) {
        noDataTextDescription = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** No effect: the stand-in never zooms, so a drag has nothing to fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** No effect: the stand-in draws all x indices and never zooms. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** No effect: the stand-in never zooms. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Draws the chart again; the stand-in shows the data at once instead of animating it. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public LineData getData() {
        return data;
    }

    /** Sets the data to draw and clears any highlight. */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public Highlight getHighlight() {
        return highlight;
    }

    private boolean hasData() {
        return data != null && data.getXVals() != null && !data.getXVals().isEmpty();
    }

    private void applyText(ComponentBase c) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(c.getTypeface());
        paint.setTextSize(Utils.convertDpToPixel(c.getTextSize()));
        paint.setColor(c.getTextColor());
    }

    /** {min, max} of the given axis: its set bounds, else the data's, from zero if startAtZero. */
    private float[] axisRange(YAxis axis, YAxis.AxisDependency dependency) {
        // Unlike MPAndroidChart, the stub adds no space above or below the data, where the default
        // is 10 percent each way, and does not round the range ends to whole label steps.
        float[] range = data.getYRange(dependency);
        if (axis.isStartAtZeroEnabled())
            range[0] = Math.min(0f, range[0]);
        if (!Float.isNaN(axis.getAxisMinValue()))
            range[0] = axis.getAxisMinValue();
        if (!Float.isNaN(axis.getAxisMaxValue()))
            range[1] = axis.getAxisMaxValue();
        if (range[0] > range[1]) {
            range[0] = 0f;
            range[1] = 1f;
        } else if (range[0] == range[1]) {
            range[1] = range[0] + 1f;
        }
        return range;
    }

    private String yLabel(float[] range, int i) {
        float step = (range[1] - range[0]) / (Y_LABEL_COUNT - 1);
        int digits = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
        return Utils.formatNumber(range[0] + step * i, digits, false);
    }

    private float widestYLabel(YAxis axis, float[] range) {
        if (!axis.isEnabled())
            return 0f;
        applyText(axis);
        float widest = 0f;
        for (int i = 0; i < Y_LABEL_COUNT; i++)
            widest = Math.max(widest, paint.measureText(yLabel(range, i)));
        return widest + Utils.convertDpToPixel(6f);
    }

    private float xPos(int xIndex) {
        int count = data.getXVals().size();
        if (count < 2)
            return (contentLeft + contentRight) / 2f;
        return contentLeft + (contentRight - contentLeft) * xIndex / (count - 1);
    }

    private float yPos(float value, float[] range) {
        return contentBottom - (contentBottom - contentTop) * (value - range[0]) / (range[1] - range[0]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = Utils.convertDpToPixel(8f);
        if (!hasData()) {
            // MPAndroidChart draws its own no-data text in the centre with this description under
            // it. The stub draws only the description, and draws nothing when the description is
            // empty.
            if (!TextUtils.isEmpty(noDataTextDescription)) {
                paint.setTypeface(null);
                paint.setColor(Color.rgb(247, 189, 51));
                paint.setTextSize(Utils.convertDpToPixel(12f));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        float[] leftRange = axisRange(axisLeft, YAxis.AxisDependency.LEFT);
        float[] rightRange = axisRange(axisRight, YAxis.AxisDependency.RIGHT);

        // content rectangle: room for the y labels at the sides, the x labels and the legend
        applyText(xAxis);
        float xLabelHeight = xAxis.isEnabled() ? paint.getTextSize() + pad / 2f : 0f;
        applyText(legend);
        float legendHeight = legend.isEnabled() ? paint.getTextSize() + pad : 0f;
        contentLeft = pad + widestYLabel(axisLeft, leftRange);
        contentRight = getWidth() - pad - widestYLabel(axisRight, rightRange);
        contentTop = pad + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight : 0f);
        contentBottom = getHeight() - pad - legendHeight
                - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0f);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, paint);
        }
        drawYAxis(canvas, axisLeft, leftRange, contentLeft, true);
        drawYAxis(canvas, axisRight, rightRange, contentRight, false);
        drawXAxis(canvas);
        for (LineDataSet set : data.getDataSets())
            drawDataSet(canvas, set, set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange);
        drawLegend(canvas, pad);
        if (!TextUtils.isEmpty(description)) {
            paint.setTypeface(null);
            paint.setColor(Color.BLACK);
            paint.setTextSize(Utils.convertDpToPixel(9f));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - pad, getHeight() - pad, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (highlight != null)
            drawHighlight(canvas, highlight, leftRange, rightRange);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float x, boolean left) {
        if (!axis.isEnabled())
            return;
        paint.setStrokeWidth(1f);
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float y = contentBottom - (contentBottom - contentTop) * i / (Y_LABEL_COUNT - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(contentLeft, y, contentRight, y, paint);
            }
            applyText(axis);
            String label = yLabel(range, i);
            float labelX = left ? x - Utils.convertDpToPixel(3f) - paint.measureText(label) : x + Utils.convertDpToPixel(3f);
            canvas.drawText(label, labelX, y + paint.getTextSize() / 3f, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, contentTop, x, contentBottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled())
            return;
        applyText(xAxis);
        paint.setStrokeWidth(1f);
        int count = data.getXVals().size();
        // skip labels so that each keeps the configured free space to the next
        float widest = 0f;
        for (String label : data.getXVals())
            widest = Math.max(widest, paint.measureText(label));
        float need = widest + paint.measureText("h") * xAxis.getSpaceBetweenLabels();
        float slot = count < 2 ? need : (contentRight - contentLeft) / (count - 1);
        int step = Math.max(1, (int) Math.ceil(need / slot));
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelY = bottom ? contentBottom + paint.getTextSize() + Utils.convertDpToPixel(2f)
                : contentTop - Utils.convertDpToPixel(4f);
        for (int i = 0; i < count; i += step) {
            float x = xPos(i);
            applyText(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            // the first and last labels stay inside the view
            float half = paint.measureText(data.getXVals().get(i)) / 2f;
            canvas.drawText(data.getXVals().get(i), Math.max(half, Math.min(x, getWidth() - half)), labelY, paint);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(x, contentTop, x, contentBottom, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float y = bottom ? contentBottom : contentTop;
            canvas.drawLine(contentLeft, y, contentRight, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float[] range) {
        if (set.getYVals().isEmpty())
            return;
        path.reset();
        for (int i = 0; i < set.getYVals().size(); i++) {
            Entry e = set.getYVals().get(i);
            if (i == 0)
                path.moveTo(xPos(e.getXIndex()), yPos(e.getVal(), range));
            else
                path.lineTo(xPos(e.getXIndex()), yPos(e.getVal(), range));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(xPos(set.getYVals().get(set.getYVals().size() - 1).getXIndex()), contentBottom);
            fill.lineTo(xPos(set.getYVals().get(0).getXIndex()), contentBottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        float radius = Utils.convertDpToPixel(set.getCircleSize());
        for (Entry e : set.getYVals()) {
            float x = xPos(e.getXIndex());
            float y = yPos(e.getVal(), range);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setTypeface(null);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                // Values always get two decimals here; MPAndroidChart's default formatter picks
                // the number of decimals from the data's range.
                canvas.drawText(Utils.formatNumber(e.getVal(), 2, false), x, y - radius - Utils.convertDpToPixel(3f), paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    private void drawLegend(Canvas canvas, float pad) {
        if (!legend.isEnabled())
            return;
        applyText(legend);
        float formSize = Utils.convertDpToPixel(8f);
        float y = getHeight() - pad;
        float width = 0f;
        for (LineDataSet set : data.getDataSets())
            width += formSize + pad / 2f + paint.measureText(set.getLabel() == null ? "" : set.getLabel()) + pad;
        float x = legend.getPosition() == Legend.LegendPosition.BELOW_CHART_RIGHT ? getWidth() - pad - width : pad;
        for (LineDataSet set : data.getDataSets()) {
            float mid = y - paint.getTextSize() / 3f;
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(Utils.convertDpToPixel(3f));
                canvas.drawLine(x, mid, x + formSize, mid, paint);
                paint.setStrokeWidth(1f);
            } else {
                canvas.drawRect(x, mid - formSize / 2f, x + formSize, mid + formSize / 2f, paint);
            }
            x += formSize + pad / 2f;
            applyText(legend);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + pad;
        }
    }

    private void drawHighlight(Canvas canvas, Highlight h, float[] leftRange, float[] rightRange) {
        if (h.getDataSetIndex() >= data.getDataSets().size())
            return;
        LineDataSet set = data.getDataSets().get(h.getDataSetIndex());
        Entry e = set.getEntryForXIndex(h.getXIndex());
        if (e == null)
            return;
        float x = xPos(e.getXIndex());
        float y = yPos(e.getVal(), set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        canvas.drawLine(x, contentTop, x, contentBottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled())
            canvas.drawLine(contentLeft, y, contentRight, y, paint);
        paint.setStrokeWidth(1f);
        if (markerView != null) {
            markerView.refreshContent(e, h);
            markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
            markerView.draw(canvas, x, y);
        }
    }

    /** Highlights the value nearest to the touched x, or clears the highlight outside the content. */
    private void highlightAt(float touchX) {
        Highlight h = null;
        if (touchX >= contentLeft && touchX <= contentRight && contentRight > contentLeft) {
            int count = data.getXVals().size();
            int xIndex = Math.round((touchX - contentLeft) / (contentRight - contentLeft) * (count - 1));
            for (int i = 0; i < data.getDataSets().size() && h == null; i++) {
                if (data.getDataSets().get(i).getEntryForXIndex(xIndex) != null)
                    h = new Highlight(xIndex, i);
            }
        }
        if (h == null) {
            if (highlight != null && selectionListener != null)
                selectionListener.onNothingSelected();
        } else if (highlight == null || highlight.getXIndex() != h.getXIndex()
                || highlight.getDataSetIndex() != h.getDataSetIndex()) {
            if (selectionListener != null)
                selectionListener.onValueSelected(data.getDataSets().get(h.getDataSetIndex())
                        .getEntryForXIndex(h.getXIndex()), h.getDataSetIndex(), h);
        }
        highlight = h;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // the View's own handling first, so that a tap reaches the OnClickListener
        boolean handled = super.onTouchEvent(event);
        if (!touchEnabled || !hasData() || !data.isHighlightEnabled())
            return handled;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && highlightPerDragEnabled) {
                    if (getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(true);
                    highlightAt(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (highlightPerTapEnabled)
                    highlightAt(event.getX());
                break;
            default:
                break;
        }
        return true;
    }
}
