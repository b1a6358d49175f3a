/*
 * Row of pe_role mapped only by its string id; Serializable with a fixed serialVersionUID.
 */
package com.zenrivo.dongguashan.model;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 角色
 */
@Data
@Table(name = "pe_role")
public class Role implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String id;
}
