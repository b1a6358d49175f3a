package com.zenrivo.dongguashan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.zenrivo.dongguashan.task.AttendanceTask;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

import standin.IccPlatform;
import standin.WeChatApi;

/**
 * The service's jobs through its HTTP endpoints, against MariaDB, Redis and the stand-ins.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@ActiveProfiles("test")
class JobsTest {
    static final String BASE = "http://127.0.0.1:17001";
    static IccPlatform platform;
    static WeChatApi weChat;

    @Resource
    DataSource aqdtDataSource;
    @Resource
    DataSource localMysqlDataSource;
    @Resource
    AttendanceTask attendanceTask;

    @BeforeAll
    static void startStandIns() throws Exception {
        platform = new IccPlatform().start(18101);
        weChat = new WeChatApi().start(18102);
    }

    @AfterAll
    static void stopStandIns() {
        platform.stop();
        weChat.stop();
    }

    @BeforeEach
    void data() {
        JdbcTemplate mysql = new JdbcTemplate(localMysqlDataSource);
        for (String table : new String[]{"dept", "user", "wellhead", "aqdt_result", "tb_wfbentity_kq_checklog"}) {
            mysql.update("DELETE FROM " + table);
        }
        mysql.update("INSERT INTO dept VALUES ('1','231','矿','0'),('2','234','一区','231'),('3','300','班组','234')");
        mysql.update("INSERT INTO user (userid, atten_id, user_name, dept_id) VALUES ('1001','1001','张三','300')");
        JdbcTemplate aqdt = new JdbcTemplate(aqdtDataSource);
        for (String table : new String[]{"tb_wfbentity_sys_organization", "tb_wfbentity_sys_employees", "tb_wfbentity_sys_employeesorgassign"}) {
            aqdt.update("DELETE FROM " + table);
        }
        aqdt.update("INSERT INTO tb_wfbentity_sys_organization VALUES ('1','234','一区','231',1), ('2','300','班组(一)','234',1)");
        aqdt.update("INSERT INTO tb_wfbentity_sys_employees (wf_employmeecode, wf_employmeename) VALUES (1001, '张三')");
        aqdt.update("INSERT INTO tb_wfbentity_sys_employeesorgassign VALUES ('1001','300')");
    }

    static JSONObject get(String path) {
        return JSONUtil.parseObj(HttpUtil.get(BASE + path));
    }

    @Test
    void examAnswerIsCountedForTheDevice() throws InterruptedException {
        new JdbcTemplate(aqdtDataSource).update("INSERT INTO tb_wfbentity_aqdt_question_h (wf_questionid, wf_questionname, "
                + "wf_distributeorgcode, wf_startdate, wf_enddate) VALUES (5, '题', '300', DATEADD(DAY, -1, LOCALTIMESTAMP), DATEADD(DAY, 1, LOCALTIMESTAMP))");
        assertEquals("0", HttpUtil.get(BASE + "/exam/userGetAtten?userid=1001"));
        JSONObject questions = JSONUtil.parseObj(HttpRequest.post(BASE + "/exam/getQuestion").body("{\"employeeId\":\"1001\"}").execute().body());
        assertEquals("题", questions.getJSONArray("data").getJSONObject(0).getStr("questionName"));
        JSONObject saved = get("/exam/saveData?ip=1&examuserid=1001&qid=5&selanswer=A&boolright=正确&examsourcetype=1&sensorid=77&type=2");
        assertTrue(saved.getBool("success"));
        Thread.sleep(1000); // the job reads up to the current whole second
        attendanceTask.getAqdtResult();
        assertEquals("1", HttpUtil.get(BASE + "/exam/userGetAtten?userid=1001"));
        assertFalse(get("/exam/saveData?examuserid=1001").getBool("success"));
    }

    @Test
    void wellheadAndDeptTreeFromLocalRows() {
        String well = "/atten/insertWell?personId=1001&personName=张三&deptId=300&deviceCode=d1&deviceName=井口&swingTime="
                + cn.hutool.core.date.DateUtil.now() + "&orgName=";
        assertTrue(get(well + "下井").getBool("success"));
        assertFalse(get(well + "未知").getBool("success"));
        assertEquals(1, get("/well/dayInfo").getJSONObject("data").getInt("all"));
        JSONObject tree = get("/localDept/tree").getJSONObject("data");
        assertEquals("234", tree.getStr("id"));
        assertEquals("300", tree.getJSONArray("list").getJSONObject(0).getStr("id"));
    }

    @Test
    void attendanceStatisticsForTwoPeople() {
        JdbcTemplate mysql = new JdbcTemplate(localMysqlDataSource);
        mysql.update("INSERT INTO dept VALUES ('4','301','一班','300')");
        mysql.update("UPDATE user SET dept_id = '301'");
        mysql.update("INSERT INTO user (userid, atten_id, user_name, dept_id) VALUES ('1002','1002','李四','301')");
        mysql.update("INSERT INTO tb_wfbentity_kq_checklog (wf_ygh, wf_ygxm, wf_bmbh, wf_kqsj, wf_kqsbmc, wf_attribute4) VALUES "
                + "('1001','张三','301',CURDATE(),'井口','0'),('1001','张三','301',CURDATE() + INTERVAL 1 SECOND,'井口','1'),"
                + "('1002','李四','301',CURDATE(),'井口','0')");
        cn.hutool.json.JSONArray day = get("/synch/day").getJSONArray("data");
        assertEquals(2, day.getJSONObject(0).getInt("all"));
        assertEquals(2, day.getJSONObject(1).getInt("size"));
        String today = cn.hutool.core.date.DateUtil.today();
        assertEquals(2, get("/synch/onDuty?deptId=301&time=" + cn.hutool.core.date.DateUtil.now()).getJSONArray("data").size());
        cn.hutool.json.JSONArray days = get("/synch/comprehensive?deptId=301&startTime=" + today + "&endTime=" + today).getJSONArray("data");
        assertEquals(2, days.size());
        assertEquals("井口", days.getJSONObject(0).getStr("offWorkAddress"));
        assertEquals("", days.getJSONObject(1).getStr("offWorkTime"));
    }

    @Test
    void localAttendanceWellAndListings() {
        String name = "王" + System.nanoTime();
        String swing = "personId=1001&personName=" + name + "&deptId=300&deviceCode=d1&deviceName=门&swingTime=" + cn.hutool.core.date.DateUtil.now();
        assertTrue(get("/atten/insertAtten?" + swing + "&orgName=地表考勤上班").getBool("success"));
        assertFalse(get("/atten/insertAtten?" + swing + "&orgName=其它").getBool("success"));
        assertEquals(1, get("/atten/attenList?pageNum=1&pageSize=10&userName=" + name).getJSONObject("data").getInt("total"));
        assertTrue(get("/atten/insertWell?" + swing + "&orgName=下井").getBool("success"));
        assertEquals(1, get("/atten/wellList?pageNum=1&pageSize=10&userName=" + name).getJSONObject("data").getInt("total"));
        assertTrue(HttpUtil.get(BASE + "/localUser/list?pageNum=1&pageSize=10&userName=张").contains("1001"));
        assertTrue(HttpUtil.get(BASE + "/localDept/list?pageNum=1&pageSize=10&deptName=一区").contains("234"));
    }

    @Test
    void platformSyncAndSwipeCallback() {
        get("/dept/test");
        assertEquals("班组(一)", platform.departments.get("300") == null ? null : platform.departments.get("300").getStr("memo"));
        get("/synch/onlyAddDhUser");
        assertTrue(platform.persons.containsKey("1001"));
        assertTrue(platform.cards.keySet().stream().anyMatch(c -> c.startsWith("1001")));
        JSONObject swing = JSONUtil.createObj().set("personId", "1001").set("personName", "张三").set("deptId", "300")
                .set("swingTime", cn.hutool.core.date.DateUtil.now()).set("deviceCode", "d1").set("deviceName", "井口").set("orgName", "下井");
        String reply = HttpRequest.post("http://127.0.0.1:18101/standin/swing").body(swing.toString()).execute().body();
        assertTrue(reply.contains("ok"), reply);
        assertEquals(1, get("/well/dayInfo").getJSONObject("data").getInt("all"));
    }

    @Test
    void peopleSyncTwiceCarriesChanges() {
        JdbcTemplate aqdt = new JdbcTemplate(aqdtDataSource);
        aqdt.update("UPDATE tb_wfbentity_sys_employees SET wf_sex = '男', wf_idcardnum = '110101199001011234', wf_mphone = '13800000000'");
        assertTrue(get("/synch/syncEmployees").getBool("success"));
        assertEquals("张三", platform.persons.get("1001").getStr("name"));
        aqdt.update("UPDATE tb_wfbentity_sys_employees SET wf_employmeename = '张三丰'");
        aqdt.update("UPDATE tb_wfbentity_sys_employeesorgassign SET wf_orgcode = '234'");
        assertTrue(get("/synch/syncEmployees").getBool("success"));
        assertEquals("张三丰", platform.persons.get("1001").getStr("name"));
        assertEquals("234", platform.persons.get("1001").getStr("departmentId"));
        aqdt.update("UPDATE tb_wfbentity_sys_employees SET wf_sex = '女'");
        assertTrue(get("/syncEmployees/index?code=1001").getBool("success"));
        assertEquals("2", platform.persons.get("1001").getStr("sex"));
        assertEquals("[]", get("/syncEmployees/index?code=1001").getStr("data"));
        assertTrue(get("/synch/user").getBool("success"));
        assertEquals("张三丰", new JdbcTemplate(localMysqlDataSource).queryForObject("SELECT user_name FROM user WHERE userid = '1001'", String.class));
    }

    @Test
    void udpPacketGrantsDoorTimeAfterAnExam() throws Exception {
        get("/synch/onlyAddDhUser");
        new JdbcTemplate(localMysqlDataSource).update("INSERT INTO aqdt_result (wf_applyemployeeid, wf_applytime, wf_questionresult) VALUES ('1001', NOW(), '正确')");
        int before = platform.authorities.size();
        byte[] packet = {0x01, 0x02, 0x00, 0x03, (byte) 0xE9};
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName("127.0.0.1"), 18800));
            socket.receive(new DatagramPacket(new byte[64], 64));
        }
        assertEquals(before + 1, platform.authorities.size());
        assertEquals("1001", platform.authorities.get(before).getStr("personCode"));
    }

    @Test
    void weChatSignatureAndMessage() {
        JSONObject data = get("/wx/getJsApi?path=http://visitor/index.html").getJSONObject("data");
        String ticket = weChat.tickets.values().iterator().next();
        assertEquals(SecureUtil.sha1("jsapi_ticket=" + ticket + "&noncestr=" + data.getStr("nonceStr") + "&timestamp="
                + data.getStr("timestamp") + "&url=http://visitor/index.html"), data.getStr("signature"));
        String openid = get("/wx/getOpentid?code=abc").getStr("data");
        assertTrue(get("/wx/sendMsg?opentId=" + openid + "&first=到访").getBool("success"));
        assertEquals(openid, weChat.messages.get(weChat.messages.size() - 1).getStr("touser"));
    }

    void approve(String code, int result) {
        JSONObject row = get("/visitor/page?code=" + code).getJSONObject("data").getJSONArray("rows").getJSONObject(0);
        String approval = JSONUtil.createObj().set("id", row.getInt("id")).set("approval", result).toString();
        assertTrue(JSONUtil.parseObj(HttpRequest.post(BASE + "/visitor/Approval").body(approval).execute().body()).getBool("success"));
    }

    @Test
    void visitorApprovalGivesQrCode() {
        String openId = "o" + System.nanoTime();
        Map<String, Object> form = Map.of("visitors", "李四", "interviewee", "张三", "opentId", openId);
        String code = JSONUtil.parseObj(HttpRequest.post(BASE + "/visitor/save").form(form).execute().body()).getStr("data");
        String refused = JSONUtil.parseObj(HttpRequest.post(BASE + "/visitor/save").form(form).execute().body()).getStr("data");
        assertFalse(get("/visitor/getTableImg/" + code).getBool("success"));
        approve(code, 1);
        approve(refused, 0);
        assertTrue(get("/visitor/getTableImg/" + code).getStr("data").startsWith("data:image/png;base64,"));
        cn.hutool.json.JSONArray rows = get("/visitor/page?approval=1&opentId=" + openId).getJSONObject("data").getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(code, rows.getJSONObject(0).getStr("code"));
    }

    @Test
    void dictionaryRejectsDuplicates() {
        String parent = JSONUtil.createObj().set("filed", "t" + System.nanoTime()).set("dictValue", "类型").toString();
        assertTrue(JSONUtil.parseObj(HttpRequest.post(BASE + "/dict/save").body(parent).execute().body()).getBool("success"));
        JSONObject again = JSONUtil.parseObj(HttpRequest.post(BASE + "/dict/save").body(parent).execute().body());
        assertEquals(4002, again.getInt("code"));
    }
}
