/*
 * Reads employees joined to their organization assignment from the attendance system. Only active
 * organizations (wf_orgstatus = 1) whose codes come from fn_kq_org_secu(234) are kept. Both
 * queries use the same join and filter and order by employee code; selectAqdt also narrows to one
 * employee code. They differ in column aliases, which target either the Employees model or the
 * local User model. Inherited generic methods act on WfbentitySysEmployees.
 */
package com.zenrivo.dongguashan.dao.aqdt;

import com.zenrivo.dongguashan.dao.dos.WfbentitySysEmployees;
import com.zenrivo.dongguashan.model.Employees;
import com.zenrivo.dongguashan.model.localMysql.User;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 安全大讨论用户信息mapper接口
 **/

@Mapper
public interface AqdtSysEmployeesMapper extends tk.mybatis.mapper.common.Mapper<WfbentitySysEmployees> {
    /**
     * The comma joins act as inner joins, so an employee with no assignment row, or assigned only
     * to organizations outside the filter, is left out. One with several qualifying assignments
     * appears once per assignment.
     */
    @Select("SELECT emp.wf_employmeecode AS wfEmploymeecode, " +
            "emp.wf_employmeename AS wfEmploymeename, " +
            "wf_sex AS wfSex,  " +
            "wf_birthday AS wfBirthday, " +
            "org.wf_orgcode AS wfOrgcode, " +
            "emp.wf_mphone AS wfMphone, " +
            "emp.wf_address AS wfAddress, " +
            "emp.wf_email AS wfEmail, " +
            "emp.wf_idcardnum AS wfIdcardnum " +
            "FROM [linkdgskq].[AttendanceSystem].[dbo].tb_wfbentity_sys_employeesorgassign ass,  " +
            "[linkdgskq].[AttendanceSystem].[dbo].[tb_wfbentity_sys_employees] emp," +
            "aqdt.dbo.tb_wfbentity_sys_organization org " +
            " " +
            "WHERE org.wf_orgcode IN ( SELECT * FROM aqdt.dbo.fn_kq_org_secu (234) )  " +
            "AND ass.wf_employmeecode = emp.wf_employmeecode " +
            "AND ass.wf_orgcode = org.wf_orgcode " +
            "AND org.wf_orgstatus = 1 " +
            " AND emp.wf_employmeecode = #{code} " +
            "ORDER BY ass.wf_employmeecode ")
    List<Employees> selectAqdt(String code);

//查询所有用户信息
    @Select("SELECT emp.wf_employmeecode AS userId,emp.wf_employmeecode AS attenId, " +
            "emp.wf_employmeename AS userName, " +
            "wf_sex AS wfSex, " +
            "wf_birthday AS wfBirthday, " +
            "org.wf_orgcode AS deptId, " +
            "org.wf_orgname AS deptName," +
            "emp.wf_mphone AS phone, " +
            "emp.wf_address AS wfAddress, " +
            "emp.wf_email AS wfEmail,emp.wf_idcardnum AS idCard,'' AS weChatId " +
            "FROM [linkdgskq].[AttendanceSystem].[dbo].tb_wfbentity_sys_employeesorgassign ass, " +
            "[linkdgskq].[AttendanceSystem].[dbo].[tb_wfbentity_sys_employees] emp," +
            "aqdt.dbo.tb_wfbentity_sys_organization org " +
            "WHERE org.wf_orgcode IN ( SELECT * FROM aqdt.dbo.fn_kq_org_secu (234) ) " +
            "AND ass.wf_employmeecode = emp.wf_employmeecode " +
            "AND ass.wf_orgcode = org.wf_orgcode " +
            "AND org.wf_orgstatus = 1 " +
            "ORDER BY ass.wf_employmeecode")
    List<User> selectAl();
}
