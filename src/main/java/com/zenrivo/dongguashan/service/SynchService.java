/*
 * Keeps employee and department records in step between source databases, a remote person and
 * access-control gateway reached over JSON HTTP calls, and local MySQL tables, and answers
 * attendance queries from those local tables. syncEmployees reads each source employee, fetches
 * the remote person, and sends an update that merges local fields over the remote ones. When the
 * lookup fails it hands that employee to onlyAddDhUser, which creates the person and issues a
 * card. After the loop it calls user() to refresh the local user table. deptToDh pushes
 * departments with an update or an add, while deptList, day, onDuty and comprehensive only read
 * local tables and wrap the rows in a Result.
 */
package com.zenrivo.dongguashan.service;

import com.dahuatech.hutool.core.date.DateUtil;
import com.dahuatech.hutool.http.Method;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenrivo.dongguashan.common.Result;
import com.zenrivo.dongguashan.common.ResultCode;
import com.zenrivo.dongguashan.dao.aqdt.AqdtDeptMapper;
import com.zenrivo.dongguashan.dao.aqdt.AqdtSysEmployeesMapper;
import com.zenrivo.dongguashan.dao.aqdt.WfbentitySysEmployeesMapper;
import com.zenrivo.dongguashan.dao.localMysql.MysqlAttenMapper;
import com.zenrivo.dongguashan.dao.localMysql.MysqlDeptMapper;
import com.zenrivo.dongguashan.dao.localMysql.MysqlUserMapper;
import com.zenrivo.dongguashan.model.DHCard;
import com.zenrivo.dongguashan.model.Employees;
import com.zenrivo.dongguashan.model.SyncDept;
import com.zenrivo.dongguashan.model.localMysql.Dept;
import com.zenrivo.dongguashan.model.localMysql.OnDuty;
import com.zenrivo.dongguashan.model.localMysql.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import redis.clients.jedis.Jedis;

import tk.mybatis.mapper.entity.Example;

/**
 * The only fields are injected collaborators and a logger; every payload, counter and result array
 * is built inside the method that uses it, so calls do not share state through this bean.
 */
@Service
public class SynchService {

    private static final Logger log = LoggerFactory.getLogger(SynchService.class);

    /**
     * Used by closeAllUser, onlyAddDhUser and deptToDh with the argument order (url, method,
     * body); syncEmployees instead calls scheduler with (url, body, method), so the two call
     * shapes must not be swapped.
     */
    @Resource
    private DhService dhService;
    @Resource
    private Scheduler scheduler;
    @Resource
    private MysqlUserMapper mysqlUserMapper;
    /**
     * Source of the rows that user() copies into the local user table through mysqlUserMapper.
     */
    @Resource
    private AqdtSysEmployeesMapper aqdtSysEmployeesMapper;

    /**
     * syncDept() feeds deptToDh and selectAl() feeds dept(); mysqlDeptMapper is the local target
     * and is also read by deptList and day.
     */
    @Resource
    private AqdtDeptMapper aqdtDeptMapper;
    @Resource
    private MysqlDeptMapper mysqlDeptMapper;

    /**
     * Supplies the attendance lookups (size, getOneByDeptIdUserId, work, offWork) used by the
     * reporting methods.
     */
    @Resource
    private MysqlAttenMapper mysqlAttenMapper;

    /**
     * Employee source for syncEmployees and onlyAddDhUser: getOne for a single code, selectAllUser
     * otherwise; both return a list.
     */
    @Resource
    private WfbentitySysEmployeesMapper wfbentitySysEmployeesMapper;

    /**
     * 遍历大华中启用状态的人员，记录要修改的人员ID
     * hours  默认：48小时
     */
    public Result closeAllUser(Map<String, String> map) throws Exception {
        // Defaults to 48; a non-empty "hours" value replaces it, and a non-numeric value throws
        // NumberFormatException out of the method.
        int hour = 48;
        if (map.containsKey("hours")) {
            String hours = map.get("hours");
            if (StringUtils.isNotEmpty(hours)) {
                hour = Integer.parseInt(hours);
            }
        }
        // Defaults to "1"; when the key is present its value is taken as is, even if empty or
        // null.
        String doorGroup = "1";
        if (map.containsKey("doorGroup")) {
            doorGroup = map.get("doorGroup");
        }
        Jedis jedis = new Jedis();
        String userPageUrl = "/evo-apigw/evo-brm/1.2.0/person/subsystem/page";
        String userCardUrl = "/evo-apigw/evo-accesscontrol/1.0.0/card/accessControl/doorAuthority/thirdParty";
        JSONObject json = new JSONObject();
        // The filter asks only for persons with status 1, in pages of 1000.
        List<Integer> list = new ArrayList<>();
        list.add(1);
        json.put("pageNum", 1);
        json.put("pageSize", 1000);
        json.put("statusList", list);
        // This first request is used only to read totalPage; the loop below requests every page
        // again, page 1 included, so totalPage 3 means four calls in all.
        String result = dhService.accesscontrolJson(userPageUrl, Method.POST, json);
        JSONObject object = JSONObject.fromObject(result);
        // success is compared as a string, so both a JSON boolean true and the text "true" pass.
        if (object.containsKey("success") && "true".equals(object.get("success").toString())) {
            JSONObject data = JSONObject.fromObject(object.get("data").toString());
            //获取页数
            int total = Integer.parseInt(data.get("totalPage").toString());
            for (int i = 0; i < total; i++) {
                //每一页的数据
                json.put("pageNum", i + 1);
                JSONObject jsonObject = JSONObject.fromObject(dhService.accesscontrolJson(userPageUrl, Method.POST, json));
                if (jsonObject.containsKey("success") && "true".equals(jsonObject.get("success").toString())) {
                    JSONObject dataJson = JSONObject.fromObject(jsonObject.get("data"));
                    JSONArray array = dataJson.getJSONArray("pageData");
                    for (int a = 0; a < array.size(); a++) {
                        JSONObject js = JSONObject.fromObject(array.get(a).toString());
                        String id = js.getString("id");
                        // The ID is doubled and cut to 18 characters: id "1234567890" gives
                        // "12345678901234567890" (20 chars), which becomes "123456789012345678";
                        // IDs of 9 characters or fewer stay whole.
                        String userid = id + id;
                        if (userid.length() > 18) {
                            userid = userid.substring(0, 18);
                        }
                        // The derived ID is only logged. The method returns SUCCESS even when the
                        // first page request does not report success.
                        log.info("要修改的人员ID：{}", userid);
                    }
                }
            }
        }
        return new Result(ResultCode.SUCCESS);
    }

    /**
     * 人员同步
     * 本地员工信息与大华人员同步
     * usercode  员工编码
     */
    public Result syncEmployees(Map<String, String> map) throws Exception {
        //从CDC中获取员工信息
        List<Employees> wfbentitySysEmployees = new ArrayList<>();
        // If the key is present, only that employee code is read, even when its value is empty.
        if (map.containsKey("usercode")) {
            wfbentitySysEmployees = wfbentitySysEmployeesMapper.getOne(map.get("usercode"));
        } else {
            wfbentitySysEmployees = wfbentitySysEmployeesMapper.selectAllUser();
        }
        // The total is used only for progress logging.
        int allSzie = wfbentitySysEmployees.size();
        log.info("本次预计同步人员数：{}", allSzie);
        // updateJson is one object reused across all employees, and its keys are overwritten on
        // each pass; array collects every update response for the returned Result.
        JSONObject updateJson = new JSONObject();
        JSONArray array = new JSONArray();
        // The counter starts at 1, so the log shows a 1-based position. With 5 employees the first
        // line reads position 1, remaining 4.
        int size = 1;
        String get_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/";
        String update_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/update";
        // Identity-card values in this list are treated like an empty value, and the remote number
        // is kept instead.
        List<String> cardList = new ArrayList<>();
        cardList.add("null");
        cardList.add("NULL");
        cardList.add("NULLq");
        cardList.add("NULLw");
        cardList.add("bhp");
        cardList.add("mn");
        cardList.add("nul");
        cardList.add("NULL1");
        cardList.add("b");
        cardList.add("n");
        cardList.add("nl");
        //本地Sex 是汉字，大华Sex是ISNumber
        List<String> sexNan = new ArrayList<>();
        sexNan.add("男");
        sexNan.add("男性");
        List<String> sexNv = new ArrayList<>();
        sexNv.add("女");
        sexNv.add("女性");
        // The same value 1 is sent as both departmentType and personType.
        long deptType = 1;
        for (Employees wfbentitySysEmployee : wfbentitySysEmployees) {
            log.info("本次执行人员编号：{} ，第：{} 条数据，共计：{} 条，剩余条数：{} ！", wfbentitySysEmployee.getWfEmploymeecode(), size, allSzie, (allSzie - size));
            size++;
            String getUserInfoUrl = get_url + wfbentitySysEmployee.getWfEmploymeecode();
            // GET with no body. The response must contain "success", or getString throws and ends
            // the whole sync.
            String rs = scheduler.accesscontrolJson(getUserInfoUrl, null, Method.GET);
            JSONObject result = JSONObject.fromObject(rs);
            String success = result.getString("success");
            // Any value other than "true" is treated as "person not found" and goes to the add
            // path below.
            if (success.equals("true")) {
                JSONObject data = JSONObject.fromObject(result.get("data"));
                //将不一致的信息进行修改，只同步身份证，手机号，性别，部门编码，图片

                long EmploymeeCode = wfbentitySysEmployee.getWfEmploymeecode();
                // The employee code serves as both the remote id and the code.
                updateJson.put("id", EmploymeeCode);
                updateJson.put("name", wfbentitySysEmployee.getWfEmploymeename());
                updateJson.put("code", EmploymeeCode);
                updateJson.put("paperType", 111);
                updateJson.put("paperTypeName", "身份证");
                //身份证
                String carNum = wfbentitySysEmployee.getWfIdcardnum();
                // The remote paper number is kept when the local one is empty, a placeholder or
                // longer than 18. Otherwise local + GetUUid() + "123456" is cut to 18, so an
                // 18-character ID comes back unchanged and a shorter one is filled from the
                // suffix.
                if (StringUtils.isEmpty(carNum)) {
                    updateJson.put("paperNumber", data.get("paperNumber"));
                } else if (cardList.contains(carNum)) {
                    updateJson.put("paperNumber", data.get("paperNumber"));
                } else if (carNum.length() > 18) {
                    updateJson.put("paperNumber", data.get("paperNumber"));
                } else {
                    String KeyVal = carNum + SyncEmployeesService.GetUUid() + "123456";
                    updateJson.put("paperNumber", KeyVal.substring(0, 18));
                }
                // Fields not managed locally are copied back from the remote record, so the full
                // update does not blank them.
                updateJson.put("paperAddress", data.get("paperAddress"));
                updateJson.put("availableTimes", data.get("availableTimes"));

                //手机号，不一致
                String phone = wfbentitySysEmployee.getWfMphone();
                // The local phone wins only when it is non-empty, exactly 11 characters long and
                // different from the remote one; in every other case the remote phone is sent
                // back.
                if (StringUtils.isNotEmpty(phone)) {
                    if (phone.length() != 11) {
                        updateJson.put("phone", data.get("phone"));
                    } else {
                        String dhPhone = data.get("phone").toString();
                        if (phone.equals(dhPhone)) {
                            updateJson.put("phone", data.get("phone"));
                        } else {
                            updateJson.put("phone", phone);
                        }
                    }
                } else {
                    updateJson.put("phone", data.get("phone"));
                }
                // These are passed through from the remote record.
                updateJson.put("email", data.get("email"));
                updateJson.put("age", data.get("age"));
                updateJson.put("birthday", data.get("birthday"));

                //性别，本地为汉字，大华是ISNumber
                String sex = wfbentitySysEmployee.getWfSex();
                // An empty local sex, or a non-empty value outside both lists, keeps the remote
                // value.
                if (StringUtils.isNotEmpty(sex)) {
                    updateJson.put("sex", data.get("sex"));
                    if (sexNan.contains(sex)) {
                        updateJson.put("sex", 1);
                    }
                    if (sexNv.contains(sex)) {
                        updateJson.put("sex", 2);
                    }
                } else {
                    updateJson.put("sex", data.get("sex"));
                }

                // These are passed through from the remote record.
                updateJson.put("country", data.get("country"));
                updateJson.put("nation", data.get("nation"));
                updateJson.put("nationName", data.get("nationName"));
                updateJson.put("selfCode", data.get("selfCode"));
                updateJson.put("ownerCode", data.get("ownerCode"));
                updateJson.put("updateAuth", data.get("updateAuth"));
                updateJson.put("deleteAuth", data.get("deleteAuth"));
                //部门编码
                JSONArray array1 = new JSONArray();
                JSONObject deptJson = new JSONObject();
                deptJson.put("departmentId", wfbentitySysEmployee.getWfOrgcode());
                deptJson.put("departmentType", deptType);
                array1.add(deptJson);
                updateJson.put("departmentId", wfbentitySysEmployee.getWfOrgcode());
                updateJson.put("personType", deptType);
                updateJson.put("departmentList", array1);

                //图片信息
                JSONArray array2 = new JSONArray();
                // Existing biosignatures are copied back with only type, index and path, so the
                // update keeps the person's current images.
                JSONArray person = JSONArray.fromObject(data.get("personBiosignatures"));
                for (int i = 0; i < person.size(); i++) {
                    JSONObject de = JSONObject.fromObject(person.get(i));
                    JSONObject object = new JSONObject();
                    object.put("type", de.get("type"));
                    object.put("index", de.get("index"));
                    object.put("path", de.get("path"));
                    array2.add(object);
                }
                updateJson.put("personBiosignatures", array2);
                log.info("全部字段信息：{}", updateJson);
                // The update goes out with PUT, and the parsed response is added to the result
                // array whatever its outcome.
                JSONObject upda = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                log.info("修改人员返回结果：{}", upda);
                array.add(upda);
            } else {
                //人员不存在，走新增人员方案
                Map<String, String> userMap = new HashMap<>();
                // The code is passed as a usercode string, so onlyAddDhUser reads this employee
                // again from the source and repeats the remote lookup. Its Result is discarded, so
                // added persons do not appear in this method's array.
                userMap.put("usercode", wfbentitySysEmployee.getWfEmploymeecode() + "");
                onlyAddDhUser(userMap);
            }

        }
        //同步完人员后，同步本地用户表
        user();
        return new Result(ResultCode.SUCCESS, array);
    }

    /**
     * 只新增大华中不存在的人员信息
     */
    public Result onlyAddDhUser(Map<String, String> map) throws Exception {
        // Collects one outcome object per person that was missing remotely; persons found remotely
        // add nothing.
        JSONArray array = new JSONArray();
        //从CDC中获取员工信息
        List<Employees> list = new ArrayList<>();
        if (map.containsKey("usercode")) {
            list = wfbentitySysEmployeesMapper.getOne(map.get("usercode"));
        } else {
            list = wfbentitySysEmployeesMapper.selectAllUser();
        }
        String get_user_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/";
        String save_user_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/add";
        // saveJson is reused for every missing person, and its keys are overwritten on each pass.
        JSONObject saveJson = new JSONObject();
        String card_url = "/evo-apigw/evo-brm/1.0.0/card/batch-add";

        // These are the same placeholder identity-card values that syncEmployees uses.
        List<String> cardList = new ArrayList<>();
        cardList.add("null");
        cardList.add("NULL");
        cardList.add("NULLq");
        cardList.add("NULLw");
        cardList.add("bhp");
        cardList.add("mn");
        cardList.add("nul");
        cardList.add("NULL1");
        cardList.add("b");
        cardList.add("n");
        cardList.add("nl");

        //本地Sex 是汉字，大华Sex是ISNumber
        List<String> sexNan = new ArrayList<>();
        sexNan.add("男");
        sexNan.add("男性");
        List<String> sexNv = new ArrayList<>();
        sexNv.add("女");
        sexNv.add("女性");

        for (Employees employees : list) {
            JSONObject res = new JSONObject();
            String getUserInfoUrl = get_user_url + employees.getWfEmploymeecode();
            // The call order here is (url, method, body). Any success value other than "true"
            // counts as "not present remotely".
            String rs = dhService.accesscontrolJson(getUserInfoUrl, Method.GET, null);
            JSONObject result = JSONObject.fromObject(rs);
            String success = result.getString("success");
            if (!"true".equals(success)) {
                log.info("人员员工号：{} 姓名：{} 信息不在大华人员里。", employees.getWfEmploymeecode(), employees.getWfEmploymeename());

                //人员不存在时，要做新增
                //证件类型 身份证
                saveJson.put("paperType", 111);
                saveJson.put("paperTypeName", "身份证");
                // The employee code serves as both id and code, and the local org code becomes
                // departmentId.
                long employmeeCode = employees.getWfEmploymeecode();
                saveJson.put("id", employmeeCode);
                saveJson.put("code", employmeeCode);
                saveJson.put("departmentId", employees.getWfOrgcode());
                saveJson.put("name", employees.getWfEmploymeename());
                //身份证
                String carNum = employees.getWfIdcardnum();
                // Empty or placeholder IDs become "188" + GetUUid(). The result is then forced to
                // 18 characters: longer values are cut, and others get GetUUid() + "123456"
                // appended before cutting. An 18-character ID therefore comes out unchanged.
                if (StringUtils.isEmpty(carNum)) {
                    carNum = "188" + SyncEmployeesService.GetUUid();
                } else if (cardList.contains(carNum)) {
                    carNum = "188" + SyncEmployeesService.GetUUid();
                }
                if (carNum.length() > 18) {
                    carNum = carNum.substring(0, 18);
                } else {
                    String KeyVal = carNum + SyncEmployeesService.GetUUid() + "123456";
                    carNum = KeyVal.substring(0, 18);
                }
                saveJson.put("paperNumber", carNum);
                //证件地址
                String address = employees.getWfAddress();
                //处理特殊字符
                if (StringUtils.isNotEmpty(address)) {
                    address = address.replace("—", "");
                    address = address.replace("－", "");
                } else {
                    address = "";
                }
                saveJson.put("paperAddress", address);
                //手机号
                String phone = employees.getWfMphone();
                // Hyphens are stripped first, so "0755-1234567" becomes "07551234567" (11 chars)
                // and is kept. An empty phone becomes "188" plus 8 GetUUid() characters. Any other
                // length is padded with GetUUid() and cut to 11.
                if (StringUtils.isNotEmpty(phone)) {
                    //手机号中会存在有-号的文本数据
                    phone = phone.replace("-", "");
                } else {
                    //手机号为空时，用188拼上随机码前8位
                    phone = "188" + SyncEmployeesService.GetUUid().substring(0, 8);
                }
                //手机号不等于11位时，做处理
                if (phone.length() != 11) {
                    phone = phone + SyncEmployeesService.GetUUid();
                    phone = phone.substring(0, 11);
                }
                saveJson.put("phone", phone);

                //性别
                String sex = employees.getWfSex();
                // Sex is sent only when the text matches one of the two lists.
                saveJson.remove("sex");
                if (StringUtils.isNotEmpty(sex)) {
                    if (sexNan.contains(sex)) {
                        saveJson.put("sex", 1);
                    }
                    if (sexNv.contains(sex)) {
                        saveJson.put("sex", 2);
                    }
                }

                System.out.println("---------------");
                System.out.println(saveJson.toString());
                System.out.println("---------------");
                // Adds the person; on success a card is issued at once.
                JSONObject save = JSONObject.fromObject(dhService.accesscontrolJson(save_user_url, Method.POST, saveJson));
                if ("true".equals(save.get("success").toString())) {
                    res.put("code", 200);
                    res.put("mes", "新增成功！code：" + employmeeCode);
                    //开卡
                    JSONObject object = new JSONObject();
                    List<DHCard> dhCardList = new ArrayList<>();
                    // The card number is the employee code written twice and cut to 16: code
                    // 12345678901 gives 22 characters, which become "1234567890112345".
                    String XJ_CardNumber = employmeeCode + "" + employmeeCode;
                    if (XJ_CardNumber.length() > 16) {
                        XJ_CardNumber = XJ_CardNumber.substring(0, 16);
                    }
                    //考勤卡
                    String KQ_CardNumber = employmeeCode + "KAOQIN";
                    if (KQ_CardNumber.length() > 16) {
                        KQ_CardNumber = KQ_CardNumber.substring(0, 16);
                    }

                    // The org code must parse as a long, or this throws NumberFormatException.
                    long departmentId = Long.parseLong(saveJson.get("departmentId").toString());
                    // Start is now; the end date is 600 months (50 years) after it.
                    String startDate = DateUtil.now();
                    Date date = DateUtil.parse(startDate);
                    //车卡
                    dhCardList.add(new DHCard(XJ_CardNumber, "0", "0", startDate, DateUtil.formatDateTime(DateUtil.offsetMonth(date, 600)), employmeeCode, departmentId));
                    object.put("cardList", dhCardList);
                    //开卡
                    JSONObject cardJson = JSONObject.fromObject(dhService.accesscontrolJson(card_url, Method.POST, object));
                    //判断开卡
                    if ("true".equals(cardJson.get("success").toString())) {
                        res.put("cardCode", 200);
                        res.put("cardMes", "卡片新增成功！");
                    } else {
                        res.put("cardCode", 500);
                        res.put("cardMes", "开卡新增失败！错误码：" + cardJson.get("code") + "  。错误信息：" + cardJson.get("errMsg"));
                    }
                } else {
                    //报错
                    String errCode = save.getString("code");
                    switch (errCode) {
                        case "28160001":
                            //手机号已存在
                            saveJson.put("phone", "188" + SyncEmployeesService.GetUUid().substring(0, 8));
                            //修改入参传身份证重新提交
                            saveJson.put("paperNumber", "188" + SyncEmployeesService.GetUUid());
                            break;
                        case "28160035":
                            //身份证号码已存在
                            saveJson.put("paperNumber", "188" + SyncEmployeesService.GetUUid());
                            //修改入参传手机号重新提交
                            saveJson.put("phone", "188" + SyncEmployeesService.GetUUid().substring(0, 8));
                            break;
                        default:
                            System.out.println("目前无处理方式！");
                            break;
                    }
                    // There is exactly one retry; if it fails, the person is reported with code
                    // 500.
                    JSONObject sa = JSONObject.fromObject(dhService.accesscontrolJson(save_user_url, Method.POST, saveJson));
                    //判断人员是否新增成功，无则新增失败
                    if ("true".equals(sa.get("success").toString())) {
                        res.put("code", 200);
                        res.put("mes", "新增成功！code：" + employmeeCode);
                        //开卡
                        JSONObject object = new JSONObject();
                        List<DHCard> dhCardList = new ArrayList<>();
                        String XJ_CardNumber = employmeeCode + "" + employmeeCode;
                        if (XJ_CardNumber.length() > 16) {
                            XJ_CardNumber = XJ_CardNumber.substring(0, 16);
                        }
                        //考勤卡
                        String KQ_CardNumber = employmeeCode + "KAOQIN";
                        if (KQ_CardNumber.length() > 16) {
                            KQ_CardNumber = KQ_CardNumber.substring(0, 16);
                        }

                        // These card steps are the same as in the first-attempt branch, run after
                        // a successful retry.
                        long departmentId = Long.parseLong(saveJson.get("departmentId").toString());
                        String startDate = DateUtil.now();
                        Date date = DateUtil.parse(startDate);
                        //车卡
                        dhCardList.add(new DHCard(XJ_CardNumber, "0", "0", startDate, DateUtil.formatDateTime(DateUtil.offsetMonth(date, 600)), employmeeCode, departmentId));
                        //开卡
                        object.put("cardList", dhCardList);
                        JSONObject cardJson = JSONObject.fromObject(dhService.accesscontrolJson(card_url, Method.POST, object));
                        if ("true".equals(cardJson.get("success").toString())) {
                            res.put("cardCode", 200);
                            res.put("cardMes", "卡片新增成功！");
                        } else {
                            res.put("cardCode", 500);
                            res.put("cardMes", "开卡新增失败！错误码：" + cardJson.get("code") + "  。错误信息：" + cardJson.get("errMsg"));
                        }
                    } else {
                        // The failure text includes the gateway's code and errMsg from the retry
                        // response.
                        res.put("code", 500);
                        res.put("mes", "新增失败！code：" + employmeeCode + "  。错误编码：" + sa.get("code").toString() + "  。错误信息：" + sa.get("errMsg").toString());
                    }
                }
                // Only persons missing remotely reach this point, so the returned array lists add
                // attempts only.
                array.add(res);
                res.clear();
            }
        }
        // SUCCESS is returned even when some adds or cards failed; each outcome is in the array.
        return new Result(ResultCode.SUCCESS, array);
    }

    /**
     * 同步部门信息
     * 将本地的部门信息同步到大华
     */
    public Result deptToDh() throws Exception {
        // Every source department is checked against the remote side one by one.
        List<SyncDept> list = aqdtDeptMapper.syncDept();
        int size = list.size();
        String sel_url = "/evo-apigw/evo-brm/1.0.0/department/";
        String insert_url = "/evo-apigw/evo-brm/1.0.0/department/add";
        String update_url = "/evo-apigw/evo-brm/1.0.0/department/update";
        JSONObject req_json = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject res = new JSONObject();
        // Org code "0000" is sent as "666" for both the lookup and the id, and parent "231" is
        // sent as "1".
        String errorCode = "0000";
        String org = "666";
        String parent = "231";
        for (int i = 0; i < size; i++) {
            //查询大华部门信息
            //本地部门编码===大华部门编号
            String orgCode = list.get(i).getOrgCode();
            if (errorCode.equals(orgCode)) {
                orgCode = org;
            }
            String code = sel_url + orgCode;
            // A response without a "success" key is recorded as a 500 entry, and nothing is sent
            // for that department.
            JSONObject result = JSONObject.fromObject(dhService.accesscontrolJson(code, Method.GET, null));
            //判断键是否存在
            if (result.containsKey("success")) {
                // The payload is built before the branch, so the update and the add send the same
                // fields. The name has ASCII parentheses removed, while memo keeps the original
                // name.
                req_json.put("id", orgCode);
                //parentId  父部门ID，此处接受大华的部门编号
                String parentCode = list.get(i).getParentOrgCode();
                if (parent.equals(parentCode)) {
                    parentCode = "1";
                }
                //处理部门名称中的特殊字符
                String orgName = list.get(i).getOrgName();
                orgName = orgName.replace("(", "");
                orgName = orgName.replace(")", "");
                req_json.put("parentId", parentCode);
                req_json.put("name", orgName);
                req_json.put("memo", list.get(i).getOrgName());
                req_json.put("service", "evo-event");
                if ("true".equals(result.get("success").toString())) {
                    //部门存在，较对部门信息是否发生变化
                    JSONObject data = JSONObject.fromObject(result.get("data").toString());
                    String dept_name = data.get("name").toString();
                    String parat_Code = data.get("parentId").toString();
                    //true 部门有变化,false 部门无变化
                    boolean flag = true;
                    // The check compares the remote name with the stripped local name that is sent
                    // as name, and the remote parentId with the mapped parent code; only when both
                    // match is no call made.
                    if (dept_name.equals(orgName) && parat_Code.equals(parentCode)) {
                        flag = false;
                        System.out.println("code编码：" + list.get(i).getOrgCode() + " 信息完全一致！无需修改操作！");
                        res.put("code", 200);
                        res.put("mes", "部门编码：" + list.get(i).getOrgCode() + " 信息一致无需修改！");
                    }
                    if (flag) {
                        //信息不一致，需要修改
                        System.out.println("请求修改数据为：" + req_json);
                        JSONObject update = JSONObject.fromObject(dhService.accesscontrolJson(update_url, Method.PUT, req_json));
                        // Cleared after each PUT or POST. In the unchanged case it is not cleared,
                        // but all five keys are set again on the next pass.
                        req_json.clear();
                        //是否修改成功
                        if ("true".equals(update.get("success").toString())) {
                            res.put("code", 200);
                            res.put("mes", "修改成功！code：" + list.get(i).getOrgCode());
                        } else {
                            res.put("code", 500);
                            res.put("mes", "修改失败！code：" + list.get(i).getOrgCode() + "  。错误信息：" + update.get("errMsg").toString());
                        }
                    }
                } else {
                    System.out.println("请求增加数据为：" + req_json);
                    //大华部门信息不存在，走新增
                    JSONObject insert = JSONObject.fromObject(dhService.accesscontrolJson(insert_url, Method.POST, req_json));
                    req_json.clear();
                    //是否成功
                    if ("true".equals(insert.get("success").toString())) {
                        res.put("code", 200);
                        res.put("mes", "新增成功！code：" + list.get(i).getOrgCode());
                    } else {
                        res.put("code", 500);
                        res.put("mes", "新增失败！code：" + list.get(i).getOrgCode() + "  。错误信息：" + insert.get("errMsg").toString());
                    }
                }
            } else {
                res.put("code", 500);
                res.put("mes", "大华接口请求有误！");
            }
            // One entry per department is added, whatever branch was taken.
            array.add(res);
            res.clear();
        }
        return new Result(ResultCode.SUCCESS, array);
    }

    //同步员工信息到本地库
    public Result user() {
        // The rows already have the local User type, and each is matched by userId.
        List<com.zenrivo.dongguashan.model.localMysql.User> list = aqdtSysEmployeesMapper.selectAl();
        for (User user : list) {
            Example example = new Example(com.zenrivo.dongguashan.model.localMysql.User.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("userId", user.getUserId());
            com.zenrivo.dongguashan.model.localMysql.User u = mysqlUserMapper.selectOneByExample(example);
            // No local row means the user is inserted; otherwise an update happens only when
            // User.equals reports a difference.
            if (u == null) {
                //从来没添加过
                mysqlUserMapper.insertSelective(user);
            } else {
                //已经添加过
                if (!u.equals(user)) {
                    //有变化，需要更新
                    mysqlUserMapper.updateByPrimaryKeySelective(user);
                }
            }
        }
        return new Result(ResultCode.SUCCESS);
    }

    //同步部门信息到本地库
    public Result dept() {
        List<com.zenrivo.dongguashan.model.localMysql.Dept> list = aqdtDeptMapper.selectAl();
        for (Dept dept : list) {
            Example example = new Example(Dept.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("deptId", dept.getDeptId());
            // A missing department is inserted. A changed one is rewritten with
            // updateByPrimaryKey, which writes every column, nulls included.
            Dept d = mysqlDeptMapper.selectOneByExample(example);
            if (d == null) {
                mysqlDeptMapper.insertSelective(dept);
            } else {
                if (!d.equals(dept)) {
                    //有变化
                    mysqlDeptMapper.updateByPrimaryKey(dept);
                }
            }
        }
        return new Result(ResultCode.SUCCESS);
    }

    //查询部门列表，分页查询
    public Result deptList(Map<String, String> map) {
        Example example = new Example(Dept.class);
        Example.Criteria criteria = example.createCriteria();

        /**设置分页条件*/
        PageHelper.startPage(1, 20);
        if (map.containsKey("deptName")) {
            if (StringUtils.isNotEmpty(map.get("deptName"))) {
                // The name filter matches any department whose name contains the given text.
                criteria.andLike("deptName", "%" + map.get("deptName") + "%");
            }
        }
        // The cast holds because PageHelper returns a Page from the query it paged.
        Page<Dept> page = (Page<Dept>) mysqlDeptMapper.selectByExample(example);
        return new Result(ResultCode.SUCCESS, page);
    }

    public Result day() {
        JSONArray array = new JSONArray();
        //查询第一节点
        Example example = new Example(Dept.class);
        Example.Criteria criteria = example.createCriteria();
        example.setOrderByClause("sort_code ASC");
        // Top-level nodes are departments whose parentId is "234", in sort_code order; each one is
        // followed in the array by its children.
        criteria.andEqualTo("parentId", "234");
        List<Dept> list = mysqlDeptMapper.selectByExample(example);
        List<String> stringList = new ArrayList<>();
        // allCount and sizeCount add up the totals of the current top node's children, are written
        // onto that node, then reset.
        int allCount = 0;
        int sizeCount = 0;
        int i = 0;
        int s = 0;
        for (Dept dept : list) {
            JSONObject js = JSONObject.fromObject(dept);
            array.add(js);
            // s is the position after the top node, so s - 1 still points at it once the children
            // are appended.
            s = array.size();

            //查询第二节点
            Example example1 = new Example(Dept.class);
            example1.setOrderByClause("sort_code ASC");
            Example.Criteria criteria1 = example1.createCriteria();
            criteria1.andEqualTo("parentId", dept.getDeptId());
            List<Dept> deptList = mysqlDeptMapper.selectByExample(example1);
            // For each child: size = on-duty count of the child plus those of its direct children,
            // and all = user count over the same IDs. Example: child A with 3 on duty and 10
            // users, and sub-department A1 with 2 and 5, gives all=15, size=5.
            for (Dept d : deptList) {
                int size = 0;
                JSONObject json = JSONObject.fromObject(JSONObject.fromObject(d));
                stringList.add(d.getDeptId());
                //查某班组在班人数
                size = size + mysqlAttenMapper.size(d.getDeptId());
                //查询二级节点是否还有下级
                Example example2 = new Example(Dept.class);
                Example.Criteria criteria2 = example2.createCriteria();
                // stringList holds only this child's ID here, so the query finds its direct
                // children.
                criteria2.andIn("parentId", stringList);
                List<Dept> depts = mysqlDeptMapper.selectByExample(example2);
                for (Dept de : depts) {
                    stringList.add(de.getDeptId());
                    size = size + mysqlAttenMapper.size(de.getDeptId());
                }
                //人数统计
                Example userExam = new Example(User.class);
                Example.Criteria criteria3 = userExam.createCriteria();
                criteria3.andIn("deptId", stringList);
                int all = mysqlUserMapper.selectCountByExample(userExam);
                json.put("all", all);
                json.put("size", size);
                allCount = allCount + all;
                sizeCount = sizeCount + size;
                // Clearing the list before the next child is needed; otherwise the next parentId
                // query and user count would include earlier children.
                stringList.clear();
                array.add(json);
            }
            // The top node's entry in the array is updated in place with its children's totals.
            JSONObject jsonObject = array.getJSONObject(s - 1);
            jsonObject.put("all", allCount);
            jsonObject.put("size", sizeCount);
            allCount = 0;
            sizeCount = 0;
            i++;
        }
        return new Result(ResultCode.SUCCESS, array);
    }

    //日统计
    public Result onDuty(Map<String, String> map) {
        //班组id，time时间
        if (!map.containsKey("deptId")) {
            return new Result(ResultCode.DATA_NOT, "deptId");
        }
        if (StringUtils.isEmpty(map.get("deptId"))) {
            return new Result(ResultCode.FIELD_NOT, "deptId");
        }

        if (!map.containsKey("time")) {
            return new Result(ResultCode.DATA_NOT, "time");
        }
        if (StringUtils.isEmpty(map.get("time"))) {
            return new Result(ResultCode.FIELD_NOT, "time");
        }
        String deptId = map.get("deptId");
        String time = map.get("time");
        //找该班组的人员
        Example example = new Example(User.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("deptId", deptId);
        List<User> list = mysqlUserMapper.selectByExample(example);
        JSONArray array = new JSONArray();
        for (User user : list) {
            // One lookup per user in the department; users with no record for that time are left
            // out.
            OnDuty onDuty = mysqlAttenMapper.getOneByDeptIdUserId(time, "0", deptId, user.getAttenId());
            if (onDuty != null) {
                array.add(onDuty);
            }
        }
        return new Result(ResultCode.SUCCESS, array);
    }

    //某一个班组，员工第一次刷卡和最后一次刷卡
    public Result comprehensive(Map<String, String> map) {
        JSONArray array = new JSONArray();
        if (!map.containsKey("deptId")) {
            return new Result(ResultCode.DATA_NOT, "deptId");
        }
        if (StringUtils.isEmpty(map.get("deptId"))) {
            return new Result(ResultCode.FIELD_NOT, "deptId");
        }
        if (!map.containsKey("startTime")) {
            return new Result(ResultCode.DATA_NOT, "startTime");
        }
        if (StringUtils.isEmpty(map.get("startTime"))) {
            return new Result(ResultCode.FIELD_NOT, "startTime");
        }
        if (!map.containsKey("endTime")) {
            return new Result(ResultCode.DATA_NOT, "endTime");
        }
        if (StringUtils.isEmpty(map.get("endTime"))) {
            return new Result(ResultCode.FIELD_NOT, "endTime");
        }
        String deptId = map.get("deptId");
        String startTime = map.get("startTime");
        String endTime = map.get("endTime");
        // Expands the range into day strings with the project's own DateUtil, not Hutool's.
        List<String> day = com.zenrivo.dongguashan.utils.DateUtil.getDays(startTime, endTime);

        //找该班组的人员
        Example example = new Example(User.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("deptId", deptId);
        List<User> list = mysqlUserMapper.selectByExample(example);
        for (User user : list) {
            //遍历人员，查询人员每天第一次有刷卡信息与最后一次刷卡信息
            for (String s : day) {
                // For each user and each day, the first-clock-in record is the base. Without one,
                // the offWork record is used on its own, or skipped if that is null too. Otherwise
                // the off-work time and address are merged in, or set to "" when absent. Three
                // users over two days give at most six entries.
                OnDuty work = mysqlAttenMapper.work(s, deptId, user.getAttenId());
                OnDuty off = null;
                if (work == null) {
                    work = mysqlAttenMapper.offWork(s, deptId, user.getAttenId());
                } else {
                    //根据第一次出勤，查最后一次出勤
                    off = mysqlAttenMapper.offWork(s, deptId, user.getAttenId());
                    if (off != null) {
                        work.setOffWorkTime(off.getOffWorkTime());
                        work.setOffWorkAddress(off.getOffWorkAddress());
                    } else {
                        work.setOffWorkTime("");
                        work.setOffWorkAddress("");
                    }
                }
                if (work != null) {
                    array.add(work);
                }
            }
        }
        return new Result(ResultCode.SUCCESS, array);
    }
}
