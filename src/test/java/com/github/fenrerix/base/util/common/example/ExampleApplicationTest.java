/*
 * Drives the example application through MockMvc and checks the JSON bodies. One test covers a
 * method-level mark, one covers a class-level mark, and one covers RestException and Spring's own
 * errors turned into bodies. A last test inspects the adapter's converters and the context's
 * ObjectMapper to confirm that the custom converter and CustomSerializerProvider are the ones in
 * use.
 */
package com.github.fenrerix.base.util.common.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.fenrerix.base.util.common.spring.restful.config.converter.CustomMappingJackson2HttpMessageConverter;
import com.github.fenrerix.base.util.common.spring.restful.config.converter.CustomSerializerProvider;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.emptyOrNullString;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Runs the example app's endpoints through the library.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Injected to read the message converters that MVC actually uses to write responses.
     */
    @Autowired
    private RequestMappingHandlerAdapter adapter;

    @Autowired
    private ObjectMapper objectMapper;

    @Test
    void aspectWrapsMarkedMethod() throws Exception {
        // The body's requestId equals the r-1 sent as a parameter, not a generated UUID.
        mvc.perform(get("/greeting").param("name", "Ann").param("requestId", "r-1"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").value("Hello, Ann"))
                .andExpect(jsonPath("$.requestId").value("r-1"));
        // Without a requestId parameter, the body still has a non-empty id, the random one from
        // RestResHandler.
        mvc.perform(get("/greeting").param("name", "Bob"))
                .andExpect(jsonPath("$.requestId").value(not(emptyOrNullString())));
    }

    @Test
    void handlerWrapsMarkedClass() throws Exception {
        // "a,b" is split by Spring into a two-element list, which appears in data as the JSON
        // array ["a","b"].
        mvc.perform(get("/items").param("names", "a,b"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").value(contains("a", "b")));
    }

    @Test
    void exceptionsBecomeErrorBodies() throws Exception {
        // The error body keeps the caller's requestId r-2 as well as the RestException code and
        // message.
        mvc.perform(get("/greeting").param("name", "").param("requestId", "r-2"))
                .andExpect(jsonPath("$.code").value(400))
                .andExpect(jsonPath("$.message").value("name is empty"))
                .andExpect(jsonPath("$.requestId").value("r-2"));
        // A missing required parameter is not a RestException, so it becomes the unexpected-error
        // code 500, with Spring's message as the body message.
        mvc.perform(get("/greeting"))
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.message").value(startsWith("Required request parameter 'name'")));
        // This checks that the class-marked path turns exceptions into bodies too.
        mvc.perform(get("/items").param("names", ""))
                .andExpect(jsonPath("$.code").value(400))
                .andExpect(jsonPath("$.message").value("names is empty"));
    }

    @Test
    void jsonIsWrittenThroughCustomSerializerProvider() {
        List<HttpMessageConverter<?>> converters = adapter.getMessageConverters();
        // Exactly one converter means the custom converter replaces Spring's default list instead
        // of being added to it.
        assertThat(converters).hasSize(1);
        assertThat(converters.get(0)).isInstanceOf(CustomMappingJackson2HttpMessageConverter.class);
        // The converter's own mapper is checked, because it is the one that writes response
        // bodies.
        ObjectMapper converterMapper = ((CustomMappingJackson2HttpMessageConverter) converters.get(0)).getObjectMapper();
        assertThat(converterMapper.getSerializerProvider()).isInstanceOf(CustomSerializerProvider.class);
        // The context's ObjectMapper bean must use the same provider, so mappers injected
        // elsewhere serialize the same way.
        assertThat(objectMapper.getSerializerProvider()).isInstanceOf(CustomSerializerProvider.class);
    }

}
