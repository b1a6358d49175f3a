/*
 * MapStruct mapper from the User entity to UserDto; INSTANCE is obtained through
 * Mappers.getMapper, which loads UserConvertImpl.
 */
package com.zenrivo.dongguashan.common;

import com.zenrivo.dongguashan.model.User;
import com.zenrivo.dongguashan.model.dto.UserDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface UserConvert {
    UserConvert INSTANCE = Mappers.getMapper(UserConvert.class);

    /**
     * entity 转化成 dto
     */
    UserDto entity2dto(User entity);

}
