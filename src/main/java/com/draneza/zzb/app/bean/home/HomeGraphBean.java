/*
 * Turns daily rate rows into MPAndroidChart line data for one chart item. setLineData averages
 * each row's settle and sale prices into a point, labels it with its date, and tracks the lowest
 * and highest point. It then rounds those bounds outward to tens, so getMinLimit and getMaxLimit
 * should be read after setLineData.
 */
package com.draneza.zzb.app.bean.home;

import android.graphics.Color;

import com.draneza.zzb.app.bean.BeanType;
import com.draneza.zzb.app.bean.itemtype.ItemType;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@ItemType(BeanType.HomeGraphBean)
public class HomeGraphBean {

    private LineData lineData;
    /**
     * These start values make the first Math.min and Math.max take the first point; the getters
     * return them until setLineData runs.
     */
    private float minLimit = Float.MAX_VALUE;
    private float maxLimit = Float.MIN_VALUE;

    /**
     * publicDate must be yyyy-MM-dd to parse; the label keeps only its MM-dd part.
     */
    private SimpleDateFormat publicDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat labelDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

    public LineData getLineData() {
        return lineData;
    }

    public void setLineData(List<HomeGraphDataUpBean> rates, boolean isHome) {
        // The limits are reset so that bounds from an earlier list don't carry over.
        minLimit = Float.MAX_VALUE;
        maxLimit = Float.MIN_VALUE;

        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<Entry> data = new ArrayList<Entry>();
        try {
            for (int i = 0; i < rates.size(); i++) {
                // Settle 6.50 and sale 6.54 give a point of 6.52; centerPrice is not read, and a
                // non-numeric price throws NumberFormatException out of the method.
                float midRate = (Float.parseFloat(rates.get(i).getSettlePrice()) + Float.parseFloat(rates.get(i).getSalePrice())) / 2f;
                minLimit = Math.min(minLimit, midRate);
                maxLimit = Math.max(maxLimit, midRate);
                // A date that fails to parse ends the loop: earlier points stay, but this row's
                // price has already moved the limits.
                xValues.add(labelDateFormat.format(publicDateFormat.parse(rates.get(i).getPublicDate())));
                // The x index i matches this label's position in xValues.
                data.add(new Entry(midRate, i));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // round the axis limits down / up to whole tens
        minLimit = (int) minLimit / 10 * 10;

        // The int cast truncates, so 683.4 gives a minimum of 680 and 689.7 a maximum of 690. A
        // maximum of exactly 690 becomes 700.
        maxLimit = ((int) maxLimit / 10 + 1) * 10;

        LineDataSet dataSet = new LineDataSet(data, "外汇中间价");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(Color.rgb(0xF8, 0x09, 0x09));
        dataSet.setCircleColor(Color.rgb(0xF8, 0x09, 0x09));
        dataSet.setLineWidth(2f);
        dataSet.setCircleSize(3f);
        dataSet.setFillColor(Color.rgb(0xF7, 0x7A, 0x69));
        dataSet.setFillAlpha(65);
        dataSet.setHighLightColor(Color.rgb(0xF4, 0x75, 0x75));
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);

        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        dataSets.add(dataSet);

        lineData = new LineData(xValues, dataSets);
        lineData.setValueTextColor(Color.WHITE);
        lineData.setValueTextSize(9f);
        // Highlighting is on only when isHome is true.
        lineData.setHighlightEnabled(isHome);
    }

    public float getMinLimit() {
        return minLimit;
    }

    public float getMaxLimit() {
        return maxLimit;
    }
}
