/*
 * Static helpers that turn loosely typed values into numbers or display strings and convert sizes
 * between base layout units and screen pixels. Conversion failures are caught and replaced by
 * fallbacks: 0, 0.0 or an empty string. Pixel conversions either take a scale argument or read the
 * shared static scaleX and scaleY, which default to 1 and then leave sizes unchanged.
 */
package com.draneza.forms.tools;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class FormatUtil {
    public static int baseWidth = 0;
    public static int baseHeight = 0;
    // 屏幕宽度的缩放比率
    public static float scaleX = 1;
    // 屏幕高度的缩放比率
    public static float scaleY = 1;

    /**
     * String.valueOf turns null into "null", so callers always get text.
     */
    private static String toSafeString(Object obj) {
        String ret = "";
        try {
            ret = String.valueOf(obj);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Null or empty input becomes "无"; any other text is returned unchanged.
     */
    private static String orDefaultText(String str){
        str = (str == null || str.length() <= 0) ? "无" : str;
        return str;
    }

    private static double toDouble(Object object){
        String temp = toSafeString(object);
        double scale = 0.0;
        try{
            scale = Double.parseDouble(temp);
        }catch(Exception e){
        }
        return scale;
    }
    /**
     * parseInt rejects decimals, so "12.5" yields 0, as does null.
     */
    private static int toInt(Object object){
        String temp = toSafeString(object);
        int scale = 0;
        try{
            scale = Integer.parseInt(temp);
        }catch (Exception e){
        }
        return scale;
    }
    /**
     * 格式化为带千分位、两位小数的金额（元）
     * @param obj
     * @return
     */
    private static String formatCurrency(Object obj){
        String sample = "#,##0.00元";
        String temp = "";

        try{
            DecimalFormat df = new DecimalFormat(sample);
            double bigDouble = 7.48945646154564E08;
            df.format(bigDouble);

            // Thousands separators and two decimals: 1234.5 gives "1,234.50元". Unparsable input
            // leaves the empty string.
            temp = df.format(Double.parseDouble(toSafeString(obj)));
        }catch(Exception e){
        }

        return temp;
    }
    /**
     * 字符串的时间类型转换成希望的格式
     * @param object
     * @param toFormat
     * @return
     */
    private static String formatDateString(Object object, String toFormat){
        String temp = toSafeString(object);
        // A six-character yyyyMM value gets day 01 so it parses as yyyyMMdd: "201603" with
        // toFormat "yyyy-MM" gives "2016-03". A parse failure returns an empty string.
        if(temp.length() == 6){
            temp += "01";
        }
        String fromFormat = "yyyyMMdd";
        SimpleDateFormat df = new SimpleDateFormat(fromFormat);
        Date d = null;
        String after = "";
        try {
            d = df.parse(temp);
            df = new SimpleDateFormat(toFormat);
            after = df.format(d);
        } catch (Exception e) {
        }

        return after;
    }
    /**
     * 处理电话号码的显示
     *
     * @param object
     * @return
     */
    private static String maskPhoneNumber(Object object){
        String after = "";

        try{
            String temp = toSafeString(object);
            // Only 11-character numbers are masked, keeping the first character and the last four:
            // "13812345678" becomes "1******5678". Other lengths give an empty string.
            if (temp.length() == 11) {
                String head = temp.substring(0, 1);
                String tail = temp.substring(7);
                after = head + "******" + tail;
            }
        }catch(Exception e){
        }
        return after;
    }

    // 按指定缩放比将实际像素换算为基准单位
    private static int toBaseUnitsByFloat(float scale, int px){
        // Adding 0.5 before the int cast rounds positive results to the nearest value: scale 1.5
        // turns 15 px into 10 units, and 10 units back into 15 px.
        return (int) (px / scale + 0.5f);
    }

    // 按指定缩放比将基准单位换算为实际像素
    private static int toPixelsByFloat(float scale, int units){
        return (int) (units * scale + 0.5f);
    }

    // 按指定的Y轴缩放比将实际像素换算为基准单位
    private static int toBaseUnitsByFloatY(float scale, int px){
        return (int) (px / scale + 0.5f);
    }

    // 按指定的Y轴缩放比将基准单位换算为实际像素
    private static int toPixelsByFloatY(float scale, int units){
        return (int) (units * scale + 0.5f);
    }


    // 根据X轴缩放比将实际像素换算为基准单位
    private static int toBaseUnitsX(int px){
        // Same rounding as the scale-argument versions, but reading scaleX; with scaleX 2, 7 px
        // gives 4 units.
        return (int) (px / scaleX + 0.5f);
    }

    // 根据X轴缩放比将基准单位换算为实际像素
    private static int toPixelsX(int units){
        return (int) (units * scaleX + 0.5f);
    }


    // 根据Y轴缩放比将实际像素换算为基准单位
    private static int toBaseUnitsY(int px){
        return (int) (px / scaleY + 0.5f);
    }

    // 根据Y轴缩放比将基准单位换算为实际像素
    private static int toPixelsY(int units){
        return (int) (units * scaleY + 0.5f);
    }
}
