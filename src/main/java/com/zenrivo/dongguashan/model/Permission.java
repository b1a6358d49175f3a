/*
 * Row of pe_permission keyed by a string id, with envisible as its only other mapped field.
 */
package com.zenrivo.dongguashan.model;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 权限
 */
@Data
@Table(name = "pe_permission")
public class Permission implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    private String envisible;//可见性
}
