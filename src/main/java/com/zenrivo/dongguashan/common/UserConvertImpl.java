/*
 * Copies eight User properties one by one into a new UserDto, returning null for a null entity; a
 * property added to either class is not carried over until it is added here.
 */
package com.zenrivo.dongguashan.common;

import com.zenrivo.dongguashan.model.User;
import com.zenrivo.dongguashan.model.dto.UserDto;

public class UserConvertImpl implements UserConvert {

    @Override
    public UserDto entity2dto(User entity) {
        if ( entity == null ) {
            return null;
        }

        UserDto userDto = new UserDto();

        userDto.setId( entity.getId() );
        userDto.setMobile( entity.getMobile() );
        userDto.setUsername( entity.getUsername() );
        userDto.setPassword( entity.getPassword() );
        userDto.setEnableState( entity.getEnableState() );
        userDto.setCreateTime( entity.getCreateTime() );
        userDto.setWorkNumber( entity.getWorkNumber() );
        userDto.setLevel( entity.getLevel() );

        return userDto;
    }
}
