/*
 * Row of tb_wfbentity_aqdt_qr_msg written by VisitorService.qr: the encoded text, the page path
 * passed with it, the Base64 PNG and the creation time.
 */
package com.zenrivo.dongguashan.model;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 生成过的二维码
 */
@Data
@Table(name = "tb_wfbentity_aqdt_qr_msg")
public class QrMsg {

    @Id
    @Column(name = "wf_id")
    private Integer id;

    @Column(name = "wf_data")
    private String data;//二维码内容

    @Column(name = "wf_path")
    private String path;//页面

    @Column(name = "wf_img")
    private String img;//base64 图片

    @Column(name = "wf_add_time")
    private String addTime;
}
