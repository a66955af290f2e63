/*
 * JSON HTTP message converter whose no-argument constructor takes its mapper from
 * CustomJackson2ObjectMapperBuilder, so bodies it writes go through CustomSerializerProvider; the
 * other constructor accepts any mapper.
 */
package com.github.fenrerix.base.util.common.spring.restful.config.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

/**
 * 重写了 SpringBoot 默认提供的转换器。
 *
 */
public class CustomMappingJackson2HttpMessageConverter extends MappingJackson2HttpMessageConverter {


    public CustomMappingJackson2HttpMessageConverter() {
        this(CustomJackson2ObjectMapperBuilder.json().build());
    }

    public CustomMappingJackson2HttpMessageConverter(ObjectMapper objectMapper) {
        super(objectMapper);
    }

}
