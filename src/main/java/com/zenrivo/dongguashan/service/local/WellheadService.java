/*
 * Builds wellhead headcount views and records wellhead swipe events. getTypeData walks a
 * department subtree through getTree and gives each department a user count and a wellSize, which
 * is its down count minus its up count. local, external and dayInfo read those results. list pages
 * the stored wellhead records, and look and all report users who have down records but no up
 * records. insert writes each swipe to the attendance mapper first and, only if that succeeds, to
 * the wellhead mapper under the same generated id.
 */
package com.zenrivo.dongguashan.service.local;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.zenrivo.dongguashan.common.PageResult;
import com.zenrivo.dongguashan.common.Result;
import com.zenrivo.dongguashan.common.ResultCode;
import com.zenrivo.dongguashan.dao.attendance.AttendanceJxMapper;
import com.zenrivo.dongguashan.dao.localMysql.MySqlWellheadMapper;
import com.zenrivo.dongguashan.dao.localMysql.MysqlDeptMapper;
import com.zenrivo.dongguashan.dao.localMysql.MysqlUserMapper;
import com.zenrivo.dongguashan.model.AttendanceJx;
import com.zenrivo.dongguashan.model.localMysql.Dept;
import com.zenrivo.dongguashan.model.localMysql.User;
import com.zenrivo.dongguashan.model.localMysql.Wellhead;
import com.zenrivo.dongguashan.utils.IdUtil;
import com.zenrivo.dongguashan.utils.PageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 本部井口信息接口服务层
 */
@Service
@Transactional(rollbackFor=Exception.class)
public class WellheadService {
	
	/**
	 * Used to log per-department and daily counts and the outcome of each insert.
	 */
	private static final Logger log = LoggerFactory.getLogger(WellheadService.class);
	
	/**
	 * Destination of the first write in insert, and the table searched when checking whether a
	 * generated id is already in use.
	 */
	@Resource
	private AttendanceJxMapper attendanceJxMapper;
	
	/**
	 * Source of the down and up counts, the per-user record used by look and all, and the paged
	 * record list; insert writes its second copy here.
	 */
	@Resource
	private MySqlWellheadMapper mySqlWellheadMapper;
	
	@Resource
	private MysqlDeptMapper mysqlDeptMapper;
	
	@Resource
	private MysqlUserMapper mysqlUserMapper;

	
	/**
	 * 本部
	 */
	public Result local(Map<String,String> extend) {
		// The fixed parent id is the subtree root; the root itself is not in the result, only its
		// descendants.
		JSONArray array = getTypeData("600001");
		return new Result(ResultCode.SUCCESS, array);
	}
	
	/**
	 * 外部
	 */
	public Result external(Map<String,String> extend) {
		JSONArray array = getTypeData("700001");
		return new Result(ResultCode.SUCCESS, array);
	}
	
	/**
	 * Queries each department in the subtree one at a time and runs three count queries per
	 * department. A department with 5 down records and 3 up records gets wellSize 2. A negative
	 * wellSize is possible if up exceeds down.
	 */
	public JSONArray getTypeData(String parentId) {
		JSONArray array = new JSONArray();
		List<String> list = new ArrayList<String>();
		getTree(parentId, list);
		for (String s : list) {
			JSONObject json = JSONObject.fromObject(mysqlDeptMapper.selectByPrimaryKey(s));
			// These two fields are removed so they are not returned to the caller.
			json.remove("sortCode");
			json.remove("parentId");
			json.put("userSize", mysqlUserMapper.getCount(s));
			int down = mySqlWellheadMapper.getDownWellSize(s);
			int up = mySqlWellheadMapper.getUpWellSize(s);
			json.put("wellSize", down - up);
			log.info("部门ID：{}，未上井人数：{} ！",s,json.get("wellSize"));
			array.add(json);
		}
		return array;
	}
	
	/**
	 * Appends descendant ids depth-first in preorder, with siblings ordered by sort_code. For root
	 * R with children A (sort 1) and B (sort 2), where A has child A1, the list becomes [A, A1,
	 * B]. The caller owns the list, and this method only appends to it.
	 */
	public void getTree(String parentId,List<String> list) {
		Example example = new Example(Dept.class);
		Example.Criteria criteria = example.createCriteria();
		example.setOrderByClause("sort_code ASC");
		criteria.andEqualTo("parentId", parentId);//查询条件为parentId=参数传递的parentId
		List<Dept> deptList = mysqlDeptMapper.selectByExample(example);
		if (deptList != null && deptList.size() > 0) {
			for (Dept de : deptList) {
				list.add(de.getDeptId());
				getTree(de.getDeptId(), list);
			}
		}
	}
	
	/**
	 * 井口记录分页列表
	 */
	public Result list(Map<String,String> extend) {
		// The comment on this line says it fills the paging parameters. parseInt below throws if
		// either value is missing or not an integer.
		PageUtil.page(extend);//获取分页参数
		int page = Integer.parseInt(extend.get("pageNum"));
		int limit = Integer.parseInt(extend.get("pageSize"));
		// PageHelper applies the page only to the next query on this thread, so nothing may query
		// between here and selectByExample.
		PageHelper.startPage(page, limit);
		Example example = new Example(Wellhead.class);
		Example.Criteria criteria = example.createCriteria();
		if (extend.containsKey("deptId")) {
			String deptId = extend.get("deptId");
			if(StringUtils.isNotEmpty(deptId)) {
				// Each text filter is a substring match, and an empty or absent value adds no
				// condition.
				criteria.andLike("wfBmbh", "%" + deptId + "%");
			}
		}
		if (extend.containsKey("userId")) {
			String userId = extend.get("userId");
			if(StringUtils.isNotEmpty(userId)) {
				criteria.andLike("wfYgh", "%" + userId + "%");
			}
		}
		if (extend.containsKey("userName")) {
			String userName = extend.get("userName");
			if(StringUtils.isNotEmpty(userName)) {
				criteria.andLike("wfYgxm", "%" + userName + "%");
			}
		}
		if (extend.containsKey("startTime")) {
			String startTime = extend.get("startTime");
			if(StringUtils.isNotEmpty(startTime)) {
				// Both time bounds are inclusive and are passed as the raw strings received.
				criteria.andGreaterThanOrEqualTo("wfKqsj", startTime);
			}
		}
		if (extend.containsKey("endTime")) {
			String endTime = extend.get("endTime");
			if(StringUtils.isNotEmpty(endTime)) {
				criteria.andLessThanOrEqualTo("wfKqsj", endTime);
			}
		}
		// The cast works because PageHelper returns its Page list for the started query; getTotal
		// is the count before paging.
		Page<Wellhead> pageInfo = (Page<Wellhead>) mySqlWellheadMapper.selectByExample(example);
		return new Result(ResultCode.SUCCESS, new PageResult(pageInfo.getTotal(),pageInfo.getResult()));
	}
	
	/**
	 * 查看部门下未上井员工信息
	 */
	public Result look(String deptId) {
		JSONArray array = new JSONArray();
		//先查询部门下所有员工，再逐个查询上下井记录
		Example example = new Example(User.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("deptId", deptId);
		// An unknown deptId gives an empty list, and the result is then an empty array.
		List<User> list = mysqlUserMapper.selectByExample(example);
        for (User user : list) {
        	String userId = user.getUserId();//员工工号
        	int userDown = mySqlWellheadMapper.getUserDownSize(userId);//下井人数大于0
        	// A user counts as still below while today's down records outnumber the up records, so
        	// someone with 2 downs and 1 up is listed.
        	if(userDown > 0) {
        		int userUp = mySqlWellheadMapper.getUserUpSize(userId);//上井次数少于下井次数
        		if(userUp < userDown) {
        			//查询该员工下井时间信息，并添加到JSONArray。
        			Map<String, Object> map = mySqlWellheadMapper.getOne(userId);
        			array.add(map);
        		}
        	}
		}
		return new Result(ResultCode.SUCCESS,array);
	}
	
	/**
	 * 载入所有未上井人员信息
	 */
	public Result all() {
		JSONArray array = new JSONArray();
		// Same rule as look, applied to every user id the mapper returns and not limited to one
		// department.
		List<String> list = mysqlUserMapper.getUserList();
        for (String s : list) {
        	int userDown = mySqlWellheadMapper.getUserDownSize(s);//下井人数大于0
        	if(userDown > 0) {
        		int userUp = mySqlWellheadMapper.getUserUpSize(s);//上井次数少于下井次数
        		if(userUp < userDown) {
        			//查询该员工下井时间信息，并添加到JSONArray。
        			Map<String, Object> map = mySqlWellheadMapper.getOne(s);
        			array.add(map);
        		}
        	}
		}
		return new Result(ResultCode.SUCCESS,array);
	}
	
	/**
	 * 今日未上井人员信息
	 */
	public Result dayInfo() {
		JSONObject json = new JSONObject();
		int dayDown = mySqlWellheadMapper.getDayDown();//今日下井人数
		int dayUp = mySqlWellheadMapper.getDayUp();//今日上井人数
		log.info("今日下井人数：{} ，上井人数：{} ，未上井人数：{} ！",dayDown,dayUp,(dayDown-dayUp));
		// all is the plain difference of today's counts. local and external are computed
		// separately from the full per-department wellSize values of the two trees.
		json.put("all", (dayDown-dayUp));
		//解析本部和外协信息
		JSONArray local = getTypeData("600001");
		int localSize = 0;
		JSONArray external = getTypeData("700001");
		int externalSize = 0;
		for (Object obj : local) {
			JSONObject js = JSONObject.fromObject(obj);
			// Skipping "0" does not change the sum. Negative values are still added, so wellSize
			// values 2, 0 and -1 give 1.
			if (!"0".equals(js.get("wellSize").toString())) {
				localSize = localSize + Integer.parseInt(js.get("wellSize").toString());
			}
		}
		for (Object obj : external) {
			JSONObject js = JSONObject.fromObject(obj);
			if (!"0".equals(js.get("wellSize").toString())) {
				externalSize = externalSize + Integer.parseInt(js.get("wellSize").toString());
			}
		}
		json.put("local", localSize);
		json.put("external", externalSize);
		log.info("本部未上井人数：{} ！外协未上井人数：{} ！",localSize,externalSize);
		return new Result(ResultCode.SUCCESS, json); 
	}
	
	/**
	 * 增加上井/下井考勤信息
	 */
	public Result insert(JSONObject extend) {
		
		List<String> list = new ArrayList<String>();
		list.add("personId");//员工工号
		list.add("personName");//员工姓名
		list.add("deptId");//部门编号
		list.add("swingTime");//刷卡时间
		list.add("deviceCode");//刷卡设备编号
		list.add("deviceName");//刷卡设备名称
		list.add("orgName");//上井/下井 类型
		// Fields are checked in list order, and the first missing key is named in the FAIL result.
		// Only presence is checked, not the value.
		for (String s : list) {
			if(!extend.containsKey(s)) {
				log.info("属性：{} 不存在！",s);
				return new Result(ResultCode.FAIL, "属性："+s+" 不存在！");
			}
		}
		//将传过来的参数取出
		String personId = extend.getString("personId");
		String personName = extend.getString("personName");
		String deptId = extend.getString("deptId");
		String swingTime = extend.getString("swingTime");
		String deviceCode = extend.getString("deviceCode");
		String deviceName = extend.getString("deviceName");
		String orgName = extend.getString("orgName");
		//获取刷卡对象
		Wellhead wellhead = new Wellhead();
		AttendanceJx attendanceJx = new AttendanceJx();
		String id = IdUtil.getId();
		// When the first id is 10 characters or shorter, it is used without the existence check.
		// Otherwise up to 50 redraws run. A redraw of 10 characters or fewer that no attendance
		// row already holds in wfAttribute3 ends the loop.
		if(id.length() > 10) {
			for (int i = 0;i < 50;i++) {
				id = IdUtil.getId();
				if(id.length() > 10) {
					id = IdUtil.getId();
				}else {
					//判断id是否存在。
					Example example = new Example(AttendanceJx.class);
					Example.Criteria criteria = example.createCriteria();
					criteria.andEqualTo("wfAttribute3", id);
					List<AttendanceJx> list1 = attendanceJxMapper.selectByExample(example);
					if(list1.size() == 0) {
						break;
					}
				}
			}
			// If the loop ends with a long id, characters 1 through 10 are kept. A 12-character id
			// loses its first character and its last character.
			if(id.length() > 10) {
				id = id.substring(1, 11);
			}
		}
		attendanceJx.setWfYgh(personId);
		attendanceJx.setWfYgxm(personName);
		attendanceJx.setWfBmbh(deptId);
		attendanceJx.setWfKqsj(swingTime);
		attendanceJx.setWfKqsbbh(deviceCode);
		attendanceJx.setWfKqsbmc(deviceName);
		// The same id is set on both records.
		attendanceJx.setWfAttribute3(id);
		wellhead.setWfYgh(personId);
		wellhead.setWfYgxm(personName);
		wellhead.setWfBmbh(deptId);
		wellhead.setWfKqsj(swingTime);
		wellhead.setWfKqsbbh(deviceCode);
		wellhead.setWfKqsbmc(deviceName);
		wellhead.setWfAttribute3(id);
		// Only the presence of the dgs key matters, not its value.
		if(extend.containsKey("dgs")) {
			attendanceJx.setWfAttribute5("B");//标识
			wellhead.setWfAttribute5("B");//标识
		}
		
		// Any orgName other than the two cases reaches the final FAIL "类型不存在！" without writing
		// anything.
		switch (orgName) {
		case "上井":
			attendanceJx.setWfAttribute4("1");//上井
			wellhead.setWfAttribute4("1");//上井
			// The wellhead copy is written only after the attendance insert reports at least one
			// row. The class-level transaction rolls back on any exception thrown here.
			if(attendanceJxMapper.insertSelective(attendanceJx) > 0) {
				//入数据库信息成功！
				mySqlWellheadMapper.insertSelective(wellhead);
				log.info("员工号：{} , 增加上井记录成功！考勤时间：{} ！",attendanceJx.getWfYgh(),attendanceJx.getWfKqsj());
				return new Result(ResultCode.SUCCESS);
			}else {
				log.info("增加上井数据失败！");
				return new Result(ResultCode.FAIL);
			}
		case "下井":
			attendanceJx.setWfAttribute4("0");//下井
			wellhead.setWfAttribute4("0");//下井
			if(attendanceJxMapper.insertSelective(attendanceJx) > 0) {
				//入数据库信息成功！
				mySqlWellheadMapper.insertSelective(wellhead);
				log.info("员工号：{} , 增加下井记录成功！考勤时间：{} ！",attendanceJx.getWfYgh(),attendanceJx.getWfKqsj());
				return new Result(ResultCode.SUCCESS);
			}else {
				log.info("增加下井数据失败！");
				return new Result(ResultCode.FAIL);
			}
		default:break;
		}
		return new Result(ResultCode.FAIL, "类型不存在！");
		
	}
}
