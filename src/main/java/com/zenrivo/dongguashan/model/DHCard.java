package com.zenrivo.dongguashan.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 门禁平台开卡信息（cardList 的一项）
 */
@Data
@AllArgsConstructor
public class DHCard {

    private String cardNumber;//卡号

    private String cardType;//卡类型

    private String category;//卡类别

    private String startDate;//有效开始时间

    private String endDate;//有效结束时间

    private long personId;//人员编号

    private long departmentId;//部门编号
}
