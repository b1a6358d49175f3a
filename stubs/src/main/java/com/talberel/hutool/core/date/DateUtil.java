/*
 * Stand-in for the vendor's repackaged date helper: the project calls it under this name only, and
 * every static method it uses (now, parse, formatDateTime, offset*) is handed on to the served
 * cn.hutool DateUtil through inheritance.
 */
package com.talberel.hutool.core.date;

public class DateUtil extends cn.hutool.core.date.DateUtil {
}
