/*
 * Back-fills attendance from a remote access-control gateway and copies recent answer records into
 * a local table. save and daySave only build a time window, 30 or 1450 minutes back from now, and
 * pass it to saveData. saveData fetches card swipes through DhService, skips those already in the
 * attendance table, adds the person's department and hands the rest to AttendanceMQService.
 * getAqdtResult runs on its own, reading the last minute of answer records and inserting those not
 * yet stored locally for employees in the local user table.
 */
package com.zenrivo.dongguashan.task;

import com.dahuatech.hutool.core.date.DateUtil;
import com.dahuatech.hutool.http.Method;
import com.zenrivo.dongguashan.common.DtoUtil;
import com.zenrivo.dongguashan.common.Result;
import com.zenrivo.dongguashan.dao.aqdt.AqdtResultMapper;
import com.zenrivo.dongguashan.dao.aqdt.AqdtSysEmployeesMapper;
import com.zenrivo.dongguashan.dao.attendance.AttendanceMapper;
import com.zenrivo.dongguashan.dao.localMysql.LocalAqdtResultMapper;
import com.zenrivo.dongguashan.dao.localMysql.MysqlUserMapper;
import com.zenrivo.dongguashan.model.AqdtResult;
import com.zenrivo.dongguashan.model.Attendance;
import com.zenrivo.dongguashan.model.localMysql.LocalAqdtResult;
import com.zenrivo.dongguashan.service.AttendanceMQService;
import com.zenrivo.dongguashan.service.DhService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

import tk.mybatis.mapper.entity.Example;

@Component
public class AttendanceTaskImpl implements AttendanceTask {

    private static final Logger log = LoggerFactory.getLogger(AttendanceTaskImpl.class);

    @Resource
    private DhService dhService;
    @Resource
    private AttendanceMapper attendanceMapper;
    @Resource
    private AttendanceMQService attendanceMQService;
    @Resource
    private LocalAqdtResultMapper localAqdtResultMapper;
    @Resource
    private MysqlUserMapper mysqlUserMapper;
    @Resource
    private AqdtResultMapper aqdtResultMapper;
    @Resource
    private AqdtSysEmployeesMapper aqdtSysEmployeesMapper;

    // 每半小时获取一次  从当前时间前半小时开始
    @Override
    @Scheduled(cron = "${task.save.cron}")
    public void save() throws Exception {
        log.info("定时任务每半小时已启动");
        // 当前时间
        String startTime = DateUtil.now();
        // startTime holds the current time and becomes the window's upper bound; parsing it back
        // gives a Date at the same second, so both bounds come from one instant.
        Date endTime = DateUtil.parse(startTime);
        // 格式化时间为前半小时
        String halfTime = DateUtil.formatDateTime(DateUtil.offsetMinute(endTime, -30));
        // 执行保存方法
        saveData(startTime, halfTime);
    }

    // 每天 03:10 执行
    @Override
    @Scheduled(cron = "${task.daySave.cron}")
    public void daySave() throws Exception {
        log.info("定时任务每天 03:10 已启动");
        // 当前时间
        String startTime = DateUtil.now();
        // 1450 minutes is 24 hours plus 10, so a 03:10 run covers 03:00 of the previous day up to
        // now; the 10-minute overlap with the prior daily run is harmless because saveData skips
        // swipes already recorded.
        Date endTime = DateUtil.parse(startTime);
        // 格式化时间为当前时间前 1450 分钟
        String halfTime = DateUtil.formatDateTime(DateUtil.offsetMinute(endTime, -1450));
        // 执行保存方法
        saveData(startTime, halfTime);
    }

    /**
     * 定时获取考题采集的结果
     */
    @Override
    @Scheduled(cron = "${task.aqdtResult.cron}")
    public void getAqdtResult() {

        // 结束时间
        String endTime = DateUtil.now();
        // 起始时间
        String startTime = DateUtil.formatDateTime(DateUtil.offsetMinute(new Date(), -1));
        // Only answer records whose wfApplytime lies in the last minute are read, so coverage
        // relies on this job being called at least once a minute.
        Example example = new Example(AqdtResult.class);
        example.createCriteria().andBetween("wfApplytime", startTime, endTime);
        List<AqdtResult> list = aqdtResultMapper.selectByExample(example);

        log.info("获取答题开始时间：{} 结束时间：{} 所有的答题记录，共计 {} 条！", startTime, endTime, list.size());
        for (AqdtResult aqdtResult : list) {
            // 当前人员
            String wfApplyemployeeid = aqdtResult.getWfApplyemployeeid();
            // 查询该人员在本地库中的数量
            int size = mysqlUserMapper.getSize(wfApplyemployeeid);
            log.info("当前人员ID：{} 在本地库数量：{} ！", wfApplyemployeeid, size);
            // Employees absent from the local user table are skipped entirely.
            if (size > 0) {
                Example exam = new Example(LocalAqdtResult.class);
                exam.createCriteria().andEqualTo("wfApplytime", aqdtResult.getWfApplytime()).andEqualTo("wfApplyemployeeid", wfApplyemployeeid);
                List<LocalAqdtResult> localAqdtResultList = localAqdtResultMapper.selectByExample(exam);
                // An existing local row with the same answer time and employee id means the record
                // was already synced, which keeps overlapping runs from inserting duplicates.
                if (localAqdtResultList.size() <= 0) {
                    LocalAqdtResult localAqdtResult = DtoUtil.populate(aqdtResult, new LocalAqdtResult());
                    // A zero insert count is only logged; the record is not retried unless a later
                    // run's window still contains it.
                    if (localAqdtResultMapper.insertSelective(localAqdtResult) > 0) {
                        log.info("同步 员工号：{}，答题成功，答题时间：{} ，答题结果：{}", wfApplyemployeeid, aqdtResult.getWfApplytime(), aqdtResult.getWfQuestionresult());
                    } else {
                        log.info("同步 员工号：{}，答题失败，答题时间：{} ，答题结果：{}", wfApplyemployeeid, aqdtResult.getWfApplytime(), aqdtResult.getWfQuestionresult());
                    }
                }
            }
        }
    }

    /**
     * 执行保存方法
     *
     * @param now 当前时间（查询截止时间）
     * @param end 查询起始时间
     */
    public void saveData(String now, String end) throws Exception {
        log.info("定时任务已启动，当前时间：{}", now);
        // 获取刷卡记录
        String url = "/evo-apigw/evo-accesscontrol/1.0.0/card/accessControl/swingCardRecord/bycondition/combined";
        // 人员信息列表
        String getUserInfoUrl = "/evo-apigw/evo-brm/1.2.0/person/subsystem/";
        // Only the first page, up to 3000 swipes, is requested; swipes beyond that in the window
        // are not fetched.
        JSONObject json = new JSONObject();
        json.put("pageNum", 1);
        json.put("pageSize", 3000);
        // The parameter named end is the lower bound of the window and now is the upper bound.
        json.put("startSwingTime", end);
        json.put("endSwingTime", now);
        json.put("category", "0");
        json.put("openResult", "1");
        json.put("openType", "61");
        String accesscontrolJson = dhService.accesscontrolJson(url, Method.POST, json);
        JSONObject jsonObject = JSONObject.fromObject(accesscontrolJson);
        log.info("此次请求数据为：{}", json);
        // A response without code "0" ends the run without back-filling anything.
        if (jsonObject.containsKey("code") && "0".equals(jsonObject.get("code").toString())) {
            // 内容
            JSONObject jsonData = JSONObject.fromObject(jsonObject.get("data"));
            JSONArray jsonArray = JSONArray.fromObject(jsonData.get("pageData"));
            // 开始遍历
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject dataJson = JSONObject.fromObject(jsonArray.get(i));
                // 考勤数据 时间
                String swingTime = dataJson.getString("swingTime");
                String personId = dataJson.getString("personId");
                // 查询数据库考勤表中 是否刷过此卡
                Example example = new Example(Attendance.class);
                // A swipe counts as already recorded only when a row matches both employee id
                // wfYgh and swing time wfKqsj exactly.
                example.createCriteria().andEqualTo("wfYgh", personId)
                        .andEqualTo("wfKqsj", swingTime);
                Attendance att = attendanceMapper.selectOneByExample(example);
                if (att == null) {
                    log.info("员工号：{} 于考勤时间：{} 不存在！", personId, swingTime);
                    // 开始补录
                    // 获取人员信息
                    JSONObject userinfoJson = JSONObject.fromObject(dhService.accesscontrolJson(getUserInfoUrl + dataJson.get("personId").toString(), Method.GET, null));
                    // deptId is added only when the lookup reports success "true"; otherwise the
                    // swipe is still sent, just without deptId.
                    if (userinfoJson.containsKey("success") && "true".equals(userinfoJson.get("success").toString())) {
                        JSONObject userData = JSONObject.fromObject(userinfoJson.get("data"));
                        dataJson.put("deptId", userData.get("departmentId").toString());
                    }
                    // The message carries the whole enriched swipe record under extend and repeats
                    // orgName at the top level.
                    JSONObject mqJson = new JSONObject();
                    mqJson.put("extend", dataJson);
                    mqJson.put("orgName", dataJson.get("orgName"));
                    Result save = attendanceMQService.save(mqJson);
                    // A failed save is only logged; the swipe is attempted again by any later run
                    // whose window still covers it and finds no attendance row.
                    if (save.isSuccess()) {
                        log.info("员工号：{} 于考勤时间：{} 不存在！补录成功！", personId, swingTime);
                    } else {
                        log.info("员工号：{} 于考勤时间：{} 不存在！补录失败！", personId, swingTime);
                    }
                }
            }
        }
    }

}
