/*
 * Builds ObjectMappers through the normal Jackson2ObjectMapperBuilder steps, then replaces the
 * serializer provider with a CustomSerializerProvider; json() returns this subclass, where the
 * base class's json() would return a plain builder.
 */
package com.github.fenrerix.base.util.common.spring.restful.config.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

/**
 * 构建使用 CustomSerializerProvider 的 ObjectMapper
 *
 */
public class CustomJackson2ObjectMapperBuilder extends Jackson2ObjectMapperBuilder {

    public static Jackson2ObjectMapperBuilder json() {
        return new CustomJackson2ObjectMapperBuilder();
    }

    @Override
    public <T extends ObjectMapper> T build() {
        ObjectMapper objectMapper = super.build();
        objectMapper.setSerializerProvider(new CustomSerializerProvider());

        // Unchecked cast matching the generic signature of the base build().
        return (T) objectMapper;
    }

}
