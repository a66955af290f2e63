/*
 * Registers the custom builder as the Jackson2ObjectMapperBuilder bean, so mappers Spring builds
 * from it get CustomSerializerProvider through the overridden build().
 */
package com.github.fenrerix.base.util.common.spring.restful.config;

import com.github.fenrerix.base.util.common.spring.restful.config.converter.CustomJackson2ObjectMapperBuilder;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

@Configuration
public class JacksonConfig {
    @Bean
    Jackson2ObjectMapperBuilder jackson2ObjectMapperBuilder() {
        return new CustomJackson2ObjectMapperBuilder();
    }
}
