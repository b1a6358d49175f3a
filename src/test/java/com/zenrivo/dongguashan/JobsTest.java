/*
 * Runs the whole service on a fixed port and drives its HTTP, TCP and UDP entry points and
 * scheduled jobs end to end. It checks results in the two databases, in Redis's client count and
 * in the in-memory maps of local IccPlatform and WeChatApi servers on ports 18101 and 18102.
 * @BeforeEach reseeds both databases with person 1001 in department 300 under 234, so every test
 * starts from the same rows. Many tests first call /synch/onlyAddDhUser to put that person and a
 * card onto the platform server before exercising what depends on them. Platform maps persist
 * across tests, so several tests remove or reset entries before relying on them.
 */
package com.zenrivo.dongguashan;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.dahuatech.icc.oauth.profile.IccProfile;
import com.sun.net.httpserver.HttpServer;
import com.zenrivo.dongguashan.service.Scheduler;
import com.zenrivo.dongguashan.task.AttendanceTask;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

import redis.clients.jedis.Jedis;

import standin.IccPlatform;
import standin.WeChatApi;

/**
 * The service's jobs through its HTTP endpoints, against MariaDB, Redis and the stand-ins.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@ActiveProfiles("test")
@ExtendWith(OutputCaptureExtension.class)
class JobsTest {
    /**
     * Must match the port the test profile gives the server, since DEFINED_PORT starts it on its
     * configured port.
     */
    static final String BASE = "http://127.0.0.1:17001";
    static IccPlatform platform;
    static WeChatApi weChat;

    @Resource
    DataSource aqdtDataSource;
    @Resource
    DataSource localMysqlDataSource;
    @Resource
    AttendanceTask attendanceTask;
    @Resource
    Scheduler scheduler;

    /**
     * Started once for the class and stopped after all tests, so their maps carry state from one
     * test to the next.
     */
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
        // Clears the local MySQL tables before reseeding; the inserts below are positional, so
        // they depend on each table's column order.
        for (String table : new String[]{"dept", "user", "wellhead", "aqdt_result", "tb_wfbentity_kq_checklog"}) {
            mysql.update("DELETE FROM " + table);
        }
        // Local departments 231, 234 and 300, each the parent of the next.
        mysql.update("INSERT INTO dept VALUES ('1','231','矿','0'),('2','234','一区','231'),('3','300','班组','234')");
        // Person 1001 in department 300; userid and atten_id are given the same value.
        mysql.update("INSERT INTO user (userid, atten_id, user_name, dept_id) VALUES ('1001','1001','张三','300')");
        JdbcTemplate aqdt = new JdbcTemplate(aqdtDataSource);
        for (String table : new String[]{"tb_wfbentity_sys_organization", "tb_wfbentity_sys_employees", "tb_wfbentity_sys_employeesorgassign", "tb_wfbentity_aqdt_result"}) {
            aqdt.update("DELETE FROM " + table);
        }
        // The source organisation table holds 234 and 300 but names 300 班组(一), unlike the local
        // 班组; platformSyncAndSwipeCallback relies on that name.
        aqdt.update("INSERT INTO tb_wfbentity_sys_organization VALUES ('1','234','一区','231',1), ('2','300','班组(一)','234',1)");
        aqdt.update("INSERT INTO tb_wfbentity_sys_employees (wf_employmeecode, wf_employmeename) VALUES (1001, '张三')");
        // Assigns employee 1001 to organisation 300.
        aqdt.update("INSERT INTO tb_wfbentity_sys_employeesorgassign VALUES ('1001','300')");
    }

    /**
     * These helpers call the running service and parse the reply as JSON; a non-JSON reply makes
     * them throw.
     */
    static JSONObject get(String path) {
        return JSONUtil.parseObj(HttpUtil.get(BASE + path));
    }

    static JSONObject post(String path, Object body) {
        return JSONUtil.parseObj(HttpRequest.post(BASE + path).body(body.toString()).execute().body());
    }

    static JSONObject delete(String path) {
        return JSONUtil.parseObj(HttpRequest.delete(BASE + path).execute().body());
    }

    /** Redis's count of open client connections, read once closed ones have had time to go. */
    static int redisClients(Jedis jedis) throws InterruptedException {
        Thread.sleep(300);
        // The regex keeps only the number after connected_clients in the INFO clients section.
        return Integer.parseInt(jedis.info("clients").replaceAll("(?s).*connected_clients:(\\d+).*", "$1"));
    }

    /**
     * Counts 1001's check-log rows at one exact swipe time, passed as the parameter.
     */
    static final String COUNT = "SELECT COUNT(*) FROM tb_wfbentity_kq_checklog WHERE wf_ygh = '1001' AND wf_kqsj = ?";

    /** A swipe of 1001 at the platform stand-in, which pushes it to the subscribed callback. */
    static String swing(String time, String orgName) {
        JSONObject swing = JSONUtil.createObj().set("personId", "1001").set("personName", "张三").set("deptId", "300")
                .set("swingTime", time).set("deviceCode", "d1").set("deviceName", "门").set("orgName", orgName);
        // Returns the reply body; platformSyncAndSwipeCallback expects it to contain ok.
        return HttpRequest.post("http://127.0.0.1:18101/standin/swing").body(swing.toString()).execute().body();
    }

    @Test
    void examAnswerIsCountedForTheDevice() throws InterruptedException {
        // A question for organisation 300, open from one day before now to one day after, so it is
        // current for 1001.
        new JdbcTemplate(aqdtDataSource).update("INSERT INTO tb_wfbentity_aqdt_question_h (wf_questionid, wf_questionname, "
                + "wf_distributeorgcode, wf_startdate, wf_enddate) VALUES (5, '题', '300', DATEADD(DAY, -1, LOCALTIMESTAMP), DATEADD(DAY, 1, LOCALTIMESTAMP))");
        // Before any answer, userGetAtten returns the plain text 0.
        assertEquals("0", HttpUtil.get(BASE + "/exam/userGetAtten?userid=1001"));
        JSONObject questions = post("/exam/getQuestion", "{\"employeeId\":\"1001\"}");
        assertEquals("题", questions.getJSONArray("data").getJSONObject(0).getStr("questionName"));
        // Saves a correct answer to question 5 from sensor 77.
        JSONObject saved = get("/exam/saveData?ip=1&examuserid=1001&qid=5&selanswer=A&boolright=正确&examsourcetype=1&sensorid=77&type=2");
        assertTrue(saved.getBool("success"));
        Thread.sleep(1000); // the job reads up to the current whole second
        // Runs the job directly rather than waiting for its schedule; afterwards the same endpoint
        // returns 1.
        attendanceTask.getAqdtResult();
        assertEquals("1", HttpUtil.get(BASE + "/exam/userGetAtten?userid=1001"));
        // Without the other parameters, saveData reports failure.
        assertFalse(get("/exam/saveData?examuserid=1001").getBool("success"));
    }

    @Test
    void wellheadAndDeptTreeFromLocalRows() {
        // Every call shares this query and differs only in the orgName appended at the end.
        String well = "/atten/insertWell?personId=1001&personName=张三&deptId=300&deviceCode=d1&deviceName=井口&swingTime="
                + cn.hutool.core.date.DateUtil.now() + "&orgName=";
        // 下井 is accepted and 未知 refused; after one 下井 the day summary counts one person.
        assertTrue(get(well + "下井").getBool("success"));
        assertFalse(get(well + "未知").getBool("success"));
        assertEquals(1, get("/well/dayInfo").getJSONObject("data").getInt("all"));
        // An 上井 followed by a 下井 leaves 1001 listed under department 300.
        assertTrue(get(well + "上井").getBool("success"));
        assertTrue(get(well + "下井").getBool("success"));
        assertEquals("1001", get("/well/look?deptId=300").getJSONArray("data").getJSONObject(0).getStr("userId"));
        // The tree's root is 234 with 300 as its first child, although the local table also holds
        // 231 above 234.
        JSONObject tree = get("/localDept/tree").getJSONObject("data");
        assertEquals("234", tree.getStr("id"));
        assertEquals("300", tree.getJSONArray("list").getJSONObject(0).getStr("id"));
    }

    @Test
    void attendanceStatisticsForTwoPeople() {
        JdbcTemplate mysql = new JdbcTemplate(localMysqlDataSource);
        // Adds department 301 under 300 and moves 1001 into it, along with a second person, 1002.
        mysql.update("INSERT INTO dept VALUES ('4','301','一班','300')");
        mysql.update("UPDATE user SET dept_id = '301'");
        mysql.update("INSERT INTO user (userid, atten_id, user_name, dept_id) VALUES ('1002','1002','李四','301')");
        // 1001 has two swipes today, at midnight and one second later, with wf_attribute4 0 then
        // 1; 1002 has one.
        mysql.update("INSERT INTO tb_wfbentity_kq_checklog (wf_ygh, wf_ygxm, wf_bmbh, wf_kqsj, wf_kqsbmc, wf_attribute4) VALUES "
                + "('1001','张三','301',CURDATE(),'井口','0'),('1001','张三','301',CURDATE() + INTERVAL 1 SECOND,'井口','1'),"
                + "('1002','李四','301',CURDATE(),'井口','0')");
        cn.hutool.json.JSONArray day = get("/synch/day").getJSONArray("data");
        // The day summary's first entry counts both people and the second lists both.
        assertEquals(2, day.getJSONObject(0).getInt("all"));
        assertEquals(2, day.getJSONObject(1).getInt("size"));
        String today = cn.hutool.core.date.DateUtil.today();
        assertEquals(2, get("/synch/onDuty?deptId=301&time=" + cn.hutool.core.date.DateUtil.now()).getJSONArray("data").size());
        // One row per person for the day: the first carries an off-work address, and the second,
        // with a single swipe, an empty off-work time.
        cn.hutool.json.JSONArray days = get("/synch/comprehensive?deptId=301&startTime=" + today + "&endTime=" + today).getJSONArray("data");
        assertEquals(2, days.size());
        assertEquals("井口", days.getJSONObject(0).getStr("offWorkAddress"));
        assertEquals("", days.getJSONObject(1).getStr("offWorkTime"));
    }

    @Test
    void localAttendanceWellAndListings() {
        // A unique name keeps the list filters below to rows from this test.
        String name = "王" + System.nanoTime();
        String swing = "personId=1001&personName=" + name + "&deptId=300&deviceCode=d1&deviceName=门&swingTime=" + cn.hutool.core.date.DateUtil.now();
        // 地表考勤上班 is accepted as an attendance swipe and 其它 is refused.
        assertTrue(get("/atten/insertAtten?" + swing + "&orgName=地表考勤上班").getBool("success"));
        assertFalse(get("/atten/insertAtten?" + swing + "&orgName=其它").getBool("success"));
        assertEquals(1, get("/atten/attenList?pageNum=1&pageSize=10&userName=" + name).getJSONObject("data").getInt("total"));
        assertTrue(get("/atten/insertWell?" + swing + "&orgName=下井").getBool("success"));
        assertEquals(1, get("/atten/wellList?pageNum=1&pageSize=10&userName=" + name).getJSONObject("data").getInt("total"));
        assertTrue(HttpUtil.get(BASE + "/localUser/list?pageNum=1&pageSize=10&userName=张").contains("1001"));
        // An empty pageSize must still return results.
        assertTrue(HttpUtil.get(BASE + "/localUser/list?pageNum=1&pageSize=&userName=张").contains("1001"));
        assertTrue(HttpUtil.get(BASE + "/localDept/list?pageNum=1&pageSize=10&deptName=一区").contains("234"));
    }

    @Test
    void platformSyncAndSwipeCallback() {
        get("/dept/test");
        // After /dept/test, the platform holds department 300 with the source organisation's name
        // in memo.
        assertEquals("班组(一)", platform.departments.get("300") == null ? null : platform.departments.get("300").getStr("memo"));
        // Right after a sync, the comparison's second entry reports the data as consistent (一致).
        assertTrue(get("/synch/deptToDh").getJSONArray("data").getJSONObject(1).getStr("mes").contains("一致"));
        // Renaming 234 in the source makes the next sync report 234, while 300's entry is empty
        // because nothing changed for it.
        new JdbcTemplate(aqdtDataSource).update("UPDATE tb_wfbentity_sys_organization SET wf_orgname = '二区' WHERE wf_orgcode = '234'");
        cn.hutool.json.JSONArray synced = get("/dept/test").getJSONArray("data");
        assertTrue(synced.getJSONObject(0).getStr("mes").contains("234"));
        assertTrue(synced.getJSONObject(1).isEmpty());
        get("/synch/onlyAddDhUser");
        // onlyAddDhUser creates person 1001 and at least one card whose number starts with 1001.
        assertTrue(platform.persons.containsKey("1001"));
        assertTrue(platform.cards.keySet().stream().anyMatch(c -> c.startsWith("1001")));
        // A 下井 swipe pushed through the platform reaches the service and counts in the day
        // summary.
        String reply = swing(cn.hutool.core.date.DateUtil.now(), "下井");
        assertTrue(reply.contains("ok"), reply);
        assertEquals(1, get("/well/dayInfo").getJSONObject("data").getInt("all"));
    }

    @Test
    void closeAllUserListsEnabledPersons(CapturedOutput output) {
        // With 1001 removed, the first call re-adds exactly one person and the second finds nobody
        // missing.
        platform.persons.remove("1001");
        assertEquals(1, get("/synch/onlyAddDhUser").getJSONArray("data").size());
        assertEquals(0, get("/synch/onlyAddDhUser").getJSONArray("data").size());
        // Person 2002 has status 0 and must not appear among the persons closeAllUser changes.
        platform.persons.put("2002", JSONUtil.createObj().set("id", "2002").set("status", 0));
        assertTrue(get("/synch/closeAllUser?hours=24&doorGroup=2").getBool("success"));
        // The captured log lists 1001's entry but not 2002's.
        assertTrue(output.getOut().contains("要修改的人员ID：10011001"));
        assertFalse(output.getOut().contains("要修改的人员ID：20022002"));
    }

    @Test
    void qrToolsOnThePlatform() throws InterruptedException {
        // userTime grants this person an authority whose availableTimes is 10.
        platform.persons.put("121245222", JSONUtil.createObj().set("id", "121245222"));
        get("/qr/userTime");
        assertEquals(10, platform.authorities.get(platform.authorities.size() - 1).getInt("availableTimes"));
        try (Jedis jedis = new Jedis()) {
            // Three QR calls must not leave Redis connections open: the count afterwards may not
            // exceed the count before.
            int clients = redisClients(jedis);
            for (int i = 0; i < 3; i++) {
                assertTrue(get("/qr/qr/hello/visitor").getStr("data").startsWith("data:image/png;base64,"));
            }
            assertTrue(redisClients(jedis) <= clients);
        }
        get("/synch/onlyAddDhUser");
        // A card in department 300; fileUpload moves it to department 1 and lists the person.
        platform.cards.put("1001KAOQIN", JSONUtil.createObj().set("cardNumber", "1001KAOQIN").set("departmentId", 300));
        assertTrue(get("/qr/fileUpload?pageNum=1&pageSize=100").getJSONArray("data").toString().contains("人员编号：1001"));
        assertEquals(1, platform.cards.get("1001KAOQIN").getInt("departmentId"));
        String now = cn.hutool.core.date.DateUtil.now();
        // A surface check-in swipe is written to the check-log once; after it is deleted, /qr/kq
        // over the same second writes it back.
        swing(now, "地表考勤上班");
        JdbcTemplate aqdt = new JdbcTemplate(aqdtDataSource);
        assertEquals(1, aqdt.queryForObject(COUNT, Integer.class, now));
        aqdt.update("DELETE FROM tb_wfbentity_kq_checklog WHERE wf_ygh = '1001'");
        assertEquals(200, HttpRequest.get(BASE + "/qr/kq?pageNum=1&pageSize=100&startTime=" + now + "&endTime=" + now).execute().getStatus());
        assertEquals(1, aqdt.queryForObject(COUNT, Integer.class, now));
    }

    @Test
    void tcpPacketOpensTheSyncedCard(CapturedOutput output) throws Exception {
        get("/synch/onlyAddDhUser");
        // Card 10011001 is put in department 0; the service opening it sets it to 1.
        JSONObject card = platform.cards.get("10011001").set("departmentId", 0);
        try (Socket socket = new Socket("127.0.0.1", 18801)) {
            // The same five-byte packet is sent twice over one connection.
            socket.getOutputStream().write(new byte[]{0x01, 0x02, 0x00, 0x03, (byte) 0xE9});
            // Polls up to 100 times at 100 ms, about ten seconds, for the change.
            for (int i = 0; i < 100 && !"1".equals(card.getStr("departmentId")); i++) {
                Thread.sleep(100);
            }
            assertEquals("1", card.getStr("departmentId"));
            String firstStart = card.getStr("startDate");
            // Waits past a whole second so the reopened card's startDate can be compared as a
            // later string.
            Thread.sleep(1100);
            card.set("departmentId", 0);
            socket.getOutputStream().write(new byte[]{0x01, 0x02, 0x00, 0x03, (byte) 0xE9});
            for (int i = 0; i < 100 && !"1".equals(card.getStr("departmentId")); i++) {
                Thread.sleep(100);
            }
            assertTrue(card.getStr("startDate").compareTo(firstStart) > 0);
        }
        // The service logs the received bytes as lowercase hex separated by spaces.
        assertTrue(output.getOut().contains("请求数据：01 02 00 03 e9"));
    }

    @Test
    void scheduledWorkOpensCardsAndBackfillsSwipes() throws Exception {
        get("/synch/onlyAddDhUser");
        JSONObject card = platform.cards.get("10011001").set("departmentId", 0);
        JdbcTemplate aqdt = new JdbcTemplate(aqdtDataSource);
        // Links user 1001 to sensor 1001 and records a correct exam result a minute ago, after
        // which syncLocateRecord must open the card.
        aqdt.update("DELETE FROM examination");
        aqdt.update("INSERT INTO examination (userid, SENSORID) VALUES (1001, '1001')");
        aqdt.update("INSERT INTO tb_wfbentity_aqdt_result (wf_applyemployeeid, wf_applytime, wf_questionresult) "
                + "VALUES ('1001', DATEADD(MINUTE, -1, LOCALTIMESTAMP), '正确')");
        scheduler.syncLocateRecord();
        assertEquals("1", card.getStr("departmentId"));
        // A gateway on a free port answers every request with code 502; pointing
        // IccProfile.URL_SCHEME at it checks that the job survives a failing platform.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] reply = "{\"code\":\"502\"}".getBytes(); // the SDK keeps the platform's token
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        gateway.start();
        String platformUrl = IccProfile.URL_SCHEME;
        // URL_SCHEME is static, so it is restored in finally for later tests, even if the
        // assertion fails.
        IccProfile.URL_SCHEME = "http://127.0.0.1:" + gateway.getAddress().getPort();
        try {
            assertDoesNotThrow(scheduler::syncLocateRecord);
        } finally {
            IccProfile.URL_SCHEME = platformUrl;
            gateway.stop(0);
        }
        java.util.Date now = new java.util.Date();
        // One swipe ten minutes ago and one two hours ago; both are then removed from the
        // check-log.
        String recent = cn.hutool.core.date.DateUtil.formatDateTime(cn.hutool.core.date.DateUtil.offsetMinute(now, -10));
        String earlier = cn.hutool.core.date.DateUtil.formatDateTime(cn.hutool.core.date.DateUtil.offsetHour(now, -2));
        swing(recent, "地表考勤上班");
        swing(earlier, "地表考勤下班");
        aqdt.update("DELETE FROM tb_wfbentity_kq_checklog WHERE wf_ygh = '1001'");
        // save restores only the recent swipe; daySave restores the earlier one, and running it
        // twice adds no duplicate.
        attendanceTask.save();
        assertEquals(1, aqdt.queryForObject(COUNT, Integer.class, recent));
        assertEquals(0, aqdt.queryForObject(COUNT, Integer.class, earlier));
        attendanceTask.daySave();
        attendanceTask.daySave();
        assertEquals(1, aqdt.queryForObject(COUNT, Integer.class, recent));
        assertEquals(1, aqdt.queryForObject(COUNT, Integer.class, earlier));
    }

    @Test
    void peopleSyncTwiceCarriesChanges() {
        JdbcTemplate aqdt = new JdbcTemplate(aqdtDataSource);
        // Fills sex, ID number and phone so the first sync creates a complete person.
        aqdt.update("UPDATE tb_wfbentity_sys_employees SET wf_sex = '男', wf_idcardnum = '110101199001011234', wf_mphone = '13800000000'");
        assertTrue(get("/synch/syncEmployees").getBool("success"));
        assertEquals("张三", platform.persons.get("1001").getStr("name"));
        aqdt.update("UPDATE tb_wfbentity_sys_employees SET wf_employmeename = '张三丰'");
        // A new name and a move to organisation 234 must both reach the platform on the next sync.
        aqdt.update("UPDATE tb_wfbentity_sys_employeesorgassign SET wf_orgcode = '234'");
        assertTrue(get("/synch/syncEmployees").getBool("success"));
        assertEquals("张三丰", platform.persons.get("1001").getStr("name"));
        assertEquals("234", platform.persons.get("1001").getStr("departmentId"));
        aqdt.update("UPDATE tb_wfbentity_sys_employees SET wf_sex = '女'");
        // Single-person sync by code sets sex to 2 for 女; a second call finds nothing to change
        // and returns [].
        assertTrue(get("/syncEmployees/index?code=1001").getBool("success"));
        assertEquals("2", platform.persons.get("1001").getStr("sex"));
        assertEquals("[]", get("/syncEmployees/index?code=1001").getStr("data"));
        // /synch/user copies the changed name back into the local MySQL user table.
        assertTrue(get("/synch/user").getBool("success"));
        assertEquals("张三丰", new JdbcTemplate(localMysqlDataSource).queryForObject("SELECT user_name FROM user WHERE userid = '1001'", String.class));
    }

    @Test
    void sexIsNotCarriedToTheNextPerson() {
        JdbcTemplate aqdt = new JdbcTemplate(aqdtDataSource);
        aqdt.update("UPDATE tb_wfbentity_sys_employees SET wf_sex = '男'");
        // 1002's sex is 未知, so the platform must get no sex for it rather than 1001's value.
        aqdt.update("INSERT INTO tb_wfbentity_sys_employees (wf_employmeecode, wf_employmeename, wf_sex) VALUES (1002, '李四', '未知')");
        aqdt.update("INSERT INTO tb_wfbentity_sys_employeesorgassign VALUES ('1002','300')");
        platform.persons.remove("1001");
        platform.persons.remove("1002");
        assertEquals(2, get("/synch/onlyAddDhUser").getJSONArray("data").size());
        assertEquals("1", platform.persons.get("1001").getStr("sex"));
        assertFalse(platform.persons.get("1002").containsKey("sex"));
        // A sex set on the platform for 1002 survives the next syncEmployees.
        platform.persons.get("1002").set("sex", 2);
        assertTrue(get("/synch/syncEmployees").getBool("success"));
        assertEquals("2", platform.persons.get("1002").getStr("sex"));
    }

    @Test
    void udpPacketGrantsDoorTimeAfterAnExam() throws Exception {
        get("/synch/onlyAddDhUser");
        // A correct exam result for 1001, recorded just now in the local database.
        new JdbcTemplate(localMysqlDataSource).update("INSERT INTO aqdt_result (wf_applyemployeeid, wf_applytime, wf_questionresult) VALUES ('1001', NOW(), '正确')");
        int before = platform.authorities.size();
        byte[] packet = {0x01, 0x02, 0x00, 0x03, (byte) 0xE9};
        try (DatagramSocket socket = new DatagramSocket(); Jedis jedis = new Jedis()) {
            int clients = redisClients(jedis);
            // Each send waits up to ten seconds for a reply; receive throws SocketTimeoutException
            // if none comes.
            socket.setSoTimeout(10000);
            for (int i = 0; i < 3; i++) {
                socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName("127.0.0.1"), 18800));
                socket.receive(new DatagramPacket(new byte[64], 64));
            }
            assertTrue(redisClients(jedis) <= clients);
        }
        // Each of the three packets adds one authority, the first for person 1001.
        assertEquals(before + 3, platform.authorities.size());
        assertEquals("1001", platform.authorities.get(before).getStr("personCode"));
    }

    @Test
    void weChatSignatureAndMessage() {
        JSONObject data = get("/wx/getJsApi?path=http://visitor/index.html").getJSONObject("data");
        // Takes the one ticket the WeChat server issued and recomputes the signature from it.
        String ticket = weChat.tickets.values().iterator().next();
        assertEquals(SecureUtil.sha1("jsapi_ticket=" + ticket + "&noncestr=" + data.getStr("nonceStr") + "&timestamp="
                + data.getStr("timestamp") + "&url=http://visitor/index.html"), data.getStr("signature"));
        String openid = get("/wx/getOpentid?code=abc").getStr("data");
        assertTrue(get("/wx/sendMsg?opentId=" + openid + "&first=到访").getBool("success"));
        assertEquals(openid, weChat.messages.get(weChat.messages.size() - 1).getStr("touser"));
        assertEquals(openid, get("/wx/getUserInfo/" + openid).getJSONObject("data").getStr("openid"));
        assertTrue(get("/wx/getAccessToken").getBool("success"));
        assertTrue(get("/wx/getHuiUrl").getStr("data").contains("response_type=code"));
        // 40 characters is the hex length of a SHA-1 digest; without url, dw reports missing data.
        assertEquals(40, get("/wx/dw?url=http://visitor/map.html").getJSONObject("data").getStr("signature").length());
        assertFalse(get("/wx/dw").getBool("success"));
    }

    /**
     * First page row matching code; throws if none matches.
     */
    static JSONObject visitor(String code) {
        return get("/visitor/page?code=" + code).getJSONObject("data").getJSONArray("rows").getJSONObject(0);
    }

    void approve(String code, int result) {
        // Looks up the id by code and posts the decision as JSON.
        JSONObject approval = JSONUtil.createObj().set("id", visitor(code).getInt("id")).set("approval", result);
        assertTrue(post("/visitor/Approval", approval).getBool("success"));
    }

    @Test
    void visitorApprovalGivesQrCode() {
        // A unique openId so the filtered page below sees only these two applications.
        String openId = "o" + System.nanoTime();
        Map<String, Object> form = Map.of("visitors", "李四", "interviewee", "张三", "opentId", openId);
        String code = JSONUtil.parseObj(HttpRequest.post(BASE + "/visitor/save").form(form).execute().body()).getStr("data");
        // A second application from the same form, later refused.
        String refused = JSONUtil.parseObj(HttpRequest.post(BASE + "/visitor/save").form(form).execute().body()).getStr("data");
        // Before approval there is no QR code to hand out.
        assertFalse(get("/visitor/getTableImg/" + code).getBool("success"));
        approve(code, 1);
        approve(refused, 0);
        assertTrue(get("/visitor/getTableImg/" + code).getStr("data").startsWith("data:image/png;base64,"));
        // Filtering by approval 1 and openId leaves only the approved application.
        cn.hutool.json.JSONArray rows = get("/visitor/page?approval=1&opentId=" + openId).getJSONObject("data").getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(code, rows.getJSONObject(0).getStr("code"));
    }

    @Test
    void visitorEditDeleteAndEvents() {
        Map<String, Object> form = Map.of("visitors", "李四", "interviewee", "张三");
        String code = JSONUtil.parseObj(HttpRequest.post(BASE + "/visitor/save").form(form).execute().body()).getStr("data");
        int id = visitor(code).getInt("id");
        // edit changes only visitors; the code stays the same, so the row is found again by it.
        assertTrue(post("/visitor/edit", JSONUtil.createObj().set("id", id).set("visitors", "王五")).getBool("success"));
        assertEquals("王五", visitor(code).getStr("visitors"));
        assertTrue(delete("/visitor/del?id=" + id).getBool("success"));
        // Deleting the same id again fails because no row is left.
        assertFalse(delete("/visitor/del?id=" + id).getBool("success"));
        assertEquals(0, get("/visitor/page?code=" + code).getJSONObject("data").getInt("total"));
        // /visitor/mq answers with plain text, not JSON.
        assertEquals("成功！", HttpRequest.post(BASE + "/visitor/mq").body("{}").execute().body());
        JdbcTemplate aqdt = new JdbcTemplate(aqdtDataSource);
        aqdt.update("DELETE FROM tb_wfbentity_aqdt_visitor_event");
        aqdt.update("INSERT INTO tb_wfbentity_aqdt_visitor_event (wf_name) VALUES ('参观'), ('检修')");
        // pageSize 1 limits the rows while total still counts both events.
        JSONObject events = get("/visitorEvent/page?pageSize=1").getJSONObject("data");
        assertEquals(2, events.getInt("total"));
        assertEquals(1, events.getJSONArray("rows").size());
        assertEquals(1, get("/visitorEvent/page?name=检修").getJSONObject("data").getInt("total"));
    }

    @Test
    void dictionaryParentsAndChildren() {
        // A unique filed so dictionary rows from other runs do not affect the counts.
        String filed = "t" + System.nanoTime();
        JSONObject parent = JSONUtil.createObj().set("filed", filed).set("dictValue", filed);
        assertTrue(post("/dict/save", parent).getBool("success"));
        // Saving the same parent again is refused with code 4002.
        assertEquals(4002, post("/dict/save", parent).getInt("code"));
        assertTrue(post("/dict/save", JSONUtil.createObj().set("filed", filed + "b").set("dictValue", filed)).getBool("success"));
        // Two parents share dictValue; pageSize 1 shows one while total counts two.
        JSONObject both = get("/dict/page?pageSize=1&dictValue=" + filed).getJSONObject("data");
        assertEquals(2, both.getInt("total"));
        assertEquals(1, both.getJSONArray("list").size());
        // A child refers to the parent by putting filed in parentCode; saving it twice is also
        // refused.
        JSONObject child = JSONUtil.createObj().set("dictLabel", "a").set("parentCode", filed).set("dictValue", "甲");
        assertTrue(post("/dict/save", child).getBool("success"));
        assertEquals(4002, post("/dict/save", child).getInt("code"));
        String childCode = get("/dict/getDictValue?filed=" + filed).getJSONArray("data").getJSONObject(0).getStr("dictCode");
        assertTrue(post("/dict/update", JSONUtil.createObj().set("dictCode", childCode).set("dictValue", "乙")).getBool("success"));
        assertTrue(post("/dict/update", JSONUtil.createObj().set("dictCode", childCode).set("dictLabel", "a").set("filed", filed).set("remark", "r")).getBool("success"));
        // An update without dictCode is refused.
        assertEquals(4002, post("/dict/update", JSONUtil.createObj().set("dictValue", "乙")).getInt("code"));
        JSONObject page = get("/dict/page?filed=" + filed).getJSONObject("data");
        assertEquals(1, page.getInt("total"));
        // Paging by filed returns the parent with its updated child nested in parent.
        assertEquals("乙", page.getJSONArray("list").getJSONObject(0).getJSONArray("parent").getJSONObject(0).getStr("dictValue"));
        JSONObject data = get("/dict/getDictDataValue?filed=" + filed).getJSONArray("data").getJSONObject(0);
        assertEquals(filed, data.getStr("dictValue"));
        // A parent with a child cannot be deleted; once the child is gone it can, and a second
        // delete of either fails.
        assertEquals(4002, delete("/dict/del?dictCode=" + data.getStr("dictCode")).getInt("code"));
        assertTrue(delete("/dict/del?dictCode=" + childCode).getBool("success"));
        assertEquals(4002, delete("/dict/del?dictCode=" + childCode).getInt("code"));
        assertTrue(delete("/dict/del?dictCode=" + data.getStr("dictCode")).getBool("success"));
        // After deletion, both lookups by filed report 4002.
        assertEquals(4002, get("/dict/getDictValue?filed=" + filed).getInt("code"));
        assertEquals(4002, get("/dict/getDictDataValue?filed=" + filed).getInt("code"));
    }
}
