/*
 * Result row with one person's department and their earliest and latest swipe time and place; it
 * is not mapped to a table.
 */
package com.zenrivo.dongguashan.model.localMysql;

import lombok.Data;

/**
 * 在班人员：上班（第一次）与下班（最后一次）刷卡
 */
@Data
public class OnDuty {

    private String userid;

    private String userName;

    private String deptId;

    private String deptName;

    private String workTime;

    private String workAddress;

    private String offWorkTime;

    private String offWorkAddress;
}
