/*
 * Stand-in for the SQL Server side (spring.datasource.aqdt), which cannot run here. A JDBC driver
 * for URLs jdbc:sqlserver-standin:mem:<name> that runs on an in-memory H2 database in MSSQLServer
 * mode, created from standin/aqdt.sql. So that the project's T-SQL runs unchanged it drops the
 * linked-server and schema prefixes, turns "exec sp_X a,b" into "CALL sp_X(a,b)", and implements
 * the procedures sp_ExamSaveResult, sp_ExamGetQuestionsHByEMP, sp_PositionCard and the table
 * function fn_kq_org_secu as the static methods below.
 */
package standin.sqlserver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.UUID;
import java.util.logging.Logger;

import org.h2.tools.SimpleResultSet;

/**
 * Unlike SQL Server, every linked-server or database prefix resolves to this one H2 database,
 * which DB_CLOSE_DELAY=-1 keeps alive until the JVM exits, so data persists across connections
 * with the same name.
 */
public class Driver implements java.sql.Driver {
    private static final String PREFIX = "jdbc:sqlserver-standin:";

    static {
        try {
            DriverManager.registerDriver(new Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static String translate(String sql) {
        sql = sql.replaceAll("(?i)\\[linkdgskq\\]\\.\\[AttendanceSystem\\]\\.\\[dbo\\]\\.|(?i)aqdt\\.dbo\\.|(?i)\\[dbo\\]\\.", "");
        return sql.replaceAll("(?is)^\\s*exec\\s+(\\w+)\\s*(.*?)\\s*$", "CALL $1($2)");
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Connection h2 = DriverManager.getConnection("jdbc:h2:" + url.substring(PREFIX.length())
                + ";MODE=MSSQLServer;DATABASE_TO_LOWER=TRUE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:standin/aqdt.sql'", info);
        return (Connection) Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class<?>[]{Connection.class}, (proxy, method, args) -> {
            // Only SQL passed to these three methods is translated; text given to
            // createStatement().execute reaches H2 untouched, so T-SQL sent that way is not
            // rewritten as it would be understood by SQL Server.
            if (args != null && args.length > 0 && args[0] instanceof String && method.getName().matches("prepareStatement|prepareCall|nativeSQL")) {
                args[0] = translate((String) args[0]);
            }
            try {
                return method.invoke(h2, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    // sp_ExamSaveResult：按人员、题目保存一次答题结果（AqdtMapper）
    public static ResultSet saveResult(Connection conn, String examuserid, String qid, String selanswer, String boolright,
                                       String examsourcetype, String sensorid) throws SQLException {
        return saveResult(conn, UUID.randomUUID().toString(), examuserid, null, null, null, examsourcetype, qid, selanswer,
                boolright, null, sensorid, null, null, null);
    }

    // sp_ExamSaveResult：完整结果记录（WfbentityAqdtResultMapper）
    public static ResultSet saveResult(Connection conn, String eId, String employeeId, String employeeName, String orgCode,
                                  String applyTime, String examId, String questionId, String answerId, String result,
                                  String peccancy, String sensorId, String field20, String depCode, String orgName) throws SQLException {
        PreparedStatement ps = conn.prepareStatement("INSERT INTO tb_wfbentity_aqdt_result (wf_e__id, wf_applyemployeeid, "
                + "wf_applyemployeename, wf_orgid, wf_applytime, wf_examid, wf_questionid, wf_answerid, wf_questionresult, "
                + "wf_boolpeccancy, wf_sensorid, wf_field20, wf_depcode, wf_orgname) VALUES (?, ?, COALESCE(?, (SELECT "
                + "MAX(wf_employmeename) FROM tb_wfbentity_sys_employees WHERE wf_employmeecode = ?)), ?, "
                + "COALESCE(CAST(? AS TIMESTAMP), LOCALTIMESTAMP(0)), ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        Object[] values = {eId == null ? UUID.randomUUID().toString() : eId, employeeId, employeeName, employeeId, orgCode,
                applyTime, examId, questionId, answerId, result, peccancy, sensorId, field20, depCode, orgName};
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
        if (!conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
            ps.executeUpdate();
        }
        // 过程不返回结果集：空结果
        SimpleResultSet none = new SimpleResultSet();
        none.addColumn("result", java.sql.Types.INTEGER, 10, 0);
        return none;
    }

    // sp_ExamGetQuestionsHByEMP：人员所在部门在有效期内的题目，needdtcount 为应答题数，curdtcount 为今日答对数
    public static ResultSet getQuestions(Connection conn, String userId) throws SQLException {
        PreparedStatement ps = conn.prepareStatement("SELECT h.wf_distributeorgcode, h.wf_questionid, h.wf_questionname, "
                + "h.wf_questiontype, h.wf_questionclass, COUNT(*) OVER () AS needdtcount, (SELECT COUNT(*) FROM "
                + "tb_wfbentity_aqdt_result r WHERE r.wf_applyemployeeid = ? AND r.wf_questionresult = '正确' AND "
                + "CAST(r.wf_applytime AS DATE) = CURRENT_DATE) AS curdtcount FROM tb_wfbentity_aqdt_question_h h "
                + "JOIN tb_wfbentity_sys_employeesorgassign a ON a.wf_orgcode = h.wf_distributeorgcode "
                + "WHERE a.wf_employmeecode = ? AND LOCALTIMESTAMP BETWEEN h.wf_startdate AND h.wf_enddate ORDER BY h.wf_questionid");
        ps.setString(1, userId);
        ps.setString(2, userId);
        return ps.executeQuery();
    }

    // sp_PositionCard：定位卡记录（人员与定位卡号）
    public static ResultSet positionCards(Connection conn) throws SQLException {
        return conn.prepareStatement("SELECT id, userid AS userId, CHECKTIME AS checkTime, ERESULT AS eresult, "
                + "SENSORID AS sensorId FROM examination ORDER BY id").executeQuery();
    }

    // fn_kq_org_secu：部门及其全部下级部门编码
    public static ResultSet orgTree(Connection conn, Integer root) throws SQLException {
        PreparedStatement ps = conn.prepareStatement("WITH RECURSIVE t(code) AS (SELECT wf_orgcode FROM "
                + "tb_wfbentity_sys_organization WHERE wf_orgcode = ? UNION ALL SELECT o.wf_orgcode FROM "
                + "tb_wfbentity_sys_organization o JOIN t ON o.wf_parentorgcode = t.code) SELECT code FROM t");
        ps.setString(1, root + "");
        return ps.executeQuery();
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // Reports no connection properties, unlike Microsoft's driver, which lists the ones it
        // supports.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        // Throws here, whereas Microsoft's driver returns its own parent logger.
        throw new SQLFeatureNotSupportedException();
    }
}
