/*
 * Tree node for departments: id, name and parent id, with children nested recursively in list.
 */
package com.zenrivo.dongguashan.model.localMysql;

import java.util.List;

import lombok.Data;

/**
 * 部门树节点
 */
@Data
public class DeptTree {

    private String id;

    private String name;

    private String parentId;

    private List<DeptTree> list;//下级部门
}
