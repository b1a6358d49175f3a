/*
 * Fills in paging parameters, setting pageNum to "1" and pageSize to "20" when missing, empty or
 * non-numeric, and returns the same map it was given, changed in place.
 */
package com.zenrivo.dongguashan.utils;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PageUtil {

    /**
     * map中无 pageNum || pageSize  自动生成
     * @param map 参数
     * @return 处理后的 map
     */
    public static Map<String, String> page(Map<String, String> map) {
        // 页码
        if (!map.containsKey("pageNum")) {
            map.put("pageNum", "1");
        } else {
            // isNumeric accepts digits only, so "-1", "2.5" or a null value is reset, while "0" is
            // kept. It also accepts "", which is reset as well.
            if (!StringUtils.isNumeric(map.get("pageNum")) || StringUtils.isEmpty(map.get("pageNum"))) {
                map.put("pageNum", "1");
            }
        }
        // 每页数量
        if (!map.containsKey("pageSize")) {
            map.put("pageSize", "20");
        } else {
            if (!StringUtils.isNumeric(map.get("pageSize")) || StringUtils.isEmpty(map.get("pageSize"))) {
                map.put("pageSize", "20");
            }
        }
        return map;
    }
}
