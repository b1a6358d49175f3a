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

    @Test
    void visitorApprovalGivesQrCode() {
        String code = JSONUtil.parseObj(HttpRequest.post(BASE + "/visitor/save").form(Map.of("visitors", "李四", "interviewee", "张三"))
                .execute().body()).getStr("data");
        assertFalse(get("/visitor/getTableImg/" + code).getBool("success"));
        JSONObject row = get("/visitor/page?code=" + code).getJSONObject("data").getJSONArray("rows").getJSONObject(0);
        String approval = JSONUtil.createObj().set("id", row.getInt("id")).set("approval", 1).toString();
        assertTrue(JSONUtil.parseObj(HttpRequest.post(BASE + "/visitor/Approval").body(approval).execute().body()).getBool("success"));
        assertTrue(get("/visitor/getTableImg/" + code).getStr("data").startsWith("data:image/png;base64,"));
    }

    @Test
    void dictionaryRejectsDuplicates() {
        String parent = JSONUtil.createObj().set("filed", "t" + System.nanoTime()).set("dictValue", "类型").toString();
        assertTrue(JSONUtil.parseObj(HttpRequest.post(BASE + "/dict/save").body(parent).execute().body()).getBool("success"));
        JSONObject again = JSONUtil.parseObj(HttpRequest.post(BASE + "/dict/save").body(parent).execute().body());
        assertEquals(4002, again.getInt("code"));
    }
}
