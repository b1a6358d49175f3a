/*
 * MapStruct mapper between Visitor and VisitorDto in both directions; VisitorService uses it to
 * turn request maps into entities and query rows into DTOs.
 */
package com.zenrivo.dongguashan.common;

import com.zenrivo.dongguashan.model.Visitor;
import com.zenrivo.dongguashan.model.dto.VisitorDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface VisitorConvert {
    VisitorConvert INSTANCE = Mappers.getMapper(VisitorConvert.class);

    /**
     * entity 转化成 dto
     */
    VisitorDto entity2dto(Visitor entity);

    /**
     * dto 转化成 entity
     */
    Visitor dto2entity(VisitorDto dto);

}
