/*
 * Maintains a dictionary whose parent and child entries share one table. A parent row holds its
 * code in filed; a child row points to a parent through parentCode and holds a dictLabel. save,
 * update and del keep parent codes unique and labels unique under one parent, and refuse to delete
 * a parent that still has children. page and getDictDataValue pair each parent with its child rows
 * in DictDataField objects. Rejected input returns a Result with code 4002 and a message.
 */
package com.zenrivo.dongguashan.service;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.zenrivo.dongguashan.common.Result;
import com.zenrivo.dongguashan.common.ResultCode;
import com.zenrivo.dongguashan.dao.dos.DictDataField;
import com.zenrivo.dongguashan.dao.dos.WfbentitySysDictData;
import com.zenrivo.dongguashan.dao.mapper.WfbentitySysDictDataMapper;
import com.zenrivo.dongguashan.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.apache.shiro.util.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class DictService {
    private static final Logger log = LoggerFactory.getLogger(DictService.class);

    @Autowired
    WfbentitySysDictDataMapper dictDataMapper;
    /**
     * 新增字典接口
     */
    public Result save(JSONObject jsonObject) {
        WfbentitySysDictData dictData = new WfbentitySysDictData();

        //判断是父级还是子集  父级字典编码和字典值必填 子级 父级字段编码必填
        if(jsonObject.containsKey("filed")){//父级字段
            Example example=new Example(WfbentitySysDictData.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andNotEqualTo("filed",null);
            List<WfbentitySysDictData> wfbentitySysDictData = dictDataMapper.selectByExample(example);
            // Duplicates are found in Java over every fetched row, comparing filed exactly and
            // case-sensitively; the first match rejects with 4002.
            for (WfbentitySysDictData wfbentitySysDictDatum : wfbentitySysDictData) {
                if(jsonObject.getString("filed").equals(wfbentitySysDictDatum.getFiled())){
                    return new Result(4002, "字典编码已存在,请重新输入",false);
                }
            }
            dictData.setFiled(jsonObject.getString("filed"));
        }else if(!StringUtils.isEmpty(jsonObject.getString("dictLabel"))) {
            dictData.setDictLabel(jsonObject.getString("dictLabel"));
            if (!StringUtils.isEmpty(jsonObject.getString("parentCode"))) {
                dictData.setParentCode(jsonObject.getString("parentCode"));
                Example example = new Example(WfbentitySysDictData.class);
                Example.Criteria criteria = example.createCriteria();
                // Labels only need to be unique among children of the same parentCode; the same
                // label under another parent is accepted.
                criteria.andEqualTo("parentCode", jsonObject.getString("parentCode"));
                List<WfbentitySysDictData> dictValue = dictDataMapper.selectByExample(example);
                if (dictValue != null && dictValue.size() > 0) {
                    for (WfbentitySysDictData data : dictValue) {
                        if (jsonObject.getString("dictLabel").equals(data.getDictLabel())) {
                            return new Result(4002, "已有该字典值,请重新输入",false);
                        }
                    }
                }
            }
        }
        // dictValue is required for parent and child rows alike.
        if(StringUtils.isEmpty(jsonObject.getString("dictValue"))){
            return new Result(4002, "缺少字典名称",false);
        }
        dictData.setDictValue(jsonObject.getString("dictValue"));
        if (jsonObject.containsKey("dictSort")) {
            // parseInt throws NumberFormatException on a non-numeric dictSort such as "a".
            dictData.setDictSort(Integer.parseInt(jsonObject.getString("dictSort")));
        }
        if (jsonObject.containsKey("status")) {
            dictData.setStatus(jsonObject.getString("status"));
        }
        if (jsonObject.containsKey("remark")) {
            dictData.setRemark(jsonObject.getString("remark"));
        }
        if (dictDataMapper.insertSelective(dictData) > 0) {
            return Result.SUCCESS();
        } else {
            return new Result(4002, "添加失败",false);
        }
    }
    //修改字典接口
    public Result update(JSONObject jsonObject) {

        WfbentitySysDictData dictData = new WfbentitySysDictData();
            // Only keys present in the request are set, and updateByExampleSelective writes only
            // non-null fields, so absent keys leave stored values unchanged.
            if(jsonObject.containsKey("dictValue")){
                dictData.setDictValue(jsonObject.getString("dictValue"));
            }
            if(jsonObject.containsKey("status")){
                dictData.setStatus(jsonObject.getString("status"));
            }
            if(jsonObject.containsKey("remark")){
                dictData.setRemark(jsonObject.getString("remark"));
            }
            // dictCode selects the row to change; without it nothing is updated.
            if (jsonObject.containsKey("dictCode") && !StringUtils.isEmpty(jsonObject.getString("dictCode"))) {
                if (jsonObject.containsKey("dictLabel")) {
                    dictData.setDictLabel(jsonObject.getString("dictLabel"));
                    // Here filed names the parent whose children are checked, so a renamed child
                    // must carry its parent's code as filed; without filed the new label is not
                    // checked for duplicates. The row being updated does not count against itself.
                    if (jsonObject.containsKey("filed") && !StringUtils.isEmpty(jsonObject.getString("filed"))) {
                        //查询是否存在
                        Example example = new Example(WfbentitySysDictData.class);
                        Example.Criteria criteria = example.createCriteria();
                        criteria.andEqualTo("parentCode", jsonObject.getString("filed"));
                        List<WfbentitySysDictData> dictValue = dictDataMapper.selectByExample(example);
                        for (WfbentitySysDictData data : dictValue) {
                            if (jsonObject.getString("dictLabel").equals(data.getDictLabel())
                                    && !jsonObject.getString("dictCode").equals(String.valueOf(data.getDictCode()))) {
                                return new Result(4002, "已有该字典值,请重新输入",false);
                            }
                        }
                    }
                }
            } else {
                return new Result(4002, "字典信息未选择",false);
            }
        //设置修改时间
        dictData.setUpdateTime(DateUtil.defaultFormatTime(new Date()));

        Example example = new Example(WfbentitySysDictData.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("dictCode", jsonObject.getString("dictCode"));
        // Returns the number of matched rows; a dictCode matching nothing gives zero and the 修改失败
        // message.
        int i = dictDataMapper.updateByExampleSelective(dictData, example);
        if (i > 0) {
            return Result.SUCCESS();
        } else {
            return new Result(4002, "修改失败",false);
        }
    }
    //删除字典接口
    public Result del(String dictCode) {
        if(StringUtils.isEmpty(dictCode)){
            return new Result(4002, "未选择删除的字典",false);
        }
        //查询该字典
        Example example=new Example(WfbentitySysDictData.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("dictCode",dictCode);
        // An unknown dictCode matches no row; the delete below then removes nothing and fails.
        List<WfbentitySysDictData> dictValue = dictDataMapper.selectByExample(example);
        // Only parent rows carry filed; for them, any row whose parentCode equals that filed
        // blocks the delete, so children must go first.
        if(dictValue.size()>0&&dictValue.get(0).getFiled()!=null){//如果还有子类型,不能删除
            Example example2=new Example(WfbentitySysDictData.class);
            Example.Criteria criteria1 = example2.createCriteria();
            criteria1.andEqualTo("parentCode",dictValue.get(0).getFiled());
            List<WfbentitySysDictData> dictValues = dictDataMapper.selectByExample(example2);
            if(dictValues.size()>0){
                return new Result(4002, "该字典还有子字典,请先删除子字典!",false);
            }
        }

        Example example1 = new Example(WfbentitySysDictData.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("dictCode", dictCode);
        int i = dictDataMapper.deleteByExample(example1);
        if (i > 0) {
            return Result.SUCCESS();
        } else {
            return new Result(4002, "删除失败",false);
        }
    }
    //查询子级字典
    public Result getDictValue(String filed) {
        Example example=new Example(WfbentitySysDictData.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("parentCode",filed);
        // Returns the children of one parent; an empty list is reported as a 4002 failure rather
        // than an empty success.
        List<WfbentitySysDictData> dictValues = dictDataMapper.selectByExample(example);
        if(dictValues!=null&&dictValues.size()>0){
            return new Result(ResultCode.SUCCESS,dictValues);
        }else{
            return new Result(4002, "字典数据不存在",false);
        }

    }
    //字典父集分页查询接口
    public Result page(Map<String, String> map) {
        // Defaults of page 1 and 10 rows apply only when the keys are absent; a present but empty
        // value makes parseInt throw.
        Integer pageNum = 1;
        Integer pageSize = 10;
        //创建Example对象 ， 指定一个泛型（数据库表对应的对象）
        Example example = new Example(WfbentitySysDictData.class);
        //拿到查询的条件
        Example.Criteria criteria = example.createCriteria();

        if (map.containsKey("pageNum")) {
            pageNum = Integer.parseInt(map.get("pageNum"));
        }
        if (map.containsKey("pageSize")) {
            pageSize = Integer.parseInt(map.get("pageSize"));
        }
        if (map.containsKey("filed") && !StringUtils.isEmpty(map.get("filed"))) {
            criteria.andEqualTo("filed", map.get("filed"));
        }
        if (map.containsKey("dictValue") && !StringUtils.isEmpty(map.get("dictValue"))) {
            // andLike adds no wildcards, so dictValue must carry its own % to match part of a
            // value; "abc" alone matches only "abc".
            criteria.andLike("dictValue", map.get("dictValue"));
        }
        if (map.containsKey("status") && !StringUtils.isEmpty(map.get("status"))) {
            criteria.andEqualTo("status", map.get("status"));
        }
        List<DictDataField> result = new ArrayList<DictDataField>();
        //分页设置  页码，每页条数
        PageHelper.startPage(pageNum, pageSize);
        // Rows whose filed is null or empty fail this SQL comparison, so child rows, which save
        // leaves without filed, are left out.
        criteria.andNotEqualTo("filed", "");
        //调用dao层 进行查询
        List<WfbentitySysDictData> filed = dictDataMapper.selectByExample(example);
        for (WfbentitySysDictData s : filed) {
            Example example1 = new Example(WfbentitySysDictData.class);
            Example.Criteria criteria1 = example1.createCriteria();
            criteria1.andEqualTo("filed", s.getFiled());
            // Looks the parent up again by its filed and uses the first match; if several rows
            // share a filed, only the first is used.
            List<WfbentitySysDictData> data = dictDataMapper.selectByExample(example1);
            if (data.get(0) == null) {
                return Result.SUCCESS();
            } else {
                Example example2 = new Example(WfbentitySysDictData.class);
                Example.Criteria criteria2 = example2.createCriteria();
                criteria2.andEqualTo("parentCode", s.getFiled());
                List<WfbentitySysDictData> dictValue = dictDataMapper.selectByExample(example2);

                // Each parent becomes one DictDataField carrying its code, value, status and child
                // rows.
                DictDataField dictDataField = getDictDataField(data.get(0), dictValue);
                result.add(dictDataField);
            }
        }
        PageInfo<DictDataField> pageInfo = new PageInfo<DictDataField>(result);

        pageInfo.setTotal(new PageInfo<WfbentitySysDictData>(filed).getTotal());

        return new Result(ResultCode.SUCCESS, pageInfo);

    }
    //pageInfo对象封装
    private DictDataField getDictDataField(WfbentitySysDictData fieldDictData,
                                           List<WfbentitySysDictData> parentDictData) {
        // Copies the parent row's fields; the child list goes into the field named parent, and a
        // null list leaves it unset.
        DictDataField dictDataField = new DictDataField();
        dictDataField.setFiled(fieldDictData.getFiled());
        dictDataField.setDictCode(fieldDictData.getDictCode());
        dictDataField.setStatus(fieldDictData.getStatus());
        dictDataField.setDictValue(fieldDictData.getDictValue());
        if (parentDictData != null) {
            dictDataField.setParent(parentDictData);
        }
        return dictDataField;
    }
    //根据父级字典,查询子级字段接口

    public Result getDictDataValue(String filed) {
        if(StringUtils.isEmpty(filed)){
            return new Result(4002, "缺少字典父级信息",false);
        }
        // filed may list several parent codes separated by commas: "a,b" yields two entries in
        // that order; spaces are not trimmed, so "a, b" looks up " b".
        String[] split = filed.split(",");
        List<DictDataField> result=new ArrayList<>();
        for(String s:split){
            DictDataField dictData=new DictDataField();
            dictData.setFiled(s);
            Example example=new Example(WfbentitySysDictData.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("filed",s);
            List<WfbentitySysDictData> data = dictDataMapper.selectByExample(example);
            // Each listed code must exist as a parent row; otherwise the request fails with 4002.
            if(data.isEmpty()){
                return new Result(4002, "字典数据不存在",false);
            }
            dictData.setDictCode(data.get(0).getDictCode());
            dictData.setDictValue(data.get(0).getDictValue());
            Example example1=new Example(WfbentitySysDictData.class);
            Example.Criteria criteria1 = example1.createCriteria();
            criteria1.andEqualTo("parentCode",s);
            List<WfbentitySysDictData> dictValue = dictDataMapper.selectByExample(example1);
            // Parents without children keep parent unset instead of getting an empty list.
            if(!CollectionUtils.isEmpty(dictValue)){
                dictData.setParent(dictValue);
            }
            result.add(dictData);
        }

        return new Result(ResultCode.SUCCESS,result);

    }
}
