/*
 * Maps one row of tb_wfbentity_sys_dict_data column for column; dictCode is the primary key that
 * updates and deletes address, while dictSort and updateTime are stored as plain values.
 */
package com.zenrivo.dongguashan.dao.dos;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 字典数据：父级行 filed 为字典编码，子级行 parentCode 指向父级
 */
@Data
@Table(name = "tb_wfbentity_sys_dict_data")
public class WfbentitySysDictData {

    @Id
    @Column(name = "dict_code")
    private Integer dictCode;

    @Column(name = "filed")
    private String filed;//字典编码（父级）

    @Column(name = "dict_label")
    private String dictLabel;

    /**
     * On a child row this holds the parent's filed value rather than its dictCode.
     */
    @Column(name = "parent_code")
    private String parentCode;

    @Column(name = "dict_value")
    private String dictValue;

    @Column(name = "dict_sort")
    private Integer dictSort;

    @Column(name = "status")
    private String status;

    @Column(name = "remark")
    private String remark;

    @Column(name = "update_time")
    private String updateTime;
}
