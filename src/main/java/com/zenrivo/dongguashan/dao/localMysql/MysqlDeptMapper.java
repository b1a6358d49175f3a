/*
 * Reads dept rows as DeptTree nodes, aliasing dept_id, dept_name and parent_id to id, name and
 * parentId, filtering on the given parent code.
 */
package com.zenrivo.dongguashan.dao.localMysql;

import com.zenrivo.dongguashan.model.localMysql.Dept;
import com.zenrivo.dongguashan.model.localMysql.DeptTree;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * getOnly runs the same query as panrentList but returns one DeptTree, so it fits only codes with
 * at most one match; MyBatis throws TooManyResultsException on more.
 */
@Mapper
public interface MysqlDeptMapper extends tk.mybatis.mapper.common.Mapper<Dept> {

    /**
     * 根据父级编码查询部门列表
     * @param code 父级部门编码
     * @return List
     */
    @Select("SELECT dept_id AS id,dept_name AS name,parent_id AS parentId FROM dept WHERE parent_id = #{code} ")
    List<DeptTree> panrentList(String code);

    /**
     * 根据父级编码查询单个部门
     * @param code 父级部门编码
     * @return DeptTree
     */
    @Select("SELECT dept_id AS id,dept_name AS name,parent_id AS parentId FROM dept WHERE parent_id = #{code} ")
    DeptTree getOnly(String code);
}
