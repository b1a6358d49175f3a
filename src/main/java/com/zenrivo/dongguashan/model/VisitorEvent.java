/*
 * Row of tb_wfbentity_aqdt_visitor_event: a numeric id and a name, which pages list and filter on.
 */
package com.zenrivo.dongguashan.model;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 访客事由
 */
@Data
@Table(name = "tb_wfbentity_aqdt_visitor_event")
public class VisitorEvent {

    @Id
    @Column(name = "wf_id")
    private Integer id;

    @Column(name = "wf_name")
    private String name;//事由
}
