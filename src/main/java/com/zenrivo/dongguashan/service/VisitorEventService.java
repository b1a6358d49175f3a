/*
 * Returns one page of visitor events together with the total count. The page number, page size and
 * name filter are all read from a loosely typed request map.
 */
package com.zenrivo.dongguashan.service;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenrivo.dongguashan.common.PageResult;
import com.zenrivo.dongguashan.common.Result;
import com.zenrivo.dongguashan.common.ResultCode;
import com.zenrivo.dongguashan.dao.mapper.VisitorEventMapper;
import com.zenrivo.dongguashan.model.VisitorEvent;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class VisitorEventService {
    private static final Logger log = LoggerFactory.getLogger(VisitorEventService.class);
    @Resource
    private VisitorEventMapper visitorEventMapper;

    public Result page(Map map) {
        Example event = new Example(VisitorEvent.class);
        //默认页码
        int pageNum = 1;
        //默认每页条数
        int pageSize = 20;

        // An empty map skips every filter and keeps the defaults of page 1 with 20 rows.
        if (0 != map.size()) {
            Example.Criteria eventCriteria = event.createCriteria();

            if (map.containsKey("name") && StringUtils.isNotEmpty(map.get("name").toString())) {
                eventCriteria.andEqualTo("name", map.get("name").toString());
            }

            if (map.containsKey("pageNum") && StringUtils.isNotEmpty(map.get("pageNum").toString())) {
                // pageNum and pageSize are parsed from their string form, so a non-numeric value
                // throws NumberFormatException.
                pageNum = Integer.valueOf(map.get("pageNum").toString());
            }
            if (map.containsKey("pageSize") && StringUtils.isNotEmpty(map.get("pageSize").toString())) {
                pageSize = Integer.valueOf(map.get("pageSize").toString());
            }

        }
        // PageHelper applies to the next query on the current thread, so startPage must come
        // directly before selectByExample. That query then returns a PageHelper Page, which is why
        // the cast holds and getTotal gives the count without paging.
        PageHelper.startPage(pageNum, pageSize);
        Page<VisitorEvent> page1 = (Page<VisitorEvent>) visitorEventMapper.selectByExample(event);
        return new Result(ResultCode.SUCCESS, new PageResult(page1.getTotal(), page1.getResult()));
    }
}
