/*
 * Visitor register: applications are saved as pending (state 0), edited or deleted by id, and
 * approved or refused (Approval 1 or 0, state 1). An approved visitor gets a QR code of its code,
 * which getTableImg hands out. qr makes a QR code for any text and records it in QrMsg.
 */
package com.zenrivo.dongguashan.service;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.extra.qrcode.QrCodeUtil;
import cn.hutool.extra.qrcode.QrConfig;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenrivo.dongguashan.common.PageResult;
import com.zenrivo.dongguashan.common.Result;
import com.zenrivo.dongguashan.common.ResultCode;
import com.zenrivo.dongguashan.common.VisitorConvert;
import com.zenrivo.dongguashan.dao.mapper.QrMsgMapper;
import com.zenrivo.dongguashan.dao.mapper.VisitorMapper;
import com.zenrivo.dongguashan.model.QrMsg;
import com.zenrivo.dongguashan.model.Visitor;
import com.zenrivo.dongguashan.model.dto.VisitorDto;
import com.zenrivo.dongguashan.utils.IdUtil;

import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class VisitorService {
    private static final Logger log = LoggerFactory.getLogger(VisitorService.class);

    @Resource
    private VisitorMapper visitorMapper;

    @Resource
    private QrMsgMapper qrMsgMapper;

    //分页查询
    public Result page(Map<String, Object> map) {
        Example example = new Example(Visitor.class);
        Example.Criteria criteria = example.createCriteria();
        // Defaults when paging keys are absent or empty: first page, 20 rows.
        int pageNum = 1;
        int pageSize = 20;
        // Each filter applies only when present and non-empty; approval maps to the entity
        // property Approval, the others share their key's name. E.g. {state:"", code:"42"} filters
        // on code alone.
        for (String key : new String[]{"code", "state", "approval", "opentId"}) {
            if (map.containsKey(key) && StringUtils.isNotEmpty(map.get(key).toString())) {
                criteria.andEqualTo("approval".equals(key) ? "Approval" : key, map.get(key));
            }
        }
        if (map.containsKey("pageNum") && StringUtils.isNotEmpty(map.get("pageNum").toString())) {
            // A non-numeric value throws NumberFormatException rather than falling back to the
            // default.
            pageNum = Integer.valueOf(map.get("pageNum").toString());
        }
        if (map.containsKey("pageSize") && StringUtils.isNotEmpty(map.get("pageSize").toString())) {
            pageSize = Integer.valueOf(map.get("pageSize").toString());
        }
        example.setOrderByClause("wf_add_time DESC");
        // PageHelper pages the next query run on this thread, so nothing may run between this call
        // and selectByExample.
        PageHelper.startPage(pageNum, pageSize);
        Page<Visitor> page = (Page<Visitor>) visitorMapper.selectByExample(example);
        // total counts all matching rows; only this page's rows are converted to DTOs.
        return new Result(ResultCode.SUCCESS, new PageResult(page.getTotal(),
                page.getResult().stream().map(VisitorConvert.INSTANCE::entity2dto).collect(Collectors.toList())));
    }

    //保存申请，待审核
    public Result save(Map<String, Object> map) {
        // The map is bound to VisitorDto by property name and then converted, so keys without a
        // matching property are dropped.
        Visitor visitor = VisitorConvert.INSTANCE.dto2entity(BeanUtil.toBean(map, VisitorDto.class));
        // Both visitors and interviewee are required; the missing-parameter message names them
        // together.
        if (StringUtils.isEmpty(visitor.getVisitors()) || StringUtils.isEmpty(visitor.getInterviewee())) {
            return new Result(ResultCode.DATA_NOT, "visitors,interviewee");
        }
        // Clears any id, approval and QR code sent in the request so each new row starts pending;
        // the code is a fresh random number from IdUtil.
        visitor.setId(null);
        visitor.setCode(IdUtil.getId());
        visitor.setAddTime(DateUtil.now());
        visitor.setState(0);
        visitor.setApproval(null);
        visitor.setQrCode(null);
        // opentId is copied straight from the map; page can later filter on it.
        if (map.containsKey("opentId")) {
            visitor.setOpentId(map.get("opentId").toString());
        }
        visitorMapper.insertSelective(visitor);
        log.info("访客申请：{}", visitor.getCode());
        // The code, not the id, is returned; getTableImg finds the application by it.
        return new Result(ResultCode.SUCCESS, visitor.getCode());
    }

    //删除
    public Result del(Map<String, Object> map) {
        if (!map.containsKey("id")) {
            return new Result(ResultCode.DATA_NOT, "id");
        }
        // FAIL when no row matched, e.g. deleting the same id twice; a non-numeric id throws
        // NumberFormatException.
        if (visitorMapper.deleteByPrimaryKey(Integer.valueOf(map.get("id").toString())) > 0) {
            return new Result(ResultCode.SUCCESS);
        }
        return new Result(ResultCode.FAIL);
    }

    //修改
    public Result edit(Map<String, Object> map) {
        if (!map.containsKey("id")) {
            return new Result(ResultCode.DATA_NOT, "id");
        }
        // Only keys present in the map become non-null fields, and the selective update writes
        // only those, so omitted fields keep their stored values.
        Visitor visitor = VisitorConvert.INSTANCE.dto2entity(BeanUtil.toBean(map, VisitorDto.class));
        if (visitorMapper.updateByPrimaryKeySelective(visitor) > 0) {
            return new Result(ResultCode.SUCCESS);
        }
        return new Result(ResultCode.FAIL);
    }

    //审批：approval 1 通过，0 不通过；通过后生成二维码
    public Result Approval(Map<String, Object> map) {
        if (!map.containsKey("id") || !map.containsKey("approval")) {
            return new Result(ResultCode.DATA_NOT, "id,approval");
        }
        // The stored row is loaded first so the QR code can be built from its code and the full
        // row returned.
        Visitor visitor = visitorMapper.selectByPrimaryKey(Integer.valueOf(map.get("id").toString()));
        if (visitor == null) {
            return new Result(ResultCode.FAIL, "访客申请不存在！");
        }
        visitor.setApproval(Integer.valueOf(map.get("approval").toString()));
        // Without opinion this sets null, which the selective update below skips, so a stored
        // opinion stays in the table while the returned DTO shows none.
        visitor.setOpinion(map.containsKey("opinion") ? map.get("opinion").toString() : null);
        visitor.setAppTime(DateUtil.now());
        // State 1 marks the application as decided, whichever way approval went.
        visitor.setState(1);
        // Only approval 1 gets a QR code; 0 or any other number leaves qrCode as it was loaded.
        if (visitor.getApproval() == 1) {
            // The QR code encodes the visitor's code as a 300 by 300 PNG, stored as a Base64
            // string.
            visitor.setQrCode(QrCodeUtil.generateAsBase64(visitor.getCode(), new QrConfig(300, 300), "png"));
        }
        visitorMapper.updateByPrimaryKeySelective(visitor);
        return new Result(ResultCode.SUCCESS, VisitorConvert.INSTANCE.entity2dto(visitor));
    }

    //生成二维码
    public Result qr(String data, String path) {
        QrMsg qrMsg = new QrMsg();
        qrMsg.setData(data);
        qrMsg.setPath(path);
        // Same 300 by 300 PNG settings as approval; the record is inserted before the image is
        // returned.
        qrMsg.setImg(QrCodeUtil.generateAsBase64(data, new QrConfig(300, 300), "png"));
        qrMsg.setAddTime(DateUtil.now());
        qrMsgMapper.insertSelective(qrMsg);
        return new Result(ResultCode.SUCCESS, qrMsg.getImg());
    }

    //获取审核通过的访客二维码
    public Result getTableImg(String code) {
        Example example = new Example(Visitor.class);
        example.createCriteria().andEqualTo("code", code);
        Visitor visitor = visitorMapper.selectOneByExample(example);
        if (visitor == null) {
            return new Result(ResultCode.FAIL, "访客申请不存在！");
        }
        // An empty qrCode covers both a pending application and a refused one.
        if (StringUtils.isEmpty(visitor.getQrCode())) {
            return new Result(ResultCode.FAIL, "未审核通过！");
        }
        return new Result(ResultCode.SUCCESS, visitor.getQrCode());
    }
}
