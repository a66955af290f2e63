/*
 * Spring MVC configuration that scans the restful package for components, attaches
 * JsonResponseInterceptor to request paths and puts the custom Jackson converter in the converter
 * list. The interceptor and the converter both come from this class, so changes to either take
 * effect through here.
 */
package com.github.fenrerix.base.util.common.spring.restful.config;

import com.github.fenrerix.base.util.common.spring.restful.config.converter.CustomMappingJackson2HttpMessageConverter;
import com.github.fenrerix.base.util.common.spring.restful.config.interceptor.JsonResponseInterceptor;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurationSupport;

@Configuration
@ComponentScan(basePackages = "com.github.fenrerix.base.util.common.spring.restful")
public class JsonResponseInterceptorConfig extends WebMvcConfigurationSupport {

    private final JsonResponseInterceptor jsonResponseInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {

        String apiUri = "/**";

        registry.addInterceptor(jsonResponseInterceptor)
                .addPathPatterns(apiUri);
    }


    /**
     * 注册/注入解析器
     */
    @Override
    public void configureMessageConverters(List<HttpMessageConverter<?>> converters) {
        super.configureMessageConverters(converters);
        // Index 0 puts the custom converter ahead of anything already in the list, so it is tried
        // first for JSON bodies.
        converters.add(0, new CustomMappingJackson2HttpMessageConverter());
    }

    /**
     * Constructor injection fills the final field, so addInterceptors registers that one instance.
     */
    @Autowired
    public JsonResponseInterceptorConfig(final JsonResponseInterceptor jsonResponseInterceptor) {
        this.jsonResponseInterceptor = jsonResponseInterceptor;
    }

}
