package com.zenrivo.dongguashan.common;

import com.zenrivo.dongguashan.config.UDP;

/**
 * 考勤/定位设备数据解析：getBufHexStr 与 GET_ERP 沿用 UDP 中的实现
 */
public class AttendanceUtil extends UDP {

    /**
     * 获取ERP编号
     *
     * @param hex 以空白分隔的16进制字节串（TCP 收到的数据）
     * @return 第3到第5字节按无符号大端拼接成的十进制数
     */
    public static String getERPCode(String hex) {
        String[] parts = hex.trim().split("\\s+");
        byte[] buff = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            buff[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return GET_ERP(buff) + "";
    }
}
