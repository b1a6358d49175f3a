/*
 * Holds a parent dictionary entry's key fields together with the list of its child rows.
 */
package com.zenrivo.dongguashan.dao.dos;

import java.util.List;

import lombok.Data;

/**
 * 父级字典与其子级字典
 */
@Data
public class DictDataField {

    private String filed;

    private Integer dictCode;

    private String status;

    private String dictValue;

    private List<WfbentitySysDictData> parent;//子级字典
}
