/*
 * Holds a home screen line chart and a currency-switch label for a RecyclerView row. The
 * constructor binds both views and then runs init, which styles the chart once per holder. That
 * styling covers touch and drag behaviour, the legend, both axes and a marker view. Callers fetch
 * the chart with getLcGraph and supply its data. Because init dereferences lcGraph, binding must
 * come first.
 */
package com.draneza.zzb.app.viewholder.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draneza.resources.R;
import com.draneza.trade.app.view.GraphMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ColorTemplate;

public class HomeGraphViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvChangeCurrency)
    protected AppCompatTextView tvChangeCurrency;

    @Bind(R.id.lcGraph)
    protected LineChart lcGraph;

    public HomeGraphViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // init must follow ButterKnife.bind. Called earlier, lcGraph would still be null and the
        // first chart call would throw.
        init(itemView.getContext());
    }

    private void init(Context context){
        // An empty description hides the chart's default corner label, and the no-data text is
        // shown until data is set.
        lcGraph.setDescription("");
        lcGraph.setNoDataTextDescription("暂无数据");

        // enable touch gestures
        lcGraph.setTouchEnabled(true);

        lcGraph.setDragEnabled(true);
        // The coefficient runs from 0 to below 1. At 0 a drag stops on release, while 0.9 lets a
        // fling glide for a long time.
        lcGraph.setDragDecelerationFrictionCoef(0.9f);
        lcGraph.setScaleEnabled(false);
        lcGraph.setDrawGridBackground(false);
        lcGraph.setHighlightPerDragEnabled(true);
        lcGraph.setHighlightPerTapEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        lcGraph.setPinchZoom(true);

        lcGraph.setBackgroundColor(Color.WHITE);

        //动画
        lcGraph.animateX(2500);

        YAxis rightAxis = lcGraph.getAxisRight();
        // Only the left axis shows values, so the right axis is turned off.
        rightAxis.setEnabled(false);

        //设置字体
        Typeface tf = Typeface.createFromAsset(itemView.getContext().getAssets(), "OpenSans-Regular.ttf");

        //图例
        Legend l = lcGraph.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        //图例字体
        l.setTypeface(tf);

        l.setTextSize(11f);

        //图例文字颜色
        l.setTextColor(context.getResources().getColor(R.color.colorSpecialGrey));

        //图例位置
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);

        // The X axis shows only labels along the bottom, without grid lines or an axis line.
        XAxis xAxis = lcGraph.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tf);//设置字体
        xAxis.setTextSize(11f);
        xAxis.setTextColor(context.getResources().getColor(R.color.colorSpecialGrey));//X值字体的颜色
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setSpaceBetweenLabels(1);

        YAxis leftAxis = lcGraph.getAxisLeft();
        leftAxis.setTextSize(11f);
        leftAxis.setTypeface(tf);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        // Not starting at zero lets the left axis fit the range of the data. For values between
        // 6.1 and 6.9, the axis is not stretched down to 0.
        leftAxis.setStartAtZero(false);
        leftAxis.setDrawGridLines(false);

        // add a custom MarkerView (extends MarkerView) and specify the layout to use for it
        GraphMarkerView mv = new GraphMarkerView(itemView.getContext(), R.layout.custom_marker_view);
        mv.setTargetView(lcGraph);
        lcGraph.setMarkerView(mv);
    }

    public LineChart getLcGraph() {
        return lcGraph;
    }

    public AppCompatTextView getTvChangeCurrency() {
        return tvChangeCurrency;
    }
}
