/*
 * Random non-negative int below Integer.MAX_VALUE as a decimal string; values can repeat.
 */
package com.zenrivo.dongguashan.utils;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 短 id（最长10位数字）
 */
public class IdUtil {

    public static String getId() {
        return ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE) + "";
    }
}
