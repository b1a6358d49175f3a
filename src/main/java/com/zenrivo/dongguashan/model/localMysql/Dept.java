/*
 * Row of the local dept table keyed by deptId; parentId refers to another row's deptId, giving the
 * hierarchy. Lombok supplies accessors and both constructors, the all-args one taking fields in
 * declaration order.
 */
package com.zenrivo.dongguashan.model.localMysql;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * mysql数据库的本地部门表 dept
 */
@Table(name = "dept")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Dept {

    @Column(name = "sort_code")
    private String sortCode;

    @Id
    @Column(name = "dept_id")
    private String deptId;

    @Column(name = "dept_name")
    private String deptName;

    @Column(name = "parent_id")
    private String parentId;
}
