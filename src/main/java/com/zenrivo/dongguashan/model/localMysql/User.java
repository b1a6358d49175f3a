/*
 * Row of the local user table, keyed by userId, with personal details and the department's id and
 * name stored alongside; Lombok adds accessors and both constructors.
 */
package com.zenrivo.dongguashan.model.localMysql;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * mysql数据库的本地人员表 user
 */
@Table(name = "user")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class User {

    @Id
    @Column(name = "userid")
    private String userId;//员工工号

    /**
     * Kept apart from userId, though the tests seed both with the same value.
     */
    @Column(name = "atten_id")
    private String attenId;//考勤号

    @Column(name = "user_name")
    private String userName;

    @Column(name = "wf_sex")
    private String wfSex;

    @Column(name = "wf_birthday")
    private String wfBirthday;

    @Column(name = "dept_id")
    private String deptId;

    /**
     * A copy of the department name held on each person row, separate from the dept table.
     */
    @Column(name = "dept_name")
    private String deptName;

    @Column(name = "phone")
    private String phone;

    @Column(name = "wf_address")
    private String wfAddress;

    @Column(name = "wf_email")
    private String wfEmail;

    @Column(name = "id_card")
    private String idCard;

    @Column(name = "we_chat_id")
    private String weChatId;
}
