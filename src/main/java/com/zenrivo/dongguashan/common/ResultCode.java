/*
 * Codes and messages for Result; fields are package-private so Result reads them directly, and
 * only SUCCESS has success true.
 */
package com.zenrivo.dongguashan.common;

/**
 * 公共返回码
 */
public enum ResultCode {

    SUCCESS(true, 10000, "操作成功！"),
    FAIL(false, 10001, "操作失败"),
    DATA_NOT(false, 10002, "缺少参数"),
    FIELD_NOT(false, 10003, "参数值为空");

    boolean success;
    int code;
    String message;

    ResultCode(boolean success, int code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }
}
