/*
 * Response envelope returned by the services: a success flag, numeric code and message copied from
 * a ResultCode, plus optional data, which stays null unless the two-argument constructor supplies
 * it.
 */
package com.zenrivo.dongguashan.common;

/**
 * 公共返回结果
 */
public class Result {

    private boolean success;
    private Integer code;
    private String message;
    private Object data;

    public Result(ResultCode code) {
        this.success = code.success;
        this.code = code.code;
        this.message = code.message;
    }

    public Result(ResultCode code, Object data) {
        this(code);
        this.data = data;
    }

    /**
     * Lets a caller set code and message freely, outside the ResultCode values; data stays null.
     */
    public Result(Integer code, String message, boolean success) {
        this.code = code;
        this.message = message;
        this.success = success;
    }

    public static Result SUCCESS() {
        return new Result(ResultCode.SUCCESS);
    }

    public boolean isSuccess() {
        return success;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
