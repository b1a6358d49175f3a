package com.zenrivo.dongguashan.utils;

import com.zenrivo.dongguashan.common.IdWorker;

import org.springframework.stereotype.Component;

/**
 * 雪花算法 id（nextId）
 */
@Component
public class SnowflakeUtil extends IdWorker {
}
