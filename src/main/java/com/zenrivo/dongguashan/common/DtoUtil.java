package com.zenrivo.dongguashan.common;

import org.springframework.beans.BeanUtils;

/**
 * 对象属性复制
 */
public class DtoUtil {

    /**
     * 把 source 中同名属性复制到 target
     * @return target
     */
    public static <T> T populate(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
