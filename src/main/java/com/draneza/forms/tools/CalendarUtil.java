/*
 * Date and time helpers that turn year, month and day numbers into display strings and build week,
 * month and seven-day lists from java.util.Calendar. Every list builder formats its dates through
 * the shared static DATE_FORMAT, and the string parsers expect that dash-separated layout, which
 * is also why TIME_FORMAT uses dashes. Months passed in run 1 to 12 and are shifted to Calendar's
 * zero-based months inside. Weekdays run 0 for Sunday to 6 for Saturday, which matches the index
 * into WEEK_NAMES.
 */
package com.draneza.forms.tools;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历帮助类
 */
@SuppressLint("SimpleDateFormat")
public final class CalendarUtil {
    // 年的单位
    public static final String YEAR_UNIT = "年";
    // 月的单位
    public static final String MONTH_UNIT = "月";
    // 日的单位
    public static final String DAY_UNIT = "日";
    // 标记星期几
    public static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三",
            "周四", "周五", "周六"};
    // 标记“年-月-日”的格式
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd");
    // 标记“时-分-秒”的格式
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(
            "HH-mm-ss");

    /**
     * 获取当前的年月日作为List放回
     *
     * @return 返回的list中依次是年，月，日
     */
    private static List<Integer> getCurrentDate() {
        // Formatting today's date through DATE_FORMAT and splitting it back gives [year, month,
        // day] with a 1-based month, e.g. [2016, 3, 24], unlike Calendar's zero-based MONTH.
        Date date = new Date();
        return parseDateParts(DATE_FORMAT.format(date));
    }

    /**
     * 获取当前的时分秒作为List放回
     *
     * @return 返回的list中依次是时，分，秒
     */
    private static List<Integer> getCurrentTime() {
        // TIME_FORMAT uses 24-hour HH and dashes, so the same splitter yields [hour, minute,
        // second]; 14-05-09 gives [14, 5, 9].
        Date date = new Date();
        return parseDateParts(TIME_FORMAT.format(date));
    }

    /**
     * 时间，日期格式字符串分拆为list
     *
     * @param dateString
     * @return 返回的list中依次是时间的各部分 <br />
     *         例如日期 2016-03-24， 返回“年，月，日” <br />
     *         例如时间 11-11-11， 返回“时，分，秒”
     */
    private static List<Integer> parseDateParts(String dateString) {
        List<Integer> dateInfoList = new ArrayList<Integer>();
        // Only the first three dash-separated parts are read, and leading zeros vanish in parsing:
        // "2016-03-24" gives [2016, 3, 24]. Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        dateInfoList.add(Integer.parseInt(dateString.split("-")[0]));
        dateInfoList.add(Integer.parseInt(dateString.split("-")[1]));
        dateInfoList.add(Integer.parseInt(dateString.split("-")[2]));
        return dateInfoList;
    }

    /**
     * 传入hour = 3, min = 54 <br/>
     * 将返回“03:54”；转化为标准时间样式
     *
     * @param hour
     * @param min
     * @return
     */
    private static String formatHourMinute(int hour, int min) {
        // Each field gets a leading zero only when it is below 10, so hour 3 and min 54 give
        // "03:54", while 14 and 5 give "14:05".
        String temp = hour < 10 ? "0" : "";
        temp += hour + ":";
        temp = (min < 10) ? (temp + "0") : temp;
        temp += min;

        return temp;
    }

    /**
     * 传入year = 2016, month = 3; <br/>
     * 返回“2016年03月”
     *
     * @param year
     *            年
     * @param month
     *            月
     * @return
     */
    private static String formatYearMonth(int year, int month) {
        String yearMonthStr = null;
        if (month < 10) {
            // Because year and YEAR_UNIT are joined first, the literal 0 and the month are
            // appended as text rather than added, so 2016 and 3 give "2016年03月".
            yearMonthStr = year + YEAR_UNIT + 0 + month + MONTH_UNIT;
        } else {
            yearMonthStr = year + YEAR_UNIT + month + MONTH_UNIT;
        }
        return yearMonthStr;
    }

    /**
     * 传入year = 2016, month = 3, day = 3; <br/>
     * 将返回“2016年3月3日”
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    private static String formatDate(int year, int month, int day) {
        String yearMonthDayStr = null;
        // No padding here, unlike formatYearMonth: 2016, 3, 3 gives "2016年3月3日".
        yearMonthDayStr = year + YEAR_UNIT + month + MONTH_UNIT + day
                + DAY_UNIT;
        return yearMonthDayStr;
    }

    /**
     * 与[day][CalendarUtil.formatDate]相似，区别在于 <br/>
     * 这个方法对于month < 10 时会在month前添加 '0' <br/>
     * 例如输入“2016， 3“ <br/>
     * 将返回 “2016-03”
     *
     * @param year
     * @param month
     * @return
     */
    private static String formatIsoYearMonth(int year, int month) {
        String yearMonthStr = "";
        yearMonthStr += year + "-";
        // Pads a month below 10 with one zero, so 2016, 3 gives "2016-03" and 2016, 11 gives
        // "2016-11"; the year is never padded.
        yearMonthStr = (month < 10) ? (yearMonthStr + "0") : yearMonthStr;
        yearMonthStr += month;
        return yearMonthStr;
    }

    /**
     * 与[day][CalendarUtil.formatDate]相似，区别在于 <br/>
     * 这个方法对于month, day < 10 时会在month, day前添加 '0' <br/>
     * 例如输入“2016， 3, 3“ <br/>
     * 将返回 “2016-03-03”
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    private static String formatIsoDate(int year, int month, int day) {
        String yearMonthDayStr = "";
        yearMonthDayStr += year + "-";
        // Month and day are each padded to two digits on their own, so 2016, 3, 13 gives
        // "2016-03-13", the same layout as DATE_FORMAT and the parsers in this class.
        yearMonthDayStr = (month < 10) ? (yearMonthDayStr + "0") : yearMonthDayStr;
        yearMonthDayStr += month + "-";
        yearMonthDayStr = (day < 10) ? (yearMonthDayStr + "0") : yearMonthDayStr;
        yearMonthDayStr += day;
        return yearMonthDayStr;
    }

    /**
     * 返回year, month指定月份的时间范围，String[0]为Month的第一天，String[1]为Month的最后一天
     *
     * @param year year
     * @param month month
     * @return
     */
    private static String[] getMonthRange(int year, int month) {
        String[] dateRange = new String[2];
        // 先填充年月： 例如“2016-01”
        dateRange[0] = year + "-";
        // The same year-month prefix is copied into both entries before each gets its day; the
        // first entry always ends in "-01".
        dateRange[0] = (month < 10) ? (dateRange[0] + "0") : dateRange[0];
        dateRange[0] += month;
        dateRange[1] = dateRange[0];
        // 填充当月第一天
        dateRange[0] += "-01";
        // 准备获取当月最后一天
        dateRange[1] += "-";
        // 判断是否是润年
        boolean isLeapYear = false;
        // Gregorian leap rule, the same as isLeapYear: a century year is a leap year only when
        // divisible by 400, so 2000 is one and 1900 is not. Example: 2016, 2 gives ["2016-02-01",
        // "2016-02-29"].
        if (year % 100 == 0 && year % 400 == 0) {
            isLeapYear = true;
        } else if (year % 100 != 0 && year % 4 == 0) {
            isLeapYear = true;
        }
        // The last day is always at least 28, so it needs no padding; a month outside 1 to 12
        // falls through to 30 days.
        int lastDayOfMonth = getDaysInMonth(isLeapYear, month);
        // 填充当月最后一天
        dateRange[1] += lastDayOfMonth;
        return dateRange;
    }


    /**
     * 传入的是year, month, day, weekid <br />
     * weekid 等于传入当天日期所代表的星期 <br />
     * 将返回该星期从周日开始到周六结束的星期、日期两个list<br/>
     *
     * @return
     */
    private static List<List<String>> getWeekDays(int year, int month, int day, int weekId) {
        // A weekId outside 0 to 6 cannot place the date in a Sunday-based week, so null is
        // returned instead of the lists.
        if (weekId < 0 || weekId > 6) {
            return null;
        }

        List<List<String>> weekDayslist = new ArrayList<List<String>>();
        // 放置星期
        List<String> weekList = new ArrayList<String>();
        // 放置日
        List<String> dayList = new ArrayList<String>();

        Calendar cl = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1.
        cl.set(year, month - 1, day);
        for (int index = 0; index < 7; index++) {
            String periodDay = null;
            // 获取周日的日期
            if (index == 0) {
                // The first step moves back weekId days to that week's Sunday, and each later step
                // moves one day forward. For 2016-03-24, a Thursday with weekId 4, the dates run
                // from 2016-03-20 through 2016-03-26. Names are read back from the calendar, so a
                // weekId that does not match the date shifts the start day but the names still
                // match the dates.
                cl.add(Calendar.DAY_OF_YEAR, index - weekId);
            } else {
                // 在日期上加1天
                cl.add(Calendar.DAY_OF_YEAR, 1);
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // WEEK_NAMES.
            String week = WEEK_NAMES[cl.get(Calendar.DAY_OF_WEEK) - 1];
            periodDay = DATE_FORMAT.format(cl.getTime());
            weekList.add(week);
            dayList.add(periodDay);
        }
        // Index 0 of the result holds the seven weekday names and index 1 the matching yyyy-MM-dd
        // dates, in the same order.
        weekDayslist.add(weekList);
        weekDayslist.add(dayList);
        return weekDayslist;
    }

    /**
     * 传入的是year, month, day, weekid <br />
     * weekid 等于传入当天日期所代表的星期 <br />
     * 先移到该天的上一个或下一个星期 <br />
     * 将返回那个星期从周日开始到周六结束的星期、日期两个list<br/>
     *
     * @return
     */
    private static List<List<String>> getAdjacentWeekDays(boolean lastWeek, int year, int month,
                                                          int day, int weekId) {
        if (weekId < 0 || weekId > 6) {
            return null;
        }

        List<List<String>> weekDayslist = new ArrayList<List<String>>();
        // 放置星期
        List<String> weekList = new ArrayList<String>();
        // 放置日
        List<String> dayList = new ArrayList<String>();
        Calendar cl = Calendar.getInstance();
        cl.set(year, month - 1, day);

        // A whole-week shift keeps the weekday, so weekId still describes the moved date and the
        // Sunday-to-Saturday walk below lands in the previous or next week.
        if (lastWeek) {
            // 获取到是相邻于该天所在的星期的上一个星期的日期
            cl.add(Calendar.WEEK_OF_YEAR, -1);
        } else {
            // 获取到是相邻于该天所在的星期的下一个星期的日期
            cl.add(Calendar.WEEK_OF_YEAR, 1);
        }

        for (int index = 0; index < 7; index++) {
            String periodDay = null;
            // 获取周日的日期
            if (index == 0) {
                // Same walk as getWeekDays: back weekId days to Sunday, then forward one day at a
                // time. For 2016-03-24 with weekId 4 and lastWeek true, the dates run from
                // 2016-03-13 through 2016-03-19.
                cl.add(Calendar.DAY_OF_YEAR, index - weekId);
            } else {
                // 在日期上加1天
                cl.add(Calendar.DAY_OF_YEAR, 1);
            }

            String week = WEEK_NAMES[cl.get(Calendar.DAY_OF_WEEK) - 1];
            periodDay = DATE_FORMAT.format(cl.getTime());
            weekList.add(week);
            dayList.add(periodDay);
        }
        weekDayslist.add(weekList);
        weekDayslist.add(dayList);
        return weekDayslist;
    }

    /**
     * 返回包括今天在内的7天日期，每天格式为2016-11-14（周一） <br />
     */
    private static String[] getNextSevenDays() {
        String[] dateInfo = new String[7];
        Calendar cl = Calendar.getInstance();
        // Today's weekday comes from the calendar itself, so no weekday argument is needed. Each
        // entry uses full-width parentheses, e.g. "2016-11-14（周一）".
        String week = WEEK_NAMES[cl.get(Calendar.DAY_OF_WEEK) - 1];
        String periodDay = DATE_FORMAT.format(cl.getTime());
        // 日期格式化后的显示样式： 例如 2016-11-14（周一）
        dateInfo[0] = periodDay + "（" + week + "）";
        // Six more one-day steps fill indexes 1 to 6, and Calendar carries month and year ends:
        // starting on 2016-12-30, the steps give 2016-12-31 and then 2017-01-01.
        for (int index = 0; index < 6; index++) {
            // 返回7天（今天及之后6天）
            cl.add(Calendar.DAY_OF_YEAR, 1);
            week = WEEK_NAMES[cl.get(Calendar.DAY_OF_WEEK) - 1];
            periodDay = DATE_FORMAT.format(cl.getTime());
            dateInfo[index + 1] = periodDay + "（" + week + "）";
        }
        return dateInfo;
    }

    /**
     * 传入日期， 返回日期所代表的星期
     *
     * @param date
     * @return
     */
    private static String getWeekdayOf(String date) {
        // date的格式为：2016-11-11
        if (date == null || !date.contains("-")) {
            // Null or dash-free input gives an empty string rather than an exception, but the
            // number parsing below still throws for parts such as "2016-aa-01".
            return "";
        }

        String[] dateParts = date.split("-");

        if (dateParts.length < 3) {
            return "";
        }

        // Parts beyond the third are ignored. "2016-11-11" becomes year 2016, Calendar month 10
        // and day 11, and yields "周五".
        int year = Integer.valueOf(dateParts[0]);
        int month = Integer.valueOf(dateParts[1]);
        int day = Integer.valueOf(dateParts[2]);
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day);
        return WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 返回传入的year, month 参数的月份的日历，从该月第一天所在星期的【周日】开始，共35天<br/>
     * List 0 放置每天的星期； <br/>
     * List 1 放置每天的当月日； <br/>
     *
     * @param year
     *            指定年
     * @param month
     *            指定月
     * @return
     */
    private static List<List<String>> getMonthCalendarGrid(int year, int month) {
        List<List<String>> monthDayslist = new ArrayList<List<String>>();
        List<String> weekList = new ArrayList<String>();
        List<String> dayList = new ArrayList<String>();

        Calendar cl = Calendar.getInstance();
        cl.set(year, month - 1, 1);
        // 将日期退回至该周的周日
        cl.add(Calendar.DAY_OF_YEAR, 1 - cl.get(Calendar.DAY_OF_WEEK));

        // Exactly 35 cells, five rows of seven, are produced whatever the month's length. The day
        // list holds day-of-month numbers only, so the March 2016 grid begins "28", "29", "1" with
        // nothing marking the cells from neighbouring months.
        for (int index = 0; index < 7 * 5; index++) {
            // 当前日期的星期
            String week = WEEK_NAMES[cl.get(Calendar.DAY_OF_WEEK) - 1];
            // 当月日
            String day = String.valueOf(cl.get(Calendar.DATE));
            weekList.add(week);
            dayList.add(day);
            cl.add(Calendar.DAY_OF_YEAR, 1);
        }
        monthDayslist.add(weekList);
        monthDayslist.add(dayList);
        return monthDayslist;
    }

    /**
     * 放回指定日历所指定月份的 前一个月或者后一个月；并将 前一个月、后一个月的年、月放入返回的List<Integer> 中
     *
     * @param lastMonth
     *            标记是否是获取上一个月的月份
     * @param year
     *            指定年
     * @param month
     *            指定月
     * @return
     */
    private static List<Integer> getAdjacentMonth(boolean lastMonth, int year, int month) {
        List<Integer> adjacentMonth = new ArrayList<Integer>();
        if (lastMonth) {
            // The month wraps across year ends: going back from 2016, 1 gives [2015, 12] and going
            // forward from 2016, 12 gives [2017, 1]. Other months just move by one in the same
            // year; the year is at index 0 and the month at index 1.
            if ((month - 1) <= 0) {
                month = 12;
                year = year - 1;
            } else {
                month = month - 1;
            }
        } else {
            if ((month + 1) > 12) {
                month = 1;
                year = year + 1;
            } else {
                month = month + 1;
            }
        }
        adjacentMonth.add(year);
        adjacentMonth.add(month);
        return adjacentMonth;
    }

    /**
     * 获取指定日期的 前（后）n天 <br/>
     * String[0]为前n天 String[1]为后n天<br/>
     *
     * @return 结果数组索引0位置放指定日期前range天的日期 索引1位置放指定日期后range天的日期
     */
    private static String[] getDateRange(String date, int range) {

        String[] dateRange = new String[2];

        // date must be yyyy-MM-dd with numeric parts; the month is turned into Calendar's
        // zero-based value here.
        int year = Integer.parseInt(date.split("-")[0]);
        int month = Integer.parseInt(date.split("-")[1]) - 1;
        int day = Integer.parseInt(date.split("-")[2]);

        Calendar cl = Calendar.getInstance();
        cl.set(year, month, day);
        // 将日期回归至range天前
        cl.add(Calendar.DAY_OF_YEAR, -range);
        dateRange[0] = DATE_FORMAT.format(cl.getTime());
        // 获得range天后的日期
        cl.add(Calendar.DAY_OF_YEAR, 2 * range);
        dateRange[1] = DATE_FORMAT.format(cl.getTime());

        return dateRange;
    }

    /**
     * 判断是否是润年
     *
     * @param year
     *            指定年
     * @return 否 返回false
     */
    private static boolean isLeapYear(int year) {
        boolean isLeapYear = false;
        // A year is a leap year when divisible by 400, or by 4 but not by 100: 2000 and 2016 are
        // leap years, and 1900 and 2015 are not.
        if (year % 100 == 0 && year % 400 == 0) {
            isLeapYear = true;
        } else if (year % 100 != 0 && year % 4 == 0) {
            isLeapYear = true;
        }
        return isLeapYear;
    }

    /**
     * 返回指定月的天数
     *
     * @param isLeapYear
     *            指定这个月所在的年是否是润年，true: 润年
     * @param month
     *            指定月
     * @return
     */
    private static int getDaysInMonth(boolean isLeapYear, int month) {
        // 30 stays as the result for any month outside 1 to 12, because no case matches.
        int daysInMonth = 30;
        switch (month) {
            // 大月
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysInMonth = 31;
                break;
            // 小月
            case 4:
            case 6:
            case 9:
            case 11:
                daysInMonth = 30;
                break;
            // 2月比较特殊
            case 2:
                // February is the only month that depends on isLeapYear: 29 days when it is true,
                // 28 otherwise.
                if (isLeapYear) {
                    daysInMonth = 29;
                } else {
                    daysInMonth = 28;
                }
                break;
        }
        return daysInMonth;
    }

    /**
     * 获取日历形式下获取某一个月份的第一天所在的日历形式下是一周的第几天
     *
     * @param year
     *            年
     * @param month
     *            月
     * @return 返回0 代表是周日一类的
     */
    private static int getFirstWeekdayOfMonth(int year, int month) {
        Calendar cl = Calendar.getInstance();
        cl.set(year, month - 1, 1);
        // Subtracting 1 maps Calendar's 1-based DAY_OF_WEEK to 0 for Sunday through 6 for
        // Saturday, the same numbering as weekId and the WEEK_NAMES index; March 2016 gives 2.
        return cl.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
