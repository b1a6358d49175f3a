/*
 * Syncs the employee rows selected by a code with a remote person service, reached through
 * Scheduler.accesscontrolJson, and collects one status object for each employee that led to a
 * write. For each row it first GETs the person by employee code. A reply whose success field is
 * "true" sends the row down the update path; any other reply sends it down the create path. The
 * update path rebuilds the person payload from the row and sends a PUT only when a compared field
 * differs; the create path POSTs the person and, if that succeeds, POSTs two cards for them. Each
 * write is retried once, and two known error codes first get the ID number and phone replaced with
 * GetUUid values.
 */
package com.zenrivo.dongguashan.service;

import com.dahuatech.hutool.core.date.DateUtil;
import com.dahuatech.hutool.http.Method;
import com.dahuatech.icc.exception.ClientException;
import com.zenrivo.dongguashan.common.Result;
import com.zenrivo.dongguashan.common.ResultCode;
import com.zenrivo.dongguashan.dao.aqdt.WfbentitySysEmployeesMapper;
import com.zenrivo.dongguashan.model.DHCard;
import com.zenrivo.dongguashan.model.Employees;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so that the mapper and Scheduler below are injected; syncEmployees
 * uses both on every call.
 */
@Service
public class SyncEmployeesService {
    private static final Logger log = LoggerFactory.getLogger(SyncEmployeesService.class);


    /**
     * Source of the employee rows: selectAqdt(code) returns the list that the sync walks, and this
     * class never writes back through it.
     */
    @Autowired
    private WfbentitySysEmployeesMapper employeesMapper;
    /**
     * Carries every remote call here. It takes an API path, a JSON body or null, and an HTTP
     * method, and returns the reply as text that is then parsed with JSONObject.fromObject.
     */
    @Autowired
    private Scheduler scheduler;


    /**
     * 同步员工
     */
    public Result syncEmployees(String code) throws ClientException {
        // These payloads and the result holder are created once and reused for every employee, so
        // each put replaces the previous employee's value. The array is what gets returned, and it
        // gains one entry for each employee that triggered a write.
        JSONObject saveJson = new JSONObject();
        JSONObject updateJson = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject res = new JSONObject();
        String get_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/";
        String save_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/add";
        String update_url = "/evo-apigw/evo-brm/1.0.0/person/subsystem/update";
        String card_url = "/evo-apigw/evo-brm/1.0.0/card/batch-add";


        // An empty list skips the loop, and the method returns SUCCESS with an empty array.
        List<Employees> wfbentitySysEmployees = employeesMapper.selectAqdt(code);


        // Values in the ID-number column that are treated like a blank one and replaced with a
        // generated number. Matching is exact and case-sensitive, so "Null" does not match.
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


        // Both male spellings here map to sex 1, and both female spellings in sexNv below map to
        // 2; any other non-empty value is left as written.
        List<String> sexNan = new ArrayList<>();
        sexNan.add("男");
        sexNan.add("男性");


        List<String> sexNv = new ArrayList<>();
        sexNv.add("女");
        sexNv.add("女性");


        // Each employee gets exactly one GET and then either the update path or the create path.
        // An exception from any request or parse leaves the method, so later employees are not
        // processed and no array is returned.
        for (Employees wfbentitySysEmployee : wfbentitySysEmployees) {
            // The numeric employee code is appended to the lookup path, so code 1001 requests the
            // path ending in /person/subsystem/1001.
            String getUserInfoUrl = get_url + wfbentitySysEmployee.getWfEmploymeecode();
            //查询员工单个信息接口
            String rs = scheduler.accesscontrolJson(getUserInfoUrl, null, Method.GET);
            JSONObject result = JSONObject.fromObject(rs);
            // The success field is read as a string, so only the text "true" selects the update
            // path; any other value, including a failed lookup, leads to the create branch.
            String success = result.getString("success");
            if (success.equals("true")) {
                JSONObject data = JSONObject.fromObject(result.get("data"));
                long EmploymeeCode = wfbentitySysEmployee.getWfEmploymeecode();
                // The numeric employee code is sent as both id and code, and the comparisons below
                // check the remote record against the string forms of these.
                updateJson.put("id", EmploymeeCode);
                updateJson.put("name", wfbentitySysEmployee.getWfEmploymeename());
                updateJson.put("code", EmploymeeCode);
                // Paper type is fixed at 111, with its matching name, for every person on both the
                // update and create paths.
                updateJson.put("paperType", 111);
                updateJson.put("paperTypeName", "身份证");
                String carNum = wfbentitySysEmployee.getWfIdcardnum();
                // A blank or placeholder ID number becomes "188" followed by a GetUUid value,
                // which makes it 18 or 19 characters long.
                if (StringUtils.isEmpty(carNum)) {
                    carNum = "188" + GetUUid();
                } else if (cardList.contains(carNum)) {
                    carNum = "188" + GetUUid();
                }
                // Forces the ID number to exactly 18 characters: longer values are cut, and
                // shorter ones are padded with GetUUid characters and then cut. An 18-character
                // value also takes the else branch but comes out unchanged, since its first 18
                // characters are kept. A 10-character value gains 8 characters from GetUUid.
                if (carNum.length() > 18) {
                    carNum = carNum.substring(0, 18);
                } else {
                    carNum = (carNum + GetUUid() + "123456").substring(0, 18);
                }
                updateJson.put("paperNumber", carNum);
                // Removes the em dash and the fullwidth hyphen from the address; a null or empty
                // address is sent as an empty string.
                String address = wfbentitySysEmployee.getWfAddress();
                if (StringUtils.isNotEmpty(address)) {
                    address = address.replace("—", "");
                    address = address.replace("－", "");
                } else {
                    address = "";
                }
                updateJson.put("paperAddress", address);
                updateJson.put("departmentId", wfbentitySysEmployee.getWfOrgcode());
                // Forces the phone to 11 characters. ASCII hyphens are removed, then a shorter
                // value is padded with GetUUid characters and a longer one is cut. For example
                // "010-12345678" becomes "01012345678", which is already 11 and stays; an empty
                // phone becomes the first 11 characters of GetUUid.
                String phone = wfbentitySysEmployee.getWfMphone();
                if (StringUtils.isNotEmpty(phone)) {
                    phone = phone.replace("-", "");
                    if (phone.length() != 11) {
                        phone = (phone + GetUUid()).substring(0, 11);
                    }
                } else {
                    phone = GetUUid().substring(0, 11);
                }
                // Writes the normalized phone back onto the in-memory employee object only; this
                // method makes no mapper call afterwards.
                wfbentitySysEmployee.setWfMphone(phone);
                updateJson.put("phone", phone);
                // The else-if chain checks id, code, name, ID number, phone and then sex, and acts
                // only on the first field that differs. Each branch sends the whole updateJson, so
                // one PUT carries every rebuilt field. A generated ID number or phone is
                // regenerated on every run, so it will usually differ from the stored one.
                if (!data.getString("id").equals(updateJson.get("id").toString())) {
                    JSONObject update = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                    // A reply with success "true" is recorded as code 200; otherwise the error
                    // code decides whether the payload changes before one retry.
                    if ("true".equals(update.get("success").toString())) {
                        res.put("code", 200);
                        res.put("mes", "修改成功！code：" + EmploymeeCode);
                    } else {
                        // For 28160001 and 28160035 the ID number becomes "188" plus GetUUid, and
                        // the phone becomes "188" plus 8 GetUUid characters, 11 in all; both cases
                        // do the same thing.
                        String errCode = update.getString("code");
                        switch (errCode) {
                            case "28160001":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            case "28160035":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            // Any other error code only prints a line, and the retry below then
                            // resends the unchanged payload.
                            default:
                                System.out.println("目前无处理方式！");
                                break;
                        }
                        // This second PUT is the last attempt. Its outcome alone decides the 200
                        // or 500 entry, and a 500 message carries the remote code and errMsg.
                        JSONObject upda = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                        if ("true".equals(upda.get("success").toString())) {
                            res.put("code", 200);
                            res.put("mes", "修改成功！code：" + EmploymeeCode);
                        } else {
                            res.put("code", 500);
                            res.put("mes", "修改失败！code：" + EmploymeeCode + "  。错误编码：" + upda.get("code").toString() + "  。错误信息：" + upda.get("errMsg").toString());
                        }
                    }
                    // The entry is appended and then cleared, so the same holder can be filled for
                    // the next employee.
                    array.add(res);
                    res.clear();
                } else if (!data.getString("code").equals(updateJson.get("code").toString())) {
                    JSONObject update = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                    if ("true".equals(update.get("success").toString())) {
                        res.put("code", 200);
                        res.put("mes", "修改成功！code：" + EmploymeeCode);
                    } else {
                        String errCode = update.getString("code");
                        switch (errCode) {
                            case "28160001":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            case "28160035":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            default:
                                System.out.println("目前无处理方式！");
                                break;
                        }
                        JSONObject upda = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                        if ("true".equals(upda.get("success").toString())) {
                            res.put("code", 200);
                            res.put("mes", "修改成功！code：" + EmploymeeCode);
                        } else {
                            res.put("code", 500);
                            res.put("mes", "修改失败！code：" + EmploymeeCode + "  。错误编码：" + upda.get("code").toString() + "  。错误信息：" + upda.get("errMsg").toString());
                        }
                    }
                    array.add(res);
                    res.clear();
                } else if (!data.getString("name").equals(updateJson.get("name").toString())) {
                    JSONObject update = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                    if ("true".equals(update.get("success").toString())) {
                        res.put("code", 200);
                        res.put("mes", "修改成功！code：" + EmploymeeCode);
                    } else {
                        String errCode = update.getString("code");
                        switch (errCode) {
                            case "28160001":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            case "28160035":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            default:
                                System.out.println("目前无处理方式！");
                                break;
                        }
                        JSONObject upda = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                        if ("true".equals(upda.get("success").toString())) {
                            res.put("code", 200);
                            res.put("mes", "修改成功！code：" + EmploymeeCode);
                        } else {
                            res.put("code", 500);
                            res.put("mes", "修改失败！code：" + EmploymeeCode + "  。错误编码：" + upda.get("code").toString() + "  。错误信息：" + upda.get("errMsg").toString());
                        }
                    }
                    array.add(res);
                    res.clear();
                } else if (!data.getString("paperNumber").equals(updateJson.get("paperNumber").toString())) {
                    JSONObject update = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                    if ("true".equals(update.get("success").toString())) {
                        res.put("code", 200);
                        res.put("mes", "修改成功！code：" + EmploymeeCode);
                    } else {
                        String errCode = update.getString("code");
                        switch (errCode) {
                            case "28160001":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            case "28160035":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            default:
                                System.out.println("目前无处理方式！");
                                break;
                        }
                        JSONObject upda = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                        if ("true".equals(upda.get("success").toString())) {
                            res.put("code", 200);
                            res.put("mes", "修改成功！code：" + EmploymeeCode);
                        } else {
                            res.put("code", 500);
                            res.put("mes", "修改失败！code：" + EmploymeeCode + "  。错误编码：" + upda.get("code").toString() + "  。错误信息：" + upda.get("errMsg").toString());
                        }
                    }
                    array.add(res);
                    res.clear();
                } else if (!data.getString("phone").equals(phone)) {
                    JSONObject update = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                    if ("true".equals(update.get("success").toString())) {
                        res.put("code", 200);
                        res.put("mes", "修改成功！code：" + EmploymeeCode);
                    } else {
                        String errCode = update.getString("code");
                        switch (errCode) {
                            case "28160001":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            case "28160035":
                                updateJson.put("paperNumber", "188" + GetUUid());
                                updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                break;
                            default:
                                System.out.println("目前无处理方式！");
                                break;
                        }
                        JSONObject upda = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                        if ("true".equals(upda.get("success").toString())) {
                            res.put("code", 200);
                            res.put("mes", "修改成功！code：" + EmploymeeCode);
                        } else {
                            res.put("code", 500);
                            res.put("mes", "修改失败！code：" + EmploymeeCode + "  。错误编码：" + upda.get("code").toString() + "  。错误信息：" + upda.get("errMsg").toString());
                        }
                    }
                    array.add(res);
                    res.clear();
                } else {
                    // Reached only when the five earlier fields all match. An employee with no sex
                    // value, or with an equal one, adds nothing to the result array.
                    String sex = data.get("sex").toString();
                    String wfSex = wfbentitySysEmployee.getWfSex();
                    if (StringUtils.isNotEmpty(wfSex)) {
                        // Mapping to "1" or "2" lets the local value be compared with the remote
                        // sex read as a string; an unmapped value is compared as written.
                        if (sexNan.contains(wfSex)) {
                            wfSex = "1";
                        }
                        if (sexNv.contains(wfSex)) {
                            wfSex = "2";
                        }
                        if (!sex.equals(wfSex)) {
                            // A differing sex is put into updateJson for this employee only, which
                            // then goes through the same PUT and single-retry flow as the earlier branches.
                            updateJson.put("sex", wfSex);
                            JSONObject update = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                            if ("true".equals(update.get("success").toString())) {
                                res.put("code", 200);
                                res.put("mes", "修改成功！code：" + EmploymeeCode);
                            } else {
                                String errCode = update.getString("code");
                                switch (errCode) {
                                    case "28160001":
                                        updateJson.put("paperNumber", "188" + GetUUid());
                                        updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                        break;
                                    case "28160035":
                                        updateJson.put("paperNumber", "188" + GetUUid());
                                        updateJson.put("phone", "188" + GetUUid().substring(0, 8));
                                        break;
                                    default:
                                        System.out.println("目前无处理方式！");
                                        break;
                                }
                                JSONObject upda = JSONObject.fromObject(scheduler.accesscontrolJson(update_url, updateJson, Method.PUT));
                                if ("true".equals(upda.get("success").toString())) {
                                    res.put("code", 200);
                                    res.put("mes", "修改成功！code：" + EmploymeeCode);
                                } else {
                                    res.put("code", 500);
                                    res.put("mes", "修改失败！code：" + EmploymeeCode + "  。错误编码：" + upda.get("code").toString() + "  。错误信息：" + upda.get("errMsg").toString());
                                }
                            }
                            array.add(res);
                            res.clear();
                            updateJson.remove("sex");
                        }
                    }

                }
            } else {
                // Create path: runs when the lookup did not report success. It builds saveJson
                // from the row and always adds one entry to the result array.
                saveJson.put("paperType", 111);
                saveJson.put("paperTypeName", "身份证");
                long employmeeCode = wfbentitySysEmployee.getWfEmploymeecode();
                saveJson.put("id", employmeeCode);
                saveJson.put("code", employmeeCode);
                saveJson.put("departmentId", wfbentitySysEmployee.getWfOrgcode());
                saveJson.put("name", wfbentitySysEmployee.getWfEmploymeename());
                // The same 18-character ID-number rules as on the update path.
                String carNum = wfbentitySysEmployee.getWfIdcardnum();
                if (StringUtils.isEmpty(carNum)) {
                    carNum = "188" + GetUUid();
                } else if (cardList.contains(carNum)) {
                    carNum = "188" + GetUUid();
                }
                if (carNum.length() > 18) {
                    carNum = carNum.substring(0, 18);
                } else {
                    carNum = (carNum + GetUUid() + "123456").substring(0, 18);
                }
                saveJson.put("paperNumber", carNum);
                String address = wfbentitySysEmployee.getWfAddress();
                if (StringUtils.isNotEmpty(address)) {
                    address = address.replace("—", "");
                    address = address.replace("－", "");
                } else {
                    address = "";
                }
                saveJson.put("paperAddress", address);
                // Unlike the update path, an empty phone here starts as "188" plus 8 GetUUid
                // characters, already 11 long. Any other value has ASCII hyphens removed and is
                // then padded or cut to 11.
                String phone = wfbentitySysEmployee.getWfMphone();
                if (StringUtils.isNotEmpty(phone)) {
                    phone = phone.replace("-", "");
                } else {
                    phone = "188" + GetUUid().substring(0, 8);
                }
                if (phone.length() != 11) {
                    phone = (phone + GetUUid()).substring(0, 11);
                }
                saveJson.put("phone", phone);
                // Sex is set only for the four recognized spellings; other values put no sex key
                // for this employee.
                String sex = wfbentitySysEmployee.getWfSex();
                if (StringUtils.isNotEmpty(sex)) {
                    if (sexNan.contains(sex)) {
                        saveJson.put("sex", 1);
                    }
                    if (sexNv.contains(sex)) {
                        saveJson.put("sex", 2);
                    }
                }
                // A successful create is followed by a request for two cards; the card outcome is
                // recorded under cardCode and cardMes, beside the person result.
                JSONObject save = JSONObject.fromObject(scheduler.accesscontrolJson(save_url, saveJson, Method.POST));
                if ("true".equals(save.get("success").toString())) {
                    res.put("code", 200);
                    res.put("mes", "新增成功！code：" + employmeeCode);
                    JSONObject object = new JSONObject();
                    List<DHCard> dhCardList = new ArrayList<>();
                    // The first card number is the employee code written twice, cut to 16
                    // characters: code 1234567890 gives "1234567890123456", while code 123456
                    // gives "123456123456".
                    String XJ_CardNumber = employmeeCode + "" + employmeeCode;
                    if (XJ_CardNumber.length() > 16) {
                        XJ_CardNumber = XJ_CardNumber.substring(0, 16);
                    }
                    // The second card number is the code followed by KAOQIN, cut to 16: code
                    // 1234567890 gives exactly 16 characters and is not cut.
                    String KQ_CardNumber = employmeeCode + "KAOQIN";
                    if (KQ_CardNumber.length() > 16) {
                        KQ_CardNumber = KQ_CardNumber.substring(0, 16);
                    }
                    // The departmentId is read back from saveJson as text and parsed; a
                    // non-numeric org code throws NumberFormatException and ends the sync.
                    long departmentId = Long.parseLong(saveJson.get("departmentId").toString());
                    // Hutool's now() gives the current time as a yyyy-MM-dd HH:mm:ss string. That
                    // string is sent as the start time and parsed back to a Date for the end-time
                    // arithmetic.
                    String startDate = DateUtil.now();
                    Date date = DateUtil.parse(startDate);
                    // The KAOQIN card is valid for 600 months, fifty years, from the start time.
                    dhCardList.add(new DHCard(KQ_CardNumber, "0", "0", startDate, DateUtil.formatDateTime(DateUtil.offsetMonth(date, 600)), employmeeCode, departmentId));
                    // The card with the doubled code ends five seconds after it starts.
                    dhCardList.add(new DHCard(XJ_CardNumber, "0", "0", startDate, DateUtil.formatDateTime(DateUtil.offsetSecond(date, 5)), employmeeCode, departmentId));

                    object.put("cardList", dhCardList);
                    // The card payload wraps both DHCard objects in a cardList field. A failed
                    // card call is recorded as cardCode 500 but leaves the person result at 200.
                    JSONObject cardJson = JSONObject.fromObject(scheduler.accesscontrolJson(card_url, object, Method.POST));
                    if ("true".equals(cardJson.get("success").toString())) {
                        res.put("cardCode", 200);
                        res.put("cardMes", "卡片新增成功！");
                    } else {
                        res.put("cardCode", 500);
                        res.put("cardMes", "开卡新增失败！错误码：" + cardJson.get("code") + "  。错误信息：" + cardJson.get("errMsg"));
                    }
                } else {
                    // On a failed create, the same two error codes replace phone and ID number
                    // before one retry; any other code prints a line and retries the unchanged
                    // payload.
                    String errCode = save.getString("code");
                    switch (errCode) {
                        case "28160001":
                            saveJson.put("phone", "188" + GetUUid().substring(0, 8));
                            // The replacement ID number is "188" plus GetUUid, 18 or 19
                            // characters, and is sent without the 18-character rule above.
                            saveJson.put("paperNumber", "188" + GetUUid());
                            break;
                        case "28160035":
                            saveJson.put("paperNumber", "188" + GetUUid());
                            saveJson.put("phone", "188" + GetUUid().substring(0, 8));
                            break;
                        default:
                            System.out.println("目前无处理方式！");
                            break;
                    }
                    // This second POST is the last attempt; on success the card request is built
                    // exactly as in the first branch.
                    JSONObject sa = JSONObject.fromObject(scheduler.accesscontrolJson(save_url, saveJson, Method.POST));
                    if ("true".equals(sa.get("success").toString())) {
                        res.put("code", 200);
                        res.put("mes", "新增成功！code：" + employmeeCode);
                        JSONObject object = new JSONObject();
                        List<DHCard> dhCardList = new ArrayList<>();
                        String XJ_CardNumber = employmeeCode + "" + employmeeCode;
                        if (XJ_CardNumber.length() > 16) {
                            XJ_CardNumber = XJ_CardNumber.substring(0, 16);
                        }
                        String KQ_CardNumber = employmeeCode + "KAOQIN";
                        if (KQ_CardNumber.length() > 16) {
                            KQ_CardNumber = KQ_CardNumber.substring(0, 16);
                        }
                        long departmentId = Long.parseLong(saveJson.get("departmentId").toString());
                        String startDate = DateUtil.now();
                        Date date = DateUtil.parse(startDate);
                        dhCardList.add(new DHCard(KQ_CardNumber, "0", "0", startDate, DateUtil.formatDateTime(DateUtil.offsetMonth(date, 600)), employmeeCode, departmentId));
                        dhCardList.add(new DHCard(XJ_CardNumber, "0", "0", startDate, DateUtil.formatDateTime(DateUtil.offsetSecond(date, 5)), employmeeCode, departmentId));

                        object.put("cardList", dhCardList);
                        JSONObject cardJson = JSONObject.fromObject(scheduler.accesscontrolJson(card_url, object, Method.POST));
                        if ("true".equals(cardJson.get("success").toString())) {
                            res.put("cardCode", 200);
                            res.put("cardMes", "卡片新增成功！");
                        } else {
                            res.put("cardCode", 500);
                            res.put("cardMes", "开卡新增失败！错误码：" + cardJson.get("code") + "  。错误信息：" + cardJson.get("errMsg"));
                        }
                    } else {
                        // The final failed payload is printed to standard output before the 500
                        // entry is recorded.
                        System.out.println(saveJson.toString());
                        res.put("code", 500);
                        res.put("mes", "新增失败！code：" + employmeeCode + "  。错误编码：" + sa.get("code").toString() + "  。错误信息：" + sa.get("errMsg").toString());
                    }
                }
                array.add(res);
                res.clear();
            }
        }
        // The overall result is always SUCCESS; per-employee failures appear only as 500 entries
        // inside the array.
        return new Result(ResultCode.SUCCESS, array);
    }

    /**
     * Returns a random string of 15 or 16 characters, built from the hash of a random UUID and
     * used to fill ID numbers and phones. The hash is made non-negative and its decimal text is
     * doubled. A doubled text longer than 15 is cut to 15; a shorter one comes from a hash of at
     * most 7 digits and is returned as 1 followed by that hash zero-padded to 15.
     */
    public static String GetUUid() {
        int machineId = 1;
        int hashCodeV = UUID.randomUUID().toString().hashCode();
        if (hashCodeV < 0) {//有可能是负数
            hashCodeV = -hashCodeV;
        }
        // 0 代表前面补充0
        // 15 代表长度为15
        // d 代表参数为整数型
        String data = hashCodeV + "";
        // Doubling is what secures the length: hash 123456789 gives "123456789123456789", 18
        // characters, which is cut to "123456789123456".
        data = data + data;
        int len = data.length();
        if (len > 15) {
            data = data.substring(0, 15);
            return data;
        } else if (len == 15) {
            return data;
        } else {
            // Reached only for hashes of up to 7 digits: hash 12345 doubles to 10 characters, so
            // the result is "1" plus "000000000012345", 16 characters.
            return machineId + String.format("%015d", hashCodeV);
        }
    }


}
