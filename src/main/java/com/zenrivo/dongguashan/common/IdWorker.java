package com.zenrivo.dongguashan.common;

import cn.hutool.core.lang.Snowflake;

/**
 * 雪花算法 id 生成器
 */
public class IdWorker extends Snowflake {
}
