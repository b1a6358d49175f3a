-- Schema of the SQL Server stand-in (stubs/, see standin.sqlserver.Driver): the tables that the
-- project's SQL and entities name on the aqdt side and the linked attendance server, and the
-- procedures and table function written as Java aliases.
CREATE TABLE IF NOT EXISTS tb_wfbentity_aqdt_result (
  wf_e__id VARCHAR(255),
  wf_b__id VARCHAR(255),
  wf_hh VARCHAR(255),
  wf_createby_e__id VARCHAR(255),
  wf_createby_b__id VARCHAR(255),
  wf_businessid VARCHAR(255),
  wf_orgid VARCHAR(255),
  wf_orgname VARCHAR(255),
  wf_depid VARCHAR(255),
  wf_depcode VARCHAR(255),
  wf_depname VARCHAR(255),
  wf_applyemployeeid VARCHAR(255),
  wf_applyemployeename VARCHAR(255),
  wf_applytime DATETIME,
  wf_examid VARCHAR(255),
  wf_questionid VARCHAR(255),
  wf_answerid VARCHAR(255),
  wf_questionresult VARCHAR(255),
  wf_fenshu VARCHAR(255),
  wf_boolpeccancy VARCHAR(255),
  wf_timeconsuming VARCHAR(255),
  wf_remarkh VARCHAR(255),
  wf_createuserid VARCHAR(255),
  wf_createusername VARCHAR(255),
  wf_createtime VARCHAR(255),
  wf_lastupdateuserid VARCHAR(255),
  wf_lastupdateusername VARCHAR(255),
  wf_lastupdatetime VARCHAR(255),
  wf_field1 VARCHAR(255),
  wf_field2 VARCHAR(255),
  wf_field3 VARCHAR(255),
  wf_field4 VARCHAR(255),
  wf_field5 VARCHAR(255),
  wf_field6 VARCHAR(255),
  wf_field7 VARCHAR(255),
  wf_field8 VARCHAR(255),
  wf_field9 VARCHAR(255),
  wf_field10 VARCHAR(255),
  wf_field11 VARCHAR(255),
  wf_field12 VARCHAR(255),
  wf_field13 VARCHAR(255),
  wf_field14 VARCHAR(255),
  wf_field15 VARCHAR(255),
  wf_field16 VARCHAR(255),
  wf_field17 VARCHAR(255),
  wf_field18 VARCHAR(255),
  wf_field19 VARCHAR(255),
  wf_field20 VARCHAR(255),
  wf_sensorid VARCHAR(255),
  wf_orgcode VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_kq_checklog (
  wf_e__id VARCHAR(255),
  wf_b__id VARCHAR(255),
  wf_kqid VARCHAR(255) DEFAULT RANDOM_UUID() PRIMARY KEY,
  wf_ygh VARCHAR(255),
  wf_ygxm VARCHAR(255),
  wf_bmbh VARCHAR(255),
  wf_kqsj VARCHAR(255),
  wf_kqsbbh VARCHAR(255),
  wf_kqsbmc VARCHAR(255),
  wf_attribute1 VARCHAR(255),
  wf_attribute2 VARCHAR(255),
  wf_attribute3 VARCHAR(255),
  wf_attribute4 VARCHAR(255),
  wf_attribute5 VARCHAR(255),
  wf_attribute6 VARCHAR(255),
  wf_attribute7 VARCHAR(255),
  wf_attribute8 VARCHAR(255),
  wf_attribute9 VARCHAR(255),
  wf_attribute10 VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_kq_checklog_jx (
  wf_e__id VARCHAR(255),
  wf_b__id VARCHAR(255),
  wf_kqid VARCHAR(255) DEFAULT RANDOM_UUID() PRIMARY KEY,
  wf_ygh VARCHAR(255),
  wf_ygxm VARCHAR(255),
  wf_bmbh VARCHAR(255),
  wf_kqsj VARCHAR(255),
  wf_kqsbbh VARCHAR(255),
  wf_kqsbmc VARCHAR(255),
  wf_attribute1 VARCHAR(255),
  wf_attribute2 VARCHAR(255),
  wf_attribute3 VARCHAR(255),
  wf_attribute4 VARCHAR(255),
  wf_attribute5 VARCHAR(255),
  wf_attribute6 VARCHAR(255),
  wf_attribute7 VARCHAR(255),
  wf_attribute8 VARCHAR(255),
  wf_attribute9 VARCHAR(255),
  wf_attribute10 VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_aqdt_qr_msg (
  wf_id INT IDENTITY PRIMARY KEY,
  wf_data VARCHAR(255),
  wf_path VARCHAR(255),
  wf_img VARCHAR(1000000),
  wf_add_time VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS SyncDept (
  wf_sortcode VARCHAR(255),
  wf_orgcode VARCHAR(255),
  wf_orgname VARCHAR(255),
  wf_parentorgcode VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_aqdt_visitor (
  wf_id INT IDENTITY PRIMARY KEY,
  wf_code VARCHAR(255),
  wf_type INT,
  wf_Interviewee VARCHAR(255),
  wf_Visitors VARCHAR(255),
  wf_Visitors_size INT,
  wf_phone VARCHAR(255),
  wf_idCard VARCHAR(255),
  wf_Event VARCHAR(255),
  wf_start_time VARCHAR(255),
  wf_end_time VARCHAR(255),
  wf_add_userid VARCHAR(255),
  wf_add_time VARCHAR(255),
  wf_address VARCHAR(255),
  wf_region VARCHAR(255),
  wf_is_eat INT,
  wf_is_eat_size INT,
  wf_state INT,
  wf_Approval INT,
  wf_opinion VARCHAR(255),
  wf_App_Time VARCHAR(255),
  wf_qr_code VARCHAR(1000000),
  wf_opentId VARCHAR(255),
  wf_field1 VARCHAR(255),
  wf_field2 VARCHAR(255),
  wf_field3 VARCHAR(255),
  wf_field4 VARCHAR(255),
  wf_field5 VARCHAR(255),
  wf_field6 VARCHAR(255),
  wf_field7 VARCHAR(255),
  wf_field8 VARCHAR(255),
  wf_field9 VARCHAR(255),
  wf_field10 VARCHAR(255),
  wf_field11 VARCHAR(255),
  wf_field12 VARCHAR(255),
  wf_field13 VARCHAR(255),
  wf_field14 VARCHAR(255),
  wf_field15 VARCHAR(255),
  wf_field16 VARCHAR(255),
  wf_field17 VARCHAR(255),
  wf_field18 VARCHAR(255),
  wf_field19 VARCHAR(255),
  wf_field20 VARCHAR(255),
  wf_memo VARCHAR(255),
  wf_version VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_aqdt_visitor_event (
  wf_id INT IDENTITY PRIMARY KEY,
  wf_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS examination (
  id INT IDENTITY PRIMARY KEY,
  userid INT,
  CHECKTIME DATETIME,
  ERESULT VARCHAR(255),
  SENSORID VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_aqdt_face (
  id INT IDENTITY PRIMARY KEY,
  category VARCHAR(255),
  method VARCHAR(255),
  info VARCHAR(255),
  subsystem VARCHAR(255),
  [from] VARCHAR(255),
  user_ids VARCHAR(255),
  sid VARCHAR(255),
  domain_id VARCHAR(255),
  info_array VARCHAR(255),
  protocol VARCHAR(255),
  org_name VARCHAR(255),
  node_code VARCHAR(255),
  device_code VARCHAR(255),
  alarm_code VARCHAR(255),
  node_type VARCHAR(255),
  alarm_date BIGINT,
  alarm_grade INT,
  is_save INT,
  unit_type INT,
  acs_channel_code VARCHAR(255),
  enter_or_exit INT,
  open_type_str VARCHAR(255),
  card_type INT,
  swing_time DATETIME,
  extend_device_code VARCHAR(255),
  device_name VARCHAR(255),
  open_type VARCHAR(255),
  open_result INT,
  error_detail VARCHAR(255),
  extend_id VARCHAR(255),
  acs_channel_name VARCHAR(255),
  card_status VARCHAR(255),
  rfid_type INT,
  alarm_type INT,
  channel_seq INT,
  org_code VARCHAR(255),
  channel_name VARCHAR(255),
  alarm_stat INT,
  is_event INT
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_aqdt_question_h (
  wf_e__id INT IDENTITY PRIMARY KEY,
  wf_b__id INT,
  wf_createby_e__id INT,
  wf_createby_b__id INT,
  wf_businessid INT,
  wf_orgid INT,
  wf_orgcode VARCHAR(255),
  wf_orgname VARCHAR(255),
  wf_depid INT,
  wf_depcode VARCHAR(255),
  wf_depname VARCHAR(255),
  wf_applyemployeeid VARCHAR(255),
  wf_applyemployeename VARCHAR(255),
  wf_applytime DATETIME,
  wf_questionid INT,
  wf_questionname VARCHAR(255),
  wf_distributeorgid INT,
  wf_distributeorgcode VARCHAR(255),
  wf_distributeorgname VARCHAR(255),
  wf_questiontypecode VARCHAR(255),
  wf_questiontype VARCHAR(255),
  wf_questionclass VARCHAR(255),
  wf_level VARCHAR(255),
  wf_questiondepcode VARCHAR(255),
  wf_questiondepname VARCHAR(255),
  wf_questionquarterscode VARCHAR(255),
  wf_questionquartersname VARCHAR(255),
  wf_startdate DATETIME,
  wf_enddate DATETIME,
  wf_questionstatus VARCHAR(255),
  wf_remarkh VARCHAR(255),
  wf_createuserid INT,
  wf_createusername VARCHAR(255),
  wf_createtime DATETIME,
  wf_lastupdateuserid INT,
  wf_lastupdateusername VARCHAR(255),
  wf_lastupdatetime DATETIME
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_aqdt_question_l (
  wf_e__id INT IDENTITY PRIMARY KEY,
  wf_b__id INT,
  wf_hh VARCHAR(255),
  wf_createby_e__id INT,
  wf_createby_b__id INT,
  wf_linecount INT,
  wf_questionid INT,
  wf_code VARCHAR(255),
  wf_describe VARCHAR(255),
  wf_boolright VARCHAR(255),
  wf_remarkl VARCHAR(255),
  wf_createtime DATETIME,
  wf_createuserid INT,
  wf_createusername VARCHAR(255),
  wf_lastupdateuserid INT,
  wf_lastupdateusername VARCHAR(255),
  wf_lastupdatetime VARCHAR(255),
  wf_questionidid INT
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_sys_dict_data (
  dict_code INT IDENTITY PRIMARY KEY,
  filed VARCHAR(255),
  dict_label VARCHAR(255),
  parent_code VARCHAR(255),
  dict_value VARCHAR(255),
  dict_sort INT,
  status VARCHAR(255),
  remark VARCHAR(255),
  update_time VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_sys_employees (
  wf_employmeecode BIGINT,
  wf_employmeename VARCHAR(255),
  wf_sex VARCHAR(255),
  wf_birthday VARCHAR(255),
  wf_email VARCHAR(255),
  wf_idcardnum VARCHAR(255),
  wf_mphone VARCHAR(255),
  wf_address VARCHAR(255),
  wf_orgcode VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_sys_organization (
  wf_sortcode VARCHAR(255),
  wf_orgcode VARCHAR(255) PRIMARY KEY,
  wf_orgname VARCHAR(255),
  wf_parentorgcode VARCHAR(255),
  wf_orgstatus INT DEFAULT 1
);

CREATE TABLE IF NOT EXISTS tb_wfbentity_sys_employeesorgassign (
  wf_employmeecode VARCHAR(255),
  wf_orgcode VARCHAR(255)
);

CREATE ALIAS IF NOT EXISTS sp_ExamSaveResult FOR "standin.sqlserver.Driver.saveResult";
CREATE ALIAS IF NOT EXISTS sp_ExamGetQuestionsHByEMP FOR "standin.sqlserver.Driver.getQuestions";
CREATE ALIAS IF NOT EXISTS sp_PositionCard FOR "standin.sqlserver.Driver.positionCards";
CREATE ALIAS IF NOT EXISTS fn_kq_org_secu FOR "standin.sqlserver.Driver.orgTree";
