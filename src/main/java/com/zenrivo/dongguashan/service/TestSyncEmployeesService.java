/*
 * Pushes local employee records to a remote person service. For each employee that selectAqdt
 * returns for the given code, it fetches the remote person by employee code through the scheduler.
 * When the lookup reports success, it sends a full update built from a mix of local and remote
 * fields; otherwise it hands the employee code to SynchService.onlyAddDhUser. GetUUid supplies the
 * digit padding used to build an 18-character paper number, and the method returns SUCCESS once
 * the loop ends.
 */
package com.zenrivo.dongguashan.service;

import com.dahuatech.hutool.http.Method;
import com.zenrivo.dongguashan.common.Result;
import com.zenrivo.dongguashan.common.ResultCode;
import com.zenrivo.dongguashan.dao.aqdt.WfbentitySysEmployeesMapper;
import com.zenrivo.dongguashan.model.Employees;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TestSyncEmployeesService {


    private static final Logger log = LoggerFactory.getLogger(TestSyncEmployeesService.class);

    @Autowired
    private WfbentitySysEmployeesMapper employeesMapper;

    @Autowired
    private Scheduler scheduler;

    @Resource
    private SynchService synchService;

    /**
     * Each employee costs one remote GET plus either one PUT or one add call. Exceptions from the
     * mapper, the scheduler or JSON parsing propagate, so the employees after the failing one are
     * not processed.
     */
    public Result syncEmployees(String code) throws Exception {
        JSONObject json = new JSONObject();
        // updateJson is created once and reused for every employee, so each pass overwrites its
        // keys. A key that a pass does not set keeps the value from the previous employee.
        JSONObject updateJson = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        String get_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/";

        String save_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/add";
        String update_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/update";
        String card_url = "/evo-apigw/evo-brm/1.0.0/card/batch-add";
        List<Employees> wfbentitySysEmployees = employeesMapper.selectAqdt(code);
        List<String> cardList = new ArrayList<>();
        // A local ID card number equal to one of these values is handled like an empty one, so the
        // remote paperNumber is resent unchanged.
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
        //男
        List<String> sexNan = new ArrayList<>();
        sexNan.add("男");
        sexNan.add("男性");
        //女
        List<String> sexNv = new ArrayList<>();
        sexNv.add("女");
        sexNv.add("女性");
        // Every department entry sent in the update, local or remote, gets this department type.
        long deptType = 1;
        for (Employees wfbentitySysEmployee : wfbentitySysEmployees) {

            //查询人员信息
            String getUserInfoUrl = get_url + wfbentitySysEmployee.getWfEmploymeecode();
            // The request path ends with the numeric employee code, and no body is sent with the
            // GET.
            String rs = scheduler.accesscontrolJson(getUserInfoUrl, null, Method.GET);

            JSONObject result = JSONObject.fromObject(rs);
            String success = result.getString("success");
            // Only the literal string "true" counts as found; any other value falls to the add
            // branch.
            if (success.equals("true")) {
                JSONObject data = JSONObject.fromObject(result.get("data"));
                long EmploymeeCode = wfbentitySysEmployee.getWfEmploymeecode();
                // The local employee code is sent as both the remote id and the code.
                updateJson.put("id", EmploymeeCode);
                updateJson.put("name", wfbentitySysEmployee.getWfEmploymeename());
                updateJson.put("code", EmploymeeCode);
                updateJson.put("paperType", 111);
                updateJson.put("paperTypeName", "身份证");
                String carNum = wfbentitySysEmployee.getWfIdcardnum();
                if (StringUtils.isEmpty(carNum)) {
                    updateJson.put("paperNumber", data.get("paperNumber"));
                } else if (cardList.contains(carNum)) {
                    updateJson.put("paperNumber", data.get("paperNumber"));
                } else if (carNum.length() > 18) {
                    updateJson.put("paperNumber", data.get("paperNumber"));
                } else {
                    // This branch runs only for a non-empty number of at most 18 characters that
                    // is not in cardList. The joined string is at least 22 characters long (1 + 15
                    // + 6), so the cut to 18 never runs short. A 5-character number keeps its 5
                    // characters followed by the first 13 of GetUUid, and an 18-character number
                    // is kept as it is.
                    updateJson.put("paperNumber", (carNum + GetUUid() + "123456").substring(0, 18));
                }

                updateJson.put("paperAddress", data.get("paperAddress"));
                updateJson.put("departmentId", data.get("departmentId"));
                updateJson.put("personType", data.get("personType"));
                updateJson.put("availableTimes", data.get("availableTimes"));
                String phone = wfbentitySysEmployee.getWfMphone();
                if (StringUtils.isNotEmpty(phone)) {
                    // The local phone is sent only when it has exactly 11 characters and differs
                    // from the remote one; in every other case the remote phone is resent.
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
                updateJson.put("email", data.get("email"));
                updateJson.put("age", data.get("age"));
                updateJson.put("birthday", data.get("birthday"));
                String sex = wfbentitySysEmployee.getWfSex();
                // Sex codes are 1 for the values in sexNan and 2 for those in sexNv. A non-empty
                // value in neither list sets no sex in this pass, and an empty value keeps the
                // remote sex.
                if (StringUtils.isNotEmpty(sex)) {
                    if (sexNan.contains(sex)) {
                        updateJson.put("sex", 1);
                    }
                    if (sexNv.contains(sex)) {
                        updateJson.put("sex", 2);
                    }
                } else {
                    updateJson.put("sex", data.get("sex"));
                }

                updateJson.put("country", data.get("country"));
                updateJson.put("nation", data.get("nation"));
                updateJson.put("nationName", data.get("nationName"));
                updateJson.put("selfCode", data.get("selfCode"));
                updateJson.put("ownerCode", data.get("ownerCode"));
                updateJson.put("updateAuth", data.get("updateAuth"));
                updateJson.put("deleteAuth", data.get("deleteAuth"));

                JSONArray array1 = new JSONArray();
                JSONObject deptJson = new JSONObject();
                // The local org code goes first, followed by every department already on the
                // remote record, so the update keeps the existing memberships and adds the local
                // one.
                deptJson.put("departmentId", wfbentitySysEmployee.getWfOrgcode());
                deptJson.put("departmentType", deptType);
                array1.add(deptJson);
                JSONArray department = JSONArray.fromObject(data.get("departmentList"));
                for (int i = 0; i < department.size(); i++) {
                    JSONObject de = JSONObject.fromObject(department.get(i));
                    JSONObject object1 = new JSONObject();
                    object1.put("departmentId", de.get("departmentId"));
                    object1.put("departmentType", deptType);
                    array1.add(object1);


                }
                updateJson.put("departmentList", array1);

                JSONArray array2 = new JSONArray();
                // Biometric entries are copied across with only their type, index and path.
                JSONArray person = JSONArray.fromObject(data.get("personBiosignatures"));
                for (int i = 0; i < person.size(); i++) {
                    JSONObject de = JSONObject.fromObject(person.get(i));
                    JSONObject object1 = new JSONObject();
                    object1.put("type", de.get("type"));
                    object1.put("index", de.get("index"));
                    object1.put("path", de.get("path"));
                    array2.add(object1);


                }
                updateJson.put("personBiosignatures", array2);
                log.info("全部字段信息：{}", updateJson);
                /**
                 * 接口需要完整的字段信息，以上为完整
                 */
                JSONObject upda = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                log.info("修改人员返回结果：{}", upda);
            } else {
                Map<String, String> map = new HashMap<>();
                // The numeric employee code is passed as a string under the key usercode.
                map.put("usercode", wfbentitySysEmployee.getWfEmploymeecode() + "");
                //单强添加到大华
                synchService.onlyAddDhUser(map);
            }


        }
        return new Result(ResultCode.SUCCESS, array);
    }

    /**
     * Builds a digit string from the absolute hash code of a random UUID. The digits are doubled
     * and cut to 15 when that gives at least 15, so 123456789 becomes 123456789123456. For a hash
     * of seven digits or fewer, such as 1234567, the doubled string is too short. The result is
     * then 1 followed by the hash zero-padded to 15 digits, 1000000001234567, which is 16
     * characters.
     */
    public static String GetUUid() {

        String data;
        int machineId = 1;
        int hashCodeV = UUID.randomUUID().toString().hashCode();
        if (hashCodeV < 0) {//有可能是负数
            hashCodeV = -hashCodeV;
        }
        // 0 代表前面补充0
        // 15 代表长度为15
        // d 代表参数为整数型
        data = hashCodeV + "";
        data = data + data;
        int len = data.length();
        if (len > 15) {
            data = data.substring(0, 15);
            return data;
        } else if (len == 15) {
            return data;
        } else {
            data = machineId + String.format("%015d", hashCodeV);
            return data;
        }
    }

}
