/*
 * A chart marker that shows the highlighted entry's value as text just above the selected point.
 * It clamps itself horizontally to the chart given through setTargetView. Candle entries show
 * their high value with no decimals and with thousands grouping; other entries show their raw
 * value.
 */
package com.draneza.trade.app.view;

import android.content.Context;
import android.widget.TextView;

import com.draneza.resources.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

public class GraphMarkerView extends MarkerView {
	private static final String TAG = "GraphMarkerView";

	private TextView tvContent;
	
	private LineChart lcGraph;
	
	public GraphMarkerView(Context context, int layoutResource) {
		super(context, layoutResource);
		tvContent = (TextView) findViewById(R.id.tvContent);
	}

	@Override
	public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
		if(e instanceof CandleEntry){
			CandleEntry ce = (CandleEntry) e;
			tvContent.setText("" + com.github.mikephil.charting.utils.Utils.formatNumber(ce.getHigh(), 0, true));
		}else{
			tvContent.setText("" + e.getVal());	
		}
	}

	@Override
	public int getXOffset(float xpos) {
		// keep the marker inside the chart's horizontal bounds
		if(getWidth()/2 > xpos){
			return -(int)(xpos);
		}
		if(getWidth()/2  + xpos> lcGraph.getWidth()){
			return -(int)(getWidth() - (lcGraph.getWidth() - xpos));
		}
		return -(getWidth() / 2);
	}

	/**
	 * The offset is the marker height plus a 5 pixel gap.
	 */
	@Override
	public int getYOffset(float ypos) {
		// this will cause the marker-view to be above the selected value
		return -(getHeight() + 5);
	}

	public void setTargetView(LineChart referenceChartView) {
		lcGraph = referenceChartView;
	}
}
