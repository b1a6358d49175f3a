/*
 * Formats a Date and lists each calendar day between two timestamps.
 */
package com.zenrivo.dongguashan.utils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.hutool.core.date.DatePattern;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String defaultFormatTime(Date date) {
        return DatePattern.NORM_DATETIME_FORMAT.format(date);
    }

    /**
     * 开始到结束（含）之间的每一天，yyyy-MM-dd
     */
    public static List<String> getDays(String startTime, String endTime) {
        List<String> days = new ArrayList<>();
        // Only the first ten characters are parsed, so a full timestamp or a bare date both work;
        // shorter input throws.
        LocalDate end = LocalDate.parse(endTime.substring(0, 10));
        // Both ends are included: equal dates give one day, and a start after the end gives an
        // empty list.
        for (LocalDate d = LocalDate.parse(startTime.substring(0, 10)); !d.isAfter(end); d = d.plusDays(1)) {
            days.add(d.toString());
        }
        return days;
    }
}
