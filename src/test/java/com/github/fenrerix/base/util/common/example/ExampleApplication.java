/*
 * Spring Boot application for the tests. It imports JsonResponseInterceptorConfig and declares two
 * controllers that exercise the two ways of marking. GreetingController marks a single method, and
 * ItemController marks the whole class. Both throw RestException on empty input so that error
 * bodies can be checked.
 */
package com.github.fenrerix.base.util.common.example;

import com.github.fenrerix.base.util.common.spring.restful.annotation.RestJsonResponse;
import com.github.fenrerix.base.util.common.spring.restful.config.JsonResponseInterceptorConfig;
import com.github.fenrerix.base.util.common.spring.restful.exception.RestException;

import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example app that takes in the library; the start of this project.
 */
@SpringBootApplication
@Import(JsonResponseInterceptorConfig.class)
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * A method marked for the aspect.
     */
    @RestController
    public static class GreetingController {

        /**
         * The mark sits on the method, so JsonResponseInterceptor, which reads only class-level
         * marks, does not flag this request.
         */
        @RestJsonResponse
        @GetMapping("/greeting")
        public Object greeting(@RequestParam String name, @RequestParam(required = false) String requestId) {
            // An empty name throws, and the test expects code 400 with this message. A missing
            // name never reaches this line, because Spring rejects the request first and the test
            // expects code 500.
            if (name.isEmpty()) {
                throw new RestException(400, "name is empty");
            }
            // Returns a bare String. The test expects it as the data field of the wrapped body,
            // for example "Hello, Ann".
            return "Hello, " + name;
        }

    }

    /**
     * A class marked for the interceptor and JsonResponseHandler.
     */
    @RestController
    @RestJsonResponse
    public static class ItemController {

        /**
         * This handler has no annotation of its own; it is wrapped only because the class carries
         * RestJsonResponse.
         */
        @GetMapping("/items")
        public List<String> items(@RequestParam List<String> names) {
            // A parameter sent as names= converts to an empty list, so it throws with code 400
            // instead of returning [].
            if (names.isEmpty()) {
                throw new RestException(400, "names is empty");
            }
            return names;
        }

    }

}
